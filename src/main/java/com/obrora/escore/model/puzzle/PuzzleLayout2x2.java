/*
 * Lays images out four per page in a 2x2 grid, each fitted into its cell with its aspect kept and
 * centred. Each page is sized by getNewPager, inset by getPadding and filled until it holds four
 * images or the list ends. It is then appended to the document, so the last page may be partial.
 */
package com.obrora.escore.model.puzzle;

import android.graphics.Rect;
import android.util.Size;

import com.obrora.escore.utils.ESBitmapUtils;

import java.util.ArrayList;

public class PuzzleLayout2x2 extends PuzzleLayoutMgr.IPuzzleLayout {
    final static int PADDING = 25;

    @Override
    public void puzzleLayout(PuzzleDocument document, ArrayList<String> imgList) {
        for (int i = 0;  i < imgList.size(); ) {
            // The page index passed is the running image index over four per page, used for
            // orientation lookup.
            PuzzleDocPager pager = getNewPager(document, i / 4);
            int width = pager.getPageWidth();
            int height = pager.getPageHeight();
            int padding = getPadding(document);
            int itemWidth = (int) (width / 2.f);
            int itemHeight = (int) (height / 2.f);
            for (int j = 0; j < 2; j++) {
                // k is the row and j the column, so the left column fills top to bottom first; the
                // break leaves only this inner loop, and the next column breaks at once.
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
                    // On a 1000x1400 page with padding 25 the cells are 500x700, and j=1, k=0
                    // gives Rect(525, 25, 975, 675).
                    Rect dstRect = PuzzleLayoutMgr.getInst().centerDst(new Rect(0,0,imgSz.getWidth(), imgSz.getHeight()),
                            new Rect(j%2*itemWidth + padding, k*itemHeight + padding,
                                    (j%2+1)*itemWidth - padding, (k+1)*itemHeight - padding));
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
