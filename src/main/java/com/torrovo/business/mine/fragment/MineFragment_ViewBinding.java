/*
 * Connects the sixteen view fields of MineFragment to views found by id under a root view, and
 * releases them again. The constructor looks up each field as a required view of a fixed class and
 * assigns it to the fragment. unbind later sets every one of those fields back to null. The
 * binding keeps its target only between these two calls, and the null target is what marks the
 * bindings as cleared.
 */
package com.torrovo.business.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrovo.R;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Holds the target from construction until unbind; null means the bindings have already been
     * cleared.
     */
    private MineFragment target;

    /**
     * findRequiredViewAsType throws if an id is absent under source or the view is not of the
     * given class. The quoted field name is used in that error's message.
     */
    @UiThread
    public MineFragment_ViewBinding(MineFragment target, View source) {
        this.target = target;

        target.rl_collect = Utils.findRequiredViewAsType(source, R.id.rl_collect, "field 'rl_collect'",
                RelativeLayout.class);
        target.rl_feedback = Utils.findRequiredViewAsType(source, R.id.rl_feedback, "field 'rl_feedback'",
                RelativeLayout.class);
        target.rl_mycar = Utils.findRequiredViewAsType(source, R.id.rl_mycar, "field 'rl_mycar'",
                RelativeLayout.class);
        target.rl_share = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'rl_share'",
                RelativeLayout.class);
        target.rl_buy = Utils.findRequiredViewAsType(source, R.id.rl_buy, "field 'rl_buy'",
                RelativeLayout.class);
        target.iv_set = Utils.findRequiredViewAsType(source, R.id.iv_set, "field 'iv_set'",
                ImageView.class);
        target.iv_message = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'iv_message'",
                ImageView.class);
        target.tv_pinggu = Utils.findRequiredViewAsType(source, R.id.tv_pinggu, "field 'tv_pinggu'",
                LinearLayout.class);
        target.tv_nianjian = Utils.findRequiredViewAsType(source, R.id.tv_nianjian, "field 'tv_nianjian'",
                LinearLayout.class);
        target.tv_baoxian = Utils.findRequiredViewAsType(source, R.id.tv_baoxian, "field 'tv_baoxian'",
                LinearLayout.class);
        target.tv_daikuai = Utils.findRequiredViewAsType(source, R.id.tv_daikuai, "field 'tv_daikuai'",
                LinearLayout.class);
        target.tv_weizhang = Utils.findRequiredViewAsType(source, R.id.tv_weizhang, "field 'tv_weizhang'",
                LinearLayout.class);
        target.tv_baoyang = Utils.findRequiredViewAsType(source, R.id.tv_baoyang, "field 'tv_baoyang'",
                LinearLayout.class);
        target.user_header = Utils.findRequiredViewAsType(source, R.id.user_header, "field 'user_header'",
                ImageView.class);
        target.user_layout = Utils.findRequiredViewAsType(source, R.id.user_layout, "field 'user_layout'",
                RelativeLayout.class);
        target.mine_userName = Utils.findRequiredViewAsType(source, R.id.mine_userName, "field 'mine_userName'",
                TextView.class);

    }

    /**
     * Only one call is allowed: target is nulled before the fields, so a second call finds null
     * and throws IllegalStateException. Subclasses overriding this must call super.
     */
    @Override
    @CallSuper
    public void unbind() {
        MineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each field drops the fragment's references to the views, so after this the
        // fragment must not touch any of them.
        target.rl_collect = null;
        target.rl_feedback = null;
        target.rl_mycar = null;
        target.rl_share = null;
        target.rl_buy = null;
        target.iv_set = null;
        target.iv_message = null;
        target.tv_pinggu = null;
        target.tv_nianjian = null;
        target.tv_baoxian = null;
        target.tv_daikuai = null;
        target.tv_weizhang = null;
        target.tv_baoyang = null;
        target.user_header = null;
        target.user_layout = null;
        target.mine_userName = null;
    }
}
