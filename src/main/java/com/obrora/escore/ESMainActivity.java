/*
 * Main screen activity that hosts three tabs (home, common docs, QR code) and forwards search
 * input, clicks and mode changes to the fragment of the current tab. On creation, and again on
 * each new intent, it checks the launch extras to choose between snapshot capture, opening the
 * snapshot doc, starting the camera or showing the privacy tip. It switches the floating view on
 * and off, which needs storage permission and then overlay permission. The floating take-photo
 * button shows only when the list last scrolled up, multi-select mode is off and the always-gone
 * flag is unset. Camera launches pass through a tips dialog, reset the doc and credentials
 * managers, then request storage and camera permission before navigating with ARouter.
 */
package com.obrora.escore;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obrora.escore.application.EnvModuleMgr;
import com.obrora.escore.databinding.ActivityEsmainBinding;
import com.obrora.escore.floatview.FloatViewHelper;
import com.obrora.escore.model.credentials.CredentialsEntityMgr;
import com.obrora.escore.model.esdoc.CommonDocItemMgr;
import com.obrora.escore.model.esdoc.ESDocLabelMgr;
import com.obrora.escore.model.useranalysis.AppActionReport;
import com.obrora.escore.model.useranalysis.NoReportEvent;
import com.obrora.escore.model.useranalysis.UserActionReport;
import com.obrora.escore.service.FloatService;
import com.obrora.escore.ui.ExtraDataHelper;
import com.obrora.escore.ui.MainMorePopWin;
import com.obrora.escore.ui.MainTabMgr;
import com.obrora.escore.ui.MainTabViewHelper;
import com.obrora.escore.ui.SoftInputHelper;
import com.obrora.escore.ui.dialog.PermissionConfirmDialog.IConfirmListener;
import com.obrora.escore.ui.dialog.PermissionConfirmDialog;
import com.obrora.escore.ui.dialog.UserPrivacyTipDialog;
import com.obrora.escore.ui.fragment.BaseMainFragment;
import com.obrora.escore.ui.fragment.HomeFragment1;
import com.obrora.escore.ui.fragment.MainListFragment;
import com.obrora.escore.ui.fragment.QrCodeMainFragment;
import com.obrora.escore.ui.fragment.eventbean.MainScrollEvent;
import com.obrora.escore.ui.useraction.AppScoreViewHelper;
import com.obrora.escore.ui.viewhelper.FlutterOpenPageViewHelper;
import com.obrora.escore.ui.viewhelper.SearchViewHelper;
import com.obrora.escore.ui.viewhelper.SnapShotDocViewHelper;
import com.obrora.escore.ui.viewhelper.mactivity.TitleAndSelectTypeViewHelper;
import com.obrora.escore.utils.DoubleClickUtils;
import com.obrora.escore.widget.IViewFinder;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.BaseLog;
import com.obrora.modbase.LanMgr;
import com.obrora.modbase.ModelHander;
import com.obrora.modbase.fragment.BackHandlerHelper;
import com.obrora.modbase.utils.AuthorityPermissionUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ESMainActivity extends ESBaseActivity {
    /**
     * Assigned to the newest instance at the very start of onCreate, before super.onCreate runs;
     * this class never clears it.
     */
    public static ESMainActivity sESMainActivity;
    SearchViewHelper searchViewHelper;
    /**
     * Last direction reported by MainScrollEvent; it starts true, so the floating button can show
     * before any scroll happens.
     */
    boolean bIsScrollUp = true;
    static final int REQUEST_IMAGE = 10010;
    static final int REQUEST_PDF = 10011;
    public boolean isMultiMode = false;
    Postcard startCameraPostcard;
    public ActivityEsmainBinding esmainBinding;
    public MainTabViewHelper mainTabViewHelper;
    TitleAndSelectTypeViewHelper titleAndSelectTypeViewHelper;
    /**
     * Override read by getFabtakeVisible; while true, each visibility update hides the floating
     * take-photo button.
     */
    boolean isFabTakeAlwaysGone = false;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Whatever super stored (views, fragments) is cleared right away, so a recreated activity
        // gets an empty bundle and rebuilds from scratch.
        super.onSaveInstanceState(outState);
        outState.clear();
    }

    /**
     * Reads the only-save-album flag (default false) and then removes it, so a later read of the
     * same intent sees false.
     */
    void startSnapShot(Intent intent) {
        SnapShotDocViewHelper.gotoSnapShot(intent.getBooleanExtra("IsOnlySaveAlbum_Key", false));
        intent.removeExtra("IsOnlySaveAlbum_Key");
    }

    @Override
    public void onSetContentView() {
        // The binding fields are used everywhere below; clicks wired in the layout all arrive at
        // OnClick through the method reference.
        esmainBinding = DataBindingUtil.setContentView(this, getLayoutID());
        esmainBinding.setOnViewClicker(this::OnClick);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        sESMainActivity = this;
        super.onCreate(savedInstanceState);
        AppScoreViewHelper.getInstance();
        FloatService.startService(this);
        // The tab fragments are registered with MainTabMgr before MainTabViewHelper is
        // constructed.
        initMainTab();
        mainTabViewHelper = new MainTabViewHelper(this);
        // Choosing a tab changes the label type kept globally in ESDocLabelMgr; camera flows call
        // setCorrespondingDocLabelType before launching.
        mainTabViewHelper.setListener(new MainTabViewHelper.ITabSelectedListener() {
            @Override
            public void onTabSelected(ESDocLabelMgr.DocLabelType curType) {
                ESDocLabelMgr.setCurLabelType(curType);
            }
        });
        titleAndSelectTypeViewHelper = new TitleAndSelectTypeViewHelper(this);
        // Each search callback goes to whatever fragment is current when it fires; cancelling
        // turns tab selection back on, which checkAndSwitchSearchBar(false) had turned off.
        searchViewHelper = new SearchViewHelper(this, new IViewFinder() {
                    @Override
                    public View findViewById(int viewId) {
                        return ESMainActivity.this.findViewById(viewId);
                    }
                },
                new SearchViewHelper.ISearchViewListner() {
                    @Override
                    public void onStartSearch() {
                        mainTabViewHelper.getCurMainFragment().onStartSearch();
                    }

                    @Override
                    public void onTextChange(String curKey) {
                        mainTabViewHelper.getCurMainFragment().onTextChange(curKey);
                    }

                    @Override
                    public void onCancelSearch() {
                        mainTabViewHelper.getCurMainFragment().onCancelSearch();
                        mainTabViewHelper.setSelectEnable(true);
                    }
                });
        // Launch routing in priority order: snapshot capture, then snapshot doc, then camera on
        // launch; only the last branch shows the privacy tip. Each flag is removed from the
        // activity's intent before it is acted on.
        if (getIntent().getBooleanExtra("IsFromSnapShot_Key", false)) {
            getIntent().removeExtra("IsFromSnapShot_Key");
            startSnapShot(getIntent());
        } else if (getIntent().getBooleanExtra("IsOpenSnapShotDoc_Key", false)) {
            getIntent().removeExtra("IsOpenSnapShotDoc_Key");
            SnapShotDocViewHelper.gotoSnapShotDoc(this);
        } else if (GlobalSetting.getIsLanchWithOpenCamera()) {
            mainTabViewHelper.setCorrespondingDocLabelType();
            startCameraActivity(ARouter.getInstance().build("/app/CameraActivity"));
        } else {
            UserPrivacyTipDialog.showTipsDialog(this, new IConfirmListener() {
                @Override
                public void onConfirm() {
                    GlobalSetting.setHasReadUserPrivacyPolicy(true);
                    EnvModuleMgr.onPrivacyConfirm();
                    AppActionReport.getInstance().reportEvent(AppActionReport.AppPrivacyConfirm);
                }

                @Override
                public void onNotAllow() {
                    AppActionReport.getInstance().reportEvent(AppActionReport.AppPrivacyNotAllow);
                    // Turning down the privacy policy finishes the activity once the dialog
                    // answers; the lines below onCreate still run first, because the dialog
                    // returns at once.
                    finish();
                }
            });
        }
        // Sets the normal, non-multi-select layout; with the always-gone flag still false, the
        // floating button starts visible.
        switchMultiMode(false);
        ExtraDataHelper.processExtraData(this, getIntent());
        // The switch shows the saved setting, which can be true while overlay permission is still
        // missing (see turnOnFloatView).
        esmainBinding.slFloatswitch.setSelected(GlobalSetting.getFloatSwitch());
    }

    public void initMainTab() {
        // Double-brace initialisation, an anonymous ArrayList subclass; pairs are added in the
        // order home, common docs, QR code, and each fragment gets this activity.
        MainTabMgr.init(new ArrayList<Pair<MainTabMgr.MainTabType, BaseMainFragment>>() {{
            add(new Pair<MainTabMgr.MainTabType, BaseMainFragment>(MainTabMgr.mainHomeTab,
                    new HomeFragment1().setMainActivity(ESMainActivity.this)));
            add(new Pair<MainTabMgr.MainTabType, BaseMainFragment>(MainTabMgr.commonDocTab,
                    new MainListFragment().setMainActivity(ESMainActivity.this)));
            add(new Pair<MainTabMgr.MainTabType, BaseMainFragment>(MainTabMgr.qrcodeTab,
                    new QrCodeMainFragment().setMainActivity(ESMainActivity.this)));
        }});
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The new intent is not passed to setIntent, so getIntent() keeps returning the launch
        // intent.
        super.onNewIntent(intent);
        BaseLog.de(TAG, "onNewIntent");
        if (intent.getBooleanExtra("IsFromSnapShot_Key", false)) {
            intent.removeExtra("IsFromSnapShot_Key");
            startSnapShot(intent);
        } else if (intent.getBooleanExtra("IsOpenSnapShotDoc_Key", false)) {
            intent.removeExtra("IsOpenSnapShotDoc_Key");
            SnapShotDocViewHelper.gotoSnapShotDoc(this);
        } else {
            ExtraDataHelper.processExtraData(this, intent);
        }
    }

    /**
     * Turning on without overlay permission opens the system settings and saves true, but leaves
     * the switch unselected. For example, the user grants permission, onActivityResult checks
     * again after 500 ms and calls this with true, and the switch is then selected and the view
     * shown. Turning off saves false and hides the view.
     */
    public void turnOnFloatView(boolean on) {
        if (on) {
            if (!FloatViewHelper.checkOverlayPermission(this)) {
                FloatViewHelper.openOverlayPermission(this);
                GlobalSetting.saveFloatSwitch(true);
                esmainBinding.slFloatswitch.setSelected(false);
            } else {
                GlobalSetting.saveFloatSwitch(true);
                esmainBinding.slFloatswitch.setSelected(true);
                FloatViewHelper.getInstance().showFloatView(true);
            }
        } else {
            GlobalSetting.saveFloatSwitch(on);
            esmainBinding.slFloatswitch.setSelected(false);
            FloatViewHelper.getInstance().showFloatView(on);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Lets the tab helper refresh on every return to the foreground, then logs the resume as a
        // user-action event.
        mainTabViewHelper.onResume();
        UserActionReport.getInstance().reportEvent(NoReportEvent.mainActivityResume);
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_esmain;
    }

    void OnClick(View view) {
        // Clicks that DoubleClickUtils reports as repeats within a 700 ms window are dropped
        // before any id is checked.
        if (DoubleClickUtils.isDoubleClick(view, 700)) {
            return;
        }
        int id = view.getId();

        if (R.id.tv_more == id) {
            // A failure while showing the more pop-up is logged and swallowed, so the click
            // handler never throws.
            try {
                MainMorePopWin.showMorePopWin(this, view);
            } catch (Exception e) {
                EnvModuleMgr.logError(TAG, "" + e.getMessage());
            }
        } else if (R.id.tv_search == id) {
            // Opening search hides the floating button and disables tab switching until the search
            // is cancelled.
            checkAndSwitchSearchBar(false);
            UserActionReport.getInstance().reportEvent(UserActionReport.CUSTOMEVENT.CT_Search);
        } else if (R.id.ll_takephoto == id) {
            mainTabViewHelper.setCorrespondingDocLabelType();
            startCameraActivity(ARouter.getInstance().build("/app/CameraActivity"));
        } else if (R.id.tv_searchcancel == id) {
            checkAndSwitchSearchBar(true);
        } else if (R.id.tv_clear == id) {
            esmainBinding.etSearch.setText("");
        } else if (R.id.sl_floatswitch == id) {
            // Requests the opposite of what the switch shows now; the switch itself changes only
            // after turnOnFloatView has run.
            switchFloatView(!esmainBinding.slFloatswitch.isSelected());
        } else if (R.id.iv_help == id) {
            // help button has no action
        } else if (R.id.ll_importalbum == id) {//导入相册图片
            mainTabViewHelper.getCurMainFragment().onMainPopWinSelect(3);
        } else if (R.id.tv_selectype == id) {//修改文档类型
            mainTabViewHelper.getCurMainFragment().onMainViewClick(view);
        } else if (R.id.iv_mainmore == id) {
            ARouter.getInstance().build("/mapp/UserCenterActivity").navigation();
        } else if (R.id.iv_discover == id) {
            ARouter.getInstance().build("/app/DiscoverActivity").navigation();
        } else if (R.id.iv_wifipcmode == id) {
            FlutterOpenPageViewHelper.openWifiPcPage();
        }
    }

    void switchFloatView(final boolean on) {
        // Only turning on needs storage permission; turning off skips the check. When permission
        // is granted, the runnable calls this method again, and that second pass gets past the
        // check, reports the click once and switches the view on.
        if (on) {
            if (!AuthorityPermissionUtils.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                runWithPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new Runnable() {
                    @Override
                    public void run() {
                        switchFloatView(on);
                    }
                }, new Runnable() {
                    @Override
                    public void run() {
                        AppActionReport.getInstance().reportEvent(AppActionReport.AppMainPermissionNotAllow);
                        showToast(LanMgr.getString(R.string.nopermissiontips));
                    }
                });
                return;
            }
        }
        UserActionReport.getInstance().reportEvent(UserActionReport.CUSTOMEVENT.CT_FloatView_MainClick);
        turnOnFloatView(on);
    }

    /**
     * Unlike startCameraActivityInner, this shows no tips dialog and does not reset the doc or
     * credentials managers, so a capture already in progress is kept; it also passes the
     * only-save-album flag to the camera.
     */
    public void startTakePhotoWithoutReset(boolean only_save_album) {
        mainTabViewHelper.setCorrespondingDocLabelType();
        runWithPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA}, new Runnable() {
            @Override
            public void run() {
                ARouter.getInstance().build("/app/CameraActivity")
                        .withBoolean("IsOnlySaveAlbum_Key", only_save_album)
                        .navigation();
            }
        }, new Runnable() {
            @Override
            public void run() {
                showToast(LanMgr.getString(R.string.camerapermissiondenytips));
            }
        });
    }

    public void startCameraActivity(Postcard postcard) {
        // showTipsDialog returns whether a dialog was shown. If it was, the camera starts only on
        // confirm and a refusal does nothing. If it was not, the camera starts at once.
        boolean isShow = PermissionConfirmDialog.showTipsDialog(this, getResources().getString(R.string.scan_permision_tips), new IConfirmListener() {
            @Override
            public void onConfirm() {
                startCameraActivityInner(postcard);
            }

            @Override
            public void onNotAllow() {
            }
        });
        if (!isShow) {
            startCameraActivityInner(postcard);
        }
    }

    void startCameraActivityInner(Postcard postcard) {//开始拍摄前的一些初始化工作
        // Both managers are reset before permissions are requested, so they are cleared even when
        // the user then denies camera access.
        CommonDocItemMgr.getInstance().reset();
        CredentialsEntityMgr.getInstance().reset();
        runWithPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA}, new Runnable() {
            @Override
            public void run() {
                postcard.navigation();
            }
        }, new Runnable() {
            @Override
            public void run() {
                showToast(LanMgr.getString(R.string.camerapermissiondenytips));
            }
        });
    }

    /**
     * EventBus delivers this on the main thread, so the view can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onManScrollEvent(MainScrollEvent scrollEvent) {
        this.bIsScrollUp = scrollEvent.bScroolUp;
        refreshUi();
    }

    void refreshUi() {
        // Visible only when all three hold. For example, a scroll up in normal mode with the
        // always-gone flag set gives getFabtakeVisible() = GONE, so the button stays hidden.
        esmainBinding.llMainfloatbtn.setVisibility((bIsScrollUp && !isMultiMode) ? getFabtakeVisible() : View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The 500 ms delay lets the overlay permission be read again after returning from
        // settings. If it is still missing, nothing changes and the saved switch setting stays
        // true. Every request code still reaches super.
        if (requestCode == FloatViewHelper.REQUEST_OVERLY) {
            // re-check the overlay permission after a short delay
            ModelHander.runOnUiThreadDelay(new Runnable() {
                @Override
                public void run() {
                    if (FloatViewHelper.checkOverlayPermission(ESMainActivity.this)) {
                        turnOnFloatView(true);
                    }
                }
            }, 500);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Camera permission is read from this result's arrays, but storage permission is checked
        // again against the current grant state on each loop pass. The camera postcard is followed
        // only when both are granted and it is non-null. Null arrays return before super is
        // called.
        if (requestCode == 1) {
            if (permissions == null || grantResults == null) {
                return;
            }
            if (permissions.length > 0 && grantResults.length > 0) {
                boolean hasCameraPermission = false;
                boolean hasSDcardPermission = false;
                for (int i = 0; i < permissions.length; i++) {
                    if (permissions[i].equals(Manifest.permission.CAMERA)) {
                        if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                            hasCameraPermission = true;
                        }
                    }
                    if (AuthorityPermissionUtils.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        hasSDcardPermission = true;
                    }
                }
                if (hasCameraPermission && hasSDcardPermission) {
                    if (startCameraPostcard != null) {
                        startCameraPostcard.navigation();
                    }
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public boolean isSelectMode() {
        return isMultiMode;
    }

    /**
     * Entering multi-select shows the multi-select header and makes the normal header INVISIBLE
     * (it keeps its space); it also hides the floating button and locks tab switching. Leaving
     * multi-select reverses all of this.
     */
    public void switchMultiMode(boolean isMultiMode) {
        this.isMultiMode = isMultiMode;
        esmainBinding.rlMultihead.setVisibility(this.isMultiMode ? View.VISIBLE : View.GONE);
        esmainBinding.llMainfloatbtn.setVisibility(isMultiMode ? View.GONE : getFabtakeVisible());
        esmainBinding.llHeader.setVisibility(this.isMultiMode ? View.INVISIBLE : View.VISIBLE);
        mainTabViewHelper.setSelectEnable(!isMultiMode);
        // While the search bar is visible, the keyboard is hidden on entering multi-select and
        // raised again on leaving it.
        if (esmainBinding.rlSearch.getVisibility() == View.VISIBLE) {
            if (isMultiMode) {
                SoftInputHelper.hideSoftInput(this, esmainBinding.etSearch);
            } else {
                SoftInputHelper.lanuchSoftInput(this, esmainBinding.etSearch, false);
            }
        }
    }

    public SearchViewHelper getSearchViewHelper() {
        return searchViewHelper;
    }

    /**
     * Returns whether search was visible before the switch. Cancelling restores the floating
     * button (still subject to the always-gone flag) and tab switching; opening hides the button
     * and locks the tabs.
     */
    public boolean checkAndSwitchSearchBar(boolean bCancel) {
        boolean ret = getSearchViewHelper().isVisiable();
        esmainBinding.llMainfloatbtn.setVisibility(bCancel ? getFabtakeVisible() : View.GONE);
        mainTabViewHelper.setSelectEnable(bCancel);
        if (bCancel) {
            getSearchViewHelper().cancelSearch();
        } else {
            getSearchViewHelper().startSearch();
        }
        return ret;
    }

    public void updateSelectedNum(int num) {
        esmainBinding.tvSelectnumtip.setText(LanMgr.getString(R.string.numhavebeenselected, num));
    }

    /**
     * The type is only checked for null and is not shown; a count of 5 displays as "(5)".
     */
    public void updateHeadTipView(ESDocLabelMgr.DocLabelType type, int counts) {
        if (type != null) {
            esmainBinding.tvSelectype.setText("(" + counts + ")");
        }
    }

    public void chageToGroup() {

    }

    @Override
    public void onBackPressed() {
        // When no fragment handles back, the task moves to the background instead of finishing, so
        // the activity stays alive.
        if (!BackHandlerHelper.handleBackPress(this)) {
            moveTaskToBack(false);
        }
    }

    /**
     * Highlights only the first case-sensitive match. For example, docName "Invoice 2" with key
     * "voice" gives index 2, so the colour covers characters 2 to 7. A null or empty key, or no
     * match, returns the plain name.
     */
    public SpannableString getSearchKeyHightlightStr(String docName, String searchKey) {
        if (searchKey != null && !TextUtils.isEmpty(searchKey)) {
            int index = docName.indexOf(searchKey);
            if (index == -1) {
                return new SpannableString(docName);
            }
            SpannableString span = new SpannableString(docName);
            span.setSpan(new ForegroundColorSpan(BaseApplication.getInstance().getResources().getColor(R.color.main_theme_color1))
                    , index, index + searchKey.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            return span;
        }
        return new SpannableString(docName);
    }

    /**
     * Used wherever the button would otherwise be shown, so the always-gone override wins over
     * scroll direction and search state.
     */
    int getFabtakeVisible() {
        if (isFabTakeAlwaysGone) {
            return View.GONE;
        } else {
            return View.VISIBLE;
        }

    }

    /**
     * Setting true hides the button at once. Setting false does not show it again; it reappears on
     * the next refreshUi, switchMultiMode or checkAndSwitchSearchBar call.
     */
    public void setFabTakeGoneAlways(boolean goneAlways) {
        isFabTakeAlwaysGone = goneAlways;
        if (isFabTakeAlwaysGone) {
            esmainBinding.llMainfloatbtn.setVisibility(getFabtakeVisible());
        }
    }

    public TitleAndSelectTypeViewHelper getTitleAndSelectTypeViewHelper() {
        return titleAndSelectTypeViewHelper;
    }
}
