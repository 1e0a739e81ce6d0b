package com.obrora.escore.test;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrora.escore.R;
import com.obrora.escore.widget.puzzle.PuzzleView;

/**
 * Links the fields and click handler of PuzzleTestActivity to views in its layout, and releases
 * them on unbind.
 */
public class PuzzleTestActivity_ViewBinding implements Unbinder {
  private PuzzleTestActivity target;

  private View btnVerSwitchView;
  private View btnHorSwitchView;
  private View btnGenView;

  public PuzzleTestActivity_ViewBinding(PuzzleTestActivity target) {
    // Searches the whole window's decor view, so setContentView must have been called first.
    this(target, target.getWindow().getDecorView());
  }

  public PuzzleTestActivity_ViewBinding(final PuzzleTestActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has a different type, naming the field in the
    // message.
    target.pvTest = Utils.findRequiredViewAsType(source, R.id.pv_test, "field 'pvTest'", PuzzleView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_verswitch, "method 'onViewClick'");
    btnVerSwitchView = view;
    // Debouncing drops taps that come too quickly after an earlier one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_horswitch, "method 'onViewClick'");
    btnHorSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_gen, "method 'onViewClick'");
    btnGenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PuzzleTestActivity target = this.target;
    // A second unbind is an error, since the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pvTest = null;
    target.ivImg = null;

    // Detach the listeners so the buttons no longer hold the activity.
    btnVerSwitchView.setOnClickListener(null);
    btnVerSwitchView = null;
    btnHorSwitchView.setOnClickListener(null);
    btnHorSwitchView = null;
    btnGenView.setOnClickListener(null);
    btnGenView = null;
  }
}
