/*
 * Lays images out nine per page in a 3x3 grid, each fitted into its cell with its aspect kept and
 * centred. For each page, getNewPager sets the size and getPadding the inset. Images are placed
 * until nine are on the page or the list ends, and the pager is then appended to the document.
 */
package com.obrora.escore.model.puzzle;

import android.graphics.Rect;
import android.util.Size;

import com.obrora.escore.utils.ESBitmapUtils;

import java.util.ArrayList;

public class PuzzleLayout3x3 extends PuzzleLayoutMgr.IPuzzleLayout {
    final static int PADDING = 25;

    @Override
    public void puzzleLayout(PuzzleDocument document, ArrayList<String> imgList) {
        for (int i = 0; i < imgList.size(); ) {
            // The page index is the running image index over nine per page, used for per-page
            // orientation.
            PuzzleDocPager pager = getNewPager(document, i / 9);
            int width = pager.getPageWidth();
            int height = pager.getPageHeight();
            int padding = getPadding(document);
            int itemWidth = (int) (width / 3.f);
            int itemHeight = (int) (height / 3.f);
            for (int j = 0; j < 3; j++) {
                // Columns fill one after another, each top to bottom; the break leaves just this
                // column, and the remaining columns then break on their first check.
                for (int k = 0; k < 3; k++) {
                    if (i >= imgList.size()) {
                        break;
                    }
                    String imgPath = imgList.get(i++);
                    PuzzleImageItem item = new PuzzleImageItem(imgPath);
                    Size imgSz = ESBitmapUtils.getImgSize(imgPath);
                    item.rotateAngle = 0;
                    item.oriImgHeight = imgSz.getHeight();
                    item.oriImgWidth = imgSz.getWidth();
                    // On a 900x1200 page with padding 25, cells are 300x400, and j=1, k=1 gives
                    // Rect(325, 425, 575, 775).
                    Rect dstRect = PuzzleLayoutMgr.getInst().centerDst(new Rect(0, 0, imgSz.getWidth(), imgSz.getHeight()),
                            new Rect(j % 3 * itemWidth + padding, k * itemHeight + padding,
                                    (j % 3 + 1) * itemWidth - padding, (k + 1) * itemHeight - padding));
                    item.scaleRatio = 1.f * dstRect.width() / imgSz.getWidth();
                    item.centerPointX = dstRect.centerX();
                    item.centerPointY = dstRect.centerY();
                    pager.addItem(item);
                }
            }
            document.addPager(pager);
        }
    }
}
