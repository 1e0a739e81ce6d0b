/*
 * Routes each activity result raised for the main fragments to the matching import or scan flow,
 * chosen by request code. Any result other than RESULT_OK is dropped. Album picks are copied into
 * the app's picture directory and passed through document detection behind a progress dialog. The
 * flow then opens the document list, puzzle preview, PDF viewer or QR result screen through
 * ARouter routes. Extra per-request data, such as a credential type or ID photo size, is parked in
 * a static map by the caller before launching. The matching branch takes it out on return and
 * falls back to a default when it is absent or of another type.
 */
package com.obrora.escore.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Pair;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrora.escore.ActivityRouterConstant;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.escore.ui.viewhelper.AsynWrapViewHelper;
import com.obrora.escore.ESMainActivity;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.R;
import com.obrora.escore.application.EnvModuleMgr;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.model.DocDetectHelper;
import com.obrora.escore.model.DocItemHelper;
import com.obrora.escore.model.IDetectTaskObserver;
import com.obrora.escore.model.PhotoImportHelper;
import com.obrora.escore.model.QrCodeHelper;
import com.obrora.escore.model.credentials.CredentialsEntityMgr;
import com.obrora.escore.model.credentials.CredentialsMgr;
import com.obrora.escore.model.credentials.CredentialsScanHelperProxy;
import com.obrora.escore.model.esdoc.CommonDocItemMgr;
import com.obrora.escore.model.idphoto.IDPhotoMgr;
import com.obrora.escore.model.qrcode.QrCodeMgr;
import com.obrora.escore.model.qrcode.QrCodeResultEntity;
import com.obrora.escore.model.qrcode.ResultTypeDetector;
import com.obrora.escore.model.useranalysis.UserActionReport;
import com.obrora.escore.ui.CommonDocOperateViewHelper;
import com.obrora.escore.ui.dialog.ESProgressDialog;
import com.obrora.escore.ui.dialog.WaitCircleProgressDialog;
import com.obrora.escore.ui.mediaimport.MatisseExActivity;
import com.obrora.escore.ui.viewhelper.CommonDocTextRegViewHelper;
import com.obrora.escore.ui.viewhelper.IDPhotoScanViewHelper;
import com.obrora.escore.ui.viewhelper.PdfViewStartHelper;
import com.obrora.escore.ui.viewhelper.form.FormOperateViewHelper;
import com.obrora.escore.utils.AlbumImportUtils;
import com.obrora.escore.utils.FilterPhotoUtils;
import com.obrora.modbase.ComExeResult;
import com.obrora.modbase.ICommonListener;
import com.obrora.modbase.LanMgr;
import com.obrora.modbase.utils.PathUtils;
import cn.torsavik.magiccameralib.utils.ThreadPollUtils;
import com.obrora.modbase.utils.ToastUtil;
import com.obrora.pscannerlib.ImageFilterProcessor;
import com.obrora.pscannerlib.qrcode.QrCodeConstant;
import com.obrora.pscannerlib.qrcode.QrResult;

import java.util.HashMap;
import java.util.List;

