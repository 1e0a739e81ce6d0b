package com.obrora.escore.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrora.escore.R;
import com.obrora.escore.widget.DocPicEditView;

/**
 * Butter Knife binding: looks up the edit view, the result preview and the toolbars of the
 * credential picture editor and routes the two rotate buttons to onViewClicked.
 */
public class CredPhotoEditActivity_ViewBinding implements Unbinder {
  private CredPhotoEditActivity target;

  private View viewRotate;

  private View viewRotateLeft;

  public CredPhotoEditActivity_ViewBinding(CredPhotoEditActivity target) {
    // Binds against the whole decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CredPhotoEditActivity_ViewBinding(final CredPhotoEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if an id is missing from activity_cred_img_edit, naming the field.
    target.dpevEditphoto = Utils.findRequiredViewAsType(source, R.id.dpev_editphoto, "field 'dpevEditphoto'", DocPicEditView.class);
    target.cbAutocheck = Utils.findRequiredViewAsType(source, R.id.cb_autocheck, "field 'cbAutocheck'", CheckBox.class);
    target.flAutoCheck = Utils.findRequiredViewAsType(source, R.id.fl_autocheck, "field 'flAutoCheck'", FrameLayout.class);
    target.tvEnhanceFilter = Utils.findRequiredViewAsType(source, R.id.tv_enhancefilter, "field 'tvEnhanceFilter'", TextView.class);
    target.flEnhenceFilter = Utils.findRequiredViewAsType(source, R.id.fl_enhenceFilter, "field 'flEnhenceFilter'", FrameLayout.class);
    target.flOk = Utils.findRequiredViewAsType(source, R.id.fl_ok, "field 'flOk'", FrameLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    target.ivDetectResult = Utils.findRequiredViewAsType(source, R.id.iv_detect_result, "field 'ivDetectResult'", ImageView.class);
    target.llViewContainer = Utils.findRequiredView(source, R.id.ll_viewcontainer, "field 'llViewContainer'");
    target.rcvImgenhanlist = Utils.findRequiredViewAsType(source, R.id.rcv_imgenhanlist, "field 'rcvImgenhanlist'", RecyclerView.class);
    // The rotate buttons have no field; they are kept only so unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.tv_rotate, "method 'onViewClicked'");
    viewRotate = view;
    // Debouncing listeners drop a second tap posted before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rotateleft, "method 'onViewClicked'");
    viewRotateLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CredPhotoEditActivity target = this.target;
    // Calling unbind twice throws; the target is cleared first so that a second call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dpevEditphoto = null;
    target.cbAutocheck = null;
    target.flAutoCheck = null;
    target.tvEnhanceFilter = null;
    target.flEnhenceFilter = null;
    target.flOk = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvOk = null;
    target.ivDetectResult = null;
    target.llViewContainer = null;
    target.rcvImgenhanlist = null;

    // Detaching the listeners drops their references to the activity.
    viewRotate.setOnClickListener(null);
    viewRotate = null;
    viewRotateLeft.setOnClickListener(null);
    viewRotateLeft = null;
  }
}
