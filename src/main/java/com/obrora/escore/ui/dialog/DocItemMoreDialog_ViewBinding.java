/*
 * Connects DocItemMoreDialog to its layout. It looks up the eleven action views in the given root,
 * stores the two label TextViews in the dialog's fields and routes every click to the dialog's
 * single onViewClick, which tells the views apart by id. A reference to each wired view is kept so
 * that unbind can detach every listener and clear the dialog's fields. Binding needs the layout
 * already in place, and unbind may run only once per binding.
 */
package com.obrora.escore.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrora.escore.R;

public class DocItemMoreDialog_ViewBinding implements Unbinder {
  private DocItemMoreDialog target;

  private View viewClose;

  private View viewEmailMyself;

  private View viewCopy;

  private View viewDelete;

  private View viewSaveToAlbum;

  private View viewAddFavorite;

  private View viewShare;

  private View viewThumbDisplayMode;

  private View viewRename;

  private View viewMove;

  private View viewRefreshModifyTime;

  public DocItemMoreDialog_ViewBinding(DocItemMoreDialog target) {
    // Uses the window's decor view as the search root, so the dialog's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public DocItemMoreDialog_ViewBinding(final DocItemMoreDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the layout, and this description names the
    // field and method that needed the view.
    view = Utils.findRequiredView(source, R.id.tv_addfavorite, "field 'tvAddFavorite' and method 'onViewClick'");
    // castView fails if the found view is not a TextView; otherwise it fills the dialog's
    // package-private field.
    target.tvAddFavorite = Utils.castView(view, R.id.tv_addfavorite, "field 'tvAddFavorite'", TextView.class);
    viewAddFavorite = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a rapid double
    // tap does not run an action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_thumbdisplaymode, "field 'tvThumbDisplayMode' and method 'onViewClick'");
    target.tvThumbDisplayMode = Utils.castView(view, R.id.tv_thumbdisplaymode, "field 'tvThumbDisplayMode'", TextView.class);
    viewThumbDisplayMode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The remaining nine views have no field in the dialog; they are only looked up, remembered
    // for unbind and wired to onViewClick.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClick'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_savetoablum, "method 'onViewClick'");
    viewSaveToAlbum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_emailmyself, "method 'onViewClick'");
    viewEmailMyself = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_move, "method 'onViewClick'");
    viewMove = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClick'");
    viewCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rename, "method 'onViewClick'");
    viewRename = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onViewClick'");
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refreshmodifytime, "method 'onViewClick'");
    viewRefreshModifyTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    DocItemMoreDialog target = this.target;
    // A second unbind throws, because target is set to null just below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the dialog's references to the two label views.
    target.tvAddFavorite = null;
    target.tvThumbDisplayMode = null;

    // Each click listener is removed before its reference is dropped, so the views no longer call
    // back into the dialog.
    viewAddFavorite.setOnClickListener(null);
    viewAddFavorite = null;
    viewThumbDisplayMode.setOnClickListener(null);
    viewThumbDisplayMode = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewSaveToAlbum.setOnClickListener(null);
    viewSaveToAlbum = null;
    viewEmailMyself.setOnClickListener(null);
    viewEmailMyself = null;
    viewMove.setOnClickListener(null);
    viewMove = null;
    viewCopy.setOnClickListener(null);
    viewCopy = null;
    viewRename.setOnClickListener(null);
    viewRename = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewRefreshModifyTime.setOnClickListener(null);
    viewRefreshModifyTime = null;
  }
}
