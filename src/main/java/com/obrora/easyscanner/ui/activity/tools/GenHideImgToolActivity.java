/*
 * Lets the user pick one image to show and one to hide, combines them in native code into a PNG,
 * and then previews, saves or shares that PNG. The album picker is started with request code 10028
 * for the shown image or 10029 for the hidden one. onActivityResult imports the result with the
 * app cache path and stores the single returned path in the matching field. genHideImg decodes
 * both files on a cache thread pool, writes the result file, then posts a caller-supplied callback
 * to the UI thread. Tapping the result preview opens a full-size overlay, which a tap on it or the
 * back key closes.
 */
package com.obrora.easyscanner.ui.activity.tools;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obrora.escore.ui.viewhelper.AsynWrapViewHelper;
import com.obrora.easyscanner.R;
import com.obrora.easyscanner.databinding.ActivityGenHideImgToolBinding;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.FileSaveHelper;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.model.CacheDirMgr;
import com.obrora.escore.ui.dialog.WaitCircleProgressDialog;
import com.obrora.escore.ui.share.CommonShareHelper;
import com.obrora.escore.utils.AlbumImportUtils;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.modbase.utils.AuthorityPermissionUtils;
import com.obrora.modbase.utils.FileUtil;
import cn.torsavik.magiccameralib.utils.ThreadPollUtils;
import com.obrora.pscannerlib.HideImgGenerator;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * ARouter registers this activity under this path, so other screens open it by the path string.
 */
@Route(path = "/mapp/GenHideImgToolActivity")
public class GenHideImgToolActivity extends ESBaseActivity {
    /**
     * 隐藏图片filename
     */
    String hideImgFilename;

    /**
     * 显示图片filename
     */
    String displayImgFilename;

    /**
     * 结果文件名称
     */
    String resultDisplayFilename;

