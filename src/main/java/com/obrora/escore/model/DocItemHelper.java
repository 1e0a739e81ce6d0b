/*
 * Wraps one DocItemEntity and manages its picture pages. Pages captured in the current session are
 * staged in newDocPicItems and are only passed to ESDocOperateHelper.addNewPicItems when save
 * runs. Pages already in itemEntity.picItemList are changed in the database at once, through
 * ObjectBoxMgr or the entity's own update and delete methods. A helper made with the no-arg
 * constructor starts as a new entity, and its first save fills in the group, name, time and label.
 * Retake state and the add-front flag are kept between calls until resetRetake and resetIsAddFront
 * clear them.
 */
package com.obrora.escore.model;

import com.obrora.escore.GlobalSetting;
import com.obrora.escore.application.EnvModuleMgr;
import com.obrora.escore.db.ObjectBoxMgr;
import com.obrora.escore.model.Bean.DocExtendData;
import com.obrora.escore.model.Bean.DocItemEntity;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.model.credentials.CredentialsEntityMgr;
import com.obrora.escore.model.esdoc.CommonDocItemMgr;
import com.obrora.escore.model.esdoc.ESDocLabelMgr;
import com.obrora.escore.model.esdoc.ESDocOperateHelper;
import com.obrora.escore.utils.DocDetectUtils;
import com.obrora.modbase.utils.FileUtil;
import com.obrora.pscannerlib.PointResult;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DocItemHelper {
    static final String TAG = DocItemHelper.class.getSimpleName();

    /**
     * Fluent options for updatePicItem; a field left null, or clearAnnotation left false, leaves
     * that part of the page unchanged.
     */
    public static class PicItemUpdateConfig{
            public String oriImgFile;
            public String clipImgFile;
            public PointResult pointResult;
            public boolean clearAnnotation=false;
            public PicItemUpdateConfig setOriImgFile(String imgFile){
                this.oriImgFile=imgFile;
                return this;
            }
            public PicItemUpdateConfig setClearAnnotation(boolean clear){
                 clearAnnotation=clear;
                 return this;
            }
            public PicItemUpdateConfig setClipImgFile(String imgFile){
                this.clipImgFile=imgFile;
                return this;
            }
            public PicItemUpdateConfig setPointResult(PointResult pr){
                pointResult=pr;
                return this;
            }
    }

    /**
     * Options for addDocPicItem(AddNewPicItemConfig): the original image path and corner points
     * come from the constructor, editedPic is optional, and hasAutoDetect defaults to true.
     */
    public static class AddNewPicItemConfig{
        public String originalPic;
        public String editedPic;
        public PointResult pointResult;
        public boolean hasAutoDetect=true;
        public AddNewPicItemConfig(String finalPic,PointResult pointResult){
            this.originalPic=finalPic;
            this.pointResult=pointResult;
        }
        public AddNewPicItemConfig setEditPic(String path){
            this.editedPic=path;
            return this;
        }
        public AddNewPicItemConfig setHasAutoDetect(boolean has){
            this.hasAutoDetect=has;
            return this;
        }
    }


    DocItemEntity itemEntity;
    /**
     * True only for a helper built by the no-arg constructor, until a save call clears it;
     * getDocName and both save overloads check it before filling in document fields.
     */
    public boolean isNewItemEntity=false;

    /**
     * Pages added in this session but not yet attached to the document; update methods skip the
     * database for entities found here, and save(type, isAddFront) hands them over and empties the
     * list.
     */
    ArrayList<DocPicItemEntity> newDocPicItems=new ArrayList<>();
    DocPicItemEntity docPicItemEntityNeedEdit=null;
    public DocPicItemEntity preRetakeItem;
    /**
     * Page index to retake, -1 when none; isRetakeMode checks it against both the saved list and
     * the staged list.
     */
    int retakeIndex =-1;
    /**
     * Whether staged pages go to the front on save; the one-argument save uses it once and then
     * resets it.
     */
    boolean isAddFront =false;

    public DocItemHelper(){
        this.itemEntity=new DocItemEntity();
        this.isNewItemEntity=true;
    }

    public DocItemHelper(DocItemEntity entity){
        this.itemEntity=entity;
    }

    /**
     * A page with neither a clip nor an original picture is deleted; if that leaves the document
     * empty, deletePicItem deletes the whole document.
     */
    public void checkDocItemEntity(){
        ArrayList<DocPicItemEntity> deleteItems=new ArrayList<>();
        for(DocPicItemEntity picItemEntity:itemEntity.picItemList){
            if(!picItemEntity.hasClipPic()&&!picItemEntity.hasOrignPic()){
                EnvModuleMgr.logError(TAG,"bad pic item ");
                deleteItems.add(picItemEntity);
            }
        }
        deletePicItem(deleteItems);
    }

    public DocItemEntity getItemEntity() {
        return itemEntity;
    }

    public void updateWithData(DocPicItemEntity docPicItemEntity, String clipImgPath,
                               PointResult pointResult){
        updateWithData(docPicItemEntity,clipImgPath,pointResult,false);
    }

    public void updateWithData(DocPicItemEntity docPicItemEntity, String clipImgPath,
                               PointResult pointResult, boolean needHandleOrigin) {
        // Corner points are always written, but the clip path only when one is given, so a null
        // path keeps the existing clip.
        DocDetectUtils.fillPointEntities(docPicItemEntity,pointResult);
        if(clipImgPath!=null){
            docPicItemEntity.setClipPic(clipImgPath);
        }
        boolean isNew=false;
        // The lookup compares references, not equals; a staged page is not in the database yet, so
        // it is only changed in memory and saved later by save.
        for(DocPicItemEntity entity: newDocPicItems) {
            if (entity == docPicItemEntity) {
                isNew = true;
                break;
            }
        }
        if(!isNew){
            ObjectBoxMgr.getInstance().getDocPicItemOperator().update(docPicItemEntity);
        }
    }

    /**
     * Only the parts set in config are applied, then the page is written to the database unless it
     * is still staged.
     */
    public void updatePicItem(DocPicItemEntity docPicItemEntity,PicItemUpdateConfig config){
        if(config.pointResult!=null){
            DocDetectUtils.fillPointEntities(docPicItemEntity,config.pointResult);
        }
        if(config.oriImgFile!=null){
            docPicItemEntity.setOrignPic(config.oriImgFile);
        }
        if(config.clipImgFile!=null){
            docPicItemEntity.setClipPic(config.clipImgFile);
        }
        if(config.clearAnnotation){
            docPicItemEntity.getExtendData().clearAnnotation();
        }
        boolean isNew=false;
        for(DocPicItemEntity entity: newDocPicItems) {
            if (entity == docPicItemEntity) {
                isNew = true;
                break;
            }
        }
        if(!isNew){
            ObjectBoxMgr.getInstance().getDocPicItemOperator().update(docPicItemEntity);
        }
    }

    /**
     * The new parent group is written to the database immediately.
     */
    public void setGroupId(long groupID){
        itemEntity.parentGroupID=groupID;
        itemEntity.saveToDb();
    }

    public int docPicItemCount(){
        return itemEntity.picItemList.size();
    }

    /**
     * Returns a copy, so reversing or editing the result leaves the document's own list unchanged.
     */
    public  ArrayList<DocPicItemEntity> getDocPicItemList(boolean isReversed){
        ArrayList<DocPicItemEntity> result=new ArrayList<>(itemEntity.picItemList);
        if(isReversed) {
            Collections.reverse(result);
        }
        return result;
    }

    /**
     * The order depends on whether the current document of CommonDocItemMgr is a snapshot doc, not
     * on this helper's itemEntity; snapshot docs are listed reversed.
     */
    public ArrayList<DocPicItemEntity> getDocPicItemList(){
        return getDocPicItemList(CommonDocItemMgr.getInstance().getCurDocItem().isSnapShotDoc());
    }

    /**
     * Applies a reordering of the same pages: each slot keeps its old index value, and the page
     * now in that slot takes it. Example: A(1), B(2), C(3) sorted to C, A, B gives C index 1, A
     * index 2, B index 3. A list of a different size is ignored, and any exception is logged and
     * stops the remaining steps.
     */
    public void updateNewOrder(List<DocPicItemEntity> sortedList){
        try {
            if(sortedList.size()!=itemEntity.picItemList.size())
                return;
            //记录原有顺序的索引值
            List<Long> newOrder =new ArrayList<>();
            for(DocPicItemEntity docPicItemEntity:itemEntity.picItemList){
                    newOrder.add(docPicItemEntity.getIndex());
            }
            // Only a page whose id differs from the page that held that slot before gets a new
            // index and a database write.
            for(int i=0;i<itemEntity.picItemList.size();i++){
                DocPicItemEntity oldItemInCache=itemEntity.picItemList.get(i);
                DocPicItemEntity newInOrder = sortedList.get(i);
                if(oldItemInCache.id !=newInOrder.id){
                    newInOrder.index= newOrder.get(i);
                    newInOrder.update();
                }
            }
            itemEntity.picItemList.clear();
            itemEntity.picItemList.addAll(sortedList);
        } catch (Exception e) {
            EnvModuleMgr.logError(TAG,e.getMessage());
        }
    }

    /**
     * Swaps two pages by id: their index values are exchanged and saved, and their slots in the
     * cached list are swapped. If either id is not found, nothing changes.
     */
    public void exchangePicItemOrder(long firstPicID,long sePicID){
        try {
            int firstIndex=0;
            DocPicItemEntity firstItem=null;
            int secondIndex=0;
            DocPicItemEntity secondItem=null;
            for(int i=0;i<itemEntity.picItemList.size();i++){
                DocPicItemEntity picItemEntity=itemEntity.picItemList.get(i);
                if(picItemEntity.id ==firstPicID){
                    firstItem=picItemEntity;
                    firstIndex=i;
                }
                if(picItemEntity.id ==sePicID){
                    secondIndex=i;
                    secondItem=picItemEntity;
                }
            }
            if(firstItem!=null&&secondItem!=null){
                long index=firstItem.getIndex();
                firstItem.index=secondItem.getIndex();
                secondItem.index=index;
                firstItem.update();
                secondItem.update();
                itemEntity.picItemList.set(firstIndex,secondItem);
                itemEntity.picItemList.set(secondIndex,firstItem);
            }
        } catch (Exception e) {
            EnvModuleMgr.logError(TAG,e.getMessage());
        }
    }

    /**
     * A snapshot doc is always old; any other doc is old only when it already has at least one
     * saved page.
     */
    public boolean isOldDoc(){
        if(isSnapShotDoc())
            return true;
        if(docPicItemCount()==0){
            return false;
        }
        return true;
    }

    public DocExtendData getExtendData(){
        return itemEntity.extendData;
    }

    public void setExtendData(DocExtendData extendData) {
        itemEntity.extendData =extendData;
    }

    /**
     * For a new entity, docName is overwritten with the label default plus a time string on every
     * call. When the extend data has a type, the returned name is built from that type instead,
     * while docName keeps the default-based value.
     */
    public String getDocName(ESDocLabelMgr.DocLabelType docLabelType){
        if(isNewItemEntity){
            itemEntity.docName=docLabelType.defaultFileName+GlobalSetting.timeStr();
            if(itemEntity.extendData!=null&&itemEntity.extendData.type!=null){
                return itemEntity.extendData.type.name + GlobalSetting.timeStr();
            }
        }
        return itemEntity.docName;
    }

    /**
     * The add-front flag is used and then cleared, so it affects a single save only.
     */
    public void save(ESDocLabelMgr.DocLabelType docLabelType){
        save(docLabelType, getIsAddFront());
        resetIsAddFront();
    }

    /**
     * On the first save, parentGroupID comes from the common or credentials group manager, matched
     * by label id; other labels leave it unchanged. The name is the extend data type name, or else
     * the label default, plus a time string. Staged pages are then added with isAddFront and the
     * staged list is cleared. This overload does not call saveToDb directly.
     */
    public void save(ESDocLabelMgr.DocLabelType docLabelType, boolean isAddFront){
        if(isNewItemEntity){
            if(docLabelType.id == ESDocLabelMgr.commonDocLable.id){
                itemEntity.parentGroupID = CommonDocItemMgr.getInstance().getGroupMgr().getCurrentGroupID();
            }else if(docLabelType.id == ESDocLabelMgr.credentialsLable.id){
                itemEntity.parentGroupID = CredentialsEntityMgr.getInstance().getGroupMgr().getCurrentGroupID();
            }
            if(itemEntity.extendData!=null&&itemEntity.extendData.type!=null){
                itemEntity.docName = itemEntity.extendData.type.name +GlobalSetting.timeStr();
            }else{
                itemEntity.docName=docLabelType.defaultFileName+GlobalSetting.timeStr();
            }
            itemEntity.docTime=System.currentTimeMillis();
            itemEntity.labelType =docLabelType;

            isNewItemEntity=false;
        }

        if(!newDocPicItems.isEmpty()){
            ESDocOperateHelper.addNewPicItems(itemEntity,newDocPicItems, isAddFront);
            newDocPicItems.clear();
        }
    }


    /**
     * Acts only on a new entity and writes it with saveToDb, using the given name; staged pages
     * stay in newDocPicItems.
     */
    public void save(ESDocLabelMgr.DocLabelType docLabelType,String docName){
        if(isNewItemEntity){
            if(docLabelType.id == ESDocLabelMgr.commonDocLable.id){
                itemEntity.parentGroupID = CommonDocItemMgr.getInstance().getGroupMgr().getCurrentGroupID();
            }else if(docLabelType.id == ESDocLabelMgr.credentialsLable.id){
                itemEntity.parentGroupID = CredentialsEntityMgr.getInstance().getGroupMgr().getCurrentGroupID();
            }
            itemEntity.docName=docName;
            itemEntity.docTime=System.currentTimeMillis();
            itemEntity.labelType =docLabelType;
            isNewItemEntity=false;
            itemEntity.saveToDb();
        }
    }

    public ArrayList<String> getValidImgList(){
        return itemEntity.getValidImgList();
    }

    /**
     * Each page is deleted and removed from the cache. If the cache is then empty, the whole
     * document is deleted through CommonDocItemMgr, even when the input list was empty; otherwise
     * the document record is updated.
     */
    public void deletePicItem(List<DocPicItemEntity> docPicItemEntities){
        for(DocPicItemEntity docPicItemEntity:docPicItemEntities){
            docPicItemEntity.deleteMySelf();
            itemEntity.picItemList.remove(docPicItemEntity);
        }
        if(itemEntity.picItemList.size()==0){
            EnvModuleMgr.logError(TAG,"delete all pic entity");
            CommonDocItemMgr.getInstance().deleteItemEntity(itemEntity);
        }else {
            ObjectBoxMgr.getInstance().getDocItemOperator().update(itemEntity);
        }
    }

    public void deletePicItem(DocPicItemEntity docPicItemEntity){
        ArrayList<DocPicItemEntity> arr=new ArrayList<>();
        arr.add(docPicItemEntity);
        deletePicItem(arr);
    }

    /**
     * Each path is staged through addDocPicItem; a missing file adds a null entry to the returned
     * list.
     */
    public List<DocPicItemEntity> addOriginalImgs(List<String> fileList){
        List<DocPicItemEntity> newPicEntities =new ArrayList<>();
        for(String file:fileList) {
            newPicEntities.add(addDocPicItem(file,null,null));
        }
        return newPicEntities;
    }

    public int newDocPicItemCount(){
        return newDocPicItems.size();
    }

    public ArrayList<DocPicItemEntity> getNewDocPicItems(){
        return newDocPicItems;
    }

    /**
     * Empties the staged list without calling deleteMySelf on its pages, unlike
     * clearNewDocPicItem.
     */
    public void clearNewDocPicItems(boolean muchDelete){
        newDocPicItems.clear();
    }

    /**
     * Builds a page for an existing original file but does not stage it;
     * addDocPicItem(DocPicItemEntity) stages it. Returns null when the file is missing.
     */
    public static DocPicItemEntity newPicItem(String originalPic){
        if(!new File(originalPic).exists()){
            EnvModuleMgr.logError(TAG," item image files not exist ");
            return null;
        }
        DocPicItemEntity entity=new DocPicItemEntity();
        entity.setOrignPic(originalPic);
        return entity;
    }

    public void addDocPicItem(DocPicItemEntity item){
        if(item!=null)
            newDocPicItems.add(item);
    }

    /**
     * Stages a page whose corners come from DocDetectHelper.getDocFullCutResult and whose clip is
     * a copy of the original under a newly generated clip name. If the copy fails, the page is not
     * staged and null is returned.
     */
    public DocPicItemEntity addNewDocPicItemForOriginalPic(String originalPic){
        if(!new File(originalPic).exists()){
            EnvModuleMgr.logError(TAG," item image files not exist ");
            return null;
        }
        DocPicItemEntity entity=new DocPicItemEntity();
        entity.setOrignPic(originalPic);
        PointResult pointResult=new PointResult();
        DocDetectHelper.getDocFullCutResult(originalPic, pointResult);
        DocDetectUtils.fillPointEntities(entity,pointResult);
        //生成裁剪图片
        String clipFileName=NamedMgr.getInstance().genClipFilename();
        try {
            FileUtil.copy(originalPic,clipFileName);
            entity.setClipPic(clipFileName);
            newDocPicItems.add(entity);
            return entity;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public DocPicItemEntity addDocPicItem(AddNewPicItemConfig config) {
        if (!new File(config.originalPic).exists()) {
            EnvModuleMgr.logError(TAG, " item image files not exist ");
            return null;
        }
        DocPicItemEntity entity = new DocPicItemEntity();
        entity.setHasAutoDetect(config.hasAutoDetect, false);
        entity.setOrignPic(config.originalPic);
        // A clip path is set only when that path exists on disk.
        if(config.editedPic!=null&&new File(config.editedPic).exists()) {
            entity.setClipPic(config.editedPic);
        }
        if (config.pointResult != null) {
            DocDetectUtils.fillPointEntities(entity, config.pointResult);
        }
        newDocPicItems.add(entity);
        return entity;
    }

    /**
     * Returns null without staging when the original file is missing; the clip is set only if its
     * file exists, and corner points only when given.
     */
    public DocPicItemEntity addDocPicItem(String originalPic,String clipPic,PointResult pointResult){
        if(!new File(originalPic).exists()){
            EnvModuleMgr.logError(TAG," item image files not exist ");
            return null;
        }
        DocPicItemEntity entity=new DocPicItemEntity();
        entity.setOrignPic(originalPic);
        if(clipPic!=null&&new File(clipPic).exists()) {
            entity.setClipPic(clipPic);
        }
        if(pointResult!=null){
            DocDetectUtils.fillPointEntities(entity,pointResult);
        }
        newDocPicItems.add(entity);
        return entity;
    }

    /**
     * Deletes the staged page and removes it from the staged list.
     */
    public void deleteNewDocPicItem(DocPicItemEntity picItemEntity){
        picItemEntity.deleteMySelf();
        newDocPicItems.remove(picItemEntity);
    }

    public void clearNewDocPicItem(){
        for(DocPicItemEntity entity:newDocPicItems){
            entity.deleteMySelf();
        }
        newDocPicItems.clear();
    }

    public void setDocPicItemNeedEdit(DocPicItemEntity docPicItemEntity){
        docPicItemEntityNeedEdit =docPicItemEntity;
    }

    public DocPicItemEntity getDocPicItemNeedEdit(){
        return docPicItemEntityNeedEdit;
    }

    public void setPreRetakeItem(DocPicItemEntity preRetakeItem) {
        this.preRetakeItem = preRetakeItem;
    }

    public int getRetakeIndex(){
        return retakeIndex;
    }

    /**
     * Retake mode holds when preRetakeItem is set, or when retakeIndex is non-negative and below
     * the size of either list. Example: index 2, with 1 saved page and 3 staged pages, counts as
     * retake mode.
     */
    public boolean isRetakeMode() {
        if(preRetakeItem!=null)
            return true;
        if(retakeIndex >=0) {
            return retakeIndex < getItemEntity().picItemList.size() || retakeIndex < newDocPicItems.size();
        }
        return false;
    }

    public void setRetakeIndex(int index){
        retakeIndex =index;
    }

    public void resetRetake(){
        retakeIndex =-1;
        preRetakeItem=null;
    }

    public DocPicItemEntity getNeedRetakePicItem(){
        if(!isRetakeMode())
            return null;
        if(preRetakeItem!=null)
            return preRetakeItem;
        // Here the index is applied to the saved list; getNeedRetakeNewPicItem applies it to the
        // staged list and checks that list's bounds first.
        return getItemEntity().picItemList.get(retakeIndex);
    }
    public DocPicItemEntity getNeedRetakeNewPicItem(){
        if(!isRetakeMode())
            return null;
        if(retakeIndex <0 || retakeIndex >= newDocPicItems.size())
            return null;
        return newDocPicItems.get(retakeIndex);
    }

    public boolean isSnapShotDoc(){
        return getItemEntity().isSnapShotDoc();
    }

    public void setIsAddFront(boolean isAddFront){
        this.isAddFront=isAddFront;
    }

    public boolean getIsAddFront(){
        return isAddFront;
    }

    public void resetIsAddFront(){
        isAddFront=false;
    }
}
