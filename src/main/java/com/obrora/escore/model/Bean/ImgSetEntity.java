/*
 * A stored group of images with a name, creation time and parent group id; its ImgSet is kept as
 * JSON through ImgSetConvert. Every mutating method first changes the in-memory set and then
 * immediately writes this entity through ObjectBoxMgr's img set operator. The delete and remove
 * methods delete the whole record once the set becomes empty. imgSet must be non-null before any
 * method here is called.
 */
package com.obrora.escore.model.Bean;

import com.obrora.escore.db.ObjectBoxMgr;
import com.obrora.modbase.utils.FileUtil;

import java.util.List;

import io.objectbox.annotation.Convert;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class ImgSetEntity{
    @Id
    public long id;
    public String imgSetName;
    public long imgSetCreateTime;
    public long parentGroupId;
    @Convert(converter = ImgSetConvert.class,dbType = String.class)
    public ImgSet imgSet;

    /**
     * Removes the item from the set and deletes its file from disk. If that empties the set, the
     * record itself is deleted instead of stored with no images.
     */
    public void deleteImgSetItem(ImgSet.ImgSetItem imgSetItem){
        imgSet.removeImgItem(imgSetItem);
        FileUtil.removeFile(imgSetItem.imgFilename,null);
        if(imgSet.imgCount()==0){
            ObjectBoxMgr.getInstance().getImgSetOperator().deleteItem(this);
        }else {
            ObjectBoxMgr.getInstance().getImgSetOperator().updateEntity(this);
        }
    }
    /**
     * Same as deleteImgSetItem but for several items, with a single database write or delete at
     * the end.
     */
    public void deleteImgItems(List<ImgSet.ImgSetItem> imgSetItem){
        for (ImgSet.ImgSetItem setItem : imgSetItem) {
            imgSet.removeImgItem(setItem);
            FileUtil.removeFile(setItem.imgFilename,null);
        }
        if(imgSet.imgCount()==0){
            ObjectBoxMgr.getInstance().getImgSetOperator().deleteItem(this);
        }else {
            ObjectBoxMgr.getInstance().getImgSetOperator().updateEntity(this);
        }
    }
    /**
     * Unlike deleteImgItems, this leaves the files on disk and only detaches the items. The same
     * empty-set rule applies.
     */
    public void removeImgItems(List<ImgSet.ImgSetItem> imgSetItem){
        for (ImgSet.ImgSetItem setItem : imgSetItem) {
            imgSet.removeImgItem(setItem);
        }
        if(imgSet.imgCount()==0){
            ObjectBoxMgr.getInstance().getImgSetOperator().deleteItem(this);
        }else {
            ObjectBoxMgr.getInstance().getImgSetOperator().updateEntity(this);
        }
    }
    /**
     * The given item objects are added by reference, so later changes to them also show up in this
     * set.
     */
    public void addImgSetItems(List<ImgSet.ImgSetItem> imgSetItem){
        this.imgSet.addImgSetItems(imgSetItem);
        ObjectBoxMgr.getInstance().getImgSetOperator().updateEntity(this);
    }
    public void addImgFiles(List<String> filePathList){
        this.imgSet.addImgFileList(filePathList);
        ObjectBoxMgr.getInstance().getImgSetOperator().updateEntity(this);
    }

    public void addOneImg(String filepath) {
        this.imgSet.addOneImg(filepath);
        ObjectBoxMgr.getInstance().getImgSetOperator().updateEntity(this);
    }

    public int getImgCount(){
        return imgSet.imgCount();
    }

    public void update() {
        ObjectBoxMgr.getInstance().getImgSetOperator().updateEntity(this);
    }
}
