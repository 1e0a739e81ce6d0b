/*
 * A multi-select toolbar for an image set that reuses MultiSelectToolbarView with its own layout,
 * hides the inherited multi-save-to-album view, and wires a merge button and a copy button to
 * listeners set by the host. getLayoutId supplies the layout, and initView looks up tv_merge and
 * tv_multicopy in it. Each click handler reads its listener field when the click happens, so the
 * setters may be called before or after initView.
 */
package com.obrora.easyscanner.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.obrora.easyscanner.R;
import com.obrora.escore.widget.MultiSelectToolbarView;

public class ImgSetMultiSelectToolbarView extends MultiSelectToolbarView {
    TextView tvMerge;
    View.OnClickListener clickListener;
    public ImgSetMultiSelectToolbarView(Context context) {
        super(context);
    }

    public ImgSetMultiSelectToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImgSetMultiSelectToolbarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ImgSetMultiSelectToolbarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_imgset_multiselect_toolbar;
    }

    @Override
    public void initView(Context mContext) {
        super.initView(mContext);
        // tvMultisavealbum comes from the base class; hiding it removes the save-to-album action
        // from this toolbar.
        tvMultisavealbum.setVisibility(GONE);
        tvMerge = findViewById(R.id.tv_merge);
        tvMerge.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check lets the merge button be tapped before setMergeClickListener is
                // called without crashing.
                if(clickListener != null){
                    clickListener.onClick(v);
                }
            }
        });
        // The copy view is not kept in a field; its handler forwards to copyClickListener with the
        // same null check.
        findViewById(R.id.tv_multicopy).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(copyClickListener != null){
                    copyClickListener.onClick(v);
                }
            }
        });
    }

    /**
     * Replaces any earlier merge listener; passing null makes the merge button do nothing.
     */
    public void setMergeClickListener(View.OnClickListener clickListener){
        this.clickListener = clickListener;
    }
    View.OnClickListener copyClickListener;
    public void setCopyClickListener(View.OnClickListener copyClickListener){
        this.copyClickListener = copyClickListener;
    }
}
