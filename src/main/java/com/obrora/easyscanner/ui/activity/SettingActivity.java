package com.obrora.easyscanner.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.obrora.easyscanner.R;
import com.obrora.easyscanner.databinding.ActivityMsettingBinding;
import com.obrora.easyscanner.ui.viewhelper.UserSettingViewHelper;
import com.obrora.escore.ESBaseActivity;

/**
 * The full settings screen: account rows (login, details, logout, remaining recognitions,
 * buying, orders) and every switch and choice kept in GlobalSetting and SPSetting (batch
 * auto-cut, default filter, camera at start, mail to myself, tips after taking pictures, where
 * pictures imported into a document go, what happens after copying or moving a picture,
 * annotation saves over the picture, floating ball position and hiding while scrolling), cache
 * and deep cleaning, phone-to-phone transfer, sharing the app, app store, privacy policy, user
 * agreement and feedback. The rows are run by UserSettingViewHelper.
 */
@Route(path = "/mapp/SettingActivity")
public class SettingActivity extends ESBaseActivity {
    ActivityMsettingBinding settingBinding;
    UserSettingViewHelper settingViewHelper;

    @Override
    public void onSetContentView() {
        settingBinding = DataBindingUtil.setContentView(this, getLayoutID());
        // The binding's first pass hands its (unset) click variable to nine rows; it runs now so
        // that it cannot clear the row listeners set below later.
        settingBinding.executePendingBindings();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_msetting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settingBinding.ivBack.setOnClickListener(v -> finish());
        UserSettingViewHelper h = new UserSettingViewHelper(this);
        settingViewHelper = h;
        h.ivAvater = settingBinding.ivAvater;
        h.tvUsername = settingBinding.tvUsername;
        h.llLogin = settingBinding.llLogin;
        h.tvRemaintimes = settingBinding.tvRemaintimes;
        h.tvBuyresource = settingBinding.tvBuyresource;
        h.tvMyorderanduseage = settingBinding.tvMyorderanduseage;
        h.tvFiltertypename = settingBinding.tvFiltertypename;
        h.tvMailaddress = settingBinding.tvMailaddress;
        h.tvInitposname = settingBinding.tvInitposname;
        h.tvCachesize = settingBinding.tvCachesize;
        h.tvVersion = settingBinding.tvVersion;
        h.tvDefaultimportpos = settingBinding.tvDefaultimportpos;
        h.tvDefaultopeaftercopymovepicitem = settingBinding.tvDefaultopeaftercopymovepicitem;
        h.llLogout = settingBinding.llLogout;
        h.llBuyresource = settingBinding.llBuyresource;
        h.llMyorderanduseage = settingBinding.llMyorderanduseage;
        h.llBatchautocut = settingBinding.llBatchautocut;
        h.shBatchautocut = settingBinding.shBatchautocut;
        h.llLanchwithcamera = settingBinding.llLanchwithcamera;
        h.shLanuchcamera = settingBinding.shLanuchcamera;
        h.llMailtomyself = settingBinding.llMailtomyself;
        h.llShowtipafterconfirm = settingBinding.llShowtipafterconfirm;
        h.shShowtipafterconfirm = settingBinding.shShowtipafterconfirm;
        h.llGotodetails = settingBinding.llGotodetails;
        h.shGotodetails = settingBinding.shGotodetails;
        h.llFloatballinitpos = settingBinding.llFloatballinitpos;
        h.llFloathidewhenscroll = settingBinding.llFloathidewhenscroll;
        h.shFloathidewhenscroll = settingBinding.shFloathidewhenscroll;
        h.llAnnosaveiscover = settingBinding.llAnnosaveiscover;
        h.shAnnosaveiscover = settingBinding.shAnnosaveiscover;
        h.llShwotipinnerdocimport = settingBinding.llShwotipinnerdocimport;
        h.shShwotipinnerdocimport = settingBinding.shShwotipinnerdocimport;
        h.llDefaultimportpos = settingBinding.llDefaultimportpos;
        h.llDefaultopeaftercopymovepicitem = settingBinding.llDefaultopeaftercopymovepicitem;
        h.llClearcache = settingBinding.llClearcache;
        h.llDeepclearcache = settingBinding.llDeepclearcache;
        h.llAppupdate = settingBinding.llAppupdate;
        h.llGotoscore = settingBinding.llGotoscore;
        h.llPrivacy = settingBinding.llPrivacy;
        h.llUserpolicy = settingBinding.llUserpolicy;
        h.llFeedback = settingBinding.llFeedback;
        h.llDatatransfer = settingBinding.llDatatransfer;
        h.llSoftcustom = settingBinding.llSoftcustom;
        h.llShareapp = settingBinding.llShareapp;
        h.bind();
    }

    @Override
    protected void onResume() {
        super.onResume();
        settingViewHelper.refresh();
    }
}
