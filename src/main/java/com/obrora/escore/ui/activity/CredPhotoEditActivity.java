/*
 * Crops and enhances the picture of the credential item marked for editing, then writes the result
 * as a new file and finishes. onCreate injects extras, checks that an original picture exists,
 * prepares both mode helpers, opens the area mode and calls detectDoc. detectDoc either restores
 * saved corner points or runs detection before handing bitmap and points to the editor view. The
 * area helper edits the quadrilateral and the editor rotation; the result helper previews filters
 * and extra rotation. Both helpers share curType, resultRotate and the result bitmaps. Saving
 * renders the full image on a pool thread and updates the entity on the UI thread.
 */
package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.obrora.escore.CommonHelper;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.R;
import com.obrora.escore.application.EnvModuleMgr;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.model.DocDetectHelper;
import com.obrora.escore.model.NamedMgr;
import com.obrora.escore.model.credentials.CredentialsEntityMgr;
import com.obrora.escore.ui.IOnConfirmListener;
import com.obrora.escore.ui.InnerViewHelper;
import com.obrora.escore.ui.adapter.PhotoFilterAdapter;
import com.obrora.escore.ui.bean.FilterTypeItem;
import com.obrora.escore.ui.dialog.WaitCircleProgressDialog;
import com.obrora.escore.utils.DocDetectUtils;
import com.obrora.escore.utils.DoubleClickUtils;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.escore.utils.FilterPhotoUtils;
import com.obrora.escore.widget.DocPicEditView;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.BaseLog;
import com.obrora.modbase.LanMgr;
import com.obrora.modbase.adapter.OnItemSelectedListener;
import com.obrora.modbase.adapter.RecyclerViewAdapterBase;
import cn.torsavik.magiccameralib.utils.ThreadPollUtils;
import com.obrora.modbase.utils.ToastUtil;
import com.obrora.modbase.utils.UIUtils;
import com.obrora.pscannerlib.ImageFilterProcessor;
import com.obrora.pscannerlib.PointResult;

import java.util.ArrayList;

/**
 * ARouter's inject call in onCreate fills photoFilename from the PHOTOFILENAME extra of the
 * launch.
 */
@Route(path = "/app/CredImgEditActivity")
public class CredPhotoEditActivity extends ESBaseActivity {
    public static final String PHOTOFILENAME = "PHOTOFILENAME";
    String photoFilename;

