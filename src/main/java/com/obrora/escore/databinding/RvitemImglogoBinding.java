/*
 * Binds the rvitem_imglogo layout by view binding: a FrameLayout root holding a single ImageView.
 * The inflate overloads inflate the layout, optionally add it to a parent, and pass it to bind.
 * bind returns the holder or throws a NullPointerException naming iv_logo.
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

public final class RvitemImglogoBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivLogo;

    private RvitemImglogoBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLogo) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvitemImglogoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvitemImglogoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the parent for layout params only, and the manual addView below does
        // the attaching.
        View root = inflater.inflate(R.layout.rvitem_imglogo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvitemImglogoBinding bind(@NonNull View rootView) {
        int id;
        // There is only one lookup, so a break here always means iv_logo is missing.
        missingId: {
            id = R.id.iv_logo;
            ImageView ivLogo = rootView.findViewById(id);
            if (ivLogo == null) {
                break missingId;
            }

            return new RvitemImglogoBinding((FrameLayout) rootView, ivLogo);
        }
        // The missing id is turned into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
