/*
 * Gives typed access to the root ConstraintLayout of the activity_form_reg_from_sys layout;
 * inflate builds the view tree and bind wraps a tree that already exists.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;

public final class ActivityFormRegFromSysBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityFormRegFromSysBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFormRegFromSysBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and no parent layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFormRegFromSysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and attaching by hand means the inflater returns the inflated root instead
        // of the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.activity_form_reg_from_sys, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFormRegFromSysBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the given view is not a ConstraintLayout.
        return new ActivityFormRegFromSysBinding((ConstraintLayout) rootView);
    }
}
