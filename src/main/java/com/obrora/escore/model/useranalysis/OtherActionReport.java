/*
 * Report singleton for miscellaneous actions, holding the help-list item click event and a
 * property key string for the clicked item's id.
 */
package com.obrora.escore.model.useranalysis;

public class OtherActionReport extends UserActionReport{
    public static final String PROPERTYKEY_UseHelpListItemClickId= "PROPERTYKEY_UseHelpListItemClickId";
    public static CUSTOMEVENT UseHelpListItemClick =new CUSTOMEVENT("用户帮助列表中的某项被点击",
            "UseHelpListItemClick");



    public static OtherActionReport  getInstance(){
        return OtherActionReport.SingleHolder.instance;
    }

    /**
     * The holder defers creating the instance until getInstance first reads it.
     */
    static class SingleHolder{
        public static OtherActionReport instance = new OtherActionReport();
    }
}
