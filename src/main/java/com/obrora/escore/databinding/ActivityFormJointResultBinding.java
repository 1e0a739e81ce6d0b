/*
 * Declares the binding type for the joint-form result screen. It holds references to the file name
 * field, back button, header and four rounded text buttons, plus one bindable click listener.
 * inflate and bind resolve the activity_form_joint_result layout. They return the subclass that
 * applies the listener to the buttons.
 */
package com.obrora.escore.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrora.commonbase.widget.RoundCornerTextView;
import com.obrora.escore.R;

public abstract class ActivityFormJointResultBinding extends ViewDataBinding {
    @NonNull
    public final EditText etFilename;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RelativeLayout llHeader;
    @NonNull
    public final RoundCornerTextView tvCheck;
    @NonNull
    public final RoundCornerTextView tvOpen;
    @NonNull
    public final RoundCornerTextView tvSave;
    @NonNull
    public final RoundCornerTextView tvShare;
    /**
     * Applied to views only when the subclass executes its bindings; reading it here returns what
     * was last set, even before a rebind.
     */
    @Bindable
    protected View.OnClickListener mOnViewClicker;

    /**
     * Subclasses pass views positionally in this order, so reordering the parameters mismatches
     * fields and casts.
     */
    protected ActivityFormJointResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etFilename
        , ImageView ivBack
        , RelativeLayout llHeader
        , RoundCornerTextView tvCheck
        , RoundCornerTextView tvOpen
        , RoundCornerTextView tvSave
        , RoundCornerTextView tvShare
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etFilename = etFilename;
        this.ivBack = ivBack;
        this.llHeader = llHeader;
        this.tvCheck = tvCheck;
        this.tvOpen = tvOpen;
        this.tvSave = tvSave;
        this.tvShare = tvShare;
    }
    /**
     * Implementations must record the value and request a rebind; null is allowed and is forwarded
     * to the views as is.
     */
    public abstract void setOnViewClicker(@Nullable android.view.View.OnClickListener OnViewClicker);
    @Nullable
    public android.view.View.OnClickListener getOnViewClicker() {
        return mOnViewClicker;
    }
    @NonNull
    public static ActivityFormJointResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFormJointResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityFormJointResultBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_form_joint_result, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFormJointResultBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFormJointResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached with no parent, leaving the caller to add the returned root to a
        // container.
        return (ActivityFormJointResultBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_form_joint_result, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityFormJointResultBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFormJointResultBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityFormJointResultBinding)bind(bindingComponent, view, R.layout.activity_form_joint_result);
    }
}
