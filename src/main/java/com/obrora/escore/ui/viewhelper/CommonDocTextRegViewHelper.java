/*
 * Lets users pick album images or existing doc pictures, run common text recognition on them, and
 * then save or share the recognised text. Album imports are resized in a background task and
 * passed to onImportPic, which routes one or many images to the matching recognition screen
 * through ARouter. docImgTextReg reads image sizes first, holds back images too large on a side,
 * and after a login check recognises the rest one by one, writing results into the items
 * themselves. docCropImgTextReg recognises chosen regions of one large image and merges them back
 * into full-image coordinates.
 */
package com.obrora.escore.ui.viewhelper;

import static android.app.Activity.RESULT_OK;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Environment;
import android.util.Size;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrora.escore.ActivityRouterConstant;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.commonbase.ExtraDataInProcessHelper;
import com.obrora.escore.ui.CommonDialogHelper;
import com.obrora.escore.ESMainActivity;
import com.obrora.escore.FileSaveHelper;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.R;
import com.obrora.escore.http.AppHttpHelper;
import com.obrora.escore.http.bean.GetTextRegResultRes;
import com.obrora.escore.http.bean.RegTextItem;
import com.obrora.escore.http.bean.RegTextPosPoint;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.model.Bean.PicExtendTextData;
import com.obrora.escore.model.NamedMgr;
import com.obrora.escore.model.esdoc.ESDocLabelMgr;
import com.obrora.escore.model.textreg.CommonTextRegHelper;
import com.obrora.escore.model.textreg.ETextRegType;
import com.obrora.escore.model.wordfile.WordFileHelper;
import com.obrora.escore.ui.dialog.AlertDialogWrap;
import com.obrora.escore.ui.dialog.WaitCircleProgressDialog;
import com.obrora.escore.ui.share.CommonShareHelper;
import com.obrora.escore.ui.textreg.DocPicTextRegItem;
import com.obrora.escore.ui.textreg.PicTextRegItem;
import com.obrora.escore.utils.AlbumImportUtils;
import com.obrora.modbase.BaseActivity;
import com.obrora.modbase.BaseFragment;
import com.obrora.modbase.BaseLog;
import com.obrora.modbase.ComExeResult;
import com.obrora.modbase.CommonError;
import com.obrora.modbase.IComExeResultListener;
import com.obrora.modbase.IComExeResultWrap;
import com.obrora.modbase.MutablePair;

import java.util.ArrayList;
import java.util.List;

public class CommonDocTextRegViewHelper {
    /**
     * Passed to every startRegSyn call in this class as its last size argument, together with
     * MAXNeedResize_LEN.
     */
    public static final int MINLEN = 80;
    /**
     * Passed to every startRegSyn call as the resize argument; it is separate from the
     * MAXNeedCrop_LEN check made before recognition starts.
     */
    public static final int MAXNeedResize_LEN = 3000;
    /**
     * Pixel limit per side: an image whose width or height exceeds it goes to the crop screen
     * instead of being recognised whole, e.g. 5000x3000 goes to crop while 4096x4096 does not.
     */
    public static final int MAXNeedCrop_LEN = 4096;
    /**
     * Opens the album importer from a fragment with at most 20 images and the in-app existence
     * check on; the result comes back with REQUEST_TEXTREG_IMAGE_IMPORT to the fragment's
     * onActivityResult.
     */
    public static void startFormRegWithImportImg(BaseFragment frag) {
        AlbumImportUtils.startAlbumImportFragment(frag, new AlbumImportUtils.ImportConfig(ActivityRouterConstant.REQUEST_TEXTREG_IMAGE_IMPORT)
                .setIsCheckExistInApp(true).setMaxNums(20));
    }

    /**
     * Same as the fragment overload but launched from an activity, so the result arrives at the
     * activity's onActivityResult.
     */
    public static void startFormRegWithImportImg(BaseActivity activity) {
        AlbumImportUtils.startAlbumImportActivity(activity, new AlbumImportUtils.ImportConfig(ActivityRouterConstant.REQUEST_TEXTREG_IMAGE_IMPORT)
                .setIsCheckExistInApp(true).setMaxNums(20));
    }

