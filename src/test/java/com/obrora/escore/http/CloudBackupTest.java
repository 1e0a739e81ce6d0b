package com.obrora.escore.http;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Pair;

import com.obrora.escore.http.bean.DataBackupInfoRes;
import com.obrora.escore.model.backup.DataBackupRestoreMgr;
import com.obrora.escore.model.cys.AliyunPicSHelper;
import com.obrora.modbase.ComExeResult;
import com.obrora.modbase.CommonError;
import com.obrora.modbase.IProgressTaskListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

/**
 * A cloud backup: the app's backup archive (DataBackupRestoreMgr) goes up with a backup token
 * through the OSS client (AliyunPicSHelper.uploadFileSyn), the server lists it
 * (AppHttpHelper.getDataBrInfo), and it comes back down unchanged.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudBackupTest extends LocalServerTestSupport {

    static final IProgressTaskListener NO_PROGRESS = new IProgressTaskListener() {
        @Override
        public void onProgress(int current, int total) {
        }

        @Override
        public void onFinished() {
        }

        @Override
        public void onFailed(CommonError error) {
        }
    };

    @Test
    public void backupIsStoredAndListed() throws Exception {
        logIn("backup-user");
        ComExeResult<DataBackupInfoRes> none = AppHttpHelper.getDataBrInfo();
        assertTrue(none.isSuccess);
        assertNull(none.data.fileId);

        String zip = DataBackupRestoreMgr.genCloudZipFilepath();
        ComExeResult<String> archive = DataBackupRestoreMgr.getInstance().startBackupSync(zip);
        assertTrue("backup archive: " + archive, archive.isSuccess);

        ComExeResult<String> token = AppHttpHelper.getDataBackupPicToken();
        assertTrue("token: " + token, token.isSuccess);
        ComExeResult<Pair<String, String>> upload = AliyunPicSHelper.uploadFileSyn(zip, token.data, NO_PROGRESS);
        assertTrue("upload: " + upload, upload.isSuccess);

        ComExeResult<DataBackupInfoRes> info = AppHttpHelper.getDataBrInfo();
        assertTrue(info.isSuccess);
        assertEquals(upload.data.first, info.data.fileId);
        assertTrue(info.data.lastTime > 0);

        ComExeResult<String> downloadToken = AppHttpHelper.getDataBrDownloadToken();
        assertTrue("download token: " + downloadToken, downloadToken.isSuccess);
        File back = new File(zip + ".restored");
        ComExeResult<String> download = AliyunPicSHelper.downloadFileSyn(back.getPath(), downloadToken.data, NO_PROGRESS);
        assertTrue("download: " + download, download.isSuccess);
        assertArrayEquals(Files.readAllBytes(new File(zip).toPath()), Files.readAllBytes(back.toPath()));
    }
}
