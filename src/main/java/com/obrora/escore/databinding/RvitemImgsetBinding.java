/*
 * Binds the rvitem_imgset layout by view binding: a FrameLayout root with a CheckBox, five
 * ImageViews and six TextViews, covering a thumbnail, four picture slots, a name, a picture count,
 * a save time and state labels. inflate creates the tree and optionally attaches it to a parent.
 * bind then resolves all twelve children by id, in the order they are listed, before calling the
 * private constructor. The first child that cannot be found stops the search and is named in a
 * NullPointerException, so a holder never holds a null view.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;

public final class RvitemImgsetBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CheckBox cbCheck;

    @NonNull
    public final ImageView ivDocthumbnail;

    @NonNull
    public final TextView tvDeletestate;

    @NonNull
    public final TextView tvDoconame;

    @NonNull
    public final TextView tvDocpicnum;

    @NonNull
    public final ImageView tvMore;

    @NonNull
    public final ImageView tvPic1;

    @NonNull
    public final ImageView tvPic2;

    @NonNull
    public final ImageView tvPic3;

    @NonNull
    public final ImageView tvPic4;

    @NonNull
    public final TextView tvReadonly;

    @NonNull
    public final TextView tvSavetime;

    /**
     * The constructor is private, so bind is the only way to get a holder, and it passes a
     * non-null view for every argument.
     */
    private RvitemImgsetBinding(@NonNull FrameLayout rootView, @NonNull CheckBox cbCheck,
            @NonNull ImageView ivDocthumbnail, @NonNull TextView tvDeletestate,
            @NonNull TextView tvDoconame, @NonNull TextView tvDocpicnum, @NonNull ImageView tvMore,
            @NonNull ImageView tvPic1, @NonNull ImageView tvPic2, @NonNull ImageView tvPic3,
            @NonNull ImageView tvPic4, @NonNull TextView tvReadonly, @NonNull TextView tvSavetime) {
        this.rootView = rootView;
        this.cbCheck = cbCheck;
        this.ivDocthumbnail = ivDocthumbnail;
        this.tvDeletestate = tvDeletestate;
        this.tvDoconame = tvDoconame;
        this.tvDocpicnum = tvDocpicnum;
        this.tvMore = tvMore;
        this.tvPic1 = tvPic1;
        this.tvPic2 = tvPic2;
        this.tvPic3 = tvPic3;
        this.tvPic4 = tvPic4;
        this.tvReadonly = tvReadonly;
        this.tvSavetime = tvSavetime;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvitemImgsetBinding inflate(@NonNull LayoutInflater inflater) {
        // A detached row: there is no parent, so no layout params are taken from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvitemImgsetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rvitem_imgset, parent, false);
        // With attachToParent true, parent must be non-null, because addView is called on it. The
        // inflate call itself never attaches.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvitemImgsetBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order, and id is set before each one. If cb_check through tv_pic2
        // are found but tv_pic3 is not, the block breaks with id equal to R.id.tv_pic3, and
        // tv_pic4, tv_readonly and tv_savetime are never searched.
        missingId: {
            id = R.id.cb_check;
            CheckBox cbCheck = rootView.findViewById(id);
            if (cbCheck == null) {
                break missingId;
            }

            id = R.id.iv_docthumbnail;
            ImageView ivDocthumbnail = rootView.findViewById(id);
            if (ivDocthumbnail == null) {
                break missingId;
            }

            id = R.id.tv_deletestate;
            TextView tvDeletestate = rootView.findViewById(id);
            if (tvDeletestate == null) {
                break missingId;
            }

            id = R.id.tv_doconame;
            TextView tvDoconame = rootView.findViewById(id);
            if (tvDoconame == null) {
                break missingId;
            }

            id = R.id.tv_docpicnum;
            TextView tvDocpicnum = rootView.findViewById(id);
            if (tvDocpicnum == null) {
                break missingId;
            }

            id = R.id.tv_more;
            ImageView tvMore = rootView.findViewById(id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_pic1;
            ImageView tvPic1 = rootView.findViewById(id);
            if (tvPic1 == null) {
                break missingId;
            }

            id = R.id.tv_pic2;
            ImageView tvPic2 = rootView.findViewById(id);
            if (tvPic2 == null) {
                break missingId;
            }

            id = R.id.tv_pic3;
            ImageView tvPic3 = rootView.findViewById(id);
            if (tvPic3 == null) {
                break missingId;
            }

            id = R.id.tv_pic4;
            ImageView tvPic4 = rootView.findViewById(id);
            if (tvPic4 == null) {
                break missingId;
            }

            id = R.id.tv_readonly;
            TextView tvReadonly = rootView.findViewById(id);
            if (tvReadonly == null) {
                break missingId;
            }

            id = R.id.tv_savetime;
            TextView tvSavetime = rootView.findViewById(id);
            if (tvSavetime == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter order, and the root is cast to
            // FrameLayout, which throws if the layout's root is another type.
            return new RvitemImgsetBinding((FrameLayout) rootView, cbCheck, ivDocthumbnail,
                    tvDeletestate, tvDoconame, tvDocpicnum, tvMore, tvPic1, tvPic2, tvPic3, tvPic4,
                    tvReadonly, tvSavetime);
        }
        // Only the first missing view is reported, even if several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
