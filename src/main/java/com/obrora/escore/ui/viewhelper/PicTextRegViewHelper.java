/*
 * Runs common text recognition on document pictures and lets the user share or save the recognized
 * text as a txt or docx file. Recognition writes its result into each ImgSetItem's
 * picExtendTextData, which the share and save methods read, so an item is recognized first.
 * startPicTextReg drops items whose files are invalid and requires a login. It then recognizes one
 * picture under a wait dialog, or several under a progress dialog. Callers hear back through
 * IComExeResultListener, mostly via an IComExeResultWrap.
 */
package com.obrora.escore.ui.viewhelper;

import android.os.Environment;
import android.view.View;

import com.obrora.escore.FileSaveHelper;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.R;
import com.obrora.escore.model.Bean.ImgSet;
import com.obrora.escore.model.Bean.PicExtendTextData;
import com.obrora.escore.model.textreg.CommonTextRegHelper;
import com.obrora.escore.model.textreg.ETextRegType;
import com.obrora.escore.model.wordfile.WordFileHelper;
import com.obrora.escore.ui.dialog.WaitCircleProgressDialog;
import com.obrora.escore.ui.share.CommonShareHelper;
import com.obrora.modbase.BaseActivity;
import com.obrora.modbase.ComExeResult;
import com.obrora.modbase.IComExeResultListener;
import com.obrora.modbase.IComExeResultWrap;
import com.obrora.modbase.MutablePair;
import cn.torsavik.magiccameralib.utils.ThreadPollUtils;

import java.util.ArrayList;
import java.util.List;

