/*
 * Abstract data binding class for the activity_form_reg_main layout. It exposes the back image and
 * three rounded text views, labelled as from album, from camera and open Wi-Fi to PC, together
 * with one bindable click listener. ActivityFormRegMainBindingImpl supplies the views and
 * implements the setter. The static inflate and bind methods build or attach that layout's
 * binding, using the default DataBindingComponent when no component is passed.
 */
package com.obrora.easyscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrora.commonbase.widget.RoundCornerTextView;
import com.obrora.easyscanner.R;

public abstract class ActivityFormRegMainBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RoundCornerTextView tvFromablum;
    @NonNull
    public final RoundCornerTextView tvFromcamera;
    @NonNull
    public final RoundCornerTextView tvOpenwifipc;
    /**
     * Should be set through setOnViewClicker, which also schedules a rebind. A direct assignment
     * would not reach the views.
     */
    @Bindable
    protected View.OnClickListener mOnViewClicker;

    /**
     * The views arrive already located by ActivityFormRegMainBindingImpl. _localFieldCount gives
     * the number of tracked observable fields.
     */
    protected ActivityFormRegMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ImageView ivBack, RoundCornerTextView tvFromablum, RoundCornerTextView tvFromcamera,
                                         RoundCornerTextView tvOpenwifipc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvFromablum = tvFromablum;
        this.tvFromcamera = tvFromcamera;
        this.tvOpenwifipc = tvOpenwifipc;
    }

    /**
     * The implementation applies the listener to the three text views on the next binding pass. A
     * null listener clears their click handling.
     */
    public abstract void setOnViewClicker(@Nullable View.OnClickListener OnViewClicker);

    @Nullable
    public View.OnClickListener getOnViewClicker() {
        return mOnViewClicker;
    }

    @NonNull
    public static ActivityFormRegMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and leaves the parent and attach choices to the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFormRegMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Always inflates activity_form_reg_main, whatever the call site, and casts the binding to
        // this type.
        return (ActivityFormRegMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_form_reg_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFormRegMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFormRegMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller places the root view.
        return (ActivityFormRegMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_form_reg_main, null, false, component);
    }

    public static ActivityFormRegMainBinding bind(@NonNull View view) {
        // For a view that is already inflated. The view must be the root of
        // activity_form_reg_main.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFormRegMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for the given view with the supplied component, then
        // casts it.
        return (ActivityFormRegMainBinding)bind(component, view, R.layout.activity_form_reg_main);
    }
}
