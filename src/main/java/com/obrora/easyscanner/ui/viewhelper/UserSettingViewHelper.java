package com.obrora.easyscanner.ui.viewhelper;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrora.escore.BuildConfig;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.floatview.EFloatBallInitPos;
import com.obrora.escore.http.AppHttpHelper;
import com.obrora.escore.http.ServerSetting;
import com.obrora.escore.http.bean.ResUsageInfoResItem;
import com.obrora.escore.http.bean.UserOrderResItem;
import com.obrora.escore.login.LoginMgr;
import com.obrora.escore.login.UserInfo;
import com.obrora.escore.model.SPSetting;
import com.obrora.escore.model.UselessResourceClearMgr;
import com.obrora.escore.ui.CommonDialogHelper;
import com.obrora.escore.ui.GlideUtils;
import com.obrora.escore.ui.activity.WebViewActivity;
import com.obrora.escore.ui.dialog.AppScoreDialog;
import com.obrora.escore.ui.dialog.MailSettingDialog;
import com.obrora.escore.ui.viewhelper.AsynWrapViewHelper;
import com.obrora.escore.ui.viewhelper.LoginCheckViewHelper;
import com.obrora.escore.ui.viewhelper.PurchaseViewHelper;
import com.obrora.escore.utils.FilterPhotoUtils;
import com.obrora.modbase.BaseActivity;
import com.obrora.modbase.ComExeResult;
import com.obrora.modbase.utils.ApplicationUtils;

import java.io.File;
import java.util.List;

/**
 * The rows of the user centre (/mapp/UserCenterActivity). The screen puts its views into the
 * public fields (rows it lacks stay null) and calls bind() once and refresh() whenever it comes
 * back to the front.
 * <ul>
 * <li>account: name and avatar (a tap logs in, or opens the account details), remaining
 * recognitions summed from /goodPurc/listOrderAndRes, buying more (purchase screen), orders and
 * usage, logging out;</li>
 * <li>switches and choices kept in GlobalSetting and SPSetting;</li>
 * <li>cache size and clearing;</li>
 * <li>version, app store (update, rating), privacy policy, user agreement, feedback.</li>
 * </ul>
 */
public class UserSettingViewHelper {
    public static final String PRIVACY_URL = BuildConfig.APP_BASE_HOST + "/appweb/#/privacy";
    public static final String USERPOLICY_URL = BuildConfig.APP_BASE_HOST + "/appweb/#/userpolicy";

    final BaseActivity activity;

    public ImageView ivAvater;
    public TextView tvUsername, tvRemaintimes, tvBuyresource, tvMyorderanduseage, tvFiltertypename, tvMailaddress,
            tvInitposname, tvCachesize, tvVersion;
    public View llLogout, llBuyresource, llMyorderanduseage, llBatchautocut, llLanchwithcamera, llMailtomyself,
            llShowtipafterconfirm, llGotodetails, llFloatballinitpos, llClearcache,
            llAppupdate, llGotoscore, llPrivacy, llUserpolicy, llFeedback;
    public Switch shBatchautocut, shLanuchcamera, shShowtipafterconfirm, shGotodetails;

    /**
     * Remaining recognitions from the last successful read; -1 before one.
     */
    int remainTimes = -1;

