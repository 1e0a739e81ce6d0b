/*
 * Keeps the list of image sets stored through the ObjectBox image-set operator, filters it by the
 * current group or by a search key, and posts the result as an ImgSetNotifyEvent on the default
 * EventBus. updateList copies the database list into cacheImgSetList. Filtering, name checks and
 * group deletion then read only that cache, so it stays stale until updateList runs again. The
 * group manager calls back through the IGroupChangeListener methods, and the search object calls
 * filterAndNotify; each of these leads to a fresh post. Merge, move and copy work runs on a cached
 * thread pool and reports back on the UI thread through ICommonTaskResultListener.
 */
package com.obrora.escore.model.img;

import com.obrora.escore.FileSaveHelper;
import com.obrora.escore.db.ObjectBoxMgr;
import com.obrora.escore.model.Bean.GroupEntity;
import com.obrora.escore.model.Bean.ImgSet;
import com.obrora.escore.model.Bean.ImgSetEntity;
import com.obrora.escore.model.ICommonTaskResultListener;
import com.obrora.escore.model.NamedMgr;
import com.obrora.escore.model.esdoc.ESDocLabelMgr;
import com.obrora.escore.model.esdoc.ESDocSearch;
import com.obrora.escore.model.esdoc.ESTypeGroupMgr;
import com.obrora.escore.utils.AlbumImportUtils;
import com.obrora.modbase.ModelHander;
import com.obrora.modbase.utils.FileUtil;
import cn.torsavik.magiccameralib.utils.ThreadPollUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * One shared instance is reached through getInstance, and it listens to its own ESTypeGroupMgr for
 * group changes.
 */
public class ImgMgr implements ESTypeGroupMgr.IGroupChangeListener {
    static final String TAG = "ImgMgr";
    /**
     * Passing filterAndNotify as the callback means any change reported by the search object
     * re-runs the filtering and re-posts the event.
     */
    ESDocSearch docSearch = new ESDocSearch(this::filterAndNotify);
    ESTypeGroupMgr groupMgr;
    /**
     * Snapshot of the database list; it is empty until the first updateList call, which replaces
     * it as a whole rather than editing it in place.
     */
    List<ImgSetEntity> cacheImgSetList;

    public ImgMgr() {
        groupMgr = new ESTypeGroupMgr(ESDocLabelMgr.imgLable, this);
        groupMgr.updateCacheGroup();
        cacheImgSetList = new ArrayList<>();
    }

    /**
     * Holder idiom: the JVM creates the instance on the first getInstance call, and class
     * initialisation runs only once.
     */
    static class SingleHolder {
        public static ImgMgr instance = new ImgMgr();
    }

    public static ImgMgr getInstance() {
        return ImgMgr.SingleHolder.instance;
    }

    public ESTypeGroupMgr getGroupMgr() {
        return groupMgr;
    }

    public ESDocSearch getDocSearch() {
        return docSearch;
    }

    /**
     * Builds a fresh list and swaps the reference in one assignment, then filters and posts so
     * subscribers see the new data.
     */
    public void updateList() {
        List<ImgSetEntity> tmpList = new ArrayList<>();
        tmpList.addAll(getImgSetList());
        cacheImgSetList = tmpList;
        filterAndNotify();
    }

    public List<ImgSetEntity> getImgSetList() {
        return ObjectBoxMgr.getInstance().getImgSetOperator().getImgSetList();
    }

    /**
     * Searches the database list, not the cache, so it also finds sets added since the last
     * updateList; returns null when no id matches.
     */
    public ImgSetEntity getImgSetItemById(long entityId) {
        List<ImgSetEntity> list = getImgSetList();
        for (ImgSetEntity entity : list) {
            if (entity.id == entityId) {
                return entity;
            }
        }
        return null;
    }

    public List<ImgSetEntity> getCacheImgSetList() {
        return cacheImgSetList;
    }

    @Override
    public void onCurGroupChange() {
        filterAndNotify();
    }

    @Override
    public void onGroupListChange() {
        filterAndNotify();
    }

    @Override
    public void onGroupDelete(HashMap<Long, GroupEntity> groupEntityMap) {
        for (ImgSetEntity entity : cacheImgSetList) {
            if (groupEntityMap.containsKey(entity.parentGroupId)) {
                deletePhotoEntity(entity);
            }
        }
        updateList();
    }


    /**
     * Compares only the direct parent id, so sets inside nested groups of the current group do not
     * count.
     */
    boolean isInCurGroup(ImgSetEntity entity) {
        return entity.parentGroupId == groupMgr.getCurrentGroupID();
    }

