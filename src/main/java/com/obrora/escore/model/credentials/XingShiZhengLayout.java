/*
 * Places two images on each page, in two columns on a landscape page or two rows otherwise. Every
 * image is stretched into a box sized by the A4 size CredentialsMgr gives for CT_XINGSHIZHENG,
 * centred in its cell. The item's scale comes from the box width, and a separate height factor
 * makes it reach the box's height as well.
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

public class XingShiZhengLayout extends PuzzleLayoutMgr.IPuzzleLayout {
    static int targetRoundPixs = 10;

    public XingShiZhengLayout() {
        isFillet = true;
    }

    @Override
    protected void puzzleLayout(PuzzleDocument doc, ArrayList<String> imgPaths) {
        final Size imgSizeInA4 = CredentialsMgr.getInstance().getCredentialsImgSizeInA4(CredentialsMgr.CredentialsType.CT_XINGSHIZHENG);
        // i moves only in the inner loop, so an odd count such as 5 leaves one image on the third
        // page.
        for (int i = 0; i < imgPaths.size(); ) {
            //生成页面
            PuzzleDocPager pager = getNewPager(doc, i);
            int pageWidth = pager.getPageWidth();
            int pageHeight = pager.getPageHeight();
            int w3Count, h3Count;
            // Only a page strictly wider than tall gets two columns; a square one gets two rows.
            if (pageWidth > pageHeight) {
                w3Count = 2;
                h3Count = 1;
            } else {
                w3Count = 1;
                h3Count = 2;
            }
            int wsplit = pageWidth / w3Count;
            int hsplit = pageHeight / h3Count;
            // The extra i check ends the page early once every path is placed.
            for (int h = 0; h < h3Count && i < imgPaths.size(); h++) {
                for (int w = 0; w < w3Count && i < imgPaths.size(); w++, i++) {
                    String imgPath = imgPaths.get(i);
                    PuzzleImageItem imgItem = new PuzzleImageItem(imgPath);

                    Size sz = ESBitmapUtils.getImgSize(imgPath);
                    imgItem.rotateAngle = 0;
                    imgItem.oriImgHeight = sz.getHeight();
                    imgItem.oriImgWidth = sz.getWidth();
                    // Example: a 1400x1000 page gives two columns of 700, with centres (350,500)
                    // and (1050,500).
                    int centerX = (wsplit * w) + wsplit / 2;
                    int centerY = (hsplit * h) + hsplit / 2;
                    int w2 = imgSizeInA4.getWidth() / 2;
                    int h2 = imgSizeInA4.getHeight() / 2;
                    // Odd box sizes lose a pixel because the box is built from half-sizes.
                    Rect src = new Rect(centerX - w2, centerY - h2, centerX + w2, centerY + h2);
                    imgItem.scaleRatio = src.width() / (float) sz.getWidth();
                    imgItem.centerPointX = src.centerX();
                    imgItem.centerPointY = src.centerY();
                    imgItem.roundRadius = targetRoundPixs / (imgItem.scaleRatio);
                    imgItem.scaleRatioWidth = 1;
                    // Example: a 600x400 image in a 300x250 box gives scaleRatio 0.5 and
                    // 250*600/(300*400) = 1.25, so the height becomes 400*0.5*1.25 = 250.
                    imgItem.scaleRatioHeight = ((float) src.height() * sz.getWidth()) / ((float) src.width() * sz.getHeight());
                    pager.addItem(imgItem);
                }
            }
            // Each pass of the outer loop adds exactly one page holding at most two items.
            doc.addPager(pager);
        }

    }
}
