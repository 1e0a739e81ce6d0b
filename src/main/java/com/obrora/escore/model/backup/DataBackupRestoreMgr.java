/*
 * Builds and restores whole-app backups as one zip that nests a file per data module: documents,
 * credentials, ID photos, forms and QR codes. startBackupSync first writes each module's file into
 * the cache directory, then packs those files under their bare names into the destination zip.
 * restoreDataSync looks up the same names, extracts each entry into the cache and hands it to that
 * module's restore. The singleton also keeps the list of local backups, which it loads from shared
 * preferences once at construction and rewrites as a JSON array after every add or delete.
 */
package com.obrora.escore.model.backup;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.model.Bean.DocItemEntity;
import com.obrora.escore.model.Bean.GroupEntity;
import com.obrora.escore.model.Bean.IDPhotoEntity;
import com.obrora.escore.model.credentials.CredentialsEntityMgr;
import com.obrora.escore.model.esdoc.CommonDocItemMgr;
import com.obrora.escore.model.form.FormItemMgr;
import com.obrora.escore.model.form.bean.FormRegItemEntity;
import com.obrora.escore.model.idphoto.IDPhotoMgr;
import com.obrora.escore.model.qrcode.QrCodeMgr;
import com.obrora.escore.model.qrcode.QrCodeResultEntity;
import com.obrora.escore.model.qrcode.ResultType;
import com.obrora.modbase.BaseLog;
import com.obrora.modbase.ComExeResult;
import com.obrora.modbase.CommonError;
import com.obrora.modbase.utils.FileUtil;
import com.obrora.modbase.utils.SPHelperUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

public class DataBackupRestoreMgr {
    /**
     * One entry of the stored backup list. The public fields and the no-argument constructor let
     * fastjson write it out in saveLocalBackupRecord and rebuild it in initWithLocalBackupRecord.
     */
    public static class LocalBackupItem {
        public String name;
        public long time;
        /**
         * Relative to the backup root, e.g. "123.zip"; name then holds "123".
         */
        public String filename;
        public LocalBackupItem(){}
        public LocalBackupItem(String name, String filename, long time) {
            this.name = name;
            this.time = time;
            this.filename = filename;
        }

        /**
         * Resolves against the backup root on every call, which also creates that directory if it
         * is missing, so only the bare file name has to be stored.
         */
        public String getFilepath() {
            return getDataBackupRootPath() + filename;
        }
    }

    /**
     * Kept in the order items were added. LocalBackupItem does not override equals, so removing an
     * item needs the same instance, such as one taken from getLocalBackupItems.
     */
    List<LocalBackupItem> localBackupItems = new ArrayList<>();
    final static String TAG = "DataBackupRestoreMgr";

    final static String SP_LocalBackupRecord = "SP_LocalBackupRecord";
    /**
     * Package-private. The record is loaded here, so it happens once, when the holder class
     * creates the instance.
     */
    DataBackupRestoreMgr() {
        initWithLocalBackupRecord();
    }

    /**
     * Holder idiom: JVM class initialisation creates the instance lazily and thread-safely on the
     * first getInstance call.
     */
    static class SingleHolder{
        public static DataBackupRestoreMgr instance = new DataBackupRestoreMgr();
    }

    public static DataBackupRestoreMgr getInstance() {
        return SingleHolder.instance;
    }

    /**
     * Builds "<app root>databackup/" and creates it on demand. A mkdirs failure is only logged, so
     * the path is returned even when the directory is absent, and writing there fails later.
     */
    public static String getDataBackupRootPath() {
        String path = GlobalSetting.getAppRootDir() + "databackup" + File.separator;
        File file = new File(path);
        if (!file.exists()) {
            if (!file.mkdirs()) {
                BaseLog.e(TAG, "mkdirs failed");
            }
        }
        return path;
    }

    /**
     * Named by the millisecond clock, so two calls within the same millisecond return the same
     * path.
     */
    public static String genCloudZipFilepath() {
        return GlobalSetting.getAppCachePath() + System.currentTimeMillis() + ".zip";
    }

    /**
     * Returns the live list, not a copy. Changes made through it reach preferences only at the
     * next save.
     */
    public List<LocalBackupItem> getLocalBackupItems() {
        return localBackupItems;
    }

    void addLocalBackupItem(LocalBackupItem item) {
        localBackupItems.add(item);
        saveLocalBackupRecord();
    }

    /**
     * The record is saved before the zip is removed. The path comes from the item itself, so the
     * file is deleted even when the item was not in the list.
     */
    public void deleteLocalBackupItem(LocalBackupItem item) {
        localBackupItems.remove(item);
        saveLocalBackupRecord();
        FileUtil.removeFile(item.getFilepath(), null);
    }

