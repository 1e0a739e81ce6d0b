/*
 * Packs forms and their groups into one zip, and unpacks such a zip back into the form store.
 * backUpSync writes a JSON entry named by configFilename that describes forms and groups, then
 * adds each form's picture and spreadsheet under their stored names. restoreSync reads that JSON
 * and creates a new root group with the given name. It rebuilds the saved group tree beneath that
 * root with new ids, copies each form's files out under newly generated names, and registers all
 * the forms in one batch. The key constants below are shared by both directions.
 */
package com.obrora.escore.model.backup;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obrora.escore.model.Bean.GroupEntity;
import com.obrora.escore.model.NamedMgr;
import com.obrora.escore.model.esdoc.ESDocLabelMgr;
import com.obrora.escore.model.form.FormItemMgr;
import com.obrora.escore.model.form.bean.FormPicItemEntity;
import com.obrora.escore.model.form.bean.FormRegItemEntity;
import com.obrora.escore.model.form.bean.PicExtendFormData;
import com.obrora.modbase.BaseLog;
import com.obrora.modbase.ComExeResult;
import com.obrora.modbase.CommonError;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

public class FormBRHelper {
    static final String TAG = "FormBRHelper";
    static final String formItemList = "formItemList";
    static final String groupList = "groupList";
    static final String formName = "formName";
    static final String formCreateTime = "formCreateTime";
    static final String formModifyTime = "formModifyTime";
    static final String parentGroupId = "parentGroupId";
    static final String excelFilename = "excelFilename";
    /**
     * Entry name of the JSON description. Restore treats an archive without this entry as invalid.
     */
    public static String configFilename = "config";
    static final String picFilename = "picFilename";
    /**
     * picItemList, hasReg and extendData are only read during restore; getConfigJson never writes
     * them. Restore therefore handles both a per-picture list and the flat
     * picFilename/excelFilename pair.
     */
    static final String picItemList = "picItemList";
    static final String hasReg = "hasReg";
    static final String extendData = "extendData";

    /**
     * The config string is built before any stream is touched. On success this method closes
     * outputStream itself.
     */
    public static ComExeResult<String> backUpSync(List<FormRegItemEntity> formRegItemEntityList, List<GroupEntity> groupEntityList, OutputStream outputStream) {
        String config = getConfigJsonData(formRegItemEntityList, groupEntityList);
        try {
            ZipOutputStream zos = new ZipOutputStream(outputStream);
            // Level 0: entries go into the zip uncompressed.
            zos.setLevel(Deflater.NO_COMPRESSION);
            BufferedOutputStream bos = new BufferedOutputStream(zos);
            {
                ZipEntry zipEntry = new ZipEntry(configFilename);
                // The config entry comes first. Its bytes use the platform default charset.
                zos.putNextEntry(zipEntry);
                bos.write(config.getBytes());
                bos.flush();
            }
            if (formRegItemEntityList != null) {
                for (FormRegItemEntity formRegItemEntity : formRegItemEntityList) {
                    String filepath = FormItemMgr.getInstance().getFormItemPicFilepath(formRegItemEntity);
                    File file = new File(filepath);
                    // The picture and spreadsheet are stored under the form's own picFilename and
                    // excelFilename, the same names the config records and restore later looks up.
                    BackupRestoreCommonHelper.zipFile(file, formRegItemEntity.picFilename, zos, bos);

                    filepath = FormItemMgr.getInstance().getFormItemExcelFilepath(formRegItemEntity);
                    file = new File(filepath);
                    BackupRestoreCommonHelper.zipFile(file, formRegItemEntity.excelFilename, zos, bos);
                }
            }
            // Closing bos completes the zip and closes the whole chain, so the next two closes do
            // nothing.
            bos.close();
            zos.close();
            outputStream.close();
            return new ComExeResult<>("");
        } catch (Exception e) {
            return new ComExeResult<>(new CommonError(e.getMessage()));
        }
    }

