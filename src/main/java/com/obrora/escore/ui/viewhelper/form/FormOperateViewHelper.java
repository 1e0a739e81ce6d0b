/*
 * Gathers the table-recognition screens' actions as static helpers: picking or shooting pictures,
 * preparing imported pictures for the import page, sending pictures to the server to be turned
 * into workbooks, and saving, sharing, opening, renaming, deleting and merging stored forms.
 * Imported pictures go from onActivityResult through a background filter step into
 * startFormRegFromUi, which shrinks or copies them and opens the import page. Recognition goes
 * through startFormReg, which requires login and calls regFormPic for each picture off the UI
 * thread. Stored forms and their file paths come from FormItemMgr.getInstance(), which save,
 * rename, delete and recognition read or change. Background work sits in an AsynWrapViewHelper's
 * run, whose onUiThreadCallback then reads the fields that run set.
 */
package com.obrora.escore.ui.viewhelper.form;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Size;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrora.escore.ActivityRouterConstant;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.escore.ui.CommonDialogHelper;
import com.obrora.escore.ui.viewhelper.AsynWrapViewHelper;
import com.obrora.escore.ESMainActivity;
import com.obrora.escore.FileSaveHelper;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.R;
import com.obrora.escore.http.AppHttpHelper;
import com.obrora.escore.http.bean.ExcelsJointReq;
import com.obrora.escore.http.bean.ExcelsJointRes;
import com.obrora.escore.http.bean.GetFormRegResultRes;
import com.obrora.escore.model.Bean.PicExtendTextData;
import com.obrora.escore.model.NamedMgr;
import com.obrora.escore.model.form.FormItemMgr;
import com.obrora.escore.model.form.bean.FormRegItemEntity;
import com.obrora.escore.model.textreg.CommonTextRegHelper;
import com.obrora.escore.model.textreg.ETextRegType;
import com.obrora.escore.model.textreg.ExcelHelper;
import com.obrora.escore.model.useranalysis.UserActionReport;
import com.obrora.escore.ui.SoftInputHelper;
import com.obrora.escore.ui.share.CommonShareHelper;
import com.obrora.escore.ui.viewhelper.FlutterOpenPageViewHelper;
import com.obrora.escore.ui.viewhelper.IOnPopMoreClickListener;
import com.obrora.escore.ui.viewhelper.LoginCheckViewHelper;
import com.obrora.escore.utils.AlbumImportUtils;
import com.obrora.modbase.BaseActivity;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.BaseFragment;
import com.obrora.modbase.ComExeResult;
import com.obrora.modbase.CommonError;
import com.obrora.modbase.IComExeResultListener;
import com.obrora.modbase.LanMgr;
import com.obrora.modbase.utils.FileUtil;
import com.obrora.modbase.utils.OpenFileUtils;
import com.obrora.modbase.utils.ToastUtil;
import com.obrora.modbase.utils.UIUtils;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 表格相关操作
 */
public class FormOperateViewHelper {
    /**
     * The activity argument is not used; the camera page is opened through
     * FlutterOpenPageViewHelper.
     */
    public static void openCamera(ESMainActivity activity){
        FlutterOpenPageViewHelper.openFormRegCameraPage();
    }
    /**
     * Pairs a picture file with the form recognised from it. formItemEntity stays null until
     * recognition succeeds, and the getters switch from the raw picture to the stored form's files
     * once it is set.
     */
    public static class FormRegPicItem{
        public Size imgSize;
        public String picFilepath;
        public FormRegItemEntity formItemEntity;
        public FormRegPicItem(String picFilepath){
            this.picFilepath =picFilepath;
            // The dimensions are read once here, and isBigPic depends on this value.
            imgSize = ESBitmapUtils.getImgSize(picFilepath);
        }
        public boolean isBigPic(){
           // True when either side is strictly greater than MAXNEEDCROP_LEN. For example,
           // 5000x3000 counts as big, but 4096x4096 does not.
           return imgSize.getWidth()>MAXNEEDCROP_LEN||imgSize.getHeight()>MAXNEEDCROP_LEN;
        }
        public String getPicFilepath(){
            if(formItemEntity ==null){
                return picFilepath;
            }else {
                // Once recognised, the picture path comes from FormItemMgr for the stored form,
                // not from the file given to the constructor.
                return FormItemMgr.getInstance().getFormItemPicFilepath(formItemEntity);
            }
        }

