/*
 * Backs up ID-photo records and their groups into a zip archive, and rebuilds them from such an
 * archive. backUpSync puts a single JSON "config" entry first, built by getConfigJsonData from
 * getConfigJson, getTypeItemListJson and the shared group serializer. It then stores each original
 * photo, type photo and mask file under the folder prefix held in oriPath, typePath or maskPath.
 * restoreSync reads that entry back and recreates the group tree under a newly created root group.
 * It maps each record's old group id to the new group, copies the stored files to freshly named
 * local files and saves everything through IDPhotoMgr. Both directions use the same key constants,
 * so a key renamed on one side must be renamed on the other.
 */
package com.obrora.escore.model.backup;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.model.Bean.GroupEntity;
import com.obrora.escore.model.Bean.IDPhotoEntity;
import com.obrora.escore.model.Bean.IDTypeItemEntity;
import com.obrora.escore.model.NamedMgr;
import com.obrora.escore.model.esdoc.ESDocLabelMgr;
import com.obrora.escore.model.idphoto.IDPhotoMgr;
import com.obrora.modbase.BaseLog;
import com.obrora.modbase.ComExeResult;
import com.obrora.modbase.CommonError;
import com.obrora.modbase.utils.FileUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

public class IDPhotoBRHelper {
    static final String TAG = CredBRHelper.class.getSimpleName();
    /**
     * Name of the archive entry that holds the JSON config; restore treats an archive without it
     * as invalid.
     */
    public static String configFilename = "config";
    /**
     * Folder prefixes inside the archive; each stored file's entry name is the prefix, a slash and
     * its bare file name.
     */
    public static String oriPath = "oriPath";
    public static String maskPath = "maskPath";
    public static String typePath = "typePath";
    static final String idPhotoList = "idPhotoList";
    static final String typeItemList = "typeItemList";
    static final String idPhotoName = "idPhotoName";
    static final String leftEyeX = "leftEyeX";
    static final String leftEyeY = "leftEyeY";
    static final String rightEyeX = "rightEyeX";
    static final String rightEyeY = "rightEyeY";
    static final String faceLeft = "faceLeft";
    static final String faceTop = "faceTop";
    static final String faceRight = "faceRight";
    static final String faceBottom = "faceBottom";
    static final String idPhotoTime = "idPhotoTime";
    static final String parentGroupId = "parentGroupId";
    static final String typePhotoFile = "typePhotoFile";
    static final String type = "type";
    static final String maskFilename = "maskFilename";
    static final String wfLevel = "wfLevel";
    static final String bfLevel = "bfLevel";
    static final String bgColor = "bgColor";
    static final String groupList = "groupList";
    static final String oriPhotoName = "oriPhotoName";

