/*
 * Packs credential documents and their groups into a zip archive and rebuilds them from one.
 * backUp (worker thread, listener callback) and backUpSync (caller's thread, returned result)
 * write the same format. They build the JSON config through getConfigJsonData, getConfigJson and
 * getCredPicListJson, store it as the entry "config", then add each page's image files under the
 * oriPath, clipPath and editPath folders with compression level zero. restoreSync reads that
 * config, creates a fresh root group, recreates the groups by mapping archived IDs to new
 * entities, then recreates documents and pages, copying each image entry to a newly named file.
 * The string constants are the JSON keys and entry folders that both directions depend on, so
 * changing one stops older archives from restoring.
 */
package com.obrora.escore.model.backup;

import android.text.TextUtils;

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
import com.obrora.escore.model.credentials.CredentialsEntityMgr;
import com.obrora.escore.model.esdoc.ESDocLabelMgr;
import com.obrora.modbase.BaseLog;
import com.obrora.modbase.ComExeResult;
import com.obrora.modbase.CommonError;
import com.obrora.modbase.IProgressTaskListener;
import com.obrora.modbase.ModelHander;
import com.obrora.modbase.utils.FileUtil;
import cn.torsavik.magiccameralib.utils.ThreadPollUtils;
import com.obrora.pscannerlib.ImageFilterProcessor;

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

public class CredBRHelper {

    static final String TAG = "CredBRHelper";
    /**
     * Image entries are named folder + "/" + the value FileUtil.getFileNameWithoutDir returns for
     * the file path; restoreSync rebuilds the same names from the config to find them, so the
     * folder strings must match on both sides.
     */
    public static String clipPath = "clipPath";
    /**
     * Entry holding the JSON config; restoreSync rejects any archive that lacks an entry of
     * exactly this name.
     */
    public static String configFilename = "config";
    public static String editPath = "editPath";
    public static String oriPath =  "oriPath" ;

    /**
     * Top-level config keys; restoreSync accepts a config that has at least one of the two.
     */
    static final String groupList = "groupList";
    static final String credList = "credList";

    /**
     * Per-document keys inside each credList element; credTypeId is written by getConfigJson but
     * restoreSync never reads it.
     */
    static final String credName = "credName";
    static final String parentGroupID = "parentGroupID";
    static final String credCreateTime = "credCreateTime";
    static final String credTypeId = "credTypeId";
    static final String extendData = "extendData";
    static final String picItemList = "picItemList";

    /**
     * Per-page keys inside picItemList; the three time keys are written on backup but not read
     * back on restore.
     */
    static final String credPicIndex = "credPicIndex";
    static final String oriPicName = "oriPicName";
    static final String oriPicTime = "oriPicTime";
    static final String clipPicName = "clipPicName";
    static final String clipPicTime = "clipPicTime";

    static final String editPicName = "editPicName";
    static final String editPicTime = "editPicTime";
    static final String polyPointsStr = "polyPointsStr";
    static final String picRotateDegree = "picRotateDegree";
    static final String filterType = "filterType";

    static final String picExtendData = "picExtendData";
    static final String textData = "textData";

