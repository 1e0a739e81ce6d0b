/*
 * Detects a document in the camera preview automatically. It grabs a frame, runs DocDetectHelper
 * on it, and repeats until the detected rectangle has stayed nearly still over a run of frames.
 * Then it stores the document's center in focusX/focusY and calls the callback. The loop continues
 * itself: each result decides whether to capture again, checking stopAutoFind and the callback's
 * isNeedAutoFind, so a stop takes effect at the next result. The tip text switches from "look for
 * document" to "don't move" as stability builds. initView must run before any start or stop method
 * that touches the tip views.
 */
package com.obrora.escore.ui.viewhelper;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import cn.torsavik.magiccameralib.MagicCamera;
import cn.torsavik.magiccameralib.capture.ImageBufferCaptureObserver;

import com.obrora.escore.R;
import com.obrora.escore.model.DocDetectHelper;
import com.obrora.escore.widget.AutoFindDocTipView;
import com.obrora.escore.widget.IViewFinder;
import com.obrora.modbase.ModelHander;
import com.obrora.modbase.utils.UIUtils;
import com.obrora.pscannerlib.PointResult;
import com.obrora.pscannerlib.bean.RotateRect;

public class AutoFindDocViewHelper {
    /**
     * These hold the previous frame's detection; hasDocTimes counts consecutive stable
     * comparisons.
     */
    RotateRect lastRotateRect = null;
    PointResult lastPointResult = null;
    int hasDocTimes = 0;

    View llFindTips;

    AutoFindDocTipView afdvView;

    TextView tvTextTips;

    boolean stopAutoFind = false;

    TextView tvDoc;
    Animation iconAnimation = null;

    public interface IAutoFindDocCallback {
        boolean isNeedAutoFind();
        void onAutoFoundDoc();
    }

    IAutoFindDocCallback autoFindDocCallback;
    public AutoFindDocViewHelper(IAutoFindDocCallback autoFindDocCallback) {
        this.autoFindDocCallback = autoFindDocCallback;
    }

    /**
     * The focus point as fractions of the frame, defaulting to the center and replaced when a
     * document is found.
     */
    float focusX = 0.5f;
    float focusY = 0.5f;

    public void initView(IViewFinder viewFinder) {
        tvDoc = (TextView) viewFinder.findViewById(R.id.tv_doc);
        llFindTips = viewFinder.findViewById(R.id.ll_findtips);
        afdvView = (AutoFindDocTipView) viewFinder.findViewById(R.id.afdv_view);
        tvTextTips = (TextView) viewFinder.findViewById(R.id.tv_texttips);
        // Turns the icon about its own center, one full turn every 2 s, repeating forever.
        iconAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        //设置动画持续时间
        iconAnimation.setDuration(2000);
        //设置动画的摇摆次数
        iconAnimation.setRepeatMode(Animation.RESTART);
        iconAnimation.setRepeatCount(Animation.INFINITE);
        //设置动画结束后保持的状态
        iconAnimation.setFillAfter(true);
        //开始动画
        tvDoc.startAnimation(iconAnimation);
    }

    public boolean isNeedAudoFindDoc() {
        return autoFindDocCallback.isNeedAutoFind() && (stopAutoFind == false);
    }

    /**
     * Only the callback is checked here. startAutoFindDoc clears stopAutoFind, so a stop made
     * during the delay is overridden when the delay ends.
     */
    public void startAutoFindDocDelay(int delayMs) {
        if (autoFindDocCallback.isNeedAutoFind()) {
            ModelHander.runOnUiThreadDelay(new Runnable() {
                @Override
                public void run() {
                    startAutoFindDoc();
                }
            }, delayMs);
        }
    }

    public void tryStartAutoFindDoc() {
        if(autoFindDocCallback.isNeedAutoFind()) {
            startAutoFindDoc();
        }else{
            llFindTips.setVisibility(View.GONE);
        }
    }

    public void startAutoFindDoc() {
        stopAutoFind = false;
        llFindTips.setVisibility(View.VISIBLE);
        startFindDoc();
    }

