/*
 * Builds the popup menu and dialogs through which a user acts on image sets, meaning entities that
 * hold a list of image files: share, rename, delete, save to the album or as a zip, merge, and
 * resize. Each entry point inflates a view or a DocShareDialog, and its click handlers pass data
 * changes to ImgMgr, archiving to ZipHelpr, and sharing to CommonShareHelper or a chooser intent.
 * Zip and merge work shows WaitCircleProgressDialog first and dismisses it in the completion or
 * failure callback. Merging runs three steps in order: pick a merge type, pick a name, then merge
 * asynchronously. Resizing runs on a background pool and reports back on the UI thread.
 */
package com.obrora.easyscanner.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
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

import com.obrora.easyscanner.R;
import com.obrora.escore.FileSaveHelper;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.model.Bean.ImgSet;
import com.obrora.escore.model.Bean.ImgSetEntity;
import com.obrora.escore.model.ICommonTaskResultListener;
import com.obrora.escore.model.NamedMgr;
import com.obrora.escore.model.img.ImgMgr;
import com.obrora.escore.model.img.ImgSetHelper;
import com.obrora.escore.ui.CommonDialogHelper;
import com.obrora.escore.ui.CredentialsOperateViewHelper;
import com.obrora.escore.ui.SoftInputHelper;
import com.obrora.escore.ui.ZipHelpr;
import com.obrora.escore.ui.dialog.DocShareDialog;
import com.obrora.escore.ui.dialog.WaitCircleProgressDialog;
import com.obrora.escore.ui.share.CommonShareHelper;
import com.obrora.escore.utils.DirUtils;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.CommonError;
import com.obrora.modbase.ICommonListener;
import com.obrora.modbase.IProgressTaskListener;
import com.obrora.modbase.ModelHander;
import com.obrora.modbase.utils.FileUtil;
import com.obrora.modbase.utils.OpenFileUtils;
import cn.torsavik.magiccameralib.utils.ThreadPollUtils;
import com.obrora.modbase.utils.ToastUtil;
import com.obrora.modbase.utils.UIUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Stateless holder of static UI helpers; every method takes the Activity it draws into, and
 * nothing is kept between calls.
 */
public class ImgSetOperatorViewHelper {
    /**
     * Shows the per-item menu next to anchorView. Share, rename, delete and export are handled
     * here; move and copy are only forwarded to listener, so the caller must supply a non-null
     * listener for those two rows.
     */
    public static void showItemMorePopWindow(final Activity activity, View anchorView, final ImgSetEntity imgSetEntity, final IItemMoreListener listener){
        View contentView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popupwin_imgsetitem_more, null);
        contentView.measure(0, 0);

