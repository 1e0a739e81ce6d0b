/*
 * Builds a horizontal long image: the puzzle pictures sit side by side in one row of fixed height.
 * The class wraps each entry of the context's image list in a PuzzleImgItem and sums their scaled
 * widths for a given height. It keeps one render view and makes a new HorizontalLongImgGenerator
 * on each request. nofityDataChange drops the item list, so the next read rebuilds it from the
 * context.
 */
package com.obrora.escore.widget.puzzle.puzzlemode;

import android.content.Context;
import android.util.Size;

import com.obrora.escore.widget.puzzle.PuzzleContext;
import com.obrora.escore.widget.puzzle.puzzlemode.gen.HorizontalLongImgGenerator;
import com.obrora.escore.widget.puzzle.puzzlemode.render.HorizontalLongImgRender;

import java.util.ArrayList;

public class HorizontalLongImgMode extends PuzzleMode {

    /**
     * Built lazily by getImgItems and cleared by nofityDataChange. The render view and the
     * generator read this same list object.
     */
    ArrayList<PuzzleImgItem> mImgItems = null;
    HorizontalLongImgRender imgRender;

    public HorizontalLongImgMode(PuzzleContext puzzleContext) {
        super(puzzleContext);
    }

    @Override
    public boolean isVertical() {
        return false;
    }

    @Override
    public PuzzleModeRender getPuzzleModeRender(Context context) {
        // The view is made only on the first call, so any context passed on a later call is
        // ignored.
        if(imgRender == null){
            imgRender = new HorizontalLongImgRender(context);
            imgRender.setLongImgMode(this);
        }
        return imgRender;
    }

    public ArrayList<PuzzleImgItem> getImgItems(){
        // New items start with no cached size, so after a reset every picture's size is read
        // again.
        if(mImgItems == null){
            mImgItems = new ArrayList<>();
            for(PuzzleContext.ImgItemBean img: mPuzzleContext.getmImgList()){
                mImgItems.add(new PuzzleImgItem(mPuzzleContext,img));
            }
        }
        return mImgItems;
    }

    /**
     * Returns 0 when the list is empty or every picture has a zero width or height; the generator
     * treats 0 as having no valid pictures.
     */
    public int getTotalWidth(int imgTotalHeight){
        int totalWidth = 0;
        ArrayList<PuzzleImgItem>  itemList = getImgItems();
        for(PuzzleImgItem item: itemList){
            PuzzleContext.ImgItemBean img = item.imgItemBean;
            // All four margins are fractions of the row height, including the left and right ones.
            int imgTopMargin = (int) (img.topMargin * imgTotalHeight) ;
            int imgBottomMargin = (int) (img.bottomMargin * imgTotalHeight) ;
            int imgLeftMargin = (int) (img.leftMargin * imgTotalHeight) ;
            int imgRightMargin = (int) (img.rightMargin * imgTotalHeight) ;
            Size imgSize = item.getImgSize();
            if(imgSize.getWidth() != 0 && imgSize.getHeight() !=0 ) {
                int realShowHeight = imgTotalHeight - imgTopMargin - imgBottomMargin;
                // Example: height 1000, top and bottom margins 0.05, left and right margins 0.02,
                // and a 400x300 picture. The shown height is 900 and the width is
                // 900*400/300=1200, so the total grows by 20+1200+20=1240.
                float realShowWidth = (float) realShowHeight * imgSize.getWidth() / imgSize.getHeight();
                // The fraction is cut off after each picture is added, so the running total stays
                // an int.
                totalWidth = (int) (totalWidth + imgLeftMargin + realShowWidth) + imgRightMargin;
            }
        }
        return totalWidth;
    }

    public int getBgColor(){
        return mPuzzleContext.getBgColor();
    }

    @Override
    public PuzzleModeGenerator getPuzzleModeGenerator() {
        return new HorizontalLongImgGenerator(this);
    }

    @Override
    public void nofityDataChange() {
        mImgItems = null;
        if(imgRender != null){
            imgRender.notifyDataChange();
        }
    }
}