    /**
     * Outside search, the result holds the current group's child groups, newest modification
     * first, and the sets directly in the current group. During search, groups come from
     * getCurGroupList(true) and are kept only when their name passes the filter. Sets are kept
     * when they sit in the current group or in any returned group and their name passes. In both
     * cases every shown group's docNums is recomputed before the event is posted.
     */
    public void filterAndNotify() {
        boolean isSearchStatus = docSearch.hasValidSearchKey();
        ArrayList<GroupEntity> resultGroupList = new ArrayList<>();
        ArrayList<GroupEntity> curSubGroupList = new ArrayList<>(groupMgr.getCurGroupList(false));
        // Sorts by groupModifyTime in descending order: comparing o2 before o1 puts a time of 200
        // ahead of 100. In search mode this sorted list is cleared and refilled without sorting.
        Collections.sort(curSubGroupList, new Comparator<GroupEntity>() {
            @Override
            public int compare(GroupEntity o1, GroupEntity o2) {
                return Long.compare(o2.groupModifyTime, o1.groupModifyTime);
            }
        });
        ArrayList<ImgSetEntity> resultImgSetList = new ArrayList<>();
        if (!isSearchStatus) {
            for (ImgSetEntity imgSetEntity : cacheImgSetList) {
                if (isInCurGroup(imgSetEntity)) {
                    resultImgSetList.add(imgSetEntity);
                }
            }
            // In the root group, also show image sets whose parent group no longer exists
            if (groupMgr.isCurRootGroup()) {
                HashMap<Long, GroupEntity> allGroupMap = groupMgr.getAllGroupMap();
                for (ImgSetEntity imgSetEntity : cacheImgSetList) {
                    if (!isInCurGroup(imgSetEntity) && !allGroupMap.containsKey(imgSetEntity.parentGroupId)) {
                        resultImgSetList.add(imgSetEntity);
                    }
                }
            }
        } else {
            // Drops the plain child list so that the search results replace it.
            curSubGroupList.clear();
            List<GroupEntity> searchResult = groupMgr.getCurGroupList(true);
            HashSet<Long> matchedGroupIds = new HashSet<>();
            // The current group always counts as a match, so its own sets can be found by name.
            matchedGroupIds.add(groupMgr.getCurrentGroupID());
            for (GroupEntity searchGroup : searchResult) {
                if (!docSearch.checkNeedFilterOut(searchGroup.groupName)) {
                    curSubGroupList.add(searchGroup);
                }
                // The id is recorded even when the group's name is filtered out, so sets inside a
                // hidden group can still match by their own name.
                matchedGroupIds.add(searchGroup.id);
            }
            for (ImgSetEntity entity : cacheImgSetList) {
                if (matchedGroupIds.contains(entity.parentGroupId) && (!docSearch.checkNeedFilterOut(entity.imgSetName))) {
                    resultImgSetList.add(entity);
                    continue;
                }
            }
        }

        // docNums counts the direct child groups plus the sets whose parent is this group, taken
        // from the whole cache rather than the filtered result; a group with 2 subgroups and 3
        // sets gets 5.
        for (GroupEntity g : curSubGroupList) {
            g.docNums = g.subGroupList.size();
            for (ImgSetEntity s : cacheImgSetList) {
                if (s.parentGroupId == g.id) {
                    g.docNums++;
                }
            }
        }

        // Subscribers such as ImgSetCopy and ImgSetMove receive the groups and the sets as two
        // separate lists.
        EventBus.getDefault().post(new ImgSetNotifyEvent(curSubGroupList, resultImgSetList));
    }

    public int getListCount() {
        return cacheImgSetList.size();
    }

    void deletePhotoEntity(ImgSetEntity entity) {
        ObjectBoxMgr.getInstance().getImgSetOperator().deleteAndClear(entity);
    }

    /**
     * Removes each entity from storage, then reloads the cache once for the whole batch.
     */
    public void deletePhotoEntities(List<ImgSetEntity> list) {
        for (ImgSetEntity docEntity : list) {
            deletePhotoEntity(docEntity);
        }
        updateList();
    }

