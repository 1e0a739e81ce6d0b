/*
 * Lays images out two per page, stacked in one full-width column, each fitted into its cell with
 * its aspect kept and centred there. For each page, getNewPager sizes the page, getPadding insets
 * the cells and PuzzleLayoutMgr.centerDst fits each image. The pager is then appended to the
 * document, even a last one that holds a single image.
 */
package com.obrora.escore.model.puzzle;

import android.graphics.Rect;
import android.util.Size;

import com.obrora.escore.utils.ESBitmapUtils;

import java.util.ArrayList;

public class PuzzleLayout2x1 extends PuzzleLayoutMgr.IPuzzleLayout{
    final static int PADDING = 25;
    @Override
    public void puzzleLayout(PuzzleDocument document, ArrayList<String> imgList) {
        // The loop has no increment: i advances only as images are placed, and each pass places at
        // least one, so it ends.
        for (int i = 0;  i < imgList.size(); ) {
            // The page index passed is the image index over two per page, used for the per-page
            // orientation lookup.
            PuzzleDocPager pager = getNewPager(document, i / 2);
            int width = pager.getPageWidth();
            int height = pager.getPageHeight();
            int padding = getPadding(document);
            int itemWidth = (int) (width / 1.f);
            int itemHeight = (int) (height / 2.f);
            for (int j = 0; j < 2; j++) {
                if (i >= imgList.size()) {
                    break;
                }
                String imgPath = imgList.get(i++);
                PuzzleImageItem item = new PuzzleImageItem(imgPath);
                Size imgSz = ESBitmapUtils.getImgSize(imgPath);
                item.rotateAngle = 0;
                item.oriImgHeight = imgSz.getHeight();
                item.oriImgWidth = imgSz.getWidth();
                // j%1 is always 0, so the cell spans the page width and j picks the row; on a
                // 1000x1400 page with padding 25, j=1 gives Rect(25, 725, 975, 1375).
                Rect dstRect = PuzzleLayoutMgr.getInst().centerDst(new Rect(0,0,imgSz.getWidth(), imgSz.getHeight()),
                        new Rect(padding + j%1*itemWidth, j/1*itemHeight + padding,
                                (j%1+1)*itemWidth - padding, (j/1+1)*itemHeight - padding));
                item.scaleRatio = 1.f*dstRect.width()/imgSz.getWidth();
                item.centerPointX = dstRect.centerX();
                item.centerPointY = dstRect.centerY();
                pager.addItem(item);
            }
            document.addPager(pager);
        }
    }
}
