/*
 * Packs images two to a page: side by side when the page is wider than tall, otherwise one above
 * the other. Each image is stretched to a box of the A4 size CredentialsMgr gives for
 * CT_SHEN_FEN_ZHENG, centred in its half of the page. scaleRatio sets the width, and
 * scaleRatioHeight corrects the height to the box.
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

public class ShenFenZhengLayout extends PuzzleLayoutMgr.IPuzzleLayout {
    final static String TAG = "ShenFenZhengLayout";
    static int targetRoundPixs = 10;

    public ShenFenZhengLayout() {
        isFillet = true;
    }

    @Override
    public void puzzleLayout(PuzzleDocument doc, ArrayList<String> imgPaths) {
        final Size imgSizeInA4 = CredentialsMgr.getInstance().getCredentialsImgSizeInA4(CredentialsMgr.CredentialsType.CT_SHEN_FEN_ZHENG);
        // No increment here; the inner loops advance i, so 3 images give a page of two and a page
        // of one.
        for (int i = 0; i < imgPaths.size() ; ) {
            //生成页面
            PuzzleDocPager pager = getNewPager(doc, i);
            int pageWidth = pager.getPageWidth();
            int pageHeight = pager.getPageHeight();
            int w3Count, h3Count;
            // A square page takes the else branch and stacks its two images vertically.
            if (pageWidth > pageHeight) {
                w3Count = 2;
                h3Count = 1;
            } else {
                w3Count = 1;
                h3Count = 2;
            }
            int wsplit = pageWidth / w3Count;
            int hsplit = pageHeight / h3Count;
            // Both loops also stop when the paths run out, leaving the rest of the last page
            // empty.
            for (int h = 0; h < h3Count && i < imgPaths.size(); h++) {
                for (int w = 0; w < w3Count && i < imgPaths.size(); w++, i++) {
                    String imgPath = imgPaths.get(i);
                    PuzzleImageItem imgItem = new PuzzleImageItem(imgPath);

                    Size sz = ESBitmapUtils.getImgSize(imgPath);
                    imgItem.rotateAngle = 0;
                    imgItem.oriImgHeight = sz.getHeight();
                    imgItem.oriImgWidth = sz.getWidth();
                    // Example: a 1000x1400 page gives one column and two rows of 700, with centres
                    // (500,350) and (500,1050).
                    int centerX = (wsplit * w) + wsplit / 2;
                    int centerY = (hsplit * h) + hsplit / 2;
                    int w2 = imgSizeInA4.getWidth() / 2;
                    int h2 = imgSizeInA4.getHeight() / 2;
                    Rect src = new Rect(centerX - w2, centerY - h2, centerX + w2, centerY + h2);
                    imgItem.scaleRatio = src.width() / (float) sz.getWidth();
                    imgItem.centerPointX = src.centerX();
                    imgItem.centerPointY = src.centerY();
                    // With this, roundRadius times scaleRatio is 10, the page radius.
                    imgItem.roundRadius = targetRoundPixs / (imgItem.scaleRatio);
                    imgItem.scaleRatioWidth = 1;
                    // The image height times scaleRatio times this factor equals the box height,
                    // so the box's shape wins over the image's.
                    imgItem.scaleRatioHeight = ((float) src.height() * sz.getWidth()) / ((float) src.width() * sz.getHeight());
                    pager.addItem(imgItem);
                }
            }
            // The page is added only after its cells are filled or the paths run out.
            doc.addPager(pager);
        }

    }

}
