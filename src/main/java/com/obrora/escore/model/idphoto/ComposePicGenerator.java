/*
 * Renders printable sheets of ID photos onto a white RGB_565 bitmap and saves it at JPEG-style
 * quality 90 through ESBitmapUtils. One form places listed items at their own centres on a fixed
 * page size. The other tiles a single image in a padded grid. Both return true after saving.
 */
package com.obrora.escore.model.idphoto;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Size;

import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.modbase.BaseApplication;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ComposePicGenerator {
    /**
     * Items are drawn in list order, so later ones cover earlier ones where they overlap. Each
     * photo id is decoded once and reused for repeats.
     */
    public static boolean genComposePic(ECompositionPageSize eCompositionPageSize, List<ComposeIDPhotoItem> composeIDPhotoItemList
            , String destpath) {
        //创建对应尺寸的bitmap,然后，将composeIDPhotoItemList定义的图片画到bitmap空白处
        Bitmap destBmp = Bitmap.createBitmap(eCompositionPageSize.size.getWidth(), eCompositionPageSize.size.getHeight()
                , Bitmap.Config.RGB_565);
        // Areas no item covers stay white.
        destBmp.eraseColor(Color.WHITE);
        Map<Long, Bitmap> bitmapCache = new HashMap<>();
        Canvas bmpCanvas = new Canvas(destBmp);

        Paint paint = new Paint();
        paint.setFilterBitmap(true);
        paint.setAntiAlias(true);
        for (ComposeIDPhotoItem item : composeIDPhotoItemList) {
            Bitmap bmpPhoto = null;
            if (!bitmapCache.containsKey(item.getId())) {
                ESBitmapUtils.ImgDecodeLoadConfig config = new ESBitmapUtils.ImgDecodeLoadConfig(item.getPicFilepath())
                        .setis565(true);
                bmpPhoto = ESBitmapUtils.decodeImg(config);
                // A failed decode caches null too, so that id is not retried and is simply skipped
                // when drawn.
                bitmapCache.put(item.getId(), bmpPhoto);
            } else {
                bmpPhoto = bitmapCache.get(item.getId());
            }

            item.onDraw(bmpCanvas, bmpPhoto, paint);
        }
        ESBitmapUtils.SaveBitmapPriDirConfig config = new ESBitmapUtils.SaveBitmapPriDirConfig(BaseApplication.getInstance(), destBmp, destpath).setQuality(90);
        ESBitmapUtils.saveBitmapToPrivateDir(config);
        return true;
    }

    public static boolean genComposePic(Size size, String bgFilepath, int padding, String destpath) {
        ESBitmapUtils.ImgDecodeLoadConfig config = new ESBitmapUtils.ImgDecodeLoadConfig(bgFilepath)
                .setis565(true);
        Bitmap bgBmp = ESBitmapUtils.decodeImg(config);
        // size.getWidth() is the row count and size.getHeight() the column count. Padding only
        // lies between tiles: two rows of 150 px with padding 10 give 2*160-10 = 310 px.
        int bmpHeight = (int) ((size.getWidth() * (bgBmp.getHeight() + padding)) - padding);
        // With three columns of a 100 px wide image: 3*110-10 = 320 px, and the last tile starts
        // at x = 220.
        int bmpWidth = (int) ((size.getHeight() * (bgBmp.getWidth() + padding)) - padding);
        Bitmap destBmp = Bitmap.createBitmap(bmpWidth, bmpHeight, Bitmap.Config.RGB_565);
        destBmp.eraseColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setFilterBitmap(true);
        paint.setAntiAlias(true);
        Canvas bmpCanvas = new Canvas(destBmp);
        for (int row = 0; row < size.getWidth(); row++) {
            for (int col = 0; col < size.getHeight(); col++) {
                bmpCanvas.save();
                // Each tile is placed by translating the canvas to its cell; restore undoes the
                // translation before the next one.
                bmpCanvas.translate((bgBmp.getWidth() + padding) * col, (bgBmp.getHeight() + padding) * row);
                bmpCanvas.drawBitmap(bgBmp, 0, 0, paint);
                bmpCanvas.restore();
            }
        }
        ESBitmapUtils.SaveBitmapPriDirConfig saveBitmapPriDirConfig = new ESBitmapUtils.SaveBitmapPriDirConfig(BaseApplication.getInstance(), destBmp, destpath).setQuality(90);
        ESBitmapUtils.saveBitmapToPrivateDir(saveBitmapPriDirConfig);
        // The composed bitmap is released once saved; the decoded tile image is not.
        ESBitmapUtils.safeReleaseBitmap(destBmp);
        return true;
    }
}
