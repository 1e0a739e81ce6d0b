package com.obrora.escore.ui.adapter.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrora.escore.R;
import com.obrora.escore.model.form.FormItemMgr;
import com.obrora.escore.model.form.bean.FormRegItemEntity;
import com.obrora.escore.ui.GlideUtils;
import com.obrora.modbase.adapter.CommonViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Grid cell of a recognised form: the photo of the table, its name and when it was last changed.
 * In selection mode a check box replaces the "more" button and a tap anywhere on the cell toggles
 * the selection; read-only cells (destination pickers) show neither. The cell is built here (its
 * data-binding layout rvitem_formreg has no fixed content).
 */
public class FormRegItemViewHolder extends CommonViewHolder<FormRegItemEntity> {
    ImageView ivPic;
    TextView tvName;
    TextView tvTime;
    View tvMore;
    CheckBox cbCheck;
    View tvDeleteState;
    boolean readOnly = false;

    public FormRegItemViewHolder(View itemView) {
        super(itemView);
        ivPic = itemView.findViewById(R.id.iv_pic);
        tvName = itemView.findViewById(R.id.tv_name);
        tvTime = itemView.findViewById(R.id.tv_time);
        tvMore = itemView.findViewById(R.id.tv_more);
        cbCheck = itemView.findViewById(R.id.cb_check);
        tvDeleteState = itemView.findViewById(R.id.tv_deletestate);
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClick(v);
            }
        };
        if (tvMore != null) {
            tvMore.setOnClickListener(clickListener);
        }
        if (cbCheck != null) {
            cbCheck.setOnClickListener(clickListener);
        }
        if (tvDeleteState != null) {
            tvDeleteState.setOnClickListener(clickListener);
        }
    }

    /**
     * Builds the cell: a square photo with the check box and the selection veil over it, the more
     * button in its corner, then name and time under it.
     */
    @Override
    protected void inflateItemView(ViewGroup parent) {
        Context context = parent.getContext();
        int pad = dp(context, 4);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        FrameLayout picArea = new SquareFrameLayout(context);
        ImageView pic = new ImageView(context);
        pic.setId(R.id.iv_pic);
        pic.setScaleType(ImageView.ScaleType.CENTER_CROP);
        pic.setBackgroundColor(0xFFEEEEEE);
        picArea.addView(pic, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        View veil = new View(context);
        veil.setId(R.id.tv_deletestate);
        veil.setBackgroundColor(0x33000000);
        veil.setVisibility(View.GONE);
        picArea.addView(veil, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        CheckBox check = new CheckBox(context);
        check.setId(R.id.cb_check);
        check.setVisibility(View.GONE);
        picArea.addView(check, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));

        TextView more = new TextView(context);
        more.setId(R.id.tv_more);
        more.setText("⋮");
        more.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        more.setGravity(Gravity.CENTER);
        more.setTextColor(0xFF666666);
        picArea.addView(more, new FrameLayout.LayoutParams(dp(context, 28), dp(context, 28), Gravity.TOP | Gravity.END));
        root.addView(picArea, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView name = new TextView(context);
        name.setId(R.id.tv_name);
        name.setSingleLine(true);
        name.setEllipsize(TextUtils.TruncateAt.END);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        name.setTextColor(0xFF222222);
        root.addView(name, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView time = new TextView(context);
        time.setId(R.id.tv_time);
        time.setSingleLine(true);
        time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        time.setTextColor(0xFF999999);
        root.addView(time, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        parent.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    /**
     * As tall as it is wide.
     */
    static class SquareFrameLayout extends FrameLayout {
        SquareFrameLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    @Override
    protected void updateView() {
        if (data == null) {
            return;
        }
        if (tvName != null) {
            tvName.setText(data.getFormName());
        }
        if (tvTime != null) {
            tvTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(data.modifyTime)));
        }
        if (ivPic != null) {
            GlideUtils.loadImg(itemView.getContext(), FormItemMgr.getInstance().getFormItemPicFilepath(data), ivPic);
        }
        boolean selectMode = !readOnly && selectedAdapter != null && selectedAdapter.isEnableSelected();
        if (cbCheck != null) {
            cbCheck.setVisibility(selectMode ? View.VISIBLE : View.GONE);
            cbCheck.setChecked(selectMode && selectedAdapter.isSelected(dataPosition));
        }
        if (tvDeleteState != null) {
            tvDeleteState.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        }
        if (tvMore != null) {
            tvMore.setVisibility(readOnly || selectMode ? View.INVISIBLE : View.VISIBLE);
        }
    }

    void onViewClick(View v) {
        int id = v.getId();
        if (R.id.tv_more == id) {
            if (listener != null && !readOnly) {
                listener.onClick(v, data, getAdapterPosition());
            }
        } else if (R.id.cb_check == id || R.id.tv_deletestate == id) {
            if (selectedAdapter == null || !selectedAdapter.isEnableSelected()) {
                return;
            }
            boolean select = !selectedAdapter.isSelected(dataPosition);
            selectedAdapter.setSelected(dataPosition, select);
            if (cbCheck != null) {
                cbCheck.setChecked(selectedAdapter.isSelected(dataPosition));
            }
        }
    }
}
