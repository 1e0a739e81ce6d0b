/*
 * Drives sharing of one document-list item (a DocItemEntity with picture pages or an IDPhotoEntity
 * with typed photos) as a zip, a PDF view, loose images or an email to the user's own address. An
 * instance is built with with(activity, viewItem), optionally given a config and listeners, and
 * show() then opens a DocShareDialog whose clicked button picks the path. Zip packaging runs on a
 * cached thread pool and returns on the UI thread to a ZipListener, which either mails the archive
 * or opens a chooser. The listeners only receive the activity, config and item when show() injects
 * them. The static helpers share one rule for turning an item into file paths: preview filenames
 * for document pages and typePhotoFile for ID photos.
 */
package com.obrora.escore.ui.share;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Pair;
import android.view.View;

import com.obrora.escore.GlobalSetting;
import com.obrora.escore.R;
import com.obrora.escore.application.EnvModuleMgr;
import com.obrora.escore.model.Bean.DocItemEntity;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.model.Bean.IDPhotoEntity;
import com.obrora.escore.model.Bean.IDTypeItemEntity;
import com.obrora.escore.model.esdoc.GlobalDocListViewMgr;
import com.obrora.escore.model.useranalysis.UserActionReport;
import com.obrora.escore.ui.dialog.DocShareDialog;
import com.obrora.escore.ui.dialog.MailSettingDialog;
import com.obrora.escore.ui.viewhelper.PdfViewStartHelper;
import com.obrora.modbase.LanMgr;
import com.obrora.modbase.ModelHander;
import com.obrora.modbase.utils.FileUtil;
import com.obrora.modbase.utils.OpenFileUtils;
import cn.torsavik.magiccameralib.utils.ThreadPollUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The helper holds one activity and one item for its lifetime, so a new instance is needed for
 * each item shared.
 */
public class ESDocShareHelper {
    final static String TAG =  ESDocShareHelper.class.getSimpleName();
    /**
     * Options read by the listeners when a share completes; the setter returns this so a config
     * can be built inline.
     */
    public static class ESDocShareConfig {
        public boolean mailToMyself = false; // 是否通过邮箱发送给自己
        public ESDocShareConfig setMailToMyself(boolean mailToMyself) {
            this.mailToMyself = mailToMyself;
            return this;
        }
    }

    /**
     * Defaults to sending to a share chooser rather than email; it is replaced only when setConfig
     * receives a non-null config.
     */
    ESDocShareConfig shareConfig = new ESDocShareConfig();
    /**
     * These listeners start with null activity, config and item, and they get them from
     * setActivityAndConfig in show() just before each use.
     */
    ZipListener zipListener = new ZipListener();
    PdfListener pdfListener = new PdfListener();
    PicListener picListener = new PicListener();
    Activity activity;

    GlobalDocListViewMgr.GlobalViewItem viewItem;
    /**
     * Fluent entry point; the constructor stays package-private so outside callers go through
     * this.
     */
    public static ESDocShareHelper with(Activity activity, GlobalDocListViewMgr.GlobalViewItem viewItem) {
        return new ESDocShareHelper(activity, viewItem);
    }
    ESDocShareHelper(Activity activity, GlobalDocListViewMgr.GlobalViewItem viewItem) {
        this.activity = activity;
        this.viewItem = viewItem;
    }

