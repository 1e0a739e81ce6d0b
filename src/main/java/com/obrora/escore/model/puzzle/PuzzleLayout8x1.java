/*
 * Lays images out eight per page as full-width strips stacked down a single column, each fitted
 * into its strip with its aspect kept and centred. Each page is sized by getNewPager, inset by
 * getPadding and filled until eight images are placed or the list ends. It is then appended to the
 * document.
 */
package com.obrora.escore.model.puzzle;

import android.graphics.Rect;
import android.util.Size;

import com.obrora.escore.utils.ESBitmapUtils;

import java.util.ArrayList;

public class PuzzleLayout8x1 extends PuzzleLayoutMgr.IPuzzleLayout{
    final static int PADDING = 25;
    @Override
    public void puzzleLayout(PuzzleDocument document, ArrayList<String> imgList) {
        for (int i = 0;  i < imgList.size(); ) {
            // The page index is the running image index over eight per page, used for the per-page
            // orientation lookup.
            PuzzleDocPager pager = getNewPager(document, i / 8);
            int width = pager.getPageWidth();
            int height = pager.getPageHeight();
            int padding = getPadding(document);
            int itemHeight = (int) (height / 8.f);
            // This loop runs once with j=0, so j%1*width is 0 and every strip spans the whole page
            // width; only k, the row, varies.
            for (int j = 0; j < 1; j++) {
                for (int k = 0; k < 8; k++) {
                    if (i >= imgList.size()) {
                        break;
                    }
                    String imgPath = imgList.get(i++);
                    PuzzleImageItem item = new PuzzleImageItem(imgPath);
                    Size imgSz = ESBitmapUtils.getImgSize(imgPath);
                    item.rotateAngle = 0;
                    item.oriImgHeight = imgSz.getHeight();
                    item.oriImgWidth = imgSz.getWidth();
                    // With height 1600 and padding 25, strips are 200 high, and k=3 gives top 625
                    // and bottom 775, leaving 150 for the image.
                    Rect dstRect = PuzzleLayoutMgr.getInst().centerDst(new Rect(0,0,imgSz.getWidth(), imgSz.getHeight()),
                            new Rect(j%1*width + padding, k*itemHeight + padding,
                                    (j%1+1)*width - padding, (k+1)*itemHeight - padding));
                    item.scaleRatio = 1.f*dstRect.width()/imgSz.getWidth();
                    item.centerPointX = dstRect.centerX();
                    item.centerPointY = dstRect.centerY();
                    pager.addItem(item);
                }
            }
            document.addPager(pager);
        }
    }
}
