package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.obrora.escore.ActivityRouterConstant;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.R;
import com.obrora.escore.application.EnvModuleMgr;
import com.obrora.escore.common.ITaskCallback;
import com.obrora.escore.databinding.ActivityImgAnnotationBinding;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.model.CacheDirMgr;
import com.obrora.escore.model.DocPicAnnotationMgr;
import com.obrora.escore.ui.dialog.WaitCircleProgressDialog;
import com.obrora.escore.ui.share.CommonShareHelper;
import com.obrora.escore.utils.DoubleClickUtils;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.escore.widget.IViewFinder;
import com.obrora.escore.widget.imgedit.EditObjectType;
import com.obrora.escore.widget.imgedit.ImageEditContext;
import com.obrora.escore.widget.imgedit.editmainview.ImgEditMainView;
import com.obrora.escore.widget.imgedit.editmainview.ImgEditMainViewConfig;
import com.obrora.escore.widget.imgedit.editmainview.TextInputDialog;
import com.obrora.escore.widget.imgedit.paint.PaintEditorViewHelper;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.LanMgr;
import com.obrora.modbase.utils.FileUtil;
import com.obrora.modbase.utils.ToastUtil;

/**
 * Annotates one page (text, graffiti, mosaic) over its clean crop. The page comes from
 * DocPicAnnotationMgr (set by the page preview, the photo list and the credential preview); the
 * extra OpenWithGraffitiInAnnotationKey opens straight in graffiti mode; graffiti's pen delay
 * (rg_preparetime) is kept in GlobalSetting. The annotations stay editable objects: tv_ok stores
 * them in the page's extend data and writes the rendered picture as the page's edited picture;
 * iv_close and back ask before dropping unsaved changes.
 */
@Route(path = "/app/ImgAnnotationActivity")
public class ImgAnnotationActivity extends ESBaseActivity implements View.OnClickListener {
    ActivityImgAnnotationBinding imgAnnotationBinding;
    ImgEditMainView imgEditMainView;
    ImageEditContext imageEditContext;
    DocPicItemEntity docPicItemEntity = null;
    boolean isSaving = false;

