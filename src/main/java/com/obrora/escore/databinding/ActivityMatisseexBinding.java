/*
 * Gives typed access to the views of the activity_matisseex layout, among them a Toolbar, a
 * RecyclerView, a CheckRadioView from the Matisse library, and several text and frame views.
 * inflate builds the tree and passes it to bind. bind runs fifteen id lookups in a fixed order and
 * builds the binding only if every one succeeds; otherwise it throws a NullPointerException naming
 * the first missing id. The root view fills both the private rootView and the public root field,
 * so the layout's outermost element must be a LinearLayout.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;
import com.zhihu.matisse.internal.ui.widget.CheckRadioView;

public final class ActivityMatisseexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bottomToolbar;

  @NonNull
  public final TextView buttonApply;

  @NonNull
  public final TextView buttonPreview;

  @NonNull
  public final FrameLayout container;

  /**
   * A plain CheckBox, unlike original, which is a CheckRadioView. Each XML element must match its
   * field's type, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CheckBox crvAutocut;

  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final TextView emptyViewContent;

  @NonNull
  public final RelativeLayout flPreprocess;

  /**
   * CheckRadioView is imported from the Matisse library's internal widget package, so the original
   * element in the layout must use that class.
   */
  @NonNull
  public final CheckRadioView original;

  @NonNull
  public final LinearLayout originalLayout;

  /**
   * Publicly exposes the root LinearLayout; it is the same view that getRoot returns.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rvListfromsys;

  @NonNull
  public final TextView selectedAlbum;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSelectfilter;

  @NonNull
  public final TextView tvUsesysimport;

  private ActivityMatisseexBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bottomToolbar, @NonNull TextView buttonApply,
      @NonNull TextView buttonPreview, @NonNull FrameLayout container, @NonNull CheckBox crvAutocut,
      @NonNull FrameLayout emptyView, @NonNull TextView emptyViewContent,
      @NonNull RelativeLayout flPreprocess, @NonNull CheckRadioView original,
      @NonNull LinearLayout originalLayout, @NonNull LinearLayout root,
      @NonNull RecyclerView rvListfromsys, @NonNull TextView selectedAlbum, @NonNull Toolbar toolbar,
      @NonNull TextView tvSelectfilter, @NonNull TextView tvUsesysimport) {
    this.rootView = rootView;
    this.bottomToolbar = bottomToolbar;
    this.buttonApply = buttonApply;
    this.buttonPreview = buttonPreview;
    this.container = container;
    this.crvAutocut = crvAutocut;
    this.emptyView = emptyView;
    this.emptyViewContent = emptyViewContent;
    this.flPreprocess = flPreprocess;
    this.original = original;
    this.originalLayout = originalLayout;
    this.root = root;
    this.rvListfromsys = rvListfromsys;
    this.selectedAlbum = selectedAlbum;
    this.toolbar = toolbar;
    this.tvSelectfilter = tvSelectfilter;
    this.tvUsesysimport = tvUsesysimport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatisseexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatisseexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root rather than
    // parent. Attaching is done below with addView.
    View root = inflater.inflate(R.layout.activity_matisseex, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatisseexBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before searching, so a break leaves id naming the view that failed.
    // Example: with every view present except toolbar, twelve lookups pass, id equals R.id.toolbar
    // at the break, and the message carries its resource name.
    missingId: {
      id = R.id.bottom_toolbar;
      FrameLayout bottomToolbar = rootView.findViewById(id);
      if (bottomToolbar == null) {
        break missingId;
      }

      id = R.id.button_apply;
      TextView buttonApply = rootView.findViewById(id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.button_preview;
      TextView buttonPreview = rootView.findViewById(id);
      if (buttonPreview == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.crv_autocut;
      CheckBox crvAutocut = rootView.findViewById(id);
      if (crvAutocut == null) {
        break missingId;
      }

      id = R.id.empty_view;
      FrameLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.empty_view_content;
      TextView emptyViewContent = rootView.findViewById(id);
      if (emptyViewContent == null) {
        break missingId;
      }

      id = R.id.fl_preprocess;
      RelativeLayout flPreprocess = rootView.findViewById(id);
      if (flPreprocess == null) {
        break missingId;
      }

      id = R.id.original;
      // findViewById casts to the declared type, so an original element of another class throws
      // ClassCastException here rather than taking the missing-id path.
      CheckRadioView original = rootView.findViewById(id);
      if (original == null) {
        break missingId;
      }

      id = R.id.originalLayout;
      LinearLayout originalLayout = rootView.findViewById(id);
      if (originalLayout == null) {
        break missingId;
      }

      // The root gets no id lookup; it is the passed-in view cast to LinearLayout. Any other root
      // type throws ClassCastException at this line, before the remaining lookups run.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.rv_listfromsys;
      RecyclerView rvListfromsys = rootView.findViewById(id);
      if (rvListfromsys == null) {
        break missingId;
      }

      id = R.id.selected_album;
      TextView selectedAlbum = rootView.findViewById(id);
      if (selectedAlbum == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_selectfilter;
      TextView tvSelectfilter = rootView.findViewById(id);
      if (tvSelectfilter == null) {
        break missingId;
      }

      id = R.id.tv_usesysimport;
      TextView tvUsesysimport = rootView.findViewById(id);
      if (tvUsesysimport == null) {
        break missingId;
      }

      // rootView is cast again for the private field, so rootView and root hold the same object.
      return new ActivityMatisseexBinding((LinearLayout) rootView, bottomToolbar, buttonApply,
          buttonPreview, container, crvAutocut, emptyView, emptyViewContent, flPreprocess, original,
          originalLayout, root, rvListfromsys, selectedAlbum, toolbar, tvSelectfilter,
          tvUsesysimport);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
