/*
 * Binds the view_alterfloatdialog layout, a LinearLayout root holding four TextViews under
 * tv_cancel, tv_content, tv_ok and tv_title, and exposes them as public final fields. Both inflate
 * overloads lead into bind. bind resolves the four views in that order and passes them to the
 * private constructor only if all are present.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;

/** Inflate view to view_alterfloatdialog.xml. */
public final class ViewAlterfloatdialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    
    @NonNull
    public final TextView tvCancel;
    
    @NonNull
    public final TextView tvContent;
    
    @NonNull
    public final TextView tvOk;
    
    @NonNull
    public final TextView tvTitle;
    
    /**
     * Called only from bind, so every argument has already passed a null check.
     */
    private ViewAlterfloatdialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
            @NonNull TextView tvContent, @NonNull TextView tvOk, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }
    
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static ViewAlterfloatdialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ViewAlterfloatdialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; a parent only contributes layout parameters, and
        // attaching depends on attachToParent below.
        View root = inflater.inflate(R.layout.view_alterfloatdialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static ViewAlterfloatdialogBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the exception.
        int id;
        // On the first null lookup, the break skips the return with id naming that view. For
        // example, a layout lacking only tv_ok breaks with id set to R.id.tv_ok, so tv_title is
        // never looked up.
        missingId: {
            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }
            
            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }
            
            id = R.id.tv_ok;
            TextView tvOk = rootView.findViewById(id);
            if (tvOk == null) {
                break missingId;
            }
            
            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }
            
            // The root cast throws ClassCastException if the layout root is not a LinearLayout.
            return new ViewAlterfloatdialogBinding((LinearLayout) rootView, tvCancel, tvContent,
                    tvOk, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
