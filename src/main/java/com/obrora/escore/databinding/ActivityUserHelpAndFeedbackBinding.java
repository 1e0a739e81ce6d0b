package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrora.escore.R;

/**
 * Binding for activity_user_help_and_feedback: the help pages in a web view, with feedback and
 * user-group rows.
 */
public abstract class ActivityUserHelpAndFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llJoinqq;

  @NonNull
  public final WebView wvWeb;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityUserHelpAndFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFeedback,
      LinearLayout llJoinqq,
      WebView wvWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFeedback = llFeedback;
    this.llJoinqq = llJoinqq;
    this.wvWeb = wvWeb;
  }

  /**
   * Implemented by the subclass, which stores the listener, marks it dirty and schedules a
   * rebind that sets it on the views bound to it.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityUserHelpAndFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the returned
   * root view itself.
   */
  @NonNull
  @Deprecated
  public static ActivityUserHelpAndFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserHelpAndFeedbackBinding>inflateInternal(inflater, R.layout.activity_user_help_and_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserHelpAndFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserHelpAndFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserHelpAndFeedbackBinding>inflateInternal(inflater, R.layout.activity_user_help_and_feedback, null, false, component);
  }

  /**
   * The view must be the root inflated from activity_user_help_and_feedback.
   */
  public static ActivityUserHelpAndFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserHelpAndFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserHelpAndFeedbackBinding)bind(component, view, R.layout.activity_user_help_and_feedback);
  }
}
