/*
 * Generated ARouter injector that copies route extras into DocPhotoEditActivity's fields. inject
 * reads "PHOTOFILENAME" and "ACTIVITY_KEY" from the intent. When the extras bundle is null, or a
 * key is absent, the field keeps its existing value because that value is passed as the default.
 */
package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DocPhotoEditActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Resolves the serialization service on every inject call, even though neither extra here is
    // an object that would need it.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DocPhotoEditActivity substitute = (DocPhotoEditActivity)target;
    substitute.photoFilename = substitute.getIntent().getExtras() == null ? substitute.photoFilename : substitute.getIntent().getExtras().getString("PHOTOFILENAME", substitute.photoFilename);
    substitute.lastActivity = substitute.getIntent().getExtras() == null ? substitute.lastActivity : substitute.getIntent().getExtras().getString("ACTIVITY_KEY", substitute.lastActivity);
  }
}
