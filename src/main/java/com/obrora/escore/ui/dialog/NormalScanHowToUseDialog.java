/*
 * Shows a how-to page for normal scanning that can be closed only by its tv_iknow button. onCreate
 * removes the title and makes the window background transparent, then sets the layout and turns
 * off back-key and outside-touch cancelling. onStart sizes the window to 90% of the screen width
 * and 80% of its height.
 */
package com.obrora.escore.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.obrora.escore.R;
import com.obrora.modbase.utils.UIUtils;

public class NormalScanHowToUseDialog extends Dialog {
    public NormalScanHowToUseDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because requestWindowFeature throws once content has
        // been added.
        setDialogStyle();
        setContentView(R.layout.ugv_normalscan_howtouse);
        // With both switches off, back presses and outside touches leave the dialog open.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        findViewById(R.id.tv_iknow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void setDialogStyle() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if(getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window dialogWindow = this.getWindow();

        if(dialogWindow != null) {
            UIUtils.Size size = UIUtils.getScreenSize(getContext());
            // On a 1080x2340 screen this gives 972x1872 pixels, fractions cut off by the int
            // casts.
            dialogWindow.setLayout((int)(size.width * 0.9), (int)(size.height*0.8));
        }
    }
}