    /**
     * Returns at once; the archive is written on a cached pool thread and the listener is called
     * later on the UI thread, so callers must not touch targetOutputStream after this call, since
     * the method closes it.
     */
    public static void backUp(final List<DocItemEntity> docItemEntityList, final List<GroupEntity> groupEntityList, final OutputStream targetOutputStream, final IProgressTaskListener listener) {
        ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                // The config JSON is built on the worker thread before any zip output, so the
                // entity lists must not change while the backup runs.
                String configJsonStr = getConfigJsonData(docItemEntityList, groupEntityList);
                try {
                    ZipOutputStream zipOutputStream = new ZipOutputStream(targetOutputStream);
                    // Level zero keeps deflated entries effectively uncompressed, which suits
                    // image files that are already compressed.
                    zipOutputStream.setLevel(Deflater.NO_COMPRESSION);
                    // All entry data goes through this buffer, so it must be flushed before the
                    // next putNextEntry, or bytes of one entry would land in the next.
                    BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(zipOutputStream);
                    ZipEntry zipEntry = new ZipEntry(configFilename);
                    zipOutputStream.putNextEntry(zipEntry);
                    // String.getBytes uses the platform default charset, which is UTF-8 on
                    // Android, so non-ASCII document names survive the round trip.
                    bufferedOutputStream.write(configJsonStr.getBytes());
                    bufferedOutputStream.flush();
                    // A null or empty document list yields an archive holding only the config
                    // entry.
                    if(docItemEntityList != null && !docItemEntityList.isEmpty()){
                        for(DocItemEntity docItemEntity : docItemEntityList){
                            List<DocPicItemEntity> docPicItemEntityList = docItemEntity.picItemList;
                            for(DocPicItemEntity docPicItemEntity:docPicItemEntityList){

                                // The original image is always zipped; clip and edited images are
                                // added only when the page reports having them.
                                String orginPicFile = docPicItemEntity.getOrignPicFilename();
                                String newPicFileName = FileUtil.getFileNameWithoutDir(orginPicFile);
                                BackupRestoreCommonHelper.zipFile(new File(orginPicFile), oriPath+"/"+newPicFileName, zipOutputStream, bufferedOutputStream);


                                //zip 裁剪图片
                                if(docPicItemEntity.hasClipPic()){
                                    String clipPicFile = docPicItemEntity.getClipPicFilename();
                                    newPicFileName = FileUtil.getFileNameWithoutDir(clipPicFile);
                                    BackupRestoreCommonHelper.zipFile(new File(clipPicFile), clipPath+"/"+newPicFileName, zipOutputStream, bufferedOutputStream);
                                }

                                //zip 编辑过的图片
                                if(docPicItemEntity.hasEditedPic()){
                                    String editPicFile = docPicItemEntity.getEditPicFilename();
                                    newPicFileName = FileUtil.getFileNameWithoutDir(editPicFile);
                                    BackupRestoreCommonHelper.zipFile(new File(editPicFile), editPath+"/"+newPicFileName, zipOutputStream, bufferedOutputStream);
                                }
                            }





                        }
                    }
                    // Closing the buffered stream first pushes any remaining bytes into the zip
                    // and finishes the archive; the later calls close the zip and the caller's
                    // target stream.
                    bufferedOutputStream.close();
                    zipOutputStream.close();
                    targetOutputStream.close();
                    // The listener runs on the UI thread: onFinished here, onFailed when an
                    // exception ends the writing.
                    ModelHander.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.onFinished();
                        }
                    });

                }catch (Exception e){
                    ModelHander.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.onFailed(new CommonError("备份失败"));
                        }
                    });
                }
            }
        });

    }

    /**
     * Same archive format as backUp, written on the calling thread; returns an empty-string result
     * on success or an error carrying the exception message, and closes the stream on success.
     */
    public static ComExeResult<String> backUpSync(List<DocItemEntity> docItemEntityList, List<GroupEntity> groupEntityList, OutputStream stream) {
        String configJsonStr = getConfigJsonData(docItemEntityList, groupEntityList);
        try {
            ZipOutputStream zipOutputStream = new ZipOutputStream(stream);
            zipOutputStream.setLevel(Deflater.NO_COMPRESSION);
            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(zipOutputStream);
            ZipEntry zipEntry = new ZipEntry(configFilename);
            zipOutputStream.putNextEntry(zipEntry);
            bufferedOutputStream.write(configJsonStr.getBytes());
            bufferedOutputStream.flush();
            if (docItemEntityList != null && !docItemEntityList.isEmpty()) {
                for (DocItemEntity docItemEntity : docItemEntityList) {
                    List<DocPicItemEntity> docPicItemEntityList = docItemEntity.picItemList;
                    for (DocPicItemEntity docPicItemEntity : docPicItemEntityList) {

                        String orginPicFile = docPicItemEntity.getOrignPicFilename();
                        String newPicFileName = FileUtil.getFileNameWithoutDir(orginPicFile);
                        BackupRestoreCommonHelper.zipFile(new File(orginPicFile), oriPath+"/"+newPicFileName, zipOutputStream, bufferedOutputStream);


                        //zip 裁剪图片
                        if (docPicItemEntity.hasClipPic()) {
                            String clipPicFile = docPicItemEntity.getClipPicFilename();
                            newPicFileName = FileUtil.getFileNameWithoutDir(clipPicFile);
                            BackupRestoreCommonHelper.zipFile(new File(clipPicFile), clipPath+"/"+newPicFileName, zipOutputStream, bufferedOutputStream);
                        }

                        //zip 编辑过的图片
                        if (docPicItemEntity.hasEditedPic()) {
                            String editPicFile = docPicItemEntity.getEditPicFilename();
                            newPicFileName = FileUtil.getFileNameWithoutDir(editPicFile);
                            BackupRestoreCommonHelper.zipFile(new File(editPicFile), editPath+"/"+newPicFileName, zipOutputStream, bufferedOutputStream);
                        }
                    }
                }
            }
            bufferedOutputStream.close();
            zipOutputStream.close();
            stream.close();
            // The success value carries no data; callers only check whether an error is present.
            return new ComExeResult<String>("");
        } catch (Exception e) {
            return new ComExeResult<String>(new CommonError(e.getMessage()));
        }

    }

    /**
     * Restores into a new root group named groupName and returns it; try-with-resources closes the
     * zip on every return path, including the error returns.
     */
    public static ComExeResult<GroupEntity>  restoreSync(String zipFileName, String groupName) {
        try (ZipFile zipFile = new ZipFile(zipFileName)) {
            ZipEntry zipEntry = zipFile.getEntry(configFilename);
            if(zipEntry == null){
                return new ComExeResult<GroupEntity>(new CommonError("请选择正确的备份压缩文件"));
            }
            // If the config is not a JSON object, the cast throws and the catch block turns it
            // into the generic wrong-archive error.
            String cfgStr = BackupRestoreCommonHelper.getContent(zipFile,zipEntry);
            JSONObject configJsonObj = (JSONObject)JSONObject.parse(cfgStr);

            // Only an archive with neither list is rejected; an archive with groups but no
            // documents, or the reverse, is accepted.
            if(!configJsonObj.containsKey(groupList) && !configJsonObj.containsKey(credList)){
                BaseLog.de(TAG, "json data is invalid");
                return new ComExeResult<GroupEntity>(new CommonError("请选择正确的备份压缩文件"));
            }

            // The new root group is created before any content is read, so every restored group
            // and document is placed beneath it rather than merged into existing groups.
            GroupEntity rootGroup = CredentialsEntityMgr.getInstance().getGroupMgr().newGroup(null, groupName, true);

            //group
            Map<Long, GroupEntity> groupIdMap = new HashMap<>();
            List<GroupEntity> restoreGroupList = new ArrayList<>();
            if(configJsonObj.containsKey(groupList)){
                JSONArray jsonArrayGroup = configJsonObj.getJSONArray(groupList);
                for(int i=0; i < jsonArrayGroup.size(); ++i){
                    JSONObject binObj = jsonArrayGroup.getJSONObject(i);
                    GroupEntity groupEntity = new GroupEntity();
                    long id = binObj.getLong("groupid");
                    groupEntity.groupModifyTime = binObj.getLong("groupmodifytime");
                    groupEntity.groupName = binObj.getString("groupname");
                    groupEntity.parentID = binObj.getLong("groupparentid");
                    groupEntity.type = ESDocLabelMgr.labelTypeFromID(binObj.getIntValue("grouptype"));
                    // Zero marks a group as not yet stored; the parenting loop treats id <= 0 that
                    // way and relies on updateGroup to give the group its stored id.
                    groupEntity.id = 0;

                    groupIdMap.put(id,groupEntity);
                    restoreGroupList.add(groupEntity);
                }
                // Parents can appear after their children in the array, so a parent that is still
                // unsaved is stored first; its stored id is then visible through the map when its
                // own turn comes.
                for(GroupEntity groupEntity : restoreGroupList){
                    GroupEntity parentG = null;
                    // Groups with no archived parent (ID 0 or negative) hang directly under the
                    // new root group; a parent ID absent from the map leaves parentG null, and
                    // that group is neither re-parented nor attached here.
                    if(groupEntity.parentID <= 0){
                        parentG = rootGroup;
                    }
                    else if(groupIdMap.containsKey(groupEntity.parentID)){
                        parentG = groupIdMap.get(groupEntity.parentID);
                        if (parentG.id <= 0) {
                            CredentialsEntityMgr.getInstance().getGroupMgr().updateGroup(parentG);
                        }
                    }
                    if(parentG != null){
                        // Replaces the archived parent ID with the parent's stored id; for
                        // example, an archived parent ID of 2 whose group was stored as 40 becomes
                        // 40.
                        groupEntity.parentID = parentG.id;
                        CredentialsEntityMgr.getInstance().getGroupMgr().updateGroup(groupEntity);
                        parentG.subGroupList.add(groupEntity);
                        // The parent is saved again after the child is added to its subGroupList,
                        // so the stored parent includes the new child.
                        CredentialsEntityMgr.getInstance().getGroupMgr().updateGroup(parentG);
                        BaseLog.de(TAG, "parent id = "  + groupEntity.parentID + " id = " + groupEntity.id);
                    }
                }

            }


            //pic doc
            if(configJsonObj.containsKey(credList)){
                JSONArray jsonArrayCredItem = configJsonObj.getJSONArray(credList);
                for(int i=0; i<jsonArrayCredItem.size(); ++i){
                    JSONObject credItem = jsonArrayCredItem.getJSONObject(i);
                    DocItemEntity newDocItenm = new DocItemEntity();
                    newDocItenm.docName = credItem.getString(credName);
                    // This is still the archived group ID; it is used only as a lookup key into
                    // groupIdMap and is replaced with a stored id further down.
                    newDocItenm.parentGroupID = credItem.getLong(parentGroupID);
                    newDocItenm.docTime = credItem.getLong(credCreateTime);
                    // Every restored document gets the credentials label, whatever credTypeId the
                    // archive recorded.
                    newDocItenm.labelType = ESDocLabelMgr.credentialsLable;
                    newDocItenm.extendData = DocExtendData.getExtendDataFromJson(credItem.getString(extendData));
                    GroupEntity theParentGroup = null;
                    // Documents with no parent, or with a parent group missing from the archive,
                    // fall back to the new root group.
                    if (newDocItenm.parentGroupID <= 0 || !groupIdMap.containsKey(newDocItenm.parentGroupID)) {
                        theParentGroup = rootGroup;
                    }
                    else {
                        theParentGroup = groupIdMap.get(newDocItenm.parentGroupID);
                    }

                    if(theParentGroup != null){
                        newDocItenm.parentGroupID = theParentGroup.id;
                        // The document is stored before its pages are built, so it already has its
                        // stored identity when the pages are created.
                        CredentialsEntityMgr.getInstance().updateItem(newDocItenm);
                        JSONArray credPicArray = credItem.getJSONArray(picItemList);
                        for(int j= 0; j<credPicArray.size(); ++j){
                            JSONObject credPicItem = credPicArray.getJSONObject(j);
                            DocPicItemEntity newCredPicEntity = new DocPicItemEntity();
                            newCredPicEntity.index = credPicItem.getLong(credPicIndex);
                            newCredPicEntity.setPolyPointStr(credPicItem.getString(polyPointsStr));
                            String oriPicFileName = credPicItem.getString(oriPicName);
                            // If the original image entry is missing, the page is still added, but
                            // with only its index and polygon points; rotation, filter, extend
                            // data, text and the clip and edited images are all skipped.
                            ZipEntry origPicZipEntry = zipFile.getEntry(oriPath+"/"+oriPicFileName);
                            if(origPicZipEntry != null){
                                String newDstFileName = "";
                                // The suffix check ignores case, so "A.PNG" gets a new PNG name
                                // and any other extension gets a new JPG name; fresh names from
                                // NamedMgr are used instead of the archived ones.
                                if (oriPicFileName.toLowerCase().endsWith(".png")) {
                                    // Originals are restored into the original-picture folder,
                                    // while clip and edited images go to the general picture
                                    // folder below.
                                    newDstFileName = GlobalSetting.getOriginalPicPath() + NamedMgr.getInstance().newPngFileName();
                                } else {
                                    newDstFileName = GlobalSetting.getOriginalPicPath() + NamedMgr.getInstance().newJpgFileName();
                                }

                                BackupRestoreCommonHelper.copyEntryData(zipFile, origPicZipEntry, newDstFileName);
                                newCredPicEntity.setOrignPic(newDstFileName);

                                if (credPicItem.containsKey(picRotateDegree)) {
                                    newCredPicEntity.setPicRotateDegree(credPicItem.getIntValue(picRotateDegree), false);
                                }

                                // Archives written by getCredPicListJson always carry this key,
                                // because an empty filter is saved as FT_NORMAL.
                                if (credPicItem.containsKey(filterType)) {
                                    newCredPicEntity.setFilterType(credPicItem.getString(filterType), false);
                                }

                                if (credPicItem.containsKey(picExtendData)) {
                                    newCredPicEntity.extendData = DocPicExtendData.getExtendDataFromJson(credPicItem.getString(picExtendData));
                                }
                                if (credPicItem.containsKey(textData)) {
                                    newCredPicEntity.textData = PicExtendTextData.fromJsonStr(credPicItem.getString(textData));
                                }

                                // The backup writes clipPicName for every page, but the image is
                                // zipped only when the page had a clip picture, so a missing entry
                                // simply leaves the page without one.
                                String clipPicFileName = credPicItem.getString(clipPicName);
                                ZipEntry clipPicZipEntry = zipFile.getEntry(clipPath+"/"+clipPicFileName);
                                if(clipPicZipEntry != null){
                                    String newClipPicFileName = "";
                                    if (clipPicFileName.toLowerCase().endsWith(".png")) {
                                        newClipPicFileName = GlobalSetting.getPicPath() + NamedMgr.getInstance().newPngFileName();
                                    } else {
                                        newClipPicFileName = GlobalSetting.getPicPath() + NamedMgr.getInstance().newJpgFileName();
                                    }

                                    BackupRestoreCommonHelper.copyEntryData(zipFile, clipPicZipEntry, newClipPicFileName);
                                    newCredPicEntity.setClipPic(newClipPicFileName);

                                }

                                // editPicName is written only for pages with an edited picture;
                                // when it is absent getString gives null and the entry lookup
                                // finds nothing, so the page keeps no edited image.
                                String editPicFileName = credPicItem.getString(editPicName);
                                ZipEntry editPicZipEntyr = zipFile.getEntry(editPath+"/"+editPicFileName);
                                if(editPicZipEntyr != null){
                                    String newEditPicFileName = "";
                                    if (editPicFileName.toLowerCase().endsWith(".png")) {
                                        newEditPicFileName = GlobalSetting.getPicPath() + NamedMgr.getInstance().newPngFileName();
                                    } else {
                                        newEditPicFileName = GlobalSetting.getPicPath() + NamedMgr.getInstance().newJpgFileName();
                                    }
                                    BackupRestoreCommonHelper.copyEntryData(zipFile, editPicZipEntyr, newEditPicFileName);
                                    newCredPicEntity.setEditedPic(newEditPicFileName);
                                }
                            }

                            // Pages are appended in archive order, and each page is stored right
                            // away through update.
                            newDocItenm.picItemList.add(newCredPicEntity);
                            newCredPicEntity.update();
                        }
                        // The document is saved again once its page list is complete.
                        newDocItenm.saveToDb();
                    }



                }
            }
            // The root group is saved last, after the groups and documents under it have been
            // restored.
            CredentialsEntityMgr.getInstance().getGroupMgr().updateGroup(rootGroup);
            return new ComExeResult<GroupEntity>(rootGroup);
        }catch (Exception e){
            // Every failure, such as malformed JSON, a missing picture list or a failed copy,
            // returns the same generic wrong-archive error.
            System.out.println(e.getLocalizedMessage());
            BaseLog.de(TAG, "exception is null");
            return  new ComExeResult<GroupEntity>(new CommonError("请选择正确的备份压缩文件"));
        }
    }

    /**
     * credList is added only for a non-empty document list, while groupList is always added, so a
     * config produced here always passes the key check in restoreSync.
     */
    static String getConfigJsonData(List<DocItemEntity> docItemEntityList, List<GroupEntity> groupEntityList){
        JSONObject resultObj = new JSONObject();
        if(docItemEntityList != null && !docItemEntityList.isEmpty()){
            JSONArray jsonArray = getConfigJson(docItemEntityList);
            resultObj.put(credList, jsonArray);
        }

        resultObj.put(groupList, BackupRestoreSerializeHelper.getGroupListJson(groupEntityList));

        return resultObj.toJSONString();
    }

    /**
     * Builds one JSON object per document with its name, time, type id, archived parent group ID,
     * extend data string and page array, in list order.
     */
    static JSONArray getConfigJson(List<DocItemEntity> docItemEntityList){
        JSONArray jsonArray = new JSONArray();
        for (DocItemEntity docItemEntity: docItemEntityList) {
            JSONObject credJsonObj = new JSONObject();
            credJsonObj.put(credName, docItemEntity.docName);
            credJsonObj.put(credCreateTime, docItemEntity.docTime);
            credJsonObj.put(credTypeId, docItemEntity.getCredentialsType().id);
            credJsonObj.put(parentGroupID, docItemEntity.parentGroupID);
            credJsonObj.put(extendData, docItemEntity.extendData.getSaveStr());
            JSONArray jsonArrayItem = getCredPicListJson(docItemEntity.picItemList);
            credJsonObj.put(picItemList, jsonArrayItem);

            jsonArray.add(credJsonObj);
        }
        return jsonArray;
    }

    /**
     * Builds one JSON object per page; clipPicName and clipPicTime are always written, but the
     * edited-picture keys only when the page has an edited picture.
     */
    static JSONArray getCredPicListJson(List<DocPicItemEntity> docPicItemEntityList){
        JSONArray jsonArray = new JSONArray();
        for(DocPicItemEntity docPicItemEntity : docPicItemEntityList){
            JSONObject itemJsonObj = new JSONObject();
            itemJsonObj.put(credPicIndex, docPicItemEntity.index);
            itemJsonObj.put(oriPicName, FileUtil.getFileNameWithoutDir(docPicItemEntity.getOrignPicFilename()));
            itemJsonObj.put(oriPicTime, docPicItemEntity.orignPicTime);
            itemJsonObj.put(clipPicName, FileUtil.getFileNameWithoutDir(docPicItemEntity.getClipPicFilename()));
            itemJsonObj.put(clipPicTime, docPicItemEntity.clipPicTime);
            if(docPicItemEntity.hasEditedPic()){
                itemJsonObj.put(editPicName, FileUtil.getFileNameWithoutDir(docPicItemEntity.getEditPicFilename()));
                itemJsonObj.put(editPicTime, docPicItemEntity.editedPicTime);
            }
            itemJsonObj.put(polyPointsStr, docPicItemEntity.getPolyPointStr());
            itemJsonObj.put(picRotateDegree, docPicItemEntity.getPicRotateDegree());
            String filterType = docPicItemEntity.getFilterType();
            // A null or empty filter is saved as "FT_NORMAL", so a restored page always receives a
            // named filter type.
            if(TextUtils.isEmpty(filterType)){
                itemJsonObj.put(CredBRHelper.filterType, ImageFilterProcessor.FilterType.FT_NORMAL.name());
            }
            else {
                itemJsonObj.put(CredBRHelper.filterType, docPicItemEntity.getFilterType());
            }
            // Extend data and text data are stored as strings nested inside the JSON, and
            // restoreSync parses them back with their own fromJson helpers.
            itemJsonObj.put(picExtendData, docPicItemEntity.getExtendData().getSaveJsonStr());
            itemJsonObj.put(textData, docPicItemEntity.getTextData().getSaveStr());

            jsonArray.add(itemJsonObj);
        }
        return jsonArray;
    }

}