        public String getExcelFilepath(){
            if(formItemEntity==null){
                // Returns an empty string rather than null before recognition, so callers must
                // test for emptiness.
                return "";
            }else {
                return FormItemMgr.getInstance().getFormItemExcelFilepath(formItemEntity);
            }
        }
        public boolean hasReg(){
            if(formItemEntity==null){
                return false;
            }else {
                // A form counts as recognised only when its workbook file name is non-empty.
                return !formItemEntity.excelFilename.isEmpty();
            }
        }
    }
    // 10044: 相册导入请求码
    public static void startFormRegWithImportImg(BaseFragment baseFragment){
        // Opens the album picker from a fragment, allowing up to 20 pictures. The result returns
        // with REQUEST_FORMREG_IMAGE_IMPORT and is handled by the BaseFragment overload of
        // onActivityResult.
        AlbumImportUtils.startAlbumImportFragment(baseFragment, new AlbumImportUtils.ImportConfig(ActivityRouterConstant.REQUEST_FORMREG_IMAGE_IMPORT).setIsCheckExistInApp(true).setMaxNums(20));
    }
    public static void startFormRegWithImportImg(BaseActivity baseActivity){
        // The activity variant of the picker; its result is handled by the BaseActivity overload
        // of onActivityResult.
        AlbumImportUtils.startAlbumImportActivity(baseActivity, new AlbumImportUtils.ImportConfig(ActivityRouterConstant.REQUEST_FORMREG_IMAGE_IMPORT).setIsCheckExistInApp(true).setMaxNums(20));

    }
    /**
     * Recognises the table in one picture on the server (off the UI thread) and keeps the returned
     * workbook with the picture as a new form in FormItemMgr. The result holds the new form (null
     * when FormItemMgr added none), or the error.
     */
    public static ComExeResult<FormRegItemEntity> regFormPic(String picFilepath) {
        ComExeResult<GetFormRegResultRes> regRet = CommonTextRegHelper.getInstance().getFormRegResult(picFilepath, "");
        // Passes the recogniser's own error through unchanged, so startFormReg can stop and report
        // it.
        if (!regRet.isSuccess) {
            return new ComExeResult<>(regRet.commonError);
        }
        // A successful call that carries no workbook data is still turned into a failure, so
        // callers never get a form without a table.
        if (regRet.data == null || TextUtils.isEmpty(regRet.data.excelData)) {
            return new ComExeResult<>(new CommonError(-1, "未识别到表格"));
        }
        // Decodes the returned workbook into a file of its own.
        PicExtendTextData textData = PicExtendTextData.newPicTextData(ETextRegType.ETRT_Form, regRet.data);
        if (!textData.hasExcelFile()) {
            return new ComExeResult<>(new CommonError(-1, "表格保存失败"));
        }
        // The list is read before saveResult so its size can be compared afterwards. The new form
        // is found only if saveResult adds it to this same list.
        List<FormRegItemEntity> formList = FormItemMgr.getInstance().getFormRegItemList();
        int countBefore = formList.size();
        FormItemMgr.getInstance().saveResult(picFilepath, null, textData.getExcelFilepath());
        // saveResult copied the workbook under the form directory.
        FileUtil.removeFile(textData.getExcelFilepath(), null);
        // The last element is taken as the new form only when the list grew. For example, size 3
        // before and 4 after gives index 3. An unchanged size returns success with null data,
        // which startFormReg does not count.
        FormRegItemEntity newItem = formList.size() > countBefore ? formList.get(formList.size() - 1) : null;
        return new ComExeResult<>(newItem);
    }
    /**
     * Recognises each picture in turn (login required): the workbook the server returns is kept
     * with the picture as a new form in FormItemMgr and attached to its item. The first failure
     * stops the run; the result carries the number recognised, with the error when one failed.
     */
    public static void startFormReg(Activity baseActivity,List<FormRegPicItem> waitRegFilepaths,IComExeResultListener<Integer> resultListener){
        // Recognition starts only after login succeeds. onUserCancel is empty, so resultListener
        // is never called when the user cancels login.
        LoginCheckViewHelper.checkAndLogin(baseActivity, new LoginCheckViewHelper.ILoginListener() {
            @Override
            public void onLogSuccess() {
                // run executes in the background and onUiThreadCallback executes after it on the
                // UI thread. That is why regCount and error are fields: one side writes them and
                // the other reads them.
                new AsynWrapViewHelper(baseActivity, "表格识别中...") {
                    int regCount = 0;
                    CommonError error;

                    @Override
                    public void run() {
                        // Pictures are sent one at a time in list order. Items before a failure
                        // keep their new formItemEntity; items after it stay unrecognised.
                        for (FormRegPicItem item : waitRegFilepaths) {
                            // For an item that is already recognised, getPicFilepath returns the
                            // stored form's picture, so that picture is sent for recognition
                            // again.
                            ComExeResult<FormRegItemEntity> regRet = regFormPic(item.getPicFilepath());
                            if (!regRet.isSuccess) {
                                error = regRet.commonError;
                                return;
                            }
                            if (regRet.data != null) {
                                // Writes the new form into the caller's item, so the list passed
                                // in is updated in place.
                                item.formItemEntity = regRet.data;
                                regCount++;
                            }
                        }
                    }
                    @Override
                    public void onUiThreadCallback() {
                        // The count is stored even on error, so the listener can see how many
                        // pictures succeeded before the failure. For example, three pictures where
                        // the second fails gives isSuccess false and data 1.
                        ComExeResult<Integer> result = error == null ? new ComExeResult<>(regCount) : new ComExeResult<>(error);
                        result.data = regCount;
                        resultListener.onResult(result);
                    }
                };
            }

            @Override
            public void onUserCancel() {
            }
        });
    }
    public static void startOneFormReg(Activity baseActivity,FormRegPicItem picItem, String saveImgFilename, IComExeResultListener<String> resultListener){

    }

