/*
 * Binds the snapshot document card on the main screen to the snapshot document kept by
 * CommonDocItemMgr, and runs the card's actions. The constructor wires the card's clicks: the
 * camera icon starts capture, a long press or a tap on the card opens the photo list, and the more
 * button opens a share, clear and export menu. Before launching a screen, the handlers make the
 * snapshot item the current doc item. Both menu builders and their item listeners share the
 * popupWindow field, and each listener dismisses whatever popup that field holds.
 * refreshSnapShotDoc redraws the card from fresh data.
 */
package com.obrora.escore.ui.viewhelper;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrora.escore.ESMainActivity;
import com.obrora.escore.R;
import com.obrora.escore.model.Bean.DocItemEntity;
import com.obrora.escore.model.ICommonTaskResultListener;
import com.obrora.escore.model.esdoc.CommonDocItemMgr;
import com.obrora.escore.ui.CommonDocOperateViewHelper;
import com.obrora.escore.ui.MainTabMgr;
import com.obrora.escore.ui.ShortCutHelper;
import com.obrora.escore.ui.dialog.DocShareSelectDialog;
import com.obrora.escore.ui.dialog.WaitCircleProgressDialog;
import com.obrora.escore.widget.IViewFinder;
import com.obrora.modbase.BaseActivity;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.LanMgr;
import com.obrora.modbase.utils.UIUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class SnapShotDocViewHelper {

    final static String TAG = "SnapShotDocViewHelper";
    TextView tvSnapShotDocName;
    TextView tvSnapShotModifyTime;
    TextView tvSnapShotPicCount;
    ESMainActivity esMainActivity;
    View snapShotReadOnlyView;
    /**
     * Holds the most recently built more-menu popup. Menu item listeners read it only when
     * clicked, so it must be assigned before the popup is shown, which both builders do just after
     * attaching the listeners.
     */
    PopupWindow popupWindow;

    /**
     * Looks up the card views through finder, so finder must expose these layout ids; the name
     * text set here stays until refreshSnapShotDoc overwrites it with the document's own name.
     */
    public SnapShotDocViewHelper(ESMainActivity esMainActivity, IViewFinder finder) {
        this.esMainActivity = esMainActivity;
        tvSnapShotDocName = (TextView) finder.findViewById(R.id.tv_doconame);
        tvSnapShotModifyTime = (TextView) finder.findViewById(R.id.tv_savetime);
        tvSnapShotPicCount = (TextView) finder.findViewById(R.id.tv_docpicnum);
        tvSnapShotDocName.setText("文档-随手拍 【我的工作相册】");
        snapShotReadOnlyView = finder.findViewById(R.id.tv_snapshotreadonly);
        // Swallows clicks while the read-only overlay is shown
        snapShotReadOnlyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Hidden at start; onSelectModeSwitch shows it only while select mode is on, and its empty
        // click listener then consumes the taps that reach it.
        snapShotReadOnlyView.setVisibility(View.GONE);

        finder.findViewById(R.id.iv_snapshot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Makes the snapshot document current, then captures with forceNew false; this
                // matches gotoSnapShot(false) but without the tab switch or the null check on the
                // static activity.
                DocItemEntity docItemEntity = CommonDocItemMgr.getInstance().getSnapShotDocItem();
                CommonDocItemMgr.getInstance().setCurDocItem(docItemEntity);
                esMainActivity.startTakePhotoWithoutReset(false);
            }
        });

        finder.findViewById(R.id.iv_snapshot).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                DocItemEntity docItemEntity = CommonDocItemMgr.getInstance().getSnapShotDocItem();
                CommonDocItemMgr.getInstance().setCurDocItem(docItemEntity);
                ARouter.getInstance().build("/app/DocPhotoListActivity").navigation();
                // Returning true consumes the long press, so the plain click listener on the same
                // icon does not also fire.
                return true;
            }
        });

        finder.findViewById(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DocItemEntity docItemEntity = CommonDocItemMgr.getInstance().getSnapShotDocItem();

                // An empty snapshot document gets a toast instead of a menu, so none of the menu
                // actions below can run on an empty document; showMorePopwin instead checks the
                // count in each action.
                if (docItemEntity.getPicCount() == 0) {
                    esMainActivity.showToast("随手拍文档为空");
                    return;
                }
                LayoutInflater inflater = (LayoutInflater) esMainActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View popwinView = inflater.inflate(R.layout.popupwin_snapshotitem_more, null);
                // measure(0, 0) passes UNSPECIFIED specs, so the view reports its natural size;
                // the getMeasuredWidth call in the placement below depends on this because the
                // popup is not laid out yet.
                popwinView.measure(0, 0);
                popwinView.findViewById(R.id.ll_share).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        new DocShareSelectDialog(esMainActivity, docItemEntity).show();
                    }
                });
                popwinView.findViewById(R.id.ll_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The confirm dialog has only a positive button, so backing out just
                        // closes it. On confirm, the progress dialog stays up until the async
                        // clear reports onTaskOver, and then the card is redrawn to show the
                        // emptied document.
                        popupWindow.dismiss();
                        AlertDialog.Builder builder = new AlertDialog.Builder(esMainActivity);
                        builder.setMessage(LanMgr.getString(R.string.areyousuredelete));
                        builder.setPositiveButton(LanMgr.getString(R.string.determine), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                WaitCircleProgressDialog.showProgressDialog(esMainActivity, LanMgr.getString(R.string.deleting));
                                CommonDocItemMgr.getInstance().clearSnapShotDOcPicsAsyn(new ICommonTaskResultListener() {
                                    @Override
                                    public void onTaskOver() {
                                        WaitCircleProgressDialog.dismiss();
                                        refreshSnapShotDoc();
                                    }
                                });
                            }
                        });
                        builder.create().show();
                    }
                });
                popwinView.findViewById(R.id.ll_exportalbum).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Wraps the single document in a one-element list, an anonymous ArrayList
                        // subclass filled by an initializer block, because saveToAlbum takes a
                        // list.
                        CommonDocOperateViewHelper.saveToAlbum(esMainActivity, new ArrayList<DocItemEntity>() {{
                            add(docItemEntity);
                        }});
                        popupWindow.dismiss();
                    }
                });
                popupWindow = new PopupWindow(popwinView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                // Focusable lets the popup receive key events such as back while it is shown.
                popupWindow.setFocusable(true);
                // Right-aligns the popup with the anchor's right edge, shifts it a net 6dp right
                // (−14 + 20), and puts its top 16dp above the anchor's bottom (+4 − 20). For
                // example, if 14, 20 and 4 dp convert to 28, 40 and 8 px, then an anchor at x=900
                // with width 60 and a 300px-wide popup gives x = 900 − 300 + 60 − 28 + 40 = 672,
                // and an anchor top of 400 with height 80 gives y = 400 + 80 + 8 − 40 = 448.
                popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, location[0] - popwinView.getMeasuredWidth() + v.getWidth() - UIUtils.dip2px(esMainActivity, 14)
                        + UIUtils.dip2px(esMainActivity, 20), location[1] + v.getHeight() + UIUtils.dip2px(esMainActivity, 4) - UIUtils.dip2px(esMainActivity, 20));
            }
        });
        finder.findViewById(R.id.rl_snapshotitem).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DocItemEntity docItemEntity = CommonDocItemMgr.getInstance().getSnapShotDocItem();
                // Unlike the long press and gotoSnapShotDoc, a tap on the card refuses to open an
                // empty document.
                if (docItemEntity.getPicCount() == 0) {
                    esMainActivity.showToast("随拍文档为空");
                } else {
                    CommonDocItemMgr.getInstance().setCurDocItem(docItemEntity);
                    ARouter.getInstance().build("/app/DocPhotoListActivity").navigation();
                }
            }
        });
    }

    /**
     * Rereads the snapshot item on each call instead of keeping a copy, so the card reflects
     * clears and captures made elsewhere; it sets TextViews, so it must run on the UI thread.
     */
    public void refreshSnapShotDoc() {

        DocItemEntity docItemEntity = CommonDocItemMgr.getInstance().getSnapShotDocItem();
        // Prefixing an empty string turns the count into text; an int passed straight to setText
        // would be read as a string resource id.
        tvSnapShotPicCount.setText("" + docItemEntity.getPicCount());
        tvSnapShotDocName.setText(docItemEntity.getDocName());
        // Formats to minute precision, using the default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        tvSnapShotModifyTime.setText(sdf.format(docItemEntity.getLastModifyTime()));
    }

    public void onSelectModeSwitch(boolean isSelectMode) {
        snapShotReadOnlyView.setVisibility(isSelectMode ? View.VISIBLE : View.GONE);
    }

    /**
     * Does nothing unless the static main activity reference is set. Otherwise it switches to the
     * common document tab, makes the snapshot document current, and starts capture, passing
     * forceNew straight through.
     */
    public static void gotoSnapShot(boolean forceNew) {
        if (ESMainActivity.sESMainActivity != null) {
            MainTabMgr.setCurTablType(MainTabMgr.commonDocTab);
            DocItemEntity docItemEntity = CommonDocItemMgr.getInstance().getSnapShotDocItem();
            CommonDocItemMgr.getInstance().setCurDocItem(docItemEntity);
            ESMainActivity.sESMainActivity.startTakePhotoWithoutReset(forceNew);
        }
    }

    /**
     * Makes the snapshot document current and routes to the photo list with no emptiness check,
     * unlike a tap on the card.
     */
    public static void gotoSnapShotDoc(BaseActivity esMainActivity) {
        DocItemEntity docItemEntity = CommonDocItemMgr.getInstance().getSnapShotDocItem();
        CommonDocItemMgr.getInstance().setCurDocItem(docItemEntity);
        ARouter.getInstance().build("/app/DocPhotoListActivity").navigation();
    }

    /**
     * Builds a larger menu for the snapshot document, anchored at rlView, that adds shortcut,
     * thumbnail-order and pin options. Unlike the card's own more button, it opens even for an
     * empty document; share, clear and export each return after dismissing when the picture count
     * is zero. moreListener may be null and is called only when a clear finishes.
     */
    public void showMorePopwin(View rlView, IOnMoreListener moreListener) {
        // The listeners below capture this item, so their toggles and actions apply to the item
        // fetched when the menu opened.
        DocItemEntity docItemEntity = CommonDocItemMgr.getInstance().getSnapShotDocItem();

        LayoutInflater inflater = (LayoutInflater) esMainActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popwinView = inflater.inflate(R.layout.popupwin_snapshotitem_more, null);
        popwinView.measure(0, 0);
        popwinView.findViewById(R.id.ll_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the check means a tap on an empty document still closes the
                // menu, just with no action.
                popupWindow.dismiss();
                if (docItemEntity.getPicCount() == 0) {
                    return;
                }
                new DocShareSelectDialog(esMainActivity, docItemEntity).show();
            }
        });
        popwinView.findViewById(R.id.ll_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (docItemEntity.getPicCount() == 0) {
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(esMainActivity);
                builder.setMessage("是否清空");
                builder.setPositiveButton(LanMgr.getString(R.string.determine), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        WaitCircleProgressDialog.showProgressDialog(esMainActivity, LanMgr.getString(R.string.deleting));
                        CommonDocItemMgr.getInstance().clearSnapShotDOcPicsAsyn(new ICommonTaskResultListener() {
                            @Override
                            public void onTaskOver() {
                                WaitCircleProgressDialog.dismiss();
                                // Null-checked because the caller may pass no listener; this path
                                // does not refresh the card itself and leaves any redraw to the
                                // listener.
                                if (moreListener != null) {
                                    moreListener.onClear();
                                }
                            }
                        });
                    }
                });
                builder.create().show();
            }
        });
        popwinView.findViewById(R.id.ll_exportalbum).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (docItemEntity.getPicCount() == 0) {
                    return;
                }
                CommonDocOperateViewHelper.saveToAlbum(esMainActivity, new ArrayList<DocItemEntity>() {{
                    add(docItemEntity);
                }});
            }
        });

        TextView tvSHortcut = (TextView) popwinView.findViewById(R.id.tv_shortcut);
        popwinView.findViewById(R.id.ll_shortcut).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                AlertDialog.Builder builder = new AlertDialog.Builder(esMainActivity);
                SpannableStringBuilder ssb = new SpannableStringBuilder();
                ssb.append(new SpannableString("把随拍相机与系统相机放在一起，这样生活照用系统相机，工作文档用随拍相机"));
                SpannableString ss = new SpannableString("(由于系统限制，创建桌面快捷方式可能失败，此时需要您在应用信息的权限里，手动允许创建桌面快捷方式。)");
                // The span runs from 0 to 50, which is the full length of the 50-character note,
                // so only the note takes textcolor3 and the lead sentence appended before it keeps
                // the default color.
                ss.setSpan(new ForegroundColorSpan(BaseApplication.getInstance().getResources().getColor(R.color.textcolor3)), 0, 50, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ssb.append(ss);
                builder.setMessage(ssb);
                builder.setPositiveButton("创建", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        ShortCutHelper.createSnapShotShortCut(esMainActivity);
                    }
                });
                // The negative button opens the app's permission settings, where shortcut creation
                // can be allowed by hand if the positive button's attempt fails.
                builder.setNegativeButton("打开应用信息界面", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        ShortCutHelper.gotoShortCutPermissionSetting(esMainActivity);
                    }
                });
                builder.create().show();
            }
        });
        // Same dialog layout as the camera shortcut above, but this one creates a shortcut to the
        // snapshot document.
        popwinView.findViewById(R.id.ll_scsnapshotdoc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                AlertDialog.Builder builder = new AlertDialog.Builder(esMainActivity);
                SpannableStringBuilder ssb = new SpannableStringBuilder();
                ssb.append(new SpannableString("随拍文档就是你的工作相册"));
                SpannableString ss = new SpannableString("(由于系统限制，创建桌面快捷方式可能失败，此时需要您在应用信息的权限里，手动允许创建桌面快捷方式。)");
                ss.setSpan(new ForegroundColorSpan(BaseApplication.getInstance().getResources().getColor(R.color.textcolor3)), 0, 50, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ssb.append(ss);
                builder.setMessage(ssb);
                builder.setPositiveButton("创建", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        ShortCutHelper.createSnapShotDocShortCut(esMainActivity);
                    }
                });
                builder.setNegativeButton("打开应用信息界面", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        ShortCutHelper.gotoShortCutPermissionSetting(esMainActivity);
                    }
                });
                builder.create().show();
            }
        });
        TextView tvThumDisplayMode = (TextView) popwinView.findViewById(R.id.tv_thumbdisplaymode);
        // The label reflects the ordering as it was when the menu was built.
        tvThumDisplayMode.setText(docItemEntity.getIsThumDisplayFb() ? "缩略图从后到前显示" : "缩略图从前到后显示");
        popwinView.findViewById(R.id.ll_thumbdisplaymode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                //反转
                docItemEntity.setIsThumDisplayFb(!docItemEntity.getIsThumDisplayFb(), true);
                // Calling filterAndNotify after the flip lets the views observing the document
                // list pick up the new order; the pin toggle below does the same.
                CommonDocItemMgr.getInstance().filterAndNotify();
            }
        });

        TextView tvAtTop = (TextView) popwinView.findViewById(R.id.tv_setattop);
        tvAtTop.setText(docItemEntity.getIsSetAtTop() ? "取消置顶" : "置顶该文档");
        // This listener sits on the label TextView itself, not on a row container as the other
        // items do.
        tvAtTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                //反转
                docItemEntity.setAtTop(!docItemEntity.getIsSetAtTop(), true);
                CommonDocItemMgr.getInstance().filterAndNotify();
            }
        });

        // The popup is created after all listeners are attached but before any can fire, so their
        // popupWindow.dismiss() calls reach this popup.
        popupWindow = new PopupWindow(popwinView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int[] location = new int[2];
        rlView.getLocationOnScreen(location);
        popupWindow.setFocusable(true);
        // Same placement as the card's more menu: right-aligned to rlView, shifted a net 6dp
        // right, with its top 16dp above rlView's bottom.
        popupWindow.showAtLocation(rlView, Gravity.NO_GRAVITY, location[0] - popwinView.getMeasuredWidth() + rlView.getWidth() - UIUtils.dip2px(esMainActivity, 14)
                + UIUtils.dip2px(esMainActivity, 20), location[1] + rlView.getHeight() + UIUtils.dip2px(esMainActivity, 4) - UIUtils.dip2px(esMainActivity, 20));
    }

    /**
     * Callback for showMorePopwin; onClear runs after the asynchronous clear completes and the
     * progress dialog is dismissed.
     */
    public interface IOnMoreListener {
        void onClear();
    }
}
