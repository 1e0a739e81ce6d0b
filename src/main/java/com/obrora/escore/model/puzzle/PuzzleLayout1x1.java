/*
 * Lays out one picture per page: each picture gets a new page, a padded target rectangle covering
 * the page, and a centre and scale taken from the rectangle that centerDst returns.
 */
package com.obrora.escore.model.puzzle;

import android.graphics.Rect;
import android.util.Size;

import com.obrora.escore.utils.ESBitmapUtils;

import java.util.ArrayList;

public class PuzzleLayout1x1 extends  PuzzleLayoutMgr.IPuzzleLayout {
    final static int PADDING = 25;
    public void puzzleLayout(PuzzleDocument puzzleDocument, ArrayList<String> oriPicList){
        for(int i = 0; i< oriPicList.size(); i++){
            // Padding and a fresh page are fetched for each picture, with the picture index passed
            // as the page index.
            int padding = getPadding(puzzleDocument);
            PuzzleDocPager curPageDocPager = getNewPager(puzzleDocument, i);
            int docWidthPx =  curPageDocPager.getPageWidth();
            int docHeightPx =  curPageDocPager.getPageHeight();
            String oriPicItem = oriPicList.get(i);
            PuzzleImageItem newEsPuzzleImageItem = new PuzzleImageItem(oriPicItem);
            Size size = ESBitmapUtils.getImgSize(oriPicItem);
            newEsPuzzleImageItem.rotateAngle = 0;
            newEsPuzzleImageItem.oriImgHeight = size.getHeight();
            newEsPuzzleImageItem.oriImgWidth = size.getWidth();
            Rect src = new Rect(0,0,size.getWidth(),size.getHeight());
            // The target is the whole page inset by the padding on all four sides.
            Rect dst = new Rect(padding,padding,docWidthPx - padding,docHeightPx - padding);
            dst = PuzzleLayoutMgr.getInst().centerDst(src, dst);
            // The scale uses widths only. Example: a 1000-pixel-wide image in a 545-wide rectangle
            // gets 0.545.
            newEsPuzzleImageItem.scaleRatio = (float)dst.width() / (float)size.getWidth();
            newEsPuzzleImageItem.centerPointX = (int)dst.centerX();
            newEsPuzzleImageItem.centerPointY = (int)dst.centerY();
            curPageDocPager.addItem(newEsPuzzleImageItem);
            // The page is added after its item, so it enters the document complete.
            puzzleDocument.addPager(curPageDocPager);
        }

    }
}
