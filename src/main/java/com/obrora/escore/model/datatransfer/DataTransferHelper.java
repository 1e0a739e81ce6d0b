/*
 * Packs local documents, credentials, ID photos, forms and QR codes into one zip, and on the other
 * side downloads such a zip and restores each part. archivePreTransferData backs up each enabled
 * category into its own file in the app cache, then zips those files into transferdata.zip.
 * getTransferNetInfo and parseQrCodeInfo encode and decode the download URL that a QR code
 * carries. getAndRestoreData fetches that URL, looks up the same entry names and passes each
 * extracted file to the matching restore helper. The entry name constants link the two sides, so
 * renaming one stops that part from being restored.
 */
package com.obrora.escore.model.datatransfer;

import com.obrora.commonbase.EncodeUtils;
import com.obrora.commonbase.file.ComAndFile;
import com.obrora.commonbase.http.UrlFileDownloader;
import com.obrora.commonbase.http.bean.FileDownloadFinishInfo;
import com.obrora.commonbase.http.listener.FileDownloadListener;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.model.backup.BackupRestoreCommonHelper;
import com.obrora.escore.model.backup.CommonDocBackMgr;
import com.obrora.escore.model.backup.CommonDocRestoreMgr;
import com.obrora.escore.model.backup.CredBRHelper;
import com.obrora.escore.model.backup.FormBRHelper;
import com.obrora.escore.model.backup.IDPhotoBRHelper;
import com.obrora.escore.model.backup.QrCodeBRHelper;
import com.obrora.escore.model.credentials.CredentialsEntityMgr;
import com.obrora.escore.model.esdoc.CommonDocItemMgr;
import com.obrora.escore.model.form.FormItemMgr;
import com.obrora.escore.model.idphoto.IDPhotoMgr;
import com.obrora.escore.model.qrcode.QrCodeMgr;
import com.obrora.escore.model.qrcode.ResultType;
import com.obrora.modbase.BaseLog;
import com.obrora.modbase.ComExeResult;
import com.obrora.modbase.CommonError;
import com.obrora.modbase.utils.FileUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

public class DataTransferHelper {
    /**
     * Matches the first path segment of the URL built by getTransferNetInfo.
     */
    public static final String TransferDataPath = "/datatransfer";
    /**
     * These are the entry names inside the combined archive: the archive side names entries after
     * these file names, and the restore side looks them up by the same names.
     */
    public static final String DocZipEntry = "doc.zip";
    public static final String CredZipEntry = "cred.zip";
    public static final String IDPhotoZipEntry = "idphoto.zip";
    public static final String QrCodeZipEntry = "qrcode.txt";
    public static final String FormsZipEntry = "forms.zip";
    /**
     * This field is static, so one path is shared by every caller of the put and get methods, and
     * nothing here synchronizes access to it.
     */
    static String preDownloadFilepath = null;

    public static void putPreDownloadFilepath(String preDownloadFilepath) {
        DataTransferHelper.preDownloadFilepath = preDownloadFilepath;
    }

    public static String getPreDownloadFilepath() {
        return preDownloadFilepath;
    }


    /**
     * Joins ip and port into the URL below, Base64-encodes its bytes in the platform default
     * charset and adds the "es:" prefix, which gives the text that parseQrCodeInfo reverses.
     */
    public static String getTransferNetInfo(String ip, String port) {
        String url = "http://"+ip+":"+port+"/datatransfer/getdata/data.zip";
        String pureInfo = url;
        return "es:"+ EncodeUtils.base64Encode2String(pureInfo.getBytes());
    }

    /**
     * Returns the decoded URL when info starts with "es:" and an empty string otherwise; a null
     * info throws NullPointerException from startsWith.
     */
    public static String parseQrCodeInfo(String info){
        String res = "";
        if (info.startsWith("es:")){
            String tempInfo = info.substring(3);
            try {
                BaseLog.de("base 64 data = "+tempInfo);
                res = new String(EncodeUtils.base64Decode(tempInfo));
            } catch (Exception ex){
                // invalid data yields an empty result
            }
        }
        return res;
    }

    /**
     * In getAndRestoreData, progress runs from 0 to 100 and the third argument is always 100.
     */
    public interface IProgressInfo {
        void onProgressInfo(String actionTip, int progress, int delta);
    }

    /**
     * The fields default to true, but the only constructor sets every flag, so each caller must
     * choose all five.
     */
    public static class ArchiveConfig {
        public boolean hasDoc = true;
        public boolean hasCred = true;
        public boolean hasIDPhoto = true;
        public boolean hasQrCodes = true;
        public boolean hasFormsData = true;

        public ArchiveConfig(boolean hasDoc, boolean hasCred, boolean hasIDPhoto, boolean hasQrCodes, boolean hasFormsData) {
            this.hasQrCodes = hasQrCodes;
            this.hasIDPhoto = hasIDPhoto;
            this.hasCred = hasCred;
            this.hasDoc = hasDoc;
            this.hasFormsData = hasFormsData;
        }

    }

