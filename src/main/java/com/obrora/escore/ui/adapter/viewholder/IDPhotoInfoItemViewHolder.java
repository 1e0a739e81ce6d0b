/*
 * Shows one ID-photo record using a data-binding object instead of annotated fields.
 * inflateItemView inflates the item layout into the parent and routes the bound clicks to OnClick.
 * updateView fills in the name, save time, first photo's thumbnail and type description,
 * highlighting matches through IDPhotoMgr's search object. Read-only mode hides the more button
 * and shows a read-only label; otherwise the adapter's selection flag switches between the more
 * button and a checkbox with a delete-state label. Clicks on more, save-to-album and share go to
 * the listener.
 */
package com.obrora.escore.ui.adapter.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obrora.escore.R;
import com.obrora.escore.databinding.IdphotoinfoRecycleItemBinding;
import com.obrora.escore.model.Bean.IDPhotoEntity;
import com.obrora.escore.model.Bean.IDTypeItemEntity;
import com.obrora.escore.model.idphoto.IDPhotoMgr;
import com.obrora.modbase.adapter.CommonViewHolder;

import java.text.SimpleDateFormat;

public class IDPhotoInfoItemViewHolder extends CommonViewHolder<IDPhotoEntity> {

    /**
     * Created in inflateItemView, which must have run before updateView or OnClick touches it.
     */
    IdphotoinfoRecycleItemBinding itemBinding;

    boolean readOnly = false;


    public IDPhotoInfoItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void inflateItemView(ViewGroup parent) {
        itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                getLayouId(), parent, true);
        // Clicks from the layout's handler call OnClick, which tells the views apart by id.
        itemBinding.setOnViewClicker(this::OnClick);
    }

    @Override
    protected int getLayouId() {
        return R.layout.idphotoinfo_recycle_item;
    }

    @Override
    protected void updateView() {
        itemBinding.tvDoconame.setText(
                IDPhotoMgr.getInstance().getDocSearch().getSearchKeyHightlightStr(data.idPhotoName));
        itemBinding.tvReadonly.setVisibility(View.GONE);
        // Formats to the minute in 24-hour form, using the device's default locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        itemBinding.tvSavetime.setText(format.format(data.idPhotoTime));
        // Only the first type item supplies the thumbnail and the type text; with an empty list,
        // neither is set.
        if (data.typeItemList.size() > 0) {
            IDTypeItemEntity typeItemEntity = data.typeItemList.get(0);
            String filename = typeItemEntity.typePhotoFile;
            // Memory and disk caching are both off, so the file is decoded again on every bind and
            // a changed file at the same path is shown afresh.
            Glide.with(itemView).load(filename)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .centerCrop()
                    .into(itemBinding.tvPic1);
            itemBinding.tvDoctype.setText(IDPhotoMgr.getInstance()
                    .getDocSearch()
                    .getSearchKeyHightlightStr(IDPhotoMgr
                            .findById(typeItemEntity.type).des));
        }
        // Read-only takes precedence: the return skips the selection handling below.
        if (readOnly) {
            itemBinding.tvMore.setVisibility(View.INVISIBLE);
            itemBinding.tvReadonly.setVisibility(View.VISIBLE);
            return;
        }
        if (selectedAdapter.isEnableSelected()) {
            itemBinding.cbCheck.setVisibility(View.VISIBLE);
            itemBinding.tvMore.setVisibility(View.GONE);
            itemBinding.cbCheck.setChecked(selectedAdapter.isSelected(dataPosition));
            itemBinding.tvDeletestate.setVisibility(View.VISIBLE);
        } else {
            itemBinding.cbCheck.setVisibility(View.GONE);
            itemBinding.tvMore.setVisibility(View.VISIBLE);
            itemBinding.tvDeletestate.setVisibility(View.GONE);
        }
    }


    /**
     * Has no click annotation; it is reached through the binding's click handler set in
     * inflateItemView.
     */
    void OnClick(View view) {
        int id = view.getId();
        if (R.id.tv_more == id ||R.id.tv_savetoablum == id||R.id.tv_share == id) {
            if (listener != null) {
                listener.onClick(view, data, getAdapterPosition());
            }
        } else if (R.id.tv_deletestate == id || R.id.cb_check == id) {
            // Tapping the delete-state label toggles the checkbox (a tap on the checkbox toggles
            // it already) and the new state is saved.
            if (R.id.tv_deletestate == id) {
                itemBinding.cbCheck.setChecked(!itemBinding.cbCheck.isChecked());
            }
            selectedAdapter.setSelected(dataPosition, itemBinding.cbCheck.isChecked());
        }
    }


    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }
}
