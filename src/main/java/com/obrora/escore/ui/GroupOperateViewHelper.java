/*
 * Static helpers that show the actions for a group (folder) in popups and dialogs. The popups are
 * placed just under the anchor view, right-aligned to it. The full popup offers rename, delete,
 * move, favorite toggle, modify-time refresh and save to PC; the simple popups offer only rename
 * and delete. Rename and delete open the dialogs defined below, which call ESTypeGroupMgr. The
 * overloads taking an ICommonListener call onFinished after a successful rename or after an
 * asynchronous delete ends, so the caller can refresh.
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrora.escore.R;
import com.obrora.escore.model.Bean.GroupEntity;
import com.obrora.escore.model.ICommonTaskResultListener;
import com.obrora.escore.model.esdoc.CommonDocItemMgr;
import com.obrora.escore.model.esdoc.ESDocLabelMgr;
import com.obrora.escore.model.esdoc.ESTypeGroupMgr;
import com.obrora.escore.model.esdoc.ESTypeGroupMoveMgr;
import com.obrora.escore.model.esdoc.GroupItemMove;
import com.obrora.escore.ui.bean.DocListDataChangeEvent;
import com.obrora.escore.ui.dialog.WaitCircleProgressDialog;
import com.obrora.escore.ui.viewhelper.SaveToPcViewHelper;
import com.obrora.modbase.BaseActivity;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.ICommonListener;
import com.obrora.modbase.LanMgr;
import com.obrora.modbase.utils.ToastUtil;
import com.obrora.modbase.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GroupOperateViewHelper {
    public static void showItemMorePopWindow(BaseActivity activity, View anchor, GroupEntity groupEntity, ESTypeGroupMgr groupMgr) {
        LayoutInflater popLayoutMgr = (LayoutInflater) activity.getBaseContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = popLayoutMgr.inflate(R.layout.popupwin_groupitem_more, null);

        layout.measure(0, 0);

        // Width is fixed at 180dp converted to pixels and height wraps the content; getWidth later
        // returns this fixed width for the placement maths.
        final PopupWindow popupWindow = new PopupWindow(layout,
                UIUtils.dip2px(activity, 180), ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.findViewById(R.id.ll_rename).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The rename callback is empty here, so this popup gives its caller no signal
                // after a rename.
                showRenameDialog(activity, groupEntity, groupMgr, new CommonDialogHelper.IDialogListener() {
                    @Override
                    public void onComfirm() {

                    }
                });

                popupWindow.dismiss();
            }
        });

        layout.findViewById(R.id.ll_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Double-brace initialisation makes a one-element ArrayList, so the list-based
                // delete dialog and its recycle-bin option can serve a single group.
                showGroupDeleteDialog(activity, new ArrayList<GroupEntity>() {{
                    add(groupEntity);
                }}, groupMgr);
                popupWindow.dismiss();
            }
        });

        layout.findViewById(R.id.ll_move);
        layout.findViewById(R.id.ll_move).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The move session is built on CommonDocItemMgr's own group manager, not on the
                // groupMgr argument; the move-target screen is then opened through ARouter.
                ESTypeGroupMoveMgr.getInstance().startMovingItems(new GroupItemMove(CommonDocItemMgr.getInstance().getGroupMgr(), groupEntity));
                ARouter.getInstance().build("/app/MoveToGroupActivity").navigation();
                popupWindow.dismiss();
            }
        });

        ((TextView) layout.findViewById(R.id.tv_addfavorite)).setText(groupEntity.isFavorite() ? "取消收藏" : "添加收藏");
        // The label above reflects the favorite state when the popup was built; the handler reads
        // the state again when tapped.
        layout.findViewById(R.id.ll_addfavorite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only adding a favorite is blocked for a group in the recycle bin; removing one
                // goes ahead.
                if (!groupEntity.isFavorite()) {
                    if (CommonDocItemMgr.getInstance().isInRecycleBin(groupEntity)) {
                        activity.showToast("在回收站中无法添加收藏");
                        return;
                    }
                }

                groupEntity.setIsFavorite(!groupEntity.isFavorite(), true);
                // Any EventBus subscriber to DocListDataChangeEvent is notified after the flag has
                // changed.
                EventBus.getDefault().post(new DocListDataChangeEvent());
                popupWindow.dismiss();
            }
        });

        layout.findViewById(R.id.ll_refreshmodifytime).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                groupMgr.refreshModifyTime(groupEntity);
                popupWindow.dismiss();
            }
        });

        layout.findViewById(R.id.ll_savetopc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is closed before the save flow starts, so it is not left over whatever
                // that flow shows.
                popupWindow.dismiss();
                SaveToPcViewHelper.startSaveToPc(activity, groupEntity);
            }
        });

        int[] position = new int[2];
        anchor.getLocationOnScreen(position);

        // A focusable popup takes input focus, so the Back key closes it rather than reaching the
        // activity.
        popupWindow.setFocusable(true);
        // x right-aligns the popup with the anchor, then shifts it 6dp right (20dp - 14dp); y is
        // the anchor's bottom minus 16dp (4dp - 20dp). Example at density 3 (popup width 540px)
        // with the anchor at x=900 and 100px wide: 900 - 540 + 100 - 42 + 60 = 478.
        popupWindow.showAtLocation(anchor,
                Gravity.NO_GRAVITY, position[0] - popupWindow.getWidth()
                        + anchor.getWidth() - UIUtils.dip2px(activity, 14) + UIUtils.dip2px(activity, 20),
                position[1] + anchor.getHeight() + UIUtils.dip2px(activity, 4) - UIUtils.dip2px(activity, 20));
    }


    /**
     * Uses the same layout steps and placement as the full popup, but with a smaller layout that
     * has only rename and delete; the rename callback is empty.
     */
    public static void showItemMorePopWindowSimple(BaseActivity activity, View anchor, GroupEntity groupEntity, ESTypeGroupMgr groupMgr) {
        LayoutInflater popLayoutMgr = (LayoutInflater) activity.getBaseContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = popLayoutMgr.inflate(R.layout.popupwin_groupitem_simplemore, null);

        layout.measure(0, 0);

        final PopupWindow popupWindow = new PopupWindow(layout,
                UIUtils.dip2px(activity, 180), ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.findViewById(R.id.ll_rename).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showRenameDialog(activity, groupEntity, groupMgr, new CommonDialogHelper.IDialogListener() {
                    @Override
                    public void onComfirm() {

                    }
                });

                popupWindow.dismiss();
            }
        });

        layout.findViewById(R.id.ll_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showGroupDeleteDialog(activity, new ArrayList<GroupEntity>() {{
                    add(groupEntity);
                }}, groupMgr);
                popupWindow.dismiss();
            }
        });

        int[] position = new int[2];
        anchor.getLocationOnScreen(position);

        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(anchor,
                Gravity.NO_GRAVITY, position[0] - popupWindow.getWidth()
                        + anchor.getWidth() - UIUtils.dip2px(activity, 14) + UIUtils.dip2px(activity, 20),
                position[1] + anchor.getHeight() + UIUtils.dip2px(activity, 4) - UIUtils.dip2px(activity, 20));
    }

    /**
     * Like the overload above, but listener.onFinished is forwarded from a successful rename and
     * from the end of the asynchronous delete.
     */
    public static void showItemMorePopWindowSimple(BaseActivity activity, View anchor, GroupEntity groupEntity, ESTypeGroupMgr groupMgr, ICommonListener listener) {
        LayoutInflater popLayoutMgr = (LayoutInflater) activity.getBaseContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = popLayoutMgr.inflate(R.layout.popupwin_groupitem_simplemore, null);

        layout.measure(0, 0);

        final PopupWindow popupWindow = new PopupWindow(layout,
                UIUtils.dip2px(activity, 180), ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.findViewById(R.id.ll_rename).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showRenameDialog(activity, groupEntity, groupMgr, new CommonDialogHelper.IDialogListener() {
                    @Override
                    public void onComfirm() {
                        // Runs only on a successful rename, because showRenameDialog calls
                        // onComfirm only when renameGroup returns true.
                        listener.onFinished();
                    }
                });

                popupWindow.dismiss();
            }
        });

        layout.findViewById(R.id.ll_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showGroupDeleteDialog(activity, new ArrayList<GroupEntity>() {{
                    add(groupEntity);
                }}, groupMgr, listener);
                popupWindow.dismiss();
            }
        });

        int[] position = new int[2];
        anchor.getLocationOnScreen(position);

        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(anchor,
                Gravity.NO_GRAVITY, position[0] - popupWindow.getWidth()
                        + anchor.getWidth() - UIUtils.dip2px(activity, 14) + UIUtils.dip2px(activity, 20),
                position[1] + anchor.getHeight() + UIUtils.dip2px(activity, 4) - UIUtils.dip2px(activity, 20));
    }


    /**
     * Confirms deleting every group in the list. The positive button deletes asynchronously behind
     * a progress dialog. For the common-document label, a neutral button moves the groups to the
     * recycle bin instead.
     */
    public static void showGroupDeleteDialog(Activity activity, List<GroupEntity> groupEntitys, ESTypeGroupMgr groupMgr) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(LanMgr.getString(R.string.documentfolderdeletetips));
        builder.setPositiveButton(LanMgr.getString(R.string.determine), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                // The progress dialog is opened before the async call starts and is closed only
                // from onTaskOver.
                WaitCircleProgressDialog.showProgressDialog(activity, LanMgr.getString(R.string.deleting));
                groupMgr.deleteGroupsAsync(groupEntitys, new ICommonTaskResultListener() {
                    @Override
                    public void onTaskOver() {
                        WaitCircleProgressDialog.dismiss();
                    }
                });
            }
        });
        builder.setNegativeButton(LanMgr.getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });

        // The recycle-bin option is offered only when the manager's label is the common-document
        // label, by id.
        if (groupMgr.getLabelType().id == ESDocLabelMgr.commonDocLable.id) {
            builder.setNeutralButton("移到回收站", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // CommonDocItemMgr is updated first, then groupMgr moves the groups under the
                    // recycle-bin group's id.
                    CommonDocItemMgr.getInstance().moveGroupsToRecycleBin(groupEntitys);
                    groupMgr.moveToRecycleBin(groupEntitys, CommonDocItemMgr.getInstance().getRecycleBinGroup().id);
                }
            });
        }
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Same dialog as the overload above, except that listener.onFinished runs once the
     * asynchronous delete ends.
     */
    public static void showGroupDeleteDialog(Activity activity, List<GroupEntity> groupEntitys, ESTypeGroupMgr groupMgr, ICommonListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(LanMgr.getString(R.string.documentfolderdeletetips));
        builder.setPositiveButton(LanMgr.getString(R.string.determine), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                WaitCircleProgressDialog.showProgressDialog(activity, LanMgr.getString(R.string.deleting));
                groupMgr.deleteGroupsAsync(groupEntitys, new ICommonTaskResultListener() {
                    @Override
                    public void onTaskOver() {
                        WaitCircleProgressDialog.dismiss();
                        // Called after the progress dialog is closed, so the caller's refresh
                        // happens with the dialog gone.
                        listener.onFinished();
                    }
                });
            }
        });
        builder.setNegativeButton(LanMgr.getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });

        if (groupMgr.getLabelType().id == ESDocLabelMgr.commonDocLable.id) {
            builder.setNeutralButton("移到回收站", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    CommonDocItemMgr.getInstance().moveGroupsToRecycleBin(groupEntitys);
                    groupMgr.moveToRecycleBin(groupEntitys, CommonDocItemMgr.getInstance().getRecycleBinGroup().id);
                }
            });

        }
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * 确认后异步删除单个文件夹
     */
    public static void showGroupDeleteDialog(Activity activity, GroupEntity groupEntity, ESTypeGroupMgr groupMgr) {
        // Unlike the list overloads, this dialog offers no recycle-bin button, and
        // deleteGroupAsync takes the single group directly.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(LanMgr.getString(R.string.documentfolderdeletetips));
        builder.setPositiveButton(LanMgr.getString(R.string.determine), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                WaitCircleProgressDialog.showProgressDialog(activity, LanMgr.getString(R.string.deleting));
                groupMgr.deleteGroupAsync(groupEntity, new ICommonTaskResultListener() {
                    @Override
                    public void onTaskOver() {
                        WaitCircleProgressDialog.dismiss();
                    }
                });
            }
        });
        builder.setNegativeButton(LanMgr.getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Opens a rename dialog prefilled with the group's current name. Confirm validates the length,
     * asks groupMgr to rename, and calls listener.onComfirm only when the rename succeeds.
     */
    public static void showRenameDialog(Activity activity, GroupEntity itemBean, ESTypeGroupMgr groupMgr, CommonDialogHelper.IDialogListener listener) {
        Dialog dialog = new Dialog(activity, R.style.NormalDialogStyle);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_rename, null);

        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        EditText etName = view.findViewById(R.id.et_name);
        etName.setText(itemBean.groupName);

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        // Minimum height is 23% of the screen height; for example 2400px gives (int)(2400 * 0.23)
        // = 552px.
        view.setMinimumHeight((int) (UIUtils.getDisplayMetrics(activity).heightPixels * 0.23f));
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Names over 200 characters are refused, and the early return keeps the dialog
                // open so the text can be shortened.
                if (etName.getText().toString().length() > 200) {
                    ToastUtil.showToast(activity, LanMgr.getString(R.string.nameistoolongtips), Toast.LENGTH_LONG);
                    return;
                }
                // A false result from renameGroup is reported as a name that already exists. The
                // dialog closes after either outcome.
                if (!groupMgr.renameGroup(itemBean, etName.getText().toString())) {
                    // Uses the application context for this toast, while the length toast above
                    // uses the activity.
                    ToastUtil.showToast(BaseApplication.getInstance(), LanMgr.getString(R.string.nameisexistneedreinput));
                } else {
                    listener.onComfirm();
                }

                dialog.dismiss();
            }
        });

        dialog.show();
        // The keyboard is requested after show() so the EditText is attached to a visible window.
        SoftInputHelper.lanuchSoftInput(activity, etName, true);
    }
}
