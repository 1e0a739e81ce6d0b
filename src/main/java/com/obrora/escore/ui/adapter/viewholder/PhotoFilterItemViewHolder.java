package com.obrora.escore.ui.adapter.viewholder;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obrora.escore.R2;
import com.obrora.escore.ui.bean.FilterTypeItem;
import com.obrora.escore.utils.FilterPhotoUtils;
import com.obrora.modbase.adapter.ViewHolderBase;

/**
 * Shows one filter choice: its name, a preview thumbnail with that filter applied, and a mark when
 * it is the selected filter.
 */
public class PhotoFilterItemViewHolder extends ViewHolderBase<FilterTypeItem> {

    static final String TAG = "PhotoFilterItemViewHolder";
    @BindView(R2.id.iv_filtertype)
    ImageView ivFilterType;
    @BindView(R2.id.tv_filtername)
    TextView tvFilterName;
    @BindView(R2.id.tv_selectmode)
    TextView tvSelectMode;
    // The filtered copy of filteredItem's displayBitmap, made once for each item this holder shows.
    FilterTypeItem filteredItem;
    Bitmap filteredBitmap;
    public PhotoFilterItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }
    @Override
    protected void updateView() {
        // A holder can be bound before its item is set; nothing is drawn then.
        if(data == null){
            return;
        }
        tvFilterName.setText(FilterPhotoUtils.filterName(data.type));
        // The mark is changed only while selection is enabled; otherwise it keeps whatever
        // visibility it had before.
        if(selectedAdapter.isEnableSelected()) {
            boolean select = selectedAdapter.isSelected(dataPosition);
            tvSelectMode.setVisibility(select ?View.VISIBLE:View.GONE);
        }
        // The filter is applied to a copy of displayBitmap, once per item, so the item's bitmap
        // stays unfiltered and an update of the same item shows the same preview.
        if (filteredItem != data) {
            filteredItem = data;
            filteredBitmap = data.displayBitmap.copy(Bitmap.Config.ARGB_8888, true);
            FilterPhotoUtils.filterProcess(data.type,filteredBitmap);
        }
        Glide.with(itemView).load(filteredBitmap).centerCrop().
                into(ivFilterType);

    }
    @OnClick(R2.id.rl_area)
    void onClick(View view){
        if(selectedAdapter.isEnableSelected()){
            tvSelectMode.setVisibility(View.VISIBLE);
            selectedAdapter.setSelected(dataPosition,true);
        }
    }
}
