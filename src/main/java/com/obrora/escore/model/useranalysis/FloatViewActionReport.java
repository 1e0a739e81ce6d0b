/*
 * Analytics events for the share and save actions in the floating image editor. As in the other
 * report classes, both reportEvent overloads forward to the UserActionReport singleton.
 */
package com.obrora.escore.model.useranalysis;

public class FloatViewActionReport {
    public static UserActionReport.CUSTOMEVENT ImgEditFloatView_Share = new UserActionReport.CUSTOMEVENT("悬浮图片编辑分享","ImgEditFloatView_Share");
    public static UserActionReport.CUSTOMEVENT ImgEditFloatView_Save = new UserActionReport.CUSTOMEVENT("悬浮图片编辑保存","ImgEditFloatView_Save");

    /**
     * The holder class creates the instance on the first call.
     */
    public static FloatViewActionReport getInstance(){
        return SingleHolder.instance;
    }
    static class SingleHolder {
        public static FloatViewActionReport instance = new FloatViewActionReport();

    }
    public void reportEvent(UserActionReport.CUSTOMEVENT event){
        UserActionReport.getInstance().reportEvent(event);
    }
    public void reportEvent(UserActionReport.ReportEventBean event){
        UserActionReport.getInstance().reportEvent(event);
    }
}
