package com.obrora.easyscanner.ui.activity.imgpro;

import android.os.Bundle;
import android.text.TextUtils;

import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.model.Bean.ImgSet;
import com.obrora.escore.model.Bean.ImgSetEntity;
import com.obrora.escore.model.img.ImgSetHelper;

/**
 * Base of the screens that process one picture of the current picture set (edit, sign, remove
 * watermark). The picture is chosen by the EditImgSetItemIndex_Key extra (its position in the
 * set); it is available to subclasses as imgSetItem from their onCreate on. When a subclass points
 * the item at a new file, the set is saved as the screen closes. Without a valid picture the
 * screen closes at once.
 */
public abstract class ImgItemProceActivity extends ESBaseActivity {
    public static final String EditImgSetItemIndex_Key = "EditImgSetItemIndex_Key";

    protected ImgSet.ImgSetItem imgSetItem = new ImgSet.ImgSetItem(null);
    protected ImgSetEntity imgSetEntity;
    String originalFilename;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imgSetEntity = ImgSetHelper.getCurImgSetEntity();
        int index = getIntent().getIntExtra(EditImgSetItemIndex_Key, -1);
        if (imgSetEntity != null && imgSetEntity.imgSet != null
                && index >= 0 && index < imgSetEntity.imgSet.imgSetItems.size()) {
            imgSetItem = imgSetEntity.imgSet.imgSetItems.get(index);
        } else {
            // Subclasses see a null file name and close themselves with a message.
            imgSetEntity = null;
        }
        originalFilename = imgSetItem.imgFilename;
    }

    /**
     * True when the subclass gave the picture a new file.
     */
    protected boolean hasItemChanged() {
        return imgSetEntity != null && !TextUtils.equals(originalFilename, imgSetItem.imgFilename);
    }

    @Override
    public void finish() {
        if (hasItemChanged()) {
            imgSetEntity.update();
            originalFilename = imgSetItem.imgFilename;
        }
        super.finish();
    }
}
