/*
 * Fills DocPicItemCopyMoveActivity's operateType from its launching intent when ARouter injects
 * into that activity.
 */
package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DocPicItemCopyMoveActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DocPicItemCopyMoveActivity substitute = (DocPicItemCopyMoveActivity)target;
    // The field's own value is the fallback, so without the extra operateType stays 1 (move).
    substitute.operateType = substitute.getIntent().getIntExtra("DocPicItem_OperateType_Key", substitute.operateType);
  }
}
