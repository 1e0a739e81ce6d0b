/*
 * Image-app analytics events. Its reportEvent overrides forward to UserActionReport.getInstance()
 * and do not call super, so reports go through the shared base instance.
 */
package com.obrora.escore.model.useranalysis;

public class ImgAppMainActionReport extends UserActionReport {
    public static CUSTOMEVENT ImgAppFragmentVisible = new CUSTOMEVENT("图片应用界面显示","ImgAppFragmentVisible");
    public static CUSTOMEVENT ImgAppFunItemClick = new CUSTOMEVENT("图片应用界面功能点击","ImgAppFunItemClick");
    /**
     * Property key string, paired by name with ImgAppFunItemClick.
     */
    public static String PROPERTYKEY_ImgAppFunItemClick = "PROPERTYKEY_ImgAppFunItemClick";

    /**
     * This static method hides the base class's getInstance, so which one runs depends on the
     * class named in the call.
     */
    public static ImgAppMainActionReport getInstance(){
        return ImgAppMainActionReport.SingleHolder.instance;
    }
    static class SingleHolder {
        public static ImgAppMainActionReport instance = new ImgAppMainActionReport();

    }
    @Override
    public void reportEvent(CUSTOMEVENT event){
        UserActionReport.getInstance().reportEvent(event);
    }
    @Override
    public void reportEvent(ReportEventBean event){
        UserActionReport.getInstance().reportEvent(event);
    }
}
