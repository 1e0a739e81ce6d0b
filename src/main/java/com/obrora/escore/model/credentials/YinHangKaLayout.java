/*
 * Lays out images two per page at the fixed CT_YIN_HANG_KA size that CredentialsMgr reports for
 * A4. Each page splits into two equal cells, side by side on landscape pages and stacked on
 * portrait ones, and each image is centred in its cell. The outer loop has no increment of its
 * own: the inner loops consume up to two paths before the page is added to the document.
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

public class YinHangKaLayout extends PuzzleLayoutMgr.IPuzzleLayout {
    /**
     * Corner radius in target pixels; dividing it by each item's scaleRatio stores roundRadius in
     * source-image pixels, e.g. a ratio of 0.5 gives 20.
     */
    static int targetRoundPixs = 10;

    public YinHangKaLayout(){
        // Turns on rounded corners for this layout, matching the roundRadius set on every item
        // below.
        isFillet = true;
    }

    @Override
    public void puzzleLayout(PuzzleDocument doc, ArrayList<String> imgPaths) {
        Size credentialsSize = CredentialsMgr.getInstance().getCredentialsImgSizeInA4(CredentialsMgr.CredentialsType.CT_YIN_HANG_KA);
        // Only the inner j loop advances i, so an empty list adds no pages and a list of three
        // paths fills two pages.
        for (int i = 0; i < imgPaths.size(); ) {
            PuzzleDocPager pager = getNewPager(doc,i);
            int width = pager.getPageWidth();
            int height = pager.getPageHeight();
            int row = 1;
            int col = 2;
            // Square pages count as portrait; e.g. a 2480×3508 page gives two 2480×1754 cells, a
            // 3508×2480 page two 1754×2480 cells.
            if(width <= height){
                col = 1;
                row = 2;
            }
            int perItemWidth = (int) (width / (float)col);
            int perItemHeight = (int) (height/(float)row);
            // The k loop is bounded by row while j is bounded by col, so with col = 2 only k = 0
            // adds items and with col = 1 the k = 0 and k = 1 rows each add one.
            for(int k=0;k<row && i<imgPaths.size();k++){
                for(int j=0;j<col && i<imgPaths.size();j++,i++){
                    String filePath = imgPaths.get(i);
                    PuzzleImageItem puzzleImageItem = new PuzzleImageItem(filePath);
                    Size size = ESBitmapUtils.getImgSize(filePath);
                    puzzleImageItem.rotateAngle = 0;
                    puzzleImageItem.oriImgHeight = size.getHeight();
                    puzzleImageItem.oriImgWidth = size.getWidth();
                    int centerX = j * perItemWidth + perItemWidth/2;
                    int centerY = k * perItemHeight + perItemHeight/2;
                    // Each cell gets the same target size whatever the image, and integer halving
                    // drops one pixel from an odd dimension, e.g. 857 wide gives an 856-wide rect.
                    int halfWidth = credentialsSize.getWidth()/2;
                    int halfHeight = credentialsSize.getHeight()/2;
                    Rect dstRect = new Rect(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight);
                    puzzleImageItem.scaleRatio = dstRect.width()/(float)size.getWidth();
                    puzzleImageItem.centerPointX = dstRect.centerX();
                    puzzleImageItem.centerPointY = dstRect.centerY();
                    puzzleImageItem.roundRadius = targetRoundPixs / puzzleImageItem.scaleRatio;
                    float widthRatio = 1;
                    // Extra vertical factor on top of scaleRatio: the rect height over the height
                    // the image would have at scaleRatio; e.g. a 1000×500 image in an 856×540 rect
                    // has scaleRatio 0.856, scaled height 428 and heightRatio 540/428 ≈ 1.26.
                    float heightRatio = (float) dstRect.height() * size.getWidth() /
                            ((float) dstRect.width() * size.getHeight());
                    puzzleImageItem.scaleRatioWidth = widthRatio;
                    puzzleImageItem.scaleRatioHeight = heightRatio;
                    pager.addItem(puzzleImageItem);
                }
            }
            doc.addPager(pager);
        }
    }
}
