/*
 * Shows a one-time guide over the import screen that highlights the auto-cut view and the
 * filter-type view. A boolean preference named by SPKEY defaults to true. It is set to false just
 * before the guide is built, so the guide is shown at most once.
 */
package com.obrora.escore.ui.mediaimport;

import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.obrora.escore.R;
import com.obrora.modbase.utils.SPHelperUtils;
import com.obrora.modbase.utils.UIUtils;
import com.obrora.newbieguide.NewbieGuide;
import com.obrora.newbieguide.model.GuidePage;
import com.obrora.newbieguide.model.RelativeGuide;

//人机交互·用户引导
public class DocImportGuideViewHelper {
    public static final String SPKEY = "DocImportGuideViewHelper";
    public static boolean isNeedShow(String usGuideSPKey){
        // The true default means a key that was never saved counts as "show".
        return SPHelperUtils.getBoolean(usGuideSPKey, true);
    }

    public static void setNeedNotShow(String usGuideSPKey){
        SPHelperUtils.save(usGuideSPKey, false);
    }

    /**
     * 导入文档界面的用户引导
     * @param activity
     */
    public static void startGuide(final MatisseExActivity activity){
        // If either view is null nothing happens and the flag stays set, so the guide can still
        // appear on a later call.
        if(activity.tvFilterType != null && activity.crvAutoCut != null) {
            if(isNeedShow(SPKEY)){
                // The flag is cleared before show(), so the guide will not return even if the user
                // never finishes it.
                setNeedNotShow(SPKEY);
                NewbieGuide.with(activity)
                        .setLabel(SPKEY)
                        .alwaysShow(true)//总是显示
                        .addGuidePage(GuidePage.newInstance()
                            .addHighLight(activity.crvAutoCut, new RelativeGuide(R.layout.ugv_autocut, Gravity.TOP, 0){
                                @Override
                                protected void offsetMargin(MarginInfo marginInfo, ViewGroup container, View guideHigh, RectF highlight) {
                                    // Moves the layout left by 120dp and then right by half the
                                    // highlight width. With a density of 2 and a 200px highlight,
                                    // that is -240 + 100 = -140px in total.
                                    marginInfo.leftMargin-= UIUtils.dip2px(activity, 120);
                                    marginInfo.leftMargin+= highlight.width()/2;
                                }
                            })
                            .addHighLight(activity.tvFilterType, new RelativeGuide(R.layout.ugv_filterselect, Gravity.TOP) {
                                // The empty override keeps the default placement above the filter
                                // view.
                                @Override
                                protected void offsetMargin(MarginInfo marginInfo, ViewGroup container, View guideHigh, RectF highlight) {

                                }
                            })
                ).show();
            }
        }
    }

}
