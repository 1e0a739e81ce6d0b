/*
 * A multi-select toolbar variant for documents that adds merge and copy buttons and exposes a
 * "more" view to callers. getLayoutId returns this toolbar's layout to the base class. initView
 * wires the two buttons to listeners that the setters supply later.
 */
package com.obrora.escore.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.obrora.escore.R;

public class DocMultiSelectToolbarView extends MultiSelectToolbarView {


    TextView tvMerge;
    /**
     * Public so callers can attach their own handling; no listener is set on it here.
     */
    public View viewMore;
    View.OnClickListener clickListener;
    View.OnClickListener onCopyClickListener;

    public DocMultiSelectToolbarView(Context context) {
        super(context);
    }

    public DocMultiSelectToolbarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DocMultiSelectToolbarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DocMultiSelectToolbarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void initView(Context context) {
        // The base setup runs before this layout's views are looked up.
        super.initView(context);
        tvMerge = findViewById(R.id.tv_merge);
        // The handler reads the listener field on each click, so a setter called after init still
        // takes effect. With a null listener the click does nothing.
        tvMerge.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
            }
        });
        // Follows the same pattern as merge, forwarding the click to the copy listener.
        findViewById(R.id.tv_multicopy).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCopyClickListener != null) {
                    onCopyClickListener.onClick(v);
                }
            }
        });
        viewMore = findViewById(R.id.fl_more);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_doc_multiselect_toolbar;
    }

    public void setMergeClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setCopyClickListener(OnClickListener clickListener) {
        this.onCopyClickListener = clickListener;
    }
}
