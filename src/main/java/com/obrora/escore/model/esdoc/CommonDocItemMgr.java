/*
 * Keeps an in-memory cache of the common-label documents read from ObjectBox and builds folder
 * listings, search results and two special items from it: the snapshot document and the
 * recycle-bin folder. updateList reloads the cache and refreshes the group manager's cache.
 * filterAndNotify then posts a CommonDocNotifyEvent with the sorted and filtered folders and
 * documents of the current folder or search. Group changes from ESTypeGroupMgr and search changes
 * from ESDocSearch both re-run filterAndNotify. Copy, move, merge and delete operations change
 * entities and the database. Most have an Asyn variant that runs on a cached thread pool and calls
 * its listener on the UI thread.
 */
package com.obrora.escore.model.esdoc;

import android.os.Environment;
import android.util.Pair;

import com.obrora.escore.FileSaveHelper;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.db.ObjectBoxMgr;
import com.obrora.escore.model.Bean.DocItemEntity;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.model.Bean.GroupEntity;
import com.obrora.escore.model.DocDetectHelper;
import com.obrora.escore.model.DocItemHelper;
import com.obrora.escore.model.ICommonTaskResultListener;
import com.obrora.escore.model.NamedMgr;
import com.obrora.escore.model.esdoc.filter.ComDocListFilter;
import com.obrora.escore.model.esdoc.filter.DocFavoriteFilterMgr;
import com.obrora.escore.model.esdoc.sort.DocViewSortMgr;
import com.obrora.escore.ui.viewhelper.RemarksHelper;
import com.obrora.escore.utils.DocDetectUtils;
import com.obrora.modbase.BaseLog;
import com.obrora.modbase.ComExeResult;
import com.obrora.modbase.IComExeResultListener;
import com.obrora.modbase.IComExeResultWrap;
import com.obrora.modbase.ModelHander;
import com.obrora.modbase.utils.FileUtil;
import cn.torsavik.magiccameralib.utils.ThreadPollUtils;
import com.obrora.pscannerlib.ImageFilterProcessor;
import com.obrora.pscannerlib.PointResult;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Registers itself with ESTypeGroupMgr as both change listener and cache-update listener. Group
 * navigation, group list edits and group deletion therefore come back here to rebuild the document
 * view.
 */
public class CommonDocItemMgr implements ESTypeGroupMgr.IGroupChangeListener, ESTypeGroupMgr.IGroupCacheUpdateListener {
    /**
     * A group counts as the recycle bin when its tagType equals GroupType_RecycleBin, whatever its
     * name is.
     */
    public static final int GroupType_Common = 0;
    public static final int GroupType_RecycleBin = 1;
    /**
     * getSnapShotDocItem reapplies this name to the snapshot document on every call, so any other
     * name set on it in memory is overwritten.
     */
    public static final String snapShotDocName = "文档-随手拍 【我的工作相册】";



    public static final String recycleBinName = "回收站";
    public static final String TAG = CommonDocItemMgr.class.getSimpleName();

    /**
     * docSearch is built by its field initializer, which runs before this body. It is safe to pass
     * filterAndNotify to it even though groupMgr is only assigned here.
     */
    public CommonDocItemMgr() {
        groupMgr=new ESTypeGroupMgr(ESDocLabelMgr.commonDocLable,this);
        groupMgr.setCacheUpdateListener(this);
        cacheList=new ArrayList<>();
        hasUpdateList=false;
        snapShotDocItem=null;
        recycleBinGroup=null;

        curDocItem=null;

    }

    /**
     * The holder class is initialised on the first call, and the JVM runs that initialisation once
     * even with concurrent callers.
     */
    public static CommonDocItemMgr getInstance() {
        return SingleHolder.instance;
    }


    ESTypeGroupMgr groupMgr;
    public ESTypeGroupMgr getGroupMgr(){
        return groupMgr;
    }
    /**
     * Passing filterAndNotify as the callback lets the search object trigger a rebuild of the
     * posted view.
     */
    ESDocSearch docSearch=new ESDocSearch(this::filterAndNotify);
    public ESDocSearch getDocSearch(){
        return docSearch;
    }

    public static String getOriRootPath() {
        return GlobalSetting.getOriginalPicPath();
    }

    public static String getClipRootPath() {
        return GlobalSetting.getPicPath();
    }

    public static String getEditPicRootPath() {
        return GlobalSetting.getEditPicPath();
    }
    /**
     * Each gen*Filepath joins a GlobalSetting root folder and a fresh jpg name from NamedMgr by
     * plain concatenation. Any path separator therefore has to come from the root path.
     */
    public static String genClipFilepath(){
        return CommonDocItemMgr.getClipRootPath()+ NamedMgr.getInstance().newJpgFileName();
    }
    public static String genOriginalFilepath(){
        return CommonDocItemMgr.getOriRootPath()+ NamedMgr.getInstance().newJpgFileName();
    }

    public static String genEditedFilepath(){
        return CommonDocItemMgr.getEditPicRootPath()+ NamedMgr.getInstance().newJpgFileName();
    }
    /**
     * Combines two queries: documents stored with the common label, then the rows returned by
     * getDocItemListForOldVersion, appended to the first list.
     */
    public List<DocItemEntity> getCredentialsList() {
        List<DocItemEntity> list= ObjectBoxMgr.getInstance().getDocItemOperator().getDocItemListByType(ESDocLabelMgr.commonDocLable);
        //把老版本没有info字段的也查出来
        list.addAll(ObjectBoxMgr.getInstance().getDocItemOperator().getDocItemListForOldVersion());

        return list;
    }

