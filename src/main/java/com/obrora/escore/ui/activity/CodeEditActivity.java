package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorChangedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.google.android.material.tabs.TabLayout;
import com.obrora.escore.ActivityRouterConstant;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.R;
import com.obrora.escore.databinding.ActivityCodeEditBinding;
import com.obrora.escore.model.CacheDirMgr;
import com.obrora.escore.model.qrcode.CodeGenHelper;
import com.obrora.escore.model.qrcode.GenConfigInfo;
import com.obrora.escore.model.qrcode.HistoryLogoMgr;
import com.obrora.escore.model.qrcode.QrCodeMgr;
import com.obrora.escore.model.qrcode.QrCodeResultEntity;
import com.obrora.escore.ui.share.CommonShareHelper;
import com.obrora.escore.utils.AlbumImportUtils;
import com.obrora.escore.utils.DoubleClickUtils;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.escore.widget.imgedit.ColorHorListView;
import com.obrora.escore.widget.imgedit.ColorWithAlpha;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.ComExeResult;
import com.obrora.modbase.utils.FileUtil;

import java.util.List;

/**
 * Shows the code of the entity that QrCodeMgr holds as "current" (set by the code maker, the scan
 * result and the code list) and lets it be styled: code colour and its transparency, and a logo
 * in the centre (from the camera, the album or earlier logos, drawn as is, with round corners or
 * as a circle). The code is rendered by CodeGenHelper on its own thread after every change. The
 * style is kept in the entity's GenConfigInfo; save puts the picture into the album, share hands
 * it to another app.
 */
@Route(path = "/app/CodeEditActivity")
public class CodeEditActivity extends ESBaseActivity implements CodeGenHelper.ICodeGenListener {
    static final int REQUEST_LOGO_ALBUM = ActivityRouterConstant.REQUEST_IMAGE;
    static final int REQUEST_LOGO_CAMERA = ActivityRouterConstant.REQUEST_TAKEPICTURE_FROMSYSTEMCAMERA;
    static final int REQUEST_LOGO_HISTORY = ActivityRouterConstant.REQUEST_SELECT_HISTORY_LOGO;

    ActivityCodeEditBinding codeEditBinding;
    QrCodeResultEntity entity;
    GenConfigInfo genConfigInfo;
    CodeGenHelper codeGenHelper;
    /**
     * Off-screen picker that the alpha slider drives; its colour carries the chosen alpha.
     */
    ColorPickerView alphaModel;
    Bitmap codeBitmap;
    boolean configChanged = false;
    boolean updatingUi = false;

    @Override
    public void onSetContentView() {
        codeEditBinding = DataBindingUtil.setContentView(this, R.layout.activity_code_edit);
        codeEditBinding.setOnViewClicker(this::onViewClick);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        entity = QrCodeMgr.getInstance().getViewEntity();
        if (entity == null || TextUtils.isEmpty(entity.content)) {
            finish();
            return;
        }
        genConfigInfo = entity.copyGenConfigInfo();
        // The shared colour object is copied too, so a cancelled session leaves the entity alone.
        genConfigInfo.codeColor = new ColorWithAlpha(genConfigInfo.codeColor);
        if (genConfigInfo.logo != null && !FileUtil.isFileExist(genConfigInfo.logo)) {
            genConfigInfo.clearLogo();
        }
        codeEditBinding.tvQrtype.setText(entity.resultType == null ? entity.getName() : entity.resultType.des);

        initFunTabs();
        initColorView();
        initLogoView();

        codeGenHelper = new CodeGenHelper(entity);
        codeGenHelper.setListener(this);
        codeGenHelper.start();
        regenerate();
    }

