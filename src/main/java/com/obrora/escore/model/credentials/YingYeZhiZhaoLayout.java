/*
 * Places each image alone on its own page, fitted by PuzzleLayoutMgr.centerDst inside the page
 * minus a 25-pixel margin on every side, with no rotation and no rounded corners.
 */
package com.obrora.escore.model.credentials;

import android.graphics.Rect;
import android.util.Size;

import com.obrora.escore.model.puzzle.PuzzleDocPager;
import com.obrora.escore.model.puzzle.PuzzleDocument;
import com.obrora.escore.model.puzzle.PuzzleImageItem;
import com.obrora.escore.model.puzzle.PuzzleLayoutMgr;
import com.obrora.escore.utils.ESBitmapUtils;

import java.util.ArrayList;

public class YingYeZhiZhaoLayout extends PuzzleLayoutMgr.IPuzzleLayout{
    static final int PADDING = 25;
    @Override
    protected void puzzleLayout(PuzzleDocument doc, ArrayList<String> imgPaths) {
        // One pager per image, so the index passed to getNewPager and the number of pages both
        // follow i.
        for(int i=0;i<imgPaths.size();i++){
            PuzzleDocPager pager = getNewPager(doc,i);
            int width = pager.getPageWidth();
            int height = pager.getPageHeight();

            String filePath = imgPaths.get(i);
            PuzzleImageItem puzzleImageItem = new PuzzleImageItem(filePath);
            Size size = ESBitmapUtils.getImgSize(filePath);
            puzzleImageItem.rotateAngle = 0;
            puzzleImageItem.oriImgHeight = size.getHeight();
            puzzleImageItem.oriImgWidth = size.getWidth();
            // The source rect is the image's own bounds and the target is the page inset by
            // PADDING, e.g. a 2480×3508 page leaves a 2430×3458 area.
            Rect dstRect = PuzzleLayoutMgr.getInst().centerDst(new Rect(0,0,size.getWidth(),size.getHeight()),new Rect(PADDING,PADDING,width-PADDING,height - PADDING));
            puzzleImageItem.scaleRatio = dstRect.width()/(float)size.getWidth();
            puzzleImageItem.centerPointX = dstRect.centerX();
            puzzleImageItem.centerPointY = dstRect.centerY();

            float widthRatio = 1;
            // heightRatio is 1 when dstRect has the image's own aspect ratio; otherwise it
            // stretches the height so the item fills dstRect exactly.
            float heightRatio = (float) dstRect.height() * size.getWidth() /
                    ((float) dstRect.width() * size.getHeight());
            puzzleImageItem.scaleRatioWidth = widthRatio;
            puzzleImageItem.scaleRatioHeight = heightRatio;
            pager.addItem(puzzleImageItem);

            doc.addPager(pager);
        }
    }
}
