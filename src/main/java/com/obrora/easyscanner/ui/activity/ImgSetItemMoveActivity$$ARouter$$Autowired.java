/*
 * Fills ImgSetItemMoveActivity.operateType from the launching intent when the router's inject is
 * called on that activity.
 */
package com.obrora.easyscanner.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ImgSetItemMoveActivity$$ARouter$$Autowired implements ISyringe
{
    private SerializationService serializationService;

    @Override
    public void inject(Object target)
    {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ImgSetItemMoveActivity substitute = (ImgSetItemMoveActivity) target;
        // The field's current value is passed as the default, so if the ImgSetItem_OperateType_Key
        // extra is missing, operateType keeps its initial value of 1.
        substitute.operateType = substitute.getIntent().getIntExtra("ImgSetItem_OperateType_Key", substitute.operateType);
    }
}
