/*
 * Builds the personal profile page as a fragment whose sixteen view fields are filled by
 * MineFragment_ViewBinding. When initView runs, it shows the stored avatar cropped to a circle and
 * a display name, both read from SharePreferenceUtils. It then registers this fragment as the
 * click listener on fourteen of those views. onClick maps each of those fourteen view ids to one
 * activity, which it opens through toActivity. The listeners must be registered in initView before
 * onClick can receive any of these clicks.
 */
package com.torrovo.business.mine.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torrovo.R;
import com.torrovo.base.fragment.BaseFragment;
import com.torrovo.business.main.activity.EvaluationActivity;
import com.torrovo.business.main.activity.InsuranceServiceActivity;
import com.torrovo.business.main.activity.LoanServicesActivity;
import com.torrovo.business.main.activity.MessageListActivity;
import com.torrovo.business.mine.activity.AnnualInspectionActivity;
import com.torrovo.business.mine.activity.CarMaintanceActivity;
import com.torrovo.business.mine.activity.FeedbackActivity;
import com.torrovo.business.mine.activity.MyBuyActivity;
import com.torrovo.business.mine.activity.MyCarActivity;
import com.torrovo.business.mine.activity.MyCollectionActivity;
import com.torrovo.business.mine.activity.MyShareActivity;
import com.torrovo.business.mine.activity.SetActivity;
import com.torrovo.business.mine.activity.UserInfoActivity;
import com.torrovo.business.mine.activity.ViolationQueryActivity;
import com.torrovo.utils.PicassoCircleTransform;
import com.torrovo.utils.SharePreferenceUtils;
import com.squareup.picasso.Picasso;

public class MineFragment extends BaseFragment {

    @BindView(R.id.iv_set)
    ImageView iv_set;
    @BindView(R.id.iv_message)
    ImageView iv_message;
    @BindView(R.id.rl_collect)
    RelativeLayout rl_collect;//收藏
    @BindView(R.id.rl_feedback)
    RelativeLayout rl_feedback;//意见反馈
    @BindView(R.id.rl_mycar)
    RelativeLayout rl_mycar;//我的车
    @BindView(R.id.rl_share)
    RelativeLayout rl_share;//我的分享
    @BindView(R.id.rl_buy)
    RelativeLayout rl_buy;//我的购买

    @BindView(R.id.tv_pinggu)
    LinearLayout tv_pinggu;
    @BindView(R.id.tv_nianjian)
    LinearLayout tv_nianjian;
    @BindView(R.id.tv_baoxian)
    LinearLayout tv_baoxian;
    @BindView(R.id.tv_daikuai)
    LinearLayout tv_daikuai;
    @BindView(R.id.tv_weizhang)
    LinearLayout tv_weizhang;
    @BindView(R.id.tv_baoyang)
    LinearLayout tv_baoyang;
    @BindView(R.id.user_header)
    ImageView user_header;
    @BindView(R.id.user_layout)
    RelativeLayout user_layout;
    @BindView(R.id.mine_userName)
    TextView mine_userName;

    @Override
    protected int getResourceId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView() {
        super.initView();

        // The avatar is read once per initView, so a change in storage shows only after the view
        // is set up again.
        String photoUrl = SharePreferenceUtils.getInstance().getAvatar();
        // A null or empty URL loads the default drawable directly. Otherwise the URL is loaded
        // with that same drawable used as placeholder while loading and as the image on error.
        // Both paths use the circle transform.
        if (TextUtils.isEmpty(photoUrl)) {
            Picasso.with(getContext()).load(R.drawable.main_item_default).transform(new PicassoCircleTransform()).into(user_header);
        } else {
            Picasso.with(getContext()).load(photoUrl).error(R.drawable.main_item_default).placeholder(R.drawable.main_item_default).transform(new PicassoCircleTransform()).into(user_header);
        }
        String nickName = SharePreferenceUtils.getInstance().getNickName();
        // The name falls back to the stored mobile number when the nickname is null or empty. For
        // example, an empty nickname with a stored mobile number shows that number in
        // mine_userName.
        if (TextUtils.isEmpty(nickName)) {
            mine_userName.setText(SharePreferenceUtils.getInstance().getMobile());
        } else {
            mine_userName.setText(SharePreferenceUtils.getInstance().getNickName());
        }

        // Each view registered here has a matching case in onClick, so a new clickable entry needs
        // both a listener here and a case there.
        rl_collect.setOnClickListener(this);
        rl_feedback.setOnClickListener(this);
        rl_buy.setOnClickListener(this);
        rl_mycar.setOnClickListener(this);
        rl_share.setOnClickListener(this);
        iv_set.setOnClickListener(this);
        iv_message.setOnClickListener(this);

        tv_pinggu.setOnClickListener(this);
        tv_nianjian.setOnClickListener(this);
        tv_baoxian.setOnClickListener(this);
        tv_daikuai.setOnClickListener(this);
        tv_weizhang.setOnClickListener(this);
        tv_baoyang.setOnClickListener(this);
        user_layout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base handling runs before the id switch. An id with no case below falls through with
        // no navigation.
        super.onClick(v);

        // Each case only starts an activity; no data is attached here for the target screen.
        switch (v.getId()) {
            case R.id.iv_set:
                toActivity(SetActivity.class); //设置
                break;
            case R.id.iv_message:
                toActivity(MessageListActivity.class); //消息列表
                break;
            case R.id.user_layout:
                toActivity(UserInfoActivity.class); //用户信息
                break;
            case R.id.tv_pinggu: //评估
                toActivity(EvaluationActivity.class);
                break;
            case R.id.tv_nianjian: //年检
                toActivity(AnnualInspectionActivity.class);
                break;
            case R.id.tv_baoxian: //保险服务
                toActivity(InsuranceServiceActivity.class);
                break;
            case R.id.tv_daikuai: //贷款服务
                toActivity(LoanServicesActivity.class);
                break;
            case R.id.tv_weizhang: //违章查询
                toActivity(ViolationQueryActivity.class);
                break;
            case R.id.tv_baoyang: //车保养
                toActivity(CarMaintanceActivity.class);
                break;

            case R.id.rl_buy: //我的购买
                toActivity(MyBuyActivity.class);
                break;
            case R.id.rl_mycar: //我的车辆
                toActivity(MyCarActivity.class);
                break;
            case R.id.rl_share: //我的分享
                toActivity(MyShareActivity.class);
                break;
            case R.id.rl_collect: //我的收藏
                toActivity(MyCollectionActivity.class);
                break;
            case R.id.rl_feedback: //意见反馈
                toActivity(FeedbackActivity.class);
                break;
        }
    }


}
