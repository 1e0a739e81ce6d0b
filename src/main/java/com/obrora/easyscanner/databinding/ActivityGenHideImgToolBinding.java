/*
 * Abstract data binding class for the activity_gen_hide_img_tool layout. It exposes eight views as
 * public final fields: four image views for the source and result pictures, the header layout, the
 * generate text and the share and save icons. It also holds one bindable click listener, set
 * through an abstract setter that the concrete binding implements. The static inflate and bind
 * methods create that layout's binding, or find the one for an existing root view. They use the
 * default DataBindingComponent when the caller supplies none.
 */
package com.obrora.easyscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrora.easyscanner.R;

public abstract class ActivityGenHideImgToolBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDisplayHideImg;
    @NonNull
    public final ImageView ivDisplayimg;
    @NonNull
    public final ImageView ivHideimg;
    @NonNull
    public final ImageView ivResultdisplay;
    @NonNull
    public final RelativeLayout rlHead;
    @NonNull
    public final TextView tvGen;
    @NonNull
    public final ImageView tvImgshare;
    @NonNull
    public final ImageView tvSaveimg;
    /**
     * Assign it through setOnViewClicker, because only the implementing setter marks the binding
     * dirty and requests a rebind.
     */
    @Bindable
    protected View.OnClickListener mOnViewClicker;

    /**
     * The views are passed in already located, in the order listed here. _localFieldCount is the
     * number of observable fields the binding watches.
     */
    protected ActivityGenHideImgToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ImageView ivDisplayHideImg, ImageView ivDisplayimg, ImageView ivHideimg,
                                            ImageView ivResultdisplay, RelativeLayout rlHead, TextView tvGen,
                                            ImageView tvImgshare, ImageView tvSaveimg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDisplayHideImg = ivDisplayHideImg;
        this.ivDisplayimg = ivDisplayimg;
        this.ivHideimg = ivHideimg;
        this.ivResultdisplay = ivResultdisplay;
        this.rlHead = rlHead;
        this.tvGen = tvGen;
        this.tvImgshare = tvImgshare;
        this.tvSaveimg = tvSaveimg;
    }

    /**
     * Implementations store the listener and schedule a rebind. Null is accepted.
     */
    public abstract void setOnViewClicker(@Nullable View.OnClickListener OnViewClicker);

    @Nullable
    public View.OnClickListener getOnViewClicker() {
        return mOnViewClicker;
    }

    @NonNull
    public static ActivityGenHideImgToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and forwards the parent and the attach flag unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGenHideImgToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Always inflates activity_gen_hide_img_tool and casts the result to this type.
        return (ActivityGenHideImgToolBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_gen_hide_img_tool, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGenHideImgToolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGenHideImgToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller must add the returned root to
        // a hierarchy.
        return (ActivityGenHideImgToolBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_gen_hide_img_tool, null, false, component);
    }

    public static ActivityGenHideImgToolBinding bind(@NonNull View view) {
        // For an existing view. It must be the root of activity_gen_hide_img_tool.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGenHideImgToolBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the inherited bind with the given component and this layout id, then casts the
        // result.
        return (ActivityGenHideImgToolBinding)bind(component, view, R.layout.activity_gen_hide_img_tool);
    }
}