    @Override
    public void onSetContentView() {
        imgAnnotationBinding = ActivityImgAnnotationBinding.inflate(getLayoutInflater());
        setContentView(imgAnnotationBinding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        docPicItemEntity = DocPicAnnotationMgr.getInstance().getAnnotationPicItem();
        if (docPicItemEntity == null || !docPicItemEntity.isClipPicValid()) {
            finish();
            return;
        }
        if (!FileUtil.isFileExist(docPicItemEntity.getOrignPicFilename())) {
            ToastUtil.showToast(BaseApplication.getInstance(), LanMgr.getString(R.string.origfilenotexist));
            finish();
            return;
        }
        // The clean crop (without the rendered annotations) is edited; the saved annotation
        // objects are laid over it again so they can be moved, changed or deleted.
        Bitmap bitmap = DocPicAnnotationMgr.getInstance().getOriginalClipBitmap(docPicItemEntity);
        if (bitmap == null) {
            EnvModuleMgr.logError(TAG, "clip bitmap decode failed");
            finish();
            return;
        }
        imageEditContext = new ImageEditContext(bitmap);
        DocPicAnnotationMgr.getInstance().initEditContext(imageEditContext);

        boolean openWithGraffiti = getIntent().getBooleanExtra(ActivityRouterConstant.OpenWithGraffitiInAnnotationKey, false);
        ImgEditMainViewConfig config = new ImgEditMainViewConfig(this, imageEditContext, new TextInputDialog(this))
                .setCanEditSavedObject(true)
                .setApplyWhenUnselected(true)
                .setInitWithGraffiti(openWithGraffiti);
        // Annotation adds marks only; cropping and rotating belong to the crop screen.
        config.showCrop = false;
        config.showRotate = false;
        imgEditMainView = new ImgEditMainView(config);
        imgEditMainView.initView(new IViewFinder() {
            @Override
            public View findViewById(int viewID) {
                return ImgAnnotationActivity.this.findViewById(viewID);
            }
        });

        imgAnnotationBinding.ivClose.setOnClickListener(this);
        imgAnnotationBinding.tvOk.setOnClickListener(this);
        imgAnnotationBinding.tvShare.setOnClickListener(this);
        imgAnnotationBinding.tvConfirm.setOnClickListener(this);
        // A test button of the layout that the screen does not use.
        imgAnnotationBinding.btnTest.setVisibility(View.GONE);
        imgAnnotationBinding.rlColorpick.setVisibility(View.GONE);
        initPrepareTime();

        if (config.initWithGraffiti) {
            imgEditMainView.imgEditPaintMainView.switchToPaintMode();
        }
    }

    /**
     * Graffiti's "prepare time": after the finger lands (or stops moving) the pen waits this long
     * before it draws, so the stroke can be placed first. 0 draws at once; the choice is kept in
     * GlobalSetting.
     */
    void initPrepareTime() {
        final PaintEditorViewHelper paintHelper = (PaintEditorViewHelper) imgEditMainView.ievEdit.getObjectViewHelper(EditObjectType.EOT_PAINT);
        int prepareTime = GlobalSetting.getPaintPrepareTime();
        paintHelper.setPrepareTime(prepareTime);
        if (prepareTime >= 3000) {
            imgAnnotationBinding.rb3spreparetime.setChecked(true);
        } else if (prepareTime >= 2000) {
            imgAnnotationBinding.rb2spreparetime.setChecked(true);
        } else if (prepareTime >= 1000) {
            imgAnnotationBinding.rb1spreparetime.setChecked(true);
        } else {
            imgAnnotationBinding.rbNopreparetime.setChecked(true);
        }
        updatePrepareTimeTip(prepareTime);
        imgAnnotationBinding.rgPreparetime.setOnCheckedChangeListener((group, checkedId) -> {
            int time = 0;
            if (checkedId == R.id.rb_1spreparetime) {
                time = 1000;
            } else if (checkedId == R.id.rb_2spreparetime) {
                time = 2000;
            } else if (checkedId == R.id.rb_3spreparetime) {
                time = 3000;
            }
            GlobalSetting.setPaintPrepareTime(time);
            paintHelper.setPrepareTime(time);
            updatePrepareTimeTip(time);
        });
    }

    void updatePrepareTimeTip(int prepareTime) {
        imgAnnotationBinding.tvPreparetime.setText(prepareTime == 0 ? "落笔即画" : "落笔等待" + (prepareTime / 1000) + "秒");
    }

    boolean hasChange() {
        return imgEditMainView != null && imgEditMainView.hasChange();
    }

    @Override
    public void onClick(View v) {
        if (DoubleClickUtils.isDoubleClick(v)) {
            return;
        }
        int id = v.getId();
        if (R.id.iv_close == id) {
            if (!onBack()) {
                finish();
            }
        } else if (R.id.tv_ok == id) {
            saveAndFinish();
        } else if (R.id.tv_share == id) {
            shareCurrentImg();
        } else if (R.id.tv_confirm == id) {
            imgAnnotationBinding.rlColorpick.setVisibility(View.GONE);
        }
    }

    void saveAndFinish() {
        if (isSaving) {
            return;
        }
        // Pending strokes or text of the open tool are committed first.
        imgEditMainView.ievEdit.apply();
        if (!hasChange()) {
            finish();
            return;
        }
        isSaving = true;
        WaitCircleProgressDialog.showProgressDialog(this, "");
        DocPicAnnotationMgr.getInstance().startGenerateAnnoImg(imageEditContext, false, new ITaskCallback() {
            @Override
            public void onTaskSuccess() {
                WaitCircleProgressDialog.dismiss();
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onTaskFailed(String error) {
                WaitCircleProgressDialog.dismiss();
                EnvModuleMgr.logError(TAG, "annotation save failed: " + error);
                isSaving = false;
                showToast(error);
            }
        });
    }

    /**
     * Shares the picture as it looks now, annotations included, without saving it to the page.
     */
    void shareCurrentImg() {
        imgEditMainView.ievEdit.apply();
        Bitmap display = imageEditContext.getImgEditGenerator().getDisplayBitmap();
        if (display == null || display.isRecycled()) {
            return;
        }
        String imgFilename = CacheDirMgr.getInstance().getCacheTmpJpgFilename();
        Bitmap copy = display.copy(Bitmap.Config.ARGB_8888, false);
        ESBitmapUtils.saveBitmap(copy, imgFilename);
        ESBitmapUtils.safeReleaseBitmap(copy);
        CommonShareHelper.shareImg(this, imgFilename);
    }

    @Override
    public void onBackPressed() {
        // An open colour panel or tool closes first.
        if (imgAnnotationBinding != null && imgAnnotationBinding.rlColorpick.getVisibility() == View.VISIBLE) {
            imgAnnotationBinding.rlColorpick.setVisibility(View.GONE);
            return;
        }
        if (onBack()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * True when the back action was taken by the discard question.
     */
    boolean onBack() {
        if (hasChange()) {
            showDiscardDialog(this);
            return true;
        }
        return false;
    }

    void showDiscardDialog(Activity context) {
        new AlertDialog.Builder(context)
                .setMessage(LanMgr.getString(R.string.areyousurediscardcurpic))
                .setPositiveButton(LanMgr.getString(R.string.determine), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        finish();
                    }
                })
                .setNegativeButton(LanMgr.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .create().show();
    }
}
