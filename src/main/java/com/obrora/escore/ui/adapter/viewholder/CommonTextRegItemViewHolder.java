/*
 * Binds one TextRegItem record into a list row: a thumbnail from its last picture, the picture
 * count, the creation time, the text and a type name looked up through TextRegItemMgr. updateView
 * reads the inherited data, dataPosition and selectedAdapter. It switches the row between a normal
 * look with the more button and a selection look with a checkbox and delete label. OnClick sends
 * the more button to the inherited listener and sends the checkbox or label to selectedAdapter, so
 * selection state lives in the adapter and each redraw copies it back into the checkbox.
 */
package com.obrora.escore.ui.adapter.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrora.escore.R;
import com.obrora.escore.model.Bean.TextRegItem;
import com.obrora.escore.model.textreg.TextRegItemMgr;
import com.obrora.escore.ui.GlideUtils;
import com.obrora.modbase.adapter.CommonViewHolder;

import java.text.SimpleDateFormat;

public class CommonTextRegItemViewHolder extends CommonViewHolder<TextRegItem> {
    @Override
    protected int getLayouId() {
        return R.layout.rvitem_comtextreg;
    }

    @BindView(R.id.tv_regtextcontent)
    TextView tvRegTextContent;
    @BindView(R.id.tv_more)
    ImageView ivMore;
    @BindView(R.id.cb_check)
    CheckBox cbCheck;
    @BindView(R.id.tv_savetime)
    TextView tvSaveTime;
    @BindView(R.id.tv_picnum)
    TextView tvPicNum;
    @BindView(R.id.tv_regtype)
    TextView tvRegType;
    @BindView(R.id.tv_deletestate)
    TextView tvDeleteState;
    @BindView(R.id.iv_img)
    ImageView ivImg;

    public CommonTextRegItemViewHolder(View itemView) {
        super(itemView);
        // ButterKnife.bind fills the @BindView fields and hooks OnClick to the listed views, and
        // it must run before updateView touches any of them.
        ButterKnife.bind(this,itemView);
    }

    @Override
    protected void updateView() {
        // The last entry in textRegPicItem supplies the thumbnail. With no pictures the image is
        // cleared, so a reused row does not keep the previous item's picture.
        if(data.textRegPicItem.size() != 0) {
            String imgPath = data.textRegPicItem.get(data.textRegPicItem.size()-1).picFilePath;
            GlideUtils.loadImg(itemView.getContext(), imgPath, ivImg);
        } else {
            GlideUtils.clearImg(itemView.getContext(),ivImg);
        }
        tvPicNum.setText(""+data.getPicCount());
        // The pattern gives date plus hours and minutes, with no seconds.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        tvSaveTime.setText(sdf.format(data.getCreateTime()));
        tvRegTextContent.setText(data.getTextContent());
        tvRegType.setText(TextRegItemMgr.getInstance().getTextRegTypeName(data.getRegType()));
        // In selection mode the check state is read from the adapter on every redraw, since a
        // reused row may still show another position's state.
        if (selectedAdapter.isEnableSelected()) {
            cbCheck.setVisibility(View.VISIBLE);
            ivMore.setVisibility(View.INVISIBLE);
            cbCheck.setChecked(selectedAdapter.isSelected(dataPosition));
            tvDeleteState.setVisibility(View.VISIBLE);
        } else {
            cbCheck.setVisibility(View.GONE);
            cbCheck.setText("");
            ivMore.setVisibility(View.VISIBLE);
            tvDeleteState.setVisibility(View.GONE);
            ivMore.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(value = {R.id.tv_more, R.id.tv_deletestate,R.id.cb_check})
    void OnClick(View v) {
        int id = v.getId();
        // The more button hands the row's data and current adapter position to listener. With no
        // listener set, the tap does nothing.
        if (R.id.tv_more == id) {
            if(listener != null) {
                listener.onClick(v, data, getAdapterPosition());
            }
        }else if (R.id.tv_deletestate == id || R.id.cb_check == id) {
            // For the delete label the checked state is flipped by hand first (the checkbox flips
            // itself), and then pushed to the adapter, so the adapter always receives the value now shown.
            if (R.id.tv_deletestate == id) {
                cbCheck.setChecked(!cbCheck.isChecked());
            }
            selectedAdapter.setSelected(dataPosition, cbCheck.isChecked());
        }
    }
}
