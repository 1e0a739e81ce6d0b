/*
 * Holds the state of one puzzle: the list of source images, the selected layout mode and the
 * background colour. Each image entry can carry an edited copy, and getImgList prefers that copy
 * over the original. Bitmaps are loaded through Glide with caching switched off. Image-file
 * generation is handed to the current mode's generator, and results come back through the
 * listener.
 */
package com.obrora.escore.widget.puzzle;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obrora.escore.widget.puzzle.puzzlemode.PuzzleMode;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.CommonError;
import com.obrora.modbase.utils.FileUtil;

import java.util.ArrayList;

/**
 *保存一些拼图轮廓相关信息
 *1.拼图轮廓更改Mode
 *
 */

public class PuzzleContext {
    ArrayList<ImgItemBean> mImgList = new ArrayList<>();
    PuzzleMode mPuzzleMode;

    //背景颜色
    public int bgColor=Color.WHITE;

    public PuzzleContext(ArrayList<ImgItemBean>imgList){
        // The caller's list replaces the default empty one, so later changes made through either
        // reference are shared.
        mImgList=imgList;
    }

    public ArrayList<String> getImgList(){
        // A new list of paths is built on each call, holding the edited path for each entry that
        // has one and the original path otherwise.
        ArrayList<String>imgs=new ArrayList<>();
        for(ImgItemBean b:mImgList){
            imgs.add(b.getImg());
        }
        return imgs;
    }

    public ArrayList<ImgItemBean> getmImgList() {
        return mImgList;
    }

    public PuzzleMode getPuzzleMode() {
        return mPuzzleMode;
    }

    public void setPuzzleMode(PuzzleMode puzzleMode) {
        mPuzzleMode = puzzleMode;
    }


    public boolean deleteOneImg(ImgItemBean imgItemBean){
        // List.remove matches entries with equals. The method reports true whether or not an entry
        // was removed.
        mImgList.remove(imgItemBean);
        return true;
    }


    /**
     * Both Glide memory and disk caching are turned off, so every call decodes
     * the source again.
     */
    public void loadBitmapWithoutCache(String url, final IImgLoadListener loadListener){
        Glide.with(BaseApplication.getInstance()).asBitmap().load(url).
                skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                loadListener.onBitmapLoadSuccess(resource);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
                // After Glide clears the target, the listener should no longer use the bitmap it
                // was given.
                loadListener.onLoadCleared();
            }
        });

    }

    /**
     * One source image with its margins. editImg, when set and non-empty, overrides originalImg
     * for display and generation.
     */
    public static class ImgItemBean{
        //原始图片
        String originalImg;
        //裁剪等编辑之后的图片
        String editImg;
        //预览或生成图片时的边距
        public float topMargin=0.0f,leftMargin=0.0f,rightMargin=0.0f,bottomMargin=0.0f;
        public ImgItemBean(String img){
            originalImg=img;
        }

        public boolean hasEditedImg(){
            return !TextUtils.isEmpty(editImg);
        }
        public String getImg(){
            return hasEditedImg()?editImg:originalImg;
        }
        public void setEditImg(String img){
            editImg=img;
        }
        public void clearEditImg(){
            // The edited file is deleted before the path is cleared, so getImg falls back to the
            // original image.
            FileUtil.removeFile(editImg,null);
            editImg=null;
        }
    }


    /**
     * Output pixel size and file name handed unchanged to the mode's generator.
     */
    public static class GenerateConfig{
        public int imgWidth,imgHeight;
        public String imgFilename;

        public GenerateConfig(int width,int height,String filename){
            imgWidth=width;
            imgHeight=height;
            imgFilename=filename;
        }
    }
    public void generateImgFile(GenerateConfig config,IGenerateListener generateListener){
        if(mPuzzleMode==null){
            // With no mode chosen, the listener is told about the failure at once, on the calling
            // thread, and nothing is generated.
            generateListener.onFailed(CommonError.CE_InvalidParams);
            return;
        }
        mPuzzleMode.getPuzzleModeGenerator().generateImg(config,generateListener);
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }
}
