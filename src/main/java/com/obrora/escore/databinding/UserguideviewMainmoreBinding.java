/*
 * Binds the userguideview_mainmore layout, whose root is a RelativeLayout, and looks up eleven
 * child views by id so callers can reach them as public final fields. Either inflate overload ends
 * in bind. bind resolves every view before the constructor runs, so a constructed binding never
 * holds a null field. If the layout lacks any of the ids, bind throws instead of returning a
 * partial binding.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;
import com.obrora.newbieguide.bubblelayout.BubbleLayout;

/** Inflate view to userguideview_mainmore.xml. */
public final class UserguideviewMainmoreBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot, which returns it typed as the layout's root class
     * rather than as a plain View.
     */
    @NonNull
    private final RelativeLayout rootView;
    
    @NonNull
    public final LinearLayout llFeedback;
    
    @NonNull
    public final RelativeLayout llHeader;
    
    @NonNull
    public final LinearLayout llImportalbum;
    
    @NonNull
    public final LinearLayout llImportpdf;
    
    @NonNull
    public final LinearLayout llMultiselect;
    
    @NonNull
    public final LinearLayout llNewfolder;
    
    @NonNull
    public final LinearLayout llSetting;
    
    @NonNull
    public final LinearLayout llShareapp;
    
    /**
     * BubbleLayout comes from the newbieguide bubblelayout package, and bind requires a view of
     * that class under the popview id.
     */
    @NonNull
    public final BubbleLayout popview;
    
    @NonNull
    public final ImageView tvMore;
    
    @NonNull
    public final TextView tvSelectype;
    
    /**
     * Only bind calls this, and only after every lookup has succeeded.
     */
    private UserguideviewMainmoreBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout llFeedback, @NonNull RelativeLayout llHeader,
            @NonNull LinearLayout llImportalbum, @NonNull LinearLayout llImportpdf,
            @NonNull LinearLayout llMultiselect, @NonNull LinearLayout llNewfolder,
            @NonNull LinearLayout llSetting, @NonNull LinearLayout llShareapp,
            @NonNull BubbleLayout popview, @NonNull ImageView tvMore,
            @NonNull TextView tvSelectype) {
        this.rootView = rootView;
        this.llFeedback = llFeedback;
        this.llHeader = llHeader;
        this.llImportalbum = llImportalbum;
        this.llImportpdf = llImportpdf;
        this.llMultiselect = llMultiselect;
        this.llNewfolder = llNewfolder;
        this.llSetting = llSetting;
        this.llShareapp = llShareapp;
        this.popview = popview;
        this.tvMore = tvMore;
        this.tvSelectype = tvSelectype;
    }
    
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static UserguideviewMainmoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static UserguideviewMainmoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater use the parent's layout
        // parameters without adding the view. Attaching happens only in the branch below, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.userguideview_mainmore, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static UserguideviewMainmoreBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the exception.
        int id;
        // Each break leaves this block with id still set to the lookup that failed, which skips
        // the return and falls through to the throw.
        missingId: {
            id = R.id.ll_feedback;
            // findViewById checks rootView itself and its descendants. The result is cast to the
            // declared type on assignment, so a view of another class under this id throws
            // ClassCastException instead of breaking out.
            LinearLayout llFeedback = rootView.findViewById(id);
            if (llFeedback == null) {
                break missingId;
            }
            
            id = R.id.ll_header;
            RelativeLayout llHeader = rootView.findViewById(id);
            if (llHeader == null) {
                break missingId;
            }
            
            id = R.id.ll_importalbum;
            LinearLayout llImportalbum = rootView.findViewById(id);
            if (llImportalbum == null) {
                break missingId;
            }
            
            id = R.id.ll_importpdf;
            LinearLayout llImportpdf = rootView.findViewById(id);
            if (llImportpdf == null) {
                break missingId;
            }
            
            id = R.id.ll_multiselect;
            LinearLayout llMultiselect = rootView.findViewById(id);
            if (llMultiselect == null) {
                break missingId;
            }
            
            id = R.id.ll_newfolder;
            LinearLayout llNewfolder = rootView.findViewById(id);
            if (llNewfolder == null) {
                break missingId;
            }
            
            id = R.id.ll_setting;
            LinearLayout llSetting = rootView.findViewById(id);
            if (llSetting == null) {
                break missingId;
            }
            
            id = R.id.ll_shareapp;
            LinearLayout llShareapp = rootView.findViewById(id);
            if (llShareapp == null) {
                break missingId;
            }
            
            // Lookup order matters only for the message: if both popview and tv_more were absent,
            // the exception would name popview, the first one tried.
            id = R.id.popview;
            BubbleLayout popview = rootView.findViewById(id);
            if (popview == null) {
                break missingId;
            }
            
            id = R.id.tv_more;
            ImageView tvMore = rootView.findViewById(id);
            if (tvMore == null) {
                break missingId;
            }
            
            id = R.id.tv_selectype;
            TextView tvSelectype = rootView.findViewById(id);
            if (tvSelectype == null) {
                break missingId;
            }
            
            // Reached only when all eleven lookups are non-null. The root cast throws
            // ClassCastException if the layout root is not a RelativeLayout.
            return new UserguideviewMainmoreBinding((RelativeLayout) rootView, llFeedback, llHeader,
                    llImportalbum, llImportpdf, llMultiselect, llNewfolder, llSetting, llShareapp,
                    popview, tvMore, tvSelectype);
        }
        // getResourceName returns the full package:type/entry name; a missing tv_selectype, for
        // example, yields a name ending in id/tv_selectype.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
