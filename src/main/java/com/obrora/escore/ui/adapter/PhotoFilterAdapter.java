package com.obrora.escore.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrora.escore.R;
import com.obrora.escore.ui.adapter.viewholder.PhotoFilterItemViewHolder;
import com.obrora.escore.ui.bean.FilterTypeItem;
import com.obrora.modbase.adapter.RecyclerViewAdapterBase;

/**
 * The horizontal strip of filter previews of the crop / filter screens: each cell shows the
 * picture with one filter applied and the filter's name; the screen switches single selection on,
 * and the selected cell shows its mark. The cells are built here (a preview square with the mark
 * over it, the name under it) with the ids PhotoFilterItemViewHolder binds.
 */
public class PhotoFilterAdapter extends RecyclerViewAdapterBase<PhotoFilterItemViewHolder, FilterTypeItem> {
    static final int CELL_DP = 64;

    @NonNull
    @Override
    public PhotoFilterItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PhotoFilterItemViewHolder holder = new PhotoFilterItemViewHolder(newCellView(parent.getContext()));
        // The adapter and listeners are handed to the holder on every bind.
        holder.setSelectedAdapter(this);
        initViewHolder(holder);
        return holder;
    }

    static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    static LinearLayout newCellView(Context context) {
        int cell = dp(context, CELL_DP);
        int margin = dp(context, 4);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        RecyclerView.LayoutParams rootParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rootParams.setMargins(margin, margin, margin, margin);
        root.setLayoutParams(rootParams);

        RelativeLayout area = new RelativeLayout(context);
        area.setId(R.id.rl_area);
        root.addView(area, new LinearLayout.LayoutParams(cell, cell));

        ImageView ivFilterType = new ImageView(context);
        ivFilterType.setId(R.id.iv_filtertype);
        ivFilterType.setScaleType(ImageView.ScaleType.CENTER_CROP);
        area.addView(ivFilterType, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // The selection mark: a frame over the preview with a check in its corner.
        TextView tvSelectMode = new TextView(context);
        tvSelectMode.setId(R.id.tv_selectmode);
        tvSelectMode.setText("✓");
        tvSelectMode.setTextColor(Color.WHITE);
        tvSelectMode.setGravity(Gravity.END | Gravity.BOTTOM);
        tvSelectMode.setPadding(0, 0, dp(context, 4), dp(context, 2));
        GradientDrawable frame = new GradientDrawable();
        frame.setColor(0x401E8AE8);
        frame.setStroke(dp(context, 2), 0xFF1E8AE8);
        tvSelectMode.setBackground(frame);
        tvSelectMode.setVisibility(android.view.View.GONE);
        area.addView(tvSelectMode, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView tvFilterName = new TextView(context);
        tvFilterName.setId(R.id.tv_filtername);
        tvFilterName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tvFilterName.setGravity(Gravity.CENTER);
        tvFilterName.setSingleLine(true);
        LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(cell, ViewGroup.LayoutParams.WRAP_CONTENT);
        nameParams.topMargin = dp(context, 2);
        root.addView(tvFilterName, nameParams);
        return root;
    }
}