    /**
     * Callbacks for zipPkgItem, which always hands back the same zip filename it was given.
     */
    public interface IGlobalViewItemZipListener {
        void onZipPkgSuccess(String zipFileName);
        void onZipPkgFailed(String zipFileName);
    }
    /**
     * Collects the item's file paths on a cached pool thread and zips them into zipfilename. It
     * then reports the result on the UI thread, where a null return from FileUtil.zipFile counts
     * as failure.
     */
    public static void zipPkgItem(GlobalDocListViewMgr.GlobalViewItem viewItemEntity, String zipfilename, IGlobalViewItemZipListener listener) {
        ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                // Items that are neither entity type leave this list empty.
                List<File> files = new ArrayList<>();
                if (viewItemEntity.realObject instanceof  DocItemEntity) {
                    DocItemEntity docItemEntity = (DocItemEntity) viewItemEntity.realObject;
                    for (DocPicItemEntity picItemEntity : docItemEntity.picItemList) {
                        files.add(new File(picItemEntity.getPreviewFilename()));
                    }
                }else if (viewItemEntity.realObject instanceof IDPhotoEntity) {
                    IDPhotoEntity idPhotoEntity = (IDPhotoEntity) viewItemEntity.realObject;
                    for (IDTypeItemEntity idTypeItemEntity : idPhotoEntity.typeItemList) {
                        files.add(new File(idTypeItemEntity.typePhotoFile));
                    }
                }
                File tmp = FileUtil.zipFile(zipfilename, files);
                // Results hop back to the UI thread because the listeners start activities and
                // dialogs.
                ModelHander.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (tmp == null) {
                            listener.onZipPkgFailed(zipfilename);
                        } else {
                            listener.onZipPkgSuccess(zipfilename);
                        }
                    }
                });
            }
        });
    }

    /**
     * Sends one zip through ACTION_SEND with a chooser. OpenFileUtils.getUri receives the intent
     * so it can prepare the file URI for that intent before the type and stream extra are set.
     */
    public static void shareZip(Activity activity, String filePath){
        Intent intent = new Intent(Intent.ACTION_SEND);
        Uri uri = OpenFileUtils.getUri(intent, new File(filePath), activity);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setType("application/zip");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        activity.startActivity(Intent.createChooser(intent, LanMgr.getString(R.string.sharezipfiletips)));
    }
    /**
     * Opens the same single-zip ACTION_SEND chooser as shareZip.
     */
    public static void shareDocZip(Activity activity, DocItemEntity docItemEntity, String filePath){
        Intent intent = new Intent(Intent.ACTION_SEND);
        Uri uri = OpenFileUtils.getUri(intent, new File(filePath), activity);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setType("application/zip");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        activity.startActivity(Intent.createChooser(intent, LanMgr.getString(R.string.sharezipfiletips)));
    }

    /**
     * Callbacks for zipPkgDocItem; unlike IGlobalViewItemZipListener they carry no filename, so
     * the caller must remember it.
     */
    public interface IDocItemZipListener {
        void onZipPkgSuccess();
        void onZipPkgFailed();
    }
    /**
     * Same background zip and UI-thread reply as zipPkgItem, but it only takes a DocItemEntity's
     * page previews.
     */
    public static void zipPkgDocItem(DocItemEntity docentity, String zipfilename, IDocItemZipListener listener) {
        ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                List<File> files = new ArrayList<>();
                for (DocPicItemEntity picItemEntity : docentity.picItemList) {
                    files.add(new File(picItemEntity.getPreviewFilename()));
                }
                File tmp = FileUtil.zipFile(zipfilename, files);
                ModelHander.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (tmp == null) {
                            listener.onZipPkgFailed();
                        } else {
                            listener.onZipPkgSuccess();
                        }
                    }
                });
            }
        });
    }



    /**
     * Each setter ignores null, so passing null keeps the current or default object instead of
     * clearing it.
     */
    public ESDocShareHelper setConfig(ESDocShareConfig config) {
        if (config!=null) shareConfig = config;
        return this;
    }
    public ESDocShareHelper setZipListener(ZipListener zipListener) {
        if (zipListener != null) this.zipListener = zipListener;
        return this;
    }
    public ESDocShareHelper setPdfListener(PdfListener pdfListener) {
        if (pdfListener != null) this.pdfListener = pdfListener;
        return this;
    }
    public ESDocShareHelper setPicListener(PicListener picListener) {
        if (picListener != null) this.picListener = picListener;
        return this;
    }

    /**
     * Returns paths in the entity's own list order, for example three document pages give three
     * preview filenames, and an unrecognised realObject gives an empty list.
     */
    public static List<String> getSharedPicsFromItems(GlobalDocListViewMgr.GlobalViewItem realobject) {
        List<String> files = new ArrayList<>();
        if (realobject.realObject instanceof  DocItemEntity) {
            DocItemEntity docItemEntity = (DocItemEntity) realobject.realObject;
            for (DocPicItemEntity picItemEntity : docItemEntity.picItemList) {
                files.add(picItemEntity.getPreviewFilename());
            }
        }else if (realobject.realObject instanceof IDPhotoEntity) {
            IDPhotoEntity idPhotoEntity = (IDPhotoEntity) realobject.realObject;
            for (IDTypeItemEntity idTypeItemEntity : idPhotoEntity.typeItemList) {
                files.add(idTypeItemEntity.typePhotoFile);
            }
        }
        return files;
    }

    /**
     * Overload for callers holding the bare entity rather than its list wrapper; it applies the
     * same type rules.
     */
    public static List<String> getSharedPicsFromItems(Object realobject) {
        List<String> files = new ArrayList<>();
        if (realobject instanceof  DocItemEntity) {
            DocItemEntity docItemEntity = (DocItemEntity) realobject;
            for (DocPicItemEntity picItemEntity : docItemEntity.picItemList) {
                files.add(picItemEntity.getPreviewFilename());
            }
        }else if (realobject instanceof IDPhotoEntity) {
            IDPhotoEntity idPhotoEntity = (IDPhotoEntity) realobject;
            for (IDTypeItemEntity idTypeItemEntity : idPhotoEntity.typeItemList) {
                files.add(idTypeItemEntity.typePhotoFile);
            }
        }
        return files;
    }

    /**
     * Shares the item's images through CommonShareHelper. Only the document branch reports the
     * CT_CommonItemImageShare analytics event.
     */
    public static void shareItemPic(Activity activity, GlobalDocListViewMgr.GlobalViewItem realobject ) {
        ArrayList<String> files = new ArrayList<>();
        if (realobject.realObject instanceof  DocItemEntity) {
            DocItemEntity docItemEntity = (DocItemEntity) realobject.realObject;
            for (DocPicItemEntity picItemEntity : docItemEntity.picItemList) {
                files.add(picItemEntity.getPreviewFilename());
            }
            UserActionReport.getInstance().reportEvent(UserActionReport.CUSTOMEVENT.CT_CommonItemImageShare);
        }else if (realobject.realObject instanceof IDPhotoEntity) {
            IDPhotoEntity idPhotoEntity = (IDPhotoEntity) realobject.realObject;
            for (IDTypeItemEntity idTypeItemEntity : idPhotoEntity.typeItemList) {
                files.add(idTypeItemEntity.typePhotoFile);
            }
        }
        shareImgs(activity,files);
    }
    /**
     * Bare-entity variant that sends no analytics event.
     */
    public static void shareItemPic(Activity activity, Object realobject ) {
        ArrayList<String> files = new ArrayList<>();
        if (realobject instanceof  DocItemEntity) {
            DocItemEntity docItemEntity = (DocItemEntity) realobject;
            for (DocPicItemEntity picItemEntity : docItemEntity.picItemList) {
                files.add(picItemEntity.getPreviewFilename());
            }
        }else if (realobject instanceof IDPhotoEntity) {
            IDPhotoEntity idPhotoEntity = (IDPhotoEntity) realobject;
            for (IDTypeItemEntity idTypeItemEntity : idPhotoEntity.typeItemList) {
                files.add(idTypeItemEntity.typePhotoFile);
            }
        }
        shareImgs(activity,files);
    }

    public static void shareOneImg(Activity activity, String picname) {
        CommonShareHelper.shareImg(activity,picname);
    }
    /**
     * Maps each page to its preview filename before handing the list to shareImgs.
     */
    public static void shareImgsWithPicItem(Activity activity, List<DocPicItemEntity> picItemEntityList) {
        ArrayList<String> imagePathList = new ArrayList<String>();
        for (DocPicItemEntity picItemEntity : picItemEntityList) {
            imagePathList.add(picItemEntity.getPreviewFilename());
        }
        shareImgs(activity, imagePathList);
    }
    public static void shareImgWithPicItem(Activity activity, DocPicItemEntity picItemEntity) {
        shareOneImg(activity, picItemEntity.getPreviewFilename());
    }


    public static void shareImgs(Activity activity, List<String> imagePathList){
        CommonShareHelper.shareImgs(activity, imagePathList);
    }

    /**
     * Callback that checkAndSetMail fires once an email address is known to be configured.
     */
    public interface IMailCheckToShow {
        void onShowTodo();
    }
    /**
     * Shows the share dialog directly when an email address is set. Otherwise it first opens
     * MailSettingDialog and re-checks on dismiss, so if the user closes it without saving an
     * address nothing further happens.
     */
    public void mailToMyselfShow(boolean cancelable) {
        if (GlobalSetting.checkHasEmailAddress().first) {
            show();
        } else {
            MailSettingDialog.showDialog(activity, cancelable, new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (GlobalSetting.checkHasEmailAddress().first) {
                        show();
                    }
                }
            });
        }
    }
    /**
     * Static form of the same check, with a MailSettingDialog that can't be cancelled; the
     * listener fires at most once per call.
     */
    public static void checkAndSetMail(Activity activity, IMailCheckToShow listener) {
        if (GlobalSetting.checkHasEmailAddress().first) {
            listener.onShowTodo();
        } else {
            MailSettingDialog.showDialog(activity, false, new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (GlobalSetting.checkHasEmailAddress().first) {
                        listener.onShowTodo();
                    }
                }
            });
        }
    }

    /**
     * Returns false without starting anything when no address is configured. A null zipfilename
     * attaches every picture of the item (for example a four-page document yields four URIs). Any
     * other value attaches just that one file, which is how ZipListener and PdfListener pass a zip
     * or PDF.
     */
    public static boolean shareToMySelfEmail(Activity activity, GlobalDocListViewMgr.GlobalViewItem realobject, String zipfilename) {
        Pair<Boolean, String> result = GlobalSetting.checkHasEmailAddress();
        if (!result.first) {
            return false;
        }
        ArrayList<String> imagePathList = new ArrayList<>();
        if (zipfilename == null) {
            if (realobject.realObject instanceof  DocItemEntity) {
                DocItemEntity docItemEntity = (DocItemEntity) realobject.realObject;
                for (DocPicItemEntity picItemEntity : docItemEntity.picItemList) {
                    imagePathList.add(picItemEntity.getPreviewFilename());
                }
            } else if (realobject.realObject instanceof IDPhotoEntity) {
                IDPhotoEntity idPhotoEntity = (IDPhotoEntity) realobject.realObject;
                for (IDTypeItemEntity idTypeItemEntity : idPhotoEntity.typeItemList) {
                    imagePathList.add(idTypeItemEntity.typePhotoFile);
                }
            }
        } else {
            imagePathList.add(zipfilename);
        }

        String mailAddress = result.second;

        // The action is switched to ACTION_SEND_MULTIPLE before any getUri call, so each URI is
        // prepared against the intent's final action; the multiple form is used even for a single
        // attachment.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
        ArrayList<Uri> imageUris = new ArrayList<>();
        for (String imagePath : imagePathList) {
            Uri uri = OpenFileUtils.getUri(shareIntent, new File(imagePath), activity);
            imageUris.add(uri);
        }
        // The generic binary type lets one intent carry images, a zip or a PDF.
        shareIntent.setType("application/octet-stream");
        shareIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{mailAddress});
        // The item's display name becomes the mail subject.
        shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, realobject.name);

        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);

        activity.startActivity(Intent.createChooser(shareIntent, LanMgr.getString(R.string.emailetoselftips)));
        return true;
    }

    /**
     * Holds the context a listener needs when its callback fires; setActivityAndConfig must run
     * before any callback, or the fields are still null.
     */
    static class ListenerBase {
        protected Activity activity;
        protected ESDocShareConfig shareConfig;
        protected GlobalDocListViewMgr.GlobalViewItem viewItem;
        protected void setActivityAndConfig(Activity activity, ESDocShareConfig shareConfig, GlobalDocListViewMgr.GlobalViewItem viewItem) {
            this.activity = activity; this.shareConfig = shareConfig; this.viewItem = viewItem;
        }
    }

    public interface IDocItemPdfListener {
        void onPdfPkgSuccess(String pdfFileName);
        void onPdfPkgFailed(String pdfFileName);
    }
    /**
     * Finishes the zip path: on success it mails or shares the archive depending on mailToMyself.
     */
    public static class ZipListener extends ListenerBase implements IGlobalViewItemZipListener {

        @Override
        public void onZipPkgSuccess(String zipFileName) {
            if (shareConfig.mailToMyself) {
                shareToMySelfEmail(activity, viewItem, zipFileName);
            } else {
                shareZip(activity, zipFileName);
            }
        }

        @Override
        public void onZipPkgFailed(String zipFileName) {
            // Removes whatever partial archive was left under that name.
            FileUtil.removeFile(zipFileName, null);
        }
    }

    /**
     * Finishes a PDF share: on success it either emails the file to the user or opens
     * CommonShareHelper's PDF share; on failure it logs and deletes the file.
     */
    public static class PdfListener extends ListenerBase implements IDocItemPdfListener {
        protected DocItemEntity docItemEntity;
        void setDocItemEntity(DocItemEntity docItemEntity) { this.docItemEntity = docItemEntity; }
        @Override
        public void onPdfPkgSuccess(String pdfFileName) {
            if (shareConfig.mailToMyself) {
                shareToMySelfEmail(activity, viewItem, pdfFileName);
            } else {
                CommonShareHelper.sharePdf(activity, pdfFileName);
            }
        }

        @Override
        public void onPdfPkgFailed(String pdfFileName) {
            EnvModuleMgr.logError(TAG, "pdf file generate failed");
            FileUtil.removeFile(pdfFileName, null);
        }
    }

    /**
     * Shares the item's pictures directly with no packaging step. This class declares its own
     * viewItem, which hides ListenerBase's field, and onPicList reads that own field, so
     * setViewItem must be called as show() does.
     */
    public static class PicListener extends ListenerBase {
        protected GlobalDocListViewMgr.GlobalViewItem viewItem;
        void setViewItem(GlobalDocListViewMgr.GlobalViewItem viewItem) { this.viewItem = viewItem; }
        void onPicList() {
            if (shareConfig.mailToMyself) {
                shareToMySelfEmail(activity, viewItem, null);
            } else {
                shareItemPic(activity, viewItem);
            }
        }
    }

    /**
     * Shows a DocShareDialog limited to the given types; every click is forwarded and then the
     * dialog is dismissed.
     */
    public static void showDocShareDialog(Context context, DocShareDialog.ShareType[] shareTypes, View.OnClickListener onClickListener) {
        DocShareDialog dialogSelectePicView = new DocShareDialog(context);
        dialogSelectePicView.setShareTypes(shareTypes);
        dialogSelectePicView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller's handler runs before dismiss, while the dialog's view is still
                // attached.
                onClickListener.onClick(v);
                dialogSelectePicView.dismiss();
            }
        });
        dialogSelectePicView.show();
    }

    /**
     * Only ID-photo items get an explicit type list, image and zip; for other items null is passed
     * and DocShareDialog's own default set applies.
     */
    public static void showDocShareDialogWithViewItem(Context context, GlobalDocListViewMgr.GlobalViewItem realobject, View.OnClickListener onClickListener) {
        DocShareDialog.ShareType[] types = null;
        if (realobject.realObject instanceof IDPhotoEntity) {
            types = new DocShareDialog.ShareType[] {
                DocShareDialog.ShareType.ST_IMG, DocShareDialog.ShareType.ST_ZIP
            };
        }
        DocShareDialog dialogSelectePicView = new DocShareDialog(context);
        dialogSelectePicView.setShareTypes(types);
        dialogSelectePicView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClick(v);
                dialogSelectePicView.dismiss();
            }
        });
        dialogSelectePicView.show();
    }
    /**
     * Routes the dialog click by view id to the zip, PDF or image path.
     */
    public void show() {
        showDocShareDialogWithViewItem(activity, viewItem, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (R.id.tv_sharezip == id) {
                    // The archive path is the cache path joined directly to the item name, for
                    // example name "Receipt" gives cache path plus "Receipt.zip".
                    String zipFilename = GlobalSetting.getAppCachePath()+viewItem.name + ".zip";
                    // Context is injected before zipping starts, since the UI-thread callback
                    // reads it.
                    zipListener.setActivityAndConfig(activity, shareConfig, viewItem);
                    zipPkgItem(viewItem, zipFilename, zipListener);
                } else if (R.id.tv_sharepdf == id) {
                    // PDF is offered only for document items and opens the PDF view activity
                    // instead of building a file here.
                    if (viewItem.realObject instanceof DocItemEntity) {
                        PdfViewStartHelper.startPdfViewActivity((DocItemEntity) viewItem.realObject);
                    }
                } else if (R.id.tv_shareimg == id) {
                    // Both setters are needed because PicListener keeps a second viewItem field of
                    // its own.
                    picListener.setActivityAndConfig(activity, shareConfig, viewItem);
                    picListener.setViewItem(viewItem);
                    picListener.onPicList();
                }
            }
        });
    }

}
