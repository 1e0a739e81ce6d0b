/*
 * Binds the view_colorhorlist layout, whose root is itself a RecyclerView. bind needs no child
 * lookup: it casts the root once for each field, so rootView and rvColorlist end up as the same
 * object.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;

/** Inflate view to view_colorhorlist.xml. */
public final class ViewColorhorlistBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;
    
    /**
     * Refers to the same RecyclerView that rootView holds and getRoot returns.
     */
    @NonNull
    public final RecyclerView rvColorlist;
    
    private ViewColorhorlistBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView rvColorlist) {
        this.rootView = rootView;
        this.rvColorlist = rvColorlist;
    }
    
    @NonNull
    @Override
    public RecyclerView getRoot() {
        return rootView;
    }
    
    @NonNull
    public static ViewColorhorlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ViewColorhorlistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater attaches nothing; a given parent only provides layout parameters, and
        // addView below needs it to be non-null.
        View root = inflater.inflate(R.layout.view_colorhorlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static ViewColorhorlistBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new java.lang.NullPointerException(
                "rootView"
            );
        }
        // The root is the list, so no child search happens; a root that is not a RecyclerView
        // throws ClassCastException here.
        RecyclerView rvColorlist = (RecyclerView) rootView;
        
        return new ViewColorhorlistBinding((RecyclerView) rootView, rvColorlist);
    }
}
