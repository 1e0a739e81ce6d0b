/*
 * Static helpers that pixelate a bitmap by blockSize, which must be positive. getMosaicByScale
 * shrinks the image so that one pixel stands for one block. getMosaicByCanvas keeps the full size
 * and fills each block with the colour of its top-left pixel, and getMosaicBitmap uses this canvas
 * form.
 */
package com.obrora.escore.widget.imgedit.mosaic;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class MosaicHelper {
    public static final int DEFAULT_BLOCK_SIZE = 28;
    public static Bitmap getMosaicBitmap(Bitmap srcBitmap, int blockSize){
        return getMosaicByCanvas(srcBitmap, blockSize);
    }

    public static Bitmap getMosaicByScale(Bitmap srcBitmap, int blockSize)
    {
        int srcWidth = srcBitmap.getWidth();
        int srcHeight = srcBitmap.getHeight();
        // Integer division truncates: 1080x1920 at block size 28 gives 38x68. A side shorter than
        // blockSize gives 0, which createScaledBitmap rejects with IllegalArgumentException. With
        // filtering off, pixels are sampled rather than blended.
        int xSize = srcWidth/blockSize;
        int ySize = srcHeight/blockSize;
        return Bitmap.createScaledBitmap(srcBitmap, xSize, ySize, false);
    }

    public static Bitmap getMosaicByCanvas(Bitmap srcBitmap, int blockSize){
        int srcWidth = srcBitmap.getWidth();
        int srcHeight = srcBitmap.getHeight();
        Bitmap mosaicBitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);
        Canvas mosaicCanvas = new Canvas(mosaicBitmap);
        Paint mosaicPaint = new Paint();
        mosaicPaint.setAntiAlias(true);

        for(int x=0 ;x < srcWidth; x+=blockSize){
            for(int y=0 ; y< srcHeight;y+=blockSize){
                int color = srcBitmap.getPixel(x,y);
                // Edge blocks are cut at the border: for width 100 and block 28, the last block
                // runs from 84 to 100.
                Rect rect = new Rect(x, y, x+blockSize>srcWidth?srcWidth:x+blockSize,
                        y+blockSize>srcHeight?srcHeight:y+blockSize);
                mosaicPaint.setColor(color);
                mosaicCanvas.drawRect(rect, mosaicPaint);
            }
        }
        mosaicCanvas.save();
        return mosaicBitmap;
    }
}
