/*
 * Copies the "PHOTOFILENAME" string extra from the CredPhotoEditActivity's launching intent into
 * its photoFilename field, keeping the field's current value when the intent has no extras or the
 * key is absent; it first fetches ARouter's SerializationService into a field.
 */
package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CredPhotoEditActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CredPhotoEditActivity substitute = (CredPhotoEditActivity)target;
    substitute.photoFilename = substitute.getIntent().getExtras() == null ? substitute.photoFilename : substitute.getIntent().getExtras().getString("PHOTOFILENAME", substitute.photoFilename);
  }
}
