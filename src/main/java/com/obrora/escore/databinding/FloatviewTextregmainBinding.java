/*
 * Binds the floatview_textregmain layout to typed fields. inflate produces the tree and passes its
 * FrameLayout root to bind. bind looks up six views under the root: two FrameLayouts, two
 * ImageViews, a LinearLayout and a ProgressBar. It builds the binding only when all of them are
 * found, and otherwise throws a NullPointerException naming the first missing id. The result is
 * immutable; callers read the fields directly and place getRoot in a container.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;

public final class FloatviewTextregmainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout flWaitprogress;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LinearLayout llSubroot;

  @NonNull
  public final ProgressBar progressBar;

  private FloatviewTextregmainBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull FrameLayout flWaitprogress,
      @NonNull ImageView ivClose, @NonNull ImageView ivExpand, @NonNull LinearLayout llSubroot,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.container = container;
    this.flWaitprogress = flWaitprogress;
    this.ivClose = ivClose;
    this.ivExpand = ivExpand;
    this.llSubroot = llSubroot;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatviewTextregmainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so the returned view is this layout's root, then attaches it by
   * hand. attachToParent true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static FloatviewTextregmainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.floatview_textregmain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatviewTextregmainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null and report that id. With container and progressBar both
    // absent, the message names container.
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fl_waitprogress;
      FrameLayout flWaitprogress = rootView.findViewById(id);
      if (flWaitprogress == null) {
        break missingId;
      }

      // iv_close is the same app-wide id the app chooser binding uses. Each lookup searches only
      // this root's tree, so the two layouts do not interfere.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.ll_subroot;
      LinearLayout llSubroot = rootView.findViewById(id);
      if (llSubroot == null) {
        break missingId;
      }

      // The progressBar id is also used by the long image binding. As with iv_close, the search is
      // confined to this root.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after every lookup
      // has succeeded.
      return new FloatviewTextregmainBinding((FrameLayout) rootView, container, flWaitprogress,
          ivClose, ivExpand, llSubroot, progressBar);
    }
    // Turns the failing numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
