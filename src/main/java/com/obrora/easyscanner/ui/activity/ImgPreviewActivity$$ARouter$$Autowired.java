/*
 * Injector run by ARouter.getInstance().inject: it copies the IMG_SELECTITEMID intent extra into
 * ImgPreviewActivity.initSelectedId.
 */
package com.obrora.easyscanner.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ImgPreviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ImgPreviewActivity substitute = (ImgPreviewActivity)target;
    // The field's current value is passed as the default, so without the extra initSelectedId
    // keeps -1.
    substitute.initSelectedId = substitute.getIntent().getIntExtra("IMG_SELECTITEMID", substitute.initSelectedId);
  }
}
