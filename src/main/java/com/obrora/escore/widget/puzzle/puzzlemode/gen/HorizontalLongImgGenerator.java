/*
 * Renders the horizontal long image to a file off the calling thread. It asks the mode for the
 * canvas width that matches the configured height, then fills a canvas of that size with the
 * mode's background colour. Each picture is decoded, scaled to the row height minus its top and
 * bottom margins, and pasted left to right. A cursor advances by each picture's margins and width.
 * The canvas is saved to config.imgFilename and released. The listener is called through
 * ModelHander.runOnUiThread, with onFailed when the total width is 0 and onSuccess otherwise.
 */
package com.obrora.escore.widget.puzzle.puzzlemode.gen;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Size;

import com.obrora.escore.R;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.escore.widget.puzzle.IGenerateListener;
import com.obrora.escore.widget.puzzle.PuzzleContext;
import com.obrora.escore.widget.puzzle.puzzlemode.HorizontalLongImgMode;
import com.obrora.escore.widget.puzzle.puzzlemode.PuzzleImgItem;
import com.obrora.escore.widget.puzzle.puzzlemode.PuzzleModeGenerator;
import com.obrora.modbase.CommonError;
import com.obrora.modbase.LanMgr;
import com.obrora.modbase.ModelHander;
import cn.torsavik.magiccameralib.utils.ThreadPollUtils;
import com.obrora.pscannerlib.longimg.LongImgGenerator;

import java.util.ArrayList;

public class HorizontalLongImgGenerator extends PuzzleModeGenerator {
    HorizontalLongImgMode longImgMode;

    public HorizontalLongImgGenerator(HorizontalLongImgMode mode) {
        longImgMode = mode;
    }

    @Override
    public void generateImg(final PuzzleContext.GenerateConfig config, final IGenerateListener listener){
        // All decoding, scaling and saving run inside this Runnable, which goes to
        // ThreadPollUtils' cached pool. The method returns before the image exists.
        ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                LongImgGenerator longImgGenerator = new LongImgGenerator();
                ArrayList<Size> imgSize = new ArrayList<>();
                int destImgHeight = config.imgHeight;
                // Uses the same margin and scaling rules as the paste loop below, so the pasted
                // pictures fill the canvas width.
                int destImgWidth = longImgMode.getTotalWidth(destImgHeight);
                // A width of 0 means no picture has a usable size. No canvas is created and
                // nothing is written.
                if(destImgWidth == 0){
                    ModelHander.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.onFailed(new CommonError(LanMgr.getString(R.string.novalidpics)));
                        }
                    });
                }else {

                    int bgColor = longImgMode.getBgColor();
                    // Only the red, green and blue parts of the background are passed, so its
                    // alpha is dropped.
                    longImgGenerator.createDestImgCanvas(destImgWidth, destImgHeight,
                            Color.red(bgColor), Color.green(bgColor), Color.blue(bgColor));

                    // The x position where the next picture's left margin begins.
                    int nextTopX = 0;
                    for (PuzzleImgItem item : longImgMode.getImgItems()) {
                        PuzzleContext.ImgItemBean img = item.imgItemBean;
                        int imgTopMargin = (int) (img.topMargin * destImgHeight);
                        int imgBottomMargin = (int) (img.bottomMargin * destImgHeight);
                        int imgLeftMargin = (int) (img.leftMargin * destImgHeight);
                        int imgRightMargin = (int) (img.rightMargin * destImgHeight);
                        // Each picture is decoded again here, at paste time. Its size comes from
                        // the item's cache.
                        Bitmap bmp = ESBitmapUtils.decodeFile(item.getImgFile());
                        Size imgRawSize = item.getImgSize();
                        Size realShowSize = new Size(0, 0);
                        // A picture that fails to decode leaves realShowSize at 0x0. The cursor
                        // then gains neither margins nor width, and no gap is left.
                        if (bmp != null) {
                            nextTopX += imgLeftMargin;

                            // Example: height 1000, margins 0.05 and 0.02, and a 400x300 picture.
                            // realHeight is 900, the width is 1200, and the picture is pasted at
                            // x=cursor+20, y=50.
                            int realHeight = destImgHeight - imgTopMargin - imgBottomMargin;
                            //重新计算bmp size
                            int realShowWidth = (int) ((float) imgRawSize.getWidth() * realHeight / imgRawSize.getHeight());
                            realShowSize = new Size(realShowWidth, realHeight);
                            // Scaled with filtering to the exact target size, whatever the
                            // picture's original aspect ratio.
                            Bitmap scaleBmp = Bitmap.createScaledBitmap(bmp, realShowSize.getWidth(), realShowSize.getHeight(), true);
                            longImgGenerator.pasteBitmapToCanvas(scaleBmp, nextTopX, imgTopMargin);
                            // The scaled copy is freed right after pasting, before the next
                            // picture is decoded.
                            scaleBmp.recycle();
                            // The right margin is added after the paste, so it becomes the gap
                            // before the next picture.
                            nextTopX += imgRightMargin;
                        }
                        nextTopX += realShowSize.getWidth();
                    }
                    // The canvas is saved before release, because release frees it.
                    longImgGenerator.saveToFile(config.imgFilename);
                    longImgGenerator.release();
                    // Success is posted only after the file has been written and the canvas
                    // released.
                    ModelHander.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuccess();
                        }
                    });
                }
            }
        });
    }
}
