/*
 * Binds a view_multiselect_toolbar hierarchy whose root must be a LinearLayout, exposing a
 * CheckBox, three TextViews and the root as non-null fields. inflate creates the views and hands
 * the root to bind. bind looks up each child by id in a fixed order and throws
 * NullPointerException naming the first id it cannot find. The root is stored twice, as rootView
 * and as llMultitoolbar, so getRoot() and llMultitoolbar return the same object.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;

/**
 * A view Binding object that holds references to the views in a layout file.
 */
public final class ViewMultiselectToolbarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A CheckBox.
     */
    @NonNull
    public final CheckBox cbAllselect;

    /**
     * A LinearLayout.
     */
    @NonNull
    public final LinearLayout llMultitoolbar;

    /**
     * A TextView.
     */
    @NonNull
    public final TextView tvMultidelete;

    /**
     * A TextView.
     */
    @NonNull
    public final TextView tvMultimove;

    /**
     * A TextView.
     */
    @NonNull
    public final TextView tvMultisavealbum;

    private ViewMultiselectToolbarBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox cbAllselect, @NonNull LinearLayout llMultitoolbar,
            @NonNull TextView tvMultidelete, @NonNull TextView tvMultimove,
            @NonNull TextView tvMultisavealbum) {
        this.rootView = rootView;
        this.cbAllselect = cbAllselect;
        this.llMultitoolbar = llMultitoolbar;
        this.tvMultidelete = tvMultidelete;
        this.tvMultimove = tvMultimove;
        this.tvMultisavealbum = tvMultisavealbum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMultiselectToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMultiselectToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false keeps the new root as the returned view; parent must be non-null when
        // attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.view_multiselect_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only four ids are checked; llMultitoolbar comes from the root itself, so binding does not
     * depend on any id on the root view.
     */
    @NonNull
    public static ViewMultiselectToolbarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If cb_allselect is absent, id still holds R.id.cb_allselect at the break, and none
            // of the later views is looked up.
            id = R.id.cb_allselect;
            CheckBox cbAllselect = rootView.findViewById(id);
            if (cbAllselect == null) {
                break missingId;
            }

            // The root view itself is the multi-select toolbar
            LinearLayout llMultitoolbar = (LinearLayout) rootView;

            id = R.id.tv_multidelete;
            TextView tvMultidelete = rootView.findViewById(id);
            if (tvMultidelete == null) {
                break missingId;
            }

            id = R.id.tv_multimove;
            TextView tvMultimove = rootView.findViewById(id);
            if (tvMultimove == null) {
                break missingId;
            }

            id = R.id.tv_multisavealbum;
            TextView tvMultisavealbum = rootView.findViewById(id);
            if (tvMultisavealbum == null) {
                break missingId;
            }

            // rootView was already cast above, so this cast cannot fail here; the same object
            // fills both the rootView and llMultitoolbar slots.
            return new ViewMultiselectToolbarBinding((LinearLayout) rootView, cbAllselect,
                    llMultitoolbar, tvMultidelete, tvMultimove, tvMultisavealbum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
