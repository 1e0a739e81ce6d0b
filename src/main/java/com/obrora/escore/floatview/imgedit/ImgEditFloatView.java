/*
 * Floating window that shows a bitmap in an image editor. The base initView inflates the layout,
 * ButterKnife binds the click handler, and an ImageEditorWidget is built over the rl_root frame
 * and shown with edit-process mode off. Closing the editor dismisses this window.
 */
package com.obrora.escore.floatview.imgedit;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrora.escore.R;
import com.obrora.escore.floatview.FloatView;
import com.obrora.escore.floatview.FloatViewBase;
import com.obrora.escore.widget.imgedit.editmainview.ImageEditorWidget;

public class ImgEditFloatView extends FloatViewBase {


    static final String TAG = "ImgEditFloatView";

    ImageEditorWidget imageEditorWidget;
    Bitmap bitmap;

    public ImgEditFloatView(FloatView floatView, Bitmap bitmap) {
        super(floatView);
        // The bitmap is stored before initView because the editor widget is built from it.
        this.bitmap=bitmap;

        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        // Bound after super.initView, since the binding searches rootView for rl_root.
        ButterKnife.bind(this,rootView);
        imageEditorWidget=new ImageEditorWidget
                (bitmap,(FrameLayout)rootView.findViewById(R.id.rl_root));
        ImageEditorWidget.ShowConfig showConfig=
                new ImageEditorWidget.ShowConfig(floatView, new ImageEditorWidget.IImgEditListener() {
                    @Override
                    public void onEditConfirm(Bitmap newBitmap) {

                    }

                    @Override
                    public boolean onClose() {
                        // Closing the editor goes through this window's dimiss, so the editor's
                        // close button also closes the floating window.
                        dimiss();
                        return true;
                    }
                });
        imageEditorWidget.show(showConfig.setIsEditProcessMode(false));
    }

    /**
     * Through the generated binding, this receives clicks on rl_root itself.
     */
    @OnClick(R.id.rl_root)
    void onMainToolbarClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                break;
            case R.id.iv_close:

                break;
            case R.id.tv_savetoablum:

                break;
        }
    }



    @Override
    protected int getLayoutID() {
        return R.layout.view_imgeditfloat;
    }

    @Override
    public void dimiss() {
        super.dimiss();

    }


}
