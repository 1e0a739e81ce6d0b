package com.obrora.escore.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.R;
import com.obrora.escore.databinding.DialogAddtodocitypeBinding;
import com.obrora.escore.databinding.DialogCopymovepicitemovertypeBinding;
import com.obrora.escore.databinding.DialogMergedocnameBinding;
import com.obrora.escore.databinding.DialogMergetypeBinding;
import com.obrora.escore.databinding.DialogPdfimportprogressBinding;
import com.obrora.escore.model.Bean.DocItemEntity;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.model.DocDetectHelper;
import com.obrora.escore.model.DocItemHelper;
import com.obrora.escore.model.ICommonTaskResultListener;
import com.obrora.escore.model.esdoc.CommonDocItemMgr;
import com.obrora.escore.model.esdoc.ESDocLabelMgr;
import com.obrora.escore.ui.bean.DocItemChangeEvent;
import com.obrora.escore.ui.dialog.WaitCircleProgressDialog;
import com.obrora.escore.ui.viewhelper.PdfToImgViewHelper;
import com.obrora.escore.utils.AlbumImportUtils;
import com.obrora.escore.utils.DirUtils;
import com.obrora.modbase.BaseActivity;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.ComExeResult;
import com.obrora.modbase.IComExeResultListener;
import com.obrora.modbase.LanMgr;
import com.obrora.modbase.ModelHander;
import com.obrora.modbase.utils.FileUtil;
import com.obrora.modbase.utils.SPHelperUtils;
import com.obrora.modbase.utils.ToastUtil;
import com.obrora.modbase.utils.UIUtils;
import com.obrora.pscannerlib.ImageFilterProcessor;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import cn.torsavik.magiccameralib.utils.ThreadPollUtils;

/**
 * The operations on common documents that the document list, the page list and the import paths
 * share: delete (to the recycle bin or for good), rename, merge, save to the album, open the
 * previous / next document, where to put added pages, and importing a PDF or a zip of pictures as
 * a new document.
 */
public class CommonDocOperateViewHelper {
    static final String TAG = "CommonDocOperateViewHelper";

    static final String SP_ADDTODOC_NOTIPS = "CommonDocOp_AddToDocNoTips";
    static final String SP_ADDTODOC_FRONT = "CommonDocOp_AddToDocFront";
    static final String SP_AFTERCOPYMOVE_NOTIPS = "CommonDocOp_AfterCopyMoveNoTips";
    static final String SP_AFTERCOPYMOVE_AHEAD = "CommonDocOp_AfterCopyMoveAhead";

    public interface IAddToDocTypeListener {
        /**
         * @param isAddFront the new pages go before the existing ones
         */
        void onAddToType(boolean isAddFront);
    }

    public interface IAfterCopyOrMoveTypeListener {
        /**
         * Stay in the source document.
         */
        void onBack();

        /**
         * Open the target document.
         */
        void onAhead();
    }

    public interface IPdfImportListener {
        void onImportCompleted(DocItemHelper docItemHelper);
    }

    public interface IPdfPwdInputCheck {
        /**
         * @return true when pwd opens the file (the dialog then closes)
         */
        boolean onCheckPwd(String pwd);

        void onCancel();
    }

    public interface IMergeListener {
        void onMergeSuccess(DocItemEntity resultDocItem);
    }

    /**
     * The documents among a mixed selection (folders and helper rows are dropped).
     */
    public static List<DocItemEntity> covertObjectToList(List<?> objectList) {
        List<DocItemEntity> entityList = new ArrayList<>();
        if (objectList == null) {
            return entityList;
        }
        for (Object item : objectList) {
            if (item instanceof DocItemEntity) {
                entityList.add((DocItemEntity) item);
            }
        }
        return entityList;
    }

    // ------------------------------------------------------------------ delete

