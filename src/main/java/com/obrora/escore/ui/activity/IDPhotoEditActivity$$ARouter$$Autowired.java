/*
 * Fills IDPhotoEditActivity's previousActivity and isNeedDestory from the launching intent's
 * extras, keeping each field's current value when its key is absent.
 */
package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class IDPhotoEditActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService  serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    IDPhotoEditActivity target$0 = (IDPhotoEditActivity) target;
    // Extras are checked for null first because getExtras() may return null; getBooleanExtra below
    // falls back to its default without such a check.
    target$0.previousActivity = target$0.getIntent().getExtras() == null ? target$0.previousActivity : target$0.getIntent().getExtras().getString("ACTIVITY_KEY", target$0.previousActivity);
    target$0.isNeedDestory = target$0.getIntent().getBooleanExtra("NeedDestory",target$0.isNeedDestory);
  }
}
