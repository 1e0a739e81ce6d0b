/*
 * Places each credential image on its own page at the credential's real A4 size from
 * CredentialsMgr, centered on the page. Only width is matched: scaleRatio maps image width to box
 * width and no height correction is set. An image whose aspect ratio differs from the credential's
 * will therefore not match the box height. The corner radius is converted to image pixels through
 * the same scale.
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

//根据实际的证件的大小，平铺
public class CreCommonLayoutWithSize extends PuzzleLayoutMgr.IPuzzleLayout {
    final static String TAG = "CreCommonLayoutWithSize";

    /**
     * Replaced by the constructor value; 0 turns rounded corners off through isFillet.
     */
    int targetRoundPixs = 10;
    CredentialsMgr.CredentialsType type;

    public CreCommonLayoutWithSize(CredentialsMgr.CredentialsType type, int round){
        this.type = type;
        targetRoundPixs = round;
        isFillet = 0 != round;
    }

    /**
     * Leaves type null, so setType must be called before puzzleLayout looks up the size.
     */
    public CreCommonLayoutWithSize(int round){
        targetRoundPixs = round;
        isFillet = 0 != round;
    }

    public void setType(CredentialsMgr.CredentialsType type){
        this.type = type;
    }

    @Override
    public void puzzleLayout(PuzzleDocument document , ArrayList<String> imgList) {
        int pageWidth = document.pageWidth ;
        int pageHeight = document.pageHeight;
        // Looked up once and reused for every page.
        Size developImgSize = CredentialsMgr.getInstance().getCredentialsImgSizeInA4(type);
        //每页一张证件
        for(int i = 0; i < imgList.size();){
            //生成新的一页
            PuzzleDocPager pager = new PuzzleDocPager(document.pageWidth ,
                    document.pageHeight);

            // i advances once per page at the end of the body, so an empty list adds no pages.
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

            // E.g. a 1000x630 credential on a 2480x3508 page has center (1240,1754) and a box
            // spanning x 740..1740 and y 1439..2069.
            int halfImgWidth = developImgSize.getWidth()/2;
            int halfImgHeight = developImgSize.getHeight()/2;

            int imgLlX = centerX - halfImgWidth;
            int imgLlY = centerY - halfImgHeight;
            int imgRtX = centerX + halfImgWidth;
            int imgRtY = centerY + halfImgHeight;

            Rect dst = new Rect(imgLlX, imgLlY, imgRtX, imgRtY);
            // Only the width fits exactly; height becomes image height times this ratio, which can
            // differ from the box height.
            item.scaleRatio = ((float)dst.width()/(float)curImgSize.getWidth());
            item.centerPointX = dst.centerX();
            item.centerPointY = dst.centerY();
            // Radius in source-image pixels, e.g. 10 / 0.5 = 20, which becomes 10 on the page.
            item.roundRadius = (targetRoundPixs/item.scaleRatio);

            pager.addItem(item);
            ++i;
            document.addPager(pager);
        }
    }
}
