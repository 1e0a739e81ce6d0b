/*
 * Lays out pictures two per page, side by side. Each cell is half the page width and the full
 * height, inset by padding, and each item's centre and scale come from the rectangle centerDst
 * returns.
 */
package com.obrora.escore.model.puzzle;

import android.graphics.Rect;
import android.util.Size;

import com.obrora.escore.utils.ESBitmapUtils;

import java.util.ArrayList;

public class PuzzleLayout1x2 extends  PuzzleLayoutMgr.IPuzzleLayout {
    final static int PADDING = 25;
    public void puzzleLayout(PuzzleDocument puzzleDocument, ArrayList<String> oriPicList){
        int curPicIndex = 0;
        while (curPicIndex < oriPicList.size()) {
            // Called before the inner loop advances the index, so pictures 0, 2, 4 map to pages 0,
            // 1, 2.
            PuzzleDocPager curPageDocPager = getNewPager(puzzleDocument, curPicIndex / 2);
            int docWidthPx =  curPageDocPager.getPageWidth();
            int docHeightPx =  curPageDocPager.getPageHeight();
            int imageCntPerRow = 2;
            int padding = getPadding(puzzleDocument);
            // The cast truncates: a 595-point page gives cells 297 wide.
            int cellWidth = (int)((float)docWidthPx / (float)imageCntPerRow);
            // col is advanced inside the cell rect computation
            for (int col = 0; col < imageCntPerRow; ){
                // With an odd picture count, the last page holds a single item.
                if(curPicIndex >= oriPicList.size()){
                    break;
                }
                String oriPicItem = oriPicList.get(curPicIndex++);
                PuzzleImageItem newEsPuzzleImageItem = new PuzzleImageItem(oriPicItem);
                Size size = ESBitmapUtils.getImgSize(oriPicItem);
                newEsPuzzleImageItem.rotateAngle = 0;
                newEsPuzzleImageItem.oriImgHeight = size.getHeight();
                newEsPuzzleImageItem.oriImgWidth = size.getWidth();
                Rect src = new Rect(0,0,size.getWidth(),size.getHeight());
                // Java evaluates arguments left to right, so the left edge uses col before ++col
                // raises it for the right edge. Example with a 297 cell: col 0 spans 0+pad to
                // 297-pad, and col 1 spans 297+pad to 594-pad.
                Rect dst = new Rect(col * cellWidth + padding , 0 + padding,(++col) * cellWidth- padding, ( 0 + 1)  * docHeightPx - padding);
                dst = PuzzleLayoutMgr.getInst().centerDst(src, dst);
                newEsPuzzleImageItem.scaleRatio = (float) dst.width() / (float) size.getWidth();
                newEsPuzzleImageItem.centerPointX = (int) dst.centerX();
                newEsPuzzleImageItem.centerPointY = (int) dst.centerY();
                curPageDocPager.addItem(newEsPuzzleImageItem);
            }
            puzzleDocument.addPager(curPageDocPager);
        }

    }
}
