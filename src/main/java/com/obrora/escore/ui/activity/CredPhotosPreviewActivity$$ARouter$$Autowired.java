/*
 * Copies the preview activity's launch values from its Intent when ARouter injects it. The
 * selected item id is read from the SELECTITEMID long extra and the remarks flag from the
 * SHOWREMARKSCONTENT boolean extra.
 */
package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CredPhotosPreviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CredPhotosPreviewActivity substitute = (CredPhotosPreviewActivity)target;
    // The field's current value is passed as the default, so a missing extra leaves -1 or false in
    // place.
    substitute.initSelectedId = substitute.getIntent().getLongExtra("SELECTITEMID", substitute.initSelectedId);
    substitute.showRemarksContent = substitute.getIntent().getBooleanExtra("SHOWREMARKSCONTENT", substitute.showRemarksContent);
  }
}
