/*
 * Edits a cropped ID photo. The presenter supplies the source bitmap, output path, stored levels
 * and background color, and procePhoto is the single processing pipeline. That pipeline copies the
 * original, mattes it against a mask file, applies face processing at the two slider levels and
 * composites it onto a solid-color backdrop. It runs on start, when a slider is released, when a
 * new color is picked and when a fine-tuning screen returns OK. The fields oriPhotoBitmap,
 * photoBitmap, switchBitmap and bgBitmap are shared between the UI callbacks and the task body.
 * Save, share, album and fine-tuning actions all read photoBitmap or its saved file photoImgFile.
 */
package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.Pair;
import android.util.Size;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obrora.commonbase.ExtraDataInProcessHelper;
import com.obrora.escore.ActivityRouterConstant;
import com.obrora.escore.ui.viewhelper.AsynWrapViewHelper;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.FileSaveHelper;
import com.obrora.escore.R;
import com.obrora.escore.application.EnvModuleMgr;
import com.obrora.escore.databinding.ActivityIdphotoEditBinding;
import com.obrora.escore.iview.IViewIDPhotoEdit;
import com.obrora.escore.model.ImgMattingHelper;
import com.obrora.escore.model.NamedMgr;
import com.obrora.escore.model.idphoto.IDPhotoHelper;
import com.obrora.escore.model.idphoto.IDPhotoMgr;
import com.obrora.escore.model.useranalysis.UserActionReport;
import com.obrora.escore.presenter.IDPhotoEditPresenter;
import com.obrora.escore.ui.MainTabMgr;
import com.obrora.escore.ui.bean.ActivityFinishEvent;
import com.obrora.escore.ui.share.ESDocShareHelper;
import com.obrora.escore.utils.DoubleClickUtils;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.modbase.ComExeResult;
import com.obrora.modbase.CommonError;
import com.obrora.modbase.utils.FileUtil;
import com.obrora.pscannerlib.bface.BFaceProcessor;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/app/IDPhotoEditActivity")
public class IDPhotoEditActivity extends ESBaseActivity implements IViewIDPhotoEdit {
    ActivityIdphotoEditBinding idphotoEditBinding;

    /**
     * Injected route extra; saveIDPhoto compares it with "/app/CameraActivity" to decide whether
     * to post a finish event.
     */
    @Autowired(name = "ACTIVITY_KEY")
    String previousActivity;

    /**
     * Defaults to true, so onDestroy calls presenter.onViewDestroy() unless the launcher passes
     * NeedDestory as false.
     */
    @Autowired(name = "NeedDestory")
    boolean isNeedDestory = true;

    IDPhotoEditPresenter presenter = null;
    IDPhotoMgr.BgColor curBgColor = null;
    IDPhotoHelper curPhotoHelper = null;
    String photoImgFile;
    /**
     * Starts true so the first run builds the comparison bitmap. Only a color change sets it
     * again, so releasing a slider reuses the existing comparison image.
     */
    boolean needSaveSwitchBitmap = true;
    /**
     * Image shown while the compare view is held: the photo with the current background but no
     * face processing.
     */
    Bitmap switchBitmap = null;
    /**
     * Solid-color backdrop, allocated once at oriPhotoBitmap's size and then repainted for each
     * background replacement; bgBitmapCanvas draws into it.
     */
    Bitmap bgBitmap = null;
    Canvas bgBitmapCanvas = null;
    /**
     * Result of the last full procePhoto run. When it is null, showPhotoImg falls back to the
     * saved file and then to oriPhotoBitmap.
     */
    Bitmap photoBitmap = null;
    /**
     * Unprocessed cropped photo; every procePhoto run starts from a fresh copy of it.
     */
    Bitmap oriPhotoBitmap = null;

