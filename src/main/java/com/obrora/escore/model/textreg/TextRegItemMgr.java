/*
 * Keeps the app-wide list of text-recognition records, plus the captured images that are still
 * waiting to be recognized. updateListAsyn runs on a pooled thread and, unless it is only
 * re-filtering, reloads cacheList from ObjectBox. filterAndNotify then narrows cacheList by the
 * saved filter type into a MainTextRegItemListEvent, and the listener receives that event on the
 * UI thread. addRegResult files a recognized image into the text-recognition folder and attaches
 * it to a record. newImgList holds multi-shot image paths, and curTextRegItem holds the one record
 * being worked on.
 */
package com.obrora.escore.model.textreg;

import com.obrora.escore.db.ObjectBoxMgr;
import com.obrora.escore.model.Bean.PicExtendTextData;
import com.obrora.escore.model.Bean.TextRegItem;
import com.obrora.escore.model.Bean.TextRegPicItem;
import com.obrora.escore.model.NamedMgr;
import com.obrora.escore.model.SPSetting;
import com.obrora.escore.model.esdoc.ESDocSearch;
import com.obrora.modbase.ModelHander;
import com.obrora.modbase.utils.FileUtil;
import cn.torsavik.magiccameralib.utils.ThreadPollUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TextRegItemMgr {
    public static TextRegItemMgr getInstance() {
        return SingleHolder.instance;
    }

    /**
     * Gets filterAndNotify as a method reference, so it can build the same filtered event that
     * updateListAsyn produces.
     */
    ESDocSearch docSearch = new ESDocSearch(this::filterAndNotify);
    /**
     * With onlyFilter true, the existing cacheList is re-filtered without a database read, which
     * is enough after the filter type changes. The listener is called on the UI thread, never on
     * the worker thread.
     */
    public void updateListAsyn(boolean onlyFilter, IUpdateListener listener){
        ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                if(!onlyFilter){
                    cacheList = ObjectBoxMgr.getInstance().getTextRegItemOperator().getTextRegItemList();
                }
                MainTextRegItemListEvent event = filterAndNotify();
                ModelHander.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onUpdate(event);
                    }
                });
            }
        });
    }
    public void addRegResult(TextRegItem textRegItem, String imgFile, Object extData){
        TextRegPicItem picItem = new TextRegPicItem();
        File rawFile = new File(imgFile);
        // The test is a substring check of the parent folder against the text-recognition path.
        // For example, an image in "/cache" is moved to textRegPath plus "a.jpg", while an image
        // already inside that path is left where it is.
        if(!NamedMgr.getInstance().getTextRegPath().contains(rawFile.getParent())){
            String newPath = NamedMgr.getInstance().getTextRegPath() + FileUtil.getFileNameWithoutDir(imgFile);
            // If the move fails, picFilePath keeps the original file path.
            if(rawFile.renameTo(new File(newPath))){
                picItem.picFilePath = newPath;
            }else{
                picItem.picFilePath = imgFile;
            }
        }else{
            picItem.picFilePath = imgFile;
        }
        picItem.setRegType(textRegItem.getRegType());
        // If newPicTextData returns null, the record is not changed and nothing is saved, even
        // though the image may already have been moved.
        PicExtendTextData extData2 = PicExtendTextData.newPicTextData(textRegItem.getRegType(),extData);
        if(extData2 != null){
            picItem.setExtendTextData(extData2);
            // The picture item is saved before it is added to the record, and the record is
            // updated last so that it stores the new picture and the appended text.
            picItem.save();
            textRegItem.textRegPicItem.add(picItem);
            textRegItem.addTextContent(extData2.getTextContent());
            textRegItem.update();
        }
    }
    /**
     * Only cacheList is trimmed here; the UI sees the change after a later filterAndNotify or
     * updateListAsyn(true, ...).
     */
    public void deleteRegResults(List<TextRegItem> list){
        for(TextRegItem item : list){
            item.delete();
            cacheList.remove(item);
        }
    }
    /**
     * Filled by updateListAsyn with a full reload; every filtered event is copied from this list.
     */
    List<TextRegItem> cacheList = new ArrayList<>();
    public int getListCount(){
        return cacheList.size();
    }
    /**
     * Builds and returns the event; nothing is posted from here. ETRT_ALL copies the whole cache.
     * Otherwise items are kept only when their type matches, so a cache of COMMON, Form, COMMON
     * under a COMMON filter gives two items. Because the result is a fresh list, later cache edits
     * do not change an event that was already built.
     */
    public MainTextRegItemListEvent filterAndNotify(){
        ArrayList<TextRegItem> filterList = new ArrayList<>();
        ETextRegType filterType = SPSetting.getLasRegFilterType();
        if(filterType == ETextRegType.ETRT_ALL){
            filterList = new ArrayList<>(cacheList);
        }else{
            for(TextRegItem item : cacheList){
                if(item.getRegType() == filterType){
                    filterList.add(item);
                }
            }
        }
        return new MainTextRegItemListEvent(filterList);
    }
    /**
     * The item is built in memory only and is not saved; createTime and modifyTime start equal.
     */
    public TextRegItem newEmptyRegItem(ETextRegType type){
        TextRegItem item = new TextRegItem();
        item.regType = type.id;
        item.createTime = System.currentTimeMillis();
        item.modifyTime = item.createTime;
        return item;
    }
    /**
     * Returns a fixed display label for ETRT_ALL, ETRT_COMMON and ETRT_Form, and a shared fallback
     * label for any other type.
     */
    public String getTextRegTypeName(ETextRegType type){
        switch (type){
            case ETRT_ALL:return "全部";
            case ETRT_COMMON:return "印刷文字";
            case ETRT_Form:return "表格";
            default:return "文字";
        }
    }
    /**
     * Holder idiom: the instance is created when getInstance first touches this class.
     */
    static class SingleHolder {
        public static TextRegItemMgr instance = new TextRegItemMgr();
    }
    /**
     * A single shared slot, so getCurTextRegItem returns null before setCurRegItem is called and
     * after resetCurItem.
     */
    TextRegItem curTextRegItem;
    public void setCurRegItem(TextRegItem item){
        this.curTextRegItem = item;
    }
    public TextRegItem getCurTextRegItem(){
        return this.curTextRegItem;
    }
    public void resetCurItem(){
        this.curTextRegItem = null;
    }
    public static class MultiTakeImgItem{
        public String imgFilepath;
        public MultiTakeImgItem(String filepath){
            imgFilepath = filepath;
        }
    }
    /**
     * Pending images from multi-shot capture, kept in the order they were taken.
     */
    ArrayList<MultiTakeImgItem> newImgList = new ArrayList<>();
    public void addNewImg(String imgFile){
        newImgList.add(new MultiTakeImgItem(imgFile));
    }
    public int getNewImgCount(){
        return newImgList.size();
    }
    /**
     * Removal matches by identity, since equals is not overridden. The file is deleted even if the
     * item was not in the list.
     */
    public void deleteNewImg(MultiTakeImgItem item){
        newImgList.remove(item);
        FileUtil.removeFile(item.imgFilepath,null);
    }
    /**
     * Returns the live list, so any change the caller makes alters the manager's state.
     */
    public ArrayList<MultiTakeImgItem> getNewImgList(){
        return newImgList;
    }
    public ArrayList<String> getNewImgFileList(){
        ArrayList<String> list = new ArrayList<>();
        for(MultiTakeImgItem item: newImgList){
            list.add(item.imgFilepath);
        }
        return list;
    }
    /**
     * An out-of-range position is silently ignored.
     */
    public void deleteNewImg(int position){
        if(position >= 0 && position < newImgList.size()){
            deleteNewImg(newImgList.get(position));
        }
    }
    /**
     * Deletes every file first and then empties the list, so nothing from the batch is left
     * behind.
     */
    public void clearNewImgs(){
        for(MultiTakeImgItem item : newImgList){
            FileUtil.removeFile(item.imgFilepath,null);
        }
        newImgList.clear();
    }
    public interface IUpdateListener{
        void onUpdate(MainTextRegItemListEvent regItemListEvent);
    }
}
