/*
 * Holds the back button and tool list views of the activity_doc_tools_list layout for data
 * binding. The static inflate and bind overloads take the binding component passed in, or else the
 * default from DataBindingUtil, and hand it with the layout id to the base class. The base class
 * builds the binding, which is returned cast to this type.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrora.escore.R;

public abstract class ActivityDocToolsListBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvToollist;

  /**
   * Stores only the two views; the base constructor keeps the root, the component and the field
   * count.
   */
  protected ActivityDocToolsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView rvToollist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvToollist = rvToollist;
  }

  @NonNull
  public static ActivityDocToolsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocToolsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are added to root.
    return ViewDataBinding.<ActivityDocToolsListBinding>inflateInternal(inflater, R.layout.activity_doc_tools_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDocToolsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocToolsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the result detached.
    return ViewDataBinding.<ActivityDocToolsListBinding>inflateInternal(inflater, R.layout.activity_doc_tools_list, null, false, component);
  }

  public static ActivityDocToolsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDocToolsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast narrows the general binding type
    // that the base bind returns.
    return (ActivityDocToolsListBinding)bind(component, view, R.layout.activity_doc_tools_list);
  }
}