    /**
     * Builds one JSON object per type item. File paths are cut down to bare names, because restore
     * finds them as "typePath/<name>" and "maskPath/<name>". The background colour is stored as
     * its numeric id and read back through BgColor.fromInteger. An empty list gives an empty
     * array.
     */
    static JSONArray getTypeItemListJson(List<IDTypeItemEntity> typeItemEntityList) {
        JSONArray result = new JSONArray();
        for (IDTypeItemEntity idTypeItemEntity : typeItemEntityList) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(type, idTypeItemEntity.type);
            jsonObject.put(typePhotoFile, FileUtil.getFileNameWithoutDir(idTypeItemEntity.typePhotoFile));
            jsonObject.put(maskFilename, FileUtil.getFileNameWithoutDir(idTypeItemEntity.maskFilename));
            jsonObject.put(wfLevel, idTypeItemEntity.wfLevel);
            jsonObject.put(bfLevel, idTypeItemEntity.bfLevel);
            jsonObject.put(bgColor, idTypeItemEntity.bgColor.id);
            result.add(jsonObject);
        }
        return result;
    }
    /**
     * Serializes each record's name, time, face box and eye coordinates, its original photo's bare
     * file name and its nested type items. parentGroupId keeps the old id, and restore remaps it
     * through the rebuilt group table.
     */
    static JSONArray getConfigJson(List<IDPhotoEntity> idPhotoEntities) {
        JSONArray result = new JSONArray();
        for (IDPhotoEntity idPhotoEntity : idPhotoEntities) {
            JSONObject item = new JSONObject();
            item.put(idPhotoName, idPhotoEntity.idPhotoName);
            item.put(idPhotoTime, idPhotoEntity.idPhotoTime);
            item.put(faceLeft, idPhotoEntity.faceLeft);
            item.put(faceTop, idPhotoEntity.faceTop);
            item.put(faceRight, idPhotoEntity.faceRight);
            item.put(faceBottom, idPhotoEntity.faceBottom);
            item.put(leftEyeX, idPhotoEntity.leftEyeX);
            item.put(leftEyeY, idPhotoEntity.leftEyeY);
            item.put(rightEyeX, idPhotoEntity.rightEyeX);
            item.put(rightEyeY, idPhotoEntity.rightEyeY);
            item.put(oriPhotoName, FileUtil.getFileNameWithoutDir(idPhotoEntity.originPhotoFile));
            item.put(parentGroupId, idPhotoEntity.parentGroupId);

            item.put(typeItemList, getTypeItemListJson(idPhotoEntity.typeItemList));
            result.add(item);
        }
        return result;
    }

    /**
     * The idPhotoList key is left out when the list is null or empty, but groupList is always
     * written. Restore therefore accepts a config that holds either key.
     */
    static String getConfigJsonData(List<IDPhotoEntity> idPhotoEntities, List<GroupEntity> groupEntities) {
        JSONObject root = new JSONObject();
        if (idPhotoEntities != null && !idPhotoEntities.isEmpty()) {
            JSONArray itemJson = getConfigJson(idPhotoEntities);
            root.put(idPhotoList, itemJson);
        }
        JSONArray groupArray = BackupRestoreSerializeHelper.getGroupListJson(groupEntities);
        root.put(groupList, groupArray);
        return root.toJSONString();
    }

    /**
     * Success gives a result holding an empty string, and any exception gives a CommonError
     * carrying its message. Nothing is zipped for records when the list is null or empty, but the
     * config entry is still written.
     */
    public static ComExeResult<String> backUpSync(List<IDPhotoEntity> idPhotoEntities, List<GroupEntity> groupEntities, OutputStream outputStream) {
        String configData = getConfigJsonData(idPhotoEntities, groupEntities);
        try {
            ZipOutputStream zipOutputStream = new ZipOutputStream(outputStream);
            // Entries are written at deflate level 0, so file data is kept uncompressed in the
            // archive.
            zipOutputStream.setLevel(Deflater.NO_COMPRESSION);
            // Config bytes go through this buffer, and zipFile gets both the buffer and the zip
            // stream, so bytes written through either one land in the current entry.
            BufferedOutputStream out = new BufferedOutputStream(zipOutputStream);
            ZipEntry ze = new ZipEntry(configFilename);
            zipOutputStream.putNextEntry(ze);
            out.write(configData.getBytes());
            // The buffer must be flushed before the next putNextEntry; otherwise leftover config
            // bytes would end up inside the next file's entry.
            out.flush();
            if (idPhotoEntities != null && !idPhotoEntities.isEmpty()) {
                for (IDPhotoEntity idPhotoEntity : idPhotoEntities) {
                    String fileName = FileUtil.getFileNameWithoutDir(idPhotoEntity.originPhotoFile);
                    // The entry name uses the same bare name that getConfigJson stored as
                    // oriPhotoName, which lets restore find the file again.
                    BackupRestoreCommonHelper.zipFile(new File(idPhotoEntity.originPhotoFile), oriPath+
                            "/"+fileName, zipOutputStream, out);

                    // Every type item adds two entries, its type photo under typePath and its mask
                    // under maskPath.
                    for (IDTypeItemEntity idTypeItemEntity : idPhotoEntity.typeItemList) {
                        fileName = FileUtil.getFileNameWithoutDir(idTypeItemEntity.typePhotoFile);
                        BackupRestoreCommonHelper.zipFile(new File(idTypeItemEntity.typePhotoFile), typePath+
                                "/"+fileName, zipOutputStream, out);

                        fileName = FileUtil.getFileNameWithoutDir(idTypeItemEntity.maskFilename);
                        BackupRestoreCommonHelper.zipFile(new File(idTypeItemEntity.maskFilename), maskPath+
                                "/"+fileName, zipOutputStream, out);
                    }
                }
            }
            // The caller's stream is closed here too, so it cannot be written to after this call
            // returns.
            out.close();
            zipOutputStream.close();
            outputStream.close();
        } catch (Exception e) {
            return new ComExeResult<>(new CommonError(e.getMessage()));
        }
        return new ComExeResult<>("");
    }

    /**
     * Returns the new root group holding everything restored. A missing config entry, a config
     * with neither list, or any exception all give the same error result.
     */
    public static ComExeResult<GroupEntity> restoreSync(String zipFilename, String groupName) {
        try (ZipFile zipFile = new ZipFile(zipFilename)) {
            ZipEntry configZipEntry = zipFile.getEntry(configFilename);
            if (configZipEntry == null) {
                return new ComExeResult<GroupEntity>(new CommonError("请选择正确的备份压缩文件"));
            }
            String configJsonStr = BackupRestoreCommonHelper.getContent(zipFile, configZipEntry);
            JSONObject jsonObject = (JSONObject)JSONObject.parse(configJsonStr);
            // A config must hold at least one of the two lists to count as a backup of this kind.
            if (!jsonObject.containsKey(groupList) && !jsonObject.containsKey(idPhotoList)) {
                BaseLog.de(TAG, "json data is invalid");
                return new ComExeResult<GroupEntity>(new CommonError("请选择正确的备份压缩文件"));
            }

            // The root group is created before any parsing, and every restored group and record
            // ends up below it.
            GroupEntity groupEntity = IDPhotoMgr.getInstance().getGroupMgr().newGroup(null, groupName, true);
            BaseLog.de("id photo tmp group id = " + groupEntity.id);
            // Maps each group id stored in the archive to the new, unsaved entity built for it, so
            // that later parent ids and record group ids can be translated.
            HashMap<Long, GroupEntity> oldGroupIdMapNewGroup = new HashMap<>();
            List<GroupEntity> tmpGroupList = new ArrayList<>();
            if (jsonObject.containsKey(groupList)) {
                JSONArray groupJsonArray = jsonObject.getJSONArray(groupList);
                for (int i = 0; i < groupJsonArray.size(); i++) {
                    JSONObject groupItem = groupJsonArray.getJSONObject(i);
                    GroupEntity tmpGroupEntity = new GroupEntity();
                    long oldGroupID = groupItem.getLong("groupid");
                    tmpGroupEntity.groupModifyTime = groupItem.getLong("groupmodifytime");
                    tmpGroupEntity.groupName = groupItem.getString("groupname");
                    tmpGroupEntity.parentID = groupItem.getLong("groupparentid");
                    tmpGroupEntity.type = ESDocLabelMgr.labelTypeFromID(groupItem.getIntValue("grouptype"));
                    // An id of 0 marks a group that has not been saved yet. The linking loop
                    // checks id <= 0 to save a parent before copying its id into a child.
                    tmpGroupEntity.id = 0L;
                    oldGroupIdMapNewGroup.put(oldGroupID,tmpGroupEntity);
                    tmpGroupList.add(tmpGroupEntity);
                }
                // Links each group in a second pass, so a parent listed after its child is already
                // in the map. Example: child B (old parent 5) comes before A (old id 5, parent 0).
                // A is saved first, B takes A's new id and joins A's subGroupList, then A is
                // attached to the root. A parent id of 0 or less means the root; a positive id
                // missing from the map leaves parentEntity null, and that group is not saved or
                // linked.
                for (GroupEntity gp : tmpGroupList) {
                    GroupEntity parentEntity = null;
                    if (gp.parentID > 0) {
                        if (oldGroupIdMapNewGroup.containsKey(gp.parentID)) {
                            parentEntity = oldGroupIdMapNewGroup.get(gp.parentID);
                            if (parentEntity.id <= 0) {
                                IDPhotoMgr.getInstance().getGroupMgr().updateGroup(parentEntity);
                            }
                        }
                    } else {
                        parentEntity = groupEntity;
                    }
                    if (parentEntity != null) {
                        gp.parentID = parentEntity.id;
                        IDPhotoMgr.getInstance().getGroupMgr().updateGroup(gp);
                        parentEntity.subGroupList.add(gp);
                        IDPhotoMgr.getInstance().getGroupMgr().updateGroup(parentEntity);
                    }
                }
            }
            if (jsonObject.containsKey(idPhotoList)) {
                JSONArray idPhotoJsonArray = jsonObject.getJSONArray(idPhotoList);
                for (int i = 0; i < idPhotoJsonArray.size(); i++) {
                    JSONObject idPhotoJson = idPhotoJsonArray.getJSONObject(i);
                    IDPhotoEntity idPhotoEntity = new IDPhotoEntity();
                    idPhotoEntity.idPhotoName = idPhotoJson.getString(idPhotoName);
                    idPhotoEntity.parentGroupId = idPhotoJson.getLong(parentGroupId);
                    idPhotoEntity.idPhotoTime = idPhotoJson.getLong(idPhotoTime);
                    idPhotoEntity.faceLeft = idPhotoJson.getIntValue(faceLeft);
                    idPhotoEntity.faceTop = idPhotoJson.getIntValue(faceTop);
                    idPhotoEntity.faceRight = idPhotoJson.getIntValue(faceRight);
                    idPhotoEntity.faceBottom = idPhotoJson.getIntValue(faceBottom);
                    idPhotoEntity.leftEyeX = idPhotoJson.getIntValue(leftEyeX);
                    idPhotoEntity.leftEyeY = idPhotoJson.getIntValue(leftEyeY);
                    idPhotoEntity.rightEyeX = idPhotoJson.getIntValue(rightEyeX);
                    idPhotoEntity.rightEyeY = idPhotoJson.getIntValue(rightEyeY);
                    // items whose old group is unknown fall back to the new root group
                    GroupEntity parentGroup = groupEntity;
                    if (idPhotoEntity.parentGroupId > 0) {
                        if (oldGroupIdMapNewGroup.containsKey(idPhotoEntity.parentGroupId)) {
                            parentGroup = oldGroupIdMapNewGroup.get(idPhotoEntity.parentGroupId);
                        }
                    }
                    if (parentGroup != null) {
                        idPhotoEntity.parentGroupId = parentGroup.id;
                        BaseLog.de("restore idphoto item group id = " + idPhotoEntity.parentGroupId);
                        // The record is saved once here, and again after its original file path
                        // and type items are filled in.
                        IDPhotoMgr.getInstance().updateItem(idPhotoEntity);
                        String oriFileName = idPhotoJson.getString(oriPhotoName);
                        // When the entry is absent, originPhotoFile stays unset and the record is
                        // still kept.
                        ZipEntry oriFileEntry = zipFile.getEntry(oriPath + "/" + oriFileName);
                        if (oriFileEntry != null) {
                            String oriDestFilename;
                            // The stored name's extension picks the new file's type, ignoring
                            // case. For example "face.PNG" gets a png name, while any other
                            // extension, or none, gets a jpg name.
                            if (oriFileName.toLowerCase().endsWith(".png")) {
                                oriDestFilename = GlobalSetting.getOriginalPicPath() + NamedMgr.getInstance().newPngFileName();
                            } else {
                                oriDestFilename = GlobalSetting.getOriginalPicPath() + NamedMgr.getInstance().newJpgFileName();
                            }
                            BackupRestoreCommonHelper.copyEntryData(zipFile, oriFileEntry, oriDestFilename);
                            idPhotoEntity.originPhotoFile = oriDestFilename;
                        }
                        JSONArray typeItemJsonArray = idPhotoJson.getJSONArray(typeItemList);
                        for (int j = 0; j < typeItemJsonArray.size(); j++) {
                            JSONObject typeItemJson = typeItemJsonArray.getJSONObject(j);
                            IDTypeItemEntity idTypeItemEntity = new IDTypeItemEntity();

                            // getIntValue and getFloatValue give 0 for a missing key, so an
                            // incomplete item still restores with zeroed settings.
                            idTypeItemEntity.type = typeItemJson.getIntValue(type);

                            idTypeItemEntity.wfLevel = typeItemJson.getFloatValue(wfLevel);
                            idTypeItemEntity.bfLevel = typeItemJson.getFloatValue(bfLevel);
                            idTypeItemEntity.bgColor = IDPhotoMgr.BgColor.fromInteger(typeItemJson.getIntValue(bgColor));
                            String typePhotoFileName = typeItemJson.getString(typePhotoFile);
                            ZipEntry typeFileZipEntry = zipFile.getEntry(typePath + "/" + typePhotoFileName);
                            if (typeFileZipEntry != null) {
                                // Type photos always get a jpg name, whatever the stored file was
                                // called.
                                String typeDestFilename = GlobalSetting.getPicPath() +
                                        NamedMgr.getInstance().newJpgFileName();
                                BackupRestoreCommonHelper.copyEntryData(zipFile, typeFileZipEntry, typeDestFilename);
                                idTypeItemEntity.typePhotoFile = typeDestFilename;

                                // A mask is looked up only when its type photo entry exists. It
                                // gets a unique time-based ".dat" name in the picture folder.
                                String maskFileName = typeItemJson.getString(maskFilename);
                                ZipEntry maskFileZipEntry = zipFile.getEntry(maskPath + "/" + maskFileName);
                                if (maskFileZipEntry != null) {
                                    String maskDestFilename = GlobalSetting.getPicPath() +
                                            NamedMgr.getInstance().getCurTimeMillsWithNoDuplicate() + ".dat";
                                    BackupRestoreCommonHelper.copyEntryData(zipFile, maskFileZipEntry, maskDestFilename);
                                    idTypeItemEntity.maskFilename = maskDestFilename;
                                }
                            }
                            // The type item is attached and saved even when one or both of its
                            // files were missing from the archive.
                            idPhotoEntity.typeItemList.add(idTypeItemEntity);
                            IDPhotoMgr.getInstance().addOrUpdateTypeItem(idTypeItemEntity);
                        }
                        IDPhotoMgr.getInstance().updateItem(idPhotoEntity);
                    }
                }

            }
            // The root is saved last, after the linking loop has added its direct subgroups to its
            // subGroupList.
            IDPhotoMgr.getInstance().getGroupMgr().updateGroup(groupEntity);
            return new ComExeResult<GroupEntity>(groupEntity);
        } catch (Exception e) {
            System.out.println(e.getLocalizedMessage());
            BaseLog.de(TAG, "exception is null");
            return new ComExeResult<GroupEntity>(new CommonError("请选择正确的备份压缩文件"));
        }
    }
}
