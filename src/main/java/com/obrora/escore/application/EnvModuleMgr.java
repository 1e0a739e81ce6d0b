/*
 * Static hub for environment-specific behaviour: appInit sets the bitmap utility context and, once
 * the privacy policy has been read, forwards the privacy confirmation to a pluggable
 * IEnvModuleBase. Forwarded calls are dropped while no module is set, so setEnvModuleBase must run
 * before appInit for that confirmation to reach the module.
 */
package com.obrora.escore.application;

import android.app.Application;

import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.escore.GlobalSetting;
import com.obrora.modbase.BaseLog;

public class EnvModuleMgr {
    public static final String NORMAL = "NORMAL";
    public static final String DOMESTIC = "DOMESTIC";

    /**
     * Mutable, and starts as DOMESTIC, which makes logError write through BaseLog by default.
     */
    public static String CURENV = DOMESTIC;

    static IEnvModuleBase envModuleBase;
    public static void setEnvModuleBase(IEnvModuleBase instance){
        envModuleBase = instance;
    }

    public static void appInit(Application app){
        ESBitmapUtils.setContext(app);
        if (GlobalSetting.getHasReadUserPrivacyPolicy()) {
            onPrivacyConfirm();
        }
    }

    static public boolean showNewFun() {
        return true;
    }

    public static void logError(String tag, String msg) {
        if (CURENV.equals(DOMESTIC)) {
            BaseLog.de(tag, msg);
        }
    }

    public static void onPrivacyConfirm() {
        if (envModuleBase != null) {
            envModuleBase.onPrivacyConfirm();
        }
    }

    public static void onFeedbackClick() {
        if (envModuleBase != null) {
            envModuleBase.onFeedbackClick();
        }
    }

    public interface IEnvModuleBase {
        void onPrivacyConfirm();

        void onFeedbackClick();
    }
}