    /**
     * Exact, case-sensitive match against the cached names only.
     */
    public boolean isNameExist(String name) {
        for (ImgSetEntity entity : cacheImgSetList) {
            if (entity.imgSetName.equals(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Refuses a name already used by any cached set, including the entity's own current name, and
     * then returns false without writing. On success the database is updated and the list
     * re-posted, but the cache is not reloaded; the entity object itself carries the new name.
     */
    public boolean renamePhotoEntity(ImgSetEntity entity, String newName) {
        if (isNameExist(newName)) {
            return false;
        }
        entity.imgSetName = newName;
        ObjectBoxMgr.getInstance().getImgSetOperator().updateEntity(entity);
        filterAndNotify();
        return true;
    }

    public String saveToAlbum(ImgSetEntity entity) {
        for (int i = 0; i < entity.imgSet.imgSetItems.size(); i++) {
            ImgSet.ImgSetItem item = entity.imgSet.imgSetItems.get(i);
            // The index follows the item position even when a missing file is skipped, so with
            // item 1 absent the album receives name_0.jpg and name_2.jpg.
            String filename = entity.imgSetName + "_" + i + ".jpg";
            if (FileUtil.isFileExist(item.imgFilename)) {
                FileSaveHelper.copyImgfileToAlbum(item.imgFilename, filename, false);
            }
        }
        // Returns the album directory whatever number of files was copied.
        return AlbumImportUtils.albumPath;
    }

    /**
     * Uses the same naming as saveToAlbum, but indexes the caller's path list rather than the
     * set's items.
     */
    public String saveItemsToAlbum(ImgSetEntity entity, List<String> paths) {
        for (int i = 0; i < paths.size(); i++) {
            String path = paths.get(i);
            String filename = entity.imgSetName + "_" + i + ".jpg";
            if (FileUtil.isFileExist(path)) {
                FileSaveHelper.copyImgfileToAlbum(path, filename, false);
            }
        }
        return AlbumImportUtils.albumPath;
    }

    //合并文档等
    public void mergeDocItems(List<ImgSetEntity> selectedImg, ImgSetEntity makeNewImgSet, boolean saveOriginal) {
        ArrayList<String> tmpImgfiles = new ArrayList<>();
        boolean copyFailed = false;
        for (ImgSetEntity entity : selectedImg) {
            for (ImgSet.ImgSetItem item : entity.imgSet.imgSetItems) {
                String oldFile = item.imgFilename;
                // Every source image gets a freshly generated file name, so the merged set owns
                // copies that are separate from the original files.
                String newFile = NamedMgr.getInstance().genImgOriFilename();
                try {
                    FileUtil.copy(oldFile, newFile);
                    tmpImgfiles.add(newFile);
                } catch (IOException e) {
                    copyFailed = true;
                    e.printStackTrace();
                }
            }
        }
        // Only files that were copied successfully are added; a failed copy is left out of the
        // merged set.
        makeNewImgSet.addImgFiles(tmpImgfiles);
        // Sources are deleted only after every copy exists. That way, deleting the originals cannot
        // remove files the merged set needs.
        if (!saveOriginal && !copyFailed) {
            deletePhotoEntities(selectedImg);
        }
    }

    /**
     * Runs the merge off the UI thread and calls onTaskOver on the UI thread afterwards, whether
     * or not any copy failed.
     */
    public void mergeDocItemsAsyn(List<ImgSetEntity> selectedImg, ImgSetEntity makeNewDoc, boolean saveOriginal, ICommonTaskResultListener resultListener) {
        ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                mergeDocItems(selectedImg, makeNewDoc, saveOriginal);
                ModelHander.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        resultListener.onTaskOver();
                    }
                });
            }
        });
    }

    public void moveItemsAsyn(ImgSetEntity fromEntity, List<ImgSet.ImgSetItem> selectedList, ImgSetEntity toEntity, ICommonTaskResultListener listener) {
        // Moving into the same set does nothing, and the listener is then called at once on the
        // caller's thread.
        if (fromEntity.id == toEntity.id) {
            listener.onTaskOver();
            return;
        }
        ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                // Items are removed from the source first and then added to the target; neither
                // step reloads the cache.
                fromEntity.removeImgItems(selectedList);
                toEntity.addImgSetItems(selectedList);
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
     * Each item's file is copied under a new name and added to the target one at a time; an item
     * whose copy fails is skipped and the rest continue.
     */
    public void copyItemsAsyn(ImgSetEntity fromEntity, List<ImgSet.ImgSetItem> selectedList, ImgSetEntity toEntity, ICommonTaskResultListener listener) {
        ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                for (ImgSet.ImgSetItem item : selectedList) {
                    String oldFile = item.imgFilename;
                    String newFile = NamedMgr.getInstance().genImgOriFilename();
                    try {
                        FileUtil.copy(oldFile, newFile);
                        toEntity.addOneImg(newFile);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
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
     * Persists the new parent id but neither reloads the cache nor posts an event, so a later
     * updateList or filterAndNotify is needed for the list to show the change.
     */
    public void updateGroupInfo(ImgSetEntity entity, long parentGroupId) {
        entity.parentGroupId = parentGroupId;
        ObjectBoxMgr.getInstance().getImgSetOperator().updateEntity(entity);
    }

    /**
     * For each source set, builds an unsaved new set in groupid and copies every image file under
     * a new name; afterwards it reloads the cache once and reports on the UI thread.
     */
    public void copyImgSetEntitiesAsyn(List<ImgSetEntity> imgSetEntities, long groupid, ICommonTaskResultListener listener) {
        ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                for (ImgSetEntity entity : imgSetEntities) {
                    ImgSetEntity newImgsetEntity = ImgSetHelper.newImgSet(new ArrayList<>(), false);
                    String newName = entity.imgSetName;
                    // Tries name(1), name(2) and so on until one is not in the cache. The plain
                    // original name is never reused, and if every name up to 9999 is taken, the
                    // last candidate name(9999) is kept.
                    for(int i=1;i<10000;i++) {
                        newName = entity.imgSetName + "(" + i + ")";
                        if(!isNameExist(newName)) {
                            break;
                        }
                    }
                    newImgsetEntity.imgSetName = newName;
                    newImgsetEntity.parentGroupId = groupid;
                    for (ImgSet.ImgSetItem oldItem : entity.imgSet.imgSetItems) {
                        String newImgFile = NamedMgr.getInstance().genImgOriFilename();
                        try {
                            FileUtil.copy(oldItem.imgFilename, newImgFile);
                            newImgsetEntity.addOneImg(newImgFile);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Reloads from the database on the worker thread, which also posts the refreshed
                // event.
                updateList();
                ModelHander.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onTaskOver();
                    }
                });
            }
        });
    }
}
