/*
 * Shows one document picture in a zoomable view that fits it to the screen. setPicItem must be
 * called before the view is built, because initView passes picItemEntity straight to displayItem.
 */
package com.obrora.easyscanner.ui.fragment;

import android.util.Size;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.obrora.easyscanner.R;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.modbase.BaseFragment;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

public class PreviewImageFragment extends BaseFragment {

    @BindView(R.id.image_view)
    ImageViewTouch ivtImage;
    DocPicItemEntity picItemEntity;

    public PreviewImageFragment(){

    }

    public void setPicItem(DocPicItemEntity picItemEntity){
        this.picItemEntity = picItemEntity;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        ivtImage.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        displayItem(picItemEntity, ivtImage);
    }

    void displayItem(DocPicItemEntity picItemEntity, ImageView ivtImage){
        // The image is requested at its own pixel size read from the file, fitted to the view.
        // Glide's memory cache is bypassed, so a cached bitmap is not reused.
        Size size = ESBitmapUtils.getImgSize(picItemEntity.getPreviewFilename());

        Glide.with(this)
                .load(picItemEntity.getPreviewFilename())
                .override(size.getWidth(), size.getHeight())
                .fitCenter()
                .skipMemoryCache(true)
                .into(ivtImage);
    }

    /**
     * Gives callers the zoomable view, for example to reset or read its zoom.
     */
    public ImageViewTouch getIvtImage(){
        return ivtImage;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_previewimg;
    }
}