    public static ComExeResult<GroupEntity> restoreSync(String zipFilePath, String groupName) {

        try (ZipFile zipFile = new ZipFile(zipFilePath)) {
            ZipEntry configZipEntry = zipFile.getEntry(configFilename);
            // Every failure in this method returns the same "wrong archive" message, here and in
            // the catch below.
            if (configZipEntry == null) {
                return new ComExeResult<GroupEntity>(new CommonError("请选择正确的备份压缩文件"));
            }
            String config = BackupRestoreCommonHelper.getContent(zipFile, configZipEntry);
            BaseLog.de("form config json str = " + config);
            // A config that is not a JSON object throws ClassCastException and ends up in the
            // generic error.
            JSONObject jsonObject = (JSONObject) JSONObject.parse(config);
            // At least one of the two keys must be present. getConfigJsonData always writes
            // groupList, so archives from backUpSync pass this check.
            if (!(jsonObject.containsKey(groupList) || jsonObject.containsKey(formItemList))) {
                BaseLog.de(TAG, "json data is invalid");
                return new ComExeResult<GroupEntity>(new CommonError("请选择正确的备份压缩文件"));
            }
            // Temporary root group that receives all restored groups and forms
            GroupEntity groupEntity = FormItemMgr.getInstance().getGroupMgr().newGroup(null, groupName, true);
            BaseLog.de("form  tmp group id = " + groupEntity.id);
            // Maps a group id from the archive to the new GroupEntity built for it, so that later
            // parent references can be found.
            Map<Long, GroupEntity> groupEntityMap = new HashMap<>();
            List<GroupEntity> groupEntityArrayList = new ArrayList<>();
            if (jsonObject.containsKey(groupList)) {
                JSONArray groupListJsonArray = jsonObject.getJSONArray(groupList);
                for (int i = 0; i < groupListJsonArray.size(); i++) {
                    JSONObject jsonGroup = groupListJsonArray.getJSONObject(i);
                    GroupEntity group = new GroupEntity();
                    long id = jsonGroup.getLong("groupid");
                    group.groupModifyTime = jsonGroup.getLong("groupmodifytime");
                    group.groupName = jsonGroup.getString("groupname");
                    group.parentID = jsonGroup.getLong("groupparentid");
                    group.type = ESDocLabelMgr.labelTypeFromID(jsonGroup.getIntValue("grouptype"));
                    // Cleared so that updateGroup stores the group as new. The id <= 0 test below
                    // relies on this to tell which groups are not saved yet.
                    group.id = 0;
                    groupEntityMap.put(id, group);
                    groupEntityArrayList.add(group);
                }
                // Second pass. Top-level groups go under the new root, and other groups go under
                // their mapped parent, which is saved first if needed so that its new id can be
                // copied. Example: with B (id 7, parent 5) listed before A (id 5, parent 0), A is
                // saved while B is handled, then saved again under the root. A group whose parent
                // id is not in the archive is never saved.
                for (GroupEntity group : groupEntityArrayList) {
                    GroupEntity parentGroup = null;
                    if (group.parentID <= 0) {
                        parentGroup = groupEntity;
                    } else {
                        if (groupEntityMap.containsKey(group.parentID)) {
                            parentGroup = groupEntityMap.get(group.parentID);
                            if (parentGroup.id <= 0) {
                                FormItemMgr.getInstance().getGroupMgr().updateGroup(parentGroup);
                            }
                        }
                    }
                    if (parentGroup != null) {
                        group.parentID = parentGroup.id;
                        FormItemMgr.getInstance().getGroupMgr().updateGroup(group);

                        // The parent is saved again after each child is added, so the stored
                        // subGroupList includes every child.
                        parentGroup.subGroupList.add(group);
                        FormItemMgr.getInstance().getGroupMgr().updateGroup(parentGroup);
                    }
                }

            }
            if (jsonObject.containsKey(formItemList)) {
                JSONArray formItemListJsonArray = jsonObject.getJSONArray(formItemList);
                List<FormRegItemEntity> formRegItemToRegList = new ArrayList<>();
                for (int i = 0; i < formItemListJsonArray.size(); i++) {
                    JSONObject jsonObjectItem = formItemListJsonArray.getJSONObject(i);
                    FormRegItemEntity formRegItemEntity = new FormRegItemEntity();
                    formRegItemEntity.formName = jsonObjectItem.getString(formName);
                    formRegItemEntity.parentGroupId = jsonObjectItem.getLong(parentGroupId);
                    formRegItemEntity.createTime = jsonObjectItem.getLong(formCreateTime);
                    formRegItemEntity.modifyTime = jsonObjectItem.getLong(formModifyTime);

                    GroupEntity parentGroup = null;
                    // Forms whose parent is 0 or less, or not among the archived groups, fall back
                    // to the new root; groups in that case are dropped instead.
                    if (formRegItemEntity.parentGroupId <= 0 || !groupEntityMap.containsKey(formRegItemEntity.parentGroupId)) {
                        parentGroup = groupEntity;
                    } else {
                        parentGroup = groupEntityMap.get(formRegItemEntity.parentGroupId);

                    }
                    if (parentGroup != null) {
                        formRegItemEntity.parentGroupId = parentGroup.id;
                        if (jsonObjectItem.containsKey(picItemList)) {
                            JSONArray picItemJsonArray = jsonObjectItem.getJSONArray(picItemList);

                            if (!picItemJsonArray.isEmpty()) {
                                // The first picture's names are copied onto the form so that the
                                // single-file restore path below can run; each further picture
                                // becomes a form of its own in the loop.
                                formRegItemEntity.picFilename = picItemJsonArray.getJSONObject(0).getString(picFilename);
                                formRegItemEntity.excelFilename = picItemJsonArray.getJSONObject(0).getString(excelFilename);
                            }
                            for (int j = 1; j < picItemJsonArray.size(); j++) {
                                JSONObject picItemJsonObject = picItemJsonArray.getJSONObject(j);
                                FormPicItemEntity formPicItemEntity = new FormPicItemEntity();
                                formPicItemEntity.picFilename = picItemJsonObject.getString(picFilename);
                                formPicItemEntity.excelFilename = picItemJsonObject.getString(excelFilename);
                                formPicItemEntity.hasReg = picItemJsonObject.getBoolean(hasReg);
                                PicExtendFormData picExtendData = new PicExtendFormData();
                                picExtendData = picExtendData.convertToEntityProperty(picItemJsonObject.getString(extendData));
                                formPicItemEntity.extendData = picExtendData;
                                // A picture is copied only if its archive entry exists, under a
                                // newly generated name; otherwise no extra form is made for it. If
                                // the spreadsheet entry is missing, the archived name stays and is
                                // not empty, so the extra form is still queued with that name.
                                ZipEntry zipEntry = zipFile.getEntry(picItemJsonObject.getString(picFilename));
                                if (zipEntry != null) {
                                    formPicItemEntity.picFilename = NamedMgr.getInstance().newJpgFileName();
                                    BackupRestoreCommonHelper.copyEntryData(zipFile, zipEntry, FormItemMgr.getFormPath() + formPicItemEntity.picFilename);

                                    zipEntry = zipFile.getEntry(picItemJsonObject.getString(excelFilename));
                                    if (zipEntry != null) {
                                        formPicItemEntity.excelFilename = NamedMgr.getInstance().newExcelFilename();
                                        BackupRestoreCommonHelper.copyEntryData(zipFile, zipEntry, FormItemMgr.getFormExcelPath() + formPicItemEntity.excelFilename);
                                    }
                                    if (!TextUtils.isEmpty(formPicItemEntity.excelFilename)) {
                                        FormRegItemEntity picFormItem = new FormRegItemEntity();
                                        picFormItem.formName = formRegItemEntity.formName;
                                        picFormItem.parentGroupId = formRegItemEntity.parentGroupId;
                                        picFormItem.createTime = formRegItemEntity.createTime;
                                        picFormItem.modifyTime = formRegItemEntity.modifyTime;
                                        picFormItem.picFilename = formPicItemEntity.picFilename;
                                        picFormItem.excelFilename = formPicItemEntity.excelFilename;
                                        // Extra forms are queued and registered together with the
                                        // main forms at the end.
                                        formRegItemToRegList.add(picFormItem);
                                    }
                                }
                            }
                        } else if (jsonObjectItem.containsKey(picFilename) && jsonObjectItem.containsKey(excelFilename)) {
                            formRegItemEntity.picFilename = jsonObjectItem.getString(picFilename);
                            formRegItemEntity.excelFilename = jsonObjectItem.getString(excelFilename);
                            BaseLog.de("excelfilename = " + formRegItemEntity.excelFilename + " picfilename = " + formRegItemEntity.picFilename);
                        }
                        // A form without both a picture name and a spreadsheet name is skipped
                        // entirely, and nothing is copied for it.
                        if (TextUtils.isEmpty(formRegItemEntity.excelFilename) || TextUtils.isEmpty(formRegItemEntity.picFilename))
                            continue;
                        ZipEntry zipEntry = zipFile.getEntry(formRegItemEntity.picFilename);
                        if (zipEntry != null) {
                            formRegItemEntity.picFilename = NamedMgr.getInstance().newJpgFileName();
                            BackupRestoreCommonHelper.copyEntryData(zipFile, zipEntry, FormItemMgr.getFormPath() + formRegItemEntity.picFilename);
                            zipEntry = zipFile.getEntry(formRegItemEntity.excelFilename);
                            if (zipEntry != null) {
                                formRegItemEntity.excelFilename = NamedMgr.getInstance().newExcelFilename();
                                BackupRestoreCommonHelper.copyEntryData(zipFile, zipEntry, FormItemMgr.getFormExcelPath() + formRegItemEntity.excelFilename);
                            } else {
                                // The archived spreadsheet name is kept, and the form is still
                                // registered.
                                BaseLog.de("excel file entry not exist");
                            }
                            formRegItemToRegList.add(formRegItemEntity);
                        } else {
                            BaseLog.de("pic file entry not exist");
                        }
                    }
                }
                // Registered in one batch after all files are copied. An earlier exception leaves
                // the copied files and saved groups in place but registers no forms.
                FormItemMgr.getInstance().addAndSaveItems(formRegItemToRegList);
            }
            // The root group is saved once more after all groups and forms have been handled.
            FormItemMgr.getInstance().getGroupMgr().updateGroup(groupEntity);


            return new ComExeResult<GroupEntity>(groupEntity);
        } catch (Exception e) {
            // Any exception lands here, including malformed JSON.
            System.out.println(e.getLocalizedMessage());
            BaseLog.de(TAG, "exception is null");
            return new ComExeResult<GroupEntity>(new CommonError("请选择正确的备份压缩文件"));
        }
    }

