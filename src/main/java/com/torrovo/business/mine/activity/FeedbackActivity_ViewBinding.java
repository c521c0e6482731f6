/*
 * Butter Knife binding for FeedbackActivity, which assigns the feed_edit input, the feedback_num
 * text and feedback_button, a LoginButton, by their ids. Each lookup is required and throws when
 * the view is absent or of another type. unbind clears all three fields and throws on a second
 * call.
 */
package com.torrovo.business.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrovo.R;
import com.torrovo.myView.LoginButton;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Uses the window's decor view as root, so the content view has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    this.target = target;

    target.feed_edit = Utils.findRequiredViewAsType(source, R.id.feed_edit, "field 'feed_edit'", EditText.class);
    target.feedback_num = Utils.findRequiredViewAsType(source, R.id.feedback_num, "field 'feedback_num'", TextView.class);
    target.feedback_button = Utils.findRequiredViewAsType(source, R.id.feedback_button, "field 'feedback_button'", LoginButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feed_edit = null;
    target.feedback_num = null;
    target.feedback_button = null;
  }
}
