/*
 * Binds the view_class_idphoto_item layout, a RelativeLayout root with two TextViews under tv_name
 * and tv_size, and exposes them as public fields. Both inflate overloads end in bind. bind looks
 * up the two views and builds the binding only when both exist; otherwise it throws.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;

/** Inflate view to view_class_idphoto_item.xml. */
public final class ViewClassIdphotoItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    
    @NonNull
    public final TextView tvName;
    
    @NonNull
    public final TextView tvSize;
    
    private ViewClassIdphotoItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvName,
            @NonNull TextView tvSize) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.tvSize = tvSize;
    }
    
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static ViewClassIdphotoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ViewClassIdphotoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, a non-null parent only supplies layout parameters. Attaching is
        // the separate addView step, which needs that parent to be non-null.
        View root = inflater.inflate(R.layout.view_class_idphoto_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static ViewClassIdphotoItemBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the exception.
        int id;
        missingId: {
            id = R.id.tv_name;
            // findViewById matches rootView itself or a descendant; a match that is not a TextView
            // throws ClassCastException here.
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }
            
            id = R.id.tv_size;
            TextView tvSize = rootView.findViewById(id);
            if (tvSize == null) {
                // If tv_name was found but tv_size was not, the exception names tv_size, because
                // id was reassigned just before this lookup.
                break missingId;
            }
            
            return new ViewClassIdphotoItemBinding((RelativeLayout) rootView, tvName, tvSize);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
