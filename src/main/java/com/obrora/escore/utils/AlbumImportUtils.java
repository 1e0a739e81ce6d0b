/*
 * Lets the user pick images from the device album and copies them into an app directory as files
 * the rest of the app can open. The flow starts when a caller shows a permission tips dialog, then
 * checks permissions, then opens a customised picker for a result. Once the picker returns, one of
 * the import methods turns the chosen content URIs into file paths. It then either byte-copies
 * each file, re-encodes it, or downsizes it into the target directory, and returns the new paths.
 * Those paths can then go to showImportProgressDialog, which runs document detection behind a
 * progress dialog. Nothing is shared between calls except the DCIM path used by saveToAlbum.
 */
package com.obrora.escore.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.util.Pair;
import android.util.Size;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import com.obrora.commonbase.ExtraDataInProcessHelper;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.R;
import com.obrora.escore.model.DocDetectHelper;
import com.obrora.escore.model.NamedMgr;
import com.obrora.escore.model.PhotoImportHelper;
import com.obrora.escore.ui.dialog.ESProgressDialog;
import com.obrora.escore.ui.dialog.PermissionConfirmDialog.IConfirmListener;
import com.obrora.escore.ui.dialog.PermissionConfirmDialog;
import com.obrora.escore.ui.mediaimport.MatisseExActivity;
import com.obrora.escore.ui.mediaimport.PreProcessConfig;
import com.obrora.modbase.ComExeResult;
import com.obrora.modbase.LanMgr;
import com.obrora.modbase.ModelHander;
import com.obrora.modbase.utils.AuthorityPermissionUtils;
import com.obrora.modbase.utils.FileUtil;
import com.obrora.modbase.utils.PathUtils;
import cn.torsavik.magiccameralib.utils.ThreadPollUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class AlbumImportUtils {
    static final String TAG = "AlbumImportUtils";
    /**
     * Absolute path of the public DCIM directory, resolved once when the class loads; saveToAlbum
     * writes into it.
     */
    public static String albumPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();

    //下列方法用于弹框确认是否打开相册导入，需要 rw storages
    public interface IAlbumImportListener {
        /**
         * Called on completion, after the progress dialog has already been dismissed.
         */
        void onImportOver();
    }

    /**
     * Picker options with fluent setters that return the same instance, so a caller can write new
     * ImportConfig(code).setMaxNums(9).setDisplayPreProcessOption(true).
     */
    static public class ImportConfig {
        /**
         * Maximum number of selectable images; startAlbumImport rewrites any value of zero or
         * below to 1 before using it.
         */
        public int maxNums = 1;
        public int requestCode = 0;
        public boolean isCheckExistInApp = true;
        /**
         * When true, the picker is given the batch auto-cut setting, the filter list and the last
         * chosen filter id.
         */
        public boolean displayPreProcessOption = false;
        public ImportConfig setMaxNums(int maxCount) {
            maxNums = maxCount;
            return this;
        }

        /**
         * The request code is handed back unchanged in the caller's onActivityResult, where it
         * tells this picker's result apart from others.
         */
        public ImportConfig(int requestCode){
            this.requestCode = requestCode;
        }

        public ImportConfig setIsCheckExistInApp(boolean check) {
            isCheckExistInApp = check;
            return this;
        }

        public ImportConfig setDisplayPreProcessOption(boolean display) {
            displayPreProcessOption = display;
            return this;
        }
    }

    /**
     * Precondition: albImpObj must be an Activity or a Fragment, since those are the only two
     * cases that create the Matisse instance used below.
     */
    protected static void startAlbumImport(Object albImpObj, ImportConfig cfg) {
        // This changes the caller's config object itself, not a copy.
        if (cfg.maxNums <= 0) cfg.maxNums = 1;
        Matisse matisse = null;
        if (albImpObj instanceof Activity) {
            matisse = Matisse.from((Activity)albImpObj);
        } else if (albImpObj instanceof Fragment){
            matisse = Matisse.from((Fragment) albImpObj);
        }
        // Limits both the listed media and the filter below to JPEG, PNG, WEBP and HEIC images.
        Set<MimeType> mimeTypeSet = MimeType.of(MimeType.JPEG, MimeType.PNG, MimeType.WEBP, MimeType.HEIC);
        // Shows images only, numbers them in selection order, caps the count at cfg.maxNums and
        // loads thumbnails through Glide.
        SelectionCreator selectCfg = matisse.choose(mimeTypeSet).showSingleMediaType(true).addFilter(new Filter() {
            @Override
            protected Set<MimeType> constraintTypes() {
                return mimeTypeSet;
            }

            @Override
            public IncapableCause filter(Context context, Item item) {
                //新增一个过滤，如果文件无法访问不显示
                String file_path = PathUtils.getPath(context, item.getContentUri());
                // An item whose content URI resolves to no file path is rejected with the
                // file-not-exist message.
                if (file_path == null) {
                    return new IncapableCause(LanMgr.getString(R.string.filenotexist));
                }
                boolean file_exist = FileUtil.isFileExist(file_path);
                // A path may resolve yet point at a file that is gone, so existence is checked as
                // a second step.
                if (!file_exist) {
                    return new IncapableCause(LanMgr.getString(R.string.filenotexist));
                }
                // A null cause accepts the item.
                return null;
            }
        }).maxSelectable(cfg.maxNums).countable(true).imageEngine(new GlideEngine());

        PreProcessConfig preProcessConfig = null;
        if (cfg.displayPreProcessOption) {
            // These values are read when the picker opens, so changes made later to the global
            // settings are not reflected in this picker session.
            int filterId = GlobalSetting.getLastSelectedFilterTypeId();
            ArrayList<Pair<Integer, String>> filterNames = FilterPhotoUtils.getFilterNameAndID();
            preProcessConfig = new PreProcessConfig(GlobalSetting.getBatchScanAutoCut(), filterNames, filterId);
        }
        // The picker is launched through MatisseExActivity rather than the library's default
        // activity, so the pre-process extra can reach it.
        Intent intent = new Intent(matisse.getActivity(), MatisseExActivity.class);
        if (preProcessConfig != null) {
            // Only a key from ExtraDataInProcessHelper goes into the intent; the config object
            // itself is stashed in-process, and the picker activity must fetch it by that key.
            intent.putExtra("ExtraDataInProcessKey", ExtraDataInProcessHelper.stashData(preProcessConfig));
        }
        selectCfg.forResult(cfg.requestCode, intent);
    }

    /**
     * 请求选择相册图片添加到文档路径
     * @param activity
     */
    public static void startAlbumImportActivity(Activity activity, ImportConfig cfg) {
        // Nothing opens until the user confirms the read/write tips dialog.
        PermissionConfirmDialog.showReadWriteTipsDialog(activity, new IConfirmListener() {
            @Override
            public void onConfirm() {
                // Asks for the platform's image-read permission plus WRITE_EXTERNAL_STORAGE in one
                // check.
                int auth = AuthorityPermissionUtils.check(activity, 1, AuthorityPermissionUtils.getImgReadPermission(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
                // The picker opens only when both permissions are already granted; any other
                // result means this method does nothing further.
                if (auth == AuthorityPermissionUtils.AUTHPERMISSION) {
                    startAlbumImport(activity, cfg);
                }
            }

            // Declining the dialog is silently ignored, and the caller gets no callback.
            @Override
            public void onNotAllow() {

            }
        });
    }

    /**
     * fragment 版本
     * @param fragment
     * @param cfg
     */
    public static void startAlbumImportFragment(Fragment fragment, ImportConfig cfg){
        // A detached fragment has no activity to host the dialog, so the call is dropped.
        if (fragment.getActivity() == null){
            return;
        }
        PermissionConfirmDialog.showReadWriteTipsDialog(fragment.getActivity(), new IConfirmListener() {
            @Override
            public void onConfirm() {
                // The activity is read again here because the fragment may have detached while the
                // dialog was open.
                int auth = AuthorityPermissionUtils.check(fragment.getActivity(), 1,
                        AuthorityPermissionUtils.getImgReadPermission(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (auth == AuthorityPermissionUtils.AUTHPERMISSION) {
                    // The fragment itself is passed, so the picker result comes back to this
                    // fragment.
                    startAlbumImport(fragment, cfg);
                }
            }

            @Override
            public void onNotAllow() {

            }
        });
    }

    //下列方法用于根据文件路径显示进度框，然后等待文档检测完成，必须保证文件为 jpg 文档或者图片
    public static void showImportProgressDialog(Context context, List<String> filePathList, DocDetectHelper.DocTaskConfig taskConfig, IAlbumImportListener listener) {
        // The dialog is shown before the import starts so that progress updates have somewhere to
        // go.
        ESProgressDialog importProgressDlg = new ESProgressDialog(context, LanMgr.getString(R.string.importing));
        importProgressDlg.show();
        // Import and detection are delegated to the shared PhotoImportHelper, which reports
        // progress and completion through the listener below.
        PhotoImportHelper.getInstance().importAndDetectDoc(filePathList, taskConfig, new PhotoImportHelper.IPhotoImportAndDetectListener() {
            @Override
            public void onImportAndDetectOver() {
                // The dialog is dismissed before the caller is notified, so the caller can open
                // new UI without it still on screen; listener must not be null.
                importProgressDlg.saveDismiss();
                listener.onImportOver();
            }

            @Override
            public void onImportAndDetectProgress(int current, int total) {
                // Progress is reported as current and total counts, for example 3 of 10.
                importProgressDlg.updateProgress(current, total);
            }
        });
    }

    /**
     * Copies srcPath to DCIM/fileName, and any file there with the same name is handled by
     * FileUtil.copy.
     */
    public static void saveToAlbum(String srcPath, String fileName){
        String target = albumPath + File.separatorChar + fileName;
        try {
            FileUtil.copy(srcPath, target);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Wraps the picker result in a default ImportFilterConfig and imports it with those defaults:
     * area limit 3000 by 4000 and quality 50.
     */
    public static List<String> photoImportAppPrivateDirFilter(Context context, Intent intent, String appDstDir) {
        List<Uri> fromPhotos = Matisse.obtainResult(intent);
        return photoImportAppPrivateDirFilter(new ImportFilterConfig(context, fromPhotos, appDstDir));
    }

    public interface IPhotoImportListener {
        /**
         * 导入结束
         * @param importedPhotoPaths
         */
        void onImportOver(List<String> importedPhotoPaths);
    }

    /**
     * Reads the picked URIs on the calling thread, runs the import on a cached pool thread, then
     * posts the resulting paths back to the UI thread.
     */
    public static void photoImportAppPriDirFilterAsyn(Context context, Intent intent, String appDstDir, IPhotoImportListener listener) {
        //先获取需要导入到图片
        List<Uri> fromPhotos = Matisse.obtainResult(intent);
        //开一个线程处理
        ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                // This uses the deprecated overload, so the fixed 4000 by 3000 area limit applies,
                // and non-JPEG images are re-encoded at quality 70.
                List<String> importedPhotos = AlbumImportUtils.photoImportAppPrivateDirFilter(context, fromPhotos, appDstDir);
                ModelHander.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // listener is called on the UI thread and must not be null.
                        listener.onImportOver(importedPhotos);
                    }
                });
            }
        });
    }

    /**
     * Runs on the caller's thread and blocks until every image has been processed.
     */
    public static List<String> photoImportAppPriDirFilterSyn(ImportFilterConfig cfg, Intent intent) {
        //先获取需要导入到图片
        cfg.setUris(Matisse.obtainResult(intent));
        // Setting uris makes the URI path win over any filepaths in cfg, because the import checks
        // uris first.
        return photoImportAppPrivateDirFilter(cfg);
    }

    /**
     * Returns true only when Glide's header parser reports JPEG from the file's leading bytes; an
     * unreadable or missing file gives false.
     */
    public static boolean isJpg(String filePath){
        DefaultImageHeaderParser imageHeaderParser = new DefaultImageHeaderParser();
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(new File(filePath));
            // The type comes from the file header, not from its extension.
            ImageHeaderParser.ImageType type = imageHeaderParser.getType(fis);
            fis.close();
            if (type == ImageHeaderParser.ImageType.JPEG){
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Same flow as the config-based import below, but with fixed limits and no delete option.
     */
    @Deprecated
    public static List<String> photoImportAppPrivateDirFilter(Context context, List<Uri> fromPhotos, String appDstDir) {
        List<String> importedPhotos = new ArrayList<>();
        DefaultImageHeaderParser imageHeaderParser = new DefaultImageHeaderParser();
        // 导入来自相册的图片，注意如果检测到来自的图片类型不是JPG类型，需要先保存为JPG格式图片
        for (int i = 0; i < fromPhotos.size(); i++) {
            Uri uri = fromPhotos.get(i);
            // Turns the content URI into a readable file path, with jpg as the extension hint;
            // entries that cannot be resolved are skipped and not reported.
            ComExeResult<String> outObj = PathUtils.getPathEx(context, uri, "jpg");
            if (!outObj.isSuccess) {
                continue;
            }
            String imgPath = outObj.data;
            // 将文件按 appDstDir 导入，如果不符合标准则重新保存
            FileInputStream fis;
            // UNKNOWN stays in place if parsing fails before an assignment, but an IOException
            // skips the entry anyway.
            ImageHeaderParser.ImageType type = ImageHeaderParser.ImageType.UNKNOWN;
            try {
                fis = new FileInputStream(imgPath);
                type = imageHeaderParser.getType(fis);
                fis.close();
            } catch (IOException e) {
                e.printStackTrace();
                continue;
            }
            // 获取图片大小，然后根据图片大小决定是直接还是需要重新保存
            Pair<Size, Integer> pair = new Pair(ESBitmapUtils.getImgSize(imgPath), 0);
            // Images whose size ESBitmapUtils treats as invalid are dropped.
            if (!ESBitmapUtils.isImgSizeValid(pair.first)) {
                continue;
            }
            // Example: 4032 by 3024 gives 12,192,768 pixels, which is over the 12,000,000 limit,
            // so it is re-saved; exactly 4000 by 3000 is not over and is copied.
            if (pair.first.getHeight() * pair.first.getWidth() > 4000 * 3000) {
                // 需要重新保存
                String dstFullPath = appDstDir + NamedMgr.getInstance().newJpgFileName();
                boolean ok = ESBitmapUtils.reSaveImgFile(new ESBitmapUtils.ReSaveConfig(context, imgPath, dstFullPath, 4000, 3000).
                        setImgSize(pair.first).setImgRotate(pair.second));
                // A failed re-save drops the image, and nothing is added to the result.
                if (ok) {
                    // 将路径添加到文件列表
                    importedPhotos.add(dstFullPath);
                }
            } else {
                // 直接复制
                FileOutputStream out = null;
                InputStream inputStream = null;
                try {
                    String dstFullPath = appDstDir + NamedMgr.getInstance().newJpgFileName();
                    // JPEG sources are copied byte for byte, so the output is identical to the
                    // input.
                    if (type == ImageHeaderParser.ImageType.JPEG) {
                        //如果是 JPG 直接复制
                        inputStream = new FileInputStream(new File(imgPath));
                        out = new FileOutputStream(new File(dstFullPath));
                        // Copies in 10 KB chunks until read returns 0 or less.
                        byte[] buffer = new byte[10 * 1024];
                        int read;
                        while ((read = inputStream.read(buffer)) > 0) {
                            out.write(buffer, 0, read);
                        }
                    } else {
                        // 如果不是 JPG 需要编码为 JPG 再保存
                        ESBitmapUtils.ImgDecodeLoadConfig decCfg = new ESBitmapUtils.ImgDecodeLoadConfig(imgPath);
                        Bitmap bitmap = ESBitmapUtils.decodeImg(decCfg);
                        // Other formats are decoded and written as JPEG at quality 70; a decode or
                        // save failure skips the entry.
                        if (bitmap == null || !ESBitmapUtils.saveBitmap(bitmap, dstFullPath, 70)) {
                            // The finally block still runs after this continue; both streams are
                            // null on this branch, so there is nothing to close.
                            continue;
                        }
                    }
                    // Added only once the copy or the save has succeeded.
                    importedPhotos.add(dstFullPath);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // Closes both streams whether or not the copy threw, so a failed copy does not
                    // leave file handles open.
                    if (out != null) {
                        try {
                            out.flush();
                            out.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        // The result keeps the order of the input list, minus the skipped entries, so index i here
        // need not match index i of the input.
        return importedPhotos;
    }

    /**
     * Options for the config-based imports: the source list, the target directory, the size limits
     * and the JPEG quality.
     */
    static public class ImportFilterConfig {
        /**
         * When uris is non-null it is used and filepaths is ignored; at least one of the two must
         * be non-null.
         */
        public List<Uri> uris;
        public List<String> filepaths = null;
        public Context context;
        public String targetDir;
        /**
         * The default quality is 50 unless setSaveQuality changes it.
         */
        public int saveQuality = 50;
        /**
         * The defaults form a 3000 by 4000 bound, which in area mode means a 12,000,000 pixel
         * limit.
         */
        public int maxWidth = 3000;
        public int maxHeight = 4000;
        /**
         * False means the limit is on total area; true means width and height are each bounded,
         * and oversized images are scaled by their longer side.
         */
        boolean maxWithLength = false;
        /**
         * Only the four-argument constructor sets this; it tells the import to delete each source
         * file once its copy exists.
         */
        boolean deleteAfterCopy = false;
        public ImportFilterConfig(Context context, String targetDir) {
            this.context = context;
            this.targetDir = targetDir;
        }

        public ImportFilterConfig(Context context, String targetDir, List<String> filepaths, boolean deleteOriFile) {
            this.context = context;
            this.filepaths = filepaths;
            this.targetDir = targetDir;
            deleteAfterCopy = deleteOriFile;
        }

        public ImportFilterConfig(Context context, List<Uri> uris, String targetDir) {
            this.context = context;
            this.uris = uris;
            this.targetDir = targetDir;
        }

        /**
         * In area mode with the defaults, 4000 by 3000 is 12,000,000, which is not over, so it
         * gives false; in per-side mode the same image gives true, because 4000 is over maxWidth
         * 3000.
         */
        boolean isNeedResize(int w, int h) {
            if (maxWithLength) {
                return !(w <= maxWidth && h <= maxHeight);
            }
            return !(w * h <= maxWidth * maxHeight);
        }

        public ImportFilterConfig setSaveQuality(int quality) {
            this.saveQuality = quality;
            return this;
        }

        public ImportFilterConfig setUris(List<Uri> uris) {
            this.uris = uris;
            return this;
        }

        /**
         * The first argument becomes maxWidth and the second maxHeight.
         */
        public ImportFilterConfig setMaxSize(int f, int s) {
            maxWidth = f;
            maxHeight = s;
            return this;
        }

        public ImportFilterConfig setMaxWithLength(boolean newVal) {
            maxWithLength = newVal;
            return this;
        }
    }

    /**
     * Main import. For each source it resolves a path, reads the image type and size, then writes
     * a new file into targetDir in one of three ways: scaled, re-saved, or copied or re-encoded.
     * It returns the new paths.
     */
    public static List<String> photoImportAppPrivateDirFilter(ImportFilterConfig cfg) {
        List<String> importedPhotos = new ArrayList<>();
        DefaultImageHeaderParser imageHeaderParser = new DefaultImageHeaderParser();
        // 导入来自相册的图片，注意如果检测到来自的图片类型不是JPG类型，需要先保存为JPG格式图片
        int maxCount = (cfg.uris != null) ? cfg.uris.size() : cfg.filepaths.size();
        for (int i = 0; i < maxCount; i++) {
            // The size of the result list before this entry, kept so that later code can tell
            // whether this entry produced a file.
            int importedBefore = importedPhotos.size();
            String imgPath;
            if (cfg.uris != null) {
                Uri uri = cfg.uris.get(i);
                ComExeResult<String> outObj = PathUtils.getPathEx(cfg.context, uri, "jpg");
                if (!outObj.isSuccess) {
                    continue;
                }
                imgPath = outObj.data;
            } else {
                // File paths are used directly, with no URI resolution.
                imgPath = cfg.filepaths.get(i);
            }
            // 将文件按 targetDir 导入，如果不符合标准则重新保存
            FileInputStream fis;
            ImageHeaderParser.ImageType type = ImageHeaderParser.ImageType.UNKNOWN;
            try {
                fis = new FileInputStream(imgPath);
                type = imageHeaderParser.getType(fis);
                fis.close();
            } catch (IOException e) {
                e.printStackTrace();
                continue;
            }
            // 获取图片大小，然后根据图片大小决定是直接还是需要重新保存
            Pair<Size, Integer> pair = new Pair(ESBitmapUtils.getImgSize(imgPath), 0);
            if (!ESBitmapUtils.isImgSizeValid(pair.first)) {
                continue;
            }
            // The resize test follows cfg.maxWithLength: total area, or each side.
            if (cfg.isNeedResize(pair.first.getWidth(), pair.first.getHeight())) {
                // 需要重新保存
                String dstFullPath = cfg.targetDir + NamedMgr.getInstance().newJpgFileName();
                if (cfg.maxWithLength) {
                    //根据指定的拉伸值生成正确的 size
                    Bitmap bitmap = ESBitmapUtils.decodeImg(new ESBitmapUtils.ImgDecodeLoadConfig(imgPath).setis565(true));
                    int w2;
                    int h2;
                    // The longer side is set to its limit and the other is scaled to match: 6000
                    // by 4000 with maxWidth 3000 gives 3000 by 2000, and 3000 by 6000 with
                    // maxHeight 4000 gives 2000 by 4000.
                    if (pair.first.getWidth() > pair.first.getHeight()) {
                        w2 = cfg.maxWidth;
                        h2 = (int) ((float) pair.first.getHeight() * cfg.maxWidth / pair.first.getWidth());
                    } else {
                        h2 = cfg.maxHeight;
                        w2 = (int) ((float) pair.first.getWidth() * cfg.maxHeight / pair.first.getHeight());
                    }

                    // The true argument asks for filtered scaling, which smooths the result.
                    bitmap = Bitmap.createScaledBitmap(bitmap, w2, h2, true);
                    boolean ok = ESBitmapUtils.saveBitmap(bitmap, dstFullPath, cfg.saveQuality);
                    if (ok) {
                        // 将路径添加到文件列表
                        importedPhotos.add(dstFullPath);
                    }
                } else {
                    // In area mode the re-save itself is given the same width and height limits
                    // and the configured quality.
                    boolean ok = ESBitmapUtils.reSaveImgFile(new ESBitmapUtils.ReSaveConfig(cfg.context, imgPath, dstFullPath, cfg.maxWidth, cfg.maxHeight).
                            setImgSize(pair.first).setImgRotate(pair.second).setQuality(cfg.saveQuality));
                    if (ok) {
                        // 将路径添加到文件列表
                        importedPhotos.add(dstFullPath);
                    }
                }
            } else {
                // 直接复制
                FileOutputStream out = null;
                InputStream inputStream = null;
                try {
                    String dstFullPath = cfg.targetDir + NamedMgr.getInstance().newJpgFileName();
                    // Only JPEG is copied as it is; every other type is re-encoded below.
                    if (type == ImageHeaderParser.ImageType.JPEG) {
                        //如果是 JPG 直接复制
                        inputStream = new FileInputStream(new File(imgPath));
                        out = new FileOutputStream(new File(dstFullPath));
                        byte[] buffer = new byte[10 * 1024];
                        int read;
                        while ((read = inputStream.read(buffer)) > 0) {
                            out.write(buffer, 0, read);
                        }
                    } else {
                        // 如果不是 JPG 需要编码为 JPG 再保存
                        ESBitmapUtils.ImgDecodeLoadConfig decCfg = new ESBitmapUtils.ImgDecodeLoadConfig(imgPath).setis565(true);
                        Bitmap bitmap = ESBitmapUtils.decodeImg(decCfg);
                        // A decode or save failure skips the entry, so its source file is not
                        // deleted either.
                        if (bitmap == null || !ESBitmapUtils.saveBitmap(bitmap, dstFullPath, cfg.saveQuality)) {
                            continue;
                        }
                    }
                    // Reached only after the copy loop or the save has finished without an
                    // exception.
                    importedPhotos.add(dstFullPath);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (out != null) {
                        try {
                            out.flush();
                            out.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            // Runs only when this entry was imported, so the source is never deleted without a
            // copy existing.
            if (cfg.deleteAfterCopy && importedPhotos.size() > importedBefore) {
                FileUtil.removeFile(imgPath, null);
            }
        }
        // Paths keep their input order, minus skipped entries.
        return importedPhotos;
    }

    /**
     * A variant that keeps PNG files as PNG instead of converting them to JPEG.
     */
    public static List<String> photoImportAppPrivateDirFilterV1(ImportFilterConfig cfg) {
        List<String> importedPhotos = new ArrayList<>();
        DefaultImageHeaderParser imageHeaderParser = new DefaultImageHeaderParser();
        // 导入来自相册的图片，注意如果检测到来自的图片类型不是JPG或PNG类型，需要先保存为JPG格式图片
        for (int i = 0; i < cfg.uris.size(); i++) {
            Uri uri = cfg.uris.get(i);
            ComExeResult<String> outObj = PathUtils.getPathEx(cfg.context, uri, "jpg");
            if (!outObj.isSuccess) {
                continue;
            }
            String imgPath = outObj.data;
            // 将文件按 targetDir 导入，如果不符合标准则重新保存
            FileInputStream fis;
            ImageHeaderParser.ImageType type = ImageHeaderParser.ImageType.UNKNOWN;
            try {
                fis = new FileInputStream(imgPath);
                type = imageHeaderParser.getType(fis);
                fis.close();
            } catch (IOException e) {
                e.printStackTrace();
                continue;
            }
            // 获取图片大小，然后根据图片大小决定是直接还是需要重新保存
            Pair<Size, Integer> pair = new Pair(ESBitmapUtils.getImgSize(imgPath), 0);
            if (!ESBitmapUtils.isImgSizeValid(pair.first)) {
                continue;
            }
            // Always compares total area, whatever maxWithLength is set to.
            if (pair.first.getHeight() * pair.first.getWidth() > cfg.maxHeight * cfg.maxWidth) {
                // 需要重新保存
                String dstFullPath = cfg.targetDir + NamedMgr.getInstance().newJpgFileName();
                boolean ok = ESBitmapUtils.reSaveImgFile(new ESBitmapUtils.ReSaveConfig(cfg.context, imgPath, dstFullPath, cfg.maxWidth, cfg.maxHeight).
                        setImgSize(pair.first).setImgRotate(pair.second).setQuality(cfg.saveQuality));
                if (ok) {
                    // 将路径添加到文件列表
                    importedPhotos.add(dstFullPath);
                }
            } else {
                // 直接复制
                FileOutputStream out = null;
                InputStream inputStream = null;
                try {
                    String dstFullPath = cfg.targetDir + NamedMgr.getInstance().newJpgFileName();
                    // JPEG and PNG sources, with or without alpha, are byte-copied unchanged.
                    if (type == ImageHeaderParser.ImageType.JPEG || type == ImageHeaderParser.ImageType.PNG || type == ImageHeaderParser.ImageType.PNG_A) {
                        //如果是 JPG 或 PNG 直接复制
                        inputStream = new FileInputStream(new File(imgPath));
                        // PNG copies get a png name so that the extension matches the copied
                        // bytes; the jpg name made just above is replaced.
                        if (type == ImageHeaderParser.ImageType.PNG_A || type == ImageHeaderParser.ImageType.PNG) {
                            //如果是 PNG
                            dstFullPath = cfg.targetDir + NamedMgr.getInstance().newPngFileName();
                        }
                        out = new FileOutputStream(new File(dstFullPath));
                        byte[] buffer = new byte[10 * 1024];
                        int read;
                        while ((read = inputStream.read(buffer)) > 0) {
                            out.write(buffer, 0, read);
                        }
                    } else {
                        // 其他类型需要编码为 JPG 再保存
                        ESBitmapUtils.ImgDecodeLoadConfig decCfg = new ESBitmapUtils.ImgDecodeLoadConfig(imgPath).setis565(true);
                        Bitmap bitmap = ESBitmapUtils.decodeImg(decCfg);
                        if (bitmap == null || !ESBitmapUtils.saveBitmap(bitmap, dstFullPath, cfg.saveQuality)) {
                            continue;
                        }
                    }
                    importedPhotos.add(dstFullPath);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (out != null) {
                        try {
                            out.flush();
                            out.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        // The list can mix jpg and png paths, so callers must not assume JPEG.
        return importedPhotos;
    }
}
