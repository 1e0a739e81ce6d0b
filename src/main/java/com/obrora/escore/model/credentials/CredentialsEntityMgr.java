/*
 * Singleton that manages credential documents. It holds a cache loaded from ObjectBox, newest
 * docTime first, and a group manager for the credentials label. updateList reloads and sorts the
 * cache, refreshes groups and, by default, runs filterAndNotify. filterAndNotify picks groups and
 * documents for the current group or the search key and posts them as a CredentialsNotifyEvent on
 * EventBus; group changes and search callbacks rerun it. getListInGroup builds a group's lists
 * directly without posting. The manager also holds the DocItemHelper of the credential being
 * edited.
 */
package com.obrora.escore.model.credentials;

import android.util.Pair;

import com.obrora.escore.db.ObjectBoxMgr;
import com.obrora.escore.model.Bean.DocItemEntity;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.model.Bean.GroupEntity;
import com.obrora.escore.model.DocItemHelper;
import com.obrora.escore.model.esdoc.ESDocLabelMgr;
import com.obrora.escore.model.esdoc.ESDocSearch;
import com.obrora.escore.model.esdoc.ESTypeGroupMgr;
import com.obrora.escore.ui.viewhelper.RemarksHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//证件的数据管理类
public class CredentialsEntityMgr implements ESTypeGroupMgr.IGroupChangeListener{
    /**
     * Runs filterAndNotify whenever the search object fires its callback.
     */
    ESDocSearch docSearch = new ESDocSearch(()->{
        filterAndNotify(); //执行搜索
    });

    ESTypeGroupMgr groupMgr;
    /**
     * Sorted by docTime, newest first; empty until updateList runs.
     */
    List<DocItemEntity> cacheList;
    /**
     * False until the first updateList, which getListInGroup uses to load lazily.
     */
    boolean hasUpdateList;

    /**
     * Helper for the credential being edited; null until set or lazily created by getCurEntity.
     */
    DocItemHelper helper;
    public CredentialsEntityMgr(){
        // Registers this manager as the listener, so group changes call back into filterAndNotify
        // and onGroupDelete.
        groupMgr = new ESTypeGroupMgr(ESDocLabelMgr.credentialsLable,  this);
        groupMgr.updateCacheGroup();
        cacheList = new ArrayList<>();
        hasUpdateList = false;
        helper = null;
    }

    /**
     * The holder class creates the instance on first getInstance call, and JVM class
     * initialisation makes that creation happen once.
     */
    static class SingleHolder{
        public static CredentialsEntityMgr instance = new CredentialsEntityMgr();
    }

    public static CredentialsEntityMgr getInstance(){
        return SingleHolder.instance;
    }

    public ESTypeGroupMgr getGroupMgr(){
        return groupMgr;
    }

    public ESDocSearch getDocSearch(){
        return docSearch;
    }

    /**
     * Queries the database on each call rather than returning the cache.
     */
    public List<DocItemEntity> getCredentialsList() {
        ObjectBoxMgr mgr = ObjectBoxMgr.getInstance();
        return mgr.getDocItemOperator().getDocItemListByType(ESDocLabelMgr.credentialsLable);
    }

