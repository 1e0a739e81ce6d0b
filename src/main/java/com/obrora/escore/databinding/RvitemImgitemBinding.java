/*
 * Gives typed access to the views of the rvitem_imgitem layout, with a FrameLayout root and four
 * ImageViews, through plain view binding. Both inflate overloads funnel into bind, which finds
 * each child by id in a fixed order and builds the holder only when all four exist. If any is
 * absent, bind reports that view's resource name in a NullPointerException.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;

public final class RvitemImgitemBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final ImageView tvClose;

    @NonNull
    public final ImageView tvEdit;

    @NonNull
    public final ImageView tvUndoedit;

    private RvitemImgitemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImg,
            @NonNull ImageView tvClose, @NonNull ImageView tvEdit, @NonNull ImageView tvUndoedit) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.tvClose = tvClose;
        this.tvEdit = tvEdit;
        this.tvUndoedit = tvUndoedit;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvitemImgitemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvitemImgitemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so the parent supplies layout params only, and
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.rvitem_imgitem, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvitemImgitemBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup writes its id before the null check, so a break leaves id naming the first
        // absent view. For example, if tv_edit is missing, id holds R.id.tv_edit, and tv_undoedit
        // is never looked up.
        missingId: {
            id = R.id.iv_img;
            ImageView ivImg = rootView.findViewById(id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.tv_close;
            ImageView tvClose = rootView.findViewById(id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tv_edit;
            ImageView tvEdit = rootView.findViewById(id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tv_undoedit;
            ImageView tvUndoedit = rootView.findViewById(id);
            if (tvUndoedit == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws.
            return new RvitemImgitemBinding((FrameLayout) rootView, ivImg, tvClose, tvEdit,
                    tvUndoedit);
        }
        // getResourceName turns the numeric id into a readable name, so the exception message ends
        // with that view's package, type and entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
