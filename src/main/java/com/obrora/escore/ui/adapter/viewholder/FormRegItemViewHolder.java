package com.obrora.escore.ui.adapter.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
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
 * the selection; read-only cells (destination pickers) show neither.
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

    @Override
    protected int getLayouId() {
        return R.layout.rvitem_formreg;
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
