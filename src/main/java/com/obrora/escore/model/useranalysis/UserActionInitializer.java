/*
 * Calls getInstance on two view helpers only for the side effect of creating them; the returned
 * objects are discarded.
 */
package com.obrora.escore.model.useranalysis;

import com.obrora.escore.ui.useraction.AppScoreViewHelper;
import com.obrora.escore.ui.useraction.NormalScanActionViewHelper;

//完成所有的事件统计注册
public class UserActionInitializer {

    //保证这里被调用
    public static void init(){
        AppScoreViewHelper.getInstance();
        NormalScanActionViewHelper.getInstance();
    }

}