    @BindView(R.id.dpev_editphoto)
    DocPicEditView dpevEditphoto;
    @BindView(R.id.cb_autocheck)
    CheckBox cbAutocheck;
    @BindView(R.id.fl_autocheck)
    FrameLayout flAutoCheck;
    @BindView(R.id.tv_enhancefilter)
    TextView tvEnhanceFilter;
    @BindView(R.id.fl_enhenceFilter)
    FrameLayout flEnhenceFilter;
    @BindView(R.id.fl_ok)
    FrameLayout flOk;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.iv_detect_result)
    ImageView ivDetectResult;

    /**
     * Its width and height, read on the UI thread, size the preview rendered by
     * displayResultBitmapNative.
     */
    @BindView(R.id.ll_viewcontainer)
    View llViewContainer;
    /**
     * Shared with AdjustResultModeViewHelper, which fills it with one item per filter and turns
     * its single selection into selectFilter calls.
     */
    PhotoFilterAdapter photoFilterAdapter = new PhotoFilterAdapter();
    @BindView(R.id.rcv_imgenhanlist)
    public RecyclerView rcvImgenhanlist;

    /**
     * Thumbnail rendered by getResultBitmap for the filter list; clearResultBitmap and the
     * teardown hook release it.
     */
    Bitmap resultBitmap = null;
    Bitmap editedResultBitmap = null;

    /**
     * Returns the points from the last detection or restoration in detectDoc, not the user's later
     * edits, which are read from dpevEditphoto.getPointResult().
     */
    public PointResult getPointResult() {
        return mPointResult;
    }

    //调整选区模式
    class AreaAdjustViewHelper extends InnerViewHelper implements View.OnClickListener {

        /**
         * Runs once from onCreate, before the first select, to hook the auto-check box and the
         * filter button to this helper.
         */
        @Override
        public void initView() {
            dpevEditphoto.setVisibility(View.VISIBLE);
            cbAutocheck.setOnClickListener(this);
            tvEnhanceFilter.setOnClickListener(this);
            refreshCurFilter();
        }


        /**
         * Labels the filter button with the FT_NORMAL filter name regardless of curType.
         */
        void refreshCurFilter(){
            tvEnhanceFilter.setText(FilterPhotoUtils.filterName(ImageFilterProcessor.FilterType.FT_NORMAL));
        }

        /**
         * Entering area mode drops the filter thumbnail and preview, hides the filter list and
         * shows the editor again; curType is kept, so returning to filter mode reselects it.
         */
        @Override
        public void select() {
            super.select();
            clearResultBitmap();
            dpevEditphoto.setVisibility(View.VISIBLE);
            ivDetectResult.setImageBitmap(null);
            ivDetectResult.setVisibility(View.GONE);
            rcvImgenhanlist.setVisibility(View.GONE);

            tvTitle.setText(LanMgr.getString(R.string.adjustcutarea));
            ivBack.setOnClickListener(this);
            tvOk.setOnClickListener(this);
            flAutoCheck.setVisibility(View.VISIBLE);
            flOk.setVisibility(View.VISIBLE);
            tvOk.setOnClickListener(this);
            flEnhenceFilter.setVisibility(View.VISIBLE);
            tvEnhanceFilter.setOnClickListener(this);
            refreshCurFilter();
        }

        @Override
        public void unSelect() {
            super.unSelect();

        }

        /**
         * Clicks on the same view within 700 ms are ignored before dispatching by view id.
         */
        @Override
        public void onClick(View view) {
            if (DoubleClickUtils.isDoubleClick(view, 700)) {
                BaseLog.de(TAG, "isDoubleClick");
                return;
            }
            int id = view.getId();
            if (R.id.iv_back == id) {
                onDiscardConfirm();
            } else if (R.id.cb_autocheck == id) {
                // The checked state is mirrored into the editor's full edit mode; the
                // onNoFullEditMode listener set in onCreate unchecks the box when the editor
                // leaves that mode.
                if (CredPhotoEditActivity.this.cbAutocheck.isChecked()) {
                    CredPhotoEditActivity.this.cbAutocheck.setText(LanMgr.getString(R.string.autocut));
                    CredPhotoEditActivity.this.dpevEditphoto.setFullEditMode(true);
                } else {
                    CredPhotoEditActivity.this.cbAutocheck.setText(LanMgr.getString(R.string.selectall));
                    CredPhotoEditActivity.this.dpevEditphoto.setFullEditMode(false);
                }
            } else if (R.id.tv_ok == id) {
                // Saving needs a valid quadrilateral; when the picture carries annotations the
                // save waits for confirmation in a dialog, otherwise it starts at once.
                if (dpevEditphoto.isEditResultValid()) {
                    DocPicItemEntity docPictmp = CredentialsEntityMgr.getInstance().getCurEntity().getDocPicItemNeedEdit();
                    if(docPictmp.getExtendData().hasAnnotation()){
                        CommonHelper.showReclipSaveTipDialog(CredPhotoEditActivity.this, new IOnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                directSaveResultBitmapAndFinish(docPictmp);
                            }
                        });
                    }else {
                        directSaveResultBitmapAndFinish(docPictmp);
                    }
                } else {
                    CredPhotoEditActivity.this.showToast(LanMgr.getString(R.string.pleaseselectvalidpolyarea));
                }
            } else if (R.id.tv_enhancefilter == id) {
                // Filter mode also needs a valid quadrilateral, because its thumbnail and preview
                // are cut out using the editor's points.
                if (dpevEditphoto.isEditResultValid()) {
                    unSelect();
                    adjustResultModeViewHelper.select();
                } else {
                    CredPhotoEditActivity.this.showToast(LanMgr.getString(R.string.pleaseselectvalidpolyarea));
                }
            }
        }

        /**
         * Resets resultRotate and curType before saving, so a save from area mode uses only the
         * editor's rotation and no filter; for example a gray filter and a 90 degree result
         * rotation chosen earlier in filter mode are dropped.
         */
        void directSaveResultBitmapAndFinish(DocPicItemEntity entity) {
            resultRotate = 0;
            curType = ImageFilterProcessor.FilterType.FT_NORMAL;
            saveResultAndFinish(entity);
        }

        /**
         * Consumes the back press even when this mode is not selected, so onBackPressed never
         * falls past this helper.
         */
        @Override
        public boolean onBackPress() {
            if (this.isSelected()) {
                onDiscardConfirm();
            }
            return true;
        }
    }


    //调整结果（滤镜）模式
    class AdjustResultModeViewHelper extends InnerViewHelper implements View.OnClickListener {
        /**
         * Configures the filter list once: horizontal layout, the shared adapter, and a smooth
         * scroller that brings the chosen item to the list's start.
         */
        @Override
        public void initView() {
            rcvImgenhanlist.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.HORIZONTAL, false) {
                @Override
                public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                    LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
                        @Override
                        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                            // Sets the scroll speed to 150 ms per inch; at 480 dpi that is 150 /
                            // 480 = 0.3125 ms per pixel.
                            return 150f / (float) displayMetrics.densityDpi;
                        }

                        @Override
                        public int calculateDtToFit(int start, int end, int boxStart, int boxEnd, int snapPreference) {
                            // Ignores snapPreference and aligns the item's start with the list's
                            // start: an item starting at 500 px in a box starting at 0 gives a
                            // distance of -500.
                            return boxStart - start;
                        }
                    };
                    smoothScroller.setTargetPosition(position);
                    startSmoothScroll(smoothScroller);
                }
            });
            rcvImgenhanlist.setAdapter(photoFilterAdapter);
            ((SimpleItemAnimator) rcvImgenhanlist.getItemAnimator()).setSupportsChangeAnimations(false);

            rcvImgenhanlist.setVisibility(View.GONE);
            ivDetectResult.setVisibility(View.GONE);

            // The listener reacts only to selected == true, so deselecting the previous item does
            // not render a second preview.
            photoFilterAdapter.enableSelect(true);
            photoFilterAdapter.setSelectedMode(RecyclerViewAdapterBase.SelectMode.SM_SINGLEMODE);
            photoFilterAdapter.setOnItemSelectedListener(new OnItemSelectedListener<FilterTypeItem>() {
                @Override
                public void onItemSelected(FilterTypeItem item, boolean selected) {
                    if (selected)
                        selectFilter(item.type);
                }
            });
        }


        /**
         * Entering filter mode swaps the title and buttons, renders the thumbnail, fills the list
         * and hides the editor behind the preview image.
         */
        @Override
        public void select() {
            super.select();
            tvTitle.setText(LanMgr.getString(R.string.imgprocess));
            tvOk.setText(LanMgr.getString(R.string.accomplish));
            flAutoCheck.setVisibility(View.GONE);
            tvOk.setOnClickListener(AdjustResultModeViewHelper.this);
            ivBack.setOnClickListener(AdjustResultModeViewHelper.this);

            flOk.setVisibility(View.VISIBLE);
            tvOk.setOnClickListener(AdjustResultModeViewHelper.this);

            flEnhenceFilter.setVisibility(View.GONE);

            // Each entry starts the extra rotation from zero, so only the editor's rotation
            // carries over from area mode.
            clearResultBitmap();
            resultRotate = 0;

            int itemw=UIUtils.dip2px(getBaseContext(), 60);
            int itemh=UIUtils.dip2px(getBaseContext(), 70);
            // Rendered synchronously on the UI thread with the editor's rotation and no filter.
            resultBitmap = getResultBitmap(ImageFilterProcessor.FilterType.FT_NORMAL, dpevEditphoto.getRotateDegree(), itemw, itemh);
            ArrayList<FilterTypeItem> items = new ArrayList<>();
            // All six items hold the same bitmap object, so releasing resultBitmap affects every
            // entry.
            items.add(new FilterTypeItem(ImageFilterProcessor.FilterType.FT_NORMAL, null, resultBitmap));
            items.add(new FilterTypeItem(ImageFilterProcessor.FilterType.FT_BRIGHTNUP, null, resultBitmap));
            items.add(new FilterTypeItem(ImageFilterProcessor.FilterType.FT_SHARPENING, null, resultBitmap));
            items.add(new FilterTypeItem(ImageFilterProcessor.FilterType.FT_GRAY, null, resultBitmap));
            items.add(new FilterTypeItem(ImageFilterProcessor.FilterType.FT_SAVEINK, null, resultBitmap));
            items.add(new FilterTypeItem(ImageFilterProcessor.FilterType.FT_MOREINK, null, resultBitmap));
            photoFilterAdapter.setData(items);

            rcvImgenhanlist.setVisibility(View.VISIBLE);
            dpevEditphoto.setVisibility(View.GONE);
            ivDetectResult.setVisibility(View.VISIBLE);
            // Finds the position of curType in the list, defaulting to 0; with curType FT_GRAY the
            // index is 3.
            int selectindex=0;
            for (int m = 0; m < items.size(); m++) {
                if (items.get(m).type == curType) {
                    selectindex = m;
                    break;
                }
            }
            photoFilterAdapter.setSelected(selectindex, true);
            final int finalSelectindex = selectindex;
            // The scroll to the selected item is posted 200 ms later, after the data set in this
            // call has been handed to the list.
            rcvImgenhanlist.postDelayed(new Runnable() {
                @Override
                public void run() {
                    rcvImgenhanlist.smoothScrollToPosition(finalSelectindex);
                }
            },200);
        }

        @Override
        public void unSelect() {
            super.unSelect();
        }

        /**
         * Uses a 1000 ms double-click guard; unlike area mode, saving from here keeps curType and
         * resultRotate.
         */
        @Override
        public void onClick(View view) {
            if (DoubleClickUtils.isDoubleClick(view, 1000)) {
                BaseLog.de(TAG, "isDoubleClick");
                return;
            }
            int id = view.getId();
            if (R.id.tv_ok == id) {
                DocPicItemEntity docPictmp = CredentialsEntityMgr.getInstance().getCurEntity().getDocPicItemNeedEdit();
                if(docPictmp.getExtendData().hasAnnotation()){
                    CommonHelper.showReclipSaveTipDialog(CredPhotoEditActivity.this, new IOnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            saveResultAndFinish(docPictmp);
                        }
                    });
                }else {
                    saveResultAndFinish(docPictmp);
                }
            } else if (R.id.iv_back == id) {
                unSelect();
                areaAdjustViewHelper.select();
            }
        }

        /**
         * Returns false when filter mode is inactive, letting onBackPressed fall through to the
         * area helper.
         */
        @Override
        public boolean onBackPress() {
            if (this.isSelected()) {
                unSelect();
                areaAdjustViewHelper.select();
                return true;
            } else
                return false;
        }
    }


    /**
     * Each switch pairs unSelect on one helper with select on the other; onCreate selects the area
     * helper first.
     */
    AreaAdjustViewHelper areaAdjustViewHelper = new AreaAdjustViewHelper();
    AdjustResultModeViewHelper adjustResultModeViewHelper = new AdjustResultModeViewHelper();

    PointResult mPointResult = null;
    Canvas editBitmapCanvas = null;
    /**
     * Filter used by the preview and the save; its enum name is stored on the entity.
     */
    ImageFilterProcessor.FilterType curType = ImageFilterProcessor.FilterType.FT_NORMAL;
    /**
     * Extra rotation chosen in filter mode, kept between 0 and 270 in 90 degree steps and added to
     * the editor's rotation.
     */
    int resultRotate = 0;


    /**
     * False when there is no item to edit or the item has no original picture; onCreate closes the
     * screen in that case.
     */
    public boolean hasOriginImg() {
        DocPicItemEntity tmp = CredentialsEntityMgr.getInstance().getCurEntity().getDocPicItemNeedEdit();
        if (tmp == null) return false;
        return tmp.hasOrignPic();
    }

    /**
     * Shows a progress dialog that each path below dismisses before filling the editor or
     * finishing.
     */
    public void detectDoc() {
        WaitCircleProgressDialog.showProgressDialog(this, LanMgr.getString(R.string.processing));
        DocPicItemEntity tmp = CredentialsEntityMgr.getInstance().getCurEntity().getDocPicItemNeedEdit();
        // Nothing to edit: close the screen.
        if (tmp == null) {
            WaitCircleProgressDialog.dismiss();
            finish();
            return;
        }
        String origfilename = tmp.getOrignPicFilename();
        final DocPicItemEntity entity = tmp;
        // Corner points saved on the entity are reused: the original is decoded and a PointResult
        // is filled from the entity instead of detecting again.
        if (tmp.isPolyPointValid()) { //之前已经编辑过了，点击进入直接使用上次的结果
            ESBitmapUtils.decodeImgAsyn(origfilename, new ESBitmapUtils.IBitmapLoadListener() {

                @Override
                public void onLoadSuccess(Bitmap bitmap) {
                    PointResult pointResult = new PointResult();
                    DocDetectUtils.fillPointResult(entity, pointResult);
                    mPointResult = pointResult;
                    WaitCircleProgressDialog.dismiss();
                    dpevEditphoto.setBitmap(bitmap);
                    dpevEditphoto.setPointResult(pointResult);
                }

                @Override
                public void onLoadFailed() {
                    EnvModuleMgr.logError(TAG, "file decode failed");
                    WaitCircleProgressDialog.dismiss();
                    ToastUtil.showToast(BaseApplication.getInstance(), LanMgr.getString(R.string.invalidpic));
                    finish();
                }

                @Override
                public void onLoadOutMemery() {

                }
            });
        } else {
            // No saved points: detection decodes the original and returns both the bitmap and the
            // found points.
            DocDetectHelper.detectDoc(origfilename, new DocDetectHelper.OnDetectListener() {
                @Override
                public void onFileDecodeFailed() {
                    EnvModuleMgr.logError(TAG, "file decode failed");
                    WaitCircleProgressDialog.dismiss();
                    ToastUtil.showToast(BaseApplication.getInstance(), LanMgr.getString(R.string.invalidpic));
                    finish();
                }

                @Override
                public void onResult(Bitmap bitmap, PointResult pointResult) {
                    mPointResult = pointResult;
                    WaitCircleProgressDialog.dismiss();
                    dpevEditphoto.setBitmap(bitmap);
                    dpevEditphoto.setPointResult(pointResult);
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before any field is read, so photoFilename holds the extra's value from
        // here on.
        ARouter.getInstance().inject(this);
        if (!hasOriginImg()) {
            showToast(LanMgr.getString(R.string.origdocfilenotexist_canntcut));
            EnvModuleMgr.logError(TAG, LanMgr.getString(R.string.origdocfilenotexist_canntcut));
            finish();
            return;
        }

        // The area helper is initialised and selected before the result helper is initialised; the
        // result helper's initView then hides the filter list and preview again.
        areaAdjustViewHelper.initView();
        areaAdjustViewHelper.select();
        adjustResultModeViewHelper.initView();
        // Keeps the check box in step when the editor drops out of full edit mode by itself.
        dpevEditphoto.setEditModeChangeListener(new DocPicEditView.IFullEditModeChangeListener() {
            @Override
            public void onNoFullEditMode() {
                cbAutocheck.setChecked(false);
            }
        });
        detectDoc();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_cred_img_edit;
    }

    /**
     * Clears the preview from Glide and releases both result bitmaps, storing what
     * safeReleaseBitmap returns.
     */
    @Override
    protected void onPreOnDestroyBeforOnStart() {
        super.onPreOnDestroyBeforOnStart();
        Glide.with(this).clear(ivDetectResult);
        resultBitmap = ESBitmapUtils.safeReleaseBitmap(resultBitmap);
        editedResultBitmap = ESBitmapUtils.safeReleaseBitmap(editedResultBitmap);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Back presses go first to the filter helper, then to the area helper; super is not called, so
     * leaving the screen happens only through onDiscardConfirm.
     */
    @Override
    public void onBackPressed() {
        if (adjustResultModeViewHelper.onBackPress())
            return;
        if (areaAdjustViewHelper.onBackPress())
            return;
    }

    /**
     * Finishes without saving and without asking.
     */
    void onDiscardConfirm() {
        finish();
    }

    /**
     * Rotation acts on whichever mode is active, with a 700 ms double-click guard.
     */
    @OnClick({R.id.tv_rotate, R.id.tv_rotateleft})
    public void onViewClicked(View view) {
        if (DoubleClickUtils.isDoubleClick(view, 700))
            return;
        int id = view.getId();
        if (R.id.tv_rotate == id) {
            rotate();
        } else if (R.id.tv_rotateleft == id) {
            rotateLeft();
        }
    }

    /**
     * On a pool thread it renders the cropped, filtered and rotated image into a new clip file;
     * back on the UI thread it records rotation and filter on the entity, updates it with the new
     * file and points, and finishes. With editor rotation 270 and resultRotate 180, degree is 450
     * % 360 = 90.
     */
    void saveResultAndFinishNativeAsyn(final DocPicItemEntity docPicTmp) {
        WaitCircleProgressDialog.showProgressDialog(CredPhotoEditActivity.this, "保存中...");
        ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                final Bitmap photoEditBitmap = dpevEditphoto.getPhotoBitmap();
                int degree = dpevEditphoto.getRotateDegree() + resultRotate;
                final PointResult curPointresult = dpevEditphoto.getPointResult();
                degree = degree % 360;
                final String editPicFile = NamedMgr.getInstance().genClipFilename();
                DocDetectHelper.GetResultConfigNative config = new DocDetectHelper.GetResultConfigNative(photoEditBitmap, curPointresult).setFilterType(curType).setRotateDegree(degree).setDstFilepath(editPicFile);
                DocDetectHelper.getDetectResultNative(config);
                CredPhotoEditActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        WaitCircleProgressDialog.dismiss();
                        // The angle is recomputed on the UI thread from the same editor rotation
                        // and resultRotate before being stored.
                        int degree = dpevEditphoto.getRotateDegree() + resultRotate;
                        degree = degree % 360;
                        docPicTmp.setPicRotateDegree(degree, false);
                        docPicTmp.setFilterType(curType.name(), false);
                        // The entity receives the editor's current points, the new file name and
                        // the entity passed in.
                        CredentialsEntityMgr.getInstance().getCurEntity().updateWithData(docPicTmp, editPicFile, dpevEditphoto.getPointResult(), true);
                        onNextRouter();
                    }
                });
            }
        });
    }

    void saveResultAndFinish(DocPicItemEntity entity) {
        saveResultAndFinishNativeAsyn(entity);
    }

    void onNextRouter() {
        finish();
    }

    /**
     * Stores the filter first, because displayResultBitmap reads curType when it starts its pool
     * task.
     */
    void selectFilter(ImageFilterProcessor.FilterType type) {
        curType = type;
        displayResultBitmap();
    }

    /**
     * In area mode the editor itself rotates; in filter mode only resultRotate changes and the
     * preview is rendered again.
     */
    void rotate() {
        if (!adjustResultModeViewHelper.isSelected()) {
            dpevEditphoto.rotate90Degree();
        } else {
            rotateResult90Degree();
        }

    }

    void rotateLeft() {
        if (!adjustResultModeViewHelper.isSelected()) {
            dpevEditphoto.rotateLeft90Degree();
        } else {
            rotateLeftResult90Degree();
        }
    }

    void rotateResult90Degree() {
        // Wraps 270 + 90 = 360 back to 0.
        resultRotate += 90;
        resultRotate %= 360;
        displayResultBitmap();
    }


    void rotateLeftResult90Degree() {
        // Moves negatives into range: 0 - 90 = -90 becomes 270.
        resultRotate -= 90;
        if (resultRotate < 0)
            resultRotate += 360;
        resultRotate %= 360;
        displayResultBitmap();
    }


    /**
     * Holds the preview currently shown in ivDetectResult so it can be released once a newer one
     * replaces it.
     */
    Bitmap tmpResultBitmap=null;
    /**
     * Reads the container size on the UI thread before the pool task renders an RGB_565 preview at
     * that size with curType and the combined rotation.
     */
    void displayResultBitmapNative(){
        final int viewWidth=llViewContainer.getWidth();
        final int viewHeight=llViewContainer.getHeight();
        WaitCircleProgressDialog.showProgressDialog(this, "处理中...");
        ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                final Bitmap photoEditBitmap = dpevEditphoto.getPhotoBitmap();
                int degree = dpevEditphoto.getRotateDegree() + resultRotate;
                final PointResult curPointresult = dpevEditphoto.getPointResult();
                degree = degree % 360;
                final DocDetectHelper.GetResultConfigNative config = new DocDetectHelper.GetResultConfigNative(photoEditBitmap, curPointresult).setFilterType(curType).setIs565(true).setRotateDegree(degree).setViewSize(viewWidth, viewHeight);
                DocDetectHelper.getDetectResultNative(config);
                CredPhotoEditActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        WaitCircleProgressDialog.dismiss();
                        // A null result leaves the previous preview on screen; the new bitmap is
                        // shown before the old one is released, so the view does not keep a
                        // released bitmap.
                        if(config.dstBitmap!=null){
                            ivDetectResult.setImageBitmap(config.dstBitmap);
                            tmpResultBitmap= ESBitmapUtils.safeReleaseBitmap(tmpResultBitmap);
                            tmpResultBitmap=config.dstBitmap;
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
     * Releases the filter thumbnail and clears any Glide request on the preview view.
     */
    void clearResultBitmap() {
        resultBitmap = ESBitmapUtils.safeReleaseBitmap(resultBitmap);
        Glide.with(this).clear(ivDetectResult);
    }

    /**
     * Renders on the calling thread and returns config.dstBitmap, which is null when the native
     * step produced nothing.
     */
    Bitmap getResultBitmap(ImageFilterProcessor.FilterType type, int rotateDegree, int viewWidth, int viewHeight) {
        final Bitmap photoEditBitmap = dpevEditphoto.getPhotoBitmap();
        final PointResult curPointresult = dpevEditphoto.getPointResult();
        DocDetectHelper.GetResultConfigNative config = new DocDetectHelper.GetResultConfigNative(photoEditBitmap, curPointresult).setFilterType(type).setRotateDegree(rotateDegree).setViewSize(viewWidth, viewHeight);
        DocDetectHelper.getDetectResultNative(config);
        return config.dstBitmap;
    }
}
