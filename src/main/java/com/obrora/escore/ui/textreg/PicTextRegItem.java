/*
 * Holds one picture for text recognition: its file path, the image size read from that file, and
 * its recognition data, which is created lazily. Setting a new path reads the size again. getId
 * and update do nothing here and are overridden by DocPicTextRegItem.
 */
package com.obrora.escore.ui.textreg;

import android.util.Size;

import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.escore.model.Bean.PicExtendTextData;

public class PicTextRegItem {
    public String picFilepath;
    public Size imgSize;
    public PicExtendTextData extendTextData;

    public PicTextRegItem(String picFilepath) {
        this.picFilepath = picFilepath;
        imgSize = ESBitmapUtils.getImgSize(picFilepath);
    }

    public String getPicFilepath() {
        return picFilepath;
    }

    public void setPicFilepath(String picFilepath) {
        this.picFilepath = picFilepath;
        imgSize = ESBitmapUtils.getImgSize(picFilepath);
    }

    public boolean hasTextReg() {
        // Null data means the picture has not been recognised.
        return extendTextData == null ? false : extendTextData.hasReg();
    }

    public PicExtendTextData getTextData() {
        if (extendTextData == null) {
            extendTextData = new PicExtendTextData();
        }
        return extendTextData;
    }

    public boolean isBigPic() {
        // The picture counts as big when either side exceeds 4096 px: 4000x5000 is big, 4096x4096
        // is not.
        return imgSize.getWidth() > 4096 || imgSize.getHeight() > 4096;
    }

    public void setTextData(PicExtendTextData picExtendTextData, boolean needSave) {
        extendTextData = picExtendTextData;
    }

    public long getId() {
        return 0;
    }

    public void update() {

    }
}