    void startFindDoc() {
        MagicCamera.getInst().getImageCapturer().captureImg(new ImageBufferCaptureObserver() {
            @Override
            public void onImageBufferCaptureSuccess(final Bitmap bitmap) {
                // If auto-find is off when the frame arrives, the frame is dropped and the loop
                // ends.
                if (isNeedAudoFindDoc()) {
                    DocDetectHelper.detectDoc(bitmap, new DocDetectHelper.OnBitmapDetectListener() {
                        @Override
                        public void onDocDetected(PointResult pointResult, RotateRect rotateRect) {
                            //判断这次识别结果是否可用
                            if (!isNeedAudoFindDoc()) {
                                resetDataAndView();
                            } else if (!checkHasDoc(pointResult, rotateRect)) {
                                // An unstable result draws the outline scaled to the frame size,
                                // then captures the next frame.
                                afdvView.setPointResult(pointResult, new UIUtils.Size(bitmap.getWidth(), bitmap.getHeight()));
                                startFindDoc();
                            } else {
                                //成功啦
                                resetDataAndView();
                                // rotateRect is still the one just detected; the reset only clears
                                // the stored history.
                                onAutoFoundDoc(rotateRect, bitmap.getWidth(), bitmap.getHeight());
                            }
                        }

                        @Override
                        public void onNoDoc() {
                            // Losing the document restarts the stability count from zero.
                            resetDataAndView();
                            if (isNeedAudoFindDoc()) {
                                startFindDoc();
                            }
                        }
                    });
                }
            }

            // A failed capture ends the loop; nothing here restarts it.
            @Override
            public void onImageBufferCaptureFailed() {

            }
        });
    }

    public void switchNoAutoFind() {
        resetDataAndView();
        llFindTips.setVisibility(View.GONE);
    }

    public void stopAutoFindDoc() {
        resetDataAndView();
        llFindTips.setVisibility(View.GONE);
        tvTextTips.setText(tvTextTips.getContext().getString(R.string.lookfordocument));
        //关闭识别
        stopAutoFind = true;
    }

    /**
     * The first frame is only stored. A later frame counts as stable when its center moved less
     * than 100 and its area changed by under a tenth. For example, with a last area of 10000, a
     * current area of 9200 gives 800*10 = 8000 < 10000, which is stable, while 8900 gives 11000,
     * which is not.
     */
    boolean checkHasDoc(PointResult cur, RotateRect rotateRect) {
        if (lastRotateRect == null) {
            lastRotateRect = rotateRect;
            lastPointResult = cur;
            return false;
        }
        PointF curPointF = new PointF(rotateRect.centerPx, rotateRect.centerPy);
        PointF lastPointF = new PointF(lastRotateRect.centerPx, lastRotateRect.centerPy);
        float centery = Math.abs(curPointF.x - lastPointF.x);
        float centerx = Math.abs(curPointF.y - lastPointF.y);
        // Only the squared sum is used, so the axis order of the two differences makes no
        // difference.
        float center_diff = (float) Math.sqrt(centery * centery + centerx * centerx);
        float whDiff =  Math.abs(rotateRect.width - lastRotateRect.width);
        float hDiff =  Math.abs(rotateRect.height - lastRotateRect.height);
        //两次面积相差需小于十分之一

        float sizediff = Math.abs(lastPointResult.areaSize - cur.areaSize);
        if (center_diff < 100 && sizediff * 10 < lastPointResult.areaSize) {
            hasDocTimes++;
        } else {
            // Any jump resets the run of stable frames.
            hasDocTimes = 0;
        }
        // From three stable comparisons on, the user is asked to hold still.
        if (hasDocTimes >= 3) {
            tvTextTips.setText(tvTextTips.getContext().getString(R.string.dontmove));
        } else {
            tvTextTips.setText(tvTextTips.getContext().getString(R.string.lookfordocument));
        }
        // Frame 1 is only stored, and frames 2 to 11 each add one, so the eleventh still frame
        // returns true. Clearing lastRotateRect makes the next call start fresh.
        if (hasDocTimes == 10) {
            hasDocTimes = 0;
            lastRotateRect = null;
            return true;
        }
        lastRotateRect = rotateRect;
        lastPointResult = cur;
        return false;
    }


    void onAutoFoundDoc(RotateRect rotateRect, int width, int height) {
        if (isNeedAudoFindDoc()) {
            // Dividing the center by the frame size turns it into a fraction of the frame.
            focusX = rotateRect.centerPx / width;
            focusY = rotateRect.centerPy / height;
            autoFindDocCallback.onAutoFoundDoc();
        }
    }
    public void resetDataAndView(){
        lastRotateRect = null;
        hasDocTimes = 0;
        // The null check lets a reset happen before initView; tvTextTips is set in the same
        // initView.
        if(afdvView!=null) {
            afdvView.clearPointResult();
            tvTextTips.setText(tvTextTips.getContext().getString(R.string.lookfordocument));
        }
    }

    public void onUserTakePhoto(){
        stopAutoFindDoc();
    }
}
