package com.obrora.easyscanner.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.os.Bundle;

import com.obrora.easyscanner.ui.viewhelper.UserSettingViewHelper;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.databinding.ActivityUserCenterBinding;

/**
 * The user centre opened from the main screen's "more" button: the account (login through
 * LoginCheckViewHelper, account details, logout), remaining recognitions, buying more and the
 * order list, and the everyday settings (batch auto-cut, default filter, open the camera at
 * start, mail to myself, tips after taking pictures, floating ball position, cache), the app
 * store, privacy policy, user agreement and feedback. The rows are run by UserSettingViewHelper.
 */
@Route(path = "/mapp/UserCenterActivity")
public class UserCenterActivity extends ESBaseActivity {
    ActivityUserCenterBinding userCenterBinding;
    UserSettingViewHelper settingViewHelper;

    @Override
    public void onSetContentView() {
        userCenterBinding = ActivityUserCenterBinding.inflate(getLayoutInflater());
        setContentView(userCenterBinding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userCenterBinding.ivBack.setOnClickListener(v -> finish());
        settingViewHelper = new UserSettingViewHelper(this);
        settingViewHelper.ivAvater = userCenterBinding.ivAvater;
        settingViewHelper.tvUsername = userCenterBinding.tvUsername;
        settingViewHelper.tvRemaintimes = userCenterBinding.tvRemaintimes;
        settingViewHelper.tvBuyresource = userCenterBinding.tvBuyresource;
        settingViewHelper.tvMyorderanduseage = userCenterBinding.tvMyorderanduseage;
        settingViewHelper.tvFiltertypename = userCenterBinding.tvFiltertypename;
        settingViewHelper.tvMailaddress = userCenterBinding.tvMailaddress;
        settingViewHelper.tvInitposname = userCenterBinding.tvInitposname;
        settingViewHelper.tvCachesize = userCenterBinding.tvCachesize;
        settingViewHelper.tvVersion = userCenterBinding.tvVersion;
        settingViewHelper.llLogout = userCenterBinding.llLogout;
        settingViewHelper.llBuyresource = userCenterBinding.llBuyresource;
        settingViewHelper.llMyorderanduseage = userCenterBinding.llMyorderanduseage;
        settingViewHelper.llBatchautocut = userCenterBinding.llBatchautocut;
        settingViewHelper.shBatchautocut = userCenterBinding.shBatchautocut;
        settingViewHelper.llLanchwithcamera = userCenterBinding.llLanchwithcamera;
        settingViewHelper.shLanuchcamera = userCenterBinding.shLanuchcamera;
        settingViewHelper.llMailtomyself = userCenterBinding.llMailtomyself;
        settingViewHelper.llShowtipafterconfirm = userCenterBinding.llShowtipafterconfirm;
        settingViewHelper.shShowtipafterconfirm = userCenterBinding.shShowtipafterconfirm;
        settingViewHelper.llGotodetails = userCenterBinding.llGotodetails;
        settingViewHelper.shGotodetails = userCenterBinding.shGotodetails;
        settingViewHelper.llFloatballinitpos = userCenterBinding.llFloatballinitpos;
        settingViewHelper.llClearcache = userCenterBinding.llClearcache;
        settingViewHelper.llAppupdate = userCenterBinding.llAppupdate;
        settingViewHelper.llGotoscore = userCenterBinding.llGotoscore;
        settingViewHelper.llPrivacy = userCenterBinding.llPrivacy;
        settingViewHelper.llUserpolicy = userCenterBinding.llUserpolicy;
        settingViewHelper.llFeedback = userCenterBinding.llFeedback;
        settingViewHelper.bind();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from login, purchase or the account screen changes what is shown.
        settingViewHelper.refresh();
    }
}
