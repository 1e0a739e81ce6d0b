/*
 * Holds one shared feature-flag object. getAppFunConfig hands out that same instance, and
 * updateFunConfig changes it in place, so a reference taken earlier also sees later refreshes.
 */
package com.obrora.easyscanner.model;

import com.obrora.escore.http.AppHttpHelper;
import com.obrora.escore.http.bean.GetAppFunConfigRes;
import com.obrora.modbase.ComExeResult;

public class AppFunConfigHelper {

    //app功能配置
    public static class AppFunConfig{
        public boolean display_aiart=false; //AI成图是否显示
    }

    static AppFunConfig appFunConfig=new AppFunConfig();


    //获取到app的功能配置数据
    public static AppFunConfig getAppFunConfig(){
        return appFunConfig;
    }
    //更新app功能配置数据，目前只有ai作图
    public static void updateFunConfig(){
        try {
            //更新ai作图的配置情况
            ComExeResult res=AppHttpHelper.getAppFunListConfig();
            if(res.isSuccess){
                GetAppFunConfigRes ret=(GetAppFunConfigRes)res.data;
                // Only a successful result changes the flag. A failed result or any exception
                // keeps the previous value, which starts as false.
                appFunConfig.display_aiart= ret.display_aiart;
            }
        }catch (Exception e){}

    }
}
