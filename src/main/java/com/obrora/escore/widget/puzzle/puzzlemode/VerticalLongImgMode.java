/*
 * Builds a vertical long image: the puzzle pictures are stacked in one column of fixed width. The
 * class wraps each context image in a PuzzleImgItem and sums their scaled heights for a given
 * width. It keeps one render view and makes a new VerticalLongImgGenerator on each request.
 * nofityDataChange clears the item list so it is rebuilt from the context, then tells the render
 * view. isVertical keeps the base value, true.
 */
package com.obrora.escore.widget.puzzle.puzzlemode;

import android.content.Context;
import android.util.Size;

import com.obrora.escore.widget.puzzle.PuzzleContext;
import com.obrora.escore.widget.puzzle.puzzlemode.gen.VerticalLongImgGenerator;
import com.obrora.escore.widget.puzzle.puzzlemode.render.VerticalLongImgRender;

import java.util.ArrayList;

public class VerticalLongImgMode extends PuzzleMode {

    /**
     * Built lazily by getImgItems and cleared by nofityDataChange. The render view and the
     * generator share this list.
     */
    ArrayList<PuzzleImgItem> mImgItems = null;
    VerticalLongImgRender imgRender;

    public VerticalLongImgMode(PuzzleContext puzzleContext) {
        super(puzzleContext);
    }

    @Override
    public PuzzleModeRender getPuzzleModeRender(Context context) {
        // Only the first call creates the view; later calls return it whatever context they pass.
        if(imgRender == null){
            imgRender = new VerticalLongImgRender(context);
            imgRender.setLongImgMode(this);
        }
        return imgRender;
    }

    public ArrayList<PuzzleImgItem> getImgItems(){
        if(mImgItems == null){
            mImgItems = new ArrayList<>();
            for(PuzzleContext.ImgItemBean img: mPuzzleContext.getmImgList()){
                 mImgItems.add(new PuzzleImgItem(mPuzzleContext,img));
            }
        }
        return mImgItems;
    }

    /**
     * Returns 0 for an empty list or when no picture has both dimensions non-zero. The generator
     * reports failure on 0.
     */
    public int getTotalHeight(int imgTotalWidth){
        int totalHeight = 0;
        ArrayList<PuzzleImgItem>  itemList = getImgItems();
        for(PuzzleImgItem item: itemList){
           PuzzleContext.ImgItemBean img = item.imgItemBean;
           // Every margin, top and bottom included, is a fraction of the column width.
           int imgTopMargin = (int) (img.topMargin * imgTotalWidth) ;
           int imgBottomMargin = (int) (img.bottomMargin * imgTotalWidth) ;
           int imgLeftMargin = (int) (img.leftMargin * imgTotalWidth) ;
           int imgRightMargin = (int) (img.rightMargin * imgTotalWidth) ;
           Size imgSize = item.getImgSize();
           if(imgSize.getWidth() != 0 && imgSize.getHeight() !=0 ) {
               int realShowWidth = imgTotalWidth - imgLeftMargin - imgRightMargin;
               // Example: width 1000, left and right margins 0.02, top and bottom margins 0.05,
               // and a 400x300 picture. The shown width is 960 and the height is 960*300/400=720,
               // so the total grows by 50+720+50=820.
               float realShowHeight = (float) realShowWidth * imgSize.getHeight() / imgSize.getWidth();
               totalHeight = (int) (totalHeight + imgTopMargin + realShowHeight) + imgBottomMargin;
           }
        }
        return totalHeight;
    }

    @Override
    public PuzzleModeGenerator getPuzzleModeGenerator() {
        return new VerticalLongImgGenerator(this);
    }

    public int getBgColor(){
        return mPuzzleContext.getBgColor();
    }

    @Override
    public void nofityDataChange() {
        mImgItems = null;
        if(imgRender != null){
            imgRender.notifyDataChange();
        }
    }
}