public class OnActivityResultHander {
    static final String TAG = OnActivityResultHander.class.getSimpleName();
    //==========================页面之间的数据传递========================================
    static HashMap<Integer, Object> bundleDataHashMap = new HashMap<>();
    /**
     * Dispatches on requestCode only after the RESULT_OK check, so a cancelled picker never
     * reaches the branch that removes its parked bundle data. That entry stays in the map until it
     * is overwritten or cleared.
     */
    public static void onActivityResult(final BaseMainFragment fragment, int requestCode, int resultCode, final Intent data) {
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == ActivityRouterConstant.REQUEST_COMMON_IMAGE_IMPORT) {
            //批量文件扫描
            if (resultCode == Activity.RESULT_OK) {
                // The dialog opens before the asynchronous copy starts and is closed in the import
                // callback, including when nothing was imported.
                WaitCircleProgressDialog.showProgressDialog(fragment.getEsMainActivity(), "预处理中...");
                AlbumImportUtils.photoImportAppPriDirFilterAsyn(fragment.getEsMainActivity(), data, GlobalSetting.getOriginalPicPath(),
                        new AlbumImportUtils.IPhotoImportListener() {
                            @Override
                            public void onImportOver(List<String> importSavedPaths) {
                                WaitCircleProgressDialog.dismiss();
                                // An empty selection stops here, so the current document is left
                                // untouched.
                                if (importSavedPaths.size() == 0) return;
                                // The current document is reset before detection so the imported
                                // pages form a new document instead of being appended to the
                                // previous one.
                                CommonDocItemMgr.getInstance().reset();
                                // Auto-cut and the filter come from extras the picker placed in
                                // the result intent, with the global batch settings used when they
                                // are missing.
                                boolean isAutoCut = MatisseExActivity.obtainIsAutoCut(data, GlobalSetting.getBatchScanAutoCut());
                                ImageFilterProcessor.FilterType filterType = FilterPhotoUtils.filterFromId(MatisseExActivity.obtainSelectFilterID(data, GlobalSetting.getLastSelectedFilterTypeId()));
                                showImportProgressDialog(fragment.getEsMainActivity(), importSavedPaths, new DocDetectHelper.DocTaskConfig(isAutoCut, filterType), new ICommonListener() {
                                    @Override
                                    public void onFinished() {
                                        ARouter.getInstance().build("/app/DocPhotoListActivity").navigation();
                                    }
                                });
                            }
                        });
            }
        } else if (requestCode == ActivityRouterConstant.REQUEST_CREDENTIALS_IMAGE) {
            //证件扫描
            if (resultCode == Activity.RESULT_OK) {
                // ID card is the default when no credential type was parked for this request.
                CredentialsMgr.CredentialsType credentialsType = CredentialsMgr.CredentialsType.CT_SHEN_FEN_ZHENG;
                if (bundleDataHashMap.containsKey(ActivityRouterConstant.REQUEST_CREDENTIALS_IMAGE)) {
                    // remove rather than get, so the parked type is used for this one result only.
                    Object obj = bundleDataHashMap.remove(ActivityRouterConstant.REQUEST_CREDENTIALS_IMAGE);
                    if (obj instanceof CredentialsMgr.CredentialsType)
                        credentialsType = (CredentialsMgr.CredentialsType) obj;
                }
                // Unlike the batch branch, this copy runs synchronously and returns the saved
                // paths directly.
                List<String> savedFileList = AlbumImportUtils.photoImportAppPrivateDirFilter(fragment.getEsMainActivity(), data, GlobalSetting.getOriginalPicPath());
                // The number of copied images must fall within the range the credential type
                // accepts; otherwise a toast is shown and nothing is scanned.
                if (!credentialsType.isInPhotoNumsRange(savedFileList.size())) {
                    ToastUtil.showToast(fragment.getContext(), LanMgr.getString(R.string.pleaseselectvalidnumofpic));
                    return;
                }
                if (credentialsType != null && credentialsType.isInPhotoNumsRange(savedFileList.size())) {
                    // The shared credentials state is cleared before the new scan fills it.
                    CredentialsEntityMgr.getInstance().reset();
                    WaitCircleProgressDialog.showProgressDialog(fragment.getEsMainActivity(), LanMgr.getString(R.string.generating));
                    CredentialsScanHelperProxy credentialsScanHelperProxy = new CredentialsScanHelperProxy(fragment.getContext(), credentialsType);
                    // On success, the proxy's document helper becomes the entity being edited and
                    // the preview screen receives the type, because that screen reads both. On
                    // failure, only the dialog is closed.
                    credentialsScanHelperProxy.addAndScanImgFromAlbum(savedFileList, new IDetectTaskObserver() {
                        @Override
                        public void onDetectSuccess(DocPicItemEntity curDocPicItem) {
                            CredentialsEntityMgr.getInstance().setCurEditEntityHelper(credentialsScanHelperProxy.getDocItemHelper());
                            ARouter.getInstance().build("/app/PuzzlePreviewActivity")
                                    .withSerializable("CREDENTIALS_TYPE_KEY", credentialsScanHelperProxy.getCurType()).navigation();
                            WaitCircleProgressDialog.dismiss();
                        }

                        @Override
                        public void onDetectFailed(DocPicItemEntity curDocPicItem) {
                            WaitCircleProgressDialog.dismiss();
                        }
                    });
                }
            }
        } else if (requestCode == ActivityRouterConstant.REQUEST_IDPHOTO_IMAGE) {
            //证件照
            IDPhotoMgr.IDTypeItem curIDTypeItem = IDPhotoMgr.sINCH_1;
            // A parked ID photo size overrides the one-inch default and is consumed in the same
            // way as the credential type.
            if (bundleDataHashMap.containsKey(ActivityRouterConstant.REQUEST_IDPHOTO_IMAGE)) {
                Object obj = bundleDataHashMap.remove(ActivityRouterConstant.REQUEST_IDPHOTO_IMAGE);
                if (obj instanceof IDPhotoMgr.IDTypeItem) curIDTypeItem = (IDPhotoMgr.IDTypeItem) obj;
            }
            IDPhotoScanViewHelper.onViewImportImg(fragment.getBaseActivity(), curIDTypeItem, requestCode, resultCode, data);
        } else if (requestCode == ActivityRouterConstant.REQUEST_QRCODESCAN_IMAGE) {
            // run does the work and onUiThreadCallback reports it; the qrResult field carries the
            // outcome between them.
            new AsynWrapViewHelper(fragment.getEsMainActivity(), true) {
                // Stays null when no image was copied or the bitmap could not be decoded, and the
                // UI callback then does nothing.
                QrResult qrResult = null;

                @Override
                public void run() {
                    // Only the first selected image is scanned, after it is copied into the app
                    // cache directory.
                    List<String> filteredImageList = AlbumImportUtils.photoImportAppPriDirFilterSyn(new AlbumImportUtils.ImportFilterConfig(fragment.getEsMainActivity(), GlobalSetting.getAppCachePath()), data);
                    if (filteredImageList.size() < 1) return;
                    Bitmap bitmap = ESBitmapUtils.decodeFile(filteredImageList.get(0));
                    if (bitmap != null) {
                        // Detection is configured with scaling enabled and up to four tries.
                        qrResult = QrCodeHelper.detectQrCode(new QrCodeHelper.QrDetectConfig(bitmap).setIsScale(true).setTryTimes(4));
                    } else {
                        ToastUtil.showToast(fragment.getEsMainActivity(), "图片解码失败");
                    }
                }

                @Override
                public void onUiThreadCallback() {
                    if (qrResult == null) return;
                    // Any result code other than success, including a failed decode of the code
                    // itself, shows the "not recognised" dialog.
                    if (qrResult.resultCode == QrCodeConstant.RESULT_SUCCESS) {
                        showResult(qrResult);
                    } else {
                        showNoResultDialog(fragment);
                    }
                }
            }.show("");
        } else if (requestCode == ActivityRouterConstant.REQUEST_IMPORT_IMG2PDF) {
            imgToPdf(fragment, data);
        } else if (ActivityRouterConstant.REQUEST_SELECT_PDF == requestCode) {
            pdfToImg(fragment, data);
        } else if (requestCode == ActivityRouterConstant.REQUEST_IMGSET_IMPORTIMG) {
        } else if (requestCode == ActivityRouterConstant.REQUEST_FORMREG_IMAGE_IMPORT) {
            // Both form requests go to the same helper, which tells them apart by the request code
            // passed through.
            FormOperateViewHelper.onActivityResult(fragment, requestCode, resultCode, data);
        } else if (requestCode == ActivityRouterConstant.REQUEST_FORMCROP) {
            FormOperateViewHelper.onActivityResult(fragment, requestCode, resultCode, data);
        } else if (requestCode == ActivityRouterConstant.REQUEST_TEXTREG_IMAGE_IMPORT) {
            CommonDocTextRegViewHelper.onActivityResult(fragment, requestCode, resultCode, data);
        }
    }

    /**
     * Uses the same copy and detect pipeline as batch import, but with auto-cut off and the normal
     * filter. When detection finishes, it opens the PDF viewer on the document item that detection
     * built.
     */
    static void imgToPdf(final BaseMainFragment fragment, final Intent data) {
        WaitCircleProgressDialog.showProgressDialog(fragment.getEsMainActivity(), "预处理中...");
        AlbumImportUtils.photoImportAppPriDirFilterAsyn(fragment.getEsMainActivity(), data, GlobalSetting.getOriginalPicPath(),
                new AlbumImportUtils.IPhotoImportListener() {
                    @Override
                    public void onImportOver(List<String> importSavedPaths) {
                        WaitCircleProgressDialog.dismiss();
                        if (importSavedPaths.size() == 0) return;
                        CommonDocItemMgr.getInstance().reset();
                        showImportProgressDialog(fragment.getEsMainActivity(), importSavedPaths, new DocDetectHelper.DocTaskConfig(false, ImageFilterProcessor.FilterType.FT_NORMAL), new ICommonListener() {
                            @Override
                            public void onFinished() {
                                PdfViewStartHelper.startPdfViewActivity(CommonDocItemMgr.getInstance().getCurDocItem().getItemEntity());
                            }
                        });
                    }
                });
    }

    /**
     * Resolving the picked URI to a file path runs on a cached thread pool. The result is then
     * handled on the UI thread, which closes the dialog before either starting the PDF import or
     * showing the error tips.
     */
    static void pdfToImg(final BaseMainFragment fragment, final Intent data) {
        WaitCircleProgressDialog.showProgressDialog(fragment.getEsMainActivity(), "");
        ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                Uri pdfUri = data.getData();
                // The result's isSuccess flag selects between the resolved path in data and the
                // error in commonError.
                ComExeResult<String> pdfFileNameResult = PathUtils.getPathEx(fragment.getEsMainActivity(), pdfUri, "pdf");
                fragment.getEsMainActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        WaitCircleProgressDialog.dismiss();
                        if (pdfFileNameResult.isSuccess) {
                            CommonDocOperateViewHelper.startImportPdf(fragment.getEsMainActivity(), pdfFileNameResult.data,
                                    new CommonDocOperateViewHelper.IPdfImportListener() {
                                        @Override
                                        public void onImportCompleted(DocItemHelper docItemHelper) {
                                            // The imported document is made current before
                                            // navigating, because the list screen shows the
                                            // current document.
                                            CommonDocItemMgr.getInstance().setCurDocItem(docItemHelper);
                                            ARouter.getInstance().build("/app/DocPhotoListActivity").navigation();
                                        }
                                    });
                        } else {
                            fragment.showToast(pdfFileNameResult.commonError.errorTips);
                        }
                    }
                });
            }
        });
    }

    /**
     * Looks the scan up in the stored QR results first. A code already seen is reused without
     * being added again or reported again. A new code has an entity generated for it, stored, and
     * reported with its detected type. Either way, the entity becomes the one the result screen
     * shows.
     */
    public static void showResult(QrResult qrResult) {
        // A null text is logged and the call returns without navigating.
        if (qrResult.resultText == null) {
            EnvModuleMgr.logError(TAG, "qrResult's resultText is null ");
            return;
        }
        Pair<Boolean, QrCodeResultEntity> checkResult = QrCodeMgr.getInstance().checkIsExist(qrResult, true);
        QrCodeResultEntity qrCodeResultEntity = null;
        if (checkResult.first) {
            qrCodeResultEntity = checkResult.second;
        } else {
            qrCodeResultEntity = ResultTypeDetector.generateResultEntity(qrResult);
            qrCodeResultEntity.add();
            UserActionReport.getInstance().reportEvent(UserActionReport.newReportEventBean(UserActionReport.CUSTOMEVENT.CT_QrCodeScanSuccess)
                    .setProperty("PROPERTYKEY_QrCodeType", qrCodeResultEntity.resultType.name()));
        }
        QrCodeMgr.getInstance().setCurViewResultEntity(qrCodeResultEntity);
        ARouter.getInstance().build("/app/QrResultActivity").navigation();
    }

    /**
     * Shows a title-and-message dialog with no buttons, so it is closed by dismissing it; the
     * dismiss listener does nothing further.
     */
    public static void showNoResultDialog(BaseMainFragment fragment) {
        AlertDialog dlg = new AlertDialog.Builder(fragment.getEsMainActivity())
                .setTitle(LanMgr.getString(R.string.tip))
                .setMessage(LanMgr.getString(R.string.notrecogqrcode)).create();
        dlg.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        dlg.show();
    }

    //显示导入图片的进度
    static void showImportProgressDialog(ESMainActivity activity, List<String> importSavedPaths, DocDetectHelper.DocTaskConfig docTaskConfig, final ICommonListener listener) {
        // The progress dialog follows detection through the progress callback. It is closed with
        // saveDismiss before the listener runs, so the next screen opens with the dialog already
        // gone.
        final ESProgressDialog progDlg = new ESProgressDialog(activity, LanMgr.getString(R.string.importing));
        progDlg.show();
        PhotoImportHelper.getInstance().importAndDetectDoc(importSavedPaths, docTaskConfig, new PhotoImportHelper.IPhotoImportAndDetectListener() {
            @Override
            public void onImportAndDetectOver() {
                progDlg.saveDismiss();
                listener.onFinished();
            }

            @Override
            public void onImportAndDetectProgress(int curProgress, int total) {
                progDlg.updateProgress(curProgress, total);
            }
        });
    }
    /**
     * Keyed by request code, so a second put for the same request replaces the earlier object.
     */
    public static void putRequestBundleData(int requestKey, Object object) {
        bundleDataHashMap.put(requestKey, object);
    }
    /**
     * Drops all parked data, including entries left behind by cancelled requests.
     */
    public static void clearRequestBundleData() {
        bundleDataHashMap.clear();
    }
}