public class PicTextRegViewHelper {
    //单独开线程调用，包装成ComExeResult后通过listener回调
    public static void startOnePicTextRegAsync(ImgSet.ImgSetItem imgItem, IComExeResultListener<String> listener) {
        IComExeResultWrap<String> listenerWrap = new IComExeResultWrap<>(listener);
        ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                ComExeResult retResult = CommonTextRegHelper.getInstance().startRegSyn(ETextRegType.ETRT_COMMON, imgItem.imgFilename, 3000, 80);
                if (retResult.isSuccess) {
                    // The text is stored on the item before success is reported, so the listener
                    // can read it at once.
                    imgItem.picExtendTextData = PicExtendTextData.newPicTextData(ETextRegType.ETRT_COMMON, retResult.data);
                    listenerWrap.onResult("成功");
                } else {
                    listenerWrap.onError(retResult.commonError);
                }
            }
        });
    }

    //picIndex callback
    public static void startPicTextReg(BaseActivity baseActivity, List<ImgSet.ImgSetItem> picItems, IComExeResultListener<Integer> listener) {
        IComExeResultWrap<Integer> listenerWrap = new IComExeResultWrap<>(listener);

        // If validItems is empty nothing happens and listener is never called. The work below runs
        // only over the items in validItems.
        ArrayList<ImgSet.ImgSetItem> validItems = new ArrayList<>();
        for (ImgSet.ImgSetItem item : picItems) {
            if (FileSaveHelper.isFileValide(item.imgFilename)) {
                validItems.add(item);
            }
        }
        if (validItems.isEmpty())
            return;
        LoginCheckViewHelper.checkAndLogin(baseActivity, new LoginCheckViewHelper.ILoginListener() {
            @Override
            public void onLogSuccess() {
                // The branch depends on validItems' size. One item uses a plain
                // wait dialog, more use a progress dialog.
                if (validItems.size() == 1) {
                    // On success the value 1 goes to the listener directly. On failure the
                    // recognizer's error passes through the wrapper.
                    new AsynWrapViewHelper(baseActivity, "文字识别中...") {

                        @Override
                        public void run() {
                            ImgSet.ImgSetItem imgItem = validItems.get(0);
                            ComExeResult retResult = CommonTextRegHelper.getInstance().startRegSyn(ETextRegType.ETRT_COMMON, imgItem.imgFilename, 3000, 80);
                            if (retResult.isSuccess) {
                                imgItem.picExtendTextData = PicExtendTextData.newPicTextData(ETextRegType.ETRT_COMMON, retResult.data);
                                listener.onResult(new ComExeResult<>(1));
                            } else {
                                listenerWrap.onError(retResult.commonError);
                            }
                        }
                    };
                } else {
                    new AsynProgressWrapViewHelper(baseActivity) {
                        // The pair holds (total, done). It starts at (1, 0) so getProgress has a
                        // value before run sets the real total.
                        MutablePair<Integer, Integer> progress = new MutablePair<>(1, 0);

                        @Override
                        public void run() {
                            // Example: three valid items give (3, 0), which rises to (3, 3) as
                            // each picture succeeds.
                            progress = new MutablePair<>(validItems.size(), 0);
                            for (int i = 0; i < validItems.size(); i++) {
                                ImgSet.ImgSetItem imgItem = validItems.get(i);
                                ComExeResult retResult = CommonTextRegHelper.getInstance().startRegSyn(ETextRegType.ETRT_COMMON, imgItem.imgFilename, 3000, 80);
                                if (retResult.isSuccess) {
                                    imgItem.picExtendTextData = PicExtendTextData.newPicTextData(ETextRegType.ETRT_COMMON, retResult.data);
                                    progress.second++;
                                } else {
                                    // Stops at the first failure and reports its 1-based position
                                    // with the error. For example, a failure on the second picture
                                    // reports 2, and the first picture keeps its recognized text.
                                    ComExeResult<Integer> errResult = new ComExeResult<>(i + 1);
                                    errResult.commonError = retResult.commonError;
                                    listenerWrap.onResult(errResult);
                                    return;
                                }
                            }
                            // Reached only when no picture failed. The value is one past the last
                            // 1-based position, for example 4 for three pictures.
                            listenerWrap.onResult(new ComExeResult<>(validItems.size() + 1));
                        }

                        @Override
                        public MutablePair<Integer, Integer> getProgress() {
                            return progress;
                        }
                    }.start("批量文字识别中..", true);
                }
            }

            @Override
            public void onUserCancel() {

            }
        });
    }

    /**
     * Lets the user pick txt or Word format and writes the item's recognized text to a
     * time-stamped file in the app cache, then opens the share flow for that file. The docx path
     * shows a wait dialog until createNewDocxAsyn reports back.
     */
    public static void shareDocPicItem(BaseActivity baseActivity, ImgSet.ImgSetItem imgItem) {
        CommonDocTextRegViewHelper.showFormatType(baseActivity, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = view.getId();
                if (R.id.ll_txtformat == id) {
                    // The time stamp gives each shared file its own name in the cache directory.
                    String txtfilename = GlobalSetting.getAppCachePath() + GlobalSetting.timeStr() + ".txt";
                    FileSaveHelper.saveTextToFile(imgItem.getPicExtendTextData().getTextContent(), txtfilename);
                    CommonShareHelper.txtShare(baseActivity, txtfilename);
                } else if (R.id.ll_wordformat == id) {
                    WaitCircleProgressDialog.showProgressDialog(baseActivity, "");
                    String docxFilename = GlobalSetting.getAppCachePath() + GlobalSetting.timeStr() + ".docx";
                    WordFileHelper.createNewDocxAsyn(
                            docxFilename,
                            imgItem.getPicExtendTextData().getTextContent(),
                            new IComExeResultListener<Object>() {
                                @Override
                                public void onResult(ComExeResult<Object> result) {
                                    // The dialog is dismissed before either outcome is handled, so
                                    // it closes on failure as well.
                                    WaitCircleProgressDialog.dismiss();
                                    if (result.isSuccess) {
                                        CommonShareHelper.shareDocxFile(baseActivity, docxFilename);
                                    } else {
                                        baseActivity.showToast(result.commonError.errorTips);
                                    }
                                }
                            });
                }
            }
        });
    }

    /**
     * Same format choice as shareDocPicItem, but the file is written into the documents directory
     * instead of being shared.
     */
    public static void saveDocPicItem(BaseActivity baseActivity, ImgSet.ImgSetItem imgItem) {
        CommonDocTextRegViewHelper.showFormatType(baseActivity, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = view.getId();
                if (R.id.ll_txtformat == id) {
                    FileSaveHelper.saveTextToDocuments(imgItem.getPicExtendTextData().getTextContent(), GlobalSetting.timeStr() + ".txt", true);
                } else if (R.id.ll_wordformat == id) {
                    WaitCircleProgressDialog.showProgressDialog(baseActivity, "");
                    WordFileHelper.createNewDocxAsyn(FileSaveHelper.getDocumentsDir() + GlobalSetting.timeStr() + ".docx",
                            imgItem.getPicExtendTextData().getTextContent(),
                            new IComExeResultListener<Object>() {
                                @Override
                                public void onResult(ComExeResult<Object> result) {
                                    WaitCircleProgressDialog.dismiss();
                                    if (result.isSuccess) {
                                        // The toast names the public documents directory that
                                        // FileSaveHelper.getDocumentsDir points into.
                                        baseActivity.showToast("已保存到 /sdcard/" + Environment.DIRECTORY_DOCUMENTS);
                                    } else {
                                        baseActivity.showToast(result.commonError.errorTips);
                                    }
                                }
                            });
                }
            }
        });
    }
}
