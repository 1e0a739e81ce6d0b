/*
 * Wraps the userguideview_mainsearch layout in a binding whose only member is its LinearLayout
 * root. The no-parent inflate delegates to the three-argument one, which hands the new view to
 * bind.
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

/** Inflate view to userguideview_mainsearch.xml. */
public final class UserguideviewMainsearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    
    private UserguideviewMainsearchBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }
    
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static UserguideviewMainsearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static UserguideviewMainsearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the view here; when a parent is given, it only reads that
        // parent's layout parameters.
        View root = inflater.inflate(R.layout.userguideview_mainsearch, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true makes this call throw NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static UserguideviewMainsearchBinding bind(@NonNull View rootView) {
        // The check is done by hand because the NonNull annotation does not stop a null at run
        // time.
        if (rootView == null) {
            throw new java.lang.NullPointerException(
                "rootView"
            );
        }
        return new UserguideviewMainsearchBinding((LinearLayout) rootView);
    }
}
