/*
 * Lays out a birth medical certificate one image per page. Each image is centered in a box that is
 * 0.9 of the credential's A4 size. PuzzleLayoutMgr.centerDst adjusts that box from the image's own
 * rectangle. The item's scale, center and corner radius are then taken from the adjusted box, and
 * the item is added to a new pager that is appended to the document.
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

//出生医学证明布局
public class ChuShengYiXueZhengMingLayout extends PuzzleLayoutMgr.IPuzzleLayout{
    static final int PADDING = 25;
    /**
     * Static, so the value is shared by every instance; it is the corner radius wanted on the
     * page, before conversion to image pixels.
     */
    static int targetRoundPixs = 10;

    public ChuShengYiXueZhengMingLayout(){
        // This layout always rounds corners; the radius itself is set per item in puzzleLayout.
        isFillet = true;
    }

    @Override
    protected void puzzleLayout(PuzzleDocument document , ArrayList<String> imgList) {
        Size docImgSize = CredentialsMgr.getInstance().
                getCredentialsImgSizeInA4(CredentialsMgr.CredentialsType.CT_CHUSHENG_YIXUE_ZHENGMING);
        //出生医学证明按0.9缩放
        int maxWidth = (int)(docImgSize.getWidth()*0.9);
        int maxHeight = (int)(docImgSize.getHeight()*0.9);

        Size max = new Size(maxWidth, maxHeight);

        for(int i = 0; i < imgList.size(); ++i){
            // One pager per image index, so an empty list adds no pages.
            PuzzleDocPager pager = getNewPager(document, i);
            int pageWidth = pager.getPageWidth();
            int pageHeight = pager.getPageHeight();

            String curImgPath = imgList.get(i);
            PuzzleImageItem item = new PuzzleImageItem(curImgPath);
            Size curImgSize = ESBitmapUtils.getImgSize(curImgPath);
            item.rotateAngle = 0;
            item.oriImgHeight = (int)curImgSize.getHeight();
            item.oriImgWidth = (int)curImgSize.getWidth();

            int llX = 0;
            int llY = 0;
            int width = pageWidth;
            int height = pageHeight;
            int centerX = llX+width/2;
            int centerY = llY+height/2;

            int halfImgWidth = max.getWidth()/2;
            int halfImgHeight = max.getHeight()/2;

            // The box is centered on the page, e.g. page width 2480 and box width 900 give left
            // 790 and right 1690; integer halving drops a pixel from odd sizes.
            int imgLlX = centerX - halfImgWidth;
            int imgLlY = centerY - halfImgHeight;
            int imgRtX = centerX + halfImgWidth;
            int imgRtY = centerY + halfImgHeight;

            Rect src = new Rect(0, 0, (int)curImgSize.getWidth(), (int)curImgSize.getHeight());
            Rect dst = new Rect(imgLlX, imgLlY, imgRtX, imgRtY);
            // The scale and center below are read from the rectangle returned here, not from the
            // 0.9 box.
            dst = PuzzleLayoutMgr.getInst().centerDst(src, dst);
            // Scale maps image width to box width, e.g. 900 / 1800 = 0.5.
            item.scaleRatio = ((float)dst.width()/(float)curImgSize.getWidth());
            item.centerPointX = dst.centerX();
            item.centerPointY = dst.centerY();
            // Dividing by the scale puts the radius in source-image pixels: 10 / 0.5 = 20, which
            // scales back to 10 on the page.
            item.roundRadius = (targetRoundPixs/item.scaleRatio);

            pager.addItem(item);
            document.addPager(pager);
        }
    }
}
