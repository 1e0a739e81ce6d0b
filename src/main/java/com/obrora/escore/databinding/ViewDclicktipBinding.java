/*
 * Wraps the view_dclicktip layout in a binding that exposes only its FrameLayout root through
 * getRoot. Both inflate overloads end in bind, which also binds a view inflated elsewhere.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;

/** Inflate view to view_dclicktip.xml. */
public final class ViewDclicktipBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    
    private ViewDclicktipBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }
    
    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static ViewDclicktipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ViewDclicktipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the view; a non-null parent only supplies layout
        // parameters.
        View root = inflater.inflate(R.layout.view_dclicktip, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static ViewDclicktipBinding bind(@NonNull View rootView) {
        // The check is written out because the NonNull annotation is not enforced at run time.
        if (rootView == null) {
            throw new java.lang.NullPointerException(
                "rootView"
            );
        }
        // A root of any class other than FrameLayout throws ClassCastException here.
        return new ViewDclicktipBinding((FrameLayout) rootView);
    }
}