    /**
     * The forms key is left out when the list is null or empty, while groupList is always written.
     */
    static String getConfigJsonData(List<FormRegItemEntity> formRegItemEntityList, List<GroupEntity> groupEntityList) {
        JSONObject jsonObject = new JSONObject();
        if (formRegItemEntityList != null && !formRegItemEntityList.isEmpty()) {
            JSONArray formConfigJsonArray = getConfigJson(formRegItemEntityList);

            jsonObject.put(formItemList, formConfigJsonArray);
        }
        JSONArray groupConfigJsonArray = BackupRestoreSerializeHelper.getGroupListJson(groupEntityList);
        jsonObject.put(groupList, groupConfigJsonArray);
        return jsonObject.toJSONString();

    }

    /**
     * One flat object per form, with no picture list, so restoring it takes the
     * picFilename/excelFilename branch.
     */
    static JSONArray getConfigJson(List<FormRegItemEntity> formRegItemEntityList) {
        JSONArray jsonArray = new JSONArray();
        for (FormRegItemEntity formRegItemEntity : formRegItemEntityList) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(formName, formRegItemEntity.getFormName());
            jsonObject.put(formCreateTime, formRegItemEntity.createTime);
            jsonObject.put(formModifyTime, formRegItemEntity.modifyTime);
            jsonObject.put(parentGroupId, formRegItemEntity.parentGroupId);
            jsonObject.put(picFilename, formRegItemEntity.picFilename);
            jsonObject.put(excelFilename, formRegItemEntity.excelFilename);
            jsonArray.add(jsonObject);
        }
        return jsonArray;
    }


}
