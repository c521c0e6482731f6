/*
 * Shows one loan product passed in as the Serializable extra "data": its title, description and up
 * to three tags from a comma-separated string. The button opens a confirmation dialog, and
 * confirming it closes the screen.
 */
package com.torrovo.business.main.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.torrovo.R;
import com.torrovo.base.activity.BaseActivity;
import com.torrovo.business.main.entity.LoanProductBean;
import com.torrovo.myView.LoginButton;
import com.torrovo.utils.AlertUtils;

public class LoanProductDetailActivity extends BaseActivity {
    @BindView(R.id.loan_product_company)
    TextView loan_product_company;
    @BindView(R.id.loan_product_label1)
    TextView loan_product_label1;
    @BindView(R.id.loan_product_label2)
    TextView loan_product_label2;
    @BindView(R.id.loan_product_label3)
    TextView loan_product_label3;
    @BindView(R.id.loan_product_content)
    TextView loan_product_content;
    @BindView(R.id.loan_product_get)
    LoginButton loan_product_get;

    @Override
    protected int provideContentViewId() {
        return R.layout.layout_loan_product_detail;
    }

    @Override
    protected boolean isHasHeader() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        loan_product_get.setText(getString(R.string.newcar_getEvaluation), Color.WHITE);
        // Expects the starting Intent to carry extras; if no product is stored under "data", the
        // views keep their layout text.
        LoanProductBean.ListBean listBean= (LoanProductBean.ListBean) getIntent().getExtras().getSerializable("data");
        if(listBean!=null){
            initViewData(listBean);
        }
        loan_product_get.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirming the dialog both dismisses it and finishes this activity.
                AlertUtils.showDialog(LoanProductDetailActivity.this, "获取成功", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlertUtils.dismissDailog();
                        finish();
                    }
                });
            }
        });
    }

    private void initViewData(LoanProductBean.ListBean listBean) {
        loan_product_company.setText(listBean.getTitle());
        loan_product_content.setText(listBean.getDes());
        String tabs=listBean.getTags();
        // For example, "a,b" fills two labels and s[2] throws, so the third label keeps its text;
        // "a,b,c,d" fills three and ignores the fourth.
        String[] s=tabs.split(",");
        try{
            loan_product_label1.setText(s[0]);
            loan_product_label2.setText(s[1]);
            loan_product_label3.setText(s[2]);
        }catch (Exception e){
            // fewer than three tags: remaining labels keep their text
        }

    }
}
