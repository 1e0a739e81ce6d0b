/*
 * Rebuilds a group tree and its documents from a backup zip: one JSON config entry lists the
 * groups and documents, and image entries in the original and clip folders are copied into the
 * app's picture folders under fresh names. Both entry points create a new root group, then make
 * two passes over the groups (build every entity, then link and save each under its parent), then
 * save each document and its pictures, and save the root group last. restoreSync returns the root
 * or a generic error to the caller, while restore runs the same steps on a pool thread and reports
 * through a listener. Nothing is rolled back when a step throws.
 */
package com.obrora.escore.model.backup;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.model.Bean.DocExtendData;
import com.obrora.escore.model.Bean.DocItemEntity;
import com.obrora.escore.model.Bean.DocPicExtendData;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.model.Bean.GroupEntity;
import com.obrora.escore.model.Bean.PicExtendTextData;
import com.obrora.escore.model.NamedMgr;
import com.obrora.escore.model.esdoc.CommonDocItemMgr;
import com.obrora.escore.model.esdoc.ESDocLabelMgr;
import com.obrora.modbase.BaseLog;
import com.obrora.modbase.ComExeResult;
import com.obrora.modbase.CommonError;
import com.obrora.modbase.IProgressTask1Listener;
import com.obrora.modbase.IProgressTask1ListenerWrap;
import cn.torsavik.magiccameralib.utils.ThreadPollUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Stateless apart from the singleton, so one instance serves any number of restores.
 */
public class CommonDocRestoreMgr {
    static final String TAG = CommonDocRestoreMgr.class.getSimpleName();

    /**
     * Holder idiom: the instance is created only when getInstance first touches SingleHolder, and
     * the JVM runs class initialisation once, so the lazy creation needs no locking.
     */
    static class SingleHolder {
        public static CommonDocRestoreMgr instance = new CommonDocRestoreMgr();
    }

    public static CommonDocRestoreMgr getInstance() {
        return SingleHolder.instance;
    }