        // The popup is a fixed 180dp wide, and that width is used below to place its right edge.
        final PopupWindow popupWindow = new PopupWindow(contentView, UIUtils.dip2px(activity, 180), ViewGroup.LayoutParams.WRAP_CONTENT);
        contentView.findViewById(R.id.ll_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImgSetOperatorViewHelper.shareItem(activity, imgSetEntity);
                popupWindow.dismiss();
            }
        });
        contentView.findViewById(R.id.ll_rename).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rename confirm callback does nothing here, so a caller showing this menu
                // gets no notice of a successful rename.
                showRenameDialog(activity, imgSetEntity, new CommonDialogHelper.IDialogListener() {
                    @Override
                    public void onComfirm() {

                    }
                });
                popupWindow.dismiss();
            }
        });
        contentView.findViewById(R.id.ll_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete and export take lists, so the single entity is wrapped in a one-element
                // list; delete passes no select listener, so nothing is told after the deletion.
                showDeleteDialog(activity, new ArrayList<ImgSetEntity>() {{ add(imgSetEntity); }}, null);
                popupWindow.dismiss();
            }
        });
        contentView.findViewById(R.id.ll_exportalbum).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveToAlbum(activity, new ArrayList<ImgSetEntity>() {{ add(imgSetEntity); }});
                popupWindow.dismiss();
            }
        });

        contentView.findViewById(R.id.ll_move).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onMoveItemSelect();
                popupWindow.dismiss();
            }
        });
        contentView.findViewById(R.id.ll_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCopyItemSelect();
                popupWindow.dismiss();
            }
        });

        // Screen coordinates of the anchor, used so the popup can be placed with absolute offsets.
        int[] ptHeat = new int[2];
        anchorView.getLocationOnScreen(ptHeat);
        // Focusable is set before showing so the popup takes input focus while it is open.
        popupWindow.setFocusable(true);
        // x = anchor left + anchor width − popup width + 6dp (−14dp + 20dp), so the popup's right
        // edge sits 6dp right of the anchor's right edge. y = anchor bottom − 16dp (+4dp − 20dp),
        // so it overlaps the anchor's lower part slightly.
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY
                , ptHeat[0] - popupWindow.getWidth() + anchorView.getWidth() - UIUtils.dip2px(activity,14) + UIUtils.dip2px(activity, 20)
                , ptHeat[1] + anchorView.getHeight() + UIUtils.dip2px(activity, 4) - UIUtils.dip2px(activity, 20));

    }

    /**
     * Asks for confirmation and, only on the positive button, deletes every entity in viewItem
     * through ImgMgr. It has no negative button, so cancelling relies on the dialog being
     * dismissed. listener may be null and is then skipped.
     */
    public static void showDeleteDialog(final Activity activity, final List<ImgSetEntity> viewItem, final CredentialsOperateViewHelper.IOnSelectListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("确认删除吗?");
        builder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Deletion happens before the listener runs, so onDeleteConfirm can reload
                        // lists and see the items already gone.
                        ImgMgr.getInstance().deletePhotoEntities(viewItem);
                        if(listener != null){
                            listener.onDeleteConfirm();
                        }
                    }
                });
        Dialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Edits the set's name in a custom dialog prefilled with the current name. The dialog closes,
     * and listener fires, only when ImgMgr accepts the rename; otherwise it stays open for another
     * try.
     */
    public static void showRenameDialog(Activity activity, final ImgSetEntity itemBean, final CommonDialogHelper.IDialogListener listener){
        final Dialog dialog = new Dialog(activity, R.style.NormalDialogStyle);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_rename, null);
        TextView cancel = view.findViewById(R.id.tv_cancel);
        TextView confirm = view.findViewById(R.id.tv_confirm);
        final EditText newName = view.findViewById(R.id.et_name);
        newName.setText(itemBean.imgSetName);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        // Keeps the dialog at least 23% of the screen height; for example, a 2000px-high display
        // gives a 460px minimum.
        view.setMinimumHeight((int) (UIUtils.getDisplayMetrics(activity).heightPixels * 0.23f));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Names longer than 200 characters are rejected before ImgMgr is asked, and the
                // dialog stays open.
                if(newName.getText().toString().length() > 200){
                    ToastUtil.showToast(activity, "名字太长，请重新输入", Toast.LENGTH_LONG);
                    return;
                }

                // A false return from renamePhotoEntity is reported as a name clash, so any other
                // rejection reason inside ImgMgr shows the same message.
                if(ImgMgr.getInstance().renamePhotoEntity(itemBean, newName.getText().toString())){
                    dialog.dismiss();
                    listener.onComfirm();

                }else{
                    ToastUtil.showToast(BaseApplication.getInstance(), "此名字已存在，请换一个名字。");

                }
            }
        });

        dialog.show();
        // Opens the keyboard on the name field after show(), so the field already belongs to a
        // visible window.
        SoftInputHelper.lanuchSoftInput(activity,newName, true);
    }

    /**
     * Offers to share a whole set either as its image files or as a zip of them, built from every
     * item's imgFilename in list order.
     */
    public static void shareItem(Activity activity, final ImgSetEntity imgSetEntity){
        DocShareDialog.ShareType[] types = new DocShareDialog.ShareType[]{DocShareDialog.ShareType.ST_IMG
                , DocShareDialog.ShareType.ST_ZIP
                , DocShareDialog.ShareType.ST_PDF};
        // The third slot replaces ST_PDF, so the array given to the dialog holds ST_IMG, ST_ZIP,
        // ST_ZIP. The same change appears in each share and save method below.
        types[2] = DocShareDialog.ShareType.ST_ZIP;

        final DocShareDialog dialogSelectePicView = new DocShareDialog(activity);
        dialogSelectePicView.setShareTypes(types);
        dialogSelectePicView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogSelectePicView.dismiss();
                switch (v.getId()){
                    case R.id.tv_sharezip:{
                        String title = imgSetEntity.imgSetName;
                        // The zip goes into the app cache directory and is named after the set, so
                        // sharing the same set twice writes to the same path.
                        final String zipFilename = GlobalSetting.getAppCachePath() + title + ".zip";
                        ArrayList<String> onlyOneFile = new ArrayList<String>();
                        for (ImgSet.ImgSetItem item: imgSetEntity.imgSet.imgSetItems) {
                            onlyOneFile.add(item.imgFilename);
                        }
                        // The progress dialog is shown before zipping starts and is dismissed in
                        // both onFinished and onFailed, so it does not stay on screen after either
                        // outcome.
                        WaitCircleProgressDialog.showProgressDialog(activity, "Zip文件生成中");
                        ZipHelpr.zipImg(zipFilename, onlyOneFile, new IProgressTaskListener() {
                            @Override
                            public void onFinished() {
                                WaitCircleProgressDialog.dismiss();
                                // Sharing starts only after the archive is complete, so the
                                // chooser never gets a half-written file.
                                shareZip(activity, zipFilename);

                            }

                            @Override
                            public void onProgress(int progress, int total) {

                            }

                            @Override
                            public void onFailed(CommonError error) {
                                WaitCircleProgressDialog.dismiss();
                                ToastUtil.showToast(activity, error.errorTips);
                            }
                        });
                        break;
                    }
                    case R.id.tv_shareimg:{
                        ArrayList<String> imgFilenames = new ArrayList<>();
                        for (ImgSet.ImgSetItem item: imgSetEntity.imgSet.imgSetItems) {
                            imgFilenames.add(item.imgFilename);
                        }
                        CommonShareHelper.shareImgs(activity, imgFilenames);
                        break;
                    }
                    default:
                        break;
                }
            }
        });

        dialogSelectePicView.show();
    }

    /**
     * Like shareItem, but it shares only the given file paths (for example, a selection within a
     * set); the entity is used only to name the zip.
     */
    public static void shareImgItems(Activity activity, final ArrayList<String> imgitems, final ImgSetEntity imgSetEntity){
        DocShareDialog.ShareType[] types = new DocShareDialog.ShareType[]{DocShareDialog.ShareType.ST_IMG
                , DocShareDialog.ShareType.ST_ZIP
                , DocShareDialog.ShareType.ST_PDF};
        types[2] = DocShareDialog.ShareType.ST_ZIP;

        final DocShareDialog dialogSelectePicView = new DocShareDialog(activity);
        dialogSelectePicView.setShareTypes(types);
        dialogSelectePicView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogSelectePicView.dismiss();
                switch (v.getId()){
                    case R.id.tv_sharezip:{
                        String title = imgSetEntity.imgSetName;
                        // Named after the whole set even though only imgitems are zipped.
                        final String zipFilename = GlobalSetting.getAppCachePath() + title + ".zip";

                        WaitCircleProgressDialog.showProgressDialog(activity,"Zip文件生成中");
                        ZipHelpr.zipImg(zipFilename, imgitems, new IProgressTaskListener() {
                            @Override
                            public void onFinished() {
                                WaitCircleProgressDialog.dismiss();
                                shareZip(activity, zipFilename);

                            }

                            @Override
                            public void onProgress(int progress, int total) {

                            }

                            @Override
                            public void onFailed(CommonError error) {
                                WaitCircleProgressDialog.dismiss();
                                ToastUtil.showToast(activity, error.errorTips);

                            }
                        });
                        break;
                    }
                    case R.id.tv_shareimg:{
                        CommonShareHelper.shareImgs(activity, imgitems);
                        break;
                    }
                    default:
                        break;
                }
            }
        });

        dialogSelectePicView.show();
    }

    /**
     * Sends one zip through the system share sheet. OpenFileUtils supplies the Uri for the file
     * and receives the intent as well.
     */
    public static void shareZip(Activity activity, String zipFilename){
        Intent intent = new Intent(Intent.ACTION_SEND);
        Uri uri = OpenFileUtils.getUri(intent, new File(zipFilename), activity);
        // NEW_TASK lets the chooser start cleanly whatever the launching context is.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setType("application/zip");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        activity.startActivity(Intent.createChooser(intent, "分享ZIP包"));
    }

    /**
     * Save counterpart of shareImgItems: the zip option writes into the documents directory
     * instead of the cache, and the image option copies the chosen files into the album.
     */
    public static void saveToImgItemsAlbum(final Activity activity, final ArrayList<String> imgitems, final ImgSetEntity imgSetEntity){
        DocShareDialog.ShareType[] types = new DocShareDialog.ShareType[]{DocShareDialog.ShareType.ST_IMG
                , DocShareDialog.ShareType.ST_ZIP
                , DocShareDialog.ShareType.ST_PDF};
        types[2] = DocShareDialog.ShareType.ST_ZIP;

        final DocShareDialog dialogSelectePicView = new DocShareDialog(activity);
        dialogSelectePicView.setShareTypes(types);
        dialogSelectePicView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogSelectePicView.dismiss();
                switch (v.getId()){
                    case R.id.tv_sharezip:{
                        String title = imgSetEntity.imgSetName;
                        // Unlike the share paths, the archive is kept in the documents directory
                        // and announced through FileSaveHelper instead of being handed to another
                        // app.
                        final String zipFilename = FileSaveHelper.getDocumentsDir() + title + ".zip";


                        WaitCircleProgressDialog.showProgressDialog(activity, "Zip文件生成中");
                        ZipHelpr.zipImg(zipFilename, imgitems, new IProgressTaskListener() {
                            @Override
                            public void onFinished() {
                                WaitCircleProgressDialog.dismiss();
                                FileSaveHelper.saveFileNotifyChangAndShowTips(zipFilename, true);
                            }

                            @Override
                            public void onProgress(int progress, int total) {

                            }

                            @Override
                            public void onFailed(CommonError error) {
                                WaitCircleProgressDialog.dismiss();
                                ToastUtil.showToast(activity, error.errorTips);

                            }
                        });
                        break;
                    }
                    case R.id.tv_shareimg:{
                        // ImgMgr returns the path it saved to, and only its directory part is
                        // shown to the user.
                        String path = ImgMgr.getInstance().saveItemsToAlbum(imgSetEntity,imgitems);
                        ToastUtil.showToast(BaseApplication.getInstance(), "已保存到:" + DirUtils.getDirNameWithSdcard(path));
                        break;
                    }
                    default:
                        break;
                }
            }
        });

        dialogSelectePicView.show();
    }

    /**
     * Exports one or more whole sets, either as album images or as one combined zip. The zip
     * option reads items.get(0), so items must hold at least one entity.
     */
    public static void saveToAlbum(final Activity activity, final List<ImgSetEntity> items){
        DocShareDialog.ShareType[] types = new DocShareDialog.ShareType[]{DocShareDialog.ShareType.ST_IMG
                , DocShareDialog.ShareType.ST_ZIP
                , DocShareDialog.ShareType.ST_PDF};
        types[2] = DocShareDialog.ShareType.ST_ZIP;

        final DocShareDialog dialogSelectePicView = new DocShareDialog(activity);
        dialogSelectePicView.setShareTypes(types);
        dialogSelectePicView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogSelectePicView.dismiss();
                switch (v.getId()){
                    case R.id.tv_sharezip:{
                        String title = items.get(0).imgSetName;
                        int idx = 1;
                        // Adds further set names, joined with "+", while the current title length
                        // plus the next name stays under 100; the "+" is not counted. Example:
                        // "A", "BB", "CCC" gives 1+2<100 → "A+BB", then 4+3<100 → "A+BB+CCC".
                        // Appending stops at the first name that fails the check, but that set's
                        // images are still zipped.
                        while(idx < items.size() && (title.length() + items.get(idx).imgSetName.length() < 100)){
                            title += "+" + items.get(idx).imgSetName;
                            idx++;
                        }
                        // Every image of every set goes into one archive, in set order and then
                        // item order.
                        final String zipFilename = FileSaveHelper.getDocumentsDir() + title + ".zip";
                        ArrayList<String> onlyOneFile = new ArrayList<String>();
                        for (ImgSetEntity item: items){
                            for (ImgSet.ImgSetItem item2: item.imgSet.imgSetItems){
                                onlyOneFile.add(item2.imgFilename);
                            }

                        }
                        WaitCircleProgressDialog.showProgressDialog(activity, "Zip文件生成中");
                        ZipHelpr.zipImg(zipFilename, onlyOneFile, new IProgressTaskListener() {
                            @Override
                            public void onFinished() {
                                // Here the saved file is announced before the progress dialog is
                                // dismissed, the reverse of saveToImgItemsAlbum.
                                FileSaveHelper.saveFileNotifyChangAndShowTips(zipFilename, true);
                                WaitCircleProgressDialog.dismiss();
                            }

                            @Override
                            public void onProgress(int progress, int total) {

                            }

                            @Override
                            public void onFailed(CommonError error) {
                                WaitCircleProgressDialog.dismiss();
                                ToastUtil.showToast(activity, error.errorTips);
                            }
                        });
                        break;
                    }
                    case R.id.tv_shareimg:{
                        saveDocImgToAlbum(items);
                        break;
                    }
                    default:
                        break;
                }
            }
        });

        dialogSelectePicView.show();
    }
    /**
     * Saves each set to the album one after another on the calling thread. The toast shows only
     * the path returned for the last set.
     */
    static void saveDocImgToAlbum(List<ImgSetEntity> list){
        String savedPath = "";
        for (ImgSetEntity item: list) {
            savedPath = ImgMgr.getInstance().saveToAlbum(item);
        }

        ToastUtil.showToast(BaseApplication.getInstance(), "已保存到:" + DirUtils.getDirNameWithSdcard(savedPath));
    }

    /**
     * Maps items to their image paths in the same order; an empty list gives an empty list.
     */
    public static ArrayList<String> imgSetItemList2fileList(List<ImgSet.ImgSetItem> list){
        ArrayList<String> retV = new ArrayList<>();
        for(ImgSet.ImgSetItem item: list){
            retV.add(item.imgFilename);
        }

        return retV;
    }

    /**
     * Target size for resizeImgs. With ERM_FreeRatio, width and height are used as given; with
     * ERM_FixedRatio, one positive side is kept and the other is derived from each image's aspect
     * ratio.
     */
    public static class ResizeConfig{
        public int width;
        public int height;

        ResizeMode resizeMode;
        /**
         * The default of 90 is always overwritten by the constructor.
         */
        int quality = 90;

        public ResizeConfig(int width, int height, ResizeMode resizeMode, int quality){
            this.quality = quality;
            this.width = width;
            this.height = height;
            this.resizeMode = resizeMode;

        }

        /**
         * Free ratio needs both sides positive; fixed ratio needs at least one. For example, width
         * 800 and height 0 passes only in fixed mode.
         */
        public boolean isValid(){
            if(resizeMode == ResizeMode.ERM_FreeRatio){
                return width > 0 && height > 0;
            }

            return width > 0 || height > 0;
        }
    }
    /**
     * Replaces one item's image with a scaled copy. It returns without change if the file cannot
     * be decoded or already has the exact target size.
     */
    public static void resizeImg(ImgSetEntity imgSetEntity, ImgSet.ImgSetItem item, int newWidth, int newHeight, int quality){
        String oriImgFilename = item.imgFilename;
        Bitmap oriBitmap = BitmapFactory.decodeFile(oriImgFilename);
        if(null == oriBitmap){
            return;
        }

        if(oriBitmap.getWidth() == newWidth && oriBitmap.getHeight() == newHeight){
            return;
        }

        // Filtering is enabled for smoother scaling; the aspect ratio is not kept here, since
        // callers pass the final size.
        Bitmap newBitmap = Bitmap.createScaledBitmap(oriBitmap, newWidth, newHeight, true);
        String newImgFilename = NamedMgr.getInstance().genImgOriFilename();
        ESBitmapUtils.saveBitmap(newBitmap, newImgFilename, quality);
        // The new file is saved and recorded in the item and the entity before the original is
        // removed, so the item never points at a deleted file.
        item.setImgFilename(newImgFilename);
        imgSetEntity.update();
        FileUtil.removeFile(oriImgFilename, null);
    }

    /**
     * Chooses how ResizeConfig sizes are read; see ResizeConfig.
     */
    public enum ResizeMode{
        ERM_FreeRatio,
        ERM_FixedRatio
    }
    /**
     * Resizes the listed items of one set in the background. listener.onFinished is always called:
     * synchronously on the caller's thread when there is nothing valid to do, otherwise posted to
     * the UI thread after every item has been handled.
     */
    public static void resizeImgs(ImgSetEntity imgSetEntity, List<ImgSet.ImgSetItem> imgSetItems, ResizeConfig resizeConfig, ICommonListener listener){
        if(imgSetItems.isEmpty() || !resizeConfig.isValid()){
            listener.onFinished();
            return;
        }

        // File decoding, scaling and saving all run off the UI thread; items and the entity are
        // changed from this worker thread.
        ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                for (ImgSet.ImgSetItem item: imgSetItems){
                    if(resizeConfig.resizeMode == ResizeMode.ERM_FreeRatio){
                        resizeImg(imgSetEntity, item, resizeConfig.width, resizeConfig.height, resizeConfig.quality);

                    }else{
                        Size oriSize = item.getImgSize();
                        int newWidth = 0;
                        int newHeight = 0;
                        if(resizeConfig.width > 0){
                            newWidth = resizeConfig.width;
                            // Height follows the original aspect ratio, computed in float and
                            // truncated. Example: original 1000x750 with width 500 gives
                            // 500*750/1000 = 375.
                            newHeight = (int)((float)newWidth * oriSize.getHeight() / oriSize.getWidth());
                            // An odd result is rounded up to even, so 375 becomes 376. The width
                            // branch below does the same.
                            if(newHeight % 2 == 1){ // 宽高取偶数
                                newHeight += 1;
                            }

                        }else if(resizeConfig.height > 0){
                            newHeight = resizeConfig.height;
                            // Used only when width is not positive; for example, original
                            // 1920x1080 with height 540 gives width 960.
                            newWidth = (int)((float)newHeight * oriSize.getWidth() / oriSize.getHeight());
                            if(newWidth % 2 == 1){
                                newWidth += 1;
                            }
                        }
                        resizeImg(imgSetEntity, item, newWidth, newHeight, resizeConfig.quality);
                    }
                }

                // The completion callback is sent to the UI thread so the listener can touch
                // views.
                ModelHander.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFinished();
                    }
                });

            }
        });
    }

    /**
     * Reports the merge-type choice: true keeps the source sets, false is the option that removes
     * them.
     */
    interface IMergeTypeListener{
        void onMergeType(boolean saveOriginalImgset);
    }
    /**
     * Gives back the name the user confirmed for the merged set.
     */
    interface IMergeDocNameListener{
        void onMergedDocName(String imgSetName);
    }
    /**
     * Merges two or more sets into one new set. It does nothing for fewer than two. The steps run
     * in order: type dialog, name dialog prefilled with the new entity's default name, then
     * ImgMgr's asynchronous merge, after which listener gets the new entity.
     */
    public static void mergeDocItem(final Activity activity, final List<ImgSetEntity> items, final IMergeListener listener){
        if(items.size() <= 1){
            return;
        }

        showMergeTypeDialog(activity, new IMergeTypeListener() {
            @Override
            public void onMergeType(final boolean saveOriginalImgset) {
                // The target entity is created, empty, as soon as a type is chosen, so its default
                // name can prefill the name dialog.
                final ImgSetEntity imgSetEntity = ImgSetHelper.newImgSet(new ArrayList<String>(),false);
                showMergeDocNameEditDialog(activity, imgSetEntity.imgSetName, new IMergeDocNameListener() {
                    @Override
                    public void onMergedDocName(String imgSetName) {
                        // The chosen name is set on the entity before the merge starts.
                        imgSetEntity.imgSetName = imgSetName;

                        WaitCircleProgressDialog.showProgressDialog(activity, "合并中...");
                        ImgMgr.getInstance().mergeDocItemsAsyn(items, imgSetEntity, saveOriginalImgset, new ICommonTaskResultListener() {
                            @Override
                            public void onTaskOver() {
                                WaitCircleProgressDialog.dismiss();
                                listener.onMergeSuccess(imgSetEntity);
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Two-button chooser; each button reports its choice and then closes the dialog. Dismissing it
     * any other way reports nothing.
     */
    public static void showMergeTypeDialog(Activity activity, final IMergeTypeListener listener){
        View view = View.inflate(activity, R.layout.dialog_mergetype, null);
        final android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(activity).setView(view).create();
        view.findViewById(R.id.tv_merge_nodelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onMergeType(true);
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_merge_withdelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onMergeType(false);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Name input for a merged set. It accepts only a non-empty name that ImgMgr does not already
     * know; anything else shows a toast and leaves the dialog open.
     */
    public static void showMergeDocNameEditDialog(Activity activity, String defaultName, final IMergeDocNameListener listener){
        View view = View.inflate(activity, R.layout.dialog_mergeimgsetname, null);
        final EditText docName = view.findViewById(R.id.et_docname);
        docName.setText(defaultName);
        final android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(activity).setView(view).create();
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String inputStr = docName.getText().toString();
                if(TextUtils.isEmpty(inputStr)){
                    ToastUtil.showToast(activity, "输入不能为空");

                }else if(ImgMgr.getInstance().isNameExist(inputStr)){
                    ToastUtil.showToast(activity, "文件名已存在,请重新输入");

                }else{
                    listener.onMergedDocName(inputStr);
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
        SoftInputHelper.lanuchSoftInput(activity, docName, true);
    }

    /**
     * Keeps only the elements that are ImgSetEntity, in their original order; other objects and
     * nulls are dropped.
     */
    public static List<ImgSetEntity> covertObjectToList(List<Object> list){
        List<ImgSetEntity> retList = new ArrayList<>();
        for (Object o : list) {
            if (o instanceof ImgSetEntity) {
                retList.add((ImgSetEntity) o);
            }
        }

        return retList;
    }
    /**
     * Told when a merge completes, with the newly created set.
     */
    public interface IMergeListener{
        void onMergeSuccess(ImgSetEntity item);
    }

    /**
     * Lets the caller handle the menu's move and copy rows, which need screens this helper does
     * not open.
     */
    public interface IItemMoreListener{
        void onMoveItemSelect();
        void onCopyItemSelect();
    }
}
