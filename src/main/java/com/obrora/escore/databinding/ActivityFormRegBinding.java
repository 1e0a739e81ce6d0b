/*
 * Declares the binding type for the form recognition screen. It holds references to a joint-form
 * checkbox, root frame, back button, a joint row, the RecyclerView list and five text actions,
 * plus one bindable click listener. inflate and bind resolve the activity_form_reg layout. A
 * concrete subclass stores the listener and applies it in its bindings.
 */
package com.obrora.escore.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrora.escore.R;

public abstract class ActivityFormRegBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbJointform;
    @NonNull
    public final FrameLayout frRoot;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llJoint;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvCroptips;
    @NonNull
    public final TextView tvOk;
    @NonNull
    public final TextView tvSavelocal;
    @NonNull
    public final TextView tvStartjoint;
    @NonNull
    public final TextView tvStartreg;
    /**
     * The Bindable listener for a layout variable named onClickListener. It belongs to the
     * binding, not to any view, and reaches views only when a subclass applies it.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * Views must arrive in this exact order, which a subclass fills positionally from its mapped
     * array.
     */
    protected ActivityFormRegBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox cbJointform
        , FrameLayout frRoot
        , ImageView ivBack
        , LinearLayout llJoint
        , RecyclerView rvList
        , TextView tvCroptips
        , TextView tvOk
        , TextView tvSavelocal
        , TextView tvStartjoint
        , TextView tvStartreg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbJointform = cbJointform;
        this.frRoot = frRoot;
        this.ivBack = ivBack;
        this.llJoint = llJoint;
        this.rvList = rvList;
        this.tvCroptips = tvCroptips;
        this.tvOk = tvOk;
        this.tvSavelocal = tvSavelocal;
        this.tvStartjoint = tvStartjoint;
        this.tvStartreg = tvStartreg;
    }
    /**
     * This sets the binding's variable and does not register a listener on the root view itself;
     * implementations are expected to request a rebind so views pick it up.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);
    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
    @NonNull
    public static ActivityFormRegBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFormRegBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityFormRegBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_form_reg, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFormRegBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFormRegBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and does not attach, so the caller adds the returned root
        // itself.
        return (ActivityFormRegBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_form_reg, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityFormRegBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFormRegBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityFormRegBinding)bind(bindingComponent, view, R.layout.activity_form_reg);
    }
}