    /**
     * Reads the whole entry as UTF-8 text. readLine drops line terminators, so the lines are
     * joined with no separator: "{\n}" comes back as "{}". That is harmless for JSON, but a string
     * value spread over several lines loses its breaks. An IOException is printed and yields "".
     */
    public String getContnet(ZipFile zipFile, ZipEntry zipEntry) {
        try {
            InputStream inputStream = zipFile.getInputStream(zipEntry);
            InputStreamReader isr = new InputStreamReader( inputStream, StandardCharsets.UTF_8);
            BufferedReader reader = new BufferedReader(isr);
            String line;
            StringBuilder stringBuilder = new StringBuilder();
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
            }
            reader.close();
            isr.close();
            inputStream.close();
            return stringBuilder.toString();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Runs on the caller's thread. Any exception while parsing or saving is only printed, then
     * turned into the generic "wrong backup file" error. Rows saved before the failure stay in the
     * database.
     */
    public ComExeResult<GroupEntity> restoreSync(String restoreRootName, String zipFilePath) {
        // try-with-resources closes the zip on every path out of this block, including the early
        // returns below and any thrown exception.
        try (ZipFile zipFile = new ZipFile(zipFilePath)) {
            // The config entry is the marker of a valid backup; without it the zip is rejected
            // before any row is written.
            ZipEntry zipEntry = zipFile.getEntry(BackupRestoreCommonHelper.jsonConfig);
            if (zipEntry == null) {
                return new ComExeResult(new CommonError("请选择正确的备份压缩文件"));
            }
            // If the top-level JSON value is not an object, the cast throws ClassCastException,
            // which the catch below turns into the generic error.
            JSONObject userinfo = (JSONObject)JSONObject.parse(getContnet(zipFile, zipEntry));
            // At least one of the two lists is required; a config holding only one of them still
            // restores that part.
            if (userinfo.containsKey("grouplist") == false &&
                userinfo.containsKey("doclist") == false) {
                BaseLog.de(TAG, "json data is invalid");
                return new ComExeResult(new CommonError("请选择正确的备份压缩文件"));
            } else {
                // The root group is created before anything is parsed, so every top-level group,
                // and every document whose parent can't be resolved, ends up under it.
                GroupEntity importRootGroup = CommonDocItemMgr.getInstance().getGroupMgr().newGroup(null, restoreRootName, true);
                // Keyed by the group id as recorded in the backup, and mapped to the new entity.
                // That is how the old parent ids in both lists are resolved to new groups.
                HashMap<Long, GroupEntity> allGroupMap = new HashMap<>();
                List<GroupEntity> allGroups = new ArrayList<>();
                if (userinfo.containsKey("grouplist")) {
                    JSONArray groupList = userinfo.getJSONArray("grouplist");
                    // First pass: build all entities without saving anything, so a child can find
                    // its parent even when the parent comes later in the list. Setting id to 0
                    // marks each one as not yet saved, which is the test the second pass uses.
                    for (int i = 0; i < groupList.size(); i++) {
                        JSONObject jsonGroup = groupList.getJSONObject(i);
                        GroupEntity groupEntity = new GroupEntity();
                        long oldGroupID = jsonGroup.getLong("groupid");
                        groupEntity.groupModifyTime = jsonGroup.getLong("groupmodifytime");
                        groupEntity.groupName = jsonGroup.getString("groupname");
                        groupEntity.parentID = jsonGroup.getLong("groupparentid");
                        groupEntity.type = ESDocLabelMgr.labelTypeFromID(jsonGroup.getIntValue("grouptype"));
                        groupEntity.id = 0;
                        allGroupMap.put(oldGroupID, groupEntity);
                        allGroups.add(groupEntity);
                    }

                    // Second pass: a parent id of 0 or less means top level, so the group goes
                    // under the root. Any other id is looked up in the map. Example: if B (backup
                    // id 7, parent 5) is listed before A (backup id 5, parent 0), B's turn first
                    // saves A because A's id is still 0, and B then takes A's new id. On A's own
                    // turn, A is re-parented under the root and saved again.
                    for (GroupEntity groupData : allGroups) {
                        GroupEntity parentGroup = null;
                        if (groupData.parentID <= 0) {
                            parentGroup = importRootGroup;
                        } else if (allGroupMap.containsKey(groupData.parentID)) {
                            parentGroup = allGroupMap.get(groupData.parentID);
                            // Only an unsaved parent is saved here, so a parent already handled on
                            // its own turn is not written a second time through this branch.
                            if(parentGroup.id <= 0){
                                //保存parent组
                                CommonDocItemMgr.getInstance().getGroupMgr().updateGroup(parentGroup);
                            }
                        }
                        // A group whose parent id is positive but absent from the backup keeps a
                        // null parent and is skipped: it is saved only if it happens to be some
                        // other group's parent.
                        if (parentGroup != null) {
                            // Replaces the old backup id with the new parent's id. This must come
                            // after the lookup above, because the map is keyed by old ids.
                            groupData.parentID = parentGroup.id;
                            CommonDocItemMgr.getInstance().getGroupMgr().updateGroup(groupData);
                            // The parent is saved again after every child is appended, so its
                            // stored sub-group list grows one child at a time.
                            parentGroup.subGroupList.add(groupData);
                            CommonDocItemMgr.getInstance().getGroupMgr().updateGroup(parentGroup);
                        }
                    }
                }
                // Documents are restored only after both group passes, so every group they can
                // point at already has its new id.
                if (userinfo.containsKey("doclist")) {
                    JSONArray docList = userinfo.getJSONArray("doclist");
                    for (int i = 0; i < docList.size(); i++) {
                        JSONObject jsonDoc = docList.getJSONObject(i);
                        DocItemEntity docItemEntity = new DocItemEntity();
                        docItemEntity.docName = jsonDoc.getString("docname");
                        docItemEntity.parentGroupID = jsonDoc.getLong("parentgroupid");
                        docItemEntity.docTime = jsonDoc.getLong("doctime");
                        docItemEntity.extendData = DocExtendData.getExtendDataFromJson(jsonDoc.getString("extenddata"));
                        GroupEntity parentGroup = null;
                        // Documents with a parent id of 0 or less, or a group id not found in the
                        // backup, go under the root. For example, parentgroupid 9 with no group 9
                        // in the list puts the document under the root.
                        if (docItemEntity.parentGroupID <= 0 || !allGroupMap.containsKey(docItemEntity.parentGroupID)) {
                            parentGroup = importRootGroup;
                        } else {
                            parentGroup = allGroupMap.get(docItemEntity.parentGroupID);
                        }
                        if (parentGroup != null) {
                            // The document gets its new parent's id and is stored once before its
                            // pictures are built. It is stored again by saveToDb after the picture
                            // list is filled.
                            docItemEntity.parentGroupID = parentGroup.id;
                            CommonDocItemMgr.getInstance().updateItem(docItemEntity);
                            // The picture list is read without a presence check. fastjson returns
                            // null for a missing key, so the size call throws, and the catch ends
                            // the whole restore with the rows saved so far kept.
                            JSONArray picItems = jsonDoc.getJSONArray("picitemlist");
                            for (int j = 0; j < picItems.size(); j++) {
                                JSONObject jsonPic = picItems.getJSONObject(j);
                                DocPicItemEntity docPicItemEntity = new DocPicItemEntity();
                                docPicItemEntity.index = jsonPic.getLong("docpicindex");
                                docPicItemEntity.setPolyPointStr(jsonPic.getString("polypointsstr"));
                                String originalFileName = jsonPic.getString("originalpicfilename");
                                // The original image is looked up by its recorded name inside the
                                // original folder of the zip. When it is absent, the picture still
                                // gets its index and polygon and is saved, but with no image path
                                // and no optional fields.
                                ZipEntry entryData = zipFile.getEntry(BackupRestoreCommonHelper.originalPath + "/" + originalFileName);
                                if (entryData != null) {
                                    String tartgetFileName = "";
                                    // The extension check ignores case and decides only PNG versus
                                    // everything else: "a.PNG" gets a new png name, while "a.jpeg"
                                    // or "a.webp" get a new jpg name.
                                    if (originalFileName.toLowerCase().endsWith(".png")) {
                                        tartgetFileName = GlobalSetting.getOriginalPicPath() + NamedMgr.getInstance().newPngFileName();
                                    } else {
                                        tartgetFileName = GlobalSetting.getOriginalPicPath() + NamedMgr.getInstance().newJpgFileName();
                                    }
                                    // The bytes are copied before the path is stored on the
                                    // entity, so the entity points at a file the copy has just
                                    // written.
                                    BackupRestoreCommonHelper.copyEntryData(zipFile, entryData, tartgetFileName);
                                    docPicItemEntity.setOrignPic(tartgetFileName);

                                    // The rotation, filter, extra data and text data are each
                                    // applied only when present in the JSON, and only once the
                                    // original image exists.
                                    if (jsonPic.containsKey("picrotatedegree")) {
                                        docPicItemEntity.setPicRotateDegree(jsonPic.getIntValue("picrotatedegree"), false);
                                    }
                                    if (jsonPic.containsKey("filtertype")) {
                                        docPicItemEntity.setFilterType(jsonPic.getString("filtertype"), false);
                                    }
                                    if (jsonPic.containsKey("picextenddata")) {
                                        docPicItemEntity.extendData = DocPicExtendData.getExtendDataFromJson(jsonPic.getString("picextenddata"));
                                    }
                                    if (jsonPic.containsKey("textData")) {
                                        docPicItemEntity.textData = PicExtendTextData.fromJsonStr(jsonPic.getString("textData"));
                                    }

                                    // The clip name is read without a presence check. A missing
                                    // key gives null, and the lookup then uses the path clipPath +
                                    // "/null", which normally finds no entry, so the clip is
                                    // skipped.
                                    String clipFileName = jsonPic.getString("clippicfilename");
                                    entryData = zipFile.getEntry(BackupRestoreCommonHelper.clipPath + "/" + clipFileName);
                                    if (entryData != null) {
                                        tartgetFileName = "";
                                        if (clipFileName.toLowerCase().endsWith(".png")) {
                                            // Clips go to the main picture folder, while originals
                                            // go to the original-picture folder; both get fresh
                                            // names from NamedMgr.
                                            tartgetFileName = GlobalSetting.getPicPath() +  NamedMgr.getInstance().newPngFileName();
                                        } else {
                                            tartgetFileName = GlobalSetting.getPicPath() + NamedMgr.getInstance().newJpgFileName();
                                        }
                                        BackupRestoreCommonHelper.copyEntryData(zipFile, entryData, tartgetFileName);
                                        docPicItemEntity.setClipPic(tartgetFileName);
                                    }
                                }
                                // Each picture is appended in the backup's list order and saved on
                                // its own with update(). The document's saveToDb then stores it
                                // with the full list.
                                docItemEntity.picItemList.add(docPicItemEntity);
                                docPicItemEntity.update();
                            }
                            docItemEntity.saveToDb();
                        }
                    }
                }
                // The root is saved last, after every top-level group and document has been
                // attached under it.
                CommonDocItemMgr.getInstance().getGroupMgr().updateGroup(importRootGroup);
                return new ComExeResult(importRootGroup);
            }
        } catch (Exception e) {
            // Only the message is printed. Control then falls through to the generic failure
            // below, so a bad config and a failure midway look the same to the caller.
            System.out.println(e.getLocalizedMessage());
        }
        // Reached only after an exception; every successful or rejected path has already returned
        // inside the try.
        BaseLog.de(TAG, "exception is null");
        return new ComExeResult(new CommonError("请选择正确的备份压缩文件"));
    }

    /**
     * Asynchronous form of restoreSync: it returns at once and reports through the listener,
     * onFinished with the root group or onFailed with the generic error. Here the root name is
     * built internally and passed false at creation rather than true; as in restoreSync, rows
     * saved before a failure remain.
     */
    public void restore(String zipFilePath, IProgressTask1Listener listener) {
        // The listener is wrapped once, outside the Runnable, and every result from the pool
        // thread goes through this wrapper.
        IProgressTask1ListenerWrap progressTaskListenerWrap = new IProgressTask1ListenerWrap(listener);
        ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                // Everything below runs on a cached pool thread, so the zip is opened and closed
                // on that thread, and the caller's thread never blocks on I/O.
                try (ZipFile zipFile = new ZipFile(zipFilePath)) {
                    ZipEntry zipEntry = zipFile.getEntry(BackupRestoreCommonHelper.jsonConfig);
                    if (zipEntry == null) {
                        progressTaskListenerWrap.onFailed(new CommonError("请选择正确的备份压缩文件"));
                        return;
                    }
                    JSONObject userinfo  = (JSONObject)JSONObject.parse(getContnet(zipFile, zipEntry));
                    if (userinfo.containsKey("grouplist") == false &&
                        userinfo.containsKey("doclist") == false) {
                        BaseLog.de(TAG, "json data is invalid");
                        progressTaskListenerWrap.onFailed(new CommonError("请选择正确的备份压缩文件"));
                        return;
                    }
                    // The root name is the fixed prefix plus GlobalSetting.timeStr(), so each run
                    // makes a separate root group.
                    String restoreRootName = "还原中转" + GlobalSetting.timeStr();
                    GroupEntity importRootGroup = CommonDocItemMgr.getInstance().getGroupMgr().newGroup(null, restoreRootName, false);
                    HashMap<Long, GroupEntity> allGroupMap = new HashMap<>();
                    List<GroupEntity> allGroups = new ArrayList<>();
                    if (userinfo.containsKey("grouplist")) {
                        JSONArray groupList = userinfo.getJSONArray("grouplist");
                        for (int i = 0; i < groupList.size(); i++) {
                            JSONObject jsonGroup = groupList.getJSONObject(i);
                            GroupEntity groupEntity = new GroupEntity();
                            long oldGroupID = jsonGroup.getLong("groupid");
                            groupEntity.groupModifyTime = jsonGroup.getLong("groupmodifytime");
                            groupEntity.groupName = jsonGroup.getString("groupname");
                            groupEntity.parentID = jsonGroup.getLong("groupparentid");
                            groupEntity.type = ESDocLabelMgr.labelTypeFromID(jsonGroup.getIntValue("grouptype"));
                            groupEntity.id = 0;
                            allGroupMap.put(oldGroupID, groupEntity);
                            allGroups.add(groupEntity);
                        }

                        // Same two-pass linking as restoreSync: an unsaved parent is saved first
                        // so its id can be copied into the child. A group whose parent is missing
                        // from the backup is skipped.
                        for (GroupEntity groupData : allGroups) {
                            GroupEntity parentGroup = null;
                            if (groupData.parentID <= 0) {
                                parentGroup = importRootGroup;
                            } else if (allGroupMap.containsKey(groupData.parentID)) {
                                parentGroup = allGroupMap.get(groupData.parentID);
                                if(parentGroup.id <= 0){
                                    //保存parent组
                                    CommonDocItemMgr.getInstance().getGroupMgr().updateGroup(parentGroup);
                                }
                            }
                            if (parentGroup != null) {
                                groupData.parentID = parentGroup.id;
                                CommonDocItemMgr.getInstance().getGroupMgr().updateGroup(groupData);
                                parentGroup.subGroupList.add(groupData);
                                CommonDocItemMgr.getInstance().getGroupMgr().updateGroup(parentGroup);
                            }
                        }
                    }
                    if (userinfo.containsKey("doclist")) {
                        JSONArray docList = userinfo.getJSONArray("doclist");
                        for (int i = 0; i < docList.size(); i++) {
                            JSONObject jsonDoc = docList.getJSONObject(i);
                            DocItemEntity docItemEntity = new DocItemEntity();
                            docItemEntity.docName = jsonDoc.getString("docname");
                            docItemEntity.parentGroupID = jsonDoc.getLong("parentgroupid");
                            docItemEntity.docTime = jsonDoc.getLong("doctime");
                            docItemEntity.extendData = DocExtendData.getExtendDataFromJson(jsonDoc.getString("extenddata"));
                            GroupEntity parentGroup = null;
                            // Unresolved or non-positive parent ids send the document to this
                            // run's root group.
                            if (docItemEntity.parentGroupID <= 0 || !allGroupMap.containsKey(docItemEntity.parentGroupID)) {
                                parentGroup = importRootGroup;
                            } else {
                                parentGroup = allGroupMap.get(docItemEntity.parentGroupID);
                            }
                            if (parentGroup != null) {
                                docItemEntity.parentGroupID = parentGroup.id;
                                CommonDocItemMgr.getInstance().updateItem(docItemEntity);
                                // As in restoreSync, a missing picture list throws and ends the
                                // run through onFailed.
                                JSONArray picItems = jsonDoc.getJSONArray("picitemlist");
                                for (int j = 0; j < picItems.size(); j++) {
                                    JSONObject jsonPic = picItems.getJSONObject(j);
                                    DocPicItemEntity docPicItemEntity = new DocPicItemEntity();
                                    docPicItemEntity.index = jsonPic.getLong("docpicindex");
                                    docPicItemEntity.setPolyPointStr(jsonPic.getString("polypointsstr"));
                                    String originalFileName = jsonPic.getString("originalpicfilename");
                                    ZipEntry entryData = zipFile.getEntry(BackupRestoreCommonHelper.originalPath + "/" + originalFileName);
                                    if (entryData != null) {
                                        String targetFileName = "";
                                        if (originalFileName.toLowerCase().endsWith(".png")) {
                                            targetFileName = GlobalSetting.getOriginalPicPath() + NamedMgr.getInstance().newPngFileName();
                                        } else {
                                            targetFileName = GlobalSetting.getOriginalPicPath() + NamedMgr.getInstance().newJpgFileName();
                                        }
                                        BackupRestoreCommonHelper.copyEntryData(zipFile, entryData, targetFileName);
                                        docPicItemEntity.setOrignPic(targetFileName);

                                        if (jsonPic.containsKey("picrotatedegree")) {
                                            docPicItemEntity.setPicRotateDegree(jsonPic.getIntValue("picrotatedegree"), false);
                                        }
                                        if (jsonPic.containsKey("filtertype")) {
                                            docPicItemEntity.setFilterType(jsonPic.getString("filtertype"), false);
                                        }
                                        if (jsonPic.containsKey("picextenddata")) {
                                            docPicItemEntity.extendData = DocPicExtendData.getExtendDataFromJson(jsonPic.getString("picextenddata"));
                                        }
                                        if (jsonPic.containsKey("textData")) {
                                            docPicItemEntity.textData = PicExtendTextData.fromJsonStr(jsonPic.getString("textData"));
                                        }

                                        // Unlike restoreSync, the clip name is read only when the
                                        // key is present, so a picture without a clip never
                                        // triggers a lookup.
                                        if (jsonPic.containsKey("clippicfilename")) {
                                            String clipFileName = jsonPic.getString("clippicfilename");
                                            entryData = zipFile.getEntry(BackupRestoreCommonHelper.clipPath + "/" + clipFileName);
                                            if (entryData != null) {
                                                targetFileName = "";
                                                if (clipFileName.toLowerCase().endsWith(".png")) {
                                                    targetFileName = GlobalSetting.getPicPath() + NamedMgr.getInstance().newPngFileName();
                                                } else {
                                                    targetFileName = GlobalSetting.getPicPath() + NamedMgr.getInstance().newJpgFileName();
                                                }
                                                BackupRestoreCommonHelper.copyEntryData(zipFile, entryData, targetFileName);
                                                docPicItemEntity.setClipPic(targetFileName);
                                            }
                                        }
                                    }
                                    docItemEntity.picItemList.add(docPicItemEntity);
                                    docPicItemEntity.update();
                                }
                                docItemEntity.saveToDb();
                            }
                        }
                    }
                    CommonDocItemMgr.getInstance().getGroupMgr().updateGroup(importRootGroup);
                    // The return after onFinished keeps control from reaching the failure report
                    // below.
                    progressTaskListenerWrap.onFinished(importRootGroup);
                    return;
                } catch (Exception e) {
                    System.out.println(e.getLocalizedMessage());
                }
                BaseLog.de(TAG, "exception is null");
                // Reached only when the try threw; the listener then gets the same generic error
                // as for an invalid config.
                progressTaskListenerWrap.onFailed(new CommonError("请选择正确的备份压缩文件"));
                return;
            }
        });
    }
}
