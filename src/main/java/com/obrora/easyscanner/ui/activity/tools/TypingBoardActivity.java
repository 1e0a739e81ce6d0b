/*
 * Shows a full-screen text board whose text, colours, display mode and marquee speed all come from
 * one TBSetting object. onCreate creates that setting, hides the inline settings panel, then
 * renders through applySetting, which shows either the plain TextView or the scrolling view.
 * Tapping the setting button or the root area opens TypeBoardSettingDialog on that same TBSetting
 * instance. When the dialog is confirmed, applySetting redraws from the shared object, so the
 * dialog's edits take effect through it. Back closes the settings panel first when it is visible.
 */
package com.obrora.easyscanner.ui.activity.tools;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaygoo.widget.RangeSeekBar;
import com.obrora.easyscanner.R;
import com.obrora.easyscanner.model.TBSetting;
import com.obrora.easyscanner.ui.dialog.TypeBoardSettingDialog;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.ui.IOnConfirmListener;
import com.obrora.escore.widget.CircleColorView;
import com.obrora.escore.widget.marquee.ScrollTextView;

@Route(path = "/mapp/TypingBoardActivity")
public class TypingBoardActivity extends ESBaseActivity {
    @BindView(R.id.stv_text)
    ScrollTextView stvText;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.rl_textsetting)
    LinearLayout llTextSetting;
    @BindView(R.id.et_text)
    EditText etText;
    @BindView(R.id.ccv_textcolor)
    CircleColorView ccvTextColor;
    @BindView(R.id.ccv_bgcolor)
    CircleColorView ccvBgColor;
    @BindView(R.id.rsb_speed)
    RangeSeekBar rsbSpeed;
    @BindView(R.id.rb_normalmode)
    RadioButton rbNormalMode;
    @BindView(R.id.rb_marqueemode)
    RadioButton rbMarqueeMode;

    /**
     * Shared with each TypeBoardSettingDialog opened here; it is created in initSettingView, so
     * applySetting must not run before that.
     */
    TBSetting tbSetting;
    @Override
    protected int getLayoutID() {
        return R.layout.activity_typing_board;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: tbSetting has to exist before applySetting reads it.
        initSettingView();
        switchContentMode();
        applySetting();

    }
    /**
     * displayMode 0 selects the static TextView, and any other value selects the marquee view;
     * only the visible view receives the text and colours.
     */
    void applySetting(){
       if(tbSetting.displayMode == 0){
           tvText.setVisibility(View.VISIBLE);
           stvText.setVisibility(View.GONE);

           tvText.setText(tbSetting.text);
           tvText.setTextColor(tbSetting.textColor);
           tvText.setBackgroundColor(tbSetting.bgColor);
       }else {
           tvText.setVisibility(View.GONE);
           stvText.setVisibility(View.VISIBLE);
           stvText.setTextColor(tbSetting.textColor);
           stvText.setBackgroundColor(tbSetting.bgColor);
           stvText.setText(tbSetting.text);
           // Speed grows linearly with marqueespeed: 0 gives 6 and 2 gives 18.
           stvText.setSpeed(6*(tbSetting.marqueespeed+1));
       }
    }
    @OnClick({R.id.tv_ok, R.id.tv_cancel, R.id.tv_setting, R.id.fl_root})
    public void onSettingViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                break;
            case R.id.tv_cancel:
                break;
            case R.id.tv_setting:
                // The dialog receives this activity's tbSetting object itself, and the listener
                // redraws once the user confirms.
                TypeBoardSettingDialog typeBoardSettingDialog = new TypeBoardSettingDialog(this, tbSetting, R.style.BottomDialog);
                typeBoardSettingDialog.setListener(new IOnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        applySetting();
                    }
                });
                typeBoardSettingDialog.show();
                break;
            case R.id.fl_root:
                // Tapping the root area opens the same dialog as the setting button, with the same
                // redraw on confirm.
                TypeBoardSettingDialog typeBoardSettingDialog2 = new TypeBoardSettingDialog(this, tbSetting, R.style.BottomDialog);
                typeBoardSettingDialog2.setListener(new IOnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        applySetting();
                    }
                });
                typeBoardSettingDialog2.show();
                break;
        }
    }
    void initSettingView() {
        tbSetting = new TBSetting();
    }

    /**
     * Shows the inline settings panel and fills its fields from tbSetting; the radio choice
     * follows the same displayMode 0 rule as applySetting.
     */
    void switchSettingMode() {
        llTextSetting.setVisibility(View.VISIBLE);
        //默认文本
        etText.setText(tbSetting.text);
        //默认文本颜色
        ccvTextColor.setColor(tbSetting.textColor);
        //默认背景颜色
        ccvBgColor.setColor(tbSetting.bgColor);
        //选中模式
        if (tbSetting.displayMode == 0) {
            rbNormalMode.setChecked(true);
        } else {
            rbMarqueeMode.setChecked(true);
        }
    }

    void switchContentMode() {
        llTextSetting.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // A visible settings panel is closed first, and only a back press with it hidden leaves
        // the activity.
        if (llTextSetting.getVisibility() == View.VISIBLE) {
            switchContentMode();
        } else {
            super.onBackPressed();
        }
    }
}
