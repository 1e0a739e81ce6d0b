/*
 * Builds one page per image, fitting each image in two steps. First the A4 size CredentialsMgr
 * gives for CT_JISUANJI_DENGJI_ZHENGSHU is placed inside the page minus a PADDING margin with
 * PuzzleLayoutMgr.centerDst. Then the image is placed inside that result the same way. The final
 * rect sets scale, centre and corner radius, so the box follows the page size rather than staying
 * at the A4 size.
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

public class JiSuanJiDengJiZhengShuLayout extends PuzzleLayoutMgr.IPuzzleLayout {
    static int targetRoundPixs = 10;
    /**
     * Margin in page pixels kept clear on every side of the page.
     */
    final static int PADDING = 25;

    public JiSuanJiDengJiZhengShuLayout() {
        isFillet = true;
    }

    @Override
    protected void puzzleLayout(PuzzleDocument doc, ArrayList<String> imgPaths) {
        final Size imgSizeInA4 = CredentialsMgr.getInstance().getCredentialsImgSizeInA4(CredentialsMgr.CredentialsType.CT_JISUANJI_DENGJI_ZHENGSHU);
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
            int centerX = pageWidth / 2;
            int centerY = pageHeight / 2;
            int w2 = imgSizeInA4.getWidth() / 2;
            int h2 = imgSizeInA4.getHeight() / 2;

            Rect src = new Rect(0, 0, imgSizeInA4.getWidth(), imgSizeInA4.getHeight());
            // Example: a 1000x1400 page gives the area (25,25) to (975,1375), 950x1350.
            Rect dst = new Rect(PADDING, PADDING, pageWidth - PADDING, pageHeight - PADDING);
            src = PuzzleLayoutMgr.getInst().centerDst(src, dst);
            // The image goes inside the box from the previous step, not the page, so page size,
            // margin and credential size all shape the result.
            src = PuzzleLayoutMgr.getInst().centerDst(new Rect(0, 0, sz.getWidth(), sz.getHeight()), src);
            imgItem.scaleRatio = src.width() / (float) sz.getWidth();
            imgItem.centerPointX = src.centerX();
            imgItem.centerPointY = src.centerY();
            // Dividing by scaleRatio makes roundRadius times scaleRatio come back to 10.
            imgItem.roundRadius = targetRoundPixs / (imgItem.scaleRatio);
            pager.addItem(imgItem);
            i++;
            doc.addPager(pager);
        }
    }
}
