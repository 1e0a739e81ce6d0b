/*
 * Lets the user adjust the crop area of a scanned document picture, then pick an enhancement
 * filter and save the clipped result into the current document. Two inner view helpers switch the
 * shared data-bound layout between area-adjust mode and result/filter mode. Each select() rewires
 * the same title, OK and back views, so whichever helper was selected last owns those clicks. The
 * presenter detects the document and fills the edit view through the IViewDocPhotoEdit callbacks.
 * Previews and the final save run on worker threads through the native DocDetectHelper. They read
 * the edit view's bitmap, polygon and rotation, plus this activity's resultRotate and curType.
 */
package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.obrora.commonbase.ExtraDataInProcessHelper;
import com.obrora.escore.CommonHelper;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.R;
import com.obrora.escore.application.EnvModuleMgr;
import com.obrora.escore.databinding.ActivityDocPhotoEditBinding;
import com.obrora.escore.iview.IViewDocPhotoEdit;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.model.DocDetectHelper;
import com.obrora.escore.model.DocItemHelper;
import com.obrora.escore.model.NamedMgr;
import com.obrora.escore.model.esdoc.CommonDocItemMgr;
import com.obrora.escore.model.esdoc.ESDocLabelMgr;
import com.obrora.escore.model.useranalysis.DocScannActionReport;
import com.obrora.escore.model.useranalysis.UserActionReport;
import com.obrora.escore.presenter.DocPhotoEditPresenter;
import com.obrora.escore.ui.CommonDialogHelper;
import com.obrora.escore.ui.IOnConfirmListener;
import com.obrora.escore.ui.InnerViewHelper;
import com.obrora.escore.ui.MainTabMgr;
import com.obrora.escore.ui.adapter.PhotoFilterAdapter;
import com.obrora.escore.ui.bean.ActivityFinishEvent;
import com.obrora.escore.ui.bean.FilterTypeItem;
import com.obrora.escore.ui.dialog.WaitCircleProgressDialog;
import com.obrora.escore.ui.textreg.DocPicTextRegItem;
import com.obrora.escore.ui.viewhelper.AsynWrapViewHelper;
import com.obrora.escore.ui.viewhelper.DocImgAreaEditViewHelper;
import com.obrora.escore.utils.DoubleClickUtils;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.escore.utils.FilterPhotoUtils;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.BaseLog;
import com.obrora.modbase.ComExeResult;
import com.obrora.modbase.IComExeResultListener;
import com.obrora.modbase.LanMgr;
import com.obrora.modbase.adapter.OnItemSelectedListener;
import com.obrora.modbase.adapter.RecyclerViewAdapterBase;
import cn.torsavik.magiccameralib.utils.ThreadPollUtils;
import com.obrora.modbase.utils.ToastUtil;
import com.obrora.modbase.utils.UIUtils;
import com.obrora.pscannerlib.ImageFilterProcessor;
import com.obrora.pscannerlib.PointResult;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/app/DocPhotoEditActivity")
public class DocPhotoEditActivity extends ESBaseActivity implements IViewDocPhotoEdit {
    /**
     * Same key the generated ARouter injector uses to fill photoFilename from the intent extras.
     */
    public static final String PHOTOFILENAME = "PHOTOFILENAME";
    /**
     * Filled from the "PHOTOFILENAME" extra by ARouter.getInstance().inject(this) in onCreate.
     */
    String photoFilename;
    /**
     * Route path of the screen that opened this one, read from "ACTIVITY_KEY"; onNextRouter
     * decides where to go after saving by comparing it with known routes.
     */
    String lastActivity;

    /**
     * Created in onCreate with this activity as its view, so detection results come back through
     * onResult, onNoDocPicItem and onFileDecodeFailed.
     */
    DocPhotoEditPresenter presenter;
    PhotoFilterAdapter photoFilterAdapter = new PhotoFilterAdapter();
    AreaAdjustViewHelper areaAdjustViewHelper = new AreaAdjustViewHelper();
    AdjustResultModeViewHelper adjustResultModeViewHelper = new AdjustResultModeViewHelper();

    public ActivityDocPhotoEditBinding activityDocPhotoEditBinding;

    /**
     * Small thumbnail rendered on entering result mode; one instance is shared by all six filter
     * items in the list.
     */
    Bitmap resultBitmap = null;

