/*
 * Uploads local files to a share on an SMB server through smbj, and keeps a history of server
 * settings in shared preferences. A singleton holds the current SmbServerConfig, which
 * setConnectConfig sets; connect, saveFile and saveFileAndDir each read it, so it must be set
 * before any of them runs. Each of these builds a new SMBClient on a cached pool thread, then
 * connects, authenticates and attaches to the configured share. Results go to the shared connect
 * listener wrapper or to a progress wrapper made for that call. History lives in a map keyed by
 * login, host and port; every save writes the whole map as one JSON array, and getHistroyList
 * reads it back only while the map is empty.
 */
package com.obrora.escore.model.pcsave;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.hierynomus.msdtyp.AccessMask;
import com.hierynomus.mserref.NtStatus;
import com.hierynomus.msfscc.FileAttributes;
import com.hierynomus.mssmb2.SMB2CreateDisposition;
import com.hierynomus.mssmb2.SMB2CreateOptions;
import com.hierynomus.mssmb2.SMB2ShareAccess;
import com.hierynomus.mssmb2.SMBApiException;
import com.hierynomus.smbj.SMBClient;
import com.hierynomus.smbj.SmbConfig;
import com.hierynomus.smbj.auth.AuthenticationContext;
import com.hierynomus.smbj.connection.Connection;
import com.hierynomus.smbj.session.Session;
import com.hierynomus.smbj.share.DiskShare;
import com.obrora.modbase.BaseLog;
import com.obrora.modbase.CommonError;
import com.obrora.modbase.IProgressTask1Listener;
import com.obrora.modbase.IProgressTask1ListenerWrap;
import com.obrora.modbase.utils.FileUtil;
import com.obrora.modbase.utils.SPHelperUtils;
import cn.torsavik.magiccameralib.utils.ThreadPollUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

// 导出到本地smb连接

public class SaveToWinPcMgr {
    /**
     * Class-holder singleton: the JVM initializes SingleHolder, and so creates the one instance,
     * the first time getInstance reads this field.
     */
    static class SingleHolder {
        public static SaveToWinPcMgr instance = new SaveToWinPcMgr();
    }

    /**
     * One upload entry for saveFileAndDir. Only the last name component of filepath is used on the
     * server, placed under targetDir, or at the share root when targetDir is empty.
     */
    public static class FileWithTargetDir {
        public String filepath;
        public String targetDir;//相对于根目录的相对目录
        public FileWithTargetDir(String filepath, String targetDir) {
            this.filepath = filepath;
            this.targetDir = targetDir;
        }
    }

    /**
     * The constructor leaves hostPort at 445 and loginPwd at the empty string. The history map
     * treats two configs with equal loginName, hostName and hostPort as the same entry.
     */
    public static class SmbServerConfig {
        public String hostName;//服务器名称或ip
        public int hostPort = 445;//端口
        public String loginName;//登录名
        public String loginPwd = "";//登录密码
        public String shareDirName = "";//共享目录名

        public SmbServerConfig(String serverName, String loginName,String shareDirName) {
            this.hostName = serverName;
            this.loginName = loginName;
            this.shareDirName = shareDirName;
        }

        public SmbServerConfig setHostPort(int hostPort) {
            this.hostPort = hostPort;
            return this;
        }

        /**
         * A port string that does not parse, including null, is ignored and the previous port is
         * kept. For example, "abc" leaves 445 and "8445" sets 8445.
         */
        public SmbServerConfig setHostPort(String port) {
            try {
                this.hostPort = Integer.parseInt(port);
            } catch (Exception e) {
            }
            return this;
        }

        public SmbServerConfig setLoginPwd(String loginPwd) {
            this.loginPwd = loginPwd;
            return this;
        }
    }

    public static SaveToWinPcMgr getInstance() {
        return SaveToWinPcMgr.SingleHolder.instance;
    }

    final static String TAG = SaveToWinPcMgr.class.getSimpleName();
    /**
     * Replaced by every connect, saveFile and saveFileAndDir call, and written from pool threads.
     */
    SMBClient client = null;
    SmbServerConfig smbServerConfig;
    /**
     * A single wrapper is reused by every connect call, so setConnectListener changes where all
     * later connect results go.
     */
    ConnectListenerWrap connectListenerWrap = new ConnectListenerWrap();


    // 连接配置历史记录相关
    HashMap<String, SmbServerConfig> smbServerConfigHashMap = new HashMap<>();// key = loginName + hostName + hostPort

