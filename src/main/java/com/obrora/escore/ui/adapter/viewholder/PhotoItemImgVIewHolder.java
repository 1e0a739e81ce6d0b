/*
 * Shows one page image of a document in a list as a rounded, center-cropped preview with its
 * one-based position and the preview file's size. While the shared selectedAdapter has selection
 * enabled, it also shows a check box and a delete marker. inflateItemView binds the layout through
 * data binding and routes its clicks to OnClick. updateView then reads the holder's current data
 * and dataPosition.
 */
package com.obrora.escore.ui.adapter.viewholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.obrora.escore.R;
import com.obrora.escore.databinding.RvitemPhotoimgitemBinding;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.model.img.ImgSetHelper;
import com.obrora.escore.ui.GlideUtils;
import com.obrora.modbase.adapter.CommonViewHolder;
import com.obrora.modbase.utils.FileUtil;
import com.obrora.modbase.utils.UIUtils;

public class PhotoItemImgVIewHolder extends CommonViewHolder<DocPicItemEntity> {
    RvitemPhotoimgitemBinding photoimgitemBinding;
    public PhotoItemImgVIewHolder(View itemView) {
        super(itemView);
        setRootVWrapContent();
    }

    @Override
    protected void inflateItemView(ViewGroup viewGroup) {
        photoimgitemBinding = DataBindingUtil.bind(viewGroup);
        photoimgitemBinding.setOnViewClicker(this::OnClick);
    }

    @Override
    protected void updateView() {
        GlideUtils.loadImg(itemView.getContext(), data.getPreviewFilename(),
                photoimgitemBinding.ivPicitem, new RequestOptions().transforms(
                new CenterCrop(), new RoundedCorners(UIUtils.dip2px(itemView.getContext(),1))
                ),true);
        // Outside selection mode the box is also unchecked, so a reused row does not bring an old
        // tick into a later selection session.
        if(selectedAdapter.isEnableSelected()) {
            boolean select = selectedAdapter.isSelected(dataPosition);
            photoimgitemBinding.cbCheck.setVisibility(View.VISIBLE);
            photoimgitemBinding.tvDeletestate.setVisibility(View.VISIBLE);
            photoimgitemBinding.cbCheck.setChecked(select);
        }else{
            photoimgitemBinding.cbCheck.setVisibility(View.GONE);
            photoimgitemBinding.tvDeletestate.setVisibility(View.GONE);
            photoimgitemBinding.cbCheck.setChecked(false);
        }
        // dataPosition is zero-based; position 0 shows as 1.
        photoimgitemBinding.tvPhotonum.setText((dataPosition+1) + "");
        photoimgitemBinding.tvFilesize.setText(ImgSetHelper.formatFileSize(FileUtil.getFileSize(data.getPreviewFilename())));
    }

    @Override
    protected int getLayouId() {
        return R.layout.rvitem_photoimgitem;
    }

    void OnClick(View view){
        int id = view.getId();
        // A CheckBox toggles itself before its click listener runs, so isChecked already holds the
        // new state stored for this position. A click on any other view reports an item click.
        if(R.id.cb_check == id) {
            selectedAdapter.setSelected(dataPosition,photoimgitemBinding.cbCheck.isChecked());
        }else{
            listener.onItemClick(data,getAdapterPosition());
        }
    }
}
