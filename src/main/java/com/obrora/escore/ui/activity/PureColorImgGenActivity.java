/*
 * Lets the user choose a solid color and a size from 100 to 2000 pixels per side, then writes an
 * image of that color and size and returns its path to the caller. Each dimension is held by a
 * seek bar whose progress is the size minus 100 and is mirrored in an edit text. checkInputWidth
 * and checkInputHeight read typed text back into the seek bars on layout passes and before saving.
 * RectColorView previews the current size and color, and genPureColorImg takes the bitmap size
 * from its rectangle, so updateRectView must run before saving. The output folder comes from the
 * RootDir_Key extra, or else the app cache path.
 */
package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorChangedListener;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.R;
import com.obrora.escore.model.NamedMgr;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.escore.widget.CircleColorView;
import com.obrora.escore.widget.RectColorView;
import com.obrora.modbase.BaseLog;

@Route(path = "/app/PureColorImgGenActivity")
public class PureColorImgGenActivity extends ESBaseActivity {
    @BindView(R.id.ccv_color)
    CircleColorView ccvColor;
    @BindView(R.id.rcv_retc)
    RectColorView rcvRect;
    @BindView(R.id.sb_imgwidth)
    SeekBar sbImgWidth;
    @BindView(R.id.sb_imgheight)
    SeekBar sbImgHeight;
    @BindView(R.id.et_width)
    EditText etWidth;
    @BindView(R.id.et_height)
    EditText etHeight;

    /**
     * Taken from the RootDir_Key intent extra if present, otherwise the app cache path.
     */
    String rootDir;  //生成的文件放在哪个路径下面

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().hasExtra("RootDir_Key")) {
            rootDir = getIntent().getStringExtra("RootDir_Key");
        } else {
            rootDir = GlobalSetting.getAppCachePath();
        }
        ccvColor.setColor(Color.WHITE);
        ccvColor.setSelected(true);
        // getImgHeight adds 100 to the progress, so progress 0 to 1900 maps to that pixel range.
        sbImgHeight.setMax(1900);  //100~2000
        // setImgHeight takes a progress value, not pixels: 400 sets progress 400, a height of 500
        // and the text "500".
        setImgHeight(400);
        sbImgWidth.setMax(1900);
        setImgWidth(400);
        ccvColor.setColor(Color.WHITE);
        updateRectView();
        sbImgHeight.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Only updates while the bar is pressed, so progress set from code when the bar is
                // not pressed does not rewrite the edit text.
                if (seekBar.isPressed()) {
                    setImgHeight(i);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // On release the final value is applied again and only then is the preview
                // resized, so the preview is not redrawn at every drag step.
                if (seekBar.isPressed()) {
                    setImgHeight(seekBar.getProgress());
                    updateRectView();
                }
            }
        });

        sbImgWidth.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                if (seekBar.isPressed()) {
                    setImgWidth(i);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (seekBar.isPressed()) {
                    setImgWidth(seekBar.getProgress());
                    updateRectView();
                }
            }
        });

        etWidth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        permissionRequestLoop(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    @Override
    protected void initUiAndEvent() {
        super.initUiAndEvent();
        // Every global layout pass of the content view reconciles both edit texts with the seek
        // bars.
        findViewById(android.R.id.content).getViewTreeObserver().addOnGlobalLayoutListener(new
                                                                                                   ViewTreeObserver.OnGlobalLayoutListener() {
                                                                                                       @Override
                                                                                                       public void onGlobalLayout() {
                                                                                                           BaseLog.de(TAG, "layout change");
                                                                                                           checkInputWidth();
                                                                                                           checkInputHeight();
                                                                                                       }
                                                                                                   });
    }

    void checkInputWidth() {
        String value = etWidth.getText().toString();
        int intValue = -1;
        // A value from 100 to 2000 moves the bar, e.g. "250" sets progress 150, and the text is
        // kept as typed.
        try {
            intValue = Integer.valueOf(value);
            if (intValue >= 100 && intValue <= 2000) {
                sbImgWidth.setProgress(intValue - 100);
                return;
            }
        } catch (Exception ex) {

        }
        // Reached for out-of-range numbers and for text that valueOf rejects, such as empty text;
        // the field is reset to the current width, e.g. "50" turns back into "500" when progress
        // is 400.
        etWidth.setText("" + getImgWidth());
    }

    void checkInputHeight() {
        String value = etHeight.getText().toString();
        int intValue = -1;
        try {
            intValue = Integer.valueOf(value);
            if (intValue >= 100 && intValue <= 2000) {
                sbImgHeight.setProgress(intValue - 100);
                return;
            }
        } catch (Exception ex) {
        }
        // Same rule as for width: bad or out-of-range text is replaced by the current height.
        etHeight.setText("" + getImgHeight());
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_pure_color_img_gen;
    }

    @OnClick({R.id.tv_ok, R.id.ll_selectcolor})
    void onViewClick(View view) {
        int id = view.getId();
        if (R.id.tv_ok == id) {
            // Applies pending text input and refreshes the preview rectangle before saving, since
            // the image size comes from that rectangle.
            checkInputWidth();
            checkInputHeight();
            updateRectView();
            // The new file name is appended to rootDir as is, with no separator added between
            // them.
            String saveFile = rootDir + NamedMgr.getInstance().newJpgFileName();
            genPureColorImg(saveFile);
            Intent intent = new Intent();
            // The caller gets the file path under PureColorImgFile_Key along with RESULT_OK.
            intent.putExtra("PureColorImgFile_Key", saveFile);
            setResult(RESULT_OK, intent);
            finish();
        } else if (R.id.ll_selectcolor == id) {
            // Only the positive button applies the picked color; the change and select listeners
            // do nothing, so the preview stays unchanged while the user browses colors.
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
        }
    }

    void updateRectView() {
        // The preview rectangle starts at the origin and has the chosen pixel size;
        // genPureColorImg later reads this rectangle as the image size.
        rcvRect.setRect(new Rect(0, 0, getImgWidth(), getImgHeight()));
        rcvRect.setRectColor(ccvColor.getColor());
    }

    int getImgWidth() {
        // Pixel width is the seek bar progress plus 100, so progress 0 gives 100.
        return 100 + sbImgWidth.getProgress();
    }

    int getImgHeight() {
        return 100 + sbImgHeight.getProgress();
    }

    void setImgWidth(int width) {
        // Takes progress, not pixels; the text shows the resulting width, which is 100 more.
        sbImgWidth.setProgress(width);
        etWidth.setText("" + getImgWidth());
    }

    void setImgHeight(int height) {
        sbImgHeight.setProgress(height);
        etHeight.setText("" + getImgHeight());
    }

    void genPureColorImg(String file) {
        Rect rect = rcvRect.getRect();
        // With no rectangle set on the preview, a 500 by 500 image is generated instead.
        if (rect == null) {
            rect = new Rect(0, 0, 500, 500);
        }
        // Creates a full-color bitmap of the rectangle's size, and eraseColor fills every pixel
        // with the chosen color.
        Bitmap bmp = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        bmp.eraseColor(ccvColor.getColor());
        ESBitmapUtils.saveBitmap(bmp, file, 30);
    }
}