    /**
     * Adds the group itself to its recursive subgroup list, so a cached document anywhere under
     * the group makes this true. The answer reflects the cache, not the database, and costs
     * documents times groups comparisons.
     */
    public boolean isGroupHasDoc(GroupEntity groupEntity){
        List<GroupEntity> solveList=getGroupMgr().getSubGroupListWithRecursion(groupEntity);
        solveList.add(groupEntity);
        for (DocItemEntity itemEntity : cacheList) {
            for(GroupEntity solveEntity:solveList){
                if(itemEntity.parentGroupID==solveEntity.id)
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * updateList replaces this reference with a new list instead of editing it in place. A list
     * obtained earlier through getCacheList keeps the older contents.
     */
    List<DocItemEntity> cacheList;
    public List<DocItemEntity> getCacheList(){return cacheList;}
    public void updateList() {
        updateList(true);
    }
    /**
     * Becomes true only after the first full reload, and getListInGroup uses it to load lazily on
     * first use.
     */
    boolean hasUpdateList;
    public boolean isHasUpdateList(){
        return hasUpdateList;
    }

    /**
     * Loads into a new list and keeps the first entry flagged as snapshot as the snapshot
     * reference; if none is flagged, the earlier reference stays. Groups are refreshed before the
     * optional notify so that filterAndNotify sees the current folders.
     */
    public void updateList(boolean needNotify) {

        List<DocItemEntity> tmpList = new ArrayList<>();
        tmpList.addAll(getCredentialsList());
        DocItemEntity snapShotDoc=null;
        //检查随手拍文档是否存在

        for (DocItemEntity docItemEntity : tmpList) {
            if (docItemEntity.isSnapShotDoc()) {
                snapShotDoc = docItemEntity;
                break;
            }
        }
        if (snapShotDoc != null) {
            setSnapShotDocItem(snapShotDoc);
        }
        cacheList = tmpList;
        groupMgr.updateCacheGroup();
        if(needNotify) {
            filterAndNotify();
        }
        hasUpdateList=true;
    }
    //随手拍文档不能直接修改删除
    //比如回收站操作，删除等
    public List<DocItemEntity> getAllDocItemList() {
        //如果有随手拍文档
        if(getSnapShotDocPicCount()==0)
        {
            return cacheList;
        }
        else{
            ArrayList<DocItemEntity> resultList=new ArrayList<>();
            resultList.addAll(cacheList);
            return resultList;
        }
    }
    /**
     * Linear search of the cache only; returns null for an id that is not cached, even if the row
     * exists in the database.
     */
    public DocItemEntity getDocItemByID(long itemId) {
        for (DocItemEntity item : cacheList) {
            if (item.id == itemId) {
                return item;
            }
        }
        return null;
    }
    /**
     * Resolves a document's effective folder. If the group manager has no group with this parent
     * id, the result is root. Example: parentGroupID 42 with no cached group 42 gives 0.
     */
    public long getDocItemParentGroupId(DocItemEntity docItemEntity){
        GroupEntity parentGroup= getGroupMgr().getGroupUseID(docItemEntity.parentGroupID);
        if(parentGroup==null)
        {
            return 0;
        }
        else{
            return parentGroup.id;
        }
    }
    /**
     * Returns true when any cached document, in any folder, has exactly this name; equals makes
     * the check case-sensitive.
     */
    public boolean nameHasExist(DocItemEntity curItem, String targetName) {
        for (DocItemEntity item : cacheList) {
            if (item.docName.equals(targetName)) {
                return true;
            }
        }
        return false;
    }
    /**
     * Unknown groupID values become root, and each match is compared through
     * getDocItemParentGroupId, so documents with a missing parent also count as root. Example:
     * asking for "A" in missing group 9 matches an "A" whose group 5 is gone, since both resolve
     * to 0. Null entries and null names are skipped.
     */
    public boolean nameHasExistInGroup(long groupID,String docName){
        GroupEntity curGroup= getGroupMgr().getGroupUseID(groupID);
        if(curGroup==null)
        {
            groupID=0;
        }
        for (DocItemEntity item : cacheList) {
            if(item==null||item.getDocName()==null||!item.getDocName().equals(docName))
            {
                continue;
            }
            else if(getDocItemParentGroupId(item)==groupID)
            {
                return true;
            }
        }
        return false;
    }
    /**
     * Same check as nameHasExist but reads getDocName(). copyDocItems uses it so that copy names
     * are unique across all folders.
     */
    public boolean docNameHasExist(String targetName) {
        for (DocItemEntity item : cacheList) {
            if (item.getDocName().equals(targetName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Writes to the database only. The cache and the posted view are not refreshed here.
     */
    public void updateItem(DocItemEntity updateEntity) {
        ObjectBoxMgr.getInstance().getDocItemOperator().update(updateEntity);
    }
    /**
     * The duplicate check includes the document itself, so renaming to its current name returns
     * false. On success only the existing cache is re-filtered and posted; nothing is reloaded.
     */
    public boolean renameDocEntity(DocItemEntity itemEntity,String name){
        //检查名称是否有同名
        if(nameHasExistInGroup(itemEntity.parentGroupID,name)){
            return false;
        }else{
            itemEntity.setDocName(name, true);
            filterAndNotify();
            return true;
        }
    }
    public void deleteItemEntity(DocItemEntity docItemEntity){
       deleteEntity(docItemEntity);
    }
    void deleteEntity(DocItemEntity docItemEntity){
        docItemEntity.deleteMySelf();
    }
    /**
     * Deletes every entity first, then reloads and notifies once for the whole batch.
     */
    public void deleteItems(List<DocItemEntity> deleteList){
        for (DocItemEntity docItemEntity : deleteList) {
            deleteEntity(docItemEntity);
        }
        updateList();
    }
    /**
     * A null listener is accepted here. Otherwise onTaskOver is posted to the UI thread after the
     * deletion, reload and notify have finished on the worker thread.
     */
    public void deleteItemsAsyn(List<DocItemEntity> deleteList, ICommonTaskResultListener resultListener){
        ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                deleteItems(deleteList);
                if(resultListener!=null)
                {
                    ModelHander.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            resultListener.onTaskOver();
                        }
                    });
                }
            }
        });
    }
    /**
     * Wraps the single entity in a one-element list so that it goes through the batch path.
     */
    public void deleteItemAsyn(DocItemEntity cloneItem, ICommonTaskResultListener resultListener) {
        deleteItemsAsyn(new ArrayList<DocItemEntity>() {{ add(cloneItem); }},resultListener);
    }
    /**
     * Finds a free name in the target folder by adding a counter to the original name, rebuilding
     * the name from that base on each try. Example: if "Report" and "Report(1)" exist there,
     * "Report" becomes "Report(2)". The entity is saved with its new folder and name, but the
     * cache is not reloaded.
     */
    public void updateGroupInfo(DocItemEntity needChangeItem, long newGroupID) {
        String newDocName = needChangeItem.docName;
        int nameIndex = 1;
        //检查名称是否重复
        while (nameHasExistInGroup(newGroupID, newDocName)) {
            newDocName = needChangeItem.docName + "(" + nameIndex + ")";
            nameIndex++;
        }
        needChangeItem.parentGroupID = newGroupID;
        needChangeItem.docName = newDocName;
        needChangeItem.saveToDb();
    }

    /**
     * Moves the documents one at a time in list order; callers such as moveToRecycleBin reload the
     * cache afterwards.
     */
    public void updateGroupInfo(List<DocItemEntity> changeList, long newGroupID)
    {
        for (DocItemEntity changeEntity : changeList) {
            updateGroupInfo(changeEntity,newGroupID);
        }
    }

    /**
     * Builds an unsaved document stamped with the current time and the common label. Its default
     * name is the label prefix plus the formatted time, and its parent is the group manager's
     * current folder.
     */
    public DocItemEntity newEmptyCommonItem() {
        DocItemEntity newItem = new DocItemEntity();
        newItem.docTime = System.currentTimeMillis();
        newItem.labelType = ESDocLabelMgr.commonDocLable;
        newItem.docName = newItem.labelType.defaultFileName + GlobalSetting.timeStr(newItem.docTime);
        newItem.parentGroupID=getGroupMgr().getCurrentGroupID();
        return newItem;
    }
    /**
     * Only isAdd true inserts the row; callers that pass false call saveToDb themselves later.
     */
    public DocItemEntity newEmptyCommonItem(boolean isAdd) {
        DocItemEntity newItem=newEmptyCommonItem();
        //只有新建时候需要添加到数据库中
        if(isAdd) {
            ObjectBoxMgr.getInstance().getDocItemOperator().addItem(newItem);
        }
        return newItem;
    }
    //选择两个以上文件进行合并操作，要做两个选择，合并同时，是否保留原始文件
    //如果保留原始文档则不需要进行删除操作了
    public static class DocMergeConfig{
        //是否保留原来的文档，
        public boolean saveOriginal=false;
        //是否保持原文档名字
        public boolean retainDocName=false;
        public List<DocItemEntity> itemEntities;
        public DocItemEntity newDocItem;

        public DocMergeConfig(List<DocItemEntity> mergeList,DocItemEntity newItem,boolean isSaveOriginal){
            itemEntities=mergeList;
            newDocItem=newItem;
            saveOriginal=isSaveOriginal;
        }
    }
    /**
     * Copies the pages of each source in list order into one list and appends them to newDocItem.
     * With retainDocName, the source name is appended after the existing remark of that source's
     * first copied page; a source with no pages adds nothing. Unless saveOriginal is set, the
     * sources are then deleted and the cache reloaded.
     */
    public void mergeDocItems(DocMergeConfig docMergeConfig){
        //所有图片放到一起,图片全部copy过来
        List<DocPicItemEntity> newList=new ArrayList<>();
        for (DocItemEntity mergeItem : docMergeConfig.itemEntities) {
            List<DocPicItemEntity> copyList= ESDocOperateHelper.copyDocPicItem(mergeItem);
            //新文档不能丢了原来名字需要保存再备注信息中
            if(docMergeConfig.retainDocName&&!copyList.isEmpty()) {
                //查看是否可以放置到第一个图片中去
                String sourceName=copyList.get(0).getRemarkContent()+mergeItem.getDocName();
                copyList.get(0).setRemarkContent(sourceName);
            }
            newList.addAll(copyList);
        }
        //所有图片添加到新文档
        ESDocOperateHelper.addNewPicItems(docMergeConfig.newDocItem, newList);
        if(docMergeConfig.saveOriginal) {
            //不删除原来的数据
        }
        else{
            deleteItems(docMergeConfig.itemEntities);
        }
    }
    /**
     * The merge, including any deletion and reload, finishes on the worker thread before
     * onTaskOver is posted to the UI thread.
     */
    public void mergeDocItemsAsyn(DocMergeConfig mergeConfig,ICommonTaskResultListener resultListener){

        ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                mergeDocItems(mergeConfig);
                ModelHander.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        resultListener.onTaskOver();
                    }
                });

            }
        });


    }
    /**
     * For each source, tries "Name(1)", "Name(2)" and so on against every cached name, stopping
     * after "Name(2001)" and using that name anyway. The copy is a new row in the current folder
     * holding copied pages; the cache is not reloaded here.
     */
    public void copyDocItems(List<DocItemEntity> copyList){
        for (DocItemEntity copyItem : copyList) {

            String copyName = copyItem.docName + "(1)";
            int index = 1;
            while (docNameHasExist(copyName)) {
                index++;
                copyName = copyItem.docName + "(" + index + ")";
                if (index > 2000) {
                    break;
                }
            }
            DocItemEntity newDocItem = newEmptyCommonItem(true);
            newDocItem.docName = copyName;
            ESDocOperateHelper.addNewPicItems(newDocItem, ESDocOperateHelper.copyDocPicItem(copyItem));
        }
    }
    /**
     * Runs every copy on a worker thread, then calls the listener on the UI thread.
     */
    public void copyDocItemsAsyn(List<DocItemEntity> docItemEntities,ICommonTaskResultListener listener){
        ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                copyDocItems(docItemEntities);
                ModelHander.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onTaskOver();
                    }
                });
            }
        });
    }

    //不能放到同一个文档内
    public void copyDocPicItems(DocItemEntity curDocItem, List<DocPicItemEntity> copyList, DocItemEntity targetItem, boolean isInsert){
        List<DocPicItemEntity> newList=new ArrayList<>();
        for (DocPicItemEntity copyItem : copyList) {
            newList.add(copyItem.copy());
        }
        ESDocOperateHelper.addNewPicItems(targetItem,newList, isInsert);
    }

    public void copyDocPicItemsAsyn(DocItemEntity curDocItem, List<DocPicItemEntity> copyList, DocItemEntity targetItem, boolean isInsert,ICommonTaskResultListener listener){
        ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                copyDocPicItems(curDocItem,copyList,targetItem,isInsert);
                ModelHander.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onTaskOver();
                    }
                });
            }
        });
    }

    //移动不能放到同一个文档内
    public void moveDocPicItems(DocItemEntity curDocItem, List<DocPicItemEntity> moveList, DocItemEntity targetItem, boolean isInsert){
        for (DocPicItemEntity deleteEntity : moveList) {
            curDocItem.picItemList.remove(deleteEntity);
        }
        //原来文档中删除了移动项,如果原来文档中没有内容，直接删除
        curDocItem.saveToDb();
        if(curDocItem.picItemList.isEmpty())
        {
            curDocItem.deleteMySelf();
        }
        //更新目标文档
        ESDocOperateHelper.addNewPicItems(targetItem, moveList, isInsert);
    }
    /**
     * Runs the move on a worker thread, then calls the listener on the UI thread.
     */
    public void moveDocPicItemsAsyn(DocItemEntity curDocItem, List<DocPicItemEntity> moveList, DocItemEntity targetItem, boolean isInsert,ICommonTaskResultListener listener){
        ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                moveDocPicItems(curDocItem,moveList,targetItem,isInsert);
                ModelHander.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onTaskOver();
                    }
                });
            }
        });
    }

    /**
     * The reload, and therefore filterAndNotify and its EventBus post, run on a worker thread.
     */
    public void requestList(){
        ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                updateList();
            }
        });
    }
    public int getListCount(){
       return cacheList.size();
    }
    /**
     * Without a search key, lists the current folder's subgroups and direct documents; at root it
     * also lists documents whose parent group no longer exists. With a key, it searches the
     * current folder and the groups from getCurGroupList(true). A group is kept when its name
     * passes, and a document when its name, a page's cleaned remark or a page's recognised text
     * passes. Counts, sorting, favourite filtering and special-type filtering follow in that
     * order.
     */
    public void filterAndNotify(){

        //如果有搜索关键字显示所有文档和文件夹
        //如果没有搜索关键字则显示当前文件夹内的文档和文件夹

        boolean isHasSearchKey=docSearch.hasValidSearchKey();
        List<DocItemEntity> resultDocList=new ArrayList<>();
        // Copies the group list so that the search branch can clear it without touching the
        // manager's list.
        ArrayList<GroupEntity> groupList=new ArrayList<>(groupMgr.getCurGroupList(false));
        if(!isHasSearchKey) {
            //剩下的就是当前层级
            for (DocItemEntity item : cacheList) {
                if (isInCurGroup(item)) {
                    resultDocList.add(item);
                }
            }
            //如果当前层级是根了，那么还需要检查
            if(groupMgr.isCurRootGroup()) {
                // Documents whose parentGroupID matches no known group are shown at root, so they
                // stay reachable.
                HashMap<Long, GroupEntity> groupMap = groupMgr.getAllGroupMap();
                for (DocItemEntity item : cacheList) {
                    if (!isInCurGroup(item) && !groupMap.containsKey(item.parentGroupID)) {
                        resultDocList.add(item);
                    }
                }
            }
        }else{
            groupList.clear();
            List<GroupEntity> allGroup=groupMgr.getCurGroupList(true);
            //所有小于当前文件夹的都要移除
            //组内文件切割出来的图片也算
            HashSet<Long> containGroup=new HashSet<>();
            // Holds the ids whose documents are searched: the current folder plus every group from
            // the recursive list, including groups whose own names are filtered out.
            containGroup.add(groupMgr.getCurrentGroupID());
            for(GroupEntity group:allGroup){
                if(!docSearch.checkNeedFilterOut(group.groupName)) {
                    groupList.add(group);
                }
                containGroup.add(group.id);
            }
            for(DocItemEntity docItem:cacheList){
                boolean hasPassItem=false;
                if(containGroup.contains(docItem.parentGroupID)) {
                    if (!docSearch.checkNeedFilterOut(docItem.docName)) {
                        hasPassItem = true;
                    }
                    // Stops at the first page whose remark or recognised text passes and stores
                    // that text as the document's search snippet. A page that passes neither
                    // clears the snippet, so with no matching page it ends up empty; a document
                    // with no pages leaves it unchanged. The scan runs even when the name already
                    // passed.
                    for (DocPicItemEntity picItem : docItem.picItemList) {
                        String noSpecialSymbolStr = RemarksHelper.getInstance().getNoSpecialSymContent(picItem);
                        if (docSearch.checkNeedFilterOut(noSpecialSymbolStr)) {
                            //OCR搜索
                            if(picItem.getTextData().hasReg()&&!docSearch.checkNeedFilterOut(picItem.getTextData().getTextContent())){
                                hasPassItem=true;
                                docItem.setSimpleSearchContent(picItem.getTextData().getTextContent());
                                break;
                            }else{
                                docItem.setSimpleSearchContent("");
                            }
                        } else {
                            hasPassItem = true;
                            docItem.setSimpleSearchContent(noSpecialSymbolStr);
                            break;
                        }
                    }
                }
                if(hasPassItem){
                    resultDocList.add(docItem);
                }
            }
        }

        //文件夹子文件信息也要重新加下
        for(GroupEntity group:groupList){
            //文档数量重新加下
            group.docNums=group.subGroupList.size();
            for(DocItemEntity docItem:cacheList){
                if(docItem.parentGroupID==group.id){
                    ++group.docNums;
                }
            }
        }

        //获取相应排序规则，进行排序，
        DocViewSortMgr.getInstance().sortGroupList(groupList);
        DocViewSortMgr.getInstance().sortDocList(resultDocList);
        // The favourite and special-type filters receive lists that are already sorted.
        DocFavoriteFilterMgr.getInstance().filter(resultDocList,groupList);
        ComDocListFilter.SpecialTypeFilter(resultDocList,groupList);
        CommonDocNotifyEvent NotifyEvent=new CommonDocNotifyEvent(groupList,resultDocList);
        // The event is posted on the default EventBus from whichever thread called this method.
        EventBus.getDefault().post(NotifyEvent);

    }
    /**
     * Builds the same listing as the no-search branch of filterAndNotify, but for any folder, and
     * returns it instead of posting it. Search and favourite filters are not applied. Negative ids
     * count as root, and on first use the cache loads without a notify.
     */
    public Pair<List<GroupEntity>,List<DocItemEntity>> getListInGroup(long groupID){
        //文件夹为根和空一样
        if(groupID<0){
            groupID=0;
        }
        //第一次获取列表时候
        if(!hasUpdateList){
            updateList(false);
        }
        GroupEntity group=groupMgr.getGroupUseID(groupID);
        List<GroupEntity> groupList=new ArrayList<>();
        // An id with no cached group, including root 0, lists the group manager's cached group
        // list.
        if(group==null){
            groupList.addAll(groupMgr.getCacheGroupList());
        }else {
            groupList.addAll(group.subGroupList);
        }
        List<DocItemEntity> docList=new ArrayList<>();
        for (DocItemEntity item : cacheList) {
            if (item.parentGroupID == groupID) {
                docList.add(item);
            }
        }
        //如果当前层级是根了，那么还需要检查
        if(groupID<=0) {
            HashMap<Long, GroupEntity> groupMap = groupMgr.getAllGroupMap();
            for (DocItemEntity item : cacheList) {
                if (item.parentGroupID != groupID && !groupMap.containsKey(item.parentGroupID)) {
                    docList.add(item);
                }
            }
        }
        //文件夹子文件信息也要重新加下
        for(GroupEntity curGroup:groupList){
            //文档数量重新加下
            curGroup.docNums=curGroup.subGroupList.size();
            for(DocItemEntity docItem:cacheList){
                if(docItem.parentGroupID==curGroup.id){
                    ++curGroup.docNums;
                }
            }
        }
        //获取相应排序规则，进行排序，
        DocViewSortMgr.getInstance().sortGroupList(groupList);
        DocViewSortMgr.getInstance().sortDocList(docList);
        ComDocListFilter.SpecialTypeFilter(docList,groupList);
        return new Pair<>(groupList,docList);
    }
    boolean isInCurGroup(DocItemEntity item){
        return item.parentGroupID == groupMgr.getCurrentGroupID();
    }
    /**
     * Group navigation rebuilds the posted view from the current cache without reloading
     * documents.
     */
    @Override
    public void onCurGroupChange() {
        filterAndNotify();
    }

    /**
     * A change in the group list also rebuilds the view from the current cache without reloading
     * documents.
     */
    @Override
    public void onGroupListChange() {
        filterAndNotify();
    }

    @Override
    public void onGroupDelete(HashMap<Long, GroupEntity> toDeleteMap) {
        for (DocItemEntity item : cacheList) {
            if(toDeleteMap.containsKey(item.parentGroupID)){
                deleteEntity(item);
            }
        }
        updateList();
    }

    //获取某一个文件夹下的所有文档
    public List<DocItemEntity> getDocItemInGroup(long groupId){
        List<DocItemEntity> groupDocList=new ArrayList<>();
        for (DocItemEntity docItem : cacheList) {
            if(docItem.parentGroupID==groupId){
                groupDocList.add(docItem);
            }
        }
        DocViewSortMgr.getInstance().sortDocList(groupDocList);
        ComDocListFilter.SpecialTypeFilter(groupDocList,null);
        return groupDocList;
    }
    //检查已经添加的文档
    public void checkAndAddDocItem(DocItemEntity docItem){
        boolean hasContain=false;
        for (DocItemEntity item : cacheList) {
            if(item.id==docItem.id){
                hasContain=true;
                break;
            }
        }
        if(!hasContain)
        {
            cacheList.add(docItem);
        }
    }

    public interface ICommonDocTaskListener{
        void onTaskOver(DocItemEntity docItemEntity);
    }
    /**
     * Returns true only for the snapshot document; isSnapDoc may create that document on first
     * use.
     */
    public boolean isDisplayNeedReverse(DocItemEntity docItem){
        return isSnapDoc(docItem);
    }

    //检查是否有随手拍文档，如果没有创建一个
    //随手拍文档不能删除及移动删除
    DocItemEntity snapShotDocItem;

    public synchronized void setSnapShotDocItem(DocItemEntity snapDocItem){
        snapShotDocItem=snapDocItem;
    }
    /**
     * Goes through the getter, so asking for the page count can create and save the snapshot
     * document.
     */
    synchronized public int getSnapShotDocPicCount(){
        return getSnapShotDocItem().getPicCount();
    }

    /**
     * If the cache is empty it is reloaded first, since updateList assigns the field when it finds
     * a flagged row. Otherwise a root document is created with a default page and a page from
     * default1.jpg; each is added only if its asset copy succeeds. Because the method is
     * synchronized, concurrent first calls create at most one.
     */
    public synchronized DocItemEntity getSnapShotDocItem(){
        //缓存列表为空时先刷新一次，再确认是否已有随手拍文档
        if(snapShotDocItem==null) {
            if(cacheList.isEmpty())
            {
                updateList(false);
            }
            if(snapShotDocItem==null) {
                snapShotDocItem = new DocItemEntity();
                snapShotDocItem = newEmptyCommonItem(false);
                snapShotDocItem.setDocName(snapShotDocName, false);
                snapShotDocItem.parentGroupID = 0;
                snapShotDocItem.setIsSnapShotDoc(true);
                //添加默认文档信息
                DocPicItemEntity docPicItem = createNewDocPicItem();

                if (docPicItem != null) {
                    snapShotDocItem.picItemList.add(docPicItem);
                }
                        docPicItem= createNewDocPicItemFromAsset("default1.jpg");
                if (docPicItem != null) {
                    snapShotDocItem.picItemList.add(docPicItem);
                }
                snapShotDocItem.saveToDb();
            }
        }
        //防止乱改
        snapShotDocItem.setDocName(snapShotDocName, false);
        return snapShotDocItem;
    }
    /**
     * Clears every page of the snapshot document on a worker thread, then calls the listener on
     * the UI thread.
     */
    public void clearSnapShotDOcPicsAsyn(ICommonTaskResultListener listener){
        ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                getSnapShotDocItem().deleteAllPic();
                ModelHander.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onTaskOver();
                    }
                });
            }
        });
    }
    //直接添加到内部,暂时不做切図
    public void addImgToSnapDocNoDetect(String imagePath){
        //添加一页信息
        DocPicItemEntity docPicItemEntity = new DocPicItemEntity();
        docPicItemEntity.setOrignPic(imagePath);

        String clipPath=NamedMgr.getInstance().genClipFilename();
        //裁切
        try{
            FileUtil.copy(imagePath,clipPath);
            PointResult pointResult=new PointResult();
            DocDetectHelper.getDocFullCutResult(imagePath,pointResult);
            DocDetectUtils.fillPointEntities(docPicItemEntity,pointResult);
            docPicItemEntity.setFilterType(ImageFilterProcessor.FilterType.FT_NORMAL.name(),false);
            docPicItemEntity.setClipPic(clipPath);

            //添加文档
            getSnapShotDocItem().picItemList.add(docPicItemEntity);
            getSnapShotDocItem().saveToDb();
        }catch (IOException ex){
            ex.printStackTrace();
        }
    }
    /**
     * Compares ids only, and may create the snapshot document on first use.
     */
    public boolean isSnapDoc(DocItemEntity docItemEntity){
        return docItemEntity.id==getSnapShotDocItem().id;
    }

    @Override
    public void onGroupCacheUpdate() {
        //这里更新一下回收站引用
        updateRecycleGroupObject();
    }

    //根据特殊标签来寻找
    void updateRecycleGroupObject(){
        for(GroupEntity groupEntity:groupMgr.getCacheGroupList()){
            if(groupEntity!=null&&groupEntity.tagType==GroupType_RecycleBin){
                setRecycleBinGroup(groupEntity);
                break;
            }
        }
    }
    GroupEntity recycleBinGroup;
    public synchronized void setRecycleBinGroup(GroupEntity binGroup){
        recycleBinGroup=binGroup;
    }
    /**
     * If the group cache is empty it is refreshed, and the field is checked again because the
     * refresh may have set it. If it is still null, a new bin group is created and saved. Only
     * cached groups are searched, so a non-empty cache with no tagged group also leads to a new
     * bin.
     */
    public synchronized GroupEntity getRecycleBinGroup(){
        if(recycleBinGroup==null) {
            //防止频繁查数据库，如果没有快速更新下
            if(groupMgr.isCacheListEmpty())
            {
                groupMgr.updateCacheGroup();
            }
            if(recycleBinGroup==null) {
                BaseLog.de(TAG, "new recycle bin");
                recycleBinGroup = new GroupEntity();
                recycleBinGroup.groupName = recycleBinName;
                recycleBinGroup.groupModifyTime = System.currentTimeMillis();
                recycleBinGroup.type = ESDocLabelMgr.commonDocLable;
                recycleBinGroup.tagType = GroupType_RecycleBin;
                recycleBinGroup.saveToDb();
            }
        }

        return recycleBinGroup;
    }

    //清空回收站
    public void clearRecycleBin(ICommonTaskResultListener listener){
        // Passes the whole bin group to the group manager's asynchronous delete, with the listener
        // forwarded unchanged.
        groupMgr.deleteGroupAsync(getRecycleBinGroup(),false,listener);
    }
    /**
     * Identifies the bin by tagType alone; groupName is not checked.
     */
    public boolean isRecycleBinGroup(GroupEntity groupEntity){
        return groupEntity.tagType==GroupType_RecycleBin;
    }
    //判断文件夹是否在回收站内
    public boolean isInRecycleBin(DocItemEntity entity){
        long recGroupID=entity.parentGroupID;
        GroupEntity curRecycleBin=getRecycleBinGroup();
        while (recGroupID>0) {
            if(recGroupID==curRecycleBin.id)
            {
                return true;
            }
            recGroupID=groupMgr.getParentGroupIdById(recGroupID);
        };
        return false;
    }
    /**
     * Starts from the group's parent, so the bin group itself is not reported as being inside the
     * bin.
     */
    public boolean isInRecycleBin(GroupEntity entity){
        long recGroupID=entity.parentID;
        GroupEntity curRecycleBin=getRecycleBinGroup();
        while (recGroupID>0) {
            if(recGroupID==curRecycleBin.id)
            {
                return true;
            }
            recGroupID=groupMgr.getParentGroupIdById(recGroupID);
        };
        return false;
    }
    /**
     * Unfavourites each document and moves it into the bin, renaming it on a name clash there,
     * then reloads. It acts through getInstance(), which is this shared instance.
     */
    public void moveToRecycleBin(List<DocItemEntity> list){
        for(DocItemEntity itemEntity:list){
            itemEntity.setIsFavorite(false,true);
        }
        getInstance().updateGroupInfo(list, getInstance().getRecycleBinGroup().id);
        getInstance().updateList();
    }
    /**
     * Unfavourites the listed groups, all their subgroups and the documents directly in any of
     * them. Only the listed groups are re-parented under the bin; subgroups keep their parent ids
     * and so stay under them.
     */
    public void moveGroupsToRecycleBin(List<GroupEntity> list){
        //里面的文件全部移动到回收站
        HashMap<Long,GroupEntity> containMap=new HashMap<>();
        for(GroupEntity groupEntity:list){
            groupEntity.setIsFavorite(false,false);
            containMap.put(groupEntity.id,groupEntity);
            List<GroupEntity> recursionList= groupMgr.getSubGroupListWithRecursion(groupEntity);
            for(GroupEntity subGroup:recursionList){
                subGroup.setIsFavorite(false,true);
                containMap.put(subGroup.id,subGroup);
            }
        }
        for(DocItemEntity docItem:cacheList){
            if(containMap.containsKey(docItem.parentGroupID)){
                docItem.setIsFavorite(false,true);
            }
        }
        //把这些文件夹移动到回收站
        groupMgr.updateGroupInfo(list,getRecycleBinGroup().id,false);
    }
    /**
     * Puts the removed pages into a new document saved inside the bin, named with a fixed prefix
     * and its creation time. moveDocPicItems deletes the source if no pages remain.
     */
    public void movePicItemToRecycleBin(DocItemEntity oriEntity,List<DocPicItemEntity> delList){
        //创建一个删除的图片文档用以保存删除的数据
        DocItemEntity newDocItemEntity=newEmptyCommonItem(false);
        newDocItemEntity.docName="删除的文档图片" + GlobalSetting.timeStr(newDocItemEntity.docTime);
        newDocItemEntity.parentGroupID=getRecycleBinGroup().id;
        newDocItemEntity.saveToDb();
        moveDocPicItems(oriEntity,delList,newDocItemEntity,false);
    }


    //初始化一些特殊文档
    public void initSpecialItem(){
        //创建随手拍文档
        getSnapShotDocItem();
        // Each getter creates and saves its item when none is found, so calling both ensures that
        // the two special items exist.
        getRecycleBinGroup();
    }

    /**
     * Creates a document in the current folder with the given name. One default page is added if
     * the asset copy succeeds, then the document is saved.
     */
    public DocItemEntity createNewDoc(String docName){
        DocItemEntity newItemEntity = newEmptyCommonItem(false);
        newItemEntity.setDocName(docName,false);
        DocPicItemEntity docPicItem = createNewDocPicItem();
        if (docPicItem != null) {
            newItemEntity.picItemList.add(docPicItem);
        }
        newItemEntity.saveToDb();
        return newItemEntity;
    }

    //拷贝一张默认图片进去，这里有切图的过程
    public DocPicItemEntity createNewDocPicItem() {
        DocPicItemEntity docPicItem = new DocPicItemEntity();
        docPicItem.getExtendData().setAutoAdd(true);
        docPicItem.setFilterType(ImageFilterProcessor.FilterType.FT_NORMAL.name(),false);
        //拷贝默认图片


        String imgOriPath = NamedMgr.getInstance().genImgOriFilename();

        String imgClipPath = NamedMgr.getInstance().genClipFilename();

        if (FileSaveHelper.copyAssetFile("default.jpg",imgOriPath)) {
            FileSaveHelper.copyAssetFile("default.jpg",imgClipPath);
            docPicItem.setOrignPic(imgOriPath);
            //图片数据
            PointResult clipResult = new PointResult();
            //切图结果，因为不是切图界面所以没有用切图结果
            DocDetectHelper.getDocFullCutResult(imgOriPath, clipResult);
            //填充点坐标
            DocDetectUtils.fillPointEntities(docPicItem, clipResult);
            //设置图片
            docPicItem.setClipPic(imgClipPath);
            return  docPicItem;
        }
        return null;
    }
    /**
     * Same steps as createNewDocPicItem, with the asset name supplied by the caller.
     */
    public DocPicItemEntity createNewDocPicItemFromAsset(String asset) {
        DocPicItemEntity docPicItem = new DocPicItemEntity();
        docPicItem.getExtendData().setAutoAdd(true);
        docPicItem.setFilterType(ImageFilterProcessor.FilterType.FT_NORMAL.name(),false);
        //拷贝默认图片

        String imgOriPath = NamedMgr.getInstance().genImgOriFilename();

        String imgClipPath = NamedMgr.getInstance().genClipFilename();

        if (FileSaveHelper.copyAssetFile(asset,imgOriPath)) {
            FileSaveHelper.copyAssetFile(asset,imgClipPath);
            docPicItem.setOrignPic(imgOriPath);
            //图片数据
            PointResult clipResult = new PointResult();
            //切图结果，因为不是切图界面所以没有用切图结果
            DocDetectHelper.getDocFullCutResult(imgOriPath, clipResult);
            //填充点坐标
            DocDetectUtils.fillPointEntities(docPicItem, clipResult);
            //设置图片
            docPicItem.setClipPic(imgClipPath);
            return docPicItem;
        }
        return null;
    }

    //获取收藏的文件夹，或者收藏的文件
    public ArrayList<GroupEntity> getFavoriteGroupList(){
        // Reads every group from the group manager, not only those in the current folder.
        ArrayList<GroupEntity> resultList=new ArrayList<>();
        List<GroupEntity> groupList=groupMgr.getAllGroupList();
        for(GroupEntity groupEntity:groupList){
            if(groupEntity.isFavorite())
            {
                resultList.add(groupEntity);
            }
        }
        return resultList;
    }
    public ArrayList<DocItemEntity> getFavoriteDocItemList(){
        // Favourite documents from the cache, across all folders.
        ArrayList<DocItemEntity> resultList=new ArrayList<>();
        for(DocItemEntity itemEntity:cacheList){
            if(itemEntity.isFavorite())
            {
                resultList.add(itemEntity);
            }
        }
        return resultList;
    }
    /**
     * tid is the number stored through setDocViewModeType; tName is a display label.
     */
    public enum EDocViewType{
        EDVT_DEFAULT(0,"默认视图"),
        EDVT_IMGVIEW(1,"相册视图"),
        EDVT_REMARKSVIEW(2,"备注视图"),
        EDVT_OCRVIEW(3,"Ocr视图");

        public int tid;
        public String tName;
        EDocViewType(int id,String name) {
            tid = id;
            tName = name;
        }
        /**
         * Linear lookup over values(); unknown ids fall back to EDVT_DEFAULT. Example: 3 gives
         * EDVT_OCRVIEW, and 7 gives EDVT_DEFAULT.
         */
        public static EDocViewType getTypeByTid(int id){
            EDocViewType[] types=values();
            for(EDocViewType vt:types){
                if(vt.tid==id){
                    return vt;
                }
            }
            return EDVT_DEFAULT;
        }
    }
    public EDocViewType getItemDocViewType(DocItemEntity itemEntity){
        return EDocViewType.getTypeByTid(itemEntity.getDocViewType());
    }
    public void setFavorite(DocItemEntity docItemEntity,boolean isFavor){

    }
    public void setFavorite(GroupEntity groupEntity,boolean isFavor){

    }
    public void setItemDocViewType(DocItemEntity item,EDocViewType type,boolean saveDb){
        item.setDocViewModeType(type.tid,saveDb);
    }
    public EDocViewType getCurItemViewType(){
        // Reads the field directly, so asking for the type does not create an empty helper; with
        // no current document the default view applies.
        if(curDocItem==null)
        {
            return EDocViewType.EDVT_DEFAULT;
        }else
        {
            return getItemDocViewType(getCurDocItem().getItemEntity());
        }
    }
    //当前正在编辑的文档
    DocItemHelper curDocItem;
    /**
     * Creates an empty helper on first access, after which hasCurDocItem returns true.
     */
    public DocItemHelper getCurDocItem(){
        if(curDocItem==null){
            curDocItem=new DocItemHelper();
        }
        return curDocItem;
    }
    public boolean hasCurDocItem(){
        return curDocItem!=null;
    }
    public void setCurDocItem(DocItemHelper docItemHelper){
        curDocItem=docItemHelper;
    }
    public void setCurDocItem(DocItemEntity docItemEntity) {
        curDocItem=new DocItemHelper(docItemEntity);
    }
    public void reset(){
        // clear() empties the list object last passed to setSelectedDocPicItems, because the
        // setter stores the caller's list itself.
        curDocItem=null;
        selectedDocItemPicList.clear();
    }

    /**
     * Static, so the selection is shared by all instances; the setter replaces the reference
     * instead of copying the list.
     */
    static List<DocPicItemEntity> selectedDocItemPicList=new ArrayList<>();

    public void setSelectedDocPicItems(List<DocPicItemEntity> list){
        selectedDocItemPicList=list;
    }
    public List<DocPicItemEntity> getSelectedDocPicItems(){
        return selectedDocItemPicList;
    }

    /**
     * Returns false when no document is being edited; otherwise the helper decides.
     */
    public boolean isRetakeMode(){
        if(curDocItem==null){
            return false;
        }else{
            return curDocItem.isRetakeMode();
        }
    }
    /**
     * Like createNewDocPicItem, but flags the page as a remark image and copies RemarkImgMgr's
     * default remark image. Returns null when there is no default item.
     */
    DocPicItemEntity createNewRemarkDocPicItem() {
        DocPicItemEntity docPicItem = new DocPicItemEntity();
        docPicItem.setIsRemarkImg(true,false);
        docPicItem.setFilterType(ImageFilterProcessor.FilterType.FT_NORMAL.name(),false);
        //拷贝默认图片


        String imgOriPath = NamedMgr.getInstance().genImgOriFilename();
        String imgClipPath = NamedMgr.getInstance().genClipFilename();

        RemarkImgMgr.RemarkImgItem imgItem=RemarkImgMgr.getInstance().getDefaultRemarkImgItem();
        if (imgItem!=null) {
            FileSaveHelper.copyFile(imgItem.getFilepath(),imgOriPath);
            FileSaveHelper.copyFile(imgItem.getFilepath(),imgClipPath);
            docPicItem.setOrignPic(imgOriPath);
            //图片数据
            PointResult clipResult = new PointResult();
            //切图结果，因为不是切图界面所以没有用切图结果
            DocDetectHelper.getDocFullCutResult(imgOriPath, clipResult);
            //填充点坐标
            DocDetectUtils.fillPointEntities(docPicItem, clipResult);
            //设置图片
            docPicItem.setClipPic(imgClipPath);
            return  docPicItem;
        }
        return null;
    }
    /**
     * Builds and saves a remark-view document with one remark page when one is available. Its name
     * uses a fresh timeStr() call rather than the document's docTime.
     */
    public DocItemEntity createNewRemarkDoc(){
        //创建新的备注页
        DocItemEntity newItemEntity = newEmptyCommonItem(false);
        String name = ESDocLabelMgr.commonDocLable.defaultFileName + GlobalSetting.timeStr();
        newItemEntity.setDocName(name,false);
        newItemEntity.setDocViewModeType(CommonDocItemMgr.EDocViewType.EDVT_REMARKSVIEW.tid,false);

        DocPicItemEntity docPicItem = createNewRemarkDocPicItem();

        if (docPicItem != null) {
            newItemEntity.picItemList.add(docPicItem);
        }
        newItemEntity.saveToDb();
        return newItemEntity;
    }
    /**
     * Creates the document on a worker thread and reports the new entity through an
     * IComExeResultWrap around the caller's listener.
     */
    public void createNewRemarkDocAsyn(IComExeResultListener<DocItemEntity> listener){
        IComExeResultWrap<DocItemEntity> listenerWrap=new IComExeResultWrap<>(listener);
        ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                DocItemEntity entity=createNewRemarkDoc();
                listenerWrap.onResult(new ComExeResult(entity));
            }
        });
    }


    //包装类
    static class SingleHolder {
        public static CommonDocItemMgr instance = new CommonDocItemMgr();
    }

    /**
     * Copies each page's preview file to the album in page order, under a name derived from the
     * document name. The returned DCIM path is the same whether or not the copies succeed.
     */
    public String saveToAlbum(DocItemEntity entity) {
        String picPath=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();

        for(int i=0;i<entity.picItemList.size();++i)
        {
            DocPicItemEntity picItem=entity.picItemList.get(i);
            String previewFilename=picItem.getPreviewFilename();
            String saveFilenmae=picItem.getImgSaveFilename(entity.docName);
            FileSaveHelper.copyImgfileToAlbum(previewFilename,saveFilenmae,false);

        }
        return picPath;
    }
}