    @Override
    public void onSetContentView() {
        idphotoEditBinding = DataBindingUtil.setContentView(this, getLayoutID());
        idphotoEditBinding.setOnViewClick(this::onViewClick);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Autowired fields from the intent before any code reads them.
        ARouter.getInstance().inject(this);
        presenter = new IDPhotoEditPresenter(this);
        // An invalid presenter ends the activity before any slider, bitmap or listener setup runs.
        if (!presenter.isValide()) {
            EnvModuleMgr.logError(TAG, "edit is invalid");
            finish();
            return;
        }
        curPhotoHelper = IDPhotoMgr.getInstance().getCurPhotoEntity();
        curBgColor = presenter.getBgColor();
        idphotoEditBinding.tvTitle.setText("证件照编辑(" + presenter.getTypeItem().des + ")");
        idphotoEditBinding.sbBflevel.setMax(100);
        // Stored levels are fractions from 0 to 1, scaled to the 0..100 seekbar range; for
        // example, 0.35 becomes progress 35. procePhoto divides by getMax() to turn progress back
        // into a fraction.
        idphotoEditBinding.sbBflevel.setProgress((int) (presenter.getBfLevel() * 100));
        idphotoEditBinding.sbBflevel.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Reprocessing happens only when the thumb is released, not on each progress
                // change, so one drag starts one job.
                procePhoto(false);
            }
        });

        idphotoEditBinding.sbWflevel.setMax(100);
        idphotoEditBinding.sbWflevel.setProgress((int) (presenter.getWfLevel() * 100));
        idphotoEditBinding.sbWflevel.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                procePhoto(false);
            }
        });

        // Shows the current photo right away; procePhoto's callback later replaces it.
        showCropPhotoFile();
        setFunSelected(R.id.tv_replacebg);

        // Pressing the view shows switchBitmap, and releasing it restores the current result
        // through showPhotoImg. Returning false leaves the event unconsumed.
        idphotoEditBinding.tvCompare.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (switchBitmap != null) {
                            Glide.with(getBaseContext()).load(switchBitmap).into(idphotoEditBinding.ivPhotoview);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        showPhotoImg();
                        break;
                }
                return false;
            }
        });

        // When onlyBg is true, procePhoto skips face processing and level storing. It is false
        // only for a new photo with no stored color whose first supported color is a real color; a
        // stored color or a reopened photo gives true.
        boolean onlyBg = false;

        if (curBgColor != IDPhotoMgr.BgColor.BC_NONE) {
            onlyBg = true;
        } else if (presenter.isNewIDPhoto()) {
            curBgColor = presenter.getFirstSupportColor(); // 默认为第1个
            if (curBgColor == IDPhotoMgr.BgColor.BC_NONE) {
                onlyBg = true;
            }
        } else {
            onlyBg = true;
        }

        syncColorStatusUi(curBgColor);

        procePhoto(onlyBg);
    }

    void showCropPhotoFile() {
        // photoImgFile is where savePhotoBitmap writes, and it is also the file that is shared or
        // copied to the album.
        oriPhotoBitmap = presenter.getCropImgFile();
        photoImgFile = presenter.getTypeCropPhotoFile();
        showPhotoImg();
    }

    void showPhotoImg() {
        // Shows the first available source: the live photoBitmap if it is not recycled, then the
        // file with Glide's caches disabled so a rewritten file is reloaded, then the original
        // bitmap.
        if (photoBitmap != null && !photoBitmap.isRecycled()) {
            Glide.with(getBaseContext()).load(photoBitmap).into(idphotoEditBinding.ivPhotoview);
        } else if (FileUtil.isFileExist(photoImgFile)) {
            Glide.with(this).load(photoImgFile).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true).into(idphotoEditBinding.ivPhotoview);
        } else {
            Glide.with(this).load(oriPhotoBitmap).into(idphotoEditBinding.ivPhotoview);
        }
    }

    @Override
    protected void onDestroy() {
        bgBitmap = null;
        photoBitmap = null;
        oriPhotoBitmap = null;
        switchBitmap = null;
        // presenter.onViewDestroy() is skipped when the launcher passed NeedDestory as false.
        if (isNeedDestory) {
            presenter.onViewDestroy();
        }
        super.onDestroy();
    }


    @Override
    protected int getLayoutID() {
        return R.layout.activity_idphoto_edit;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    void onViewClick(View view) {
        // Returns early when DoubleClickUtils reports a double click, so none of the branches run.
        if (DoubleClickUtils.isDoubleClick(view)) {
            return;
        }
        int id = view.getId();
        if (R.id.tv_shared == id) {
            // The current result is written to photoImgFile before sharing. With no photoBitmap,
            // the existing file is shared unchanged.
            savePhotoBitmap();
            // 分享
            ESDocShareHelper.shareOneImg(IDPhotoEditActivity.this, photoImgFile);
            UserActionReport.getInstance().reportEvent(UserActionReport.CUSTOMEVENT.CT_IDPhotoEdit_Share);
        } else if (R.id.tv_savetoablum == id) {
            // The album copy runs as a Runnable passed to wrapWriteExtSto. It writes the result
            // first and then copies the file under the entity's name plus ".jpg".
            wrapWriteExtSto(new Runnable() {
                @Override
                public void run() {
                    savePhotoBitmap();
                    String displayImgName = presenter.getEntity().idPhotoName + ".jpg";
                    FileSaveHelper.copyImgfileToAlbum(photoImgFile, displayImgName, true);
                    UserActionReport.getInstance().reportEvent(UserActionReport.CUSTOMEVENT.CT_IDPhotoEdit_SaveToAlbum);
                }
            });
        } else if (R.id.tv_save == id) {
            saveIDPhoto();
            UserActionReport.getInstance().reportEvent(UserActionReport.CUSTOMEVENT.CT_IDPhotoEdit_Save);
        } else if (R.id.cb_bgwhite == id) {
            onBgColorSelected(IDPhotoMgr.BgColor.BC_WHITE);
            UserActionReport.getInstance().reportEvent(UserActionReport.CUSTOMEVENT.CT_IDPhotoEdit_WhiteBg);
        } else if (R.id.cb_bgblue == id) {
            onBgColorSelected(IDPhotoMgr.BgColor.BC_BLUE);
            UserActionReport.getInstance().reportEvent(UserActionReport.CUSTOMEVENT.CT_IDPhotoEdit_BlueBg);
        } else if (R.id.cb_bgred == id) {
            onBgColorSelected(IDPhotoMgr.BgColor.BC_RED);
            UserActionReport.getInstance().reportEvent(UserActionReport.CUSTOMEVENT.CT_IDPhotoEdit_RedBg);
        } else if (R.id.tv_replacebg == id) {
            setFunSelected(id);
        } else if (R.id.cb_beautyface == id) {
            setFunSelected(id);
            UserActionReport.getInstance().reportEvent(UserActionReport.CUSTOMEVENT.CT_IDPhotoEdit_BeautyFace);
        } else if (R.id.tv_bgfinetuning == id) {
            // The fine-tuning screens receive a file: the current result is saved to a fresh cache
            // JPEG when it exists, otherwise the cropped file path is used. The helper is then
            // passed through a stash key.
            String curImage = NamedMgr.getInstance().genCacheJpgFilename();
            if (photoBitmap != null) {
                // 优先使用当前的临时图片
                ESBitmapUtils.saveBitmap(photoBitmap, curImage);
            } else {
                // 否则使用图片
                curImage = curPhotoHelper.getTypeCropedFilepath();
            }
            curPhotoHelper.setTmpResultFilepath(curImage);
            long key = ExtraDataInProcessHelper.stashData(curPhotoHelper);
            // Started with REQUEST_MASKFINETUNING so that onActivityResult reruns procePhoto after
            // an OK result.
            ARouter.getInstance().build("/app/IDPhotoBgFineTuningActivity")
                    .withLong("ExtraDataInProcessKey", key).navigation(this, ActivityRouterConstant.REQUEST_MASKFINETUNING);
        } else if (R.id.tv_fgfinetuning == id) {
            String curImage = NamedMgr.getInstance().genCacheJpgFilename();
            if (photoBitmap != null) {
                // 优先使用当前的临时图片
                ESBitmapUtils.saveBitmap(photoBitmap, curImage);
            } else {
                // 否则使用图片
                curImage = curPhotoHelper.getTypeCropedFilepath();
            }
            curPhotoHelper.setTmpResultFilepath(curImage);
            long key = ExtraDataInProcessHelper.stashData(curPhotoHelper);
            ARouter.getInstance().build("/app/IDPhotoFgFineTuningActivity")
                    .withLong("ExtraDataInProcessKey", key).navigation(this, ActivityRouterConstant.REQUEST_MASKFINETUNING);
        } else if (R.id.tv_composition == id) {
            String curImage = NamedMgr.getInstance().genCacheJpgFilename();
            if (photoBitmap != null) {
                //优先使用当前的临时图片
                ESBitmapUtils.saveBitmap(photoBitmap, curImage);
            } else {
                //否则使用图片
                curImage = curPhotoHelper.getTypeCropedFilepath();
            }
            curPhotoHelper.setTmpResultFilepath(curImage);
            long key = ExtraDataInProcessHelper.stashData(curPhotoHelper);
            // Unlike the two fine-tuning screens, this one is started without a request code, so
            // returning from it triggers no reprocessing.
            ARouter.getInstance().build("/app/IDPhotoCompositionForPrintActivity").
                    withLong("ExtraDataInProcessKey", key).navigation();
        }
    }

    /**
     * Checks only the box that matches bgColor, so BC_NONE leaves all three unchecked. Each color
     * box and its tvPad view are hidden when the presenter does not support that color.
     */
    void syncColorStatusUi(IDPhotoMgr.BgColor bgColor) {
        idphotoEditBinding.cbBgblue.setChecked(bgColor == IDPhotoMgr.BgColor.BC_BLUE);
        idphotoEditBinding.cbBgred.setChecked(bgColor == IDPhotoMgr.BgColor.BC_RED);
        idphotoEditBinding.cbBgwhite.setChecked(bgColor == IDPhotoMgr.BgColor.BC_WHITE);

        idphotoEditBinding.cbBgblue.setVisibility(presenter.isSupportColor(IDPhotoMgr.BgColor.BC_BLUE) ? View.VISIBLE : View.GONE);
        idphotoEditBinding.tvPadblue.setVisibility(presenter.isSupportColor(IDPhotoMgr.BgColor.BC_BLUE) ? View.VISIBLE : View.GONE);
        idphotoEditBinding.cbBgred.setVisibility(presenter.isSupportColor(IDPhotoMgr.BgColor.BC_RED) ? View.VISIBLE : View.GONE);
        idphotoEditBinding.tvPadred.setVisibility(presenter.isSupportColor(IDPhotoMgr.BgColor.BC_RED) ? View.VISIBLE : View.GONE);
        idphotoEditBinding.cbBgwhite.setVisibility(presenter.isSupportColor(IDPhotoMgr.BgColor.BC_WHITE) ? View.VISIBLE : View.GONE);
        idphotoEditBinding.tvPadwhite.setVisibility(presenter.isSupportColor(IDPhotoMgr.BgColor.BC_WHITE) ? View.VISIBLE : View.GONE);
    }

    void onBgColorSelected(IDPhotoMgr.BgColor bgColor) {
        syncColorStatusUi(bgColor);
        // Picking the current color again only refreshes the boxes. A new color marks the
        // comparison image as stale and reprocesses with the current slider levels.
        if (bgColor != curBgColor) {
            curBgColor = bgColor;
            needSaveSwitchBitmap = true;
            procePhoto(false);
        }
    }

    /**
     * Clears the flag before rebuilding and recycles the old bitmap. With a real color, a copy is
     * kept only when replaceBgInner returns status 0; on any other status switchBitmap stays null
     * and a compare press changes nothing. Without a color, switchBitmap is a plain copy of
     * photoBitmap.
     */
    void generatSwitchBitmap() {
        if (!needSaveSwitchBitmap) {
            return;
        }
        needSaveSwitchBitmap = false;
        if (switchBitmap != null && !switchBitmap.isRecycled()) {
            switchBitmap.recycle();
        }
        switchBitmap = null;
        if (curBgColor != IDPhotoMgr.BgColor.BC_NONE) {
            // 需要替换背景
            ImgMattingHelper.loadMask(photoBitmap, presenter.getMaskFilename());
            Pair<Integer, Bitmap> result = replaceBgInner();
            if (result.first == 0) {
                // 说明替换背景成功
                switchBitmap = ESBitmapUtils.copyBitmap(result.second);
            }

        } else {
            switchBitmap = ESBitmapUtils.copyBitmap(photoBitmap);
        }
    }

    void setFunSelected(int id) {
        if (id == R.id.tv_replacebg) {
            idphotoEditBinding.tvReplacebg.setChecked(true);
            idphotoEditBinding.cbBeautyface.setChecked(false);
            idphotoEditBinding.llBeautyface.setVisibility(View.GONE);
            idphotoEditBinding.clBgreplace.setVisibility(View.VISIBLE);
        } else if (id == R.id.cb_beautyface) {
            idphotoEditBinding.tvReplacebg.setChecked(false);
            idphotoEditBinding.cbBeautyface.setChecked(true);
            idphotoEditBinding.llBeautyface.setVisibility(View.VISIBLE);
            idphotoEditBinding.clBgreplace.setVisibility(View.GONE);
        }
    }

    void saveIDPhoto() {
        savePhotoBitmap();
        presenter.save();
        // Only when opened from the camera route is a finish event posted for the
        // DocPhotoEditActivity route. The ID photo tab is selected in every case.
        if ("/app/CameraActivity".equals(previousActivity)) {
            EventBus.getDefault().post(new ActivityFinishEvent("/app/DocPhotoEditActivity"));
        }
        MainTabMgr.setCurTablType(MainTabMgr.idphotoTab);
        finish();
    }

    /**
     * Maps the enum to a color resource; BC_NONE and any other value fall back to white.
     */
    int getBgColor() {
        if (curBgColor == IDPhotoMgr.BgColor.BC_BLUE) {
            return getResources().getColor(R.color.blue);
        } else if (curBgColor == IDPhotoMgr.BgColor.BC_WHITE) {
            return getResources().getColor(R.color.white);
        } else if (curBgColor == IDPhotoMgr.BgColor.BC_RED) {
            return getResources().getColor(R.color.red);
        } else {
            // 白底
            return getResources().getColor(R.color.white);
        }
    }

    Pair<Integer, Bitmap> replaceBgInner() {
        int bgColor = getBgColor();
        // The backdrop is sized from oriPhotoBitmap on first use and reused after that. The whole
        // canvas is refilled on each call because curBgColor may have changed.
        if (bgBitmap == null) {
            Size size = new Size(oriPhotoBitmap.getWidth(), oriPhotoBitmap.getHeight());
            bgBitmap = Bitmap.createBitmap(size.getWidth(), size.getHeight(), Bitmap.Config.ARGB_8888);
            bgBitmapCanvas = new Canvas(bgBitmap);
        }
        bgBitmapCanvas.drawColor(bgColor);

        // The first value of the returned pair is a status, and both callers treat 0 as success.
        return ImgMattingHelper.replaceBg(bgBitmap);
    }

    /* 处理图片 */
    void procePhoto(boolean justBg) {
        // Levels are progress divided by max; for example, 40 of 100 gives 0.4. They are read
        // here, outside the task body, which then uses these captured values.
        float widthLevel = ((float) idphotoEditBinding.sbWflevel.getProgress()) / idphotoEditBinding.sbWflevel.getMax();
        float bfLevel = ((float) idphotoEditBinding.sbBflevel.getProgress()) / idphotoEditBinding.sbBflevel.getMax();
        // Only a full run stores the levels; a background-only run leaves the presenter's levels
        // as they were.
        if (!justBg) {
            presenter.setWfLevel(widthLevel);
            presenter.setBfLevel(bfLevel);
        }

        // The color is stored on every run, including background-only runs.
        presenter.setBgColor(curBgColor);
        AsynWrapViewHelper procPhotoTask = new AsynWrapViewHelper(this, true) {
            ComExeResult<String> procResult = null;

            @Override
            public void run() {
                // Failures are recorded in procResult instead of being thrown, and
                // onUiThreadCallback shows their errorTips.
                if (oriPhotoBitmap == null) {
                    procResult = new ComExeResult<>(new CommonError(-1, "图片解析失败"));
                    return;
                }
                // With a real color, the mask file is created by matting when it does not exist
                // yet and only loaded on later runs.
                if (curBgColor != IDPhotoMgr.BgColor.BC_NONE) {
                    String maskFile = presenter.getMaskFilename();
                    if (!FileUtil.isFileExist(maskFile)) {
                        ImgMattingHelper.mattingProcess(oriPhotoBitmap, maskFile);
                    } else {
                        ImgMattingHelper.loadMask(oriPhotoBitmap, maskFile);
                    }
                }
                // Each run restarts from a fresh copy of the original, so new face levels replace
                // earlier ones instead of adding to them.
                photoBitmap = ESBitmapUtils.copyBitmap(oriPhotoBitmap);
                // Called before processFace, so switchBitmap holds the image without face edits
                // for the compare view.
                generatSwitchBitmap();
                if (!justBg) {
                    BFaceProcessor.processFace(photoBitmap, widthLevel, bfLevel);
                }
                if (curBgColor != IDPhotoMgr.BgColor.BC_NONE) {
                    // The mask is loaded onto the face-processed bitmap before compositing. On
                    // success the composite is copied back into photoBitmap.
                    ImgMattingHelper.loadMask(photoBitmap, presenter.getMaskFilename());
                    Pair<Integer, Bitmap> result = replaceBgInner();
                    if (result.first == 0) {
                        // 说明替换背景成功
                        ESBitmapUtils.copyBitmap(result.second, photoBitmap);
                    } else {
                        // A nonzero status marks the run as failed, so the callback shows the
                        // error instead of the image.
                        procResult = new ComExeResult<>(new CommonError(-1, "检查出错"));
                    }
                }
            }

            @Override
            public void onUiThreadCallback() {
                super.onUiThreadCallback();
                if (procResult != null && !procResult.isSuccess) {
                    show(procResult.commonError.errorTips);
                } else {
                    // Only full runs display photoBitmap. Background-only runs clear it, so later
                    // showPhotoImg and savePhotoBitmap calls fall back to the file or the
                    // original.
                    if (!justBg) {
                        Glide.with(getBaseContext()).load(photoBitmap).into(idphotoEditBinding.ivPhotoview);
                    } else {
                        photoBitmap = null;
                    }
                }
            }
        };
        procPhotoTask.show("处理中...");
    }

    void savePhotoBitmap() {
        // With no processed bitmap, photoImgFile keeps its earlier content.
        if (photoBitmap == null) {
            return;
        }
        ESBitmapUtils.saveBitmap(photoBitmap, photoImgFile);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == ActivityRouterConstant.REQUEST_MASKFINETUNING) {
            // Reprocesses after a fine-tuning screen returns OK, using the current slider levels.
            if (resultCode == RESULT_OK) {
                procePhoto(false);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