    void initFunTabs() {
        codeEditBinding.tlEditfun.addTab(codeEditBinding.tlEditfun.newTab().setText("颜色"));
        codeEditBinding.tlEditfun.addTab(codeEditBinding.tlEditfun.newTab().setText("Logo"));
        codeEditBinding.tlEditfun.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showFunPanel(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        showFunPanel(0);
    }

    void showFunPanel(int index) {
        codeEditBinding.rlColor.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        codeEditBinding.llLogo.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
    }

    void initColorView() {
        codeEditBinding.chlvColorlist.setSelectedColor(genConfigInfo.codeColor.getColor());
        codeEditBinding.chlvColorlist.setColorSelectedListener(new ColorHorListView.OnColorSelectedListener() {
            @Override
            public void onColorSelected(int color) {
                setCodeColor(color);
            }
        });
        alphaModel = new ColorPickerView(this);
        alphaModel.setInitialColor(genConfigInfo.codeColor.getRealColor(), false);
        alphaModel.setAlphaSlider(codeEditBinding.asAlpha);
        codeEditBinding.asAlpha.setColor(genConfigInfo.codeColor.getRealColor());
        alphaModel.addOnColorChangedListener(new OnColorChangedListener() {
            @Override
            public void onColorChanged(int selectedColor) {
                genConfigInfo.codeColor.setAlpha(Color.alpha(selectedColor));
                updateAlphaTip();
                onConfigChanged();
            }
        });
        updateAlphaTip();
    }

    void setCodeColor(int color) {
        // Only the colour's RGB is taken; the transparency stays the slider's.
        genConfigInfo.codeColor.setColor(color | 0xFF000000);
        codeEditBinding.asAlpha.setColor(genConfigInfo.codeColor.getRealColor());
        onConfigChanged();
    }

    void updateAlphaTip() {
        // Shown as opacity in percent, e.g. alpha 128 gives "50%".
        int percent = Math.round(genConfigInfo.codeColor.getAlpha() * 100f / 255f);
        codeEditBinding.tvAlphatip.setText(percent + "%");
    }

    void initLogoView() {
        updatingUi = true;
        codeEditBinding.rbOrigin.setChecked(genConfigInfo.logoStyle == GenConfigInfo.LogoStyle.LS_ORIGIN);
        codeEditBinding.rbRoundcorner.setChecked(genConfigInfo.logoStyle == GenConfigInfo.LogoStyle.LS_ROUNDCORNER);
        codeEditBinding.rbCircle.setChecked(genConfigInfo.logoStyle == GenConfigInfo.LogoStyle.LS_CIRCLE);
        updatingUi = false;
        CompoundButton.OnCheckedChangeListener styleListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (updatingUi || !isChecked) {
                    return;
                }
                // The three buttons act as one group even when the layout does not group them.
                updatingUi = true;
                codeEditBinding.rbOrigin.setChecked(buttonView == codeEditBinding.rbOrigin);
                codeEditBinding.rbRoundcorner.setChecked(buttonView == codeEditBinding.rbRoundcorner);
                codeEditBinding.rbCircle.setChecked(buttonView == codeEditBinding.rbCircle);
                updatingUi = false;
                if (buttonView == codeEditBinding.rbCircle) {
                    genConfigInfo.logoStyle = GenConfigInfo.LogoStyle.LS_CIRCLE;
                } else if (buttonView == codeEditBinding.rbRoundcorner) {
                    genConfigInfo.logoStyle = GenConfigInfo.LogoStyle.LS_ROUNDCORNER;
                } else {
                    genConfigInfo.logoStyle = GenConfigInfo.LogoStyle.LS_ORIGIN;
                }
                onConfigChanged();
            }
        };
        codeEditBinding.rbOrigin.setOnCheckedChangeListener(styleListener);
        codeEditBinding.rbRoundcorner.setOnCheckedChangeListener(styleListener);
        codeEditBinding.rbCircle.setOnCheckedChangeListener(styleListener);
        refreshLogoUi();
    }

    void refreshLogoUi() {
        boolean hasLogo = !TextUtils.isEmpty(genConfigInfo.logo);
        codeEditBinding.ivClear.setVisibility(hasLogo ? View.VISIBLE : View.GONE);
        codeEditBinding.rbOrigin.setEnabled(hasLogo);
        codeEditBinding.rbRoundcorner.setEnabled(hasLogo);
        codeEditBinding.rbCircle.setEnabled(hasLogo);
    }

    void setLogo(String logoPath) {
        if (TextUtils.isEmpty(logoPath) || !FileUtil.isFileExist(logoPath)) {
            showShortToast("图片读取失败");
            return;
        }
        genConfigInfo.logo = logoPath;
        refreshLogoUi();
        onConfigChanged();
    }

    void onConfigChanged() {
        configChanged = true;
        regenerate();
    }

    void regenerate() {
        if (codeGenHelper != null) {
            codeGenHelper.updateConfig(genConfigInfo);
        }
    }

    @Override
    public void onCodeGen(ComExeResult<Bitmap> bitmapComExeResult) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (bitmapComExeResult.isSuccess) {
            codeBitmap = bitmapComExeResult.data;
            codeEditBinding.ivCodeimg.setImageBitmap(codeBitmap);
        } else {
            showShortToast(bitmapComExeResult.commonError.errorTips);
        }
    }

    void onViewClick(View v) {
        if (DoubleClickUtils.isDoubleClick(v)) {
            return;
        }
        int id = v.getId();
        if (R.id.iv_pickcolor == id) {
            ColorPickerDialogBuilder.with(this)
                    .setTitle("颜色选择")
                    .initialColor(genConfigInfo.codeColor.getColor())
                    .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                    .density(12)
                    .setPositiveButton("确定", new ColorPickerClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                            codeEditBinding.chlvColorlist.setSelectedColor(selectedColor | 0xFF000000);
                            setCodeColor(selectedColor);
                        }
                    })
                    .setNegativeButton("取消", null)
                    .showColorEdit(true)
                    .build()
                    .show();
        } else if (R.id.iv_camera == id) {
            runWithPermission(new String[]{Manifest.permission.CAMERA}, new Runnable() {
                @Override
                public void run() {
                    if (ESBitmapUtils.takePhoto(CodeEditActivity.this, REQUEST_LOGO_CAMERA) == null) {
                        showShortToast("无法打开相机");
                    }
                }
            });
        } else if (R.id.iv_image == id) {
            AlbumImportUtils.startAlbumImportActivity(this, new AlbumImportUtils.ImportConfig(REQUEST_LOGO_ALBUM).setMaxNums(1));
        } else if (R.id.iv_history == id) {
            ARouter.getInstance().build(ActivityRouterConstant.APP_QrCodeAddLogoHistoryActivity).navigation(this, REQUEST_LOGO_HISTORY);
        } else if (R.id.iv_clear == id) {
            genConfigInfo.clearLogo();
            refreshLogoUi();
            onConfigChanged();
        } else if (R.id.tv_save == id) {
            saveToAlbum();
        } else if (R.id.tv_share == id) {
            share();
        }
    }

    void saveToAlbum() {
        if (!ESBitmapUtils.isBitmapValid(codeBitmap)) {
            return;
        }
        keepConfig();
        final Bitmap copy = codeBitmap.copy(Bitmap.Config.ARGB_8888, false);
        final String fileName = entity.getName() + "_" + GlobalSetting.timeStr() + ".png";
        wrapWriteExtSto(new Runnable() {
            @Override
            public void run() {
                ESBitmapUtils.saveBitmapToAlbum(new ESBitmapUtils.SaveBitmapConfig(BaseApplication.getInstance(), copy, fileName).setShowSaveTip(true));
            }
        });
    }

    void share() {
        if (!ESBitmapUtils.isBitmapValid(codeBitmap)) {
            return;
        }
        keepConfig();
        String imgFilename = CacheDirMgr.getInstance().getCacheTmpJpgFilename();
        Bitmap copy = codeBitmap.copy(Bitmap.Config.ARGB_8888, false);
        ESBitmapUtils.saveBitmap(copy, imgFilename, 100);
        ESBitmapUtils.safeReleaseBitmap(copy);
        CommonShareHelper.shareImg(this, imgFilename);
    }

    /**
     * The style goes with the stored code, so it looks the same when opened again.
     */
    void keepConfig() {
        if (!configChanged) {
            return;
        }
        configChanged = false;
        entity.setGenConfigInfo(new GenConfigInfo(genConfigInfo));
        if (entity.id != 0) {
            entity.update();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_LOGO_HISTORY && data != null) {
            setLogo(data.getStringExtra(ActivityRouterConstant.SELECTED_IMG_KEY));
        } else if (requestCode == REQUEST_LOGO_ALBUM && data != null) {
            List<String> imported = AlbumImportUtils.photoImportAppPrivateDirFilter(this, data, GlobalSetting.getAppCachePath());
            if (imported != null && !imported.isEmpty()) {
                // Every logo used is kept, so it can be picked again from the history.
                setLogo(HistoryLogoMgr.getInstance().addToHistory(imported.get(0)));
            }
        } else if (requestCode == REQUEST_LOGO_CAMERA) {
            String photo = GlobalSetting.getAppCachePath() + "tmpimg.jpg";
            if (FileUtil.getFileSize(photo) > 0) {
                setLogo(HistoryLogoMgr.getInstance().addToHistory(photo));
            }
        }
    }

    @Override
    protected void onPreOnDestroyBeforOnStart() {
        super.onPreOnDestroyBeforOnStart();
        if (codeGenHelper != null) {
            codeGenHelper.stop();
        }
        if (entity != null && genConfigInfo != null) {
            keepConfig();
        }
    }
}
