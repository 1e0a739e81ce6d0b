/*
 * Asks whether to save an annotated image; tv_yes reports onSave(true) and tv_no reports
 * onSave(false) to the listener passed to show(listener). When the checkbox is ticked, either
 * answer also turns the save tip off in SPSetting and stores whether to cover to match the answer.
 * The window is 80% of the display width and wraps its content in height. show(listener) must be
 * the entry point, since both buttons call the listener without a null check.
 */
package com.obrora.escore.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.obrora.escore.R;
import com.obrora.escore.model.SPSetting;
import com.obrora.modbase.utils.UIUtils;

public class ImgAnnoSaveDialog extends BaseDialog {
    CheckBox cbNotTips;
    public ImgAnnoSaveDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looked up by id rather than bound, so cbNotTips is null until onCreate has run.
        cbNotTips = findViewById(R.id.cb_check);
    }

    @Override
    public void initDialogLayout() {
        super.initDialogLayout();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        DisplayMetrics dm = UIUtils.getDisplayMetrics(getContext());
        // On a 1080-pixel-wide display this gives 864 pixels.
        params.width = (int) (dm.widthPixels * 0.8f);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    public interface ISaveListener{
        void onSave(boolean isCover);
    }
    @OnClick({R.id.tv_yes, R.id.tv_no})
    void onViewClick(View view) {
        int cliId = view.getId();
        if(R.id.tv_yes == cliId) {
            dismiss();
            // Both flags are written together: tip off plus cover true here, tip off plus cover
            // false on the no branch.
            if(cbNotTips.isChecked()) {
                SPSetting.setIsImgAnnoSaveTip(false);
                SPSetting.setIsImgAnnoSaveCover(true);
            }
            listener.onSave(true);
        }else if(R.id.tv_no == cliId) {
            dismiss();
            if(cbNotTips.isChecked()) {
                SPSetting.setIsImgAnnoSaveTip(false);
                SPSetting.setIsImgAnnoSaveCover(false);
            }
            listener.onSave(false);
        }
    }

    ISaveListener listener;
    @Override
    public int getLayoutId() {
        return R.layout.dialog_imgannosavetips;
    }

    /**
     * Sets the listener before showing, so any button tap finds it.
     */
    public void show(ISaveListener listener) {
        this.listener = listener;
        show();
    }
}
