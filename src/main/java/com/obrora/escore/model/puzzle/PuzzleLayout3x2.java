/*
 * Lays images out six per page in a grid of two columns and three rows, each fitted into its cell
 * with its aspect kept and centred. Each page is sized by getNewPager, inset by getPadding and
 * filled until six images are placed or the list ends. It is appended to the document even when
 * partial.
 */
package com.obrora.escore.model.puzzle;

import android.graphics.Rect;
import android.util.Size;

import com.obrora.escore.utils.ESBitmapUtils;

import java.util.ArrayList;

public class PuzzleLayout3x2 extends PuzzleLayoutMgr.IPuzzleLayout{
    final static int PADDING = 25;
    @Override
    public void puzzleLayout(PuzzleDocument document, ArrayList<String> imgList) {
        for (int i = 0;  i < imgList.size(); ) {
            // The page index is the index of the page's first image over six per page, which
            // drives orientation lookup.
            PuzzleDocPager pager = getNewPager(document, i / 6);
            int width = pager.getPageWidth();
            int height = pager.getPageHeight();
            int padding = getPadding(document);
            int itemWidth = (int) (width / 2.f);
            int itemHeight = (int) (height / 3.f);
            for (int j = 0; j < 2; j++) {
                // The left column is filled top to bottom before the right one; when images run
                // out, the break ends this column and the next one breaks immediately.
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
                    // On a 1000x1500 page with padding 25, cells are 500x500, and j=0, k=2 gives
                    // Rect(25, 1025, 475, 1475).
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
