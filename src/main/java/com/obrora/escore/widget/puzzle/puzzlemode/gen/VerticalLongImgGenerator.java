/*
 * Renders the vertical long image to a file on a pooled thread. It asks the mode for the canvas
 * height that matches the configured width, then fills that canvas with the mode's background
 * colour. Each picture is decoded, scaled to the width minus its left and right margins, and
 * pasted top to bottom. A cursor advances by each picture's top margin, height and bottom margin.
 * The result is saved to config.imgFilename and the canvas is released. The listener is called
 * through ModelHander.runOnUiThread, with onFailed when the total height is 0 and onSuccess
 * otherwise.
 */
package com.obrora.escore.widget.puzzle.puzzlemode.gen;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Size;

import com.obrora.escore.R;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.escore.widget.puzzle.IGenerateListener;
import com.obrora.escore.widget.puzzle.PuzzleContext;
import com.obrora.escore.widget.puzzle.puzzlemode.PuzzleImgItem;
import com.obrora.escore.widget.puzzle.puzzlemode.PuzzleModeGenerator;
import com.obrora.escore.widget.puzzle.puzzlemode.VerticalLongImgMode;
import com.obrora.modbase.CommonError;
import com.obrora.modbase.LanMgr;
import com.obrora.modbase.ModelHander;
import cn.torsavik.magiccameralib.utils.ThreadPollUtils;
import com.obrora.pscannerlib.longimg.LongImgGenerator;

import java.util.ArrayList;

public class VerticalLongImgGenerator extends PuzzleModeGenerator {
    VerticalLongImgMode longImgMode;

    public VerticalLongImgGenerator(VerticalLongImgMode mode) {
        longImgMode = mode;
    }

    @Override
    public void generateImg(final PuzzleContext.GenerateConfig config, final IGenerateListener listener){
        // The work runs in this Runnable on ThreadPollUtils' cached pool, so generateImg returns
        // at once and the result arrives only through the listener.
        ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                LongImgGenerator longImgGenerator = new LongImgGenerator();
                ArrayList<Size> imgSize = new ArrayList<>();
                int destImgWidth = config.imgWidth;
                // Same margin and aspect rules as the loop below, so the stacked pictures reach
                // the canvas bottom.
                int destImgHeight = longImgMode.getTotalHeight(destImgWidth);
                // A height of 0 means no picture has a usable size. The failure message is posted
                // and no file is written.
                if(destImgHeight == 0){
                    ModelHander.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.onFailed(new CommonError(LanMgr.getString(R.string.novalidpics)));
                        }
                    });
                }else {

                    int bgColor = longImgMode.getBgColor();
                    // Built from the colour's red, green and blue parts only; its alpha is not
                    // passed on.
                    longImgGenerator.createDestImgCanvas(destImgWidth, destImgHeight,
                            Color.red(bgColor), Color.green(bgColor), Color.blue(bgColor));

                    // The y position where the next picture's top margin begins.
                    int nextTopY = 0;
                    for (PuzzleImgItem item : longImgMode.getImgItems()) {
                        PuzzleContext.ImgItemBean img = item.imgItemBean;
                        int imgTopMargin = (int) (img.topMargin * destImgWidth);
                        int imgBottomMargin = (int) (img.bottomMargin * destImgWidth);
                        int imgLeftMargin = (int) (img.leftMargin * destImgWidth);
                        int imgRightMargin = (int) (img.rightMargin * destImgWidth);
                        // Every picture is decoded here in turn. The raw size used for scaling
                        // comes from the item's cached size.
                        Bitmap bmp = ESBitmapUtils.decodeFile(item.getImgFile());
                        Size imgRawSize = item.getImgSize();
                        Size realShowSize = new Size(0, 0);
                        // When decoding fails, realShowSize stays 0x0 and the cursor does not move
                        // for this picture, margins included.
                        if (bmp != null) {
                            nextTopY += imgTopMargin;

                            // Example: width 1000, left and right margins 0.02, top and bottom
                            // margins 0.05, and a 400x300 picture. realWidth is 960, the height is
                            // 720, and the picture is pasted at x=20, y=cursor+50.
                            int realWidth = destImgWidth - imgLeftMargin - imgRightMargin;
                            //重新计算bmp size
                            int realShowHeight = (int) ((float) imgRawSize.getHeight() * realWidth / imgRawSize.getWidth());
                            realShowSize = new Size(realWidth, realShowHeight);
                            // Scaled with filtering to the computed width and height.
                            Bitmap scaleBmp = Bitmap.createScaledBitmap(bmp, realShowSize.getWidth(), realShowSize.getHeight(), true);
                            longImgGenerator.pasteBitmapToCanvas(scaleBmp, imgLeftMargin, nextTopY);
                            // The scaled copy is freed right after pasting, so only one scaled
                            // picture is held at a time.
                            scaleBmp.recycle();
                            // The bottom margin is added after the paste; the picture's height is
                            // added after the if block, so the order of the two sums does not
                            // matter.
                            nextTopY += imgBottomMargin;
                        }
                        nextTopY += realShowSize.getHeight();
                    }
                    // The file is written before release, which frees the canvas.
                    longImgGenerator.saveToFile(config.imgFilename);
                    longImgGenerator.release();
                    // onSuccess is posted only after the save and release have finished.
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
