/*
 * Fills the activity's eLayoutType field from the launching intent's serializable extra stored
 * under APP_PDA_LAYOUTTYPE_KEY, after first fetching ARouter's SerializationService.
 */
package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obrora.escore.model.puzzle.PuzzleLayoutMgr;

public class PuzzleDocActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PuzzleDocActivity substitute = (PuzzleDocActivity)target;
    // A missing extra leaves eLayoutType null, and an extra of another serializable type makes
    // this cast throw ClassCastException.
    substitute.eLayoutType = (PuzzleLayoutMgr.ELayoutType) substitute.getIntent().getSerializableExtra("APP_PDA_LAYOUTTYPE_KEY");
  }
}
