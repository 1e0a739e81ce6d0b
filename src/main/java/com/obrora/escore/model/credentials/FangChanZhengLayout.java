/*
 * Builds a puzzle document with one image per page. Each image is placed inside a box that is 70%
 * of the A4 size CredentialsMgr gives for CT_FANGCHANZHENG, centred on its page. For each path it
 * reads the image size, asks PuzzleLayoutMgr.centerDst where the image goes inside that box, and
 * takes the item's scale, centre and corner radius from the returned rect.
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

public class FangChanZhengLayout extends PuzzleLayoutMgr.IPuzzleLayout {
    static final String TAG = "FangChanZhengLayout";
    /**
     * Corner radius in page pixels; each item stores it divided by its scaleRatio, so scaleRatio
     * 0.5 gives 20 image pixels, which is 10 once scaled.
     */
    static int targetRoundPixs = 10;

    public FangChanZhengLayout() {
        isFillet = true;
    }

    @Override
    protected void puzzleLayout(PuzzleDocument doc, ArrayList<String> imgPaths) {
        final Size imgSizeInA4 = CredentialsMgr.getInstance().getCredentialsImgSizeInA4(CredentialsMgr.CredentialsType.CT_FANGCHANZHENG);
        // Example: an A4 size of 1000x700 gives a 700x490 box; the int cast drops any fraction.
        int targetWidth = (int) (imgSizeInA4.getWidth() * 0.7);
        int targetHeight = (int) (imgSizeInA4.getHeight() * 0.7);
        final Size targetSize = new Size(targetWidth, targetHeight);
        for (int i = 0; i < imgPaths.size(); ) {
            //生成页面
            PuzzleDocPager pager = getNewPager(doc, i);
            int pageWidth = pager.getPageWidth();
            int pageHeight = pager.getPageHeight();

            String imgPath = imgPaths.get(i);
            PuzzleImageItem imgItem = new PuzzleImageItem(imgPath);
            Size sz = ESBitmapUtils.getImgSize(imgPath);
            imgItem.rotateAngle = 0;
            imgItem.oriImgHeight = sz.getHeight();
            imgItem.oriImgWidth = sz.getWidth();
            int centerX = (pageWidth / 2) + 0;
            int centerY = (pageHeight / 2) + 0;
            int w2 = targetSize.getWidth() / 2;
            int h2 = targetSize.getHeight() / 2;
            // The box is rebuilt from half-sizes, so an odd width such as 491 becomes 490 wide.
            Rect rectF = PuzzleLayoutMgr.getInst().centerDst(new Rect(0, 0, sz.getWidth(), sz.getHeight()), new Rect(centerX - w2, centerY - h2, centerX + w2, centerY + h2));
            // Maps image pixels to page pixels by width, e.g. a 350-wide rect over a 1400-wide
            // image gives 0.25.
            imgItem.scaleRatio = rectF.width() / (float) sz.getWidth();
            imgItem.centerPointX = rectF.centerX();
            imgItem.centerPointY = rectF.centerY();
            imgItem.roundRadius = targetRoundPixs / (imgItem.scaleRatio);
            pager.addItem(imgItem);
            // i moves once per page, so every page holds exactly one image; an empty list adds no
            // pages.
            i++;
            doc.addPager(pager);
        }

    }

}
