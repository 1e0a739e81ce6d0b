/*
 * Shows the main screen's overflow popup from layout popupwin_mainmore, anchored to the given
 * view. Only the data backup entry gets the popup wrapper as its click listener. A click there
 * closes the popup and opens the backup and restore screen through an ARouter path. The integer
 * constants are distinct action codes from 1 to 8.
 */
package com.obrora.escore.ui;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrora.escore.ESMainActivity;
import com.obrora.escore.R;
import com.obrora.escore.ui.dialog.PopWindWrap;
import com.obrora.modbase.utils.UIUtils;

public class MainMorePopWin {
    public final static int NEWFOLODER = 0x01;
    public final static int MULTISELECT = 0x02;

    public final static int IMPORTFROM_ALBUM = 0x03;
    public final static int IMPORTPDF_FROMALBUM = 0x04;

    public final static int DOCBACKUP = 0x05;
    public final static int DOCRESTORE = 0x06;
    public final static int DOCSORT = 0x07;
    public final static int DOCViewDisplayType = 0x08;

    public static void showMorePopWin(ESMainActivity activity, View view) {
        new PopWindWrap(activity, R.layout.popupwin_mainmore, new PopWindWrap.IPopupShowConfigCallback() {
            @Override
            public void initView(PopWindWrap popWindWrap, View contentView) {
                contentView.findViewById(R.id.tv_databackrestore).setOnClickListener(popWindWrap);

                // Offsets are relative to the anchor: e.g. if dip2px gives 60 for 20 and 30 for
                // 10, a content width of 300 px places the popup at x 240 and y -30.
                int x = contentView.getMeasuredWidth() - UIUtils.dip2px(activity, 20);
                int y = -UIUtils.dip2px(activity, 10);

                popWindWrap.setLocation(view,x,y);

            }

            @Override
            public void onViewClick(PopWindWrap popWindWrap, View v) {
                // The popup closes on every click before the id is checked.
                popWindWrap.dismiss();
                int id = v.getId();
                if (id == R.id.tv_pccoomode) {
                } else if (id == R.id.tv_databackrestore) {
                    ARouter.getInstance().build("/app/DataBackupRestoreActivity").navigation();
                }
            }
        });

    };
}