    /**
     * Released during teardown in onPreOnDestroyBeforOnStart.
     */
    Bitmap editedResultBitmap = null;
    /**
     * Filter used for both the large preview and the saved clip; it starts from the globally
     * remembered filter id in onCreate and is changed by selectFilter.
     */
    ImageFilterProcessor.FilterType curType = ImageFilterProcessor.FilterType.FT_NORMAL;
    /**
     * Extra rotation applied only in result mode, on top of the edit view's own rotation. It stays
     * in 0, 90, 180 or 270 and is reset to 0 each time result mode is entered.
     */
    int resultRotate = 0;//结果图旋转角度，不包括编辑图旋转角度

    /**
     * Presenter callback when there is no picture to edit: close the progress dialog shown in
     * onCreate and leave the screen.
     */
    @Override
    public void onNoDocPicItem() {
        WaitCircleProgressDialog.dismiss();
        finish();

    }

    /**
     * Presenter callback when the source image cannot be decoded: tell the user and close the
     * screen.
     */
    @Override
    public void onFileDecodeFailed() {
        WaitCircleProgressDialog.dismiss();
        ToastUtil.showToast(BaseApplication.getInstance(), LanMgr.getString(R.string.invalidpic));
        finish();
    }

    /**
     * Presenter callback with the decoded photo and its detected corner points. Both go to the
     * edit view, which the later area-validity checks, previews and save all read from.
     */
    @Override
    public void onResult(Bitmap bitmap, PointResult pointResult) {
        WaitCircleProgressDialog.dismiss();
        activityDocPhotoEditBinding.dpevEditphoto.setBitmap(bitmap);
        activityDocPhotoEditBinding.dpevEditphoto.setPointResult(pointResult);
    }

    /**
     * The setup steps below dereference activityDocPhotoEditBinding, which is assigned only in
     * onSetContentView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before anything reads photoFilename or lastActivity.
        ARouter.getInstance().inject(this);
        presenter = new DocPhotoEditPresenter(this);
        // Without an original image there is nothing to crop, so the screen logs the error and
        // closes before any helper is initialised.
        if (!presenter.hasOriginImg()) {
            showToast(LanMgr.getString(R.string.origdocfilenotexist_canntcut));
            EnvModuleMgr.logError(TAG, LanMgr.getString(R.string.origdocfilenotexist_canntcut));
            finish();
            return;
        }
        activityDocPhotoEditBinding.flOcr.setVisibility(View.VISIBLE);
        // Area mode is initialised and selected first, so the screen opens on crop adjustment.
        // Result mode is only initialised here; it is selected later through "next step" or the
        // filter button.
        areaAdjustViewHelper.initView();
        areaAdjustViewHelper.select();

        adjustResultModeViewHelper.initView();

        // Detection result arrives through onResult, which also dismisses the progress dialog
        // shown below.
        presenter.detectDoc();
        // Restores the filter the user last picked, so result mode preselects it.
        curType = FilterPhotoUtils.filterFromId(GlobalSetting.getLastSelectedFilterTypeId());
        WaitCircleProgressDialog.showProgressDialog(this, LanMgr.getString(R.string.processing));


    }



    /**
     * Teardown hook: stops any Glide load into the preview view before releasing the bitmaps it
     * might still display.
     */
    @Override
    protected void onPreOnDestroyBeforOnStart() {
        super.onPreOnDestroyBeforOnStart();
        Glide.with(this).clear(activityDocPhotoEditBinding.ivDetectresult);
        resultBitmap = ESBitmapUtils.safeReleaseBitmap(resultBitmap);
        editedResultBitmap = ESBitmapUtils.safeReleaseBitmap(editedResultBitmap);
    }

