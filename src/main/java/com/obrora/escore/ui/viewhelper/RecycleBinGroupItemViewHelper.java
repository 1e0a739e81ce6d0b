/*
 * Shows a small pop-up menu below a recycle-bin item. Its one action empties the recycle bin after
 * a confirmation dialog. A wait dialog covers the clearing and is closed from the task's
 * completion callback. The popup is kept in a static field so the click listener can dismiss a
 * window that is created after the listener.
 */
package com.obrora.escore.ui.viewhelper;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;

import com.obrora.escore.R;
import com.obrora.escore.model.ICommonTaskResultListener;
import com.obrora.escore.model.esdoc.CommonDocItemMgr;
import com.obrora.escore.ui.dialog.WaitCircleProgressDialog;
import com.obrora.modbase.BaseActivity;
import com.obrora.modbase.LanMgr;
import com.obrora.modbase.utils.UIUtils;

public class RecycleBinGroupItemViewHelper {
    /**
     * Holds the most recently shown popup; each showMorePopwin call replaces it.
     */
    static PopupWindow popupWindow;

    public static void showMorePopwin(final BaseActivity activity, View v) {
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, then measured with unspecified specs so it takes its natural
        // size.
        View rootView = layoutInflater.inflate(R.layout.popupwin_recyclebinitem_more, null);
        rootView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        rootView.findViewById(R.id.ll_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // popupWindow is assigned below, before the window is shown, so it is set by the
                // time this click can arrive.
                popupWindow.dismiss();
                //清空回收站
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage("是否清空，清空将删除回收站中所有的数据。");
                builder.setPositiveButton(LanMgr.getString(R.string.determine), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Stays visible until clearRecycleBin reports onTaskOver.
                        WaitCircleProgressDialog.showProgressDialog(activity, LanMgr.getString(R.string.deleting));
                        CommonDocItemMgr.getInstance().clearRecycleBin(new ICommonTaskResultListener() {
                            @Override
                            public void onTaskOver() {
                                WaitCircleProgressDialog.dismiss();
                            }
                        });
                    }
                });
                // The dialog has only a positive button, so the bin is cleared only when the user
                // explicitly confirms.
                builder.create().show();
            }
        });
        popupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        int[] location = new int[2];
        v.getLocationOnScreen(location);
        popupWindow.setFocusable(true);//获取焦点，点击外部将会dismiss
        // Placed at the anchor's screen x and 16dp above its bottom edge (+4dp, -20dp). At density
        // 2, with a top of 100px and a height of 50px, the y position is 100 + 50 + 8 - 40 =
        // 118px.
        popupWindow.showAtLocation(v, Gravity.NO_GRAVITY,
                location[0]+UIUtils.dip2px(activity, 0),
                location[1] + v.getHeight() + UIUtils.dip2px(activity,4) - UIUtils.dip2px(activity,20));
    }
}