    /**
     * Ignores any other request code or a cancelled pick; otherwise copies the picked images into
     * the app cache, recompressed at quality 50 and capped at 3000 by 4000, then routes them.
     */
    public static void onActivityResult(BaseFragment frag, int requestCode, int resultCode, Intent data) {
        if(requestCode == ActivityRouterConstant.REQUEST_TEXTREG_IMAGE_IMPORT && resultCode == RESULT_OK) {

            // The copy runs in run(), the background part of the helper; onImportPic is posted
            // back with runOnUiThread because it starts activities.
            new AsynWrapViewHelper(frag.getBaseActivity(), "预处理中..") {
                @Override
                public void run() {
                    List<String> impPaths = AlbumImportUtils.photoImportAppPriDirFilterSyn(new AlbumImportUtils.ImportFilterConfig(frag.getBaseActivity()
                            ,GlobalSetting.getAppCachePath())
                            .setSaveQuality(50)
                            .setMaxSize(3000,4000),data);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            onImportPic(impPaths);
                        }
                    });
                }
            };
        }
    }

    /**
     * Activity counterpart of the fragment overload, with the same filtering and routing.
     */
    public static void onActivityResult(BaseActivity activity, int requestCode, int resultCode, Intent data) {
        if(requestCode == ActivityRouterConstant.REQUEST_TEXTREG_IMAGE_IMPORT && resultCode == RESULT_OK) {
            new AsynWrapViewHelper(activity.getBaseActivity(), "预处理中..") {
                @Override
                public void run() {
                    List<String> impPaths = AlbumImportUtils.photoImportAppPriDirFilterSyn(new AlbumImportUtils.ImportFilterConfig(activity.getBaseActivity()
                            ,GlobalSetting.getAppCachePath())
                            .setSaveQuality(50)
                            .setMaxSize(3000,4000),data);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            onImportPic(impPaths);
                        }
                    });
                }
            };
        }
    }

    /**
     * Wraps each entity in a DocPicTextRegItem, keeping input order; an empty input gives an empty
     * list.
     */
    public static  List<PicTextRegItem> toPicTextItem(List<DocPicItemEntity> docPicItemEntities){
        List<PicTextRegItem> outPicTextRegItems = new ArrayList<>();
        for (DocPicItemEntity pstEntity : docPicItemEntities){
            outPicTextRegItems.add(new DocPicTextRegItem(pstEntity));
        }
        return outPicTextRegItems;
    }

    /**
     * Steps run in a fixed order: filter out recognised items, read sizes in the background,
     * decide on the UI thread (confirm, crop or start), then check login and recognise. Results
     * are written into the passed items through setTextData, so the caller's objects carry the
     * text afterwards.
     */
    public static void docImgTextReg(BaseActivity baseActivity, List<PicTextRegItem> docPicItemEntities, IComExeResultListener<List<PicTextRegItem>> listener) {

        // Recognition results go through this wrapper, while the early empty-selection error below
        // goes to listener directly.
        IComExeResultWrap<List<PicTextRegItem>> listenerWrap = new IComExeResultWrap<>(listener);
        ArrayList<PicTextRegItem> picItemEntities = new ArrayList<>();
        ArrayList<Size> imgSizeList = new ArrayList<>();
        for (PicTextRegItem pstItem : docPicItemEntities){
            // Items that already have recognised text are dropped so they are not sent again.
            if(!pstItem.getTextData().hasReg()){
                //过滤已经识别过的图片项
                picItemEntities.add(pstItem);
            }
        }
        // Nothing left to recognise, e.g. every item already has text: fail at once without any
        // network call.
        if(picItemEntities.size()==0){
            listener.onResult(new ComExeResult<List<PicTextRegItem>>(new CommonError("请选择没有识别过的图片")));
            return;
        }

        //开始识别的方法
        Runnable regRunable = new Runnable() {
            @Override
            public void run() {
                LoginCheckViewHelper.checkAndLogin(baseActivity, new LoginCheckViewHelper.ILoginListener() {
                    @Override
                    public void onLogSuccess() {
                        // picItemEntities may have shrunk by now, so a batch of three with two
                        // oversized images takes this single-image path with one item.
                        if(picItemEntities.size()==1){
                            new AsynWrapViewHelper(baseActivity,"文字识别中..."){
                                @Override
                                public void run() {
                                    ArrayList<PicTextRegItem> outList = new ArrayList<>();
                                    PicTextRegItem picTextRegItem = picItemEntities.get(0);

                                    // Waits for the result; this is acceptable here only because
                                    // run() is the background part of AsynWrapViewHelper.
                                    ComExeResult<GetTextRegResultRes> startRegRet = CommonTextRegHelper.getInstance().startRegSyn(ETextRegType.ETRT_COMMON,
                                            picTextRegItem.getPicFilepath(),MAXNeedResize_LEN,MINLEN);

                                    if(startRegRet.isSuccess) {
                                        picTextRegItem.setTextData(PicExtendTextData.newPicTextData(ETextRegType.ETRT_COMMON ,startRegRet.data),true);
                                        outList.add(picTextRegItem);
                                        listenerWrap.onResult(new ComExeResult<List<PicTextRegItem>>(outList));
                                    }else{
                                        // On failure the request's error is passed on with an
                                        // empty list and isSuccess false.
                                        ComExeResult<List<PicTextRegItem>> ret = new ComExeResult<>();
                                        ret.data = outList;
                                        ret.commonError =startRegRet.commonError;
                                        ret.isSuccess = false;
                                        listenerWrap.onResult(ret);
                                    }
                                }
                            };
                        }else {
                            // For several images a progress dialog is used; getProgress reports
                            // first as the total and second as the number recognised, e.g. 2 of 5
                            // after the second image succeeds.
                            new AsynProgressWrapViewHelper(baseActivity) {
                                MutablePair<Integer, Integer> prgress = null;
                                boolean isCancel = false;

                           @Override
                                    public void run() {
                                        prgress = new MutablePair<Integer, Integer>(1, 0);
                                        prgress.first = picItemEntities.size();
                                        ArrayList<PicTextRegItem> outList = new ArrayList<>();
                                        for (int i = 0; i < picItemEntities.size(); i++) {
                                            // isCancel is set by onCancel from the dialog and
                                            // checked only between images, so the current request
                                            // finishes first and the items done so far are
                                            // reported as a success.
                                            if(isCancel) {
                                                break;
                                            }
                                            PicTextRegItem picTextRegItem = picItemEntities.get(i);

                                            ComExeResult<GetTextRegResultRes> startRegRet = CommonTextRegHelper.getInstance().startRegSyn(ETextRegType.ETRT_COMMON,
                                                    picTextRegItem.getPicFilepath(),MAXNeedResize_LEN,MINLEN);
                                            if(startRegRet.isSuccess) {
                                                picTextRegItem.setTextData(PicExtendTextData.newPicTextData(ETextRegType.ETRT_COMMON ,startRegRet.data),true);
                                                prgress.second = i + 1;
                                                outList.add(picTextRegItem);
                                            }else{
                                                // The first failure stops the batch: the items
                                                // already recognised go back in data together with
                                                // the error, and later images are not tried.
                                                ComExeResult<List<PicTextRegItem>> ret = new ComExeResult<>();
                                                ret.data = outList;
                                                ret.commonError =startRegRet.commonError;
                                                ret.isSuccess = false;
                                                listenerWrap.onResult(ret);
                                                return;
                                            }
                                        }
                                        // Reached when every image succeeded or the loop was
                                        // cancelled.
                                        listenerWrap.onResult(new ComExeResult<List<PicTextRegItem>>(outList));
                                    }

                                    @Override
                                    void onCancel() {
                                        isCancel = true;
                                    }

                                    @Override
                                    public MutablePair<Integer, Integer> getProgress() {
                                        return prgress;
                                    }
                                }.start("批量文字识别中..",true);

                        }
                    }

                    @Override
                    public void onUserCancel() {
                    }
                });
            }
        };
        // Sizes are read in the background task; imgSizeList ends in the same order as
        // picItemEntities, which the index loop below relies on.
        new AsynWrapViewHelper(baseActivity, "") {
            @Override
            public void run() {
                for (PicTextRegItem pic : picItemEntities) {
                    Size size = ESBitmapUtils.getImgSize(pic.getPicFilepath());
                    imgSizeList.add(size);
                    BaseLog.de(size.toString());
                }
            }

            @Override
            public void onUiThreadCallback() {
                //批量识别
                if(picItemEntities.size()>1){
                    // Batch path: images over MAXNeedCrop_LEN on either side are taken out of both
                    // lists, and the tip counts the ones left and the ones set aside, e.g. 5
                    // picked with one at 5000x3000 asks to start 4 and mentions 1 too large.
                    ArrayList<Size> removeSizeList = new ArrayList<>();
                    ArrayList<PicTextRegItem> removePicItemEntities = new ArrayList<>();
                    //筛选出大图
                    for (int i=0;i< imgSizeList.size();i++){
                        Size size = imgSizeList.get(i);
                        if(size.getHeight()>MAXNeedCrop_LEN||
                                size.getWidth()>MAXNeedCrop_LEN){
                            removePicItemEntities.add(picItemEntities.get(i));
                            removeSizeList.add(imgSizeList.get(i));
                        }
                    }
                    imgSizeList.removeAll(removeSizeList);
                    picItemEntities.removeAll(removePicItemEntities);

                    String msg = "确定开始批量识别"+picItemEntities.size()+"张图片吗？";
                    if(!removePicItemEntities.isEmpty()){
                        msg+="\n另有"+removePicItemEntities.size()+"张图片太大，需要单独选择识别";
                    }
                    // Recognition starts only from onComfirm of this tip dialog.
                    CommonDialogHelper.showTipDialog(baseActivity, msg, new CommonDialogHelper.IDialogListener() {
                        @Override
                        public void onComfirm() {
                            regRunable.run();
                        }
                    });
                }else if(picItemEntities.size()==1){
                    // Single image: an oversized one goes to the crop screen via the stash key
                    // instead of being recognised here, and listener is not called on that path.
                    Size size = imgSizeList.get(0);
                    if(size.getHeight()>MAXNeedCrop_LEN||
                            size.getWidth()>MAXNeedCrop_LEN){
                        ARouter.getInstance().build("/app/TextRegCropActivity").withLong("ExtraDataInProcessKey",
                                ExtraDataInProcessHelper.stashData(picItemEntities.get(0))).navigation();
                    }else{
                        regRunable.run();
                    }
                }
            }
        };
    }

    /**
     * Recognises the given regions of one image and merges them into one result on the item. A
     * token list sized to the number of rects is fetched first, the image is decoded once as RGB
     * 565, and each rect is saved as its own cache JPEG and recognised in order.
     */
    public static void docCropImgTextReg(BaseActivity baseActivity, PicTextRegItem picTextRegItem, ArrayList<Rect> cropRects, IComExeResultListener<String> listener) {
        String picFilepath = picTextRegItem.getPicFilepath();
        IComExeResultWrap<String> listenerWrap = new IComExeResultWrap<>(listener);
        LoginCheckViewHelper.checkAndLogin(baseActivity, new LoginCheckViewHelper.ILoginListener() {
            @Override
            public void onLogSuccess() {
                new AsynWrapViewHelper(baseActivity,"识别中..."){
                    @Override
                    public void run() {
                        // One token is requested per crop rect; if this fails nothing is decoded
                        // and the request's error is passed on.
                        ComExeResult cysTokenListRet = AppHttpHelper.getCysTokenList(cropRects.size(), "rt_textreg");
                        if(cysTokenListRet.isSuccess) {
                            Bitmap imgBitmap = ESBitmapUtils.decodeImg(new ESBitmapUtils.ImgDecodeLoadConfig(picFilepath).setis565(true));
                            // Starts as a success with an empty string and is replaced only when a
                            // crop fails.
                            ComExeResult<String> oneCropComRet = new ComExeResult<>("");
                            GetTextRegResultRes getTextRegResultRes = new GetTextRegResultRes();
                            for (Rect cropRect : cropRects) {
                                BaseLog.de(cropRect.toString());
                                String cropJpgPath = NamedMgr.getInstance().genCacheJpgFilename();
                                ESBitmapUtils.saveBitmapToPrivateDir(new ESBitmapUtils.SaveBitmapPriDirConfig(baseActivity,imgBitmap,cropJpgPath)
                                        .setCropRect(cropRect));

                                ComExeResult<GetTextRegResultRes> startRegRet = CommonTextRegHelper.getInstance().startRegSyn(ETextRegType.ETRT_COMMON,
                                        cropJpgPath, MAXNeedResize_LEN,MINLEN);
                                if (startRegRet.isSuccess) {
                                    GetTextRegResultRes oneCropTextItemRes = startRegRet.data;
                                    // Angle and language are overwritten on each crop, so the last
                                    // successful crop's values are kept.
                                    getTextRegResultRes.angel = oneCropTextItemRes.angel;
                                    getTextRegResultRes.language = oneCropTextItemRes.language;
                                    for (RegTextItem subTextItem : oneCropTextItemRes.textItems) {
                                        // Crop results are relative to the cropped JPEG, so each
                                        // point is shifted by the rect's left and top to land in
                                        // the full image, e.g. point (10, 20) in a rect at left
                                        // 100, top 200 becomes (110, 220).
                                        for (RegTextPosPoint regTextPosPoint : subTextItem.polyPoints) {
                                            //坐标偏移
                                            regTextPosPoint.x += cropRect.left;
                                            regTextPosPoint.y += cropRect.top;
                                        }
                                    }
                                    // Text items build up across crops in rect order.
                                    getTextRegResultRes.textItems.addAll(oneCropTextItemRes.textItems);
                                }else{
                                    // The first failing crop stops the loop; crops after it are
                                    // not recognised.
                                    oneCropComRet = new ComExeResult<>();
                                    oneCropComRet.commonError = startRegRet.commonError;
                                    oneCropComRet.isSuccess = false;
                                    break;
                                }
                            }

                            // Text from crops before a failure is still saved to the item while
                            // listener receives the failure; when all crops succeed the merged
                            // result is saved even if it holds no text.
                            if(!getTextRegResultRes.textItems.isEmpty()||oneCropComRet.isSuccess){
                                PicExtendTextData picTextData = PicExtendTextData.newPicTextData(ETextRegType.ETRT_COMMON ,getTextRegResultRes);
                                picTextRegItem.setTextData(picTextData,true);
                            }
                            listenerWrap.onResult(oneCropComRet);
                        }else{
                            listenerWrap.onResult(new ComExeResult<String>(cysTokenListRet.commonError));
                        }
                    }
                };
            }

            @Override
            public void onUserCancel() {

            }
        });
    }

    /**
     * Shows the format chooser and writes the item's text into the documents folder as a
     * timestamped .txt or, asynchronously, as a .docx.
     */
    public static void saveDocPicItem(BaseActivity baseActivity,PicTextRegItem picTextRegItem) {
        showFormatType(baseActivity, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(R.id.ll_txtformat ==view.getId()){
                    FileSaveHelper.saveTextToDocuments(picTextRegItem.getTextData().getTextContent(), GlobalSetting.timeStr() +".txt",true);
                }else if(R.id.ll_wordformat==view.getId()){
                    // The spinner is closed in the docx callback on both success and failure.
                    WaitCircleProgressDialog.showProgressDialog(baseActivity,"");
                    WordFileHelper.createNewDocxAsyn(FileSaveHelper.getDocumentsDir() + GlobalSetting.timeStr() +".docx", picTextRegItem.getTextData().getTextContent(), new IComExeResultListener<Object>() {
                        @Override
                        public void onResult(ComExeResult<Object> result) {
                            WaitCircleProgressDialog.dismiss();
                            if (result.isSuccess) {
                                baseActivity.showToast("已保存到 /sdcard/"+Environment.DIRECTORY_DOCUMENTS);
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
     * Like saveDocPicItem but writes into the app cache path and then opens the share flow for
     * that file.
     */
    public static void shareDocPicItem(BaseActivity baseActivity,PicTextRegItem textRegItem) {
        showFormatType(baseActivity, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(R.id.ll_txtformat ==view.getId()){
                    // The txt is written before txtShare is called, so the file exists when
                    // sharing starts.
                    String saveFilePath = GlobalSetting.getAppCachePath() + GlobalSetting.timeStr() + ".txt";
                    FileSaveHelper.saveTextToFile(textRegItem.getTextData().getTextContent(),saveFilePath);
                    CommonShareHelper.txtShare(baseActivity,saveFilePath);
                }else if(R.id.ll_wordformat==view.getId()){
                    WaitCircleProgressDialog.showProgressDialog(baseActivity,"");
                    String saveFilePath = GlobalSetting.getAppCachePath() + GlobalSetting.timeStr() +".docx";
                    WordFileHelper.createNewDocxAsyn(saveFilePath, textRegItem.getTextData().getTextContent(), new IComExeResultListener<Object>() {
                        @Override
                        public void onResult(ComExeResult<Object> result) {
                            WaitCircleProgressDialog.dismiss();
                            if (result.isSuccess) {
                                // Sharing starts only after the docx was created, using the same
                                // path passed to createNewDocxAsyn.
                                CommonShareHelper.shareDocxFile(baseActivity, saveFilePath);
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
     * Both rows use the dialog wrap as click listener; onViewClick dismisses the dialog first and
     * then forwards the clicked view, so callers tell the choice apart by view id.
     */
    static void showFormatType(Context context, View.OnClickListener listener) {
        AlertDialogWrap alertDialogWrap = new AlertDialogWrap(context, R.layout.dialog_docpic_tr_formattype, new AlertDialogWrap.IAlertDialogConfigCallback() {
            @Override
            public void initView(AlertDialogWrap alertDialogWrap, View contentView) {
                contentView.findViewById(R.id.ll_txtformat).setOnClickListener(alertDialogWrap);
                contentView.findViewById(R.id.ll_wordformat).setOnClickListener(alertDialogWrap);
            }

            @Override
            public void onViewClick(AlertDialogWrap alertDialogWrap, View view) {
                alertDialogWrap.dimiss();
                listener.onClick(view);
            }
        });
    }

    /**
     * Routes imported paths: nothing for an empty list, one image to the crop screen when either
     * side exceeds MAXNeedCrop_LEN and to the single OCR screen otherwise, several images to the
     * batch screen. The items are stashed in ExtraDataInProcessHelper and only the returned key
     * travels in the route.
     */
    public static void onImportPic(List<String> impPaths) {
        if(impPaths.isEmpty()){
            return;
        }
        List<PicTextRegItem> docPicItemEntities = new ArrayList<>();
        for (String s : impPaths) {
            docPicItemEntities.add(new PicTextRegItem(s));
        }
        if(docPicItemEntities.size()==1){
            Size size = ESBitmapUtils.getImgSize(docPicItemEntities.get(0).getPicFilepath());
            if(size.getHeight()>MAXNeedCrop_LEN||
                    size.getWidth()>MAXNeedCrop_LEN) {
                ARouter.getInstance().build("/app/TextRegCropActivity").withLong("ExtraDataInProcessKey",
                        ExtraDataInProcessHelper.stashData(docPicItemEntities.get(0))).navigation();
            }else{
                ARouter.getInstance().build("/app/DocPicItemOcrActivity").withLong("ExtraDataInProcessKey",
                        ExtraDataInProcessHelper.stashData(docPicItemEntities.get(0))).navigation();
            }
        }else {
            ARouter.getInstance().build("/app/PicsTextRegActivity").withLong("ExtraDataInProcessKey",
                    ExtraDataInProcessHelper.stashData(docPicItemEntities)).navigation();
        }
    }
    /**
     * Sets the current label type to the text recognition label before starting the camera, so it
     * is in place when the camera screen runs.
     */
    public static void openCamera(ESMainActivity activity) {
        ESDocLabelMgr.setCurLabelType(ESDocLabelMgr.textRegLabel);
        activity.startCameraActivity(ARouter.getInstance().build("/app/CameraActivity"));
    }
}
