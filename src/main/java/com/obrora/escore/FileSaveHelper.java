/*
 * Static helpers that save text and copy images and other files into the shared Documents, DCIM
 * and Download folders, then tell the user where the result went. The three get*Dir methods create
 * their public folder when missing and return its path with a trailing separator, so callers
 * append a bare file name directly. Copies move bytes in 1 KB or 10 KB chunks between streams
 * opened from paths, content URIs or assets. For the app's download folder,
 * getDownloadDirOutputStream creates the target file, records its location in an
 * OutputStreamCallback and hands over the stream; the callback's finish then publishes the file.
 * downloadSubdirName is static state read by the folder path, the friendly name and the MediaStore
 * path alike.
 */
package com.obrora.escore;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.obrora.escore.application.EnvModuleMgr;
import com.obrora.escore.ui.StorageFileChangeHelper;
import com.obrora.escore.ui.viewhelper.ShowToastTask;
import com.obrora.escore.utils.DirUtils;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.CommonError;
import com.obrora.modbase.LanMgr;
import com.obrora.modbase.ModelHander;
import com.obrora.modbase.utils.FileUtil;
import com.obrora.modbase.utils.ToastUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

public class FileSaveHelper {
    final static String TAG = "FileSaveHelper";
    /**
     * Appends File.separator so callers can concatenate a bare name, e.g. "a.txt" gives
     * <Documents>/a.txt; the result of mkdirs is not checked.
     */
    public static String getDocumentsDir(){
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);//得到sdcard目录
        if(!dir.exists()){
            dir.mkdirs();
        }
        return  dir.getAbsolutePath() + File.separator;
    }
    /**
     * Same pattern as getDocumentsDir for DCIM; all three copyImgfileToAlbum overloads build their
     * target path on it.
     */
    public static String getDCIMDir(){
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);//得到sdcard目录
        if(!dir.exists()){
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }

    /**
     * Same pattern for Download; getAppDownloadDir and saveExcel build on this path.
     */
    public static String getDownloadDir(){
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);//得到sdcard目录
        if(!dir.exists()){
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }

    public static void saveTextToDocuments(String text, String filename, boolean toast){
        // filename is appended after the trailing separator, so it must be a bare name or a path
        // relative to Documents.
        String writeedFilename = getDocumentsDir()+filename;
        saveTextToFile(text,writeedFilename);
        if(toast)
            ToastUtil.showToast(BaseApplication.getInstance(), LanMgr.getString(R.string.hassaveto)+":" +writeedFilename);
    }

    //将字符串写入文件中
    public static void saveTextToFile(String txt, String desfile) {
        // FileWriter replaces any existing content and uses the platform default charset; any
        // exception, such as a missing parent folder, is only logged and the method returns
        // normally.
        try {
            File file = new File(desfile);
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.write(txt);
            fileWriter.flush();
            fileWriter.close();
        }catch (Exception e){
            EnvModuleMgr.logError(TAG,"save failed msg = "+e.getMessage());
        }
    }

    /**
     *  复制文件到相册目录
     * @param srcFilepath  图片源路径
     * @param filename 文件名
     * @param toast 是否显示
     * @return  返回图片保存路径
     */
    public static String copyImgfileToAlbum(String srcFilepath, String filename, boolean toast) {
        // The target is DCIM/filename; notifySys runs only when FileUtil.copy returns without an
        // IOException.
        String targetPath = getDCIMDir() +filename;
        try {
            FileUtil.copy(srcFilepath,targetPath);
            StorageFileChangeHelper.notifySys(BaseApplication.getInstance(), targetPath);
        } catch (IOException e) {
            EnvModuleMgr.logError(TAG,"copyImgfileToAlbum faile stack info = "+e.getMessage());
            e.printStackTrace();
        }
        if(toast) {
            ToastUtil.showToast(BaseApplication.getInstance(), LanMgr.getString(R.string.hassaveto) + ":" + DirUtils.getDirNameWithSdcard(targetPath));
        }
        return targetPath;
    }
    /**
     *  复制文件到相册目录
     * @param srcFilepath  图片源路径
     * @param filename 文件名
     * @param toaskTask 提示任务，为空则不提示
     * @return  返回图片保存路径
     */
    public static String copyImgfileToAlbum(String srcFilepath, String filename, ShowToastTask toaskTask) {
        // Same steps as the boolean overload, but the message goes through the caller's
        // ShowToastTask instead of ToastUtil, so the caller decides how it is shown.
        String targetPath = getDCIMDir() +filename;
        try {
            FileUtil.copy(srcFilepath,targetPath);
            StorageFileChangeHelper.notifySys(BaseApplication.getInstance(), targetPath);
        } catch (IOException e) {
            EnvModuleMgr.logError(TAG,"copyImgfileToAlbum faile stack info = "+e.getMessage());
            e.printStackTrace();
        }
        if(toaskTask != null) {
            toaskTask.show(LanMgr.getString(R.string.hassaveto) + ":" + DirUtils.getDirNameWithSdcard(targetPath));
        }
        return targetPath;
    }

    /**
     *  复制文件到相册目录
     * @param srcFilepath  图片源路径
     * @param toast 是否显示
     * @return  返回图片保存路径
     */
    public static String copyImgfileToAlbum(String srcFilepath, boolean toast) {
        // The DCIM file takes the name FileUtil.getFileNameWithoutDir derives from srcFilepath, so
        // two sources with the same name map to the same target path.
        String filename = FileUtil.getFileNameWithoutDir(srcFilepath);
        String targetPath = getDCIMDir() +filename;
        try {
            FileUtil.copy(srcFilepath,targetPath);
            StorageFileChangeHelper.notifySys(BaseApplication.getInstance(), targetPath);
        } catch (IOException e) {
            EnvModuleMgr.logError(TAG,"copyImgfileToAlbum faile stack info = "+e.getMessage());
            e.printStackTrace();
        }
        if(toast) {
            ToastUtil.showToast(BaseApplication.getInstance(), LanMgr.getString(R.string.hassaveto) + ":" + DirUtils.getDirNameWithSdcard(targetPath));
        }
        return targetPath;
    }


    /**
     * Describes one copy for copyFile(CopyFileConfig): each constructor sets exactly one source, a
     * stream or a path, and one target, a stream or a path, leaving the other two fields null;
     * copyFile opens a path only when the matching stream is null.
     */
    public static class CopyFileConfig{
        String srcFilepath;
        String targetFilepath;
        InputStream inputStream;
        OutputStream outputStream;

        public CopyFileConfig(InputStream inputStream, String targetFilepath) {
            this.inputStream = inputStream;
            this.targetFilepath = targetFilepath;
        }
        public CopyFileConfig(InputStream inputStream, OutputStream outputStream)
        {
            this.inputStream = inputStream;
            this.outputStream = outputStream;
        }

        public CopyFileConfig(String srcFilepath, OutputStream outputStream) {
            this.srcFilepath = srcFilepath;
            this.outputStream = outputStream;
        }

        public CopyFileConfig(String srcFilepath, String targetFilepath) {
            this.srcFilepath = srcFilepath;
            this.targetFilepath = targetFilepath;
        }
    }
    public static void copyFile(Context context,Uri srcUri,String targetFile){
        try {
            InputStream is = context.getContentResolver().openInputStream(srcUri);
            FileUtil.copy(is,targetFile);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    public static void copyFile(CopyFileConfig copyFileConfig){
        // Copies in 1 KB chunks. Both streams are closed in finally, including streams the caller
        // passed in, so the caller must not reuse them; the output is flushed before it is closed.
        InputStream is = copyFileConfig.inputStream;
        OutputStream os = copyFileConfig.outputStream;
        try {
            if (is == null) {
                is = new FileInputStream(new File(copyFileConfig.srcFilepath));
            }
            if (os == null) {
                os = new FileOutputStream(new File(copyFileConfig.targetFilepath));
            }
            byte[] bytes = new byte[1024];
            int len;
            // read returns -1 at end of stream; the > 0 test also ends the loop on a zero-byte
            // read.
            while ((len = is.read(bytes)) > 0) {
                os.write(bytes, 0, len);
            }
        } catch (Exception e) {

        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (os != null) {
                try {
                    os.flush();
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void saveFileNotifyChangAndShowTips(final String filename,final boolean showToast){
        // The body runs inside ModelHander.runOnUiThread, which is why the parameters are final;
        // filename must be the full path, since it goes both to notifySys and into the long toast.
        ModelHander.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                StorageFileChangeHelper.notifySys(BaseApplication.getInstance(), filename);
                if(showToast)
                    ToastUtil.showToast(BaseApplication.getInstance(),LanMgr.getString(R.string.hassaveto)+":" + DirUtils.getDirNameWithSdcard(filename), Toast.LENGTH_LONG);
            }
        });
    }

    /**
     * Display-only prefix: getAppDownloadDirFriendName puts it in front of the Download path shown
     * to users, and no file is opened through it.
     */
    public final static String sdcardFriendName = "/sdcard";
    public static void showSaveAlbumTip(Context context,String filename){
        // The message is built from the literal "/sdcard/" and DIRECTORY_DCIM, not from
        // getDCIMDir, e.g. filename "a.jpg" shows /sdcard/DCIM/a.jpg after the hassaveto text.
        ToastUtil.showToast(context, LanMgr.getString(R.string.hassaveto)+":/sdcard/"+Environment.DIRECTORY_DCIM+"/"+filename, Toast.LENGTH_LONG);
    }

    public static boolean copyAssetFile(String assetsFileName, String outFilepath)  {
        // Returns false only when opening the asset or FileUtil.copy throws an IOException, e.g.
        // for an asset name that does not exist; true means the copy returned normally.
        try {
            AssetManager assetManager =  BaseApplication.getInstance().getAssets();
            FileUtil.copy(assetManager.open(assetsFileName),outFilepath);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public static boolean isFileValide(String filepath){
       // A null or empty path is false without touching the file system; otherwise
       // FileUtil.isFileExist decides.
       if(TextUtils.isEmpty(filepath)){
           return false;
       }
       return FileUtil.isFileExist(filepath);
    }

    //拷贝SD卡上的文件
    public static void copyFile(String srcImgFile,OutputStream os){
        // Reads srcImgFile into os in 10 KB chunks, and the finally block always flushes and
        // closes os, so the caller hands over ownership of the stream; a missing source is printed
        // and os is still closed.
        InputStream fis = null;
        //10K的数据缓冲
        byte[] bs = new byte[1024*10];
        //读取到的数据长度
        int len;
        try {
            fis = new FileInputStream(srcImgFile);
            while((len = fis.read(bs)) > 0){
                os.write(bs,0,len);
            }
            //关闭输入流
            fis.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        finally{
            if(os != null){
                try {
                    os.flush();
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if(fis != null){
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void copyFile(String inputFilepath, String dstFilepath){
        OutputStream os = null;
        InputStream fis = null;
        byte[] bs = new byte[1024*10];
        int len;
        try {
            // The destination is opened, and so truncated, before the source, so when
            // inputFilepath cannot be opened the destination is left as an empty file.
            os = new FileOutputStream(dstFilepath);
            fis = new FileInputStream(inputFilepath);
            while((len = fis.read(bs)) > 0){
                os.write(bs,0,len);
            }
            fis.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        finally{
            if(os != null){
                try {
                    os.flush();
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if(fis != null){
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * A string containing File.separator is treated as a full path; a bare name such as
     * "report.xlsx" leaves filepath null and is saved into the Download folder. Subclasses write
     * the content in startSave.
     */
    abstract public static class ExcelSaveConfig{
        public String filepath;
        boolean isDownloadDir = false;
        public String filename;
        public ExcelSaveConfig(String filepath) {
            if(filepath.contains(File.separator)) {
                isDownloadDir = false;
                this.filepath = filepath;
            }else{
                isDownloadDir = true;
                filename = filepath;
            }
        }
        public abstract void startSave(OutputStream outputStream);
    }
    /**
     * Opens a FileOutputStream at the resolved path and passes it to startSave without closing it,
     * so startSave owns closing it; when the file cannot be created the exception is printed and
     * startSave is never called.
     */
    public static void saveExcel(ExcelSaveConfig excelSaveConfig){
        String path;
        if(excelSaveConfig.isDownloadDir){
            path = FileSaveHelper.getDownloadDir()+excelSaveConfig.filename;
        }else{
            path = excelSaveConfig.filepath;
        }
        File file = new File(path);
        try {
            excelSaveConfig.startSave(new FileOutputStream(file));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }


    /**
     * Sub-folder of Download where this app saves files ("es" gives Download/es/); empty saves
     * straight into Download.
     */
    static String downloadSubdirName = "";

    public static void setDownloadSubdirName(String subdirName) {
        // null becomes "" and whitespace is trimmed, so "  es " behaves like "es"; set it before
        // getAppDownloadDir, getAppDownloadDirFriendName or getDownloadDirOutputStream run, since
        // each reads it at call time.
        downloadSubdirName = subdirName == null ? "" : subdirName.trim();
    }

    /**
     * Download/<sub-folder>/ with a trailing separator, created when missing.
     */
    public static String getAppDownloadDir() {
        // With downloadSubdirName "es" the result is <Download>/es/; a name with separators
        // creates nested folders through mkdirs.
        String dir = getDownloadDir();
        if (!TextUtils.isEmpty(downloadSubdirName)) {
            File sub = new File(dir, downloadSubdirName);
            if (!sub.exists()) {
                sub.mkdirs();
            }
            dir = sub.getAbsolutePath() + File.separator;
        }
        return dir;
    }

    /**
     * The app's download folder as the user sees it, e.g. /sdcard/Download/es.
     */
    static String getAppDownloadDirFriendName() {
        // Mirrors getAppDownloadDir with the display prefix: subdir "es" gives
        // /sdcard/Download/es, and an empty subdir gives /sdcard/Download.
        String name = sdcardFriendName + "/" + Environment.DIRECTORY_DOWNLOADS;
        if (!TextUtils.isEmpty(downloadSubdirName)) {
            name += "/" + downloadSubdirName;
        }
        return name;
    }

    /**
     * Receives the stream of a new file in the app's download folder. onOutputStream must write
     * and close it (copyFile does both), then call finish so the file is published to other apps.
     */
    public abstract static class OutputStreamCallback {
        // Private, so that subclasses written inline keep these names for their own variables.
        private Context context;
        /** MediaStore entry of the file on Android 10+, null when written as a plain file. */
        private Uri pendingUri;
        /** Path of the file when written as a plain file. */
        private String filepath;

        /**
         * Called synchronously inside getDownloadDirOutputStream with an open stream it now owns;
         * by then pendingUri or filepath is already set, so finish may be called from within it.
         */
        protected abstract void onOutputStream(OutputStream outputStream);

        /**
         * Called instead of onOutputStream, once per failed call: for an empty filename, or when
         * the plain file cannot be created.
         */
        protected abstract void onError(CommonError error);

        /**
         * Publishes the written file (ends the MediaStore pending state, or asks the media
         * scanner to index it) and, when showTip is true, tells the user where it was saved.
         */
        public void finish(boolean showTip) {
            // context, pendingUri and filepath are filled in only by getDownloadDirOutputStream,
            // so finish works only after that call handed out a stream; setting IS_PENDING back to
            // 0 makes the MediaStore entry visible to other apps.
            if (pendingUri != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                try {
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.MediaColumns.IS_PENDING, 0);
                    context.getContentResolver().update(pendingUri, values, null, null);
                } catch (Exception e) {
                    EnvModuleMgr.logError(TAG, "publish download failed msg = " + e.getMessage());
                }
            } else if (filepath != null) {
                StorageFileChangeHelper.notifySys(context, filepath);
            }
            if (showTip) {
                showSaveDownloadDirTip(context);
            }
        }
    }

    /**
     * Creates filename in the app's download folder and hands its stream to callback, on the
     * calling thread. Android 10+ creates it through MediaStore (no storage permission needed);
     * when that is not possible, and on older versions, it is written as a plain file. Failure
     * goes to callback.onError.
     */
    public static void getDownloadDirOutputStream(Context context, String filename, OutputStreamCallback callback) {
        // The empty-name check returns before context is stored, so context stays unset on the
        // callback in this case.
        if (TextUtils.isEmpty(filename)) {
            callback.onError(new CommonError("文件名不能为空"));
            return;
        }
        // The application context is kept on the callback so that it does not hold an Activity;
        // when getApplicationContext returns null, the given context is used.
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        callback.context = appContext;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = appContext.getContentResolver();
            Uri uri = null;
            OutputStream mediaOs = null;
            try {
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, filename);
                values.put(MediaStore.MediaColumns.MIME_TYPE, getMimeType(filename));
                // RELATIVE_PATH matches getAppDownloadDir, e.g. Download/es for subdir "es", so
                // both branches put the file in the same folder.
                String relativePath = Environment.DIRECTORY_DOWNLOADS;
                if (!TextUtils.isEmpty(downloadSubdirName)) {
                    relativePath += "/" + downloadSubdirName;
                }
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);
                // IS_PENDING 1 hides the new entry from other apps until finish clears it.
                values.put(MediaStore.MediaColumns.IS_PENDING, 1);
                // insert may return null and openOutputStream may throw; either case leaves
                // mediaOs null and falls through to the plain-file path.
                uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
                mediaOs = uri == null ? null : resolver.openOutputStream(uri);
            } catch (Exception e) {
                EnvModuleMgr.logError(TAG, "MediaStore download entry failed msg = " + e.getMessage());
            }
            if (mediaOs != null) {
                // pendingUri is stored before onOutputStream runs, so a finish call made inside
                // the callback can already publish the entry.
                callback.pendingUri = uri;
                callback.onOutputStream(mediaOs);
                return;
            }
            // An entry that was inserted but could not be opened is deleted, so no pending row is
            // left beside the plain file; a failed delete is ignored.
            if (uri != null) {
                try {
                    resolver.delete(uri, null, null);
                } catch (Exception e) {
                    // the plain file below replaces it
                }
            }
        }
        // Plain-file path, used before Android 10 and whenever the MediaStore attempt fails;
        // FileOutputStream truncates an existing file of the same name.
        File file = new File(getAppDownloadDir(), filename);
        OutputStream os;
        try {
            os = new FileOutputStream(file);
        } catch (IOException e) {
            callback.onError(new CommonError(LanMgr.getString(R.string.unknowerror) + ":" + e.getMessage()));
            return;
        }
        // filepath is stored before onOutputStream for the same reason as pendingUri above: finish
        // passes it to notifySys.
        callback.filepath = file.getAbsolutePath();
        callback.onOutputStream(os);
    }

    /**
     * Toast (on the UI thread) saying files were saved to the app's download folder.
     */
    public static void showSaveDownloadDirTip(final Context context) {
        ModelHander.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The message names the folder, not the file, e.g. the hassaveto text followed by
                // ":/sdcard/Download/es".
                ToastUtil.showToast(context, LanMgr.getString(R.string.hassaveto) + ":" + getAppDownloadDirFriendName(), Toast.LENGTH_LONG);
            }
        });
    }

    static String getMimeType(String filename) {
        // Takes the text after the last dot, lowercased with Locale.ROOT so the device locale
        // cannot alter it, e.g. "Report.PDF" looks up "pdf"; no dot, a trailing dot or an unknown
        // extension yields application/octet-stream.
        int dot = filename.lastIndexOf('.');
        if (dot >= 0 && dot < filename.length() - 1) {
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(filename.substring(dot + 1).toLowerCase(Locale.ROOT));
            if (!TextUtils.isEmpty(type)) {
                return type;
            }
        }
        return "application/octet-stream";
    }
}
