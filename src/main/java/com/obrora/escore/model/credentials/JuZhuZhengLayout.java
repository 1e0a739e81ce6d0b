/*
 * Builds one page per image and stretches each image to fill a box centred on the page. The box
 * takes the A4 size CredentialsMgr gives for CT_YIN_HANG_KA. scaleRatio matches the image width to
 * the box, and scaleRatioHeight then corrects the height alone, so the image takes the box's shape
 * whatever its own aspect ratio.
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

public class JuZhuZhengLayout extends PuzzleLayoutMgr.IPuzzleLayout {
    static int targetRoundPixs = 10;
    final static int PADDING = 10;

    public JuZhuZhengLayout() {
        isFillet = true;
    }

    @Override
    public void puzzleLayout(PuzzleDocument doc, ArrayList<String> imgPaths) {
        // Looked up once before the loop and reused for every page.
        final Size imgSizeInA4 = CredentialsMgr.getInstance().getCredentialsImgSizeInA4(CredentialsMgr.CredentialsType.CT_YIN_HANG_KA);
        for (int i = 0; i < imgPaths.size(); i++) {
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
            int centerX = (pageWidth/2) + 0;
            int centerY = (pageHeight/2) + 0;
            int w2 = imgSizeInA4.getWidth() / 2;
            int h2 = imgSizeInA4.getHeight() / 2;
            // Built from half-sizes, so an odd width such as 401 gives a 400-wide box.
            Rect src = new Rect(centerX - w2, centerY - h2, centerX + w2, centerY + h2);
            imgItem.scaleRatio = src.width() / (float) sz.getWidth();
            imgItem.centerPointX = src.centerX();
            imgItem.centerPointY = src.centerY();
            // roundRadius times scaleRatio equals 10, the radius wanted on the page.
            imgItem.roundRadius = targetRoundPixs / (imgItem.scaleRatio);
            imgItem.scaleRatioWidth = 1;
            // Example: an 800x600 image and a 400x250 box give scaleRatio 0.5 and
            // 250*800/(400*600) ≈ 0.833, and 600*0.5*0.833 = 250, the box height.
            imgItem.scaleRatioHeight = ((float) src.height() * sz.getWidth()) / ((float) src.width() * sz.getHeight());
            pager.addItem(imgItem);
            doc.addPager(pager);
        }
    }
}