    /**
     * Deletes documents after confirming. Documents outside the recycle bin can instead be moved
     * there (they can be restored from it); documents already in it are only deleted for good.
     * listener.onDeleteConfirm runs once the documents are gone from the list.
     */
    public static void showDeleteDialog(final Activity activity, final List<DocItemEntity> docItemList,
                                        final CredentialsOperateViewHelper.IOnSelectListener listener) {
        if (docItemList == null || docItemList.isEmpty()) {
            ToastUtil.showToast(activity, LanMgr.getString(R.string.pleaseselectitemfordelete));
            return;
        }
        boolean allInRecycleBin = true;
        for (DocItemEntity entity : docItemList) {
            if (!CommonDocItemMgr.getInstance().isInRecycleBin(entity)) {
                allInRecycleBin = false;
                break;
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(allInRecycleBin ? "彻底删除后无法恢复，确认删除所选的 " + docItemList.size() + " 个文档吗？"
                : "确认删除所选的 " + docItemList.size() + " 个文档吗？移到回收站的文档可以恢复。");
        builder.setPositiveButton(allInRecycleBin ? LanMgr.getString(R.string.determine) : "彻底删除", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                WaitCircleProgressDialog.showProgressDialog(activity, LanMgr.getString(R.string.deleting));
                CommonDocItemMgr.getInstance().deleteItemsAsyn(new ArrayList<>(docItemList), new ICommonTaskResultListener() {
                    @Override
                    public void onTaskOver() {
                        WaitCircleProgressDialog.dismiss();
                        if (listener != null) {
                            listener.onDeleteConfirm();
                        }
                    }
                });
            }
        });
        builder.setNegativeButton(LanMgr.getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        if (!allInRecycleBin) {
            builder.setNeutralButton("移到回收站", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    List<DocItemEntity> toMove = new ArrayList<>();
                    for (DocItemEntity entity : docItemList) {
                        if (!CommonDocItemMgr.getInstance().isInRecycleBin(entity)) {
                            toMove.add(entity);
                        }
                    }
                    CommonDocItemMgr.getInstance().moveToRecycleBin(toMove);
                    if (listener != null) {
                        listener.onDeleteConfirm();
                    }
                }
            });
        }
        builder.create().show();
    }

    /**
     * Deletes pages of a document after confirming: to the recycle bin (a "deleted pages" document
     * there) or for good. The document itself stays, even when empty.
     */
    public static void showDeletePicItemsDialog(final Activity activity, final DocItemEntity docItemEntity,
                                                final List<DocPicItemEntity> picItemList,
                                                final CredentialsOperateViewHelper.IOnSelectListener listener) {
        if (picItemList == null || picItemList.isEmpty()) {
            ToastUtil.showToast(activity, LanMgr.getString(R.string.pleaseselectitemfordelete));
            return;
        }
        final List<DocPicItemEntity> deleteList = new ArrayList<>(picItemList);
        final boolean inRecycleBin = CommonDocItemMgr.getInstance().isInRecycleBin(docItemEntity);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(inRecycleBin ? "彻底删除后无法恢复，确认删除所选的 " + deleteList.size() + " 张图片吗？"
                : "确认删除所选的 " + deleteList.size() + " 张图片吗？移到回收站的图片可以恢复。");
        builder.setPositiveButton(inRecycleBin ? LanMgr.getString(R.string.determine) : "彻底删除", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                new DocItemHelper(docItemEntity).deletePicItem(deleteList);
                docItemEntity.refreshModifyTime(true);
                CommonDocItemMgr.getInstance().updateList();
                if (listener != null) {
                    listener.onDeleteConfirm();
                }
            }
        });
        builder.setNegativeButton(LanMgr.getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        if (!inRecycleBin) {
            builder.setNeutralButton("移到回收站", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    WaitCircleProgressDialog.showProgressDialog(activity, LanMgr.getString(R.string.deleting));
                    ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
                        @Override
                        public void run() {
                            CommonDocItemMgr.getInstance().movePicItemToRecycleBin(docItemEntity, deleteList);
                            ModelHander.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    WaitCircleProgressDialog.dismiss();
                                    CommonDocItemMgr.getInstance().updateList();
                                    if (listener != null) {
                                        listener.onDeleteConfirm();
                                    }
                                }
                            });
                        }
                    });
                }
            });
        }
        builder.create().show();
    }

    // ------------------------------------------------------------------ rename

    /**
     * Rename dialog filled with the current name; listener runs only when the rename succeeded
     * (the name must be new in the document's folder and at most 200 characters).
     */
    public static void showRenameDialog(final Activity activity, final DocItemEntity itemBean,
                                        final CommonDialogHelper.IDialogListener listener) {
        final Dialog dialog = new Dialog(activity, R.style.NormalDialogStyle);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_rename, null);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        final EditText etName = view.findViewById(R.id.et_name);
        etName.setText(itemBean.getDocName());
        etName.setSelection(etName.getText().length());
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        view.setMinimumHeight((int) (UIUtils.getDisplayMetrics(activity).heightPixels * 0.23f));
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String newName = etName.getText().toString().trim();
                if (TextUtils.isEmpty(newName)) {
                    ToastUtil.showToast(activity, "名字不能为空");
                    return;
                }
                if (newName.length() > 200) {
                    ToastUtil.showToast(activity, LanMgr.getString(R.string.nameistoolongtips), Toast.LENGTH_LONG);
                    return;
                }
                if (FileUtil.filenameContainSpecChar(newName)) {
                    ToastUtil.showToast(activity, "名字不能包含特殊字符" + FileUtil.specCharStr);
                    return;
                }
                if (newName.equals(itemBean.getDocName())) {
                    dialog.dismiss();
                    return;
                }
                if (!CommonDocItemMgr.getInstance().renameDocEntity(itemBean, newName)) {
                    ToastUtil.showToast(BaseApplication.getInstance(), LanMgr.getString(R.string.nameisexistneedreinput));
                } else if (listener != null) {
                    listener.onComfirm();
                }
                dialog.dismiss();
            }
        });
        dialog.show();
        SoftInputHelper.lanuchSoftInput(activity, etName, true);
    }

    // ------------------------------------------------------------------ album

    /**
     * Copies the pages of the documents into the album (DCIM), off the UI thread.
     */
    public static void saveToAlbum(final Activity activity, final List<DocItemEntity> docItemList) {
        if (docItemList == null || docItemList.isEmpty()) {
            ToastUtil.showToast(activity, LanMgr.getString(R.string.pleaseselectitemforresave));
            return;
        }
        final List<DocItemEntity> saveList = new ArrayList<>(docItemList);
        Runnable save = new Runnable() {
            @Override
            public void run() {
                WaitCircleProgressDialog.showProgressDialog(activity, "保存中...");
                ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
                    @Override
                    public void run() {
                        String outDir = "";
                        for (DocItemEntity item : saveList) {
                            outDir = CommonDocItemMgr.getInstance().saveToAlbum(item);
                        }
                        final String dir = outDir;
                        ModelHander.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                WaitCircleProgressDialog.dismiss();
                                ToastUtil.showToast(BaseApplication.getInstance(),
                                        LanMgr.getString(R.string.hassaveto) + ":" + DirUtils.getDirNameWithSdcard(dir));
                            }
                        });
                    }
                });
            }
        };
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).runWithPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, save, new Runnable() {
                @Override
                public void run() {
                    ToastUtil.showToast(activity, LanMgr.getString(R.string.nopermissiontips));
                }
            });
        } else {
            save.run();
        }
    }

    // ------------------------------------------------------------------ merge

    /**
     * Merges the documents into a new one: first whether the originals are kept, then the new
     * name (and whether each source name is kept in the remark of its first page). listener gets
     * the new document.
     */
    public static void mergeDocItem(final Activity activity, final List<DocItemEntity> docItemList, final IMergeListener listener) {
        if (docItemList == null || docItemList.size() < 2) {
            ToastUtil.showToast(activity, LanMgr.getString(R.string.pleaseselectmultidocument));
            return;
        }
        final DialogMergetypeBinding typeBinding = DialogMergetypeBinding.inflate(LayoutInflater.from(activity));
        final AlertDialog typeDialog = new AlertDialog.Builder(activity).setView(typeBinding.getRoot()).create();
        typeBinding.tvMergeNodelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typeDialog.dismiss();
                showMergeNameDialog(activity, docItemList, true, listener);
            }
        });
        typeBinding.tvMergeWithdelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typeDialog.dismiss();
                showMergeNameDialog(activity, docItemList, false, listener);
            }
        });
        typeDialog.show();
    }

    static void showMergeNameDialog(final Activity activity, final List<DocItemEntity> docItemList, final boolean saveOriginal,
                                    final IMergeListener listener) {
        final DialogMergedocnameBinding nameBinding = DialogMergedocnameBinding.inflate(LayoutInflater.from(activity));
        final AlertDialog nameDialog = new AlertDialog.Builder(activity).setView(nameBinding.getRoot()).create();
        final String defaultName = CommonDocItemMgr.getInstance().newEmptyCommonItem().getDocName();
        nameBinding.etDocname.setText(defaultName);
        nameBinding.cbUsethreedocname.setOnCheckedChangeListener((buttonView, isChecked) ->
                nameBinding.etDocname.setText(isChecked ? joinFirstNames(docItemList, 3) : defaultName));
        nameBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nameDialog.dismiss();
            }
        });
        nameBinding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = nameBinding.etDocname.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.showToast(activity, "名字不能为空");
                    return;
                }
                if (name.length() > 200) {
                    ToastUtil.showToast(activity, LanMgr.getString(R.string.nameistoolongtips), Toast.LENGTH_LONG);
                    return;
                }
                nameDialog.dismiss();
                final DocItemEntity newItem = CommonDocItemMgr.getInstance().newEmptyCommonItem(true);
                CommonDocItemMgr.getInstance().renameDocEntity(newItem, name);
                CommonDocItemMgr.DocMergeConfig config = new CommonDocItemMgr.DocMergeConfig(new ArrayList<>(docItemList), newItem, saveOriginal);
                config.retainDocName = nameBinding.cbRetaindocname.isChecked();
                WaitCircleProgressDialog.showProgressDialog(activity, "合并中...");
                CommonDocItemMgr.getInstance().mergeDocItemsAsyn(config, new ICommonTaskResultListener() {
                    @Override
                    public void onTaskOver() {
                        CommonDocItemMgr.getInstance().updateList();
                        WaitCircleProgressDialog.dismiss();
                        if (listener != null) {
                            listener.onMergeSuccess(newItem);
                        }
                    }
                });
            }
        });
        nameDialog.show();
    }

    static String joinFirstNames(List<DocItemEntity> docItemList, int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < docItemList.size() && i < count; i++) {
            if (sb.length() > 0) {
                sb.append('_');
            }
            sb.append(docItemList.get(i).getDocName());
        }
        return sb.toString();
    }

    // ------------------------------------------------------------------ navigation

    /**
     * Makes docItemEntity the current document; the open page list switches to it, or the page
     * list opens when none is showing.
     */
    public static void openDoc(DocItemEntity docItemEntity) {
        if (docItemEntity == null) {
            return;
        }
        CommonDocItemMgr.getInstance().setCurDocItem(docItemEntity);
        if (EventBus.getDefault().hasSubscriberForEvent(DocItemChangeEvent.class)) {
            EventBus.getDefault().post(new DocItemChangeEvent());
        } else {
            ARouter.getInstance().build("/app/DocPhotoListActivity").navigation();
        }
    }

    /**
     * Asks whether added pages go before or after the existing ones. With "don't ask again"
     * checked, the choice is remembered and used directly next time.
     */
    public static void showAddToDocType(Activity activity, final IAddToDocTypeListener listener) {
        if (SPHelperUtils.getBoolean(SP_ADDTODOC_NOTIPS, false)) {
            listener.onAddToType(SPHelperUtils.getBoolean(SP_ADDTODOC_FRONT, false));
            return;
        }
        final DialogAddtodocitypeBinding binding = DialogAddtodocitypeBinding.inflate(LayoutInflater.from(activity));
        final AlertDialog dialog = new AlertDialog.Builder(activity).setView(binding.getRoot()).create();
        binding.tvAddtofront.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                rememberChoice(binding.cbNotips.isChecked(), SP_ADDTODOC_NOTIPS, SP_ADDTODOC_FRONT, true);
                listener.onAddToType(true);
            }
        });
        binding.tvAddtoback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                rememberChoice(binding.cbNotips.isChecked(), SP_ADDTODOC_NOTIPS, SP_ADDTODOC_FRONT, false);
                listener.onAddToType(false);
            }
        });
        dialog.show();
    }

    /**
     * After pages were copied or moved: stay (onBack) or open the target document (onAhead). The
     * answer can be remembered like in showAddToDocType.
     */
    public static void showIsBackWhenCopyOrMovePicItem(Activity activity, final IAfterCopyOrMoveTypeListener listener) {
        if (SPHelperUtils.getBoolean(SP_AFTERCOPYMOVE_NOTIPS, false)) {
            if (SPHelperUtils.getBoolean(SP_AFTERCOPYMOVE_AHEAD, true)) {
                listener.onAhead();
            } else {
                listener.onBack();
            }
            return;
        }
        final DialogCopymovepicitemovertypeBinding binding = DialogCopymovepicitemovertypeBinding.inflate(LayoutInflater.from(activity));
        final AlertDialog dialog = new AlertDialog.Builder(activity).setView(binding.getRoot()).setCancelable(false).create();
        binding.tvBackopen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                rememberChoice(binding.cbNotips.isChecked(), SP_AFTERCOPYMOVE_NOTIPS, SP_AFTERCOPYMOVE_AHEAD, false);
                listener.onBack();
            }
        });
        binding.tvOpennew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                rememberChoice(binding.cbNotips.isChecked(), SP_AFTERCOPYMOVE_NOTIPS, SP_AFTERCOPYMOVE_AHEAD, true);
                listener.onAhead();
            }
        });
        dialog.show();
    }

    static void rememberChoice(boolean noTips, String noTipsKey, String choiceKey, boolean choice) {
        if (noTips) {
            SPHelperUtils.save(noTipsKey, true);
            SPHelperUtils.save(choiceKey, choice);
        }
    }

    // ------------------------------------------------------------------ PDF

    static Intent newPdfPickIntent() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/pdf");
        return intent;
    }

    /**
     * Lets the user pick a PDF; the answer (its Uri in getData()) comes to onActivityResult with
     * requestCode.
     */
    public static void selectPdfFromSDCard(Activity activity, int requestCode) {
        try {
            activity.startActivityForResult(newPdfPickIntent(), requestCode);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showToast(activity, "没有可以选择文件的应用");
        }
    }

    public static void selectPdfFromSDCard(Fragment fragment, int requestCode) {
        try {
            fragment.startActivityForResult(newPdfPickIntent(), requestCode);
        } catch (ActivityNotFoundException e) {
            if (fragment.getContext() != null) {
                ToastUtil.showToast(fragment.getContext(), "没有可以选择文件的应用");
            }
        }
    }

    public static void showPdfPwdInputDialog(Activity activity, String filePath, IPdfPwdInputCheck pwdCheck) {
        PdfToImgViewHelper.showPdfPwdInputDialog(activity, filePath, pwdCheck);
    }

    /**
     * Imports the pages of the PDF at pdfPath as a new common document named after the file
     * (asking for the password of a protected file); listener gets the new document.
     */
    public static void startImportPdf(final Activity activity, final String pdfPath, final IPdfImportListener listener) {
        if (!(activity instanceof BaseActivity)) {
            ToastUtil.showToast(BaseApplication.getInstance(), LanMgr.getString(R.string.unknowerror));
            return;
        }
        CommonDocItemMgr.getInstance().reset();
        final DocItemHelper docItemHelper = CommonDocItemMgr.getInstance().getCurDocItem();
        PdfToImgViewHelper.startImportPdfToDoc((BaseActivity) activity, pdfPath, docItemHelper, new IComExeResultListener<String>() {
            @Override
            public void onResult(ComExeResult<String> result) {
                if (!result.isSuccess) {
                    if (result.commonError != null) {
                        ToastUtil.showToast(activity, result.commonError.errorTips);
                    }
                    return;
                }
                nameAfterFile(docItemHelper, pdfPath);
                CommonDocItemMgr.getInstance().updateList();
                if (listener != null) {
                    listener.onImportCompleted(docItemHelper);
                }
            }
        });
    }

    static void nameAfterFile(DocItemHelper docItemHelper, String filePath) {
        DocItemEntity entity = docItemHelper.getItemEntity();
        String fileName = FileUtil.getFileNameWithoutExtension(FileUtil.getFileNameWithoutDir(filePath));
        if (entity != null && !TextUtils.isEmpty(fileName)) {
            // A name already used in the folder keeps the default name.
            CommonDocItemMgr.getInstance().renameDocEntity(entity, fileName);
        }
    }

    /**
     * The pictures in a zip (jpg, jpeg, png, webp, bmp; in the order of their names) become the
     * pages of a new common document named after the zip, which then opens.
     */
    public static void onImportWithImgZipFile(final Activity activity, final String zipPath) {
        WaitCircleProgressDialog.showProgressDialog(activity, LanMgr.getString(R.string.importing));
        ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                final List<String> imgFiles = unzipImages(zipPath);
                List<String> imported = new ArrayList<>();
                if (!imgFiles.isEmpty()) {
                    imported = AlbumImportUtils.photoImportAppPrivateDirFilter(
                            new AlbumImportUtils.ImportFilterConfig(activity, GlobalSetting.getOriginalPicPath(), imgFiles, true));
                }
                final List<String> importedFiles = imported;
                ModelHander.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        WaitCircleProgressDialog.dismiss();
                        if (importedFiles.isEmpty()) {
                            ToastUtil.showToast(activity, LanMgr.getString(R.string.novalidpics));
                            return;
                        }
                        if (activity.isFinishing() || activity.isDestroyed()) {
                            return;
                        }
                        ESDocLabelMgr.setCurLabelType(ESDocLabelMgr.commonDocLable);
                        CommonDocItemMgr.getInstance().reset();
                        final DocItemHelper docItemHelper = CommonDocItemMgr.getInstance().getCurDocItem();
                        AlbumImportUtils.showImportProgressDialog(activity, importedFiles,
                                new DocDetectHelper.DocTaskConfig(false, ImageFilterProcessor.FilterType.FT_NORMAL),
                                new AlbumImportUtils.IAlbumImportListener() {
                                    @Override
                                    public void onImportOver() {
                                        nameAfterFile(docItemHelper, zipPath);
                                        CommonDocItemMgr.getInstance().updateList();
                                        CommonDocItemMgr.getInstance().setCurDocItem(docItemHelper);
                                        ARouter.getInstance().build("/app/DocPhotoListActivity").navigation();
                                    }
                                });
                    }
                });
            }
        });
    }

    static boolean isImageName(String name) {
        String lower = name.toLowerCase(Locale.US);
        return lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png")
                || lower.endsWith(".webp") || lower.endsWith(".bmp");
    }

    /**
     * Extracts the pictures of the zip into a fresh cache folder. Entries are written under their
     * bare file name, so no entry can land outside that folder.
     */
    static List<String> unzipImages(String zipPath) {
        List<String> result = new ArrayList<>();
        File outDir = new File(GlobalSetting.getAppCachePath(), "zipimport_" + System.currentTimeMillis());
        if (!outDir.exists() && !outDir.mkdirs()) {
            return result;
        }
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(zipPath);
            List<ZipEntry> entries = new ArrayList<>();
            Enumeration<? extends ZipEntry> enumeration = zipFile.entries();
            while (enumeration.hasMoreElements()) {
                ZipEntry entry = enumeration.nextElement();
                String baseName = new File(entry.getName()).getName();
                if (!entry.isDirectory() && isImageName(baseName) && !baseName.startsWith(".")) {
                    entries.add(entry);
                }
            }
            Collections.sort(entries, (a, b) -> a.getName().compareTo(b.getName()));
            int index = 0;
            for (ZipEntry entry : entries) {
                String baseName = new File(entry.getName()).getName();
                File outFile = new File(outDir, (index++) + "_" + baseName);
                try (InputStream in = zipFile.getInputStream(entry); OutputStream out = new FileOutputStream(outFile)) {
                    byte[] buffer = new byte[16 * 1024];
                    int read;
                    while ((read = in.read(buffer)) > 0) {
                        out.write(buffer, 0, read);
                    }
                }
                result.add(outFile.getAbsolutePath());
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * Progress window of a PDF import: "current/total" pages converted. Updates may come from any
     * thread.
     */
    public static class PdfImportProgressDialog {
        final Activity activity;
        Dialog dialog;
        DialogPdfimportprogressBinding binding;

        public PdfImportProgressDialog(Activity activity) {
            this.activity = activity;
        }

        public void show() {
            ModelHander.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        return;
                    }
                    binding = DialogPdfimportprogressBinding.inflate(LayoutInflater.from(activity));
                    dialog = new Dialog(activity) {
                        @Override
                        protected void onCreate(Bundle savedInstanceState) {
                            super.onCreate(savedInstanceState);
                            Window window = getWindow();
                            if (window != null) {
                                window.setBackgroundDrawable(new ColorDrawable(0));
                            }
                        }
                    };
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(binding.getRoot());
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    binding.tvProgress.setText(LanMgr.getString(R.string.importing));
                    dialog.show();
                }
            });
        }

        public void updateProgress(final int cur, final int total) {
            ModelHander.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (binding == null) {
                        return;
                    }
                    binding.pbProgress.setMax(Math.max(total, 1));
                    binding.pbProgress.setProgress(Math.max(0, Math.min(cur, total)));
                    binding.tvProgress.setText(cur + "/" + total);
                }
            });
        }

        public void dimiss() {
            ModelHander.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (dialog != null) {
                        try {
                            dialog.dismiss();
                        } catch (Exception e) {
                            // The screen is already gone.
                        }
                        dialog = null;
                    }
                }
            });
        }
    }
}
