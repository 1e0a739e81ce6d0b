/*
 * Lays out credential images two per page, stacked in the top and bottom halves. Each image gets a
 * box of the credential's real A4 size from CredentialsMgr, centered in its half-page cell and
 * spanning the full page width for centering. The width sets scaleRatio. scaleRatioHeight then
 * stretches the height so the image fills the box whatever its own aspect ratio. Each page is
 * appended once its cells are filled or the list runs out.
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

//根据实际的证件的大小，宽度平铺,
public class CreCommon2x1LayoutWithSize extends PuzzleLayoutMgr.IPuzzleLayout{
    final static String TAG = "CreCommon2x1LayoutWithSize";

    /**
     * Replaced by the constructor value; 0 turns rounded corners off through isFillet.
     */
    int targetRoundPixs = 10;
    /**
     * Must be set through setType before puzzleLayout, which reads it to look up the credential
     * size.
     */
    CredentialsMgr.CredentialsType type;

    public CreCommon2x1LayoutWithSize(int round){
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
        // Half the page height, truncated, e.g. 3508 gives cells of 1754.
        int cellHeight = (int)(pageHeight/2.0f);

        Size developImgSize = CredentialsMgr.getInstance().getCredentialsImgSizeInA4(type);
       //仅仅实现了2*1的类型
       for(int i = 0; i < imgList.size();){
            //生成新的一页
            PuzzleDocPager pager = new PuzzleDocPager(document.pageWidth ,
                    document.pageHeight);
            // Fills up to two cells. i and j advance together at the end of the body, so the outer
            // loop stops once every image is placed; three images give one page of two and one
            // page of one, and an empty list gives no pages.
            for(int j = 0; j < 2;){
                boolean hasOrder = (i < imgList.size());
                if(!hasOrder){
                    // The list ran out, so the second cell of the last page stays empty.
                    break;
                }

                String curImgPath = imgList.get(i);
                PuzzleImageItem item = new PuzzleImageItem(curImgPath);
                Size curImgSize = ESBitmapUtils.getImgSize(curImgPath);
                item.rotateAngle = 0;
                item.oriImgHeight = (int)curImgSize.getHeight();
                item.oriImgWidth = (int)curImgSize.getWidth();

                int llX = 0;
                // The top cell starts at 0 and the bottom cell at cellHeight, e.g. 1754.
                int llY = j*cellHeight;
                int width = pageWidth;
                int height = cellHeight;
                int centerX = llX+width/2;
                int centerY = llY+height/2;

                // The box uses the credential's exact size rather than being fitted to the image.
                int halfImgWidth = developImgSize.getWidth()/2;
                int halfImgHeight = developImgSize.getHeight()/2;

                int imgLlX = centerX - halfImgWidth;
                int imgLlY = centerY - halfImgHeight;
                int imgRtX = centerX + halfImgWidth;
                int imgRtY = centerY + halfImgHeight;

                Rect dst = new Rect(imgLlX, imgLlY, imgRtX, imgRtY);
                item.scaleRatio = ((float)dst.width()/(float)curImgSize.getWidth());
                item.centerPointX = dst.centerX();
                item.centerPointY = dst.centerY();
                item.roundRadius = (targetRoundPixs/item.scaleRatio);

                //插入缩放比例
                item.scaleRatioWidth = 1.0f;
                // Corrects the height after width scaling: dst 1000x600 and image 2000x1500 give
                // scaleRatio 0.5 (height 750) and scaleRatioHeight 600*2000/(1000*1500) = 0.8, and
                // 750 * 0.8 = 600 fills the box.
                item.scaleRatioHeight = (dst.height())*(float)curImgSize.getWidth()/
                        (dst.width()*(float)curImgSize.getHeight());

                pager.addItem(item);
                ++i; ++j;
            }
            // Added even when it holds only one item.
            document.addPager(pager);
        }
    }
}
