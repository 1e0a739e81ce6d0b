/*
 * Lays out pictures eight per page in a single row. Each cell is one eighth of the page width and
 * the full height, inset by padding, and each item's centre and scale come from the rectangle
 * centerDst returns. Padding is read once for all pages.
 */
package com.obrora.escore.model.puzzle;

import android.graphics.Rect;
import android.util.Size;

import com.obrora.escore.utils.ESBitmapUtils;

import java.util.ArrayList;

public class PuzzleLayout1x8 extends PuzzleLayoutMgr.IPuzzleLayout {
    final static int PADDING = 25;
    public void puzzleLayout(PuzzleDocument puzzleDocument, ArrayList<String> oriPicList){
        int curPicIndex = 0;
        int padding = getPadding(puzzleDocument);
        while (curPicIndex < oriPicList.size()) {
            // Taken before the row loop advances the index, so pictures 0, 8, 16 map to pages 0,
            // 1, 2.
            PuzzleDocPager curPageDocPager = getNewPager(puzzleDocument, curPicIndex / 8);
            int docWidthPx =  curPageDocPager.getPageWidth();
            int docHeightPx =  curPageDocPager.getPageHeight();
            int imageColNumPerRow = 8;
            int imageRowNum = 1;
            // Widths truncate: a 595-point page gives 74-point cells. With a single row,
            // cellHeight is the whole page height.
            int cellWidth = (int)((float)docWidthPx / (float)imageColNumPerRow);
            int cellHeight = (int)((float)docHeightPx / (float)imageRowNum);
            // With imageRowNum set to 1 this runs once; the break guards the case where an earlier
            // page used the last picture.
            for (int row=0; row <imageRowNum ; row++){
                if(curPicIndex >= oriPicList.size()){
                    break;
                }
                // col is advanced inside the cell rect computation
                for (int col = 0; col < imageColNumPerRow; ){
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
                    // The left and top edges use the current col and row, and the right edge uses
                    // col after ++col. Example with 74-wide cells: col 3 spans 222+pad to 296-pad.
                    Rect dst = new Rect(col * cellWidth + padding , row * cellHeight + padding,(++col) * cellWidth- padding, (row + 1) * cellHeight - padding);
                    dst = PuzzleLayoutMgr.getInst().centerDst(src, dst);
                    newEsPuzzleImageItem.scaleRatio = (float) dst.width() / (float) size.getWidth();
                    newEsPuzzleImageItem.centerPointX = (int) dst.centerX();
                    newEsPuzzleImageItem.centerPointY = (int) dst.centerY();
                    curPageDocPager.addItem(newEsPuzzleImageItem);
                }
            }
            // Added even when only part of the row is filled, so the last page may hold fewer than
            // eight items.
            puzzleDocument.addPager(curPageDocPager);
        }

    }
}