    /**
     * Checks every cached document, docEntity included, so reusing a document's current name
     * counts as taken; names not yet in the cache are missed until updateList runs.
     */
    public boolean nameHasExist(DocItemEntity docEntity, String docName){
        for(DocItemEntity entity: cacheList){
            if(entity.getDocName().equals(docName)){
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false and saves nothing on a duplicate; on success it saves and reposts the filtered
     * lists.
     */
    public boolean renameDocEntity(DocItemEntity docEntity, String docName){
        if(nameHasExist(docEntity, docName)){
            return false;
        }

        docEntity.docName = docName;
        docEntity.saveToDb();
        filterAndNotify();
        return true;
    }

    void deleteEntity(DocItemEntity docItemEntity){
        docItemEntity.deleteMySelf();
    }

    /**
     * Deletes each entity, then reloads and reposts once.
     */
    public void deleteItems(List<DocItemEntity> entitys) {
        for(DocItemEntity entity: entitys){
            deleteEntity(entity);
        }
        updateList();
    }

    /**
     * Persists only; the cache order and posted lists are not refreshed here.
     */
    public void updateGroupInfo(DocItemEntity curEntity, long curGroupID) {
        curEntity.parentGroupID = curGroupID;
        curEntity.saveToDb();
    }

    public boolean isHasUpdateList(){
        return hasUpdateList;
    }

    public void updateList(){
        updateList(true);
    }

    public void updateItem(DocItemEntity docItemEntity){
        ObjectBoxMgr.getInstance().getDocItemOperator().update(docItemEntity);
    }

    /**
     * Sorting descending by docTime turns times 5, 9, 7 into 9, 7, 5; hasFilter false loads
     * without posting an event.
     */
    public void updateList(boolean hasFilter){
        ArrayList<DocItemEntity> tmpList = new ArrayList<>();
        tmpList.addAll(getCredentialsList());

        Collections.sort(tmpList, new Comparator<DocItemEntity>() {
            @Override
            public int compare(DocItemEntity o1, DocItemEntity o2) {
                return Long.compare(o2.docTime, o1.docTime);
            }
        });
        cacheList = tmpList;
        groupMgr.updateCacheGroup();
        if(hasFilter){
            filterAndNotify();
        }
        hasUpdateList = true;
    }

    public List<DocItemEntity> getCacheList(){
        return cacheList;
    }

    public int getListCount(){
        return cacheList.size();
    }

    /**
     * Without a search key, shows documents in the current group and, at the root, documents whose
     * parent group is unknown. With a key, shows groups whose names pass the search and documents
     * anywhere in the cache matching by name, remark or recognised text. Group document counts are
     * then filled in and everything is posted.
     */
    public void filterAndNotify(){
        boolean hasFilterByKey = docSearch.hasValidSearchKey();
        List<DocItemEntity> curEntityList = new ArrayList<>();

        // Copied so sorting does not reorder the group manager's list.
        ArrayList<GroupEntity> groupEntities = new ArrayList<>(
                groupMgr.getCurGroupList(false));
        //先排序，按照时间排序
        Collections.sort(groupEntities, new Comparator<GroupEntity>() {
            @Override
            public int compare(GroupEntity o1, GroupEntity o2) {
                // Newest groupModifyTime first.
                return Long.compare(o2.groupModifyTime, o1.groupModifyTime);
            }
        });

        if(!hasFilterByKey){
            for (DocItemEntity entity: cacheList){
                if(isInCurGroup(entity)){
                    curEntityList.add(entity);
                }
            }
            //如果当前处在根目录状态，添加跟目录无组的选项
            if(groupMgr.isCurRootGroup()){
                HashMap<Long, GroupEntity> groupMap = groupMgr.getAllGroupMap();
                for (DocItemEntity entity: cacheList){
                    if(!isInCurGroup(entity)){
                        // Documents whose parentGroupID matches no known group are listed at the
                        // root so they still appear somewhere.
                        if(!groupMap.containsKey(entity.parentGroupID)){
                            curEntityList.add(entity);
                        }
                    }
                }
            }
        }else{
            //匹配组
            groupEntities.clear();
            // The group list is rebuilt from this list, keeping only groups whose names survive
            // the search filter.
            List<GroupEntity> tmpGroupList = groupMgr.getCurGroupList(true);
            HashSet<Long> groupIdSet = new HashSet<>();
            groupIdSet.add(groupMgr.getCurrentGroupID());
            for (GroupEntity groupEntity: tmpGroupList){
                if(!docSearch.checkNeedFilterOut(groupEntity.groupName)){
                    groupEntities.add(groupEntity);
                }
                groupIdSet.add(groupEntity.id);
            }

            // The search covers the whole cache, not only the current group.
            for (DocItemEntity itemEntity: cacheList){
                //主体满足
                boolean itemHasMatch = !docSearch.checkNeedFilterOut(itemEntity.getDocName());
                // Per picture, the remark is tried first, then the recognised text; the first
                // match stores its text as the simple search content and stops. A picture with no
                // match sets "", so if none match the content ends empty, e.g. picture 1 unmatched
                // sets "" and picture 2's matching OCR text replaces it.
                for(DocPicItemEntity docPicItemEntity : itemEntity.picItemList){
                    String remark = RemarksHelper.getInstance().getNoSpecialSymContent(docPicItemEntity);
                    if(!docSearch.checkNeedFilterOut(remark)){
                        itemEntity.setSimpleSearchContent(remark);
                        itemHasMatch = true;
                        break;
                    }
                    //到这里说明没有备注，或者备注不满足
                    boolean hasOcrResult = docPicItemEntity.getTextData().hasReg();
                    if(!hasOcrResult){
                        itemEntity.setSimpleSearchContent("");
                        continue;
                    }
                    //识别的文本，用于查找
                    String ocrResult = docPicItemEntity.getTextData().getTextContent();
                    if(!docSearch.checkNeedFilterOut(ocrResult)){
                        itemEntity.setSimpleSearchContent(ocrResult);
                        itemHasMatch = true;
                        break;
                    }
                    itemEntity.setSimpleSearchContent("");
                }
                if(itemHasMatch){
                    curEntityList.add(itemEntity);
                }
            }
        }

        // Count is subgroups plus documents directly in the group from the whole cache, e.g. 2
        // subgroups and 3 documents give 5.
        for (GroupEntity groupEntity : groupEntities) {
            groupEntity.docNums = groupEntity.subGroupList.size();
            for (DocItemEntity entity : cacheList) {
                if (entity.parentGroupID == groupEntity.id) {
                    groupEntity.docNums++;
                }
            }
        }

        // Posted on the calling thread; subscribers such as CredentialsItemMove receive it on the
        // main thread.
        EventBus.getDefault().post(new CredentialsNotifyEvent(groupEntities, curEntityList));
    }

    //获取指定组下的子组和文档
    public Pair<List<GroupEntity >, List<DocItemEntity>> getListInGroup(long groupID){
        // Negative ids are treated as the root id 0.
        if(groupID < 0){
            groupID = 0;
        }
        if(!hasUpdateList){
            // Loads without posting, so this call stays free of event side effects.
            updateList(false);
        }
        //查找对应的组，获取组的信息
        GroupEntity groupEntity = groupMgr.getGroupUseID(groupID);

        List<GroupEntity> groupEntityList = new ArrayList<>();
        // An unknown id falls back to the top-level cached group list.
        if(groupEntity == null){
            groupEntityList.addAll(groupMgr.getCacheGroupList());
        }else{
            groupEntityList.addAll(groupEntity.subGroupList);
        }

        //先排序，按照时间排序
        Collections.sort(groupEntityList, new Comparator<GroupEntity>() {
            @Override
            public int compare(GroupEntity o1, GroupEntity o2) {
                return Long.compare(o2.groupModifyTime, o1.groupModifyTime);
            }
        });

        //添加当前组下的图片文档列表
        List<DocItemEntity> docItemEntityList = new ArrayList<>();
        for(DocItemEntity entity: cacheList){
            // Only documents whose parent is exactly this id, not those in deeper subgroups.
            if(entity.parentGroupID == groupID){
                docItemEntityList.add(entity);
            }
        }

        // Same counting as filterAndNotify; it writes into the shared GroupEntity objects.
        for (GroupEntity subGroupEntity : groupEntityList) {
            subGroupEntity.docNums = subGroupEntity.subGroupList.size();
            for (DocItemEntity entity : cacheList) {
                if (entity.parentGroupID == subGroupEntity.id) {
                    subGroupEntity.docNums++;
                }
            }
        }
        return new Pair<>(groupEntityList, docItemEntityList);
    }

    /**
     * Linear scan of the cache; null if absent or the cache is not loaded yet.
     */
    public DocItemEntity getItemById(long id){
        for (DocItemEntity itemEntity :cacheList){
            if(itemEntity.id == id){
                return itemEntity;
            }
        }
        return null;
    }

    boolean isInCurGroup(DocItemEntity docItemEntity){
       return docItemEntity.parentGroupID == groupMgr.getCurrentGroupID();
    }

    //从组管理器监听组的变化
    @Override
    public void onCurGroupChange() {
        filterAndNotify();
    }

    @Override
    public void onGroupListChange() {
        filterAndNotify();
    }

    @Override
    public void onGroupDelete(HashMap<Long, GroupEntity> groupMap) {
        // Removes documents whose direct parent is one of the deleted groups, then reloads once.
        for (DocItemEntity itemEntity: cacheList){
            long curParentID = itemEntity.parentGroupID;
            if(groupMap.containsKey(curParentID)){
                deleteEntity(itemEntity);
            }
        }
        updateList();
    }

    public void setCurEditEntityHelper(DocItemHelper helper){
        this.helper = helper;
    }

    /**
     * Replaces any previous helper with one wrapping this entity.
     */
    public DocItemHelper setCurEntity(DocItemEntity docItemEntity) {
        helper = new DocItemHelper(docItemEntity);
        return helper;
    }

    public DocItemHelper getCurEntity(){
        if(helper == null){
            // Lazily creates an empty helper, so after reset the next call starts a fresh one.
            helper = new DocItemHelper();
        }
        return helper;
    }

    public void reset(){
        helper = null;
    }
}