    @Override
    public void onSetContentView() {
        // Inflates the layout through data binding; every view reference in this class goes
        // through the binding stored here.
        activityDocPhotoEditBinding = DataBindingUtil.setContentView(this, getLayoutID());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Crop-area mode. It shows the polygon editor, the auto-detect/select-all checkbox and the OK
     * and OCR actions. It hands over to result mode once the polygon is valid.
     */
    class AreaAdjustViewHelper extends InnerViewHelper implements View.OnClickListener {
        DocImgAreaEditViewHelper docImgAreaEditViewHelper;
        boolean hasReport = false;

        @Override
        public void initView() {
            activityDocPhotoEditBinding.dpevEditphoto.setVisibility(View.VISIBLE);
            activityDocPhotoEditBinding.cbAutocheck.setOnClickListener(this);
            findViewById(R.id.ll_nextstep).setOnClickListener(this);
            activityDocPhotoEditBinding.tvEnhancefilter.setOnClickListener(this);
            refreshCurFilter();
            // The area-edit helper works on the current document's picture that needs editing,
            // wrapped as an EditedDocPicItem. The checkbox is handed to it through the config.
            DocImgAreaEditViewHelper.InitViewConfig initViewConfig = new DocImgAreaEditViewHelper.InitViewConfig(activityDocPhotoEditBinding.cbAutocheck);
            docImgAreaEditViewHelper = new DocImgAreaEditViewHelper(DocPhotoEditActivity.this, initViewConfig);
            docImgAreaEditViewHelper.setPicItemAndView(activityDocPhotoEditBinding.dpevEditphoto,
                    new DocImgAreaEditViewHelper.EditedDocPicItem(CommonDocItemMgr.getInstance().getCurDocItem().getDocPicItemNeedEdit()));
        }

        void refreshCurFilter() {
            // Label is built from the stored filter id rather than curType, so it shows the last
            // filter saved in GlobalSetting.
            activityDocPhotoEditBinding.tvCurfilter.setText("滤镜:" + FilterPhotoUtils.filterName(FilterPhotoUtils.filterFromId(GlobalSetting.getLastSelectedFilterTypeId())));
        }

        /**
         * Restores area mode, for example when returning from result mode. The thumbnail is
         * released and the preview is cleared and hidden, and the OK/back/OCR clicks are pointed
         * back at this helper.
         */
        @Override
        public void select() {
            super.select();
            clearResultBitmap();

            activityDocPhotoEditBinding.dpevEditphoto.setVisibility(View.VISIBLE);
            activityDocPhotoEditBinding.ivDetectresult.setImageBitmap(null);
            activityDocPhotoEditBinding.ivDetectresult.setVisibility(View.GONE);
            activityDocPhotoEditBinding.rcvImgenhanlist.setVisibility(View.GONE);

            activityDocPhotoEditBinding.tvTitle.setText(LanMgr.getString(R.string.adjustcutarea));
            activityDocPhotoEditBinding.ivBack.setOnClickListener(this);
            activityDocPhotoEditBinding.tvOk.setOnClickListener(this);
            activityDocPhotoEditBinding.flAutocheck.setVisibility(View.VISIBLE);
            activityDocPhotoEditBinding.flNextstep.setVisibility(View.GONE);
            activityDocPhotoEditBinding.llNextstep.setVisibility(View.VISIBLE);
            activityDocPhotoEditBinding.flOk.setVisibility(View.VISIBLE);
            activityDocPhotoEditBinding.tvOk.setOnClickListener(this);
            activityDocPhotoEditBinding.flEnhencefilter.setVisibility(View.GONE);

            activityDocPhotoEditBinding.tvEnhancefilter.setOnClickListener(this);
            activityDocPhotoEditBinding.titvOcr.setOnClickListener(this);

            refreshCurFilter();


        }

        @Override
        public void unSelect() {
            super.unSelect();
        }

        @Override
        public void onClick(View view) {
            // Clicks within 700 ms on the same view are ignored, so a fast double tap cannot start
            // two saves or two mode switches.
            if (DoubleClickUtils.isDoubleClick(view, 700)) {
                return;
            }

            int id = view.getId();
            if (R.id.iv_back == id) {
                onDiscardConfirm();
            } else if (R.id.ll_nextstep == id) {
                // "Next step" and the filter button share the same path: the polygon must be valid
                // before result mode can render from it.
                if (activityDocPhotoEditBinding.dpevEditphoto.isEditResultValid()) {
                    unSelect();
                    adjustResultModeViewHelper.select();
                } else {
                    showToast(LanMgr.getString(R.string.pleaseselectvalidpolyarea));
                }

            } else if (R.id.cb_autocheck == id) {
                if (activityDocPhotoEditBinding.cbAutocheck.isChecked()) {
                    activityDocPhotoEditBinding.cbAutocheck.setText(LanMgr.getString(R.string.autocut));
                    activityDocPhotoEditBinding.dpevEditphoto.setFullEditMode(true);
                } else {
                    if (CommonDocItemMgr.getInstance().getCurDocItem().getDocPicItemNeedEdit().getHasAutoDetect()) {
                        activityDocPhotoEditBinding.cbAutocheck.setText(LanMgr.getString(R.string.selectall));
                        activityDocPhotoEditBinding.dpevEditphoto.setFullEditMode(false);
                    }
                }


            } else if (R.id.tv_ok == id) {
                if (activityDocPhotoEditBinding.dpevEditphoto.isEditResultValid()) {
                    DocPicItemEntity docPicTmp = CommonDocItemMgr.getInstance().getCurDocItem().getDocPicItemNeedEdit();
                    // A picture that already has annotations needs confirmation before it is
                    // re-clipped; otherwise the save runs at once.
                    if (docPicTmp.getExtendData().hasAnnotation()) {
                        CommonHelper.showReclipSaveTipDialog(DocPhotoEditActivity.this, new IOnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                directSaveResultBitmapAndFinish(docPicTmp);
                            }
                        });
                    } else {
                        directSaveResultBitmapAndFinish(docPicTmp);
                    }

                } else {
                    showToast(LanMgr.getString(R.string.pleaseselectvalidpolyarea));
                }

            } else if (R.id.tv_enhancefilter == id) {
                if (activityDocPhotoEditBinding.dpevEditphoto.isEditResultValid()) {
                    unSelect();
                    adjustResultModeViewHelper.select();
                } else {
                    showToast(LanMgr.getString(R.string.pleaseselectvalidpolyarea));
                }
            } else if (R.id.titv_ocr == id) {
                // OCR also saves the clip first, then opens recognition on the saved item.
                if (activityDocPhotoEditBinding.dpevEditphoto.isEditResultValid()) {
                    DocPicItemEntity docPicTmp = CommonDocItemMgr.getInstance().getCurDocItem().getDocPicItemNeedEdit();
                    onOcrClick(docPicTmp);

                } else {
                    showToast(LanMgr.getString(R.string.pleaseselectvalidpolyarea));
                }
            }
        }

