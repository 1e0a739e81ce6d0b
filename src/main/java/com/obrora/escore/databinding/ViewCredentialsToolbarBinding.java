/*
 * Binds the view_credentials_toolbar layout, a RelativeLayout root with six child views: five
 * TextViews and one ImageView under tv_definition. Both inflate overloads finish in bind. bind
 * resolves btn_takephoto, tv_cancel, tv_credentialstype, tv_definition, tv_flash and tv_ok in that
 * order and passes them to the private constructor only once all six are found. Any missing id
 * makes bind throw instead of returning a binding with null fields.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;

/** Inflate view to view_credentials_toolbar.xml. */
public final class ViewCredentialsToolbarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    
    /**
     * Declared as TextView, so the view under btn_takephoto must be a TextView or a subclass of
     * it.
     */
    @NonNull
    public final TextView btnTakephoto;
    
    @NonNull
    public final TextView tvCancel;
    
    @NonNull
    public final TextView tvCredentialstype;
    
    /**
     * An ImageView, unlike the other five fields; bind casts the tv_definition lookup to this
     * type.
     */
    @NonNull
    public final ImageView tvDefinition;
    
    @NonNull
    public final TextView tvFlash;
    
    @NonNull
    public final TextView tvOk;
    
    /**
     * Private: instances come only from bind, after every lookup has succeeded.
     */
    private ViewCredentialsToolbarBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView btnTakephoto, @NonNull TextView tvCancel,
            @NonNull TextView tvCredentialstype, @NonNull ImageView tvDefinition,
            @NonNull TextView tvFlash, @NonNull TextView tvOk) {
        this.rootView = rootView;
        this.btnTakephoto = btnTakephoto;
        this.tvCancel = tvCancel;
        this.tvCredentialstype = tvCredentialstype;
        this.tvDefinition = tvDefinition;
        this.tvFlash = tvFlash;
        this.tvOk = tvOk;
    }
    
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static ViewCredentialsToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ViewCredentialsToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so a parent only provides layout parameters; attaching is done
        // below and needs a non-null parent.
        View root = inflater.inflate(R.layout.view_credentials_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static ViewCredentialsToolbarBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the exception.
        int id;
        // Example: if tv_flash is absent, the break leaves id as R.id.tv_flash, tv_ok is never
        // looked up, and the exception names tv_flash.
        missingId: {
            id = R.id.btn_takephoto;
            TextView btnTakephoto = rootView.findViewById(id);
            if (btnTakephoto == null) {
                break missingId;
            }
            
            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }
            
            id = R.id.tv_credentialstype;
            TextView tvCredentialstype = rootView.findViewById(id);
            if (tvCredentialstype == null) {
                break missingId;
            }
            
            id = R.id.tv_definition;
            ImageView tvDefinition = rootView.findViewById(id);
            if (tvDefinition == null) {
                break missingId;
            }
            
            id = R.id.tv_flash;
            TextView tvFlash = rootView.findViewById(id);
            if (tvFlash == null) {
                break missingId;
            }
            
            id = R.id.tv_ok;
            TextView tvOk = rootView.findViewById(id);
            if (tvOk == null) {
                break missingId;
            }
            
            // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
            return new ViewCredentialsToolbarBinding((RelativeLayout) rootView, btnTakephoto,
                    tvCancel, tvCredentialstype, tvDefinition, tvFlash, tvOk);
        }
        // Resolves the failed id to its full package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
