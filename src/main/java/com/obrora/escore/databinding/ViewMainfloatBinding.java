/*
 * Wraps an inflated view_mainfloat hierarchy whose root must be a RelativeLayout, and holds a
 * final, non-null reference to each of its 21 child views so callers reach them as fields. Both
 * inflate overloads create the hierarchy and pass its root to bind. bind looks up every child by
 * id in a fixed order and calls the private constructor only when all of them are found. A missing
 * child stops binding with a NullPointerException naming the first absent id. No state is shared,
 * so each call builds an independent object.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;
import com.obrora.escore.widget.TopImgTextView;

/**
 * A view Binding object that holds references to the views in a layout file.
 */
public final class ViewMainfloatBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy, returned through getRoot to satisfy the ViewBinding interface.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A FrameLayout.
     */
    @NonNull
    public final FrameLayout flWaitprogress;

    /**
     * A ImageView.
     */
    @NonNull
    public final ImageView ivPhotos;

    /**
     * A LinearLayout.
     */
    @NonNull
    public final LinearLayout llMaintoolbar;

    /**
     * A RelativeLayout.
     */
    @NonNull
    public final RelativeLayout llScreenshotting;

    /**
     * A LinearLayout.
     */
    @NonNull
    public final LinearLayout llToolbar;

    /**
     * A ProgressBar.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * A TextView.
     */
    @NonNull
    public final TextView tvCancel;

    /**
     * A TextView.
     */
    @NonNull
    public final TextView tvConfirm;

    /**
     * A TextView.
     */
    @NonNull
    public final TextView tvGenlongimg;

    /**
     * A TextView.
     */
    @NonNull
    public final TextView tvHome;

    /**
     * A TextView.
     */
    @NonNull
    public final TextView tvMainscreenshot;

    /**
     * A TextView.
     */
    @NonNull
    public final TextView tvMin;

    /**
     * A TextView.
     */
    @NonNull
    public final TextView tvNextstep;

    /**
     * A TextView.
     */
    @NonNull
    public final TextView tvPhotonums;

    /**
     * A TextView.
     */
    @NonNull
    public final TextView tvScreengif;

    /**
     * A TextView.
     */
    @NonNull
    public final TextView tvScreenshot;

    /**
     * A TextView.
     */
    @NonNull
    public final TextView tvScreenshotedit;

    /**
     * A TextView.
     */
    @NonNull
    public final TextView tvScreenshotselectcolor;

    /**
     * A TextView.
     */
    @NonNull
    public final TextView tvScreenshotsnapshot;

    /**
     * A TopImgTextView.
     */
    @NonNull
    public final TopImgTextView tvScreenshottextreg;

    /**
     * A TextView.
     */
    @NonNull
    public final TextView tvShotcodescan;

    /**
     * Only bind calls this, and only after every lookup has returned a view, so each field is set
     * once to a non-null view; arguments map one-to-one onto fields in declaration order.
     */
    private ViewMainfloatBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flWaitprogress,
            @NonNull ImageView ivPhotos, @NonNull LinearLayout llMaintoolbar,
            @NonNull RelativeLayout llScreenshotting, @NonNull LinearLayout llToolbar,
            @NonNull ProgressBar progressBar, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
            @NonNull TextView tvGenlongimg, @NonNull TextView tvHome, @NonNull TextView tvMainscreenshot,
            @NonNull TextView tvMin, @NonNull TextView tvNextstep, @NonNull TextView tvPhotonums,
            @NonNull TextView tvScreengif, @NonNull TextView tvScreenshot, @NonNull TextView tvScreenshotedit,
            @NonNull TextView tvScreenshotselectcolor, @NonNull TextView tvScreenshotsnapshot,
            @NonNull TopImgTextView tvScreenshottextreg, @NonNull TextView tvShotcodescan) {
        this.rootView = rootView;
        this.flWaitprogress = flWaitprogress;
        this.ivPhotos = ivPhotos;
        this.llMaintoolbar = llMaintoolbar;
        this.llScreenshotting = llScreenshotting;
        this.llToolbar = llToolbar;
        this.progressBar = progressBar;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvGenlongimg = tvGenlongimg;
        this.tvHome = tvHome;
        this.tvMainscreenshot = tvMainscreenshot;
        this.tvMin = tvMin;
        this.tvNextstep = tvNextstep;
        this.tvPhotonums = tvPhotonums;
        this.tvScreengif = tvScreengif;
        this.tvScreenshot = tvScreenshot;
        this.tvScreenshotedit = tvScreenshotedit;
        this.tvScreenshotselectcolor = tvScreenshotselectcolor;
        this.tvScreenshotsnapshot = tvScreenshotsnapshot;
        this.tvScreenshottextreg = tvScreenshottextreg;
        this.tvShotcodescan = tvShotcodescan;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout, which holds because bind casts the
     * root to that type before construction.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's own layout attributes get no parent layout params and the root
     * stays detached, so the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static ViewMainfloatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null whenever attachToParent is true, because addView is
     * called on it directly and a null parent throws NullPointerException.
     */
    @NonNull
    public static ViewMainfloatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here because inflate(..., true) would return parent rather than the new
        // root, which bind could not cast to RelativeLayout; parent still supplies layout params,
        // and attaching is done separately below.
        View root = inflater.inflate(R.layout.view_mainfloat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view, not only one from inflate, provided rootView is a RelativeLayout
     * containing every id checked below; it either returns a fully populated binding or throws.
     */
    @NonNull
    public static ViewMainfloatBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id of the
        // view that was not found.
        int id;
        // Any null lookup breaks out to the error path after the block, so construction is
        // skipped; reaching the return inside means all 21 views were found.
        missingId: {
            // id is set before each findViewById, which searches rootView and its descendants.
            // Assigning the result to a typed local inserts a cast, so a view with this id but of
            // another class throws ClassCastException instead of being reported as missing.
            id = R.id.fl_waitprogress;
            FrameLayout flWaitprogress = rootView.findViewById(id);
            if (flWaitprogress == null) {
                break missingId;
            }

            // Lookups run in this fixed order, so only the first gap is reported: if iv_photos and
            // tv_home are both absent, id still holds R.id.iv_photos at the break and tv_home is
            // never checked.
            id = R.id.iv_photos;
            ImageView ivPhotos = rootView.findViewById(id);
            if (ivPhotos == null) {
                break missingId;
            }

            id = R.id.ll_maintoolbar;
            LinearLayout llMaintoolbar = rootView.findViewById(id);
            if (llMaintoolbar == null) {
                break missingId;
            }

            id = R.id.ll_screenshotting;
            RelativeLayout llScreenshotting = rootView.findViewById(id);
            if (llScreenshotting == null) {
                break missingId;
            }

            id = R.id.ll_toolbar;
            LinearLayout llToolbar = rootView.findViewById(id);
            if (llToolbar == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_genlongimg;
            TextView tvGenlongimg = rootView.findViewById(id);
            if (tvGenlongimg == null) {
                break missingId;
            }

            id = R.id.tv_home;
            TextView tvHome = rootView.findViewById(id);
            if (tvHome == null) {
                break missingId;
            }

            id = R.id.tv_mainscreenshot;
            TextView tvMainscreenshot = rootView.findViewById(id);
            if (tvMainscreenshot == null) {
                break missingId;
            }

            id = R.id.tv_min;
            TextView tvMin = rootView.findViewById(id);
            if (tvMin == null) {
                break missingId;
            }

            id = R.id.tv_nextstep;
            TextView tvNextstep = rootView.findViewById(id);
            if (tvNextstep == null) {
                break missingId;
            }

            id = R.id.tv_photonums;
            TextView tvPhotonums = rootView.findViewById(id);
            if (tvPhotonums == null) {
                break missingId;
            }

            id = R.id.tv_screengif;
            TextView tvScreengif = rootView.findViewById(id);
            if (tvScreengif == null) {
                break missingId;
            }

            id = R.id.tv_screenshot;
            TextView tvScreenshot = rootView.findViewById(id);
            if (tvScreenshot == null) {
                break missingId;
            }

            id = R.id.tv_screenshotedit;
            TextView tvScreenshotedit = rootView.findViewById(id);
            if (tvScreenshotedit == null) {
                break missingId;
            }

            id = R.id.tv_screenshotselectcolor;
            TextView tvScreenshotselectcolor = rootView.findViewById(id);
            if (tvScreenshotselectcolor == null) {
                break missingId;
            }

            id = R.id.tv_screenshotsnapshot;
            TextView tvScreenshotsnapshot = rootView.findViewById(id);
            if (tvScreenshotsnapshot == null) {
                break missingId;
            }

            // The expected type is TopImgTextView, so a plain TextView carrying this id fails the
            // cast rather than binding.
            id = R.id.tv_screenshottextreg;
            TopImgTextView tvScreenshottextreg = rootView.findViewById(id);
            if (tvScreenshottextreg == null) {
                break missingId;
            }

            id = R.id.tv_shotcodescan;
            TextView tvShotcodescan = rootView.findViewById(id);
            if (tvShotcodescan == null) {
                break missingId;
            }

            // The root itself is cast, not looked up; a root that is not a RelativeLayout throws
            // ClassCastException here even when every child was found.
            return new ViewMainfloatBinding((RelativeLayout) rootView, flWaitprogress, ivPhotos,
                    llMaintoolbar, llScreenshotting, llToolbar, progressBar, tvCancel, tvConfirm,
                    tvGenlongimg, tvHome, tvMainscreenshot, tvMin, tvNextstep, tvPhotonums,
                    tvScreengif, tvScreenshot, tvScreenshotedit, tvScreenshotselectcolor,
                    tvScreenshotsnapshot, tvScreenshottextreg, tvShotcodescan);
        }
        // Only reached through a break, so id names the missing view. getResourceName expands it
        // to the package:type/entry form, and it throws Resources.NotFoundException if these
        // resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
