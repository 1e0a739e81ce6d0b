/*
 * Builds the per-item UI for credential documents: a popup menu anchored below a view whose
 * entries share, rename, move, delete, export to the album, mail to oneself, add a watermark or
 * open a PDF preview for one DocItemEntity, plus the delete and rename dialogs those entries open.
 * Data changes go through the CredentialsEntityMgr and CommonDocItemMgr singletons, and each popup
 * entry dismisses the popup itself. Callers hear of a confirmed delete or a chosen move through
 * IOnSelectListener; the move itself is left to the caller. Several actions also report a usage
 * event to UserActionReport.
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

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrora.escore.R;
import com.obrora.escore.model.Bean.DocItemEntity;
import com.obrora.escore.model.credentials.CredentialsEntityMgr;
import com.obrora.escore.model.esdoc.CommonDocItemMgr;
import com.obrora.escore.model.esdoc.GlobalDocListViewMgr;
import com.obrora.escore.model.useranalysis.UserActionReport;
import com.obrora.escore.ui.share.ESDocShareHelper;
import com.obrora.escore.ui.viewhelper.PdfViewStartHelper;
import com.obrora.escore.utils.DirUtils;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.utils.ToastUtil;
import com.obrora.modbase.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class CredentialsOperateViewHelper {
    /**
     * Callbacks from the popup and delete dialog: onMoveItemSelect fires when the move entry is
     * tapped, and onDeleteConfirm fires after the items have already been deleted.
     */
    public interface IOnSelectListener{
        void onMoveItemSelect();
        void onDeleteConfirm();
    }
    /**
     * Shows a confirm dialog with only a positive button; the items are deleted only when it is
     * tapped, and then the listener, which may be null here, is told before the dialog closes.
     * Closing the dialog any other way deletes nothing.
     */
    public static void showDeleteDialog(final Activity activity, final List<DocItemEntity> docItemList, final IOnSelectListener listener) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        dialogBuilder.setMessage("确认删除吗?");
        dialogBuilder.setPositiveButton(
                "确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        CredentialsEntityMgr.getInstance().deleteItems(docItemList);
                        if (listener != null) {
                            listener.onDeleteConfirm();
                        }
                        dialog.dismiss();
                    }
                }
        );
        Dialog dialog = dialogBuilder.create();
        dialog.show();
        // The delete event is reported as soon as the dialog appears, whether or not the user
        // confirms.
        UserActionReport.getInstance().reportEvent(UserActionReport.CUSTOMEVENT.CT_CredentialsItemDelete);
    }

    /**
     * Inflates the menu layout, wires each entry, then shows a focusable popup 180 dp wide placed
     * relative to parent's position on screen. The move entry calls listener without a null check,
     * so listener must be non-null when that entry can be tapped.
     */
    public static void showPopWindow(final Activity activity, final View parent, final DocItemEntity itemEntity, final IOnSelectListener listener) {
        final LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = layoutInflater.inflate(R.layout.popupwin_credentialitem_more, null);
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        final PopupWindow popupWindow = new PopupWindow(contentView,
                UIUtils.dip2px(activity,180), ViewGroup.LayoutParams.WRAP_CONTENT);

        View ll_share = contentView.findViewById(R.id.ll_share);
        ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ESDocShareHelper.with(activity,new GlobalDocListViewMgr.GlobalViewItem(itemEntity)).show();
                popupWindow.dismiss();
            }
        });
        View ll_rename = contentView.findViewById(R.id.ll_rename);
        ll_rename.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A rename started from this menu passes an empty confirm callback, so nothing
                // else happens here after a successful rename.
                showRenameDialog(activity,itemEntity, new CommonDialogHelper.IDialogListener() {
                    @Override
                    public void onComfirm() {
                    }
                });
                popupWindow.dismiss();
            }
        });
        View ll_move = contentView.findViewById(R.id.ll_move);
        ll_move.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only signals the caller; no data changes here.
                listener.onMoveItemSelect();
                popupWindow.dismiss();
            }
        });
        View ll_delete = contentView.findViewById(R.id.ll_delete);
        ll_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wraps the single item in a one-element list so the batch delete dialog can be
                // reused.
                showDeleteDialog(activity, new ArrayList<DocItemEntity>(){
                    {
                        add(itemEntity);
                    }
                }, listener);
                popupWindow.dismiss();
            }
        });
        View ll_exportalbum = contentView.findViewById(R.id.ll_exportalbum);
        ll_exportalbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same one-element wrapping, reusing the batch album export.
                saveToAlbum(new ArrayList<DocItemEntity>(){
                    {
                        add(itemEntity);
                    }
                });
                popupWindow.dismiss();
            }
        });
        View ll_emailmyself = contentView.findViewById(R.id.ll_emailmyself);
        ll_emailmyself.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ESDocShareHelper.with(activity,new GlobalDocListViewMgr.GlobalViewItem(itemEntity))
                        .setConfig(new ESDocShareHelper.ESDocShareConfig().setMailToMyself(true)).mailToMyselfShow(false);
                popupWindow.dismiss();
                UserActionReport.getInstance().reportEvent(UserActionReport.CUSTOMEVENT.CT_CredentialsItemMailToSelf);
            }
        });
        View tv_addwatermark = contentView.findViewById(R.id.tv_addwatermark);
        tv_addwatermark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // The watermark screen receives only the item's valid image list, not the entity
                // itself.
                ArrayList<String> validImgList = itemEntity.getValidImgList();
                ARouter.getInstance().build("/app/ImageAddWatermarkActivity")
                        .withStringArrayList("imglist_key", validImgList)
                        .navigation();
            }
        });

        View tv_pdfpreview = contentView.findViewById(R.id.tv_pdfpreview);
        tv_pdfpreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // The item must be stored as the current doc item first, because the preview is
                // started from what CommonDocItemMgr returns as current.
                CommonDocItemMgr.getInstance().setCurDocItem(itemEntity);
                PdfViewStartHelper.startPdfViewActivity(CommonDocItemMgr.getInstance().getCurDocItem().getItemEntity());
            }
        });
        // The x offset puts the popup's right edge 6 dp to the right of parent's right edge (minus
        // 14 dp plus 20 dp), and the y offset puts its top 16 dp above parent's bottom (plus 4 dp
        // minus 20 dp). For example, at 2 px per dp, a parent 60 px wide and 80 px tall at (900,
        // 500) with a 360 px popup gives x = 900 - 360 + 60 - 28 + 40 = 612 and y = 500 + 80 + 8 -
        // 40 = 548.
        int[] location = new int[2];
        parent.getLocationOnScreen(location);
        // Focusable lets the popup take key events, including back, so it can be closed without
        // choosing an entry.
        popupWindow.setFocusable(true);
        // 相对某个控件的位置
        popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, location[0]-popupWindow.getWidth()+parent.getWidth()- UIUtils.dip2px(activity,14)+ UIUtils.dip2px(activity,20), location[1] + parent.getHeight()+ UIUtils.dip2px(activity,4)- UIUtils.dip2px(activity,20));
    }
    /**
     * Shows a rename dialog prefilled with the current name and opens the soft keyboard on the
     * field. On confirm, a name longer than 200 characters shows a warning and leaves the dialog
     * open. Otherwise CredentialsEntityMgr tries the rename; a false result shows the name-taken
     * toast instead of calling listener, which must be non-null, and the dialog closes in both of
     * these outcomes.
     */
    public static void showRenameDialog(Activity activity, final DocItemEntity itemBean, CommonDialogHelper.IDialogListener listener) {
        final Dialog dialog = new Dialog(activity, R.style.NormalDialogStyle);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_rename, null);
        final TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        final TextView tvComfirm = (TextView) view.findViewById(R.id.tv_confirm);
        final EditText etName = (EditText) view.findViewById(R.id.et_name);
        etName.setText(itemBean.docName);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        // Minimum height is 23% of the screen height, for example 460 px on a display 2000 px
        // tall.
        view.setMinimumHeight((int)(UIUtils.getDisplayMetrics(activity).heightPixels*0.23f));
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvComfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The length check runs before the rename, so an over-long name never reaches the
                // manager.
                if(etName.getText().toString().length()>200){
                    ToastUtil.showToast(activity,"名字太长，请重新输入", 1);
                    return;
                }else {
                    if(!CredentialsEntityMgr.getInstance().renameDocEntity(itemBean,etName.getText().toString())){
                        ToastUtil.showToast(BaseApplication.getInstance(),"此名字已存在，请换一个名字。");
                    }else{
                        listener.onComfirm();
                    }
                }
                dialog.dismiss();
            }
        });


        dialog.show();
        SoftInputHelper.lanuchSoftInput(activity,etName,true);
        UserActionReport.getInstance().reportEvent(UserActionReport.CUSTOMEVENT.CT_CredentialsItemRename);
    }

    /**
     * Saves each item in list order, then shows one toast naming only the directory returned for
     * the last item, and reports one event per call.
     */
    public static void saveToAlbum(List<DocItemEntity> selectList) {
        String outDir = "";
        for (DocItemEntity item : selectList) {
            outDir = CommonDocItemMgr.getInstance().saveToAlbum(item);
        }

        ToastUtil.showToast(BaseApplication.getInstance(),"已保存到"+ DirUtils.getDirNameWithSdcard(outDir));
        UserActionReport.getInstance().reportEvent(UserActionReport.CUSTOMEVENT.CT_CredentialsItemSaveToAlbum);
    }
    /**
     * Keeps only the DocItemEntity elements in their original order; elements of other types and
     * nulls are dropped, since instanceof is false for null.
     */
    public static List<DocItemEntity> covertObjectToList(List<Object> objectList){
        List<DocItemEntity> entityList = new ArrayList<>();
        for (Object item :
                objectList) {
            if(item instanceof DocItemEntity) {
                entityList.add((DocItemEntity)item);
            }
        }
        return entityList;
    }

}
