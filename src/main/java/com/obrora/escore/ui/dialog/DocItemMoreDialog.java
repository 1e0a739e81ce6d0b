/*
 * Shows a bottom sheet of actions for one document and carries out the chosen action. The
 * constructor stores the list helper and the document before the dialog is created. onCreate uses
 * the document to pick the favorite and thumbnail-order labels, and initDialogLayout sizes and
 * places the window. Each tap lands in onViewClick, which usually dismisses the sheet and hands
 * the document to a helper, a follow-up dialog or CommonDocItemMgr. Where the callee expects a
 * list, the document is wrapped in a one-element list.
 */
package com.obrora.escore.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrora.escore.R;
import com.obrora.escore.model.Bean.DocItemEntity;
import com.obrora.escore.model.ICommonTaskResultListener;
import com.obrora.escore.model.esdoc.CommonDocItemMgr;
import com.obrora.escore.ui.CommonDialogHelper;
import com.obrora.escore.ui.CommonDocOperateViewHelper;
import com.obrora.escore.ui.CredentialsOperateViewHelper;
import com.obrora.escore.ui.ESDocListViewHelper;
import com.obrora.modbase.utils.UIUtils;

import java.util.ArrayList;

public class DocItemMoreDialog extends BaseDialog {

    /**
     * The list helper's esMainActivity serves as the dialog's context and as the host activity for
     * the follow-up actions.
     */
    public DocItemMoreDialog(ESDocListViewHelper docListViewHelper, final DocItemEntity docItemEntity) {
        super(docListViewHelper.esMainActivity);
        this.docListViewHelper = docListViewHelper;
        this.docItemEntity = docItemEntity;
    }

    ESDocListViewHelper docListViewHelper;
    DocItemEntity docItemEntity;

    @BindView(R.id.tv_addfavorite)
    TextView tvAddFavorite;
    @BindView(R.id.tv_thumbdisplaymode)
    TextView tvThumbDisplayMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both labels reflect the state at creation time; the toggle branches dismiss the sheet,
        // so the labels are never stale while it is open.
        tvAddFavorite.setText(docItemEntity.isFavorite() ? "取消收藏" : "添加收藏");
        tvThumbDisplayMode.setText(docItemEntity.getIsThumDisplayFb() ?
                "缩略图从后到前显示" : "缩略图从前到后显示");
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_docitemmore;
    }

    @Override
    public void initDialogLayout() {
        super.initDialogLayout();
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Spans the full screen width and sits at the bottom edge, with the height taken from the
        // content.
        lp.width = UIUtils.getDisplayMetrics(getContext()).widthPixels;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.BottomDialog_Animation);
    }

    @OnClick({R.id.iv_close, R.id.tv_share, R.id.tv_savetoablum, R.id.tv_emailmyself
            , R.id.tv_move, R.id.tv_copy, R.id.tv_rename, R.id.tv_delete, R.id.tv_refreshmodifytime
            , R.id.tv_addfavorite, R.id.tv_thumbdisplaymode})
    void onViewClick(View v) {
        int vId = v.getId();
        if (R.id.iv_close == vId) {
            dismiss();
        } else if (R.id.tv_share == vId) {
            // Share and email-to-myself open the same format picker; only the third constructor
            // argument differs, and it is true only for email.
            new DocShareSelectDialog(docListViewHelper.esMainActivity, docItemEntity).show();
            dismiss();
        } else if (R.id.tv_savetoablum == vId) {
            CommonDocOperateViewHelper.saveToAlbum(docListViewHelper.esMainActivity, new ArrayList<DocItemEntity>() {{
                add(docItemEntity);
            }});
            dismiss();
        } else if (R.id.tv_emailmyself == vId) {
            new DocShareSelectDialog(docListViewHelper.esMainActivity, docItemEntity, true).show();
            dismiss();
        } else if (R.id.tv_move == vId) {
            docListViewHelper.startMoveItems(new ArrayList<DocItemEntity>() {{
                add(docItemEntity);
            }});
            dismiss();
        } else if (R.id.tv_copy == vId) {
            // The sheet closes before the progress spinner appears; the spinner is hidden only in
            // onTaskOver, after updateList has been called.
            dismiss();
            WaitCircleProgressDialog.showProgressDialog(docListViewHelper.esMainActivity,
                    "复制中...");
            CommonDocItemMgr.getInstance().copyDocItemsAsyn(
                    new ArrayList<DocItemEntity>() {{
                        add(docItemEntity);
                    }}, new ICommonTaskResultListener() {

                        @Override
                        public void onTaskOver() {
                            CommonDocItemMgr.getInstance().updateList();
                            WaitCircleProgressDialog.dismiss();
                        }
                    });
        } else if (R.id.tv_rename == vId) {
            dismiss();
            CommonDocOperateViewHelper.showRenameDialog(docListViewHelper.esMainActivity, docItemEntity, new CommonDialogHelper.IDialogListener() {
                @Override
                public void onComfirm() {

                }
            });
        } else if (R.id.tv_delete == vId) {
            dismiss();
            CommonDocOperateViewHelper.showDeleteDialog(docListViewHelper.esMainActivity,
                    new ArrayList<DocItemEntity>() {{
                        add(docItemEntity);
                    }}, new CredentialsOperateViewHelper.IOnSelectListener() {
                        @Override
                        public void onDeleteConfirm() {
                            // After a confirmed delete, the list helper's
                            // switchDisableSelectedMode is called.
                            docListViewHelper.switchDisableSelectedMode();
                        }

                        @Override
                        public void onMoveItemSelect() {

                        }
                    });
        } else if (R.id.tv_refreshmodifytime == vId) {
            dismiss();
            // Each of these entity updates passes true as its second argument, and filterAndNotify
            // is called on the shared manager after the change.
            docItemEntity.refreshModifyTime(true);
            CommonDocItemMgr.getInstance().filterAndNotify();
        } else if (R.id.tv_addfavorite == vId) {
            // Documents in the recycle bin cannot be favorited: a toast is shown and the method
            // returns before dismiss, so the sheet stays open.
            if (CommonDocItemMgr.getInstance().isInRecycleBin(docItemEntity)) {
                showToast("在回收站中无法添加收藏");
                return;
            }
            dismiss();
            // Flips the current value, so one item both adds and removes; the thumbnail-order
            // branch below works the same way.
            docItemEntity.setIsFavorite(!docItemEntity.isFavorite(), true);
            CommonDocItemMgr.getInstance().filterAndNotify();
        } else if (R.id.tv_thumbdisplaymode == vId) {
            dismiss();
            docItemEntity.setIsThumDisplayFb(!docItemEntity.getIsThumDisplayFb(), true);
            CommonDocItemMgr.getInstance().filterAndNotify();
        }
    }
}
