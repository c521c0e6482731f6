/*
 * Collects free-text feedback of up to 150 characters and submits it through UserPresenter with
 * the stored token. initView wires the submit button and then the text watcher. The watcher keeps
 * the "n/150" counter current and trims any overflow. The presenter reports success through
 * feedback(), which shows a toast, hides the keyboard and closes the screen.
 */
package com.torrovo.business.mine.activity;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.torrovo.R;
import com.torrovo.base.activity.BaseActivity;
import com.torrovo.business.mine.entity.FeedBackBean;
import com.torrovo.business.mine.presenter.UserPresenter;
import com.torrovo.business.mine.presenter.impl.UserPresenterImpl;
import com.torrovo.business.mine.view.FeedBackView;
import com.torrovo.myView.LoginButton;
import com.torrovo.utils.SharePreferenceUtils;
import com.torrovo.utils.ToastUtil;

public class FeedbackActivity extends BaseActivity implements FeedBackView{

    @BindView(R.id.feed_edit)
    EditText feed_edit;
    /**
     * Cap checked in afterTextChanged; the counter text and the toast hard-code the same 150, so
     * all three must change together.
     */
    private final int charMaxNum = 150;
    @BindView(R.id.feedback_num)
    TextView feedback_num;
    @BindView(R.id.feedback_button)
    LoginButton feedback_button;
    private UserPresenter presenter;

    @Override
    public void initView() {
        super.initView();
        presenter = new UserPresenterImpl(this);
        feedback_button.setText(R.string.mine_feeback_button);
        feedback_button.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed first, so input of only spaces counts as empty and is rejected with a
                // toast before any request is sent.
                String content = feed_edit.getText().toString().trim();
                if (TextUtils.isEmpty(content)){
                    ToastUtil.showShortToast(FeedbackActivity.this,"请输入反馈内容");
                    return;
                }
                presenter.feedBack(SharePreferenceUtils.getInstance().getToken(),content);
            }
        });
        editListener();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected boolean isHasHeader() {
        return true;
    }
    public void editListener(){
        feed_edit.addTextChangedListener(new TextWatcher() {
            // Holds the sequence handed to beforeTextChanged; its length decides whether
            // afterTextChanged trims.
            private CharSequence temp;
            private int editStart;
            private int editEnd;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                temp = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 实时显示已输入的字数
                feedback_num.setText(s.length() + "/150");
            }

            @Override
            public void afterTextChanged(Editable s) {
                /** 得到光标开始和结束位置 ,超过最大数后记录刚超出的数字索引进行控制 */
                editStart = feed_edit.getSelectionStart();
                editEnd = feed_edit.getSelectionEnd();
                // 判断temp字符数是否大于最大值
                if (temp.length() > charMaxNum) {
                    showMessage("最多输入150 ");
                    // 去除输出的最大值之外的
                    s.delete(editStart - (temp.length() - charMaxNum), editEnd);
                    feed_edit.setText(s);
                    // Moves the cursor to the end after setText has replaced the content.
                    feed_edit.setSelection(s.length());
                }
            }
        });
    }
    @Override
    public void feedback(FeedBackBean bean) {
        ToastUtil.showShortToast(this,"反馈成功");
        //隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the focused view's window token to close the soft keyboard before finish() removes
        // the screen.
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        finish();
    }
}