    /**
     * Created in onSetContentView and used for every click, Glide target and visibility check
     * here, including in onBackPressed.
     */
    ActivityGenHideImgToolBinding genHideImgToolBinding;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_gen_hide_img_tool;
    }

    @Override
    public void onSetContentView() {
        genHideImgToolBinding = DataBindingUtil.setContentView(this, getLayoutID());
        // Every click bound in the layout goes through onViewClick, which dispatches on the view
        // id.
        genHideImgToolBinding.setOnViewClicker(this::onViewClick);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks up front for image read and external-storage write permission; reading album picks
        // and writing the DCIM output rely on them.
        permissionRequestLoop(new String[]{AuthorityPermissionUtils.getImgReadPermission(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        });
    }

    void onViewClick(View v ){
        int vId = v.getId();
        if(R.id.iv_hideimg == vId){
            // Request code 10029 marks the hidden image, and onActivityResult uses the same number
            // to fill hideImgFilename. The limit of 1 matches the size() == 1 check there.
            AlbumImportUtils.startAlbumImportActivity(this,
                    new AlbumImportUtils.ImportConfig(10029)
                    .setMaxNums(1));
        }else if(R.id.iv_displayimg == vId){
            // Request code 10028 marks the shown image and fills displayImgFilename in
            // onActivityResult.
            AlbumImportUtils.startAlbumImportActivity(this,
                    new AlbumImportUtils.ImportConfig(10028)
                            .setMaxNums(1));
        }else if(R.id.tv_gen == vId){
            if(!checkSelectImg()){
                return;
            }
            // A preview goes to a temporary PNG in the app cache. The field is set before
            // generation so that the callback and a later tap on the result load this same path.
            resultDisplayFilename = CacheDirMgr.getInstance().getCacheTmpPngFilename();
            genHideImg(resultDisplayFilename, new Runnable() {
                @Override
                public void run() {
                    // Memory and disk caches are skipped so Glide reads the file just written, not
                    // an image it decoded earlier from the same path.
                    Glide.with(getBaseContext())
                            .load(resultDisplayFilename)
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(genHideImgToolBinding.ivResultdisplay);
                }
            });
        }else if(R.id.iv_resultdisplay == vId){
            // Nothing opens until a result has been generated in this activity instance and its
            // file still exists.
            if(resultDisplayFilename == null){
                return;
            }
            if(!FileUtil.isFileExist(resultDisplayFilename)){
                return;
            }
            Glide.with(getBaseContext())
                    .load(resultDisplayFilename)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(genHideImgToolBinding.ivDisplayHideImg);
            // The overlay stays up until the iv_displayHideImg branch or onBackPressed hides it.
            genHideImgToolBinding.ivDisplayHideImg.setVisibility(View.VISIBLE);
        }else if(R.id.tv_saveimg == vId){
            if(!checkSelectImg()){
                return;
            }
            // Saving writes straight into DCIM under a millisecond-timestamp name, so each save
            // makes a new file.
            resultDisplayFilename = FileSaveHelper.getDCIMDir() + System.currentTimeMillis() + ".png";
            genHideImg(resultDisplayFilename, new Runnable() {
                @Override
                public void run() {
                    Glide.with(getBaseContext())
                            .load(resultDisplayFilename)
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(genHideImgToolBinding.ivResultdisplay);
                    // This runs only after saveBitmapPng returned true, so the change notice and
                    // tip refer to a file that was written.
                    FileSaveHelper.saveFileNotifyChangAndShowTips(resultDisplayFilename, true);
                }
            });
        }else if(R.id.tv_imgshare == vId){
            if(!checkSelectImg()){
                return;
            }
            // Sharing also writes a new file into DCIM rather than into the cache, so each share
            // leaves a copy there.
            resultDisplayFilename = FileSaveHelper.getDCIMDir() + System.currentTimeMillis() + ".png";
            genHideImg(resultDisplayFilename, new Runnable() {
                @Override
                public void run() {
                    Glide.with(getBaseContext())
                            .load(resultDisplayFilename)
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(genHideImgToolBinding.ivResultdisplay);
                    CommonShareHelper.shareImg(GenHideImgToolActivity.this, resultDisplayFilename);
                }
            });
        }else if(R.id.iv_displayHideImg == vId){
            // Clearing the Glide request drops the loaded full-size image before the overlay is
            // hidden.
            Glide.with(this).clear(genHideImgToolBinding.ivDisplayHideImg);
            genHideImgToolBinding.ivDisplayHideImg.setVisibility(View.GONE);
        }
    }

    /**
     * Checks run in order: shown path set, hidden path set, shown file exists, hidden file exists.
     * The first failure shows its own toast and returns false, so each click gives at most one
     * message.
     */
    boolean checkSelectImg(){
        if(TextUtils.isEmpty(displayImgFilename)){
            showToast("请选择显示图片");
            return false;
        }
        if(TextUtils.isEmpty(hideImgFilename)){
            showToast("请选择隐藏图片");
            return false;
        }
        if(!FileUtil.isFileExist(displayImgFilename)){
            showToast("显示图片无效，请重新选择");
            return false;
        }
        if(!FileUtil.isFileExist(hideImgFilename)){
            showToast("隐藏图片无效，请重新选择");
            return false;
        }
        return true;
    }

    /**
     * Shows a progress dialog, then does all decoding and writing on a pooled thread. onFinish is
     * posted to the UI thread only when saveBitmapPng returns true, and the worker dismisses the
     * dialog after either outcome.
     */
    void genHideImg(String resultFilename, final Runnable onFinish){
        if(!checkSelectImg()){
            return;
        }
        WaitCircleProgressDialog.showProgressDialog(this, "生成中...");
        ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                // If either decode returns null, nothing is generated and only the
                // unreadable-image toast is posted.
                Bitmap displayBitmap = BitmapFactory.decodeFile(displayImgFilename);
                Bitmap hideBitmap = BitmapFactory.decodeFile(hideImgFilename);
                if(displayBitmap != null  && hideBitmap != null){
                    // The output takes the shown image's size: a 1080x1920 shown picture gives a
                    // 1080x1920 ARGB_8888 result, whatever size the hidden image has.
                    Bitmap generateBitmap = Bitmap.createBitmap(displayBitmap.getWidth(), displayBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                    // With premultiplication off, the colour values the native code writes are
                    // kept as given and are not scaled by their alpha.
                    generateBitmap.setPremultiplied(false);
                    // The native call reads both source bitmaps and fills generateBitmap, which is
                    // then written to resultFilename.
                    HideImgGenerator.nativeHideImgGenerate(displayBitmap, hideBitmap, generateBitmap);
                    // onFinish runs only when the result file could be created.
                    boolean saved = saveBitmapPng(generateBitmap, resultFilename);
                    // The result bitmap is released straight after writing, because the UI
                    // callback reloads the image from the file.
                    ESBitmapUtils.safeReleaseBitmap(generateBitmap);
                    if(saved){
                        runOnUiThread(onFinish);
                    }else{
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showToast("图片保存失败");
                            }
                        });
                    }
                }else{
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showToast("无法解析图片，请重新选择");
                        }
                    });
                }
                // Both sources are released after either branch, before the dialog is dismissed.
                ESBitmapUtils.safeReleaseBitmap(displayBitmap);
                ESBitmapUtils.safeReleaseBitmap(hideBitmap);
                WaitCircleProgressDialog.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes follow the same flow: AsynWrapViewHelper runs run() first, then
        // onUiThreadCallback, which stores the path and shows a thumbnail.
        if (requestCode == 10028) {
            if (resultCode == Activity.RESULT_OK) {
                new AsynWrapViewHelper(this, true) {
                    List<String> selectFiles = new ArrayList<>();

                    @Override
                    public void run() {
                        // The Matisse result URIs are turned into file paths by the album import
                        // helper, using the app cache path.
                        selectFiles = AlbumImportUtils.photoImportAppPrivateDirFilter(new AlbumImportUtils.ImportFilterConfig(getBaseContext(), Matisse.obtainResult(data), GlobalSetting.getAppCachePath()));
                    }

                    @Override
                    public void onUiThreadCallback() {
                        // Only exactly one returned path is accepted. With zero or several, the
                        // earlier selection and thumbnail stay as they were.
                        if(selectFiles.size() == 1){
                            displayImgFilename = selectFiles.get(0);
                            Glide.with(getBaseContext())
                                    .load(selectFiles.get(0))
                                    .into(genHideImgToolBinding.ivDisplayimg);
                        }
                    }
                }.show("");
            }
        } else if (requestCode == 10029) {
            if (resultCode == Activity.RESULT_OK) {
                new AsynWrapViewHelper(this, true) {
                    List<String> selectFiles = new ArrayList<>();

                    @Override
                    public void run() {
                        selectFiles = AlbumImportUtils.photoImportAppPrivateDirFilter(new AlbumImportUtils.ImportFilterConfig(getBaseContext(), Matisse.obtainResult(data), GlobalSetting.getAppCachePath()));
                    }

                    @Override
                    public void onUiThreadCallback() {
                        if(selectFiles.size() == 1){
                            hideImgFilename = selectFiles.get(0);
                            Glide.with(getBaseContext())
                                    .load(selectFiles.get(0))
                                    .into(genHideImgToolBinding.ivHideimg);
                        }
                    }
                }.show("");
            }
        }
    }

    /**
     * createNewFile returns false without throwing when the file already exists, and the stream
     * then overwrites it. The method returns false only when createNewFile throws. An IOException
     * during writing is printed, and true is still returned. PNG is lossless, so the quality value
     * of 100 has no effect on the output.
     */
    public static boolean saveBitmapPng(Bitmap bm, String filePath) {
        //指定我们想要存储文件的地址
        File targetFile = new File(filePath);
        //判断图片文件是否存在，如果不存在就创建一个新文件
        try {
            targetFile.createNewFile();
        } catch (IOException e) {
             return false;
        }
        OutputStream outStream = null;
        try {
            //创建一个文件输出流
            outStream = new FileOutputStream(targetFile);
            //将位图信息压缩到指定输出流中
            bm.compress(Bitmap.CompressFormat.PNG, 100, outStream);
            //刷新输出流
            outStream.flush();
            //关闭输出流
            outStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // While the full-size overlay is visible, the first back press only hides it, and the next
        // one leaves the activity.
        if(genHideImgToolBinding.ivDisplayHideImg.getVisibility() == View.VISIBLE){
            genHideImgToolBinding.ivDisplayHideImg.setVisibility(View.GONE);
            return;
        }
        super.onBackPressed();
    }
}
