/*
 * Lays images out six per page in a grid of three columns and two rows, each fitted into its cell
 * with its aspect kept and centred. A page is sized by getNewPager, inset by getPadding and filled
 * until six images are placed or the list runs out. It is then appended to the document.
 */
package com.obrora.escore.model.puzzle;

import android.graphics.Rect;
import android.util.Size;

import com.obrora.escore.utils.ESBitmapUtils;

import java.util.ArrayList;

public class PuzzleLayout2x3 extends PuzzleLayoutMgr.IPuzzleLayout {
    final static int PADDING = 25;
    @Override
    public void puzzleLayout(PuzzleDocument document, ArrayList<String> imgList) {
        for (int i = 0;  i < imgList.size(); ) {
            // The page index is derived from the image index of the first image on this page (six
            // per page), used for per-page orientation.
            PuzzleDocPager pager = getNewPager(document, i / 6);
            int width = pager.getPageWidth();
            int height = pager.getPageHeight();
            int padding = getPadding(document);
            int itemWidth = (int) (width / 3.f);
            int itemHeight = (int) (height / 2.f);
            for (int j = 0; j < 3; j++) {
                // Fill order is column by column, top row then bottom row; once images run out,
                // the break ends this column and the remaining columns add nothing.
                for (int k = 0; k < 2; k++) {
                    if (i >= imgList.size()) {
                        break;
                    }
                    String imgPath = imgList.get(i++);
                    PuzzleImageItem item = new PuzzleImageItem(imgPath);
                    Size imgSz = ESBitmapUtils.getImgSize(imgPath);
                    item.rotateAngle = 0;
                    item.oriImgHeight = imgSz.getHeight();
                    item.oriImgWidth = imgSz.getWidth();
                    // With a 1200x800 page and padding 25, cells are 400x400, and j=2, k=1 gives
                    // Rect(825, 425, 1175, 775).
                    Rect dstRect = PuzzleLayoutMgr.getInst().centerDst(new Rect(0,0,imgSz.getWidth(), imgSz.getHeight()),
                            new Rect(j%3*itemWidth + padding, k*itemHeight + padding,
                                    (j%3+1)*itemWidth - padding, (k+1)*itemHeight - padding));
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
