/*
 * Abstract data binding class for the activity_de_water_mark layout. It exposes that layout's
 * views as public final fields: the image editor, the brush-size seek bar, and the back, undo,
 * reset, edit, share and save controls. It also holds one bindable click-listener variable.
 * ActivityDeWaterMarkBindingImpl looks up the views and passes them to the constructor, and
 * implements the setter that schedules rebinding. The static inflate and bind methods use the
 * default DataBindingComponent unless one is supplied. They return that layout's binding through
 * ViewDataBinding.
 */
package com.obrora.easyscanner.databinding;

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

import com.obrora.easyscanner.R;
import com.obrora.escore.widget.imgedit.ImgEditorView;

public abstract class ActivityDeWaterMarkBinding extends ViewDataBinding {
    @NonNull
    public final ImgEditorView ievEdit;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivUndo;
    @NonNull
    public final SeekBar sbPaintsize;
    @NonNull
    public final ImageView tvImgedit;
    @NonNull
    public final ImageView tvImgshare;
    @NonNull
    public final TextView tvReset;
    @NonNull
    public final ImageView tvSaveimg;
    /**
     * Changed only through setOnViewClicker, whose implementation marks the binding dirty. A
     * direct write would skip the rebind that copies the listener onto the views.
     */
    @Bindable
    protected View.OnClickListener mOnViewClicker;

    /**
     * The subclass passes in the views it already found by index. _localFieldCount is the number
     * of observable fields the binding tracks.
     */
    protected ActivityDeWaterMarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ImgEditorView ievEdit, ImageView ivBack, ImageView ivUndo, SeekBar sbPaintsize,
                                         ImageView tvImgedit, ImageView tvImgshare, TextView tvReset, ImageView tvSaveimg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ievEdit = ievEdit;
        this.ivBack = ivBack;
        this.ivUndo = ivUndo;
        this.sbPaintsize = sbPaintsize;
        this.tvImgedit = tvImgedit;
        this.tvImgshare = tvImgshare;
        this.tvReset = tvReset;
        this.tvSaveimg = tvSaveimg;
    }

    /**
     * Implementations store the listener, mark it dirty and request a rebind. Null is allowed and
     * removes the click listeners on the next binding pass.
     */
    public abstract void setOnViewClicker(@Nullable View.OnClickListener OnViewClicker);

    @Nullable
    public View.OnClickListener getOnViewClicker() {
        return mOnViewClicker;
    }

    @NonNull
    public static ActivityDeWaterMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDeWaterMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed activity_de_water_mark layout and casts the result. A binding of any
        // other type for this layout would fail the cast.
        return (ActivityDeWaterMarkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_de_water_mark, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDeWaterMarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDeWaterMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false for attachToRoot, so the caller must attach the returned
        // root view itself.
        return (ActivityDeWaterMarkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_de_water_mark, null, false, component);
    }

    public static ActivityDeWaterMarkBinding bind(@NonNull View view) {
        // Binds to a view that was already inflated. That view must be the root of
        // activity_de_water_mark.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDeWaterMarkBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the inherited static bind with the component, the view and the layout id, and casts
        // the result to this type.
        return (ActivityDeWaterMarkBinding)bind(component, view, R.layout.activity_de_water_mark);
    }
}
