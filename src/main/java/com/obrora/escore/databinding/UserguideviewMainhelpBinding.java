/*
 * Wraps the userguideview_mainhelp layout in a binding that exposes only its LinearLayout root.
 * Both inflate overloads end in bind, which also accepts a view inflated elsewhere.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;

/** Inflate view to userguideview_mainhelp.xml. */
public final class UserguideviewMainhelpBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    
    private UserguideviewMainhelpBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }
    
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static UserguideviewMainhelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static UserguideviewMainhelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so parent only supplies layout parameters and the
        // addView below does the attaching.
        View root = inflater.inflate(R.layout.userguideview_mainhelp, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static UserguideviewMainhelpBinding bind(@NonNull View rootView) {
        // The check is written out because the NonNull annotation is not enforced at run time.
        if (rootView == null) {
            throw new java.lang.NullPointerException(
                "rootView"
            );
        }
        // Throws ClassCastException if the layout root is not a LinearLayout.
        return new UserguideviewMainhelpBinding((LinearLayout) rootView);
    }
}
