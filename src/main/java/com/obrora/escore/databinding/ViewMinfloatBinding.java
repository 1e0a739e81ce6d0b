/*
 * Binds a view_minfloat hierarchy whose root must be a FrameLayout, exposing its two children
 * ivMin and tvIs as non-null fields. inflate creates the views and passes the root to bind, which
 * finds both ids in turn and throws NullPointerException naming the first one that is absent.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;

/**
 * A view Binding object that holds references to the views in a layout file.
 */
public final class ViewMinfloatBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * A ImageView.
     */
    @NonNull
    public final ImageView ivMin;

    /**
     * A TextView.
     */
    @NonNull
    public final TextView tvIs;

    private ViewMinfloatBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivMin,
            @NonNull TextView tvIs) {
        this.rootView = rootView;
        this.ivMin = ivMin;
        this.tvIs = tvIs;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMinfloatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMinfloatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the returned view is the new FrameLayout root; when attachToParent
        // is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.view_minfloat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMinfloatBinding bind(@NonNull View rootView) {
        int id;
        // If iv_min is missing, the break leaves id at R.id.iv_min, tv_is is never checked, and
        // the message names iv_min.
        missingId: {
            id = R.id.iv_min;
            ImageView ivMin = rootView.findViewById(id);
            if (ivMin == null) {
                break missingId;
            }

            id = R.id.tv_is;
            TextView tvIs = rootView.findViewById(id);
            if (tvIs == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind receives a root that is not a
            // FrameLayout.
            return new ViewMinfloatBinding((FrameLayout) rootView, ivMin, tvIs);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
