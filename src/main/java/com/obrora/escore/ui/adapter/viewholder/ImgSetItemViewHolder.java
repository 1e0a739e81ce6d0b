/*
 * Shows one image set as a list row. updateView fills in the name highlighted through ImgMgr's
 * search object, the creation time, up to four thumbnails and the image count, then sets either
 * the more button or the selection controls. Read-only mode hides the more button and shows a
 * read-only label. When the adapter's selection is on, a checkbox checked from the adapter and a
 * delete-state label replace the more button. Taps on more go to the listener; taps on the
 * checkbox or the delete-state label store the checkbox state at dataPosition.
 */
package com.obrora.escore.ui.adapter.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obrora.escore.R;
import com.obrora.escore.model.Bean.ImgSetEntity;
import com.obrora.escore.model.img.ImgMgr;
import com.obrora.modbase.adapter.CommonViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class ImgSetItemViewHolder extends CommonViewHolder<ImgSetEntity> {
    @BindView(R.id.tv_doconame)
    TextView tvDocName;
    @BindView(3060)
    ImageView ivDocThumbnail;
    @BindView(R.id.tv_readonly)
    TextView tvReadOnly;
    @BindView(R.id.tv_savetime)
    TextView tvSaveTime;
    @BindView(R.id.tv_more)
    ImageView ivMore;
    @BindView(R.id.tv_deletestate)
    TextView tvDeleteState;
    @BindView(R.id.tv_pic1)
    ImageView tvPic1;
    @BindView(R.id.tv_pic2)
    ImageView tvPic2;
    @BindView(R.id.tv_pic3)
    ImageView tvPic3;
    @BindView(R.id.tv_pic4)
    ImageView tvPic4;
    @BindView(R.id.tv_docpicnum)
    TextView tvDocPicNum;
    @BindView(R.id.cb_check)
    CheckBox cbCheck;

    /**
     * Holds the four thumbnail views in display order so updateView can index them. It is filled
     * in the constructor after binding, because the fields are still null before that.
     */
    ArrayList<ImageView> ivList = new ArrayList<>();

    boolean readOnly = false;

    public ImgSetItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        ivList.add(tvPic1);
        ivList.add(tvPic2);
        ivList.add(tvPic3);
        ivList.add(tvPic4);
    }

    @Override
    protected void updateView() {
        tvDocName.setText(ImgMgr.getInstance().getDocSearch().getSearchKeyHightlightStr(data.imgSetName));
        tvReadOnly.setVisibility(View.GONE);
        // Minute precision in 24-hour form, with the device's default locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        tvSaveTime.setText(format.format(data.imgSetCreateTime));
        // Example: a set of 2 images loads images 0 and 1 into the first two views and clears the
        // other two, so a recycled row shows no leftover thumbnails.
        for (int i = 0; i < 4; i++) {
            if (i < data.imgSet.imgCount()) {
                String filename = data.imgSet.imgSetItems.get(i).imgFilename;
                Glide.with(itemView).load(filename).centerCrop().into(ivList.get(i));
            } else {
                Glide.with(itemView).clear(ivList.get(i));
            }
        }
        tvDocPicNum.setText(data.imgSet.imgCount() + "");
        // Read-only takes precedence: the return skips the selection handling below.
        if (readOnly) {
            ivMore.setVisibility(View.INVISIBLE);
            tvReadOnly.setVisibility(View.VISIBLE);
            return;
        }
        if (selectedAdapter.isEnableSelected()) {
            cbCheck.setVisibility(View.VISIBLE);
            ivMore.setVisibility(View.GONE);
            cbCheck.setChecked(selectedAdapter.isSelected(dataPosition));
            tvDeleteState.setVisibility(View.VISIBLE);
        } else {
            cbCheck.setVisibility(View.GONE);
            ivMore.setVisibility(View.VISIBLE);
            tvDeleteState.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayouId() {
        return R.layout.rvitem_imgset;
    }

    @OnClick({R.id.tv_more, R.id.tv_deletestate, R.id.cb_check})
    void OnClick(View view) {
        int id = view.getId();
        if (R.id.tv_more == id) {
            if (listener != null) {
                listener.onClick(view, data, getAdapterPosition());
            }
        } else if (R.id.tv_deletestate == id || R.id.cb_check == id) {
            // The delete-state label toggles the checkbox, which toggles itself when tapped, and
            // its new value is stored at dataPosition.
            if (R.id.tv_deletestate == id) {
                cbCheck.setChecked(!cbCheck.isChecked());
            }
            selectedAdapter.setSelected(dataPosition, cbCheck.isChecked());
        }
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }
}