        void directSaveResultBitmapAndFinish(final DocPicItemEntity docPicTmp) {
            saveResultAndFinish(docPicTmp);
        }

        /**
         * Always reports the back press as handled. If this mode is active, back means discard,
         * which asks first for a new document.
         */
        @Override
        public boolean onBackPress() {
            if (isSelected()) {
                onDiscardConfirm();
            }
            return true;
        }
    }

    /**
     * Discards the picture being added. For an existing document it drops the new picture at once
     * and closes. For a new document it asks first, and only on confirmation clears it, reports
     * the discard and closes.
     */
    void onDiscardConfirm() {
        if (CommonDocItemMgr.getInstance().getCurDocItem().isOldDoc()) {
            CommonDocItemMgr.getInstance().getCurDocItem().clearNewDocPicItem();
            finish();
        } else {
            CommonDialogHelper.discardComfirmDialog(this, LanMgr.getString(R.string.ifdiscardthispic), new CommonDialogHelper.IDialogListener() {
                @Override
                public void onComfirm() {
                    CommonDocItemMgr.getInstance().getCurDocItem().clearNewDocPicItem();
                    DocScannActionReport.getInstance().reportEvent(DocScannActionReport.DocImgDiscard);
                    finish();
                }
            });
        }
    }

    @OnClick({R.id.tv_rotate, R.id.tv_rotateleft})
    public void onViewClicked(View view) {
        if (DoubleClickUtils.isDoubleClick(view, 700)) {
            return;
        }
        int id = view.getId();
        if (R.id.tv_rotate == id) {
            rotate();
        } else if (R.id.tv_rotateleft == id) {
            rotateLeft();
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_doc_photo_edit;
    }

    @Override
    public void onBackPressed() {

        if (adjustResultModeViewHelper.onBackPress()) {
            return;
        }
        if (areaAdjustViewHelper.onBackPress()) {

        }
    }

    /**
     * Result mode. It shows the rendered clip in ivDetectresult and a horizontal list of six
     * filters; picking one stores it globally and re-renders the preview.
     */
    class AdjustResultModeViewHelper extends InnerViewHelper implements View.OnClickListener {

        @Override
        public void initView() {
            activityDocPhotoEditBinding.rcvImgenhanlist.setLayoutManager(new LinearLayoutManager(DocPhotoEditActivity.this.getBaseContext(), LinearLayoutManager.HORIZONTAL, false) {
                @Override
                public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                    LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
                        @Override
                        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                            // Milliseconds per pixel: at 480 dpi this gives 150 / 480 ≈ 0.31 ms
                            // per pixel, so a 1000 px scroll takes about 310 ms.
                            return 150f / displayMetrics.densityDpi;
                        }

                        @Override
                        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                            // Returning boxStart - viewStart aligns the item's left edge with the
                            // list's left edge. For example, an item at 600 with the box at 0
                            // scrolls by -600.
                            return (boxStart - viewStart);
                        }
                    };
                    smoothScroller.setTargetPosition(position);
                    startSmoothScroll(smoothScroller);
                }
            });
            activityDocPhotoEditBinding.rcvImgenhanlist.setAdapter(photoFilterAdapter);
            ((SimpleItemAnimator) activityDocPhotoEditBinding.rcvImgenhanlist.getItemAnimator()).setSupportsChangeAnimations(false);
            activityDocPhotoEditBinding.rcvImgenhanlist.setVisibility(View.GONE);
            activityDocPhotoEditBinding.ivDetectresult.setVisibility(View.GONE);
            photoFilterAdapter.enableSelect(true);
            photoFilterAdapter.setSelectedMode(RecyclerViewAdapterBase.SelectMode.SM_SINGLEMODE);
            photoFilterAdapter.setOnItemSelectedListener(new OnItemSelectedListener<FilterTypeItem>() {
                @Override
                public void onItemSelected(FilterTypeItem data, boolean isSelected) {
                    if (isSelected) {
                        GlobalSetting.setLastSelectedFilterTypeId(FilterPhotoUtils.filterId(data.type));
                        selectFilter(data.type);
                    }
                }
            });
        }

        @Override
        public void select() {
            super.select();
            activityDocPhotoEditBinding.tvTitle.setText(LanMgr.getString(R.string.imgprocess));
            activityDocPhotoEditBinding.tvOk.setText(LanMgr.getString(R.string.accomplish));
            activityDocPhotoEditBinding.flAutocheck.setVisibility(View.GONE);
            activityDocPhotoEditBinding.tvOk.setOnClickListener(this);
            activityDocPhotoEditBinding.ivBack.setOnClickListener(this);
            activityDocPhotoEditBinding.flNextstep.setVisibility(View.GONE);
            activityDocPhotoEditBinding.flOk.setVisibility(View.VISIBLE);
            activityDocPhotoEditBinding.tvOk.setOnClickListener(this);
            activityDocPhotoEditBinding.flEnhencefilter.setVisibility(View.GONE);
            activityDocPhotoEditBinding.llNextstep.setVisibility(View.GONE);
            activityDocPhotoEditBinding.titvOcr.setOnClickListener(this);

            // Frees the previous thumbnail before a new one replaces it below.
            clearResultBitmap();

            resultRotate = 0;// reset 结果图片的旋转角度
            int resultWh = UIUtils.dip2px(getBaseContext(), 60f);
            int resultHet = UIUtils.dip2px(getBaseContext(), 70f);
            // Thumbnail is rendered synchronously on the UI thread, with the normal filter and
            // only the editor's rotation, at 60 by 70 dp converted to pixels.
            resultBitmap = getResultBitmap(ImageFilterProcessor.FilterType.FT_NORMAL, activityDocPhotoEditBinding.dpevEditphoto.getRotateDegree(), resultWh, resultHet);
            ArrayList<FilterTypeItem> datas = new ArrayList<>();
            datas.add(new FilterTypeItem(ImageFilterProcessor.FilterType.FT_NORMAL, null, resultBitmap));
            datas.add(new FilterTypeItem(ImageFilterProcessor.FilterType.FT_BRIGHTNUP, null, resultBitmap));
            datas.add(new FilterTypeItem(ImageFilterProcessor.FilterType.FT_SHARPENING, null, resultBitmap));
            datas.add(new FilterTypeItem(ImageFilterProcessor.FilterType.FT_GRAY, null, resultBitmap));
            datas.add(new FilterTypeItem(ImageFilterProcessor.FilterType.FT_SAVEINK, null, resultBitmap));
            datas.add(new FilterTypeItem(ImageFilterProcessor.FilterType.FT_MOREINK, null, resultBitmap));
            photoFilterAdapter.setData(datas);
            activityDocPhotoEditBinding.rcvImgenhanlist.setVisibility(View.VISIBLE);
            activityDocPhotoEditBinding.dpevEditphoto.setVisibility(View.GONE);
            activityDocPhotoEditBinding.ivDetectresult.setVisibility(View.VISIBLE);
            // Looks up curType among the six items. For FT_GRAY the index is 3; a filter not in
            // the list leaves index 0, the normal filter.
            int selectedIndex = 0;
            for (int i = 0; i < datas.size(); i++) {
                if (datas.get(i).type == curType) {
                    selectedIndex = i;
                    break;
                }
            }
            photoFilterAdapter.setSelected(selectedIndex, true);
            final int finalSelectindex = selectedIndex;
            // Scrolls after a 200 ms delay, once the list has laid out its new data.
            activityDocPhotoEditBinding.rcvImgenhanlist.postDelayed(new Runnable() {
                @Override
                public void run() {
                    activityDocPhotoEditBinding.rcvImgenhanlist.smoothScrollToPosition(finalSelectindex);
                }
            }, 200);

        }

        @Override
        public void unSelect() {
            super.unSelect();
        }

        @Override
        public void onClick(View view) {
            // Longer 1000 ms double-click window than area mode; ignored taps are logged.
            if (DoubleClickUtils.isDoubleClick(view, 1000)) {
                BaseLog.de(TAG, "isDoubleClick");
                return;
            }
            int id = view.getId();
            if (R.id.tv_ok == id) {//完成
                //完成之前看是否有编辑过
                DocPicItemEntity docPictmp = CommonDocItemMgr.getInstance().getCurDocItem().getDocPicItemNeedEdit();
                if (docPictmp.getExtendData().hasAnnotation()) {
                    CommonHelper.showReclipSaveTipDialog(DocPhotoEditActivity.this, new IOnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            saveResultAndFinish(docPictmp);
                        }
                    });
                } else {
                    saveResultAndFinish(docPictmp);
                }
            } else if (R.id.iv_back == id) {//返回
                unSelect();
                areaAdjustViewHelper.select();
            }

        }

        @Override
        public boolean onBackPress() {
            if (isSelected()) {
                unSelect();
                areaAdjustViewHelper.select();
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Renders the final clip to a new file and updates the document model, then reports to
     * successCallback. If the edit view has no bitmap, it shows a toast and returns without
     * calling the callback.
     */
    void saveResultAsyn(DocPicItemEntity docPicTmp, IComExeResultListener<Pair<Boolean, DocPicItemEntity>> successCallback) {
        if (activityDocPhotoEditBinding.dpevEditphoto.getPhotoBitmap() == null) {
            showToast("图片加载失败");
            return;
        }
        // The worker part does the native rendering, and runOnUiThread brings the dialog and model
        // updates back to the UI thread.
        new AsynWrapViewHelper(this, "") {
            @Override
            public void run() {
                Bitmap photoBitmap = activityDocPhotoEditBinding.dpevEditphoto.getPhotoBitmap();
                // Total rotation = editor rotation + result rotation, wrapped to under 360. For
                // example, 270 + 180 = 450, which becomes 90.
                int rotate = activityDocPhotoEditBinding.dpevEditphoto.getRotateDegree() + resultRotate;
                PointResult pointResult = activityDocPhotoEditBinding.dpevEditphoto.getPointResult();
                int rotateDegree = rotate % 360;
                // A fresh clip filename is generated on every save, and the native call writes the
                // filtered, rotated crop there.
                String clipFilename = NamedMgr.getInstance().genClipFilename();
                DocDetectHelper.GetResultConfigNative getResultConfigNative = new DocDetectHelper.GetResultConfigNative(photoBitmap, pointResult)
                        .setFilterType(curType)
                        .setRotateDegree(rotateDegree)
                        .setDstFilepath(clipFilename);
                DocDetectHelper.getDetectResultNative(getResultConfigNative);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        WaitCircleProgressDialog.dismiss();
                        // Read before the model is updated below, so the callback gets the
                        // document's state as it was when the edit began.
                        boolean isOldDoc = CommonDocItemMgr.getInstance().getCurDocItem().isOldDoc();

                        DocScannActionReport.getInstance().reportEvent(new UserActionReport.ReportEventBean(DocScannActionReport.SelectedFilterType).setProperty("PROPERTYKEY_SelectFilterType", curType.name()));

                        int rotate = activityDocPhotoEditBinding.dpevEditphoto.getRotateDegree() + resultRotate;
                        int finalRotateDegree = rotate % 360;

                        // The same rotation formula is evaluated again on the UI thread to store
                        // on the picture item.
                        docPicTmp.setPicRotateDegree(finalRotateDegree, false);
                        // The stored filter name comes from the globally saved filter id, not
                        // directly from curType.
                        docPicTmp.setFilterType(FilterPhotoUtils.filterFromId(GlobalSetting.getLastSelectedFilterTypeId()).name(), false);

                        DocPicItemEntity docPicItemEntity = docPicTmp;
                        // In retake mode, the picture being retaken gets the new clip and original
                        // file, its annotations are cleared, and the pending new items are
                        // dropped. Otherwise the edited picture is merged into the current
                        // document and the document is saved under the common label.
                        if (CommonDocItemMgr.getInstance().isRetakeMode()) {
                            docPicItemEntity = CommonDocItemMgr.getInstance().getCurDocItem().getNeedRetakePicItem();
                            CommonDocItemMgr.getInstance().getCurDocItem().updatePicItem(docPicItemEntity, new DocItemHelper.PicItemUpdateConfig().setClearAnnotation(true).setClipImgFile(clipFilename).setOriImgFile(docPicTmp.getOrignPicFilename()).setPointResult(activityDocPhotoEditBinding.dpevEditphoto.getPointResult()));
                            CommonDocItemMgr.getInstance().getCurDocItem().clearNewDocPicItems(false);

                        } else {
                            CommonDocItemMgr.getInstance().getCurDocItem().updateWithData(docPicTmp, clipFilename, activityDocPhotoEditBinding.dpevEditphoto.getPointResult(), true);
                            CommonDocItemMgr.getInstance().getCurDocItem().save(ESDocLabelMgr.commonDocLable);
                        }
                        DocScannActionReport.getInstance().reportEvent(DocScannActionReport.DocEditComplete);

                        MainTabMgr.setCurTablType(MainTabMgr.commonDocTab);
                        // The pair carries whether the document already existed, plus the affected
                        // item: the retake target in retake mode, otherwise docPicTmp.
                        successCallback.onResult(new ComExeResult<>(new Pair<>(isOldDoc, docPicItemEntity)));


                    }
                });

            }
        };


    }

    /**
     * Saves, then on a successful result leaves through onNextRouter, using whether the document
     * already existed.
     */
    void saveResultAndFinishNativeAsyn(DocPicItemEntity docPicTmp) {
        saveResultAsyn(docPicTmp, new IComExeResultListener<Pair<Boolean, DocPicItemEntity>>() {
            @Override
            public void onResult(ComExeResult<Pair<Boolean, DocPicItemEntity>> result) {
                if (result.isSuccess) {
                    onNextRouter(result.data.first);
                }
            }
        });
    }

    void saveResultAndFinish(final DocPicItemEntity docPicTmp) {
        saveResultAndFinishNativeAsyn(docPicTmp);

    }



    /**
     * After a save, decides where to go. Coming from the preview screen, or from any route other
     * than the camera, it simply closes. Coming from the camera, it posts a finish event tagged
     * with this route. For a new document it also opens the photo list before closing.
     */
    void onNextRouter(boolean isOldDoc) {
        if (!lastActivity.equals("/app/DocPhotosPreviewActivity")) {
            if ("/app/CameraActivity".equals(lastActivity)) {
                EventBus.getDefault().post(new ActivityFinishEvent("/app/DocPhotoEditActivity"));
                if (!isOldDoc) {
                    ARouter.getInstance().build("/app/DocPhotoListActivity").navigation();
                }

            }
        }
        finish();
    }

    /**
     * OCR path: save the current crop, then open the recognition screen with the saved item
     * stashed in-process and passed by its long key. If text was already recognised, the user must
     * confirm clearing it first; declining does nothing.
     */
    void onOcrClick(final DocPicItemEntity docPicItemEntity) {
        Runnable taskRunable = new Runnable() {
            @Override
            public void run() {
                saveResultAsyn(docPicItemEntity, new IComExeResultListener<Pair<Boolean, DocPicItemEntity>>() {
                    @Override
                    public void onResult(ComExeResult<Pair<Boolean, DocPicItemEntity>> result) {
                        if (result.isSuccess) {
                            ARouter.getInstance().build("/app/DocPicItemOcrActivity").withLong("ExtraDataInProcessKey", ExtraDataInProcessHelper.stashData(new DocPicTextRegItem(result.data.second))).navigation();
                        }
                    }
                });
            }
        };
        if (docPicItemEntity.hasTextReg()) {
            CommonDialogHelper.showTipDialog(this, "此图片已经识别过，是否消除记录并重新识别?", new CommonDialogHelper.IDialogListener() {
                @Override
                public void onComfirm() {
                    docPicItemEntity.clearTextData(true);
                    taskRunable.run();
                }
            });
        } else {
            taskRunable.run();
        }

    }

    /**
     * Changing the filter immediately re-renders the large preview with the new curType.
     */
    void selectFilter(ImageFilterProcessor.FilterType type) {
        curType = type;
        displayResultBitmap();
    }

    /**
     * In area mode the editor's own rotation changes and later becomes part of the total; in
     * result mode only resultRotate changes.
     */
    void rotate() {
        if (!adjustResultModeViewHelper.isSelected()) {
            activityDocPhotoEditBinding.dpevEditphoto.rotate90Degree();
        } else {
            rotateResult90Degree();
        }
    }

    void rotateLeft() {
        if (!adjustResultModeViewHelper.isSelected()) {
            activityDocPhotoEditBinding.dpevEditphoto.rotateLeft90Degree();
        } else {
            rotateLeftResult90Degree();
        }
    }

    /**
     * Clockwise: 270 + 90 = 360, which wraps to 0.
     */
    void rotateResult90Degree() {
        resultRotate += 90;
        resultRotate = resultRotate % 360;
        displayResultBitmap();
    }

    /**
     * Counter-clockwise: 0 - 90 = -90, and adding 360 gives 270, keeping resultRotate
     * non-negative.
     */
    void rotateLeftResult90Degree() {
        resultRotate -= 90;
        if (resultRotate < 0) {
            resultRotate += 360;
        }
        resultRotate = resultRotate % 360;
        displayResultBitmap();

    }

    /**
     * Holds the large preview currently shown, so the previous one can be released when a new
     * render replaces it.
     */
    Bitmap tmpResultBitmap = null;



    /**
     * Renders the full-size preview on a cached thread pool. It uses the editor's bitmap and
     * polygon, curType and the total rotation, sized to the preview container, and shows it when
     * done.
     */
    void displayResultBitmapNative() {
        // Container size is read on the UI thread before the work is handed off, and then captured
        // by the worker.
        final int viewWidth = activityDocPhotoEditBinding.llViewcontanier.getWidth();
        final int viewHeight = activityDocPhotoEditBinding.llViewcontanier.getHeight();
        WaitCircleProgressDialog.showProgressDialog(this, "处理中...");
        ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                Bitmap photoBitmap = activityDocPhotoEditBinding.dpevEditphoto.getPhotoBitmap();
                int rotate = activityDocPhotoEditBinding.dpevEditphoto.getRotateDegree() + resultRotate;
                PointResult pointResult = activityDocPhotoEditBinding.dpevEditphoto.getPointResult();
                int rotateDegree = rotate % 360;
                final DocDetectHelper.GetResultConfigNative getResultConfigNative = new DocDetectHelper.GetResultConfigNative(photoBitmap, pointResult)
                        .setFilterType(curType)
                        .setIs565(true)
                        .setRotateDegree(rotateDegree)
                        .setViewSize(viewWidth, viewHeight);
                DocDetectHelper.getDetectResultNative(getResultConfigNative);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        WaitCircleProgressDialog.dismiss();
                        // A null result leaves the previous preview on screen.
                        if (getResultConfigNative.dstBitmap != null) {
                            activityDocPhotoEditBinding.ivDetectresult.setImageBitmap(getResultConfigNative.dstBitmap);
                            // The new bitmap is set on the view before the old one is released, so
                            // the view never holds a released bitmap.
                            tmpResultBitmap = ESBitmapUtils.safeReleaseBitmap(tmpResultBitmap);
                            tmpResultBitmap = getResultConfigNative.dstBitmap;
                        }

                    }
                });
            }
        });

    }

    void displayResultBitmap() {
        displayResultBitmapNative();
    }

    /**
     * Frees the thumbnail and cancels any Glide request on the preview view.
     */
    void clearResultBitmap() {
        resultBitmap = ESBitmapUtils.safeReleaseBitmap(resultBitmap);
        Glide.with(this).clear(activityDocPhotoEditBinding.ivDetectresult);

    }

    /**
     * Synchronous render on the calling thread. It combines the editor's bitmap and polygon with
     * the given filter, rotation and target size, and returns the native result, which may be
     * null.
     */
    Bitmap getResultBitmap(ImageFilterProcessor.FilterType filterType, int rotateDegree, int viewWidth, int viewHeight) {
        Bitmap photoBitmap = activityDocPhotoEditBinding.dpevEditphoto.getPhotoBitmap();
        PointResult pointResult = activityDocPhotoEditBinding.dpevEditphoto.getPointResult();
        DocDetectHelper.GetResultConfigNative getResultConfigNative = new DocDetectHelper.GetResultConfigNative(photoBitmap, pointResult)
                .setFilterType(filterType)
                .setRotateDegree(rotateDegree)
                .setViewSize(viewWidth, viewHeight);
        DocDetectHelper.getDetectResultNative(getResultConfigNative);
        return getResultConfigNative.dstBitmap;
    }


}
