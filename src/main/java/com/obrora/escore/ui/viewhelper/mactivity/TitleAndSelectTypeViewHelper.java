package com.obrora.escore.ui.viewhelper.mactivity;

import android.view.View;

import com.obrora.escore.ESMainActivity;
import com.obrora.escore.ui.MainTabMgr;

/**
 * The title of the main screen's header. A list tab shows its name with the number of entries,
 * "文档 (12)", and the arrow that opens the type selection; the home tab shows a plain title.
 */
public class TitleAndSelectTypeViewHelper {
    ESMainActivity esMainActivity;

    public TitleAndSelectTypeViewHelper(ESMainActivity esMainActivity) {
        this.esMainActivity = esMainActivity;
    }

    /**
     * Plain title, without count and arrow.
     */
    public void updateForTitle(String title) {
        esMainActivity.esmainBinding.tvSelectype.setText(title);
        esMainActivity.esmainBinding.tvSelectypecount.setVisibility(View.GONE);
        esMainActivity.esmainBinding.ivDownicon.setVisibility(View.GONE);
    }

    /**
     * The current tab's name with count entries.
     */
    public void updateForCount(int count) {
        MainTabMgr.MainTabType tabType = MainTabMgr.getCurTabType();
        if (tabType != null && tabType.des != null) {
            esMainActivity.esmainBinding.tvSelectype.setText(tabType.des);
        }
        esMainActivity.esmainBinding.tvSelectypecount.setText("(" + count + ")");
        esMainActivity.esmainBinding.tvSelectypecount.setVisibility(View.VISIBLE);
        esMainActivity.esmainBinding.ivDownicon.setVisibility(View.VISIBLE);
    }
}
