/*
 * Camera scan screen for ID photos: the user picks a photo type, taps the shutter, and the
 * fragment captures a preview frame, crops it to the on-screen head area and runs face detection
 * on a half-size copy. A frame with a face is saved, its face coordinates are mapped back to the
 * full frame, and the result is opened at once in single mode or cached for the toolbar in batch
 * mode. The selected type travels as the type label's tag, and startTakePhoto links a shutter tap
 * to the next captured frame.
 */
package com.obrora.escore.ui.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.torsavik.magiccameralib.MagicCamera;
import cn.torsavik.magiccameralib.capture.ImageBufferCaptureObserver;

import com.obrora.escore.GlobalSetting;
import com.obrora.escore.R;
import com.obrora.escore.model.CameraHdMgr;
import com.obrora.escore.model.FaceDetectHelper;
import com.obrora.escore.model.idphoto.IDPhotoHelper;
import com.obrora.escore.model.idphoto.IDPhotoMgr;
import com.obrora.escore.model.useranalysis.IDPhotoActionReport;
import com.obrora.escore.model.useranalysis.UserActionReport;
import com.obrora.escore.ui.GlideUtils;
import com.obrora.escore.ui.dialog.IDPhotoTypeSelectDialog;
import com.obrora.escore.ui.userguide.IDPhotoScanGuideViewHelper;
import com.obrora.escore.ui.viewhelper.IDPhotoScanViewHelper;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.escore.widget.HotIdPhotoViewItem;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class IDPhotoScanFragment extends BaseScanFragment {

    @BindView(R.id.tv_headarea)
    TextView tvHeadarea;
    @BindView(R.id.cl_headarea)
    ConstraintLayout clHeadArea;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_scan_idphoto;
    }

    @BindView(R.id.sp_idtypes)
    Spinner spIDTypes;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Posted so it runs after layout, when positions and sizes are real. tvHeadarea's position
        // is relative to clHeadArea, so adding clHeadArea's offset gives the head area in
        // clHeadArea's parent coordinates. Until this runs oriRect stays null and captured frames
        // are dropped.
        tvHeadarea.post(new Runnable() {
            @Override
            public void run() {
                int left = tvHeadarea.getLeft();
                int top = tvHeadarea.getTop();
                left += clHeadArea.getLeft();
                top += clHeadArea.getTop();
                oriRect = new Rect(left, top, left + tvHeadarea.getWidth(), top + tvHeadarea.getHeight());
            }
        });

        // Preselects the type whose id matches the IDPHOTOTYPE_KEY extra; a missing extra (-1) or
        // an id not in the list falls back to index 0, so typeItems must not be empty.
        ArrayList<IDPhotoMgr.IDTypeItem> typeItems = IDPhotoMgr.getIdTypeItems();
        int selectItem = 0;
        Intent data = getCameraActivity().getIntent();
        int anInt = data.getIntExtra("IDPHOTOTYPE_KEY", -1);
        if (anInt != -1) {
            for (int i = 0; i < typeItems.size(); i++) {
                if (typeItems.get(i).id == anInt) {
                    selectItem = i;
                    break;
                }
            }
        }
        idPhotoToolbarView = new IDPhotoToolbarView(this);
        toolbarView = idPhotoToolbarView;
        updateToolbarVisible();
        idPhotoToolbarView.tvTypeName.setText(typeItems.get(selectItem).des);
        // onTakePhotoSuccess reads the type id from this tag, not from the text, so text and tag
        // must change together.
        idPhotoToolbarView.tvTypeName.setTag(typeItems.get(selectItem));
        // Replaces the listener the view binding put on this label, so taps open the type dialog
        // instead of reaching onViewClick, whose type-name branch does nothing.
        idPhotoToolbarView.tvTypeName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IDPhotoTypeSelectDialog.showDialog(getCameraActivity(), new IDPhotoTypeSelectDialog.Config(true, false,
                        Arrays.asList(IDPhotoMgr.IDPhotoClass.values())), new HotIdPhotoViewItem.IItemClickListener() {
                    @Override
                    public void onClick(IDPhotoMgr.IDTypeItem item) {
                        // The next photo taken uses this item's id.
                        idPhotoToolbarView.tvTypeName.setTag(item);
                        idPhotoToolbarView.tvTypeName.setText(item.des);
                        //上传事件类型
                        UserActionReport.getInstance().reportEvent(UserActionReport.newReportEventBean(UserActionReport.CUSTOMEVENT
                                .CT_IDPhoto_SelectType).setProperty("PROPERTYKEY_IDPhotoType", item.desPinYin));
                    }

                    @Override
                    public void onLongClick(IDPhotoMgr.IDTypeItem item) {

                    }
                });
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // refreshActivityUi is empty in this class, so this call has no effect unless a subclass
        // overrides it.
        if (isVisibleToUserInner) {
            refreshActivityUi();
        }
    }

    IDPhotoToolbarView idPhotoToolbarView = null;

    @Override
    public void onFragmentVisibleAndViewValid(boolean isVisible) {
        super.onFragmentVisibleAndViewValid(isVisible);
        // Reported on every call, whether the fragment became visible or hidden; the guide needs
        // idPhotoToolbarView, which initView creates.
        UserActionReport.getInstance().reportEvent(UserActionReport.CUSTOMEVENT.CT_IDPhotoScanFragment_Visible);
        if (isVisible) {
            IDPhotoScanGuideViewHelper.startGuide(this, idPhotoToolbarView.tvTypeName, idPhotoToolbarView.ivSwitch);
        }
    }

    /**
     * Set by a shutter tap and cleared when the next handled frame or a successful photo consumes
     * it; frames that arrive while it is false are analysed but their result is discarded.
     */
    boolean startTakePhoto = false;

    @Override
    public void onTakePhoto() {
        startTakePhoto = true;
        startFaceDetect();
    }

    /**
     * Called on the UI thread through runOnUiThread; faceRect is already in full-frame
     * coordinates. The cast assumes the label's tag holds an IDTypeItem, as initView sets it.
     */
    void onTakePhotoSuccess(String filepath, int[] faceRect) {
        startTakePhoto = false;
        IDPhotoHelper item = new IDPhotoHelper(filepath);
        item.setFaceInfo(faceRect);
        item.setEditItem(((IDPhotoMgr.IDTypeItem) (idPhotoToolbarView.tvTypeName.getTag())).id);

        // Batch mode caches the shot and updates the counter and thumbnail; single mode opens the
        // viewer with a one-item list.
        if (idPhotoToolbarView.isBatchMode()) {
            IDPhotoScanViewHelper.addImgToCache(item);
            idPhotoToolbarView.refreshUi();
        } else {
            IDPhotoScanViewHelper.onViewTakeImgs(getCameraActivity(), new ArrayList<IDPhotoHelper>() {
                {
                    add(item);
                }
            });
        }
    }

    /**
     * Head area in view coordinates, filled in by the layout runnable posted from initView.
     */
    Rect oriRect = null;

    void startFaceDetect() {
        // When hidden, nothing is captured and startTakePhoto stays set, so the next visible
        // capture consumes it.
        if (!isVisibleToUserInner) {
            return;
        }
        Log.d(TAG, "start detect");
        MagicCamera.getInst().getImageCapturer().captureImg(captureObserver);
    }

    ImageBufferCaptureObserver captureObserver = new ImageBufferCaptureObserver() {
        @Override
        public void onImageBufferCaptureSuccess(final Bitmap bitmap) {
            if (isVisibleToUserInner){
                if (oriRect != null) {
                    // tarRect is the head area in bitmap pixels; it is null while the preview
                    // rectangle is unknown, and then the frame is only recycled.
                    final Rect tarRect = mapViewRectToImgRect(oriRect);
                    long start = System.currentTimeMillis();
                    if (tarRect != null) {
                        // createBitmap throws if the crop reaches past the bitmap's edges.
                        Bitmap bf = Bitmap.createBitmap(bitmap, tarRect.left, tarRect.top, tarRect.width(), tarRect.height());
                        //缩小一半后再检测
                        int maxLength = bf.getWidth() / 2;
                        // Integer halving: a 301×401 crop becomes 150×200; the detected
                        // coordinates are doubled again below.
                        int maxHight = bf.getHeight() / 2;
                        Bitmap bigBmp = Bitmap.createScaledBitmap(bf, maxLength, maxHight, true);
                        final int infos[] = FaceDetectHelper.faceDetect(bigBmp);
                        bigBmp.recycle();
                        // The flag is cleared before the result is checked, so a tap that finds no
                        // face needs another tap.
                        if (startTakePhoto) {
                            startTakePhoto = false;
                            // At least 14 values count as a face; the saved file is the full
                            // frame, not the crop.
                            if (infos.length >= 14) {
                                final String imgFilepath = GlobalSetting.getOriginalPicPath() + System.currentTimeMillis() + ".jpg";
                                ESBitmapUtils.saveBitmap(bitmap, imgFilepath);
                                // Index 0 is left as is; every later value is doubled and shifted
                                // by the crop origin. Example: a box left of 50 in the half-size
                                // crop with tarRect.left 100 becomes 50*2+100 = 200 in the saved
                                // image.
                                for (int i = 1; i < infos.length; i++) {
                                    // Per face: box (left, top, right, bottom), five landmark x, five landmark y.
                                    if ((i - 1) % 14 < 4 ? i % 2 == 0 : (i - 1) % 14 >= 9) {
                                        // Because 14 is even, i has the same parity at the same
                                        // place in every group, so even i among the first four
                                        // picks the box's top and bottom; these and the last five
                                        // landmarks are y values.
                                        infos[i] = infos[i] * 2 + tarRect.top;
                                    } else infos[i] = infos[i] * 2 + tarRect.left;
                                }
                                // The return below skips the recycle at the end of the callback,
                                // so the bitmap is recycled once on this path.
                                bitmap.recycle();
                                getCameraActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        onTakePhotoSuccess(imgFilepath, infos);
                                    }
                                });
                                return;
                            } else {
                                // No face: the photo is not saved and a toast asks the user to
                                // hold a proper pose.
                                IDPhotoActionReport.getInstance().reportEvent(IDPhotoActionReport.IdPhotoDetectNoFace);
                                ToastUtil.showToast(BaseApplication.getInstance(), "没有检测到人脸，请保持正确的拍照姿势");
                            }
                        }
                    }
                }
                // Reached by every visible frame that does not become a photo.
                bitmap.recycle();
            }
        }


        @Override
        public void onImageBufferCaptureFailed() {
        }
    };


    /**
     * Converts a rectangle to preview-image pixels by subtracting the displayed preview's origin
     * and dividing by the display scale; e.g. left 300 with preview left 60 and scale 2 gives
     * (300-60)*0.5 = 120. Returns null when the preview rectangle is unavailable.
     */
    Rect mapViewRectToImgRect(Rect rect) {
        Rect imgRect = getCameraActivity().cameraView.getCameraPreviewContext().getPreviewDisplayRect();
        if (imgRect != null) {
            float widthRatio = 1.f / getCameraActivity().cameraView.getCameraPreviewContext().getDisplayScaleRatio();
            int top = (int) ((rect.top - imgRect.top) * widthRatio);
            int left = (int) ((rect.left - imgRect.left) * widthRatio);
            int right = (int) ((rect.right - imgRect.left) * widthRatio);
            int bottom = (int) ((rect.bottom - imgRect.top) * widthRatio);
            return new Rect(left, top, right, bottom);
        }
        return null;
    }


    /**
     * Toolbar whose views and clicks are bound from view_idphone_toolbar by its ViewBinding class;
     * batch mode is nothing more than the checkbox's checked state.
     */
    class IDPhotoToolbarView extends CameraToolbarView {


        @BindView(R.id.iv_switch)
        ImageView ivSwitch;
        @BindView(R.id.tv_typename)
        TextView tvTypeName;
        @BindView(R.id.cb_takephotomode)
        public CheckBox cbTakePhotoMode;
        @BindView(R.id.tv_photonums)
        public TextView tvPhotoNums;
        @BindView(R.id.tv_ok)
        public TextView tvOk;
        @BindView(R.id.iv_photos)
        public ImageView ivPhotos;
        @BindView(R.id.tv_flash)
        TextView tvFlash;

        @Override
        public int getLayoutId() {
            return R.layout.view_idphone_toolbar;
        }

        public IDPhotoToolbarView(BaseScanFragment fragment) {
            super(fragment);
        }

        @OnClick({R.id.btn_takephoto, R.id.iv_switch, R.id.tv_typename, R.id.cb_takephotomode, R.id.tv_ok})
        void onViewClick(View view) {
            // Handles all bound clicks, told apart by id; the type-name branch is empty because
            // initView replaces that view's listener.
            int id = view.getId();
            if (R.id.btn_takephoto == id) {
                // Calls the base toolbar's onTakePhoto, not this fragment's override directly.
                super.onTakePhoto();
                //上传事件类型
                UserActionReport.getInstance().reportEvent(UserActionReport.CUSTOMEVENT
                        .CT_IDPhotoScan_TakePhoto);
            } else if (R.id.iv_switch == id) {
                CameraHdMgr.getInstance().switchCamera();
                //上传事件类型
                UserActionReport.getInstance().reportEvent(UserActionReport.CUSTOMEVENT
                        .CT_IDPhotoScan_SwitchCamera);
            } else if (R.id.tv_typename == id) {

            } else if (R.id.tv_ok == id) {
                // pullCacheImgs hands the cached shots to the viewer, then the camera screen
                // closes.
                IDPhotoScanViewHelper.onViewTakeImgs(IDPhotoScanFragment.this.getCameraActivity(), IDPhotoScanViewHelper.pullCacheImgs());
                IDPhotoScanFragment.this.getCameraActivity().finish();
            } else if (R.id.cb_takephotomode == id) {
                // The checkbox has already toggled itself when this runs, so its new state is
                // passed on to set the label and then the layout.
                switchTakePhotoMultiMode(cbTakePhotoMode.isChecked());
                refreshUi();
            }
        }

        /**
         * Sets both the checked state and the label, so code can force a mode as well as reflect a
         * tap.
         */
        void switchTakePhotoMultiMode(boolean isBatch) {
            if (isBatch) {
                cbTakePhotoMode.setChecked(true);
                cbTakePhotoMode.setText("多张模式");
            } else {
                cbTakePhotoMode.setChecked(false);
                cbTakePhotoMode.setText("单张模式");
            }
        }

        @Override
        public void onToolbarVisiable() {
            super.onToolbarVisiable();
            getCommonToolbarViewHelper().bindFlashView(IDPhotoScanFragment.this, tvFlash);
        }

        boolean isBatchMode() {
            return cbTakePhotoMode.isChecked();
        }

        /**
         * Batch mode with an empty cache looks like single mode, with the mode and type pickers
         * shown. Once the cache holds photos the pickers hide and the count, newest thumbnail and
         * OK button show, so mode and type cannot be changed through them mid-batch.
         */
        void refreshUi() {
            //判断是否批量
            if (isBatchMode()) {
                if (IDPhotoScanViewHelper.cacheCount() == 0) {
                    cbTakePhotoMode.setVisibility(View.VISIBLE);
                    ivPhotos.setVisibility(View.GONE);
                    tvOk.setVisibility(View.GONE);
                    tvTypeName.setVisibility(View.VISIBLE);
                    tvPhotoNums.setVisibility(View.GONE);
                } else {
                    cbTakePhotoMode.setVisibility(View.GONE);
                    tvOk.setVisibility(View.VISIBLE);
                    ivPhotos.setVisibility(View.VISIBLE);
                    tvTypeName.setVisibility(View.GONE);
                    tvPhotoNums.setText("" + IDPhotoScanViewHelper.cacheCount());
                    tvPhotoNums.setVisibility(View.VISIBLE);
                    GlideUtils.loadImg(IDPhotoScanFragment.this, IDPhotoScanViewHelper.getNewestCachePicFilepath(), ivPhotos);
                }
            } else {
                cbTakePhotoMode.setVisibility(View.VISIBLE);
                ivPhotos.setVisibility(View.GONE);
                tvOk.setVisibility(View.GONE);
                tvTypeName.setVisibility(View.VISIBLE);
                tvPhotoNums.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public BaseScanFragment createNew() {
        return new IDPhotoScanFragment();
    }

    @Override
    public boolean interceptBackPressed() {
        // Asks for confirmation only in batch mode with cached photos, and returning true consumes
        // the back press. Confirming empties the cache before finishing; otherwise false leaves
        // the back press to the caller.
        if (idPhotoToolbarView.isBatchMode()) {
            if (IDPhotoScanViewHelper.cacheCount() != 0) {
                AlertDialog dialog = new AlertDialog.Builder(getCameraActivity())
                        .setMessage("是否确定退出?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                IDPhotoScanViewHelper.destoryCache();
                                getCameraActivity().finish();
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create();
                dialog.show();
                return true;
            }

        }
        return false;
    }

    /**
     * Empty here; onResume calls it while the fragment is visible.
     */
    @Override
    public void refreshActivityUi() {

    }
}
