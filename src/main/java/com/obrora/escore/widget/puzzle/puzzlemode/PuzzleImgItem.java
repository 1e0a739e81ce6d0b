/*
 * Holds one puzzle entry: its image path, its pixel size read once and then cached, and its view
 * center and scale for display.
 */
package com.obrora.escore.widget.puzzle.puzzlemode;

import android.util.Size;

import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.escore.widget.puzzle.PuzzleContext;

public class PuzzleImgItem {
    final String TAG = getClass().getSimpleName();
    /**
     * Null until the first getImgSize call. After that it keeps the first result, even if the file
     * changes.
     */
    Size mImgSize = null;
    public float mViewCenterX = 0;
    public float mViewCenterY = 0;
    /**
     * The view center starts at 0,0 and the scale starts at 1, meaning no zoom.
     */
    public float mViewScale = 1.0f;
    public PuzzleContext.ImgItemBean imgItemBean;
    public PuzzleContext mPuzzleContext;

    public PuzzleImgItem(PuzzleContext puzzleContext, PuzzleContext.ImgItemBean _imgItemBean) {
        imgItemBean = _imgItemBean;
        mPuzzleContext = puzzleContext;
    }

    public Size getImgSize() {
        if(mImgSize == null ){
            mImgSize = ESBitmapUtils.getImgSize(imgItemBean.getImg());
        }
        return mImgSize;
    }

    public String getImgFile(){
        return imgItemBean.getImg();
    }

    /**
     * False when either the width or the height reads as 0.
     */
    public boolean isImgValid(){
        Size s = getImgSize();
        return !( s.getWidth() == 0 || s.getHeight() == 0);
    }

    public float getViewCenterX(){
        return mViewCenterX;
    }

    public float getViewCenterY(){
        return mViewCenterY;
    }

    public float getScale(){
        return mViewScale;
    }

}
