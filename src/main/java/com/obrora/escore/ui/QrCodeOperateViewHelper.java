/*
 * Provides static pop-ups for acting on saved scan code entries: an item menu, a delete
 * confirmation and a rename dialog. The menu only reports which of four action codes was picked
 * and does not touch the entry itself. The delete and rename dialogs change the data through
 * QrCodeMgr themselves and then notify their listener.
 */
package com.obrora.escore.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.obrora.escore.R;
import com.obrora.escore.model.qrcode.QrCodeMgr;
import com.obrora.escore.model.qrcode.QrCodeResultEntity;
import com.obrora.modbase.LanMgr;
import com.obrora.modbase.utils.ToastUtil;
import com.obrora.modbase.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class QrCodeOperateViewHelper {
    public static final int ON_DELETE = 0x01;
    public static final int ON_RENAME = 0x02;
    public static final int ON_SHARE = 0x03;
    public static final int ON_VIEWCODE = 0x04;

    public interface IOnMoreSelectedListener{
        public void onSelectedType(int type);
    }
    public static void showMoreDialog(Activity activity, View lanuchView, QrCodeResultEntity itemBean, IOnMoreSelectedListener listener) {
        LayoutInflater mInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = mInflater.inflate(R.layout.popupwin_qrcode_item_more, null);
        // Measuring with unspecified specs gives the content its natural size before the popup is
        // built.
        contentView.measure(0, 0);
        final PopupWindow popupWindow = new PopupWindow(contentView, UIUtils.dip2px(activity, 180), ViewGroup.LayoutParams.WRAP_CONTENT);

        // Each item closes the menu first and then reports its code; with a null listener it only
        // closes.
        contentView.findViewById(R.id.ll_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if(listener != null) listener.onSelectedType(ON_SHARE);
            }
        });

        contentView.findViewById(R.id.ll_rename).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if(listener != null) listener.onSelectedType(ON_RENAME);
            }
        });

        contentView.findViewById(R.id.ll_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if(listener != null) listener.onSelectedType(ON_DELETE);
            }
        });

        contentView.findViewById(R.id.ll_viewcode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if(listener != null) listener.onSelectedType(ON_VIEWCODE);
            }
        });

        int[] location = new int[2];
        lanuchView.getLocationOnScreen(location);

        // Focusable lets the popup take input focus, so the back key closes it.
        popupWindow.setFocusable(true);
        // x puts the popup's right edge 6 dp right of the launch view's right edge, and y starts
        // 16 dp above its bottom: e.g. with 3 px per dp, a 60x60 view at (900, 300) and a 540 px
        // popup give x = 900-540+60-42+60 = 438 and y = 300+60+12-60 = 312.
        popupWindow.showAtLocation(lanuchView, Gravity.NO_GRAVITY, location[0]-popupWindow.getWidth()+lanuchView.getWidth()- UIUtils.dip2px(activity, 14) +  UIUtils.dip2px(activity, 20),
                location[1] + lanuchView.getHeight() + UIUtils.dip2px(activity, 4) -  UIUtils.dip2px(activity, 20));
    }

    /**
     * There is no cancel button; backing out or touching outside leaves the entries untouched.
     */
    public static void showDeleteDialog(Activity activity,List<QrCodeResultEntity> itemEntitys, IOnDeleteListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(LanMgr.getString(R.string.areyousuredelete));
        builder.setPositiveButton(LanMgr.getString(R.string.determine), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // All listed entries are removed before the listener hears of it.
                QrCodeMgr.getInstance().removeEntity(itemEntitys);
                if(listener != null)
                    listener.onDeleteConfirm();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    public static void showDeleteDialog(Activity activity, QrCodeResultEntity itemEntitys, IOnDeleteListener listener) {
        // Wraps the single entry in a one-element list so both overloads share the same dialog.
        showDeleteDialog(activity, new ArrayList<QrCodeResultEntity>(){
            {
                add(itemEntitys);
            }
        }, listener);
    }

    public static void showRenameDialog(Activity activity, QrCodeResultEntity itemBean, CommonDialogHelper.IDialogListener listener) {
        final Dialog dialog = new Dialog(activity, R.style.NormalDialogStyle);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_rename, null);
        TextView cancelBton = (TextView)contentView.findViewById(R.id.tv_cancel);
        TextView confirmBton = (TextView)contentView.findViewById(R.id.tv_confirm);
        EditText nameET = (EditText)contentView.findViewById(R.id.et_name);
        nameET.setText(itemBean.getName());

        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(true);
        // Gives the dialog at least 23% of the screen height, e.g. 552 px on a screen 2400 px
        // tall.
        contentView.setMinimumHeight((int) (UIUtils.getDisplayMetrics(activity).heightPixels * 0.23f));


        cancelBton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirmBton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String newName = nameET.getText().toString();
                // The length check runs before the empty check; either failure shows a toast and
                // keeps the dialog open for another try.
                if (newName.length() > 200) {
                    ToastUtil.showToast(activity, LanMgr.getString(R.string.nameistoolongtips), Toast.LENGTH_LONG);
                    return;
                }
                if(newName.isEmpty()) {
                    ToastUtil.showToast(activity, LanMgr.getString(R.string.namecanntbeempty), Toast.LENGTH_LONG);
                    return;
                }

                // The entity is changed in memory before QrCodeMgr.updateEntity receives it.
                itemBean.setName(newName);
                QrCodeMgr.getInstance().updateEntity(itemBean);
                // The listener is called without a null check, so this method needs a non-null
                // one.
                listener.onComfirm();
                dialog.dismiss();
            }
        });
        dialog.show();

        // Opens the keyboard on the name field once the dialog is showing.
        SoftInputHelper.lanuchSoftInput(activity,nameET,true);
    }

}
