/*
 * Lets the user pick an image quality from 5 to 100 in a dialog that is 80% of the screen width,
 * using a seek bar with a number label. The quality is minQuality plus the seek-bar progress. The
 * OK and Cancel taps arrive through the generated binding; each one dismisses and then calls
 * onConfirm(quality) or onCancel on the listener passed to show(listener).
 */
package com.obrora.escore.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrora.escore.R;
import com.obrora.modbase.utils.UIUtils;

public class PdfImgCompressSettingDialog extends BaseDialog {
    /**
     * Offset added to seek-bar progress: progress 0..95 maps to quality 5..100.
     */
    int minQuality = 5;
    @BindView(R.id.sb_quality)
    SeekBar sbQuality;
    @BindView(R.id.tv_qualitynum)
    TextView tvQualityNum;
    public PdfImgCompressSettingDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sbQuality.setMax(95);
        // Progress 45 plus minQuality 5 gives 50, matching the initial label text set next.
        sbQuality.setProgress(45);
        tvQualityNum.setText("50");
        sbQuality.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The label is refreshed only when a drag ends, so it lags during the drag and is
                // not updated by setProgress calls.
                int p = seekBar.getProgress();
                tvQualityNum.setText((p + minQuality) + "");
            }
        });
    }

    int getQuality() {
        return minQuality + sbQuality.getProgress();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pdfimgcompresssetting;
    }

    public interface IImgCompressListener {
        public void onCancel();
        public void onConfirm(int quality);
    }
    IImgCompressListener compressListener;

    @OnClick({R.id.tv_ok,R.id.tv_cancel})
    public void onViewClick(View v){
        int id = v.getId();
        if(id == R.id.tv_ok){
            dismiss();
            // Dismisses before calling back; compressListener is called without a null check, so
            // the dialog must be opened through show(IImgCompressListener).
            compressListener.onConfirm(getQuality());
        }else if(id == R.id.tv_cancel){
            dismiss();
            compressListener.onCancel();
        }
    }

    @Override
    public void initDialogLayout() {
        super.initDialogLayout();
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics outMetrics = UIUtils.getDisplayMetrics(getContext());
        // For example, 0.8f times 1080 pixels gives a width of 864 pixels; the height wraps the
        // content.
        lp.width = (int) (0.8f * outMetrics.widthPixels);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    public void show(IImgCompressListener compressListener){
        this.compressListener = compressListener;
        super.show();
    }
}
