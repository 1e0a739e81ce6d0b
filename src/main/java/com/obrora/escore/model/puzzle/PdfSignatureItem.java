/*
 * Image item for a handwritten signature: it takes its original size from the entity and renders
 * its bitmap on demand, which PdfGeneratorByIText7 encodes as PNG.
 */
package com.obrora.escore.model.puzzle;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.obrora.escore.model.Bean.HandWriteSignEntity;
import com.obrora.escore.model.HandWriteSignMgr;
import com.obrora.modbase.BaseLog;

public class PdfSignatureItem extends PuzzleImageItem{

    public HandWriteSignEntity entity;
    /**
     * Ink colour handed to the signature renderer; black unless changed.
     */
    public int color = Color.BLACK;
    public PdfSignatureItem(HandWriteSignEntity entity){
        this.entity = entity;
        oriImgWidth = entity.width;
        oriImgHeight = entity.height;
    }

    /**
     * Each call renders a new bitmap, which the caller is left to release.
     */
    public Bitmap getBitmap(){
        Bitmap oriBitmap = HandWriteSignMgr.getInstance().generateSignatureBitmap(entity, color);
        BaseLog.de(TAG, "gen bitmap");
        return oriBitmap;
    }
}