    /**
     * Returns the path of transferdata.zip in the app cache, or an error when nothing was backed
     * up or the final zip could not be opened.
     */
    public static ComExeResult<String> archivePreTransferData(ArchiveConfig archiveConfig) {
        ArrayList<String> archList = new ArrayList<>();
        // Each category is backed up into its own file in the cache; if that file cannot be
        // opened, the stack trace is printed and the category is left out instead of failing the
        // whole archive.
        if (archiveConfig.hasDoc) {
            String backupDocDataZipPath = GlobalSetting.getAppCachePath() + File.separator + DocZipEntry;
            try {
                CommonDocBackMgr.getInstance().backUpSync(CommonDocItemMgr.getInstance().getAllDocItemList(), CommonDocItemMgr.getInstance().getGroupMgr().getAllGroupList(), new FileOutputStream(backupDocDataZipPath));
                archList.add(backupDocDataZipPath);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (archiveConfig.hasCred) {
            String backupCredDataZipPath = GlobalSetting.getAppCachePath() + File.separator + CredZipEntry;
            try {
                CredBRHelper.backUpSync(CredentialsEntityMgr.getInstance().getCredentialsList(), CredentialsEntityMgr.getInstance().getGroupMgr().getAllGroupList(), new FileOutputStream(backupCredDataZipPath));
                archList.add(backupCredDataZipPath);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (archiveConfig.hasIDPhoto) {
            String backupIdPhotoDataZipPath = GlobalSetting.getAppCachePath() + File.separator + IDPhotoZipEntry;
            try {
                IDPhotoBRHelper.backUpSync(IDPhotoMgr.getInstance().getCachePhotoList(), IDPhotoMgr.getInstance().getGroupMgr().getAllGroupList(), new FileOutputStream(backupIdPhotoDataZipPath));
                archList.add(backupIdPhotoDataZipPath);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (archiveConfig.hasFormsData){
            String backupFormDataZipPath = GlobalSetting.getAppCachePath() + File.separator + FormsZipEntry;
            try {
                FormBRHelper.backUpSync(FormItemMgr.getInstance().getFormRegItemList(),FormItemMgr.getInstance().getGroupMgr().getAllGroupList() , new FileOutputStream(backupFormDataZipPath));
                archList.add(backupFormDataZipPath);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }

        // QR codes are written to a text file by path, so no FileNotFoundException is caught here,
        // and the file is always added when this flag is set.
        if (archiveConfig.hasQrCodes) {
            String backupQrcoeFile = GlobalSetting.getAppCachePath() + File.separator + QrCodeZipEntry;
            QrCodeBRHelper.backUpSync(QrCodeMgr.getInstance().getListByType(ResultType.RT_ALL), backupQrcoeFile);
            archList.add(backupQrcoeFile);
        }

        // Reached when every enabled category failed to open its file, or when every flag was
        // false.
        if (archList.isEmpty()) {
            return new ComExeResult(new CommonError("\u65e0\u53ef\u8fc1\u79fb\u7684\u6570\u636e"));
        }
        String finalZiPath = GlobalSetting.getAppCachePath() + File.separator + "transferdata.zip";

        ZipOutputStream zos = null;
        FileOutputStream fos = null;
        BufferedOutputStream bufos = null;
        ComExeResult<String> result = null;
        try {
            fos = new FileOutputStream(finalZiPath);
            zos = new ZipOutputStream(fos);
            // BEST_SPEED favours compression speed over output size.
            zos.setLevel(Deflater.BEST_SPEED);
            // bufos wraps zos and both are passed to zipFile, so the two stream objects write into
            // the same archive.
            bufos = new BufferedOutputStream(
                    zos);

            // Each entry is named after its source file; for example, the cache file cred.zip
            // becomes the entry cred.zip, which getAndRestoreData finds through CredZipEntry.
            for (String srcFilePath : archList) {
                String srcFileName = FileUtil.getFileNameWithoutDir(srcFilePath);
                BackupRestoreCommonHelper.zipFile(new File(srcFilePath), srcFileName, zos, bufos);
            }
            result = new ComExeResult<>(finalZiPath);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            result = new ComExeResult<>(new CommonError(e.getMessage()));
        } finally {
            try {
                if (bufos != null)
                    bufos.close();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            try {
                if (zos != null)
                    zos.close();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            try {
                if (fos != null)
                    fos.close();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Returns an empty-string result on success, error -1 when the download did not finish, and
     * error -2 when any step of the restore throws.
     */
    public static ComExeResult<String> getAndRestoreData(String downloadUrl, IProgressInfo onProgressInfo) {
        String transferDataZipPath = GlobalSetting.getAppCachePath() + "data.zip";
        UrlFileDownloader urlFileDownloader = new UrlFileDownloader(downloadUrl, new ComAndFile(transferDataZipPath));
        // A one-element array lets the anonymous listener record success, because a captured local
        // variable must be effectively final.
        final boolean[] downloadRes = {false};
        urlFileDownloader.setDownloadListener(new FileDownloadListener() {
            @Override
            public void onStart() {
                onProgressInfo.onProgressInfo("\u6570\u636e\u4e0b\u8f7d\u4e2d", 0, 100);
            }

            @Override
            public void onProgress(float progress) {
                // The download fills the first half of the bar: progress from 0 to 100 becomes 0
                // to 50, so 37.5 becomes 18 after the int cast.
                onProgressInfo.onProgressInfo("\u6570\u636e\u4e0b\u8f7d\u4e2d", (int) (progress / 2), 100);
            }

            @Override
            public void onDownloadFinished(FileDownloadFinishInfo finishInfo) {
                downloadRes[0] = true;
            }

            @Override
            public void onFailed(CommonError commError) {
                BaseLog.de("\u4e0b\u8f7d\u5931\u8d25 = " + commError.errorTips);
            }
        });
        urlFileDownloader.startDownload();
        // downloadRes is read as soon as startDownload returns, so success is reported only if
        // onDownloadFinished ran before that return; onFailed leaves it false.
        if (!downloadRes[0]) {
            return new ComExeResult<>(new CommonError(-1, "\u4e0b\u8f7d\u5931\u8d25"));
        } else {
            BaseLog.de("\u4e0b\u8f7d\u6210\u529f");
            // try-with-resources closes the ZipFile on every path, including the error return
            // below.
            try (ZipFile zipFile = new ZipFile(transferDataZipPath)) {

                // Each part is optional: a missing entry is skipped, so an archive made with some
                // ArchiveConfig flags off restores only what it contains. Each entry is first
                // copied out to a cache file, and its helper then restores from that file.
                ZipEntry docZipEntry = zipFile.getEntry(DocZipEntry);
                if (docZipEntry != null) {
                    String docZipFile = GlobalSetting.getAppCachePath() + DocZipEntry;
                    BackupRestoreCommonHelper.copyEntryData(zipFile, docZipEntry, docZipFile);
                    BaseLog.de("start restore doc data");
                    // The restore label is a fixed string followed by the value of
                    // GlobalSetting.timeStr().
                    CommonDocRestoreMgr.getInstance().restoreSync("\u6570\u636e\u8fc1\u79fb\u4e2d\u8f6c" + GlobalSetting.timeStr(), docZipFile);
                    // After the download's 50, progress moves to 62, 75, 87 and 100 as the
                    // document, credential, ID photo and QR code parts finish. The forms part
                    // reports nothing, and a skipped part skips its step.
                    onProgressInfo.onProgressInfo("\u6570\u636e\u4fdd\u5b58\u4e2d", 62, 100);
                }

                ZipEntry credZipEntry = zipFile.getEntry(CredZipEntry);
                if (credZipEntry != null) {
                    String credZipFile = GlobalSetting.getAppCachePath() + CredZipEntry;
                    BackupRestoreCommonHelper.copyEntryData(zipFile, credZipEntry, credZipFile);
                    CredBRHelper.restoreSync(credZipFile, "\u6570\u636e\u8fc1\u79fb\u4e2d\u8f6c" + GlobalSetting.timeStr());
                    onProgressInfo.onProgressInfo("\u6570\u636e\u4fdd\u5b58\u4e2d", 75, 100);
                }

                ZipEntry idphotoEntry = zipFile.getEntry(IDPhotoZipEntry);
                if (idphotoEntry != null) {
                    String idphotoZipFile = GlobalSetting.getAppCachePath() + IDPhotoZipEntry;
                    BackupRestoreCommonHelper.copyEntryData(zipFile, idphotoEntry, idphotoZipFile);
                    IDPhotoBRHelper.restoreSync(idphotoZipFile, "\u6570\u636e\u8fc1\u79fb\u4e2d\u8f6c" + GlobalSetting.timeStr());
                    onProgressInfo.onProgressInfo("\u6570\u636e\u4fdd\u5b58\u4e2d", 87, 100);
                }

                ZipEntry formsEntry = zipFile.getEntry(FormsZipEntry);
                if (formsEntry != null) {
                    String formsZipFile = GlobalSetting.getAppCachePath() + FormsZipEntry;
                    BackupRestoreCommonHelper.copyEntryData(zipFile, formsEntry, formsZipFile);
                    FormBRHelper.restoreSync(formsZipFile, "\u6570\u636e\u8fd8\u539f\u4e2d\u8f6c" + GlobalSetting.timeStr());
                }

                ZipEntry qrCodeEntry = zipFile.getEntry(QrCodeZipEntry);
                if (qrCodeEntry != null) {
                    String qrcodeZipFile = GlobalSetting.getAppCachePath() + QrCodeZipEntry;
                    BackupRestoreCommonHelper.copyEntryData(zipFile, qrCodeEntry, qrcodeZipFile);
                    QrCodeBRHelper.restore(qrcodeZipFile);
                    onProgressInfo.onProgressInfo("\u6570\u636e\u4fdd\u5b58\u4e2d", 100, 100);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                return new ComExeResult<>(new CommonError(-2, "\u6570\u636e\u8fc1\u79fb\u5931\u8d25"));
            }
        }
        // An empty string marks success, and it is also returned when the archive held none of the
        // known entries.
        return new ComExeResult<>("");
    }
}
