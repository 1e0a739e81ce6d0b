/*
 * Binds the view_comtextmain layout, whose root is a FrameLayout, and collects seven child views:
 * an EditText, a nested FrameLayout, a TopImgTextView, a TextAreaImageView, a LinearLayout and two
 * TextViews. Either inflate overload ends in bind. bind looks up each view in a fixed order and
 * only then calls the private constructor, so the public fields are never null on a returned
 * binding. The two widget types come from the app's own widget package, and the layout must hold
 * views of those classes or their subclasses under the matching ids.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;
import com.obrora.escore.widget.TextAreaImageView;
import com.obrora.escore.widget.TopImgTextView;

/** Inflate view to view_comtextmain.xml. */
public final class ViewComtextmainBinding implements ViewBinding {
    /**
     * Typed as FrameLayout to match the layout root; getRoot returns it with that type.
     */
    @NonNull
    private final FrameLayout rootView;
    
    @NonNull
    public final EditText etValue;
    
    @NonNull
    public final FrameLayout flTextitemmode;
    
    @NonNull
    public final TopImgTextView itvCopyall;
    
    @NonNull
    public final TextAreaImageView ivImg;
    
    @NonNull
    public final LinearLayout llDialog;
    
    @NonNull
    public final TextView tvCopy;
    
    @NonNull
    public final TextView tvOk;
    
    private ViewComtextmainBinding(@NonNull FrameLayout rootView, @NonNull EditText etValue,
            @NonNull FrameLayout flTextitemmode, @NonNull TopImgTextView itvCopyall,
            @NonNull TextAreaImageView ivImg, @NonNull LinearLayout llDialog,
            @NonNull TextView tvCopy, @NonNull TextView tvOk) {
        this.rootView = rootView;
        this.etValue = etValue;
        this.flTextitemmode = flTextitemmode;
        this.itvCopyall = itvCopyall;
        this.ivImg = ivImg;
        this.llDialog = llDialog;
        this.tvCopy = tvCopy;
        this.tvOk = tvOk;
    }
    
    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static ViewComtextmainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ViewComtextmainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the view; a non-null parent only lends layout parameters,
        // and the addView step requires a parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_comtextmain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static ViewComtextmainBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the exception.
        int id;
        // Lookups run in the order et_value, fl_textitemmode, itv_copyall, iv_img, ll_dialog,
        // tv_copy, tv_ok. The first null lookup breaks out with id still naming it.
        missingId: {
            id = R.id.et_value;
            EditText etValue = rootView.findViewById(id);
            if (etValue == null) {
                break missingId;
            }
            
            id = R.id.fl_textitemmode;
            FrameLayout flTextitemmode = rootView.findViewById(id);
            if (flTextitemmode == null) {
                break missingId;
            }
            
            id = R.id.itv_copyall;
            // A view under itv_copyall that is not a TopImgTextView throws ClassCastException at
            // this assignment instead of breaking out.
            TopImgTextView itvCopyall = rootView.findViewById(id);
            if (itvCopyall == null) {
                break missingId;
            }
            
            id = R.id.iv_img;
            // The same typing rule applies: iv_img must resolve to a TextAreaImageView, or this
            // assignment throws.
            TextAreaImageView ivImg = rootView.findViewById(id);
            if (ivImg == null) {
                break missingId;
            }
            
            id = R.id.ll_dialog;
            LinearLayout llDialog = rootView.findViewById(id);
            if (llDialog == null) {
                break missingId;
            }
            
            id = R.id.tv_copy;
            TextView tvCopy = rootView.findViewById(id);
            if (tvCopy == null) {
                break missingId;
            }
            
            id = R.id.tv_ok;
            TextView tvOk = rootView.findViewById(id);
            if (tvOk == null) {
                break missingId;
            }
            
            return new ViewComtextmainBinding((FrameLayout) rootView, etValue, flTextitemmode,
                    itvCopyall, ivImg, llDialog, tvCopy, tvOk);
        }
        // getResourceName turns the failed id into its full resource name; a missing tv_copy, for
        // example, gives a message ending in id/tv_copy.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
