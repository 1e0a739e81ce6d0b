package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrora.escore.R;
import com.obrora.escore.widget.imgedit.ImgEditorView;

/**
 * Binding for activity_idphoto_fg_fine_tuning: the paint editor for touching up an ID photo's
 * foreground; reset, undo and save share the onClick listener.
 */
public abstract class ActivityIdphotoFgFineTuningBinding extends ViewDataBinding {
  @NonNull
  public final ImgEditorView ievEdit;

  @NonNull
  public final ImageView ivUndo;

  @NonNull
  public final SeekBar sbPaintsize;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSave;

  @Bindable
  protected View.OnClickListener mOnClick;

  protected ActivityIdphotoFgFineTuningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImgEditorView ievEdit,
      ImageView ivUndo,
      SeekBar sbPaintsize,
      TextView tvReset,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ievEdit = ievEdit;
    this.ivUndo = ivUndo;
    this.sbPaintsize = sbPaintsize;
    this.tvReset = tvReset;
    this.tvSave = tvSave;
  }

  /**
   * Implemented by the subclass, which stores the listener, marks it dirty and schedules a
   * rebind that sets it on the views bound to it.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityIdphotoFgFineTuningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the returned
   * root view itself.
   */
  @NonNull
  @Deprecated
  public static ActivityIdphotoFgFineTuningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIdphotoFgFineTuningBinding>inflateInternal(inflater, R.layout.activity_idphoto_fg_fine_tuning, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIdphotoFgFineTuningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdphotoFgFineTuningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIdphotoFgFineTuningBinding>inflateInternal(inflater, R.layout.activity_idphoto_fg_fine_tuning, null, false, component);
  }

  /**
   * The view must be the root inflated from activity_idphoto_fg_fine_tuning.
   */
  public static ActivityIdphotoFgFineTuningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIdphotoFgFineTuningBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIdphotoFgFineTuningBinding)bind(component, view, R.layout.activity_idphoto_fg_fine_tuning);
  }
}
