/*
 * Static helpers for acting on ID photos from the list: a per-item "more" popup, a rename dialog,
 * a delete confirmation, saving to the album, and filtering a mixed selection down to
 * IDPhotoEntity items. The changes themselves are made through the IDPhotoMgr singleton, and
 * rename, delete and save are reported to UserActionReport. In the popup, rename and delete open
 * the dialogs here, move is handed back to the caller through IOnSelectListener, and watermarking
 * opens another screen by route.
 */
package com.obrora.escore.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrora.escore.R;
import com.obrora.escore.model.Bean.IDPhotoEntity;
import com.obrora.escore.model.idphoto.IDPhotoMgr;
import com.obrora.escore.model.useranalysis.UserActionReport;
import com.obrora.escore.ui.dialog.PopWindWrap;
import com.obrora.escore.utils.DirUtils;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.utils.ToastUtil;
import com.obrora.modbase.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class IDPhotoOperateViewHelper {
    /**
     * Lets the caller run the move, since the popup has no access to list-side state such as
     * multi-select.
     */
    public interface IOnSelectListener
    {
        void onMoveItemSelect();
    }

    public static void showItemMorePopWindow(final Activity activity, final View view, final IDPhotoEntity idPhotoEntity, final IOnSelectListener listener){
        new PopWindWrap(activity, R.layout.popupwin_idphotoitem_more, new PopWindWrap.IPopupShowConfigCallback() {
            @Override
            public void initView(PopWindWrap popWindWrap, View parentView) {
                parentView.findViewById(R.id.tv_rename).setOnClickListener(popWindWrap);
                parentView.findViewById(R.id.tv_delete).setOnClickListener(popWindWrap);
                parentView.findViewById(R.id.tv_move).setOnClickListener(popWindWrap);
                parentView.findViewById(R.id.tv_addwatermark).setOnClickListener(popWindWrap);
                parentView.findViewById(R.id.tv_composition).setOnClickListener(popWindWrap);
                // The popup is anchored to the tapped view, with an x offset of the popup's
                // measured width minus 20dp and a y offset of 0.
                popWindWrap.setLocation(view, parentView.getMeasuredWidth() - UIUtils.dip2px(activity, 20), 0);
            }

            @Override
            public void onViewClick(PopWindWrap popWindWrap, View clicked) {
                // The popup is dismissed before any action, including one that opens a dialog.
                popWindWrap.dismiss();
                int viewId = clicked.getId();
                if (R.id.tv_rename == viewId) {
                    showRenameDialog(activity, idPhotoEntity, new CommonDialogHelper.IDialogListener() {
                        @Override
                        public void onComfirm() {

                        }
                    });
                } else if (R.id.tv_delete == viewId) {
                    // Passes a null listener; showDeleteDialog checks for null before calling it
                    // back.
                    showDeleteDialog(activity, new ArrayList<IDPhotoEntity>() {{
                        add(idPhotoEntity);
                    }
                    }
                    ,null);
                } else if (R.id.tv_move == viewId) {
                    listener.onMoveItemSelect();
                } else if (R.id.tv_addwatermark == viewId) {
                    // Uses the photo file of the first type item, so typeItemList must not be
                    // empty or get(0) throws.
                    String picfile = idPhotoEntity.typeItemList.get(0).typePhotoFile;
                    // The single file path is sent as a one-element string list under the
                    // "imglist_key" extra.
                    ARouter.getInstance().build("/app/ImageAddWatermarkActivity").withStringArrayList("imglist_key", new ArrayList<String>() {{
                        add(picfile);
                    }}).navigation();
                } else if (R.id.tv_composition == viewId) {

                }
            }
        });
    }

    /**
     * The field starts with the current name. On confirm, a name longer than 200 characters shows
     * a toast and keeps the dialog open, so 201 characters are rejected and 200 accepted.
     * Otherwise the rename is attempted and the dialog closes either way, with listener called
     * only when renamePhotoEntity returns true. The rename event is reported when the dialog
     * opens, not on confirm.
     */
    public static void showRenameDialog(Activity activity, IDPhotoEntity itemBean, CommonDialogHelper.IDialogListener listener){
        final Dialog renameDialog = new Dialog(activity, R.style.NormalDialogStyle);
        View view = LayoutInflater.from(activity)
                .inflate(R.layout.dialog_rename, null);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
        final EditText newName = (EditText) view.findViewById(R.id.et_name);
        newName.setText(itemBean.idPhotoName);
        renameDialog.setContentView(view);
        renameDialog.setCanceledOnTouchOutside(true);
        // Minimum height is 23% of the screen height, for example 460px on a 2000px-tall display.
        view.setMinimumHeight((int) (UIUtils.getDisplayMetrics(activity).heightPixels * .23f));

        tv_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                renameDialog.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (newName.getText().toString().length() > 200) {
                    ToastUtil.showToast(activity, "名字太长，请重新输入", Toast.LENGTH_LONG);
                    return;
                }
                if (IDPhotoMgr.getInstance().renamePhotoEntity(itemBean, newName.getText().toString()) == false)
                    ToastUtil.showToast(BaseApplication.getInstance(), "此名字已存在，请换一个名字。");
                else listener.onComfirm();
                renameDialog.dismiss();
            }
        });
        renameDialog.show();
        // The keyboard is requested after show so the field is on screen.
        SoftInputHelper.lanuchSoftInput(activity, newName, true);
        UserActionReport.getInstance().reportEvent(UserActionReport.CUSTOMEVENT.CT_IDPhotoItem_Rename);
    }


    /**
     * Only a positive button is set; deletion happens in its handler and the optional listener is
     * called afterwards. The delete event is reported when the dialog is shown, whether or not it
     * is confirmed.
     */
    public static void showDeleteDialog(Activity activity, List<IDPhotoEntity> viewItem, CredentialsOperateViewHelper.IOnSelectListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("确认删除吗?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                IDPhotoMgr.getInstance().deletePhotoEntities(viewItem);
                if(listener != null)
                listener.onDeleteConfirm();
            }
        });
        builder.create().show();
        UserActionReport.getInstance().reportEvent(UserActionReport.CUSTOMEVENT.CT_IDPhotoItem_Delete);
    }

    public static void saveToAlbum(List<IDPhotoEntity> list){
        String savePath = "";
        for(IDPhotoEntity item : list){
            // savePath is overwritten on every pass, so the toast names only the directory
            // returned for the last item.
            savePath = IDPhotoMgr.getInstance().saveToAlbum(item);
        }
        ToastUtil.showToast(BaseApplication.getInstance(), "已保存到" + DirUtils.getDirNameWithSdcard(savePath));
        UserActionReport.getInstance().reportEvent(UserActionReport.CUSTOMEVENT.CT_IDPhotoItem_SaveToAlbum);
    }

    /**
     * Keeps only IDPhotoEntity items in their original order, dropping group and help items; the
     * result can be empty.
     */
    public static List<IDPhotoEntity> covertObjectToList(List<Object> objects){
        List<IDPhotoEntity> list = new ArrayList<>();
        for (Object o : objects){
            if(o instanceof IDPhotoEntity){
                list.add((IDPhotoEntity) o);
            }
        }
        return list;
    }
}
