/*
 * Builds watermark TextObject instances for the editor, either restored from a DocPicItemEntity's
 * saved watermark settings or as a placeholder that shows an edit hint. Both branches of
 * createTextObjectFromPicItem use the same lazily cached handle bitmap from getDeleteBitmap.
 */
package com.obrora.escore.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.obrora.escore.R;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.widget.watermark.TextObject;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.LanMgr;
import com.obrora.modbase.MutablePair;

public class TextObjectUtils {
    /**
     * Resolved once when the class loads, so it keeps the wording of the language active at that
     * moment.
     */
    public static String NOWATERMARK_TIP = LanMgr.getString(R.string.pleaseedittextdoubleclick);

    /**
     * Cache for getDeleteBitmap. createEmptyTextObject declares its own local of the same name and
     * never reads or sets this field.
     */
    static Bitmap deleteBitmap;
    public static TextObject createEmptyTextObject(Context ctx) {
        Bitmap deleteBitmap =ESBitmapUtils.getSVGBitmap(ctx, R.drawable.ic_rotate_right_24dp);
        return new com.obrora.escore.widget.watermark.TextObject(ctx,"",0,0,deleteBitmap,null);
    }


    /**
     * Rebuilds the bitmap when it is absent or recycled, using the application instance rather
     * than any caller's context.
     */
    static Bitmap getDeleteBitmap(){
        if(deleteBitmap ==null || deleteBitmap.isRecycled()){
            deleteBitmap = ESBitmapUtils.getSVGBitmap(BaseApplication.getInstance(),R.drawable.ic_rotate_right_maincolor1);
        }
        return deleteBitmap;
    }

    public static MutablePair<Boolean, TextObject> createTextObjectFromPicItem(Context context, DocPicItemEntity currentItem) {
        boolean hasWaterMark = currentItem.hasWaterMark();
        // Sets the font size on the item itself before branching, so an item without a watermark
        // also comes out with initFontSize 60.
        currentItem.initFontSize = 60;
        if (hasWaterMark) {
            TextObject nttextObject = new TextObject(context,currentItem.textWaterMark, 0, 0,
                    getDeleteBitmap(), null);
            nttextObject.initWithRecoverParams(currentItem.initFontSize,currentItem.displayScaleRatio,
                    currentItem.waterMarkScaleRatio,currentItem.rotateDegree,currentItem.centerX,currentItem.centerY);
            // The color is written into the object getTextParamInfo returns, which is then passed
            // back through setTextParamInfo with the context.
            nttextObject.getTextParamInfo().textColor = currentItem.textColor;
            nttextObject.setTextParamInfo(context,nttextObject.getTextParamInfo());
            return new MutablePair(true,nttextObject);
        } else {
            TextObject emptyObject = new TextObject(context,NOWATERMARK_TIP, 0, 0,
                    getDeleteBitmap(), null);
            // false marks the placeholder, whose text is NOWATERMARK_TIP rather than the item's
            // watermark.
            return new MutablePair<Boolean,TextObject>(false,emptyObject);
        }
    }
}