    /**
     * Serialises every item into one JSON array string under SP_LocalBackupRecord. Any exception
     * is swallowed and the caller is not told.
     */
    public void saveLocalBackupRecord() {
        try {
            JSONArray arr = new JSONArray();
            for (LocalBackupItem localBackupItem : localBackupItems) {
                arr.add(  JSONObject.toJSON(localBackupItem));
            }
            SPHelperUtils.save(SP_LocalBackupRecord, arr.toJSONString());
        }catch (Exception e) {

        }
    }

    /**
     * Parses the stored array, defaulting to "[]" when nothing is stored, and appends to the
     * list's current content, so a second call duplicates entries. On a parse error, items read
     * before the failure stay in the list.
     */
    public void initWithLocalBackupRecord() {
        try {
            JSONArray arr = JSONArray.parseArray(SPHelperUtils.getString(SP_LocalBackupRecord, "[]"));
            for (int i = 0; i < arr.size(); i++) {
                localBackupItems.add( arr.getJSONObject(i).toJavaObject(LocalBackupItem.class));
            }
        } catch (Exception e) {
        }
    }

    /**
     * One timestamp gives both the zip name and, without ".zip", the display name. The item's time
     * is read after the backup finishes, so it can be later than the name. A failed backup adds no
     * record.
     */
    public ComExeResult<String> startLocalBackupSync() {
        String fileName = System.currentTimeMillis() + ".zip";

        ComExeResult<String> backupRet = startBackupSync(getDataBackupRootPath() + fileName);
        if (backupRet.isSuccess) {
            LocalBackupItem localBackupItem = new LocalBackupItem(FileUtil.getFileNameWithoutExtension(fileName), fileName, System.currentTimeMillis());
            addLocalBackupItem(localBackupItem);
        }
        return backupRet;
    }

    public ComExeResult<String> startLocalRestoreSync(LocalBackupItem localBackupItem) {
        return restoreDataSync(localBackupItem.getFilepath());
    }