    public UserSettingViewHelper(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Wires every row that is present.
     */
    public void bind() {
        View.OnClickListener clickListener = this::onRowClick;
        View[] rows = {ivAvater, tvUsername, llLogout, llBuyresource, llMyorderanduseage, llMailtomyself,
                llFloatballinitpos, llClearcache, llAppupdate, llGotoscore, llPrivacy, llUserpolicy, llFeedback,
                tvFiltertypename};
        for (View row : rows) {
            if (row != null) {
                row.setOnClickListener(clickListener);
            }
        }
        bindSwitch(llBatchautocut, shBatchautocut, GlobalSetting::setBatchScanAutoCut);
        bindSwitch(llLanchwithcamera, shLanuchcamera, GlobalSetting::setIsLanchWithOpenCamera);
        bindSwitch(llShowtipafterconfirm, shShowtipafterconfirm, GlobalSetting::setIsShowTipsAfterTakeDocImgs);
        bindSwitch(llGotodetails, shGotodetails, GlobalSetting::setGotoAfterTakeDocImgConfirm);
    }

    interface IBoolSaver {
        void save(boolean value);
    }

    /**
     * A tap on the row flips the switch; every change of the switch is saved at once.
     */
    void bindSwitch(View row, final Switch sw, final IBoolSaver saver) {
        if (sw == null) {
            return;
        }
        sw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                saver.save(isChecked);
            }
        });
        if (row != null && row != sw) {
            row.setOnClickListener(v -> sw.setChecked(!sw.isChecked()));
        }
    }

    static void setChecked(Switch sw, boolean checked) {
        if (sw != null) {
            sw.setChecked(checked);
        }
    }

    static void setText(TextView tv, CharSequence text) {
        if (tv != null) {
            tv.setText(text);
        }
    }

    static void setVisible(View v, boolean visible) {
        if (v != null) {
            v.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Shows the stored values and the account state; reads the remaining recognitions when
     * logged in.
     */
    public void refresh() {
        setChecked(shBatchautocut, GlobalSetting.getBatchScanAutoCut());
        setChecked(shLanuchcamera, GlobalSetting.getIsLanchWithOpenCamera());
        setChecked(shShowtipafterconfirm, GlobalSetting.getIsShowTipsAfterTakeDocImgs());
        setChecked(shGotodetails, GlobalSetting.getIsGotoAfterTakeDocImg());
        setText(tvFiltertypename, FilterPhotoUtils.filterName(FilterPhotoUtils.filterFromId(GlobalSetting.getLastSelectedFilterTypeId())));
        String mail = GlobalSetting.getMyselfEmailAddress();
        setText(tvMailaddress, TextUtils.isEmpty(mail) ? "未设置" : mail);
        setText(tvInitposname, SPSetting.getFBInitPos().des);
        setText(tvVersion, "版本 " + ApplicationUtils.getAppVersionName(activity));
        refreshCacheSize();
        refreshAccount();
    }

    void refreshAccount() {
        UserInfo userInfo = LoginMgr.getInstance().getUserInfo();
        boolean loggedIn = userInfo != null;
        setText(tvUsername, loggedIn ? (TextUtils.isEmpty(userInfo.userName) ? "已登录" : userInfo.userName) : "点击登录");
        if (ivAvater != null) {
            if (loggedIn && !TextUtils.isEmpty(userInfo.userAvatar)) {
                GlideUtils.loadImg(activity, userInfo.userAvatar, ivAvater);
            } else {
                GlideUtils.clearImg(activity, ivAvater);
            }
        }
        setVisible(llLogout, loggedIn);
        setVisible(llMyorderanduseage, loggedIn);
        if (!loggedIn) {
            remainTimes = -1;
            setText(tvRemaintimes, "登录后查看剩余次数");
            return;
        }
        setText(tvRemaintimes, remainTimes >= 0 ? "剩余识别次数：" + remainTimes : "剩余识别次数：--");
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ComExeResult<List<UserOrderResItem>> result = AppHttpHelper.listOrderAndResSyn();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (activity.isFinishing() || !LoginMgr.getInstance().isLoggedin()) {
                            return;
                        }
                        if (result.isSuccess) {
                            remainTimes = sumRemainTimes(result.data, System.currentTimeMillis());
                            setText(tvRemaintimes, "剩余识别次数：" + remainTimes);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Remaining uses over all bought packs that have not expired (an expire time of 0 never
     * expires).
     */
    public static int sumRemainTimes(List<UserOrderResItem> orders, long nowMs) {
        int sum = 0;
        if (orders == null) {
            return 0;
        }
        for (UserOrderResItem order : orders) {
            if (order.usageInfoResItems == null) {
                continue;
            }
            for (ResUsageInfoResItem res : order.usageInfoResItems) {
                if (res.expireTime == 0 || res.expireTime > nowMs) {
                    sum += Math.max(0, res.remainTimes);
                }
            }
        }
        return sum;
    }

    static long dirSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += dirSize(child);
            }
        }
        return size;
    }

    void refreshCacheSize() {
        if (tvCachesize == null) {
            return;
        }
        long size = dirSize(new File(GlobalSetting.getAppCachePath())) + dirSize(activity.getFilesDir());
        tvCachesize.setText(Formatter.formatFileSize(activity, size));
    }

    void onRowClick(View view) {
        if (view == ivAvater || view == tvUsername) {
            if (LoginMgr.getInstance().isLoggedin()) {
                ARouter.getInstance().build("/app/UserDetailInfoActivity").navigation();
            } else {
                LoginCheckViewHelper.checkAndLogin(activity, new LoginCheckViewHelper.ILoginListener() {
                    @Override
                    public void onLogSuccess() {
                        refreshAccount();
                    }

                    @Override
                    public void onUserCancel() {
                        refreshAccount();
                    }
                });
            }
        } else if (view == llLogout) {
            CommonDialogHelper.showTipDialog(activity, "确定退出登录吗？", new CommonDialogHelper.IDialogListener() {
                @Override
                public void onComfirm() {
                    LoginMgr.getInstance().reqLogout();
                    refreshAccount();
                }
            });
        } else if (view == llBuyresource) {
            PurchaseViewHelper.openPurchaseForResType(PurchaseViewHelper.EResType.ERT_NONE);
        } else if (view == llMyorderanduseage) {
            ARouter.getInstance().build("/app/OrderRecordActivity").navigation();
        } else if (view == tvFiltertypename) {
            selectFilter();
        } else if (view == llMailtomyself) {
            MailSettingDialog.showDialog(activity, false, new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    refresh();
                }
            });
        } else if (view == llFloatballinitpos) {
            showChoice("悬浮球初始位置", EFloatBallInitPos.getNameList(), EFloatBallInitPos.getIndex(SPSetting.getFBInitPos()), which -> {
                SPSetting.setFBInitPos(EFloatBallInitPos.fromIndex(which));
                refresh();
            });
        } else if (view == llClearcache) {
            CommonDialogHelper.showTipDialog(activity, "确定清除缓存吗？", new CommonDialogHelper.IDialogListener() {
                @Override
                public void onComfirm() {
                    new AsynWrapViewHelper(activity, "清除中...") {
                        @Override
                        public void run() {
                            UselessResourceClearMgr.getInstance().clearUselessFileAndCache();
                        }

                        @Override
                        public void onUiThreadCallback() {
                            refreshCacheSize();
                            activity.showToast("已清除");
                        }
                    };
                }
            });
        } else if (view == llAppupdate || view == llGotoscore) {
            if (!AppScoreDialog.openAppStore(activity)) {
                activity.showToast("没有找到应用市场");
            }
        } else if (view == llPrivacy) {
            openWeb(PRIVACY_URL);
        } else if (view == llUserpolicy) {
            openWeb(USERPOLICY_URL);
        } else if (view == llFeedback) {
            ARouter.getInstance().build("/app/UserHelpAndFeedbackActivity").navigation();
        }
    }

    void openWeb(String url) {
        ARouter.getInstance().build("/app/WebViewActivity").withString(WebViewActivity.OPENURL_Key, ServerSetting.resolve(url)).navigation();
    }

    interface IChoiceListener {
        void onChoice(int which);
    }

    void showChoice(String title, String[] names, int checked, final IChoiceListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setSingleChoiceItems(names, checked, (dialog, which) -> {
                    dialog.dismiss();
                    listener.onChoice(which);
                })
                .setNegativeButton("取消", null)
                .show();
    }

    void selectFilter() {
        showChoice("默认滤镜", FilterPhotoUtils.getFilterNames(), FilterPhotoUtils.filterIndexById(GlobalSetting.getLastSelectedFilterTypeId()), which -> {
            GlobalSetting.setLastSelectedFilterTypeId(FilterPhotoUtils.filterIdFromIndex(which));
            refresh();
        });
    }
}
