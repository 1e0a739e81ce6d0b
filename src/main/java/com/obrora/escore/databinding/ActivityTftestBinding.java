/*
 * Holds typed references to the views of the activity_tftest layout: three buttons, a check box,
 * an image view and a PhotoView. inflate creates the layout and passes its root to bind. bind
 * finds each of the six views by id and either builds the instance or throws, naming the first id
 * it could not find. The instance keeps only these references, and getRoot returns the outer
 * LinearLayout.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;
import com.obrora.escore.widget.PhotoView;

public final class ActivityTftestBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnContinue;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final Button btnTest;

    @NonNull
    public final CheckBox cbDebug;

    @NonNull
    public final ImageView ivImgpreview;

    @NonNull
    public final PhotoView pvPicproc;

    /**
     * Private so that instances come only from bind, which passes only non-null views.
     */
    private ActivityTftestBinding(@NonNull LinearLayout rootView, @NonNull Button btnContinue,
            @NonNull Button btnNext, @NonNull Button btnTest, @NonNull CheckBox cbDebug,
            @NonNull ImageView ivImgpreview, @NonNull PhotoView pvPicproc) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.btnNext = btnNext;
        this.btnTest = btnTest;
        this.cbDebug = cbDebug;
        this.ivImgpreview = ivImgpreview;
        this.pvPicproc = pvPicproc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTftestBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, leaving the root without layout parameters from any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTftestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here; when attachToParent is true, the root is added afterwards
        // with addView, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_tftest, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTftestBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its id.
        int id;
        // A break leaves this block with id set to the lookup that failed, so the code after the
        // block runs only when a view is missing.
        missingId: {
            id = R.id.btn_continue;
            Button btnContinue = rootView.findViewById(id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.btn_next;
            Button btnNext = rootView.findViewById(id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btn_test;
            Button btnTest = rootView.findViewById(id);
            if (btnTest == null) {
                break missingId;
            }

            id = R.id.cb_debug;
            CheckBox cbDebug = rootView.findViewById(id);
            if (cbDebug == null) {
                break missingId;
            }

            id = R.id.iv_imgpreview;
            ImageView ivImgpreview = rootView.findViewById(id);
            if (ivImgpreview == null) {
                break missingId;
            }

            id = R.id.pv_picproc;
            PhotoView pvPicproc = rootView.findViewById(id);
            if (pvPicproc == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed; the cast requires the layout root to be
            // a LinearLayout.
            return new ActivityTftestBinding((LinearLayout) rootView, btnContinue, btnNext, btnTest, cbDebug,
                    ivImgpreview, pvPicproc);
        }
        // The id is converted to its resource name so the exception message names the view, not a
        // raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
