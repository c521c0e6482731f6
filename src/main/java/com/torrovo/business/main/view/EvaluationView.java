/*
 * View contract whose single callback receives a SaveCarBean evaluation result.
 */
package com.torrovo.business.main.view;

import com.torrovo.base.mvp.BaseView;
import com.torrovo.business.main.entity.SaveCarBean;

public interface EvaluationView extends BaseView {
    void carEvaluation(SaveCarBean bean);
}
