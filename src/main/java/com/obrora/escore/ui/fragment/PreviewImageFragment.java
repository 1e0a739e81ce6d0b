/*
 * Shows the preview image of one page in a zoomable ImageViewTouch fitted to the screen.
 * setPicItem must run before the view is initialised, because displayItem reads the entity without
 * a null check. Glide loads the file at its own pixel size, and fitCenter scales it into the view.
 */
package com.obrora.escore.ui.fragment;

import android.util.Size;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.obrora.escore.ESBaseFragment;
import com.obrora.escore.R;
import com.obrora.escore.R2;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.utils.ESBitmapUtils;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

public class PreviewImageFragment extends ESBaseFragment {
    @BindView(R2.id.image_view)
    ImageViewTouch ivtImage;
    DocPicItemEntity picItemEntity;
    public void setPicItem(DocPicItemEntity picItemEntity) {
        this.picItemEntity = picItemEntity;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_previewimg;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        ivtImage.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        displayItem(picItemEntity,ivtImage);
    }

    void displayItem(DocPicItemEntity docPicItemEntity, ImageView imageView){
        // Skipping the memory cache makes each display read the file from disk instead of reusing
        // a bitmap cached for the same path.
        Size s = ESBitmapUtils.getImgSize(docPicItemEntity.getPreviewFilename());
        Glide.with(this)
                .load(docPicItemEntity.getPreviewFilename())
                .override(s.getWidth(),s.getHeight())
                .fitCenter()
                .skipMemoryCache(true)
                .into(imageView);
    }

    public ImageViewTouch getIvtImage() {
        return ivtImage;
    }
}
