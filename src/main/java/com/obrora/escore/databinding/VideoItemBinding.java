/*
 * Binds the video_item layout, a LinearLayout root with one ImageView under id_image, and exposes
 * that image as a public field. Either inflate overload ends in bind, which looks the image up and
 * throws if it is absent, so a returned binding always holds both views.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;

/** Inflate view to video_item.xml. */
public final class VideoItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    
    @NonNull
    public final ImageView idImage;
    
    private VideoItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView idImage) {
        this.rootView = rootView;
        this.idImage = idImage;
    }
    
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static VideoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static VideoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so a parent, if given, only lends layout parameters, and addView
        // below does the attaching.
        View root = inflater.inflate(R.layout.video_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static VideoItemBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the exception.
        int id;
        missingId: {
            id = R.id.id_image;
            // Searches rootView and its descendants; a match that is not an ImageView throws
            // ClassCastException at this assignment.
            ImageView idImage = rootView.findViewById(id);
            if (idImage == null) {
                break missingId;
            }
            
            return new VideoItemBinding((LinearLayout) rootView, idImage);
        }
        // Reached only through the break, with id equal to R.id.id_image, so the message names
        // id_image.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