    // Each module is packed into its own file in the cache dir, then all of them are zipped into disPath.
    public ComExeResult<String> startBackupSync(String disPath) {

        // Holds only the module files that were actually produced, in the order doc, cred,
        // idphoto, forms, qrcode. Only these go into the outer zip.
        List<String> compFilePathlList = new ArrayList<>();
        {
            // Documents are backed up even when their lists are empty; unlike the other modules,
            // only a stream that cannot be opened skips them.
            String docFilename = GlobalSetting.getAppCachePath() + File.separator + "doc.zip";
            try {
                CommonDocItemMgr.getInstance().updateList(false);
                CommonDocBackMgr.getInstance().backUpSync(CommonDocItemMgr.getInstance().getAllDocItemList(), CommonDocItemMgr.getInstance().getGroupMgr().getAllGroupList(), new FileOutputStream(docFilename));
                compFilePathlList.add(docFilename);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }

        {
            String credFilename = GlobalSetting.getAppCachePath() + File.separator + "cred.zip";
            try {
                List<DocItemEntity> credentialsList = CredentialsEntityMgr.getInstance().getCredentialsList();
                List<GroupEntity> allGroupList = CredentialsEntityMgr.getInstance().getGroupMgr().getAllGroupList();
                // Written when there is at least one credential or one group. Otherwise no entry
                // is made and restore skips this module.
                if (!credentialsList.isEmpty() || !allGroupList.isEmpty()) {
                    CredBRHelper.backUpSync(credentialsList, allGroupList, new FileOutputStream(credFilename));
                    compFilePathlList.add(credFilename);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        {
            String idPhotoFilename = GlobalSetting.getAppCachePath() + File.separator + "idphoto.zip";
            try {
                IDPhotoMgr.getInstance().updateList(false);
                List<IDPhotoEntity> cachePhotoList = IDPhotoMgr.getInstance().getCachePhotoList();
                List<GroupEntity> allGroupList = IDPhotoMgr.getInstance().getGroupMgr().getAllGroupList();
                if (!cachePhotoList.isEmpty() || !allGroupList.isEmpty()) {
                    IDPhotoBRHelper.backUpSync(cachePhotoList, allGroupList, new FileOutputStream(idPhotoFilename));
                    compFilePathlList.add(idPhotoFilename);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        {
            String formCombinationFileName = GlobalSetting.getAppCachePath() + File.separator + "forms.zip";
            try {
                FormItemMgr.getInstance().updateAllData();
                List<FormRegItemEntity> formRegItemList = FormItemMgr.getInstance().getFormRegItemList();
                List<GroupEntity> allGroupList = FormItemMgr.getInstance().getGroupMgr().getAllGroupList();
                // Needs at least one form; groups alone are not backed up here, unlike credentials
                // and ID photos.
                if (!formRegItemList.isEmpty()) {
                    FormBRHelper.backUpSync(formRegItemList, allGroupList, new FileOutputStream(formCombinationFileName));
                    compFilePathlList.add(formCombinationFileName);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        {
            String qrCodeFilename = GlobalSetting.getAppCachePath() + File.separator + "qrcode.txt";
            // QR codes of every type go into a plain text file rather than an archive.
            List<QrCodeResultEntity> list = QrCodeMgr.getInstance().getListByType(ResultType.RT_ALL);
            if (!list.isEmpty()) {
                QrCodeBRHelper.backUpSync(list,qrCodeFilename);
                compFilePathlList.add(qrCodeFilename);
            }
        }
        // When no module produced a file, no destination zip is created and an error is returned.
        if (compFilePathlList.isEmpty()) {
            return new ComExeResult<>(new CommonError("无可备份的数据"));
        }

        FileOutputStream fos = null;
        ZipOutputStream zos = null;
        BufferedOutputStream bos = null;
        try {
            fos = new FileOutputStream(disPath);
            zos = new ZipOutputStream(fos);
            zos.setLevel(Deflater.BEST_SPEED);
            bos = new BufferedOutputStream(zos);
            for (String filepath : compFilePathlList) {
                File file = new File(filepath);
                // Each entry is stored under its bare name, e.g. "doc.zip", which is exactly the
                // name restoreDataSync looks up.
                String filename = FileUtil.getFileNameWithoutDir(filepath);
                BackupRestoreCommonHelper.zipFile(file, filename, zos, bos);
            }
            // The finally block still runs after this return, so the zip is completed by the
            // closes before the caller receives the result.
            return new ComExeResult<>(disPath);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return new ComExeResult<>(new CommonError(e.getMessage()));
        } finally {
            // Closing bos flushes it and closes zos and fos through the chain, so the two closes
            // that follow act on streams that are already closed and do nothing.
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (zos != null) {
                try {
                    zos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Modules are restored in a fixed order, and any entry that is missing is skipped. Each module
     * gets its own group name, made of the prefix and the current time string. The modules'
     * results are not checked; only an exception gives error -2, and modules restored before it
     * stay restored. Success returns an empty string.
     */
    public ComExeResult<String> restoreDataSync(String zipFilePath) {
        try (ZipFile zipFile = new ZipFile(zipFilePath)) {
            {
                ZipEntry zipEntry = zipFile.getEntry("doc.zip");
                if (zipEntry != null) {
                    // Each entry is first copied to a cache file of the same name, because every
                    // module restore takes a file path.
                    String docZip = GlobalSetting.getAppCachePath() + "doc.zip";
                    BackupRestoreCommonHelper.copyEntryData(zipFile, zipEntry, docZip);
                    CommonDocRestoreMgr.getInstance().restoreSync("数据还原中转" + GlobalSetting.timeStr(), docZip);
                }
            }

            {
                ZipEntry zipEntry = zipFile.getEntry("cred.zip");
                if (zipEntry != null) {
                    String docZip = GlobalSetting.getAppCachePath() + "cred.zip";
                    BackupRestoreCommonHelper.copyEntryData(zipFile, zipEntry, docZip);
                    CredBRHelper.restoreSync(docZip, "数据还原中转" + GlobalSetting.timeStr());
                }
            }
            {
                ZipEntry zipEntry = zipFile.getEntry("idphoto.zip");
                if (zipEntry != null) {
                    String docZip = GlobalSetting.getAppCachePath() + "idphoto.zip";
                    BackupRestoreCommonHelper.copyEntryData(zipFile, zipEntry, docZip);
                    IDPhotoBRHelper.restoreSync(docZip, "数据还原中转" + GlobalSetting.timeStr());
                }
            }
            {
                ZipEntry zipEntry = zipFile.getEntry("forms.zip");
                if (zipEntry != null) {
                    String docZip = GlobalSetting.getAppCachePath() + "forms.zip";
                    BackupRestoreCommonHelper.copyEntryData(zipFile, zipEntry, docZip);
                    FormBRHelper.restoreSync(docZip, "数据还原中转" + GlobalSetting.timeStr());
                }
            }
            {
                ZipEntry zipEntry = zipFile.getEntry("qrcode.txt");
                if (zipEntry != null) {
                    String docZip = GlobalSetting.getAppCachePath() + "qrcode.txt";
                    BackupRestoreCommonHelper.copyEntryData(zipFile, zipEntry, docZip);
                    QrCodeBRHelper.restore(docZip);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            return new ComExeResult<>(new CommonError(-2, "数据还原失败"));
        }
        return  new ComExeResult<>("");
    }

}
