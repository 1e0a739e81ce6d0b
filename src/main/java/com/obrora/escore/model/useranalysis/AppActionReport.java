/*
 * Named app-level analytics events, each built from a display label and an id key that matches the
 * field name. Both reportEvent overloads only forward to the UserActionReport singleton, so this
 * class adds no handling of its own.
 */
package com.obrora.escore.model.useranalysis;

public class AppActionReport {
    /**
     * Property key string, paired by name with the ShareAppSelect event.
     */
    public static final String PROPERTYKEY_ShareAppSelect = "PROPERTYKEY_ShareAppSelect";
    public static UserActionReport.CUSTOMEVENT AppOpen = new UserActionReport.CUSTOMEVENT("应用打开","AppOpen");
    public static UserActionReport.CUSTOMEVENT AppToBack = new UserActionReport.CUSTOMEVENT("应用进入后台","AppToBack");
    public static UserActionReport.CUSTOMEVENT AppPrivacyConfirm = new UserActionReport.CUSTOMEVENT("隐私弹框点击同意","AppPrivacyConfirm");
    public static UserActionReport.CUSTOMEVENT AppPrivacyNotAllow = new UserActionReport.CUSTOMEVENT("隐私弹框点击不允许","AppPrivacyNotAllow");
    public static UserActionReport.CUSTOMEVENT AppMainPermissionNotAllow = new UserActionReport.CUSTOMEVENT("主界面权限申请不允许","AppMainPermissionNotAllow");
    public static UserActionReport.CUSTOMEVENT ShareAppSelect = new UserActionReport.CUSTOMEVENT("分享应用选择","ShareAppSelect");
    public static UserActionReport.CUSTOMEVENT AppHelpAndFeedbackClick = new UserActionReport.CUSTOMEVENT("用户点击帮助与反馈","AppHelpAndFeedbackClick");
    /**
     * Covers a Splash launch that happens by bringing the app to the front, as opposed to a normal
     * open.
     */
    public static UserActionReport.CUSTOMEVENT AppBringToFront = new UserActionReport.CUSTOMEVENT("Splash以bringtofront方式启动","AppBringToFront");
    public static UserActionReport.CUSTOMEVENT AppSignNotMatch = new UserActionReport.CUSTOMEVENT("应用签名不匹配","AppSignNotMatch");

    /**
     * The holder class creates the single instance the first time this is called.
     */
    public static AppActionReport getInstance(){
        return SingleHolder.instance;
    }
    static class SingleHolder {
        public static AppActionReport instance = new AppActionReport();

    }
    /**
     * Both overloads forward unchanged; filtering and sending happen inside UserActionReport.
     */
    public void reportEvent(UserActionReport.CUSTOMEVENT event){
        UserActionReport.getInstance().reportEvent(event);
    }
    public void reportEvent(UserActionReport.ReportEventBean event){
        UserActionReport.getInstance().reportEvent(event);
    }

}
