/*
 * Binds the camera toolbar view nested in ImgSetTakeFragment to its inflated layout. The
 * constructor looks up each required view in source, stores it in the target's field, and sends
 * clicks on four of them to the target's onViewClick through debouncing listeners. unbind undoes
 * this by nulling the fields and detaching the listeners, and it can succeed only once per
 * binding.
 */
package com.obrora.easyscanner.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrora.easyscanner.R;

public class ImgSetTakeFragment$ImgTakeToolbarView_ViewBinding implements Unbinder {
  private ImgSetTakeFragment.ImgTakeToolbarView target;

  /**
   * The view fields below keep the four clickable views so that unbind can detach their listeners.
   * Each is set in the constructor and cleared in unbind.
   */
  private View view2131296777;

  private View view2131297709;

  private View view2131296810;

  private View view2131296394;

  public ImgSetTakeFragment$ImgTakeToolbarView_ViewBinding(
      final ImgSetTakeFragment.ImgTakeToolbarView target, View source) {
    this.target = target;

    View view;
    // tvFlash gets a field but no click listener here. The findRequired calls throw if the id is
    // absent from source.
    target.tvFlash = Utils.findRequiredViewAsType(source, R.id.tv_flash, "field 'tvFlash'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_switch, "field 'ivSwitch' and method 'onViewClick'");
    target.ivSwitch = Utils.castView(view, R.id.iv_switch, "field 'ivSwitch'", TextView.class);
    view2131296810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvPhotoNums = Utils.findRequiredViewAsType(source, R.id.tv_photonums, "field 'tvPhotoNums'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClick'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    view2131297709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_photos, "field 'ivPhotos' and method 'onViewClick'");
    target.ivPhotos = Utils.castView(view, R.id.iv_photos, "field 'ivPhotos'", ImageView.class);
    view2131296777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // btn_takephoto has no field on the target, so this binding holds the only reference to it,
    // for the listener.
    view = Utils.findRequiredView(source, R.id.btn_takephoto, "method 'onViewClick'");
    view2131296394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ImgSetTakeFragment.ImgTakeToolbarView target = this.target;
    // target is nulled just below, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFlash = null;
    target.ivSwitch = null;
    target.tvPhotoNums = null;
    target.tvOk = null;
    target.ivPhotos = null;

    // Clearing each listener drops the anonymous listener that holds target, and that listener can
    // no longer call onViewClick.
    view2131296810.setOnClickListener(null);
    view2131296810 = null;
    view2131297709.setOnClickListener(null);
    view2131297709 = null;
    view2131296777.setOnClickListener(null);
    view2131296777 = null;
    view2131296394.setOnClickListener(null);
    view2131296394 = null;
  }
}
