/*
 * Shared event objects for back presses on the splash screen, the main fragment, the credential,
 * ID-photo and QR-code fragments, and the main activity, plus the main activity resuming. Each one
 * is built from its name string and a false flag.
 */
package com.obrora.escore.model.useranalysis;

//这里定义的一些事件并不用来进行统计
public class NoReportEvent {
    public static  UserActionReport.CUSTOMEVENT splashBackClick = new UserActionReport.CUSTOMEVENT("splashBackClick", false);
    public static  UserActionReport.CUSTOMEVENT mainFragmentBackClick = new UserActionReport.CUSTOMEVENT("mainFragmentBackClick", false);
    public static  UserActionReport.CUSTOMEVENT credientalFragmentBackClick = new UserActionReport.CUSTOMEVENT("credientalFragmentBackClick", false);
    public static  UserActionReport.CUSTOMEVENT idphotoFragmentBackClick = new UserActionReport.CUSTOMEVENT("idphotoFragmentBackClick", false);
    public static  UserActionReport.CUSTOMEVENT qrcodeFragmentBackClick = new UserActionReport.CUSTOMEVENT("qrcodeFragmentBackClick", false);

    /**
     * The main activity has its own back-click and resume events, separate from the main
     * fragment's back-click above.
     */
    public static  UserActionReport.CUSTOMEVENT mainActivityBackClick = new UserActionReport.CUSTOMEVENT("mainActivityBackClick", false);
    public static  UserActionReport.CUSTOMEVENT mainActivityResume = new UserActionReport.CUSTOMEVENT("mainActivityResume", false);

}
