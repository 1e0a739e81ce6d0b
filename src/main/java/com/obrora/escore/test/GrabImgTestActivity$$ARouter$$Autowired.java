/*
 * For ARouter's inject call, fills GrabImgTestActivity.imgFile from the launch intent's
 * imgfile_key extra. If there are no extras or the key is absent, the field keeps its current
 * value.
 */
package com.obrora.escore.test;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GrabImgTestActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GrabImgTestActivity substitute = (GrabImgTestActivity)target;
    substitute.imgFile = substitute.getIntent().getExtras() == null ? substitute.imgFile : substitute.getIntent().getExtras().getString("imgfile_key", substitute.imgFile);
  }
}
