/*
 * An ordered list of image items, each holding a file path and optional text-recognition data.
 * Pixel size and byte size are measured lazily and cached per item. Items are matched by object
 * identity: getIndexByObject compares with ==, and removeImgItem relies on List.remove with
 * ImgSetItem's inherited identity equals. When the set is persisted, ImgSetConvert keeps only the
 * file names.
 */
package com.obrora.escore.model.Bean;

import android.util.Size;

import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.modbase.utils.FileUtil;

import java.util.ArrayList;
import java.util.List;

public class ImgSet {
    public static class ImgSetItem{
        public String imgFilename;
        public PicExtendTextData picExtendTextData;

        /**
         * Returns false when no recognition data is attached; otherwise the answer comes from
         * PicExtendTextData.hasReg.
         */
        public boolean hasTextReg(){
            if(picExtendTextData==null){
                return false;
            }
            return picExtendTextData.hasReg();
        }
        public PicExtendTextData getPicExtendTextData(){
            return picExtendTextData;
        }
        public ImgSetItem(String imgFilename) {
            this.imgFilename = imgFilename;
        }
        /**
         * -1 means not measured yet; getImgSize and getImgFileSize fill these on first use.
         */
        int width=-1;
        int height=-1;
        long fileSize=-1;

        /**
         * Measures the file only when either dimension is still -1, then returns a fresh Size
         * built from the cached values on each call.
         */
        public Size getImgSize(){
            if(width==-1||height==-1){
                Size size=ESBitmapUtils.getImgSize(imgFilename);
                width=size.getWidth();
                height=size.getHeight();
            }
            return new Size(width,height);
        }

        public long getImgFileSize() {
            if(fileSize==-1){
                fileSize=FileUtil.getFileSize(imgFilename);
            }
            return fileSize;
        }
        /**
         * Resetting the cache is needed here, or the size and length of the previous file would
         * still be reported.
         */
        public void setImgFilename(String filename){
            this.imgFilename=filename;
            this.resetInfo();
        }
        public void resetInfo(){
            fileSize=-1;
            width=-1;
            height=-1;
        }
    }
    public List<ImgSetItem> imgSetItems=new ArrayList<>();

    public ImgSet() {
    }

    /**
     * The list must be non-null; one item is created per path, in list order.
     */
    public ImgSet(List<String> imgFilenames) {
        for (String imgFilename : imgFilenames) {
            imgSetItems.add(new ImgSetItem(imgFilename));
        }
    }
    public int imgCount() {
        return imgSetItems.size();
    }

    /**
     * Matches by reference, so a different item with the same file name is not found and -1 is
     * returned.
     */
    public int getIndexByObject(ImgSetItem imgItem){
        for (int i = 0; i <imgSetItems.size(); i++) {
           if(imgItem==imgSetItems.get(i)){
               return i;
           }
        }
        return -1;
    }
    /**
     * Removes only the first occurrence and does nothing when the item is not in the list.
     */
    public void removeImgItem(ImgSetItem imgSetItem){
        this.imgSetItems.remove(imgSetItem);
    }

    public void addImgFileList(List<String> imgFiles) {
        for (String imgFile : imgFiles) {
            imgSetItems.add(new ImgSetItem(imgFile));
        }
    }

    public void addOneImg(String filePath) {
        imgSetItems.add(new ImgSetItem(filePath));    }

    public void addImgSetItems(List<ImgSetItem> items){
        imgSetItems.addAll(items);
    }

    public ArrayList<String> getImgFileList() {
        ArrayList<String> res = new ArrayList<>();
        for (ImgSetItem imgSetItem : imgSetItems) {
            res.add(imgSetItem.imgFilename);
        }
        return res;
    }
}