    /**
     * Side length in pixels above which isBigPic reports a picture as big.
     */
    public static final int MAXNEEDCROP_LEN = 4096;
    public static final int MAXNEEDRESIZE_LEN =3000;
    public static final int MINLEN = 80;
    /**
     * Acts only on the album import request with RESULT_OK. Other request codes and cancelled
     * picks are ignored, so a host can forward every result here.
     */
    public static void onActivityResult(BaseFragment baseFragment,int requestCode, int resultCode, Intent data){
        if(requestCode==ActivityRouterConstant.REQUEST_FORMREG_IMAGE_IMPORT&&resultCode==Activity.RESULT_OK){
            new AsynWrapViewHelper(baseFragment.getBaseActivity(),"预处理中.."){
                @Override
                public void run() {
                    // Imported pictures are filtered into the app cache directory, re-encoded at
                    // quality 75 and bounded to 4000x4000.
                    AlbumImportUtils.ImportFilterConfig config = new AlbumImportUtils.ImportFilterConfig(baseFragment.getBaseActivity(),GlobalSetting.getAppCachePath())
                            .setSaveQuality(75).setMaxSize(4000,4000);
                    // This call is synchronous, which is why it runs inside the background block.
                    List<String> picFiles  =  AlbumImportUtils.photoImportAppPriDirFilterSyn(config,data);
                    // startFormRegFromUi creates another progress helper, so the call is posted
                    // back to the UI thread instead of being made from the worker.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The returned list is copied, so the config holds its own list.
                            startFormRegFromUi(new FormRegFromUiConfig(baseFragment,new ArrayList<>(picFiles)));
                        }
                    });
                }
            };
        }
    }
    /**
     * Same flow as the fragment overload, with the activity hosting both the progress UI and the
     * import page.
     */
    public static void onActivityResult(BaseActivity baseActivity, int requestCode, int resultCode, Intent data){
        if(requestCode==ActivityRouterConstant.REQUEST_FORMREG_IMAGE_IMPORT&&resultCode== Activity.RESULT_OK){
            new AsynWrapViewHelper(baseActivity,"预处理中.."){
                @Override
                public void run() {
                    AlbumImportUtils.ImportFilterConfig config = new AlbumImportUtils.ImportFilterConfig(baseActivity.getBaseActivity(),GlobalSetting.getAppCachePath())
                            .setSaveQuality(75).setMaxSize(4000,4000);
                    List<String> picFiles  =  AlbumImportUtils.photoImportAppPriDirFilterSyn(config,data);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            startFormRegFromUi(new FormRegFromUiConfig(baseActivity,new ArrayList<>(picFiles)));
                        }
                    });
                }
            };
        }
    }

    /**
     * Holds either an activity or a fragment (each constructor sets only one), the picture paths,
     * and whether each picture must be copied before use.
     */
    public static class FormRegFromUiConfig{
        BaseActivity baseActivity;
        BaseFragment baseFragment;
        List<String> picFileList;
        boolean isNeedCopy =false;
        public FormRegFromUiConfig setNeedCopy(boolean need){
            isNeedCopy =need;
            return  this;
        }
        public FormRegFromUiConfig(BaseActivity activity,List<String> picFiles){
            baseActivity = activity;
            picFileList =picFiles;
        }
        public FormRegFromUiConfig(BaseFragment fragment,List<String>picFiles){
            baseFragment=fragment;
            picFileList =picFiles;
        }
        /**
         * Returns null only when neither host was set.
         */
        public Context getContext(){
                if(baseActivity!=null)return baseActivity;
                if(baseFragment!=null)return baseFragment.getContext();
                return null;
        }
    }
    /**
     * Prepares the pictures in the background, then opens the import page with the prepared paths.
     * The page opens only if at least one picture survives, so a selection with no valid files
     * shows nothing.
     */
    public static void startFormRegFromUi(FormRegFromUiConfig config){
        final List<String> validImgFiles = new ArrayList<>();
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // validImgFiles is filled in run and is read only after it finishes, so the page
                // always receives the complete list.
                FlutterOpenPageViewHelper.openFormRegImgsImportPage(validImgFiles);
            }
        };
        // Prefers the activity. With a fragment-only config, the fragment's BaseActivity hosts the
        // progress UI.
        new AsynWrapViewHelper(config.baseActivity!=null?config.baseActivity:config.baseFragment.getBaseActivity(),true){

            @Override
            public void run() {
                // In the default mode, small files are used in place and only large ones are
                // written to new cache files.
                if(!config.isNeedCopy){
                    for (String filepath:config.picFileList) {
                        // Files that fail the validity check are dropped without notice.
                        if(FileSaveHelper.isFileValide(filepath)){
                            // Files larger than 4 MiB (4*1024*1024 = 4194304 bytes) are decoded
                            // with the 565 option and saved again as JPEG at quality 70 under a
                            // fresh cache name. A 4194305-byte file takes this branch; a
                            // 4194304-byte file is used as is.
                            if(FileUtil.getFileSize(filepath)>4*1024L*1024L){
                                Bitmap bitmap = ESBitmapUtils.decodeImg(new ESBitmapUtils.ImgDecodeLoadConfig(filepath).setis565(true));
                                String pathname =  NamedMgr.getInstance().genCacheJpgFilename();
                                ESBitmapUtils.saveBitmapToPrivateDir(new ESBitmapUtils.SaveBitmapPriDirConfig(BaseApplication.getInstance(),bitmap,pathname).setQuality(70));
                                validImgFiles.add(pathname);
                            }else {
                                validImgFiles.add(filepath);
                            }
                        }

                    }
                }else {             //default is not need copy
                    // In copy mode, every valid picture gets its own cache copy with a fresh name.
                    // A picture whose copy throws is skipped and the rest continue.
                    for (String filepath:config.picFileList) {
                        if(FileSaveHelper.isFileValide(filepath)){
                            String pathname =  NamedMgr.getInstance().genCacheJpgFilename();
                            try {
                                FileUtil.copy(filepath,pathname);
                                validImgFiles.add(pathname);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

            }

            @Override
            public void onUiThreadCallback() {
                if(!validImgFiles.isEmpty()){
                    runnable.run();
                }
            }
        }.show("");
    }
    /**
     * 保存操作相关
     */
    public static class OnFormSaveConfig{
        /**
         * Source workbook path. When excelHelper is set, the helper's own file is copied instead,
         * after the helper has saved.
         */
        public String excelFilepath;
        public String filename;
        public ExcelHelper excelHelper;
        /**
         * Builds the config from a stored form, taking the output name from the form and the
         * workbook path from FormItemMgr.
         */
        public OnFormSaveConfig(FormRegItemEntity itemEntity,ExcelHelper excelHelper){
            filename=itemEntity.getFormName();
            excelFilepath=FormItemMgr.getInstance().getFormItemExcelFilepath(itemEntity);
            this.excelHelper =excelHelper;
        }
        /**
         * A config without an ExcelHelper, so the file at excelFilepath is copied exactly as it
         * is.
         */
        public OnFormSaveConfig(String excelFilepath,String filename){
            this.excelFilepath=excelFilepath;
            this.filename=filename;
        }
    }
    public static void onSaveForm(BaseActivity baseActivity, OnFormSaveConfig saveConfig){
        // The existence check looks at excelFilepath even when an ExcelHelper will supply the
        // data.
        if(!FileUtil.isFileExist(saveConfig.excelFilepath)){
            baseActivity.showToast("文件不存在");
            return;
        }
        // The output name is the form name plus ".xlsx"; for example, "Sales" becomes
        // "Sales.xlsx".
        String excelFilename = saveConfig.filename+".xlsx";
        FileSaveHelper.saveExcel(new FileSaveHelper.ExcelSaveConfig(excelFilename) {
            @Override
            public void startSave(OutputStream outputStream) {
                String srcFilepath =saveConfig.excelFilepath;
                // The helper writes its workbook to disk first, so the exported copy includes any
                // changes it holds.
                if(saveConfig.excelHelper!=null){
                    saveConfig.excelHelper.saveExcel();
                    srcFilepath=saveConfig.excelHelper.excelFilepath;
                }
                FileSaveHelper.copyFile(new FileSaveHelper.CopyFileConfig(srcFilepath,outputStream));
                baseActivity.showToast("已保存到 /Download/"+excelFilename);
            }
        });
    }
    /**
     * Exports every given form's workbook in the background, skipping forms whose file is missing.
     * One toast is shown at the end, however many files were written.
     */
    public static void onSaveExcels(BaseActivity baseActivity, List<FormRegItemEntity> formRegPicItems){
       new AsynWrapViewHelper(baseActivity,true){
           @Override
           public void run() {
               for (int i = 0;i<formRegPicItems.size();i++){
                   String excelFilename = formRegPicItems.get(i).getFormName()+".xlsx";
                   String excelFilepath = FormItemMgr.getInstance().getFormItemExcelFilepath(formRegPicItems.get(i));
                   // A missing workbook skips only that form, not the rest of the batch.
                   if(!FileUtil.isFileExist(excelFilepath))
                       continue;
                   FileSaveHelper.saveExcel(new FileSaveHelper.ExcelSaveConfig(excelFilename) {
                       @Override
                       public void startSave(OutputStream outputStream) {
                           FileSaveHelper.copyFile(new FileSaveHelper.CopyFileConfig(excelFilepath,outputStream));
                       }
                   });
               }
           }
           @Override
           public void onUiThreadCallback() {
                baseActivity.showToast("已保存到 /Download/");
           }

       }.show("保存中...");
    }

    public static void onShareForm(BaseActivity baseActivity, OnFormSaveConfig saveConfig){
        // The copy goes to a path built from the app cache path and the form name, for example the
        // cache path followed by "Sales.xlsx". The shared file keeps the form's name.
        String preShareExcelFilepath = GlobalSetting.getAppCachePath()+saveConfig.filename+".xlsx";
        FileSaveHelper.saveExcel(new FileSaveHelper.ExcelSaveConfig(preShareExcelFilepath) {
            @Override
            public void startSave(OutputStream outputStream) {
                String srcFilepath =saveConfig.excelFilepath;
                if(saveConfig.excelHelper!=null){
                    saveConfig.excelHelper.saveExcel();
                    srcFilepath=saveConfig.excelHelper.excelFilepath;
                }
                FileSaveHelper.copyFile(new FileSaveHelper.CopyFileConfig(srcFilepath,outputStream));
                // Sharing starts inside startSave, after the copy into outputStream, so it begins
                // only once the copy call has run.
                CommonShareHelper.shareExcelFile(baseActivity,preShareExcelFilepath);
            }
        });
    }
    /**
     * Same preparation as onShareForm, but the cached copy is handed to OpenFileUtils to be opened
     * rather than shared.
     */
    public static void onOpenForm(BaseActivity baseActivity, OnFormSaveConfig saveConfig){
        String preShareExcelFilepath = GlobalSetting.getAppCachePath()+saveConfig.filename+".xlsx";
        FileSaveHelper.saveExcel(new FileSaveHelper.ExcelSaveConfig(preShareExcelFilepath) {
            @Override
            public void startSave(OutputStream outputStream) {
                String srcFilepath =saveConfig.excelFilepath;
                if(saveConfig.excelHelper!=null){
                    saveConfig.excelHelper.saveExcel();
                    srcFilepath=saveConfig.excelHelper.excelFilepath;
                }
                FileSaveHelper.copyFile(new FileSaveHelper.CopyFileConfig(srcFilepath,outputStream));
                OpenFileUtils.openFile(baseActivity,preShareExcelFilepath);
            }
        });
    }

    /**
     * Shows a 180dp-wide menu next to parentView for one form. Delete and rename go through their
     * dialogs and report code 1 or 2 to the listener.
     */
    public static void showPopWindow(Activity activity, View parentView, FormRegItemEntity itemEntity, IOnPopMoreClickListener listener){
        View menuView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.popupwin_formitem_more, null);
        // measure(0, 0) uses unspecified sizes, letting the menu view work out its natural size
        // before the popup is built.
        menuView.measure(0, 0);
        final PopupWindow popupWindow = new PopupWindow(menuView, UIUtils.dip2px(activity,180), ViewGroup.LayoutParams.WRAP_CONTENT);
        menuView.findViewById(R.id.tv_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        menuView.findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wraps the single form in a one-element list, because the delete dialog takes a
                // list.
                FormOperateViewHelper.showDeleteDialog(activity, new ArrayList<FormRegItemEntity>(){{
                    add(itemEntity);
                }}, listener);
                popupWindow.dismiss();
            }
        });

        menuView.findViewById(R.id.ll_emailmyself).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserActionReport.getInstance().reportEvent(UserActionReport.CUSTOMEVENT.CT_CredentialsItemMailToSelf);
            }
        });
        menuView.findViewById(R.id.tv_rename).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FormOperateViewHelper.showRenameDialog(activity, itemEntity, new CommonDialogHelper.IDialogListener() {
                    @Override
                    public void onComfirm() {
                                // Code 2 signals a completed rename; it is sent only when
                                // renameItem succeeds, because the rename dialog calls onComfirm
                                // only then.
                                listener.onClick(2);
                    }
                });
                popupWindow.dismiss();
            }
        });
        int[] location = new int[2];
        parentView.getLocationOnScreen(location);
        // A focusable popup receives key events, so the back key can close it.
        popupWindow.setFocusable(true);
        // Aligns the popup's right edge with the anchor's right edge, then moves it 6dp right
        // (minus 14dp plus 20dp) and places its top 16dp above the anchor's bottom (plus 4dp minus
        // 20dp). At 3x density, an anchor at x=500 that is 100px wide gives 500-540+100-42+60 =
        // 78.
        popupWindow.showAtLocation(parentView, Gravity.NO_GRAVITY, location[0] - popupWindow.getWidth() + parentView.getWidth()-UIUtils.dip2px(activity,14)+UIUtils.dip2px(activity,20),
                location[1] + parentView.getHeight()+UIUtils.dip2px(activity,4)-UIUtils.dip2px(activity,20));
    }

    /**
     * Deletes only when the positive button is pressed. listener may be null. The delete event is
     * reported as soon as the dialog is shown, whether or not the user confirms.
     */
    public static void showDeleteDialog(Activity activity, List<FormRegItemEntity> itemEntitys, IOnPopMoreClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("确认删除吗?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The whole list is deleted in one call, so the same dialog serves both a single
                // item and a batch.
                FormItemMgr.getInstance().deleteFormItems(itemEntitys);
                if(listener!=null){
                    listener.onClick(1);
                }
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
        UserActionReport.getInstance().reportEvent(UserActionReport.CUSTOMEVENT.CT_CredentialsItemDelete);

    }
    public static void showRenameDialog(Activity activity,FormRegItemEntity itemBean, CommonDialogHelper.IDialogListener listener) {
        final Dialog dialog = new Dialog(activity, R.style.NormalDialogStyle);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_rename, null);
        TextView tv_cancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        TextView tv_confirm = (TextView) contentView.findViewById(R.id.tv_confirm);
        final EditText newName = (EditText) contentView.findViewById(R.id.et_name);
        newName.setText(itemBean.getFormName());
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(true);
        // The minimum height is 23% of the screen height; for example, 2400px gives
        // (int)(2400*0.23f) = 552.
        contentView.setMinimumHeight((int) (UIUtils.getDisplayMetrics(activity).heightPixels * 0.23f));

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Names longer than 200 characters show a toast and return before dismiss, so the
                // dialog stays open for another try.
                if (newName.getText().toString().length() > 200) {
                    ToastUtil.showToast(activity, LanMgr.getString(R.string.nameistoolongtips),Toast.LENGTH_LONG);
                    return;
                } else {
                    // When renameItem returns false, a toast asks for a different name. The dialog
                    // is still dismissed below, so the user must reopen it.
                    if(FormItemMgr.getInstance().renameItem(itemBean,newName.getText().toString())){
                        listener.onComfirm();
                    }else {
                        ToastUtil.showToast(BaseApplication.getInstance(),LanMgr.getString(R.string.nameisexistneedreinput));
                    }
                }
                dialog.dismiss();
                UserActionReport.getInstance().reportEvent(UserActionReport.CUSTOMEVENT.CT_CommonItemRename);
            }
        });
        dialog.show();
        // The keyboard is raised after show, so it attaches to the visible EditText.
        SoftInputHelper.lanuchSoftInput(activity, newName,true);
    }
    /**
     * Counts the forms in a workbook file by delegating to ExcelHelper.
     */
    public static int getFormCount(String excelFilepath){
        return ExcelHelper.getFormCount(excelFilepath);
    }
    /**
     * Opens the merge page with the selected forms.
     */
    public static void onJointExcels(BaseActivity baseActivity,List<FormRegItemEntity> formItemEntities){
        FlutterOpenPageViewHelper.openFormJointPage(formItemEntities);
    }
    /**
     * Merges workbooks on the server after login. Each workbook is read and Base64-encoded, the
     * merged result is decoded into a fresh cache file, and the result page is opened with it.
     * isFinish closes the calling activity, but only on success.
     */
    public static void jointFormToExcelFile(BaseActivity baseActivity, List<FormRegItemEntity> formItemEntities, boolean isFinish){

        LoginCheckViewHelper.checkAndLogin(baseActivity, new LoginCheckViewHelper.ILoginListener() {
            @Override
            public void onLogSuccess() {
                final ArrayList<String> excelFils = new ArrayList<>();
                for (FormRegItemEntity entity:formItemEntities) {
                    // Paths are resolved on the UI thread before the background step, keeping the
                    // input order of the forms.
                    String excelFilepath = FormItemMgr.getInstance().getFormItemExcelFilepath(entity);
                    excelFils.add(excelFilepath);
                }
                // The destination name is generated up front; the success path hands this same
                // path to the result page.
                final String cacheExcelFilepath =  NamedMgr.getInstance().genCacheExcelFilepath();
                new AsynWrapViewHelper(baseActivity,true){
                    String tarFilepath;
                    boolean success = false;
                    String erMsg="";
                    @Override
                    public void run() {
                        //1. excel转base64
                        ExcelsJointReq req = new ExcelsJointReq();
                        // Any read failure stops the whole merge with a read-failure message, and
                        // nothing is sent.
                        for (String filepath:excelFils) {
                            try {
                                FileInputStream fis = new FileInputStream(filepath);
                                //创建一个byte流，存放从FileInputStream读取的字节
                                ByteArrayOutputStream bos = new ByteArrayOutputStream(1024);

                                byte[] b = new byte[1024];
                                int n;
                                // Reads in 1 KiB chunks until read returns -1, collecting the
                                // whole file in memory.
                                while ((n = fis.read(b)) != -1)
                                {
                                    bos.write(b, 0, n);
                                }
                                fis.close();
                                byte[] byteData = bos.toByteArray();
                                // Base64.DEFAULT wraps lines every 76 characters, so each request
                                // entry contains line breaks.
                                String base64 =  Base64.encodeToString(byteData, Base64.DEFAULT);
                                req.excelDataList.add(base64);
                                bos.close();
                            } catch (Exception e) {
                                erMsg="文件读取失败";
                                return;
                            }
                        }
                        // All encoded workbooks go in one request, in the same order as
                        // formItemEntities.
                        ComExeResult<ExcelsJointRes> result = AppHttpHelper.jointExcels(req);
                        // On failure, the error tips from the request are shown as the toast.
                        if(result.isSuccess){         //2.base64转excel
                            try {
                                FileOutputStream fos = new FileOutputStream(cacheExcelFilepath);
                                // The response's excelData is decoded back into bytes and written
                                // over the cache file.
                                byte[] fileByte = Base64.decode(result.data.excelData.getBytes(), Base64.DEFAULT);
                                fos.write(fileByte);
                                fos.flush();
                                fos.close();
                                success = true;
                                tarFilepath = cacheExcelFilepath;
                            } catch (IOException e) {
                                e.printStackTrace();
                                // A write failure leaves success false, so the result page is not
                                // opened and the toast reports the save failure.
                                erMsg="保存失败";
                            }
                        }else {
                            erMsg= result.commonError.errorTips;
                        }
                    }

                    @Override
                    public void onUiThreadCallback() {
                        if(success){
                            // The result page receives the merged file's path under the key
                            // "FilepathKey".
                            ARouter.getInstance().build("/app/FormJointResultActivity").withString("FilepathKey", cacheExcelFilepath).navigation();
                            if(isFinish){
                                baseActivity.finish();
                            }
                        }else {
                            baseActivity.showToast(erMsg);
                        }
                    }
                }.show("合并中...");
            }

            @Override
            public void onUserCancel() {

            }
        });


    }
}
