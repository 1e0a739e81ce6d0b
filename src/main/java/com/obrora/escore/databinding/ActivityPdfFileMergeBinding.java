package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.obrora.escore.R;

/**
 * Binding for activity_pdf_file_merge: the PDF files to merge (rvitem_pdffileitem rows); start
 * and import share the onClickListener listener.
 */
public abstract class ActivityPdfFileMergeBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabImportpdf;

  @NonNull
  public final RecyclerView rvPdflist;

  @NonNull
  public final TextView tvStartmerge;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityPdfFileMergeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabImportpdf,
      RecyclerView rvPdflist,
      TextView tvStartmerge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabImportpdf = fabImportpdf;
    this.rvPdflist = rvPdflist;
    this.tvStartmerge = tvStartmerge;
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
  public static ActivityPdfFileMergeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the returned
   * root view itself.
   */
  @NonNull
  @Deprecated
  public static ActivityPdfFileMergeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPdfFileMergeBinding>inflateInternal(inflater, R.layout.activity_pdf_file_merge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPdfFileMergeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfFileMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPdfFileMergeBinding>inflateInternal(inflater, R.layout.activity_pdf_file_merge, null, false, component);
  }

  /**
   * The view must be the root inflated from activity_pdf_file_merge.
   */
  public static ActivityPdfFileMergeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdfFileMergeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPdfFileMergeBinding)bind(component, view, R.layout.activity_pdf_file_merge);
  }
}
