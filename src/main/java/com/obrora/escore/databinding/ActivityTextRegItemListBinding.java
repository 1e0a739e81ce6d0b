/*
 * Wraps the views of the activity_text_reg_item_list layout as typed public fields so callers
 * avoid repeated lookups. Either inflate overload creates the layout and hands its root to bind.
 * bind looks up each required child by id and builds the instance only when all eleven are found;
 * otherwise it throws, naming the first missing id. The instance holds nothing beyond these view
 * references, fixed at construction, and getRoot returns the outer LinearLayout.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;
import com.obrora.escore.widget.CheckScrollRecyclerView;

public final class ActivityTextRegItemListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivSavetodir;

    @NonNull
    public final RelativeLayout llHeader;

    @NonNull
    public final RelativeLayout rlCheckview;

    @NonNull
    public final CheckScrollRecyclerView rvList;

    @NonNull
    public final ImageView tvConvertpdf;

    @NonNull
    public final ImageView tvCopy;

    @NonNull
    public final ImageView tvMore;

    @NonNull
    public final TextView tvShared;

    /**
     * Only bind calls this, after every lookup has succeeded, so no field is ever null.
     */
    private ActivityTextRegItemListBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
            @NonNull ImageView ivBack, @NonNull ImageView ivClose, @NonNull ImageView ivSavetodir,
            @NonNull RelativeLayout llHeader, @NonNull RelativeLayout rlCheckview,
            @NonNull CheckScrollRecyclerView rvList, @NonNull ImageView tvConvertpdf, @NonNull ImageView tvCopy,
            @NonNull ImageView tvMore, @NonNull TextView tvShared) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.ivSavetodir = ivSavetodir;
        this.llHeader = llHeader;
        this.rlCheckview = rlCheckview;
        this.rvList = rvList;
        this.tvConvertpdf = tvConvertpdf;
        this.tvCopy = tvCopy;
        this.tvMore = tvMore;
        this.tvShared = tvShared;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTextRegItemListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching; with no parent, the root's layout_*
        // attributes have no container to produce layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTextRegItemListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent with attach set to false, so the root gets layout parameters
        // from parent, and adds it by hand only when asked; parent must be non-null when
        // attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.activity_text_reg_item_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTextRegItemListBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its id.
        int id;
        // Every failed lookup breaks out of this block with id still holding the id just tried, so
        // falling past the block means a view was missing, and reaching the return means all were
        // found.
        missingId: {
            id = R.id.et_content;
            EditText etContent = rootView.findViewById(id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_savetodir;
            ImageView ivSavetodir = rootView.findViewById(id);
            if (ivSavetodir == null) {
                break missingId;
            }

            id = R.id.ll_header;
            RelativeLayout llHeader = rootView.findViewById(id);
            if (llHeader == null) {
                break missingId;
            }

            id = R.id.rl_checkview;
            RelativeLayout rlCheckview = rootView.findViewById(id);
            if (rlCheckview == null) {
                break missingId;
            }

            id = R.id.rv_list;
            CheckScrollRecyclerView rvList = rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tv_convertpdf;
            ImageView tvConvertpdf = rootView.findViewById(id);
            if (tvConvertpdf == null) {
                break missingId;
            }

            id = R.id.tv_copy;
            ImageView tvCopy = rootView.findViewById(id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tv_more;
            ImageView tvMore = rootView.findViewById(id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_shared;
            TextView tvShared = rootView.findViewById(id);
            if (tvShared == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type makes this
            // throw ClassCastException.
            return new ActivityTextRegItemListBinding((LinearLayout) rootView, etContent, ivBack, ivClose,
                    ivSavetodir, llHeader, rlCheckview, rvList, tvConvertpdf, tvCopy, tvMore, tvShared);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so a missing
        // et_content is reported by that name rather than by a number.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning null, keeping the @NonNull return
        // contract.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
