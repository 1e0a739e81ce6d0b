/*
 * Wires the crop tool of an ImgEditMainView. initView(finder) binds the apply and close buttons
 * and the aspect-ratio radio buttons, then fetches the CropEditorViewHelper from the main view's
 * edit view and registers the crop panels under EOT_CROP in the main view's map.
 * switchToCropMode() hides the default panels, puts the edit view into crop mode and shows the
 * crop panels; apply or close then returns to main mode. initView(finder) must run first, because
 * the other methods use the helper and views it stores.
 */
package com.obrora.escore.widget.imgedit.editmainview;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.obrora.escore.R;
import com.obrora.escore.widget.IViewFinder;
import com.obrora.escore.widget.imgedit.EditObjectType;
import com.obrora.escore.widget.imgedit.crop.CropEditorViewHelper;
import com.obrora.escore.widget.imgedit.crop.EAspectRatio;

import java.util.ArrayList;

public class ImgEditCropMainView {
    ImgEditMainView imgEditMainView;
    HorizontalScrollView hsvCropMode;
    RelativeLayout rlCropModeHead;
    CropEditorViewHelper cropEditorViewHelper;

    public ImgEditCropMainView(ImgEditMainView imgEditMainView) {
        this.imgEditMainView = imgEditMainView;
    }

    /**
     * Ids missing from the inflated layout are skipped by the null checks, so a layout may omit
     * any of these buttons.
     */
    public void initView(IViewFinder finder) {
        hsvCropMode = (HorizontalScrollView) finder.findViewById(R.id.hsv_cropmode);
        rlCropModeHead = (RelativeLayout) finder.findViewById(R.id.rl_cropmodehead);
        int[] click_btns = new int[]{R.id.iv_cropapply, R.id.iv_cropclose};
        for (final int id : click_btns) {
            View v = finder.findViewById(id);
            if (v != null) {
                v.setOnClickListener(this::onCropModeViewClick);
            }
        }
        int[] radio_btns = new int[]{
                R.id.rb_freeratio, R.id.rb_1_1ratio,
                R.id.rb_4_3ratio, R.id.rb_originratio,
                R.id.rb_3_4ratio, R.id.rb_16_9ratio,
                R.id.rb_9_16ratio, R.id.rb_3_2ratio,
                R.id.rb_2_3ratio};
        for (final int id : radio_btns) {
            RadioButton button = (RadioButton) finder.findViewById(id);
            if (button != null) {
                button.setOnCheckedChangeListener(this::onRadioCheckChanged);
            }
        }
        initView();
    }

    /**
     * Dereferences imgEditMainView.ievEdit, so the main view's edit view must already exist. The
     * helper's apply-when-unselected setting is copied from the main view's config.
     */
    void initView() {
        cropEditorViewHelper = (CropEditorViewHelper) imgEditMainView.ievEdit.getObjectViewHelper(EditObjectType.EOT_CROP);
        cropEditorViewHelper.setApplyWhenUnselected(imgEditMainView.config.isApplyWhenUnselected);
        // Registers the ratio strip and the crop header as the views belonging to EOT_CROP in the
        // main view's type-to-views map.
        imgEditMainView.editObjectTypeHashMap.put(EditObjectType.EOT_CROP, new ArrayList<View>() {{
            add(hsvCropMode);
            add(rlCropModeHead);
        }});
    }

    /**
     * Close returns to main mode without applying; apply commits the crop through the helper
     * before switching back.
     */
    void onCropModeViewClick(View view) {
        int id = view.getId();
        if (R.id.iv_cropclose == id) {
            imgEditMainView.switchToMainMode();
        } else if (R.id.iv_cropapply == id) {
            cropEditorViewHelper.apply();
            imgEditMainView.switchToMainMode();
        }
    }

    /**
     * Only the newly checked button acts; the false callback from a button being unchecked is
     * ignored, so each ratio change is applied once. Free ratio turns fixing off, the
     * original-ratio button uses EAR_ORIGIN, and each other button maps to its EAspectRatio
     * constant.
     */
    void onRadioCheckChanged(CompoundButton button, boolean bChecked) {
        if (bChecked) {
            int id = button.getId();
            if (R.id.rb_freeratio == id) {
                cropEditorViewHelper.setFixRatio(false);
            } else if (R.id.rb_originratio == id) {
                cropEditorViewHelper.setFixRatio(EAspectRatio.EAR_ORIGIN);
            } else if (R.id.rb_1_1ratio == id) {
                cropEditorViewHelper.setFixRatio(EAspectRatio.EAR_1_1);
            } else if (R.id.rb_4_3ratio == id) {
                cropEditorViewHelper.setFixRatio(EAspectRatio.EAR_4_3);
            } else if (R.id.rb_3_4ratio == id) {
                cropEditorViewHelper.setFixRatio(EAspectRatio.EAR_3_4);
            } else if (R.id.rb_16_9ratio == id) {
                cropEditorViewHelper.setFixRatio(EAspectRatio.EAR_16_9);
            } else if (R.id.rb_9_16ratio == id) {
                cropEditorViewHelper.setFixRatio(EAspectRatio.EAR_9_16);
            } else if (R.id.rb_3_2ratio == id) {
                cropEditorViewHelper.setFixRatio(EAspectRatio.EAR_3_2);
            } else if (R.id.rb_2_3ratio == id) {
                cropEditorViewHelper.setFixRatio(EAspectRatio.EAR_2_3);
            }
        }
    }

    /**
     * Hides the panels registered for EOT_NONE, switches the edit view to crop, and only then
     * shows the crop panels.
     */
    void switchToCropMode() {
        imgEditMainView.setTypeVisible(EditObjectType.EOT_NONE, false);
        imgEditMainView.ievEdit.setEditObjectType(EditObjectType.EOT_CROP);
        imgEditMainView.setTypeVisible(EditObjectType.EOT_CROP, true);
    }
}
