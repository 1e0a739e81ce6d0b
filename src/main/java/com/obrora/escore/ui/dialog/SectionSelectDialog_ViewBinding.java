package com.obrora.escore.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrora.escore.R;

/**
 * Butter Knife binding: looks up the title and the two number fields of the dialog and routes
 * cancel and OK to onViewClick.
 */
public class SectionSelectDialog_ViewBinding implements Unbinder {
  private SectionSelectDialog target;

  private View viewCancel;

  private View viewOk;

  public SectionSelectDialog_ViewBinding(SectionSelectDialog target) {
    // Binds against the window's decor view, so the dialog's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SectionSelectDialog_ViewBinding(final SectionSelectDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if an id is missing from dialog_sectionselectinput, naming the field.
    target.etMinNum = Utils.findRequiredViewAsType(source, R.id.et_minnum, "field 'etMinNum'", EditText.class);
    target.etMaxNum = Utils.findRequiredViewAsType(source, R.id.et_maxnum, "field 'etMaxNum'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClick'");
    viewCancel = view;
    // Debouncing listeners drop a second tap posted before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClick'");
    viewOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SectionSelectDialog target = this.target;
    // Calling unbind twice throws; the target is cleared first so that a second call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMinNum = null;
    target.etMaxNum = null;
    target.tvTitle = null;

    // Detaching the listeners drops their references to the dialog.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewOk.setOnClickListener(null);
    viewOk = null;
  }
}
