/*
 * Runs a one-time newbie guide over the ID photo scan screen. One page highlights the
 * document-type selector and the camera switch, and the how-to-use dialog opens once the guide is
 * removed. UserGuideMgr decides under SPKEY whether the guide runs. The key is marked as done
 * before the guide is built, so a guide that is closed early is not offered again.
 */
package com.obrora.escore.ui.userguide;

import android.app.Activity;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.obrora.escore.R;
import com.obrora.escore.ui.dialog.IDPhotoScanHowToUseDialog;
import com.obrora.escore.ui.fragment.IDPhotoScanFragment;
import com.obrora.modbase.utils.UIUtils;
import com.obrora.newbieguide.NewbieGuide;
import com.obrora.newbieguide.core.Controller;
import com.obrora.newbieguide.listener.OnGuideChangedListener;
import com.obrora.newbieguide.model.GuidePage;
import com.obrora.newbieguide.model.RelativeGuide;

public class IDPhotoScanGuideViewHelper {
    public static final String SPKEY = "IDPhotoScanGuideViewHelper";
    public static void startGuide(IDPhotoScanFragment fragment, View llDocType, View cameraSwitch) {
        if (UserGuideMgr.getInstance().isNeedShow(SPKEY)) {
            UserGuideMgr.getInstance().setNeedNotShow(SPKEY);
            NewbieGuide.with(fragment)
                    .setLabel(SPKEY)
                    .alwaysShow(true)
                    .setOnGuideChangedListener(new OnGuideChangedListener() {
                        @Override
                        public void onShowed(Controller controller) {
                        }

                        @Override
                        public void onRemoved(Controller controller) {
                            // The fragment may have lost its activity by the time the guide is
                            // removed, so the dialog is shown only for a live, non-finishing
                            // activity.
                            Activity context = fragment.getCameraActivity();
                            if(context!=null && (!context.isFinishing())){
                                IDPhotoScanHowToUseDialog idPhotoScanHowToUseDialog = new IDPhotoScanHowToUseDialog(context);
                                idPhotoScanHowToUseDialog.show();
                            }
                        }
                    })
                    .addGuidePage(
                            GuidePage.newInstance()
                                    .addHighLight(llDocType, new RelativeGuide(
                                            R.layout.ugv_idphotoscan_typeselect,
                                            Gravity.TOP, 0) {
                                        @Override
                                        protected void offsetMargin(MarginInfo marginInfo, ViewGroup parent, View guideLayout, RectF
                                                targetRect) {
                                        }
                                    }).addHighLight(cameraSwitch, new RelativeGuide(
                                    R.layout.ugv_idphotoscan_switchcamrea,
                                    Gravity.TOP, 0) {
                                @Override
                                protected void offsetMargin(MarginInfo marginInfo, ViewGroup parent, View guideLayout, RectF
                                        targetRect) {
                                    // Moves the tip left by 65dp, then right by half the target
                                    // width. For example, at density 3 with a 120px-wide switch,
                                    // the margin changes by -195 + 60 = -135px. The compound +=
                                    // truncates the float half-width to int.
                                    marginInfo.leftMargin -= UIUtils.dip2px(fragment.getContext(), 65);
                                    marginInfo.leftMargin += targetRect.width()/2;
                                }
                            }))
                    .show();
        }
    }
}
