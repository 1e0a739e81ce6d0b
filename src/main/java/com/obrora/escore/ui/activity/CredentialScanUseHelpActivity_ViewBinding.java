package com.obrora.escore.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrora.escore.R;

public class CredentialScanUseHelpActivity_ViewBinding implements Unbinder {
  private CredentialScanUseHelpActivity target;

  private View tryUseView;

  public CredentialScanUseHelpActivity_ViewBinding(CredentialScanUseHelpActivity target) {
    // Binds against the whole decor view so any view in the activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public CredentialScanUseHelpActivity_ViewBinding(final CredentialScanUseHelpActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if tv_tryuse is missing; the text names the method bound to it.
    view = Utils.findRequiredView(source, R.id.tv_tryuse, "method 'onViewClick'");
    tryUseView = view;
    // Debounced listener drops rapid repeat taps, avoiding double permission requests and
    // navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CredentialScanUseHelpActivity target = this.target;
    // A second unbind is an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detach the listener so the view no longer holds the activity after unbind.
    tryUseView.setOnClickListener(null);
    tryUseView = null;
  }
}