    /**
     * getSavedServerInfo reads these as separate preference entries. saveHistoryRecords and
     * getHistroyList use them as field names inside the JSON objects of the history array.
     */
    final static String hostNameKey = "hostNameKey";
    final static String hostPortKey = "hostPortKey";
    final static String loginNameKey = "loginNameKey";
    final static String loginPwdKey = "loginPwdKey";
    final static String shareFolderNmaeKey = "shareFolderNmaeKey";
    final static String historyRecordKey = "historyRecordKey";// JSON array of SmbServerConfig

    /**
     * The config always becomes current, but it joins the persisted history only when both
     * loginName and hostName are non-empty.
     */
    public void setConnectConfig(SmbServerConfig config) {
        this.smbServerConfig = config;
        // 并更新本地数据到历史记录
        saveSmbServerInfo(config);
    }

    public void setConnectListener(IConnectListener listener) {
        connectListenerWrap.setListener(listener);
    }

    /**
     * A connection test only. Success means the TCP connect, the login and the share attach all
     * worked, and the resources are closed again at once.
     */
    public void connect() {
        // Without a config, the failure is reported on the caller's thread before any pool work
        // starts.
        if (smbServerConfig == null) {
            connectListenerWrap.onConnectFailed(new CommonError("未设置有效参数"));
            return;
        }
         // 20-second request and socket timeouts, with 1 MiB (1024 × 1024) read and write buffers.
         // The same settings are repeated in both upload methods.
         SmbConfig config = SmbConfig.builder()
                .withTimeout(20, TimeUnit.SECONDS) // Read, Write and Transact timeouts
                .withSoTimeout(20, TimeUnit.SECONDS) // Socket timeout
                .withWriteBufferSize(1048576)
                .withReadBufferSize(1048576)
                .build();
        client = new SMBClient(config);
        // Network work runs on a pool thread, and this code calls the listener from that thread.
        ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                // The try-with-resources blocks close the share first and then the connection.
                try (Connection connection = client.connect(smbServerConfig.hostName, smbServerConfig.hostPort)) {
                    // The domain is passed as null. A null loginPwd would throw a
                    // NullPointerException at toCharArray, which the final generic catch reports.
                    Session session = connection.authenticate(new AuthenticationContext(smbServerConfig.loginName,
                            smbServerConfig.loginPwd.toCharArray(),
                            null));
                    try (DiskShare share = (DiskShare) session
                            .connectShare(smbServerConfig.shareDirName)) {
                        connectListenerWrap.onConnectSuccess();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    connectListenerWrap.onConnectFailed(new CommonError("连接失败(" + e.getMessage() + ")"));
                } catch (SMBApiException smbe) {
                    long errorCode = smbe.getStatusCode();
                    if (errorCode == NtStatus.STATUS_LOGON_FAILURE.getValue()) {
                        connectListenerWrap.onConnectFailed(new CommonError("登录失败(code = " + errorCode + ")"));
                    } else {
                        connectListenerWrap.onConnectFailed(new CommonError("连接失败(code = " + errorCode + ")"));
                    }
                } catch (Exception e) {
                    connectListenerWrap.onConnectFailed(new CommonError("连接失败(" + e.getMessage() + ")"));
                }
            }
        });
    }

    /**
     * Uploads every path in fileList, flat, into one optional new folder at the share root. It
     * reports progress after each file and the folder name it actually used on success.
     */
    public void saveFile(String serverSaveDirName, List<String> fileList, IProgressTask1Listener listener) {
        IProgressTask1ListenerWrap progressTaskListenerWrap = new IProgressTask1ListenerWrap(listener);
        if (!hasConnected()) {
            progressTaskListenerWrap.onFailed(new CommonError("未连接"));
            return;
        }
        ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                SmbConfig config = SmbConfig.builder()
                        .withTimeout(20, TimeUnit.SECONDS) // Read, Write and Transact timeouts
                        .withSoTimeout(20, TimeUnit.SECONDS) // Socket timeout
                        .withWriteBufferSize(1048576)
                        .withReadBufferSize(1048576)
                        .build();
                client = new SMBClient(config);
                // directory actually used on the server, reported through onFinished
                String serverSaveRealDir = null;
                try (Connection connection = client.connect(smbServerConfig.hostName, smbServerConfig.hostPort)) {
                    Session session = connection.authenticate(new AuthenticationContext(smbServerConfig.loginName,
                            smbServerConfig.loginPwd.toCharArray(),
                            null));
                    // With an empty serverSaveDirName, no folder is made, the files go to the
                    // share root, and onFinished receives that same empty or null value.
                    serverSaveRealDir = serverSaveDirName;
                    try (DiskShare share = (DiskShare) session
                            .connectShare(smbServerConfig.shareDirName)) {
                        if (!TextUtils.isEmpty(serverSaveDirName)) {
                            int i = 1;
                            // The number is added to the base name, not stacked on the last try.
                            // If "Photos" and "Photos(1)" exist, the loop ends at "Photos(2)",
                            // which is then created.
                            while (share.folderExists(serverSaveRealDir)) {
                                serverSaveRealDir = serverSaveDirName + "(" + i + ")";
                                i++;
                            }
                            share.mkdir(serverSaveRealDir);
                        }
                        for (int i = 0; i < fileList.size(); i++) {
                            String path = fileList.get(i);
                            // Local folders are dropped, so two local files with the same name end
                            // up at one server path, and the later one replaces the earlier one.
                            String filename = FileUtil.getFileNameWithoutDir(path);
                            OutputStream outputStream = null;
                            FileInputStream fileInputStream = null;
                            try {
                                String realFilePathName = filename;
                                if (!TextUtils.isEmpty(serverSaveRealDir)) {
                                    realFilePathName = serverSaveRealDir + File.separator + realFilePathName;
                                }
                                // FILE_OVERWRITE_IF empties the file if it already exists and
                                // creates it if it does not, so a name collision does not stop the
                                // upload.
                                com.hierynomus.smbj.share.File file = share.openFile(realFilePathName, EnumSet.of(AccessMask.GENERIC_WRITE), EnumSet.of(FileAttributes.FILE_ATTRIBUTE_NORMAL), SMB2ShareAccess.ALL, SMB2CreateDisposition.FILE_OVERWRITE_IF, EnumSet.noneOf(SMB2CreateOptions.class));
                                outputStream = file.getOutputStream();
                                fileInputStream = new FileInputStream(path);
                                // The copy moves data in 10240-byte chunks. read returns -1 at end
                                // of file, which ends the loop.
                                byte[] b = new byte[10240];
                                int bytesRead;

                                while((bytesRead = fileInputStream.read(b))>0) {
                                    outputStream.write(b, 0, bytesRead);
                                }
                                // Flushing before close sends any buffered bytes. The finally
                                // block closes both streams again so they are released on the
                                // failure path too.
                                fileInputStream.close();
                                outputStream.flush();
                                outputStream.close();
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                                // FileNotFoundException is an IOException, so both branches do the
                                // same thing. The rethrow stops the whole batch at the first
                                // failing file; files already sent remain on the server, and the
                                // outer catch reports the failure.
                                throw e;
                            } catch (IOException e) {
                                e.printStackTrace();
                                throw e;
                            } finally {
                                if (outputStream != null) {
                                    try {
                                        outputStream.close();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                                if (fileInputStream != null) {
                                    try {
                                        fileInputStream.close();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            // Counts completed files. With three files, the calls are (1,3), (2,3)
                            // and (3,3).
                            progressTaskListenerWrap.onProgress(i + 1, fileList.size());
                        }
                    }
                } catch (IOException e) {
                    // This covers connection errors and the per-file IOExceptions rethrown above.
                    // The return keeps onFinished from running after a failure.
                    e.printStackTrace();
                    progressTaskListenerWrap.onFailed(new CommonError("连接失败(" + e.getMessage() + ")"));
                    return;
                } catch (SMBApiException smbe) {
                    long errorCode = smbe.getStatusCode();
                    if (errorCode == NtStatus.STATUS_LOGON_FAILURE.getValue()) {
                        progressTaskListenerWrap.onFailed(new CommonError("登录失败(code = " + errorCode + ")"));
                    } else {
                        progressTaskListenerWrap.onFailed(new CommonError("连接失败(code = " + errorCode + ")"));
                    }
                    return;
                } catch (Exception e) {
                    progressTaskListenerWrap.onFailed(new CommonError("连接失败(" + e.getMessage() + ")"));
                    return;
                }
                // Reached only when every file was written. It reports the folder really used, for
                // example "Photos(2)" rather than "Photos".
                progressTaskListenerWrap.onFinished(serverSaveRealDir);
            }
        });
    }

    /**
     * Uploads each entry into its own folder under the share root, making any missing folders
     * along the way. Unlike saveFile, it adds no "(n)" suffix, so existing folders are reused.
     */
    public void saveFileAndDir(List<FileWithTargetDir> pathAndArchidPathList, IProgressTask1Listener listener) {
        IProgressTask1ListenerWrap progressTaskListenerWrap = new IProgressTask1ListenerWrap(listener);
        if (!hasConnected()) {
            progressTaskListenerWrap.onFailed(new CommonError("未连接"));
            return;
        }
        ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                SmbConfig config = SmbConfig.builder()
                        .withTimeout(20, TimeUnit.SECONDS) // Read, Write and Transact timeouts
                        .withSoTimeout(20, TimeUnit.SECONDS) // Socket timeout
                        .withWriteBufferSize(1048576)
                        .withReadBufferSize(1048576)
                        .build();
                client = new SMBClient(config);
                try (Connection connection = client.connect(smbServerConfig.hostName, smbServerConfig.hostPort)) {
                    Session session = connection.authenticate(new AuthenticationContext(smbServerConfig.loginName,
                            smbServerConfig.loginPwd.toCharArray(),
                            null));
                    try (DiskShare share = (DiskShare) session
                            .connectShare(smbServerConfig.shareDirName)) {
                        // create dir
                        for (int i = 0; i < pathAndArchidPathList.size(); i++) {
                            FileWithTargetDir target = pathAndArchidPathList.get(i);
                            String targetDir = target.targetDir;
                            // parent is reset for each entry, so the folder chain is checked again
                            // for every file. folderExists keeps mkdir from running on a folder
                            // that is already there.
                            String parent = "";
                            if (!TextUtils.isEmpty(targetDir)) {
                                // targetDir "a/b/c" gives the checks "a", "a/b" and "a/b/c", in
                                // that order. Each parent exists before its child is created.
                                String[] dirs = targetDir.split(File.separator);
                                for (int dirindex = 0; dirindex < dirs.length; dirindex++) {
                                    if (dirindex != 0) {
                                        parent += File.separator;
                                    }
                                    parent += dirs[dirindex];
                                    if (!share.folderExists(parent)) {
                                        share.mkdir(parent);
                                    }
                                }
                            }
                            String path = target.filepath;
                            String filename = FileUtil.getFileNameWithoutDir(path);
                           
                            OutputStream outputStream = null;
                            FileInputStream fileInputStream = null;
                            try {
                                String realFilePathName = filename;
                                if (!TextUtils.isEmpty(targetDir)) {
                                    realFilePathName = targetDir + File.separator + realFilePathName;
                                }
                                // FILE_OVERWRITE_IF replaces a file of the same name in the target
                                // folder instead of failing.
                                com.hierynomus.smbj.share.File file = share.openFile(realFilePathName, EnumSet.of(AccessMask.GENERIC_WRITE), EnumSet.of(FileAttributes.FILE_ATTRIBUTE_NORMAL), SMB2ShareAccess.ALL, SMB2CreateDisposition.FILE_OVERWRITE_IF, EnumSet.noneOf(SMB2CreateOptions.class));
                                outputStream = file.getOutputStream();
                                fileInputStream = new FileInputStream(target.filepath);
                                byte[] b = new byte[10240];
                                int bytesRead;

                                while ((bytesRead = fileInputStream.read(b)) > 0) {
                                    outputStream.write(b, 0, bytesRead);
                                }
                                fileInputStream.close();
                                outputStream.flush();
                                outputStream.close();
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                                // Rethrowing ends the whole batch at the first failing entry, as
                                // in saveFile.
                                throw e;
                            } catch (IOException e) {
                                e.printStackTrace();
                                throw e;
                            } finally {
                                if (outputStream != null) {
                                    try {
                                        outputStream.close();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                                if (fileInputStream != null) {
                                    try {
                                        fileInputStream.close();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            // The count is per entry in the list.
                            progressTaskListenerWrap.onProgress(i + 1, pathAndArchidPathList.size());
                        }
                    }
                } catch (IOException e) {
                    // Here the details go only to BaseLog, and the listener gets a generic message
                    // without the exception text.
                    BaseLog.de(TAG, e.getMessage());
                    e.printStackTrace();
                    progressTaskListenerWrap.onFailed(new CommonError("连接失败"));
                    return;
                } catch (SMBApiException smbe) {
                    BaseLog.de(TAG, smbe.getMessage());
                    long errorCode = smbe.getStatusCode();
                    if (errorCode == NtStatus.STATUS_LOGON_FAILURE.getValue()) {
                        progressTaskListenerWrap.onFailed(new CommonError("登录失败"));
                    } else {
                        progressTaskListenerWrap.onFailed(new CommonError("连接失败"));
                    }
                    return;
                } catch (Exception e) {
                    BaseLog.de(TAG, e.getMessage());
                    progressTaskListenerWrap.onFailed(new CommonError("连接失败"));
                    return;
                }
                // There is no single target folder, so an empty string is reported.
                progressTaskListenerWrap.onFinished("");
            }
        });
    }

    public void addOneHistorySmbServerConfig(SmbServerConfig smbServerConfig) {
        if (!TextUtils.isEmpty(smbServerConfig.loginName) && !TextUtils.isEmpty(smbServerConfig.hostName)) {
            String uniqKey = smbServerConfig.loginName + smbServerConfig.hostName + smbServerConfig.hostPort;
            smbServerConfigHashMap.put(uniqKey, smbServerConfig);
        }
    }

    /**
     *  smbServerConfigHashMap 整体作为一个List<SmbServerConfig>对象保存到文件
     */
    void saveHistoryRecords() {
        // The whole map is rewritten each time under historyRecordKey. HashMap iteration order is
        // unspecified, so the order of the stored array is not stable.
        JSONArray json = new JSONArray();
        for (SmbServerConfig smbServerConfig : smbServerConfigHashMap.values()) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(hostNameKey, smbServerConfig.hostName);
            jsonObject.put(hostPortKey, smbServerConfig.hostPort);
            jsonObject.put(loginNameKey, smbServerConfig.loginName);
            jsonObject.put(loginPwdKey, smbServerConfig.loginPwd);
            jsonObject.put(shareFolderNmaeKey, smbServerConfig.shareDirName);
            json.add(jsonObject);
        }
        // The password is stored in the JSON the same way as the other fields.
        SPHelperUtils.save(historyRecordKey, json.toJSONString());
    }

    /**
     * 更新数据到文件
     */
    public void saveSmbServerInfo(SmbServerConfig smbServerConfig) {
        // add into list
       addOneHistorySmbServerConfig(smbServerConfig);
        // save local smbServerConfig
        saveHistoryRecords();
    }

    /**
     * When nothing is stored, this returns an empty host and login, share "isshare", port 445 and
     * an empty password, the same as getDefaultServerInfo.
     */
    public SmbServerConfig getSavedServerInfo() {
        SmbServerConfig savedSettings = new SmbServerConfig(SPHelperUtils.getString(hostNameKey, ""),
                SPHelperUtils.getString(loginNameKey, ""),
                SPHelperUtils.getString(shareFolderNmaeKey, "isshare"));
        savedSettings.setHostPort(SPHelperUtils.getInt(hostPortKey, 445));
        savedSettings.setLoginPwd(SPHelperUtils.getString(loginPwdKey, ""));
        return savedSettings;
    }

    /**
     * Fixed starting values that do not read preferences, the same as the fallbacks in
     * getSavedServerInfo.
     */
    public SmbServerConfig getDefaultServerInfo() {
        SmbServerConfig savedSettings = new SmbServerConfig("",
                "","isshare");
        savedSettings.setHostPort(445);
        savedSettings.setLoginPwd("");
        return savedSettings;
    }

    public List<SmbServerConfig> getHistroyList() {
        // Stored history is read only while the map is empty. Once setConnectConfig has put an
        // entry in, the stored array is no longer read.
        if (smbServerConfigHashMap.isEmpty()) {//读取本地历史记录数据
            String jsonstr = SPHelperUtils.getString(historyRecordKey,"");
            try {
                // A missing, empty or broken stored value makes parseArray or the size call fail,
                // and the empty catch leaves the map as loaded so far.
                JSONArray jsonArray = JSON.parseArray(jsonstr);
                for (int i = 0; i < jsonArray.size(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    SmbServerConfig smbServerConfig = new SmbServerConfig(jsonObject.getString(hostNameKey),
                            jsonObject.getString(loginNameKey), jsonObject.getString(shareFolderNmaeKey));
                    // getIntValue gives 0 when the port field is missing.
                    smbServerConfig.setHostPort(jsonObject.getIntValue(hostPortKey));
                    smbServerConfig.setLoginPwd(jsonObject.getString(loginPwdKey));
                    // Stored entries with an empty login or host are skipped here, just as they
                    // are when added live.
                    addOneHistorySmbServerConfig(smbServerConfig);
                }
            } catch (Exception e) {

            }
            // 首次进入
            addOneHistorySmbServerConfig(getSavedServerInfo());// 使用默认数据备用
        }
        // The entry from getSavedServerInfo added just above is kept only if its host and login
        // are non-empty. The returned list is a copy in unspecified order, so changing it does not
        // touch the map.
        return new ArrayList<>(smbServerConfigHashMap.values());
    }

    /**
     * Calling this also triggers the lazy history load in getHistroyList.
     */
    public boolean hasHistoryRecord() {
        return !getHistroyList().isEmpty();
    }

    public boolean hasConnected() {
        return true;
    }

}
