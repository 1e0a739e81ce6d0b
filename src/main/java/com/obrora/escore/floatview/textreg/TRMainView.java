/*
 * First screen of the text-recognition panel: it shows the prepared screenshot and offers to start
 * recognition or to take a new screenshot. Starting shows the host's wait overlay and calls
 * ScreenShotTextRegMgr.startTextReg. On success this view removes itself from the host's container
 * and puts a ComTextMainView in its place; on failure it hides the overlay and shows a toast.
 * Re-screenshot deletes the prepared image, closes the whole float view and hands control back
 * through the host's listener.
 */
package com.obrora.escore.floatview.textreg;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obrora.escore.R;
import com.obrora.escore.floatview.FloatToastUtil;
import com.obrora.escore.floatview.model.ScreenShotTextRegMgr;
import com.obrora.escore.http.HttpConstants;
import com.obrora.escore.ui.viewhelper.PurchaseViewHelper;
import com.obrora.modbase.CommonError;
import com.obrora.modbase.ITaskListener;

public class TRMainView{
    View rootView;
    TextRegMainFloatView regMainFloatView;

    TextView tvRegType;
    ImageView ivImg;
    public TRMainView(TextRegMainFloatView regMainFloatView){
        this.regMainFloatView = regMainFloatView;
        initView();
    }

    void initView(){
        rootView = View.inflate(regMainFloatView.getContext(), R.layout.view_formregmain,null);
        ivImg = (ImageView) rootView.findViewById(R.id.iv_img);
        rootView.findViewById(R.id.itv_startreg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                regMainFloatView.showWaitProgress();
                ScreenShotTextRegMgr.getInstance().startTextReg(new ITaskListener() {
                    @Override
                    public void onSuccess() {
                        // Swapping views inside containerView keeps the same float window, and the
                        // wait overlay is hidden only after the new view has been added.
                        regMainFloatView.containerView.removeView(rootView);
                        ComTextMainView comTextMainView = new ComTextMainView(regMainFloatView);
                        regMainFloatView.containerView.addView(comTextMainView.getView());
                        regMainFloatView.dimissProgress();
                    }

                    @Override
                    public void onFailed(CommonError error) {
                        regMainFloatView.dimissProgress();
                        // A quota error opens the purchase screen and shows a fixed prompt to buy
                        // more; any other error shows the server's errorTips text.
                        if(error.errCode == HttpConstants.ERR_NOTEXTREGTIMES.errCode){
                            PurchaseViewHelper.openPurchase();
                            FloatToastUtil.showToast(regMainFloatView.floatView,"剩余次数不够了,请您购买");
                        }else{
                            FloatToastUtil.showToast(regMainFloatView.floatView,error.errorTips);
                        }
                    }
                });
            }
        });
        tvRegType = (TextView) rootView.findViewById(R.id.tv_regtype);
        tvRegType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        rootView.findViewById(R.id.tv_rescreenshot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image is deleted before dimiss, and the listener is called last, after the
                // host has cleared its static instance.
                ScreenShotTextRegMgr.getInstance().deleteImgFile();
                regMainFloatView.dimiss();
                regMainFloatView.listener.onReScreenShot();
            }
        });

        Glide.with(rootView).load(ScreenShotTextRegMgr.getInstance().getPrepareRegImgfile()).into(ivImg);
    }

    public View getView() {
        return rootView;
    }
}
