/*
 * Keeps the app's list of saved forms, each a picture plus an Excel file, in a JSON file under the
 * app root, and serves filtered views of it. updateCache loads that file and merges in older forms
 * still stored in ObjectBox; updateItemList then filters the merged list by the current group or a
 * search key. Every add, move, rename or delete rewrites the whole file through saveCacheList. It
 * also listens to its ESTypeGroupMgr so that forms in deleted groups are removed, and it tracks a
 * separate list of temporary captured images. One shared instance is reached through getInstance.
 */
package com.obrora.escore.model.form;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.obrora.escore.FileSaveHelper;
import com.obrora.escore.model.NamedMgr;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.db.ObjectBoxMgr;
import com.obrora.escore.model.Bean.GroupEntity;
import com.obrora.escore.model.esdoc.ESDocLabelMgr;
import com.obrora.escore.model.esdoc.ESTypeGroupMgr;
import com.obrora.escore.model.form.bean.FormItemEntity;
import com.obrora.escore.model.form.bean.FormRegItemEntity;
import com.obrora.escore.model.form.bean.FormUpdateListBean;
import com.obrora.modbase.utils.FileUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FormItemMgr implements ESTypeGroupMgr.IGroupChangeListener,
        ESTypeGroupMgr.IGroupCacheUpdateListener {
    public static String FORM_REPATH = "form";
    /**
     * Records read from ObjectBox by updateCache. They are used only as a source to merge into
     * formRegItemList and for the duplicate-name check in renameItem.
     */
    List<FormItemEntity> cacheList;
    /**
     * The list that is written to formlist.json and that all views and edits work on. updateCache
     * replaces it with a new list object, so outside references to the old list go stale.
     */
    List<FormRegItemEntity> formRegItemList;
    ESTypeGroupMgr groupMgr;
    FilterConfig filterConfig;
    /**
     * Temporary images captured before a form is built; they are not saved to the JSON file.
     */
    ArrayList<MultiTakeImgItem> newImgList;
    public static String EXCELREPATH = "excel";

    public static FormItemMgr getInstance() {
        // SingleHolder is initialised only when it is first used here, and the JVM runs class
        // initialisation once and thread-safely, so every caller gets the same manager.
        return SingleHolder.instance;
    }

    public ESTypeGroupMgr getGroupMgr() {
        return groupMgr;
    }

    public List<FormRegItemEntity> getFormRegItemList() {
        return formRegItemList;
    }

    public static String getFormPath() {
        // The directory is checked and created on every call. If mkdirs fails, this is only logged
        // and the path is still returned, so later file writes under it fail instead.
        String ret = GlobalSetting.getAppRootDir() + FORM_REPATH + "/";
        File f = new File(ret);
        if (!f.exists()) {
            if (!f.mkdirs()) {
                Log.e("getFormPath", " mkdirs failed");
            }
        }

        return ret;
    }

    public static String getFormListJsonFilepath() {
        return getFormPath() + "formlist.json";
    }

    public static String getFormExcelPath() {
        // Excel files sit in a subfolder of the form directory. Calling getFormPath first also
        // creates the parent folder.
        String ret = getFormPath() + EXCELREPATH + "/";
        File f = new File(ret);
        if (!f.exists()) {
            if (!f.mkdirs()) {
                Log.e("getFormExcelPath", " mkdirs failed");
            }
        }

        return ret;
    }

    public FormItemMgr() {
        // Registers this manager as both group-change and cache-update listener, so group
        // deletions reach onGroupDelete.
        groupMgr = new ESTypeGroupMgr(ESDocLabelMgr.formLabel, this);
        groupMgr.setCacheUpdateListener(this);
        cacheList = new ArrayList<>();
        formRegItemList = new ArrayList<>();
        filterConfig = new FilterConfig();
        newImgList = new ArrayList<>();
    }

    public static class FilterConfig {
        /**
         * Must stay non-null: updateItemList calls isEmpty on it. An empty key means browse by
         * group, and any other key means search by name.
         */
        public String searchKey = "";

        public void setSearchKey(String key) {
            searchKey = key;
        }
    }

    public FilterConfig getFilterConfig() {
        return filterConfig;
    }

    public void saveCacheList() {
        try {
            String jsonFilepath = getFormListJsonFilepath();
            File saveFile = new File(jsonFilepath);
            // Serialises the whole list each time, so the file always holds the full current set
            // and never a partial update.
            String content = JSON.toJSONString(formRegItemList);
            // FileWriter truncates the existing file. Any failure is only printed, and the
            // in-memory list stays changed even if the file was not written.
            FileWriter fileWriter = new FileWriter(saveFile);
            fileWriter.write(content);
            fileWriter.flush();
            fileWriter.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onGroupCacheUpdate() {

    }

    public void updateCache() {
        // Refreshes the ObjectBox records first, so the merge below sees the current database
        // state.
        cacheList = ObjectBoxMgr.getInstance().getFormItemOperator().getFormItemList();
        List<FormRegItemEntity> fileItems = new ArrayList<>();
        System.currentTimeMillis();
        try {
            String jsonFilepath = getFormListJsonFilepath();
            File checkExist = new File(jsonFilepath);
            if (checkExist.exists()) {
                FileInputStream fis = new FileInputStream(checkExist);
                StringBuffer content = new StringBuffer();
                BufferedReader in = new BufferedReader(
                        new InputStreamReader(fis));
                String line = in.readLine();
                while (line != null) {
                    content.append(line);
                    content.append("\n");
                    line = in.readLine();
                }
                in.close();
                fis.close();
                // Lines are rejoined with newlines before the whole text is parsed as one JSON
                // array of FormRegItemEntity.
                fileItems = JSONArray.parseArray(content.toString(), FormRegItemEntity.class);
            }


        } catch (Exception e) {
            e.printStackTrace();
            // A file that exists but cannot be read or parsed is renamed to
            // formlist.json.<millis>.bak, so the next save does not overwrite it. fileItems then
            // stays the empty list made above, unless parsing had already succeeded.
            File unreadable = new File(getFormListJsonFilepath());
            if (unreadable.exists() && !unreadable.renameTo(new File(getFormListJsonFilepath()
                    + "." + System.currentTimeMillis() + ".bak"))) {
                Log.e("updateCache", " keep unreadable form list failed");
            }
        }

        // Merges database records that the file does not yet list, matching them by id. Example:
        // file ids {3, 5} and database ids {5, 7} give 5 skipped as present; 7 is added only if it
        // has at least one picture item and that first item's Excel file exists.
        for (FormItemEntity item : cacheList) {
            boolean has = false;
            for (FormRegItemEntity fileItem : fileItems) {
                if (fileItem.id == item.id) {
                    has = true;
                    break;
                }
            }
            if (!has) {
                if (!item.formPicItem.isEmpty() && FileUtil.isFileExist(item.formPicItem.get(0).getExcelFilepath())) {
                    FormRegItemEntity regItem = new FormRegItemEntity();
                    regItem.id = item.id;
                    regItem.formName = item.formName;
                    regItem.createTime = item.createTime;
                    regItem.parentGroupId = item.parentGroupId;
                    regItem.picFilename = item.formPicItem.get(0).picFilename;
                    regItem.excelFilename = item.formPicItem.get(0).excelFilename;
                    regItem.modifyTime = item.modifyTime;
                    fileItems.add(regItem);
                }
            }
        }
        // The merged entries exist only in memory until a later saveCacheList writes them out.
        formRegItemList = fileItems;

    }

    public void updateAllData() {
        updateCache();
        groupMgr.updateCacheGroup();
    }

    public void addAndSaveItems(List<FormRegItemEntity> items) {
        formRegItemList.addAll(items);
        saveCacheList();
    }

    public FormUpdateListBean updateItemList(boolean notUpdateCache) {
        // Passing true skips reloading from disk and works on the in-memory list, as FormItemMove
        // does while a move is shown.
        if (!notUpdateCache)
            updateCache();
        groupMgr.updateCacheGroup();
        List<FormRegItemEntity> retItemList = new ArrayList<>();
        List<GroupEntity> retGroupList = new ArrayList<>();

        if (filterConfig.searchKey.isEmpty()) {

            // In browse mode only forms directly in the current group are returned, together with
            // that group's child groups.
            long parentGroupId = groupMgr.getCurrentGroupID();
            for (FormRegItemEntity item : formRegItemList) {
                if (item.parentGroupId == parentGroupId) {
                    retItemList.add(item);
                }
            }
            retGroupList = groupMgr.getCurGroupList(false);
        } else {
            // A search matches a substring of the name across all groups; retGroupList stays
            // empty, so no groups are shown or counted.
            for (FormRegItemEntity item : formRegItemList) {
                if (item.getFormName().contains(filterConfig.searchKey)) {
                    retItemList.add(item);
                }
            }
        }

        for (GroupEntity group : retGroupList) {
            // docNums counts direct subgroups plus forms directly in the group. Example: 2
            // subgroups and 3 forms give 5; forms in nested subgroups are not added.
            group.docNums = group.subGroupList.size();
            for (FormRegItemEntity item : formRegItemList) {
                if (item.parentGroupId == group.id) {
                    group.docNums++;
                }
            }
        }
        FormUpdateListBean ret = new FormUpdateListBean();
        ret.formRegItemEntityList = retItemList;
        ret.groupEntities = retGroupList;
        return ret;
    }

    public int getFormCount() {
        return formRegItemList.size();
    }

    public void updateGroupInfo(FormRegItemEntity item, long newParentGroupId) {
        // Changes the item in place, then rewrites the whole file, so moving n items means n file
        // writes.
        item.parentGroupId = newParentGroupId;
        saveCacheList();
    }

    public void saveResult(String imgFilepath, String formName, String excelFilepath) {
        FormRegItemEntity item = new FormRegItemEntity();
        item.formName = formName;
        // The new form goes into whatever group is current when it is saved.
        item.parentGroupId = getGroupMgr().getCurrentGroupID();
        String jpgFilename = NamedMgr.getInstance().newJpgFileName();
        // Both files are copied under fresh names from NamedMgr into the form folders; the source
        // files are left where they are.
        FileSaveHelper.copyFile(imgFilepath, getFormPath() + jpgFilename);
        item.picFilename = jpgFilename;
        String excelFileName = NamedMgr.getInstance().newExcelFileName();
        FileSaveHelper.copyFile(excelFilepath, getFormExcelPath() + excelFileName);
        item.excelFilename = excelFileName;
        formRegItemList.add(item);
        saveCacheList();
    }

    public String getFormItemPicFilepath(FormRegItemEntity item) {
        return getFormPath() + item.picFilename;
    }

    public String getFormItemExcelFilepath(FormRegItemEntity item) {
        return getFormExcelPath() + item.excelFilename;
    }

    public void deleteFormItems(List<FormRegItemEntity> deleteItems) {
        for (FormRegItemEntity item : deleteItems) {
            //删除图片
            try {
                // Both file removals share one try, so if the first throws, the second is skipped.
                // The item is still removed from the list either way.
                FileUtil.removeFile(getFormItemPicFilepath(item), null);
                FileUtil.removeFile(getFormItemExcelFilepath(item), null);
            } catch (Exception e) {
                e.printStackTrace();
            }

            formRegItemList.remove(item);
        }
        // One save for the whole batch, after all removals.
        saveCacheList();
    }

    public boolean renameItem(FormRegItemEntity item, String newName) {
        if (TextUtils.isEmpty(newName)) {
            return false;
        }
        // Rejects empty names and names over 200 characters. A name equal to the current one
        // counts as success and skips the save.
        if (newName.length() > 200) {
            return false;
        }

        if (newName.equals(item.getFormName())) {
            return true;
        }

        //判断是否有重名
        for (int n = 0; n < cacheList.size(); n++) {
            // Duplicates are looked for among the ObjectBox records in cacheList, skipping the
            // record with the same id as the item.
            if (cacheList.get(n).id != item.id && cacheList.get(n).getFormName().equals(newName)) {
                return false;
            }
        }
        item.formName = newName;
        saveCacheList();
        return true;
    }

    //临时图片列表
    static public class MultiTakeImgItem {
        public MultiTakeImgItem(String imgFilepath) {
            this.imgFilepath = imgFilepath;
        }

        public String imgFilepath;
    }

    public void addNewImg(String takenFile) {
        newImgList.add(new MultiTakeImgItem(takenFile));
    }

    public int getNewImgCount() {
        return newImgList.size();
    }

    public void deleteNewImg(MultiTakeImgItem tmpImg) {
        newImgList.remove(tmpImg);
        // Removes the entry from the list, then deletes its file from disk.
        FileUtil.removeFile(tmpImg.imgFilepath, null);
    }
    public ArrayList<MultiTakeImgItem> getNewImgList(){
        return newImgList;
    }
    public ArrayList<String> getNewImgFileList() {
        ArrayList<String> filepathList = new ArrayList<>();
        for (MultiTakeImgItem item : newImgList) {
            filepathList.add(item.imgFilepath);
        }
        return filepathList;
    }

    public void deleteNewImg(int index) {
        // Out-of-range indexes are ignored without error.
        if (index < 0 || index >= newImgList.size()) {
            return;
        }
        MultiTakeImgItem toDelItem = newImgList.get(index);
        deleteNewImg(toDelItem);
    }

    public void clearNewImgs() {
        // Deletes each image file before forgetting the entries, unlike emptyNewImgs, which leaves
        // the files on disk.
        for (MultiTakeImgItem item : newImgList) {
            FileUtil.removeFile(item.imgFilepath, null);
        }
        newImgList.clear();
    }

    public void emptyNewImgs() {
        newImgList.clear();
    }

    @Override
    public void onGroupDelete(HashMap<Long, GroupEntity> deletedGroupMap) {
        //删除位于已删除分组中的表格
        List<FormRegItemEntity> delList = new ArrayList<>();
        // Matches are gathered first because deleteFormItems removes entries from formRegItemList.
        // Removing while iterating that same list here would throw
        // ConcurrentModificationException.
        for (FormRegItemEntity item : formRegItemList) {
            if (deletedGroupMap.containsKey(item.parentGroupId)) {
                delList.add(item);
            }
        }
        deleteFormItems(delList);

    }

    @Override
    public void onGroupListChange() {

    }

    @Override
    public void onCurGroupChange() {

    }

    static class SingleHolder {
        public static FormItemMgr instance = new FormItemMgr();
    }
}
