/*
 * Generates a solid-color image. Two seek bars pick width and height, a color picker dialog picks
 * the fill, and a RectColorView previews the rectangle in that color. The four buttons each write
 * the picture as a PNG: save puts it in the DCIM folder and shows tips, share writes it to the app
 * cache and shares it, and edit writes it to the cache and opens ImgEditToolActivity on it. The
 * picture's size comes from the preview's rectangle, so the seek bars reach the output only
 * through updateRectView.
 */
package com.obrora.easyscanner.ui.activity.tools;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.Manifest;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorChangedListener;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.obrora.easyscanner.R;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.FileSaveHelper;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.model.NamedMgr;
import com.obrora.escore.model.useranalysis.ToolsActionReport;
import com.obrora.escore.ui.share.CommonShareHelper;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.escore.widget.CircleColorView;
import com.obrora.escore.widget.RectColorView;
import com.obrora.modbase.utils.AuthorityPermissionUtils;

@Route(path = "/mapp/PureColorImgGenerateActivity")
public class PureColorImgGenerateActivity extends ESBaseActivity {
    @BindView(R.id.ccv_color)
    CircleColorView ccvColor;
    @BindView(R.id.rcv_retc)
    RectColorView rcvRect;
    @BindView(R.id.sb_imgwidth)
    SeekBar sbImgWidth;
    @BindView(R.id.sb_imgheight)
    SeekBar sbImgHeight;
    @BindView(R.id.tv_imgwidth)
    TextView tvImgWidth;
    @BindView(R.id.tv_imgheight)
    TextView tvImgHeight;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_pure_color_img_generate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ccvColor.setColor(Color.WHITE);
        ccvColor.setSelected(true);

        // Progress runs 0 to 1900 and getImgHeight adds 100, so heights span 100 to 2000 pixels;
        // the start value 400 shows as 500.
        sbImgHeight.setMax(1900);
        setImgHeight(400);

        sbImgWidth.setMax(1900);
        setImgWidth(400);

        ccvColor.setColor(Color.WHITE);
        // Draws the first preview at the 500 by 500 starting size.
        updateRectView();

        sbImgHeight.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // While dragging, only the label follows; the preview rectangle, and with it the
                // size that gets saved, is updated when the drag stops.
                setImgHeight(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                setImgHeight(seekBar.getProgress());
                updateRectView();
            }
        });
        sbImgWidth.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                setImgWidth(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // As for height, the preview rectangle changes only here, at the end of a drag.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                setImgWidth(seekBar.getProgress());
                updateRectView();
            }
        });

        ToolsActionReport.getInstance().reportEvent(ToolsActionReport.ToolsPureColorImgGen);
        permissionRequestLoop(new String[]{AuthorityPermissionUtils.getImgReadPermission(), Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    @OnClick({R.id.ll_selectcolor, R.id.tv_imgshare, R.id.tv_saveimg, R.id.tv_imgedit})
    void onViewClick(View view) {
        int id = view.getId();
        if (R.id.ll_selectcolor == id) {
            // The dialog starts on the current fill; only the OK button applies a new color and
            // redraws the preview, while Cancel leaves both as they were.
            ColorPickerDialogBuilder
                    .with(this)
                    .setTitle("颜色选择")
                    .initialColor(ccvColor.getColor())
                    .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                    .density(12)
                    .setOnColorChangedListener(new OnColorChangedListener() {
                        @Override
                        public void onColorChanged(int selectedColor) {
                        }
                    })
                    .setOnColorSelectedListener(new OnColorSelectedListener() {
                        @Override
                        public void onColorSelected(int selectedColor) {
                        }
                    })
                    .setPositiveButton("确定", new ColorPickerClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                            ccvColor.setColor(selectedColor);
                            updateRectView();
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .showColorEdit(true)
                    .setColorEditTextColor(ContextCompat.getColor(this, android.R.color.holo_blue_bright))
                    .build()
                    .show();
        } else if (R.id.tv_saveimg == id) {
            // Same file-name scheme as share and edit, but written to the DCIM folder instead of
            // the app cache.
            String filename = FileSaveHelper.getDCIMDir() + NamedMgr.getInstance().newPngFileName();
            genPureColorImg(filename);
            FileSaveHelper.saveFileNotifyChangAndShowTips(filename, true);
        } else if (R.id.tv_imgshare == id) {
            String filename = GlobalSetting.getAppCachePath() + NamedMgr.getInstance().newPngFileName();
            genPureColorImg(filename);
            CommonShareHelper.shareImg(this, filename);
        } else if (R.id.tv_imgedit == id) {
            String filename = GlobalSetting.getAppCachePath() + NamedMgr.getInstance().newPngFileName();
            genPureColorImg(filename);
            ARouter.getInstance().build("/mapp/ImgEditToolActivity").withString("Img_Key", filename).navigation();
        }
    }

    /**
     * The size comes from the preview's rectangle, not straight from the seek bars. For example,
     * progress 400 by 900 gives a 500 by 1000 rect after updateRectView, so a 500 by 1000
     * ARGB_8888 bitmap is filled with the chosen color and written to path at quality 100.
     */
    void genPureColorImg(String path) {
        Rect rect = rcvRect.getRect();
        // fall back to a default size when the preview has no rect yet
        if (rect == null)
            rect = new Rect(0,0,500,500);
        Bitmap bitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(ccvColor.getColor());
        ESBitmapUtils.saveBitmap(bitmap, path, 100);
    }

    /**
     * Moves the bar and rewrites the label; the preview is left to updateRectView.
     */
    void setImgWidth(int progress) {
        sbImgWidth.setProgress(progress);
        tvImgWidth.setText(getImgWidth() + "像素");
    }

    void setImgHeight(int progress) {
        sbImgHeight.setProgress(progress);
        tvImgHeight.setText(getImgHeight() + "像素");
    }

    /**
     * Adds the 100-pixel minimum: progress 0 gives 100, and progress 1900 gives 2000.
     */
    int getImgWidth() {
        return sbImgWidth.getProgress() + 100;
    }

    int getImgHeight() {
        return sbImgHeight.getProgress() + 100;
    }

    /**
     * This is the one place where the output size and preview color are set, so every change of
     * size or color has to end here for genPureColorImg to use it.
     */
    void updateRectView() {
        rcvRect.setRect(new Rect(0, 0, getImgWidth(), getImgHeight()));
        rcvRect.setRectColor(ccvColor.getColor());
    }
}
