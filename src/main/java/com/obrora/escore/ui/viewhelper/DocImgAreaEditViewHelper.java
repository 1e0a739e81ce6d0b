/*
 * Drives a checkbox that switches a DocPicEditView between cropping the whole picture and cropping
 * a detected document area, and relays the view's adjust events to an outside listener. The
 * constructor wires the checkbox and the optional rotate buttons, then setPicItemAndView supplies
 * the view and item and runs initView, which hooks the view's events and syncs the checkbox. The
 * view, the item and the checkbox are shared by all handlers, so setPicItemAndView must run before
 * the checkbox is clicked. Unchecking an item that was never auto-detected runs document detection
 * on the view's bitmap first, and that detection is asynchronous.
 */
package com.obrora.escore.ui.viewhelper;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.CheckBox;

import com.obrora.escore.R;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.model.DocDetectHelper;
import com.obrora.escore.ui.dialog.WaitCircleProgressDialog;
import com.obrora.escore.widget.DocPicEditView;
import com.obrora.modbase.BaseActivity;
import com.obrora.modbase.BaseLog;
import com.obrora.modbase.LanMgr;
import com.obrora.pscannerlib.PointResult;
import com.obrora.pscannerlib.bean.RotateRect;

public class DocImgAreaEditViewHelper {
    public final static String TAG = DocImgAreaEditViewHelper.class.getSimpleName();

    BaseActivity baseActivity;
    InitViewConfig initViewConfig;
    DocPicEditView picEditView;
    /**
     * Wraps the page entity; its auto-detect flag decides whether unchecking the box only switches
     * mode or runs detection first.
     */
    EditedDocPicItem picItemEntity;

    /**
     * Optional; every forward checks it for null, so it may be set before or after the view is
     * attached.
     */
    IOnCropAdjustListener onAdjustOverListener;

    public void setOnAdjustOverListener(IOnCropAdjustListener onAdjustOverListener) {
        this.onAdjustOverListener = onAdjustOverListener;
    }

    /**
     * The checkbox and both rotate views are optional here: a null one just gets no click handler,
     * and a missing checkbox is logged.
     */
    public DocImgAreaEditViewHelper(BaseActivity baseActivity, InitViewConfig initViewConfig) {
        this.baseActivity = baseActivity;
        this.initViewConfig = initViewConfig;
        if (initViewConfig.autoCropCheckBox != null) {
            this.initViewConfig.autoCropCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onAutoCropCheckboxClick();
                }
            });
        } else {
            BaseLog.de("check box is null");
        }

        if (this.initViewConfig.leftRotateView != null) {
            this.initViewConfig.leftRotateView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onLeftRotate();
                }
            });
        }

        if (this.initViewConfig.rightRotateView != null) {
            this.initViewConfig.rightRotateView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRightRotate();
                }
            });
        }
    }

    /**
     * Both fields are assigned even when one is null; initView runs only when both are present.
     */
    public void setPicItemAndView(DocPicEditView pv, EditedDocPicItem docPicItem) {
        this.picItemEntity = docPicItem;
        this.picEditView = pv;

        if (this.picEditView == null || docPicItem == null) {
            BaseLog.de(TAG, "view is null");
        } else {
            initView();
        }
    }


    /**
     * Replaces whatever adjust listener the view had. The first draw and the end of an adjustment
     * can move the crop to or from the full area, so both resync the checkbox before forwarding;
     * the start of an adjustment is only forwarded. The call at the end syncs the checkbox to the
     * view at once.
     */
    public void initView() {
        picEditView.setOnAdjustOverListener(new DocPicEditView.IOnAdjustOverListener() {
            @Override
            public void onFirstDraw() {
                refreshAutoCropView();
                if (onAdjustOverListener != null) {
                    onAdjustOverListener.onFirstDraw();
                }
            }

            @Override
            public void onAdjustOver() {
                refreshAutoCropView();
                if (onAdjustOverListener != null) {
                    onAdjustOverListener.onAdjustOver();
                }
            }

            @Override
            public void onStartAdjust() {
                if (onAdjustOverListener != null) {
                    onAdjustOverListener.onStartAdjust();
                }
            }
        });
        refreshAutoCropView();
    }

    /**
     * A CheckBox toggles its checked state before its click listener runs, so isChecked here is
     * the state the user has just chosen.
     */
    public void onAutoCropCheckboxClick() {
        if (initViewConfig.autoCropCheckBox.isChecked()) {
            // 修改成整面裁切
            initViewConfig.autoCropCheckBox.setText(LanMgr.getString(R.string.autocut));
            picEditView.setFullEditMode(true);
            if (onAdjustOverListener != null) {
                onAdjustOverListener.onDataChange();
            }
        } else {
            // 取消整面裁切 检查自动识别是否已经使用
            if (picItemEntity.getHasAutoDetect()) {
                initViewConfig.autoCropCheckBox.setText(LanMgr.getString(R.string.selectall));
                picEditView.setFullEditMode(false);
                if (onAdjustOverListener != null) {
                    onAdjustOverListener.onDataChange();
                }
            } else {
                // The view is left in full mode here; the detection callbacks update it later. If
                // the view has no bitmap, the click has no further effect.
                startDetectWithNoAutoDetect();
            }
        }
    }

    /**
     * Derives the checkbox from the view, the reverse of onAutoCropCheckboxClick, so the box
     * follows crop changes made by dragging.
     */
    void refreshAutoCropView() {
        // 判断是否整面裁切
        if (picEditView.isCropFullArea()) {
            initViewConfig.autoCropCheckBox.setChecked(true);
            initViewConfig.autoCropCheckBox.setText(LanMgr.getString(R.string.autocut));
        } else {
            initViewConfig.autoCropCheckBox.setChecked(false);
            initViewConfig.autoCropCheckBox.setText(LanMgr.getString(R.string.selectall));
        }
    }

    /**
     * The flag check repeats the caller's test so that a direct call never detects twice. Both
     * outcomes dismiss the dialog and mark the item as detected, so a later uncheck switches mode
     * directly. If a document is found, its points go into the view; if not, the checkbox is
     * resynced with the view's current crop state.
     */
    public void startDetectWithNoAutoDetect() {
        if (picItemEntity.getHasAutoDetect() == false) {
            Bitmap bitmap = picEditView.getPhotoBitmap();
            if (bitmap != null) {
                WaitCircleProgressDialog.showProgressDialog(baseActivity, "处理中..");
                DocDetectHelper.detectDoc(bitmap, new DocDetectHelper.OnBitmapDetectListener() {
                    @Override
                    public void onDocDetected(PointResult pointResult, RotateRect rotateRect) {
                        WaitCircleProgressDialog.dismiss();
                        setHasAutoDetect();
                        picEditView.setPointResult(pointResult);
                        if (onAdjustOverListener != null) {
                            onAdjustOverListener.onDataChange();
                        }
                    }

                    @Override
                    public void onNoDoc() {
                        WaitCircleProgressDialog.dismiss();
                        setHasAutoDetect();
                        refreshAutoCropView();
                    }
                });
            }
        }
    }

    /**
     * Sets the wrapped entity's flag, passing true for both arguments.
     */
    public void setHasAutoDetect() {
        picItemEntity.setHasAutoDetect(true, true);
    }

    public void onLeftRotate() {

    }

    public void onRightRotate() {

    }

    /**
     * onDataChange fires only for changes this helper makes (mode switch or detected points), not
     * for drags, which come through onAdjustOver.
     */
    public static interface IOnCropAdjustListener {
        void onFirstDraw();

        void onAdjustOver();

        void onStartAdjust();

        void onDataChange();
    }

    /**
     * Builder-style setup: the checkbox comes through the constructor, and the rotate views come
     * through setters that return this so calls can be chained.
     */
    public static class InitViewConfig {
        public CheckBox autoCropCheckBox;
        public View leftRotateView;
        public View rightRotateView;

        public InitViewConfig(CheckBox autoCropCheckBox) {
            this.autoCropCheckBox = autoCropCheckBox;
        }

        public InitViewConfig setRightRotateView(View rightRotateView) {
            this.rightRotateView = rightRotateView;
            return this;
        }

        public InitViewConfig setLeftRotateView(View leftRotateView) {
            this.leftRotateView = leftRotateView;
            return this;
        }
    }

    /**
     * Reads and writes the flag on the wrapped entity without a null check, so the entity must be
     * non-null.
     */
    public static class EditedDocPicItem {
        public DocPicItemEntity docPicItemEntity;

        public EditedDocPicItem(DocPicItemEntity docPicItemEntity) {
            this.docPicItemEntity = docPicItemEntity;
        }

        public boolean getHasAutoDetect() {
            return docPicItemEntity.getHasAutoDetect();
        }

        public void setHasAutoDetect(boolean hasAutoDetect, boolean upDate) {
            this.docPicItemEntity.setHasAutoDetect(hasAutoDetect, upDate);
        }
    }
}
