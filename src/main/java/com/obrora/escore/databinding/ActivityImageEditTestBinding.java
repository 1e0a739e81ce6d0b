/*
 * Exposes every required child of the activity_image_edit_test layout as a typed, final, non-null
 * field, so callers reach them without repeated lookups. The inflate overloads build the tree from
 * that layout, add it to a parent only when asked, and pass the root to bind. bind can also be
 * called directly on a tree that is already inflated. It resolves 34 ids in a fixed sequence and
 * either returns a fully populated instance or throws a NullPointerException naming the first id
 * it could not find. An instance holds view references only and never changes them after
 * construction.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;
import com.obrora.escore.test.MatrixTestView;
import com.obrora.escore.widget.imgedit.ImgEditorView;
import com.obrora.escore.widget.imgedit.crop.CropOverlayView;

/**
 * Holds references only: no listeners are attached and no view state is read or written, so any
 * behaviour must be wired by the code that owns the binding.
 */
public final class ActivityImageEditTestBinding implements ViewBinding {
  /**
   * Root of the bound tree, handed back by getRoot. bind casts the view it receives to
   * FrameLayout, so a layout whose root is another class fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field and every public view field below are assigned once in the constructor. bind calls
   * the constructor only after each lookup returned non-null, so callers may use these fields
   * without null checks.
   */
  @NonNull
  public final Button btn916;

  @NonNull
  public final Button btnAddtext;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnCommonapply;

  @NonNull
  public final Button btnFree;

  @NonNull
  public final Button btnGenerate;

  @NonNull
  public final Button btnOrigin;

  @NonNull
  public final Button btnResetcontext;

  @NonNull
  public final Button btnRotate;

  @NonNull
  public final Button btnScale;

  @NonNull
  public final Button btnSmaller;

  @NonNull
  public final Button btnTest;

  /**
   * The result of findViewById is cast to the field's type on assignment in bind. An element under
   * cov_test of a different class therefore fails with ClassCastException rather than a
   * missing-view error; the same holds for iev_edit and mtv_test.
   */
  @NonNull
  public final CropOverlayView covTest;

  @NonNull
  public final EditText etText;

  @NonNull
  public final FrameLayout flCroptest;

  @NonNull
  public final HorizontalScrollView hsCroptoolbar;

  @NonNull
  public final ImgEditorView ievEdit;

  @NonNull
  public final MatrixTestView mtvTest;

  @NonNull
  public final RadioButton rbArrow;

  @NonNull
  public final RadioButton rbCraft;

  @NonNull
  public final RadioButton rbCrop;

  @NonNull
  public final RadioButton rbGeometry;

  @NonNull
  public final RadioButton rbHanddraw;

  @NonNull
  public final RadioButton rbHollowcircle;

  @NonNull
  public final RadioButton rbHollowoval;

  @NonNull
  public final RadioButton rbHollowrect;

  @NonNull
  public final RadioButton rbHollowsquare;

  @NonNull
  public final RadioButton rbMosaic;

  @NonNull
  public final RadioButton rbPreviewmode;

  @NonNull
  public final RadioButton rbSolidcircle;

  @NonNull
  public final RadioButton rbSolidoval;

  @NonNull
  public final RadioButton rbSolidrect;

  @NonNull
  public final RadioButton rbSolidsquare;

  @NonNull
  public final RadioButton rbText;

  /**
   * Private, so bind is the only way to build an instance, which is what keeps the non-null
   * guarantee on every field.
   */
  private ActivityImageEditTestBinding(@NonNull FrameLayout rootView, @NonNull Button btn916,
      @NonNull Button btnAddtext, @NonNull Button btnApply, @NonNull Button btnCommonapply,
      @NonNull Button btnFree, @NonNull Button btnGenerate, @NonNull Button btnOrigin,
      @NonNull Button btnResetcontext, @NonNull Button btnRotate, @NonNull Button btnScale,
      @NonNull Button btnSmaller, @NonNull Button btnTest, @NonNull CropOverlayView covTest,
      @NonNull EditText etText, @NonNull FrameLayout flCroptest,
      @NonNull HorizontalScrollView hsCroptoolbar, @NonNull ImgEditorView ievEdit,
      @NonNull MatrixTestView mtvTest, @NonNull RadioButton rbArrow, @NonNull RadioButton rbCraft,
      @NonNull RadioButton rbCrop, @NonNull RadioButton rbGeometry, @NonNull RadioButton rbHanddraw,
      @NonNull RadioButton rbHollowcircle, @NonNull RadioButton rbHollowoval,
      @NonNull RadioButton rbHollowrect, @NonNull RadioButton rbHollowsquare,
      @NonNull RadioButton rbMosaic, @NonNull RadioButton rbPreviewmode,
      @NonNull RadioButton rbSolidcircle, @NonNull RadioButton rbSolidoval,
      @NonNull RadioButton rbSolidrect, @NonNull RadioButton rbSolidsquare,
      @NonNull RadioButton rbText) {
    this.rootView = rootView;
    this.btn916 = btn916;
    this.btnAddtext = btnAddtext;
    this.btnApply = btnApply;
    this.btnCommonapply = btnCommonapply;
    this.btnFree = btnFree;
    this.btnGenerate = btnGenerate;
    this.btnOrigin = btnOrigin;
    this.btnResetcontext = btnResetcontext;
    this.btnRotate = btnRotate;
    this.btnScale = btnScale;
    this.btnSmaller = btnSmaller;
    this.btnTest = btnTest;
    this.covTest = covTest;
    this.etText = etText;
    this.flCroptest = flCroptest;
    this.hsCroptoolbar = hsCroptoolbar;
    this.ievEdit = ievEdit;
    this.mtvTest = mtvTest;
    this.rbArrow = rbArrow;
    this.rbCraft = rbCraft;
    this.rbCrop = rbCrop;
    this.rbGeometry = rbGeometry;
    this.rbHanddraw = rbHanddraw;
    this.rbHollowcircle = rbHollowcircle;
    this.rbHollowoval = rbHollowoval;
    this.rbHollowrect = rbHollowrect;
    this.rbHollowsquare = rbHollowsquare;
    this.rbMosaic = rbMosaic;
    this.rbPreviewmode = rbPreviewmode;
    this.rbSolidcircle = rbSolidcircle;
    this.rbSolidoval = rbSolidoval;
    this.rbSolidrect = rbSolidrect;
    this.rbSolidsquare = rbSolidsquare;
    this.rbText = rbText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent. The root is neither attached nor given layout parameters derived from
   * a parent, so the caller must attach it.
   */
  @NonNull
  public static ActivityImageEditTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageEditTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent, when given, only supplies layout parameters for
    // the root; attaching is done separately below, so inflate returns the layout's own root
    // rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_image_edit_test, parent, false);
    // Callers passing true must also pass a parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after attaching, so a missing id still throws even though the tree has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants. The view passed in must contain every
   * required id and must itself be a FrameLayout.
   */
  @NonNull
  public static ActivityImageEditTestBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be named in the exception.
    int id;
    // The labeled block turns every failed lookup into a jump past the constructor call to the
    // exception code below, with id still set to the id that failed. The block can only be left by
    // return or by such a break.
    missingId: {
      // Lookups run in the order written and stop at the first gap. If both btn_addtext and
      // rb_text were absent, only btn_addtext would be reported, since it is checked second and
      // rb_text last.
      id = R.id.btn_9_16;
      Button btn916 = rootView.findViewById(id);
      if (btn916 == null) {
        break missingId;
      }

      id = R.id.btn_addtext;
      Button btnAddtext = rootView.findViewById(id);
      if (btnAddtext == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      Button btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_commonapply;
      Button btnCommonapply = rootView.findViewById(id);
      if (btnCommonapply == null) {
        break missingId;
      }

      id = R.id.btn_free;
      Button btnFree = rootView.findViewById(id);
      if (btnFree == null) {
        break missingId;
      }

      id = R.id.btn_generate;
      Button btnGenerate = rootView.findViewById(id);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.id.btn_origin;
      Button btnOrigin = rootView.findViewById(id);
      if (btnOrigin == null) {
        break missingId;
      }

      id = R.id.btn_resetcontext;
      Button btnResetcontext = rootView.findViewById(id);
      if (btnResetcontext == null) {
        break missingId;
      }

      id = R.id.btn_rotate;
      Button btnRotate = rootView.findViewById(id);
      if (btnRotate == null) {
        break missingId;
      }

      id = R.id.btn_scale;
      Button btnScale = rootView.findViewById(id);
      if (btnScale == null) {
        break missingId;
      }

      id = R.id.btn_smaller;
      Button btnSmaller = rootView.findViewById(id);
      if (btnSmaller == null) {
        break missingId;
      }

      id = R.id.btn_test;
      Button btnTest = rootView.findViewById(id);
      if (btnTest == null) {
        break missingId;
      }

      id = R.id.cov_test;
      CropOverlayView covTest = rootView.findViewById(id);
      if (covTest == null) {
        break missingId;
      }

      id = R.id.et_text;
      EditText etText = rootView.findViewById(id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.fl_croptest;
      FrameLayout flCroptest = rootView.findViewById(id);
      if (flCroptest == null) {
        break missingId;
      }

      id = R.id.hs_croptoolbar;
      HorizontalScrollView hsCroptoolbar = rootView.findViewById(id);
      if (hsCroptoolbar == null) {
        break missingId;
      }

      id = R.id.iev_edit;
      ImgEditorView ievEdit = rootView.findViewById(id);
      if (ievEdit == null) {
        break missingId;
      }

      id = R.id.mtv_test;
      MatrixTestView mtvTest = rootView.findViewById(id);
      if (mtvTest == null) {
        break missingId;
      }

      id = R.id.rb_arrow;
      RadioButton rbArrow = rootView.findViewById(id);
      if (rbArrow == null) {
        break missingId;
      }

      id = R.id.rb_craft;
      RadioButton rbCraft = rootView.findViewById(id);
      if (rbCraft == null) {
        break missingId;
      }

      id = R.id.rb_crop;
      RadioButton rbCrop = rootView.findViewById(id);
      if (rbCrop == null) {
        break missingId;
      }

      id = R.id.rb_geometry;
      RadioButton rbGeometry = rootView.findViewById(id);
      if (rbGeometry == null) {
        break missingId;
      }

      id = R.id.rb_handdraw;
      RadioButton rbHanddraw = rootView.findViewById(id);
      if (rbHanddraw == null) {
        break missingId;
      }

      id = R.id.rb_hollowcircle;
      RadioButton rbHollowcircle = rootView.findViewById(id);
      if (rbHollowcircle == null) {
        break missingId;
      }

      id = R.id.rb_hollowoval;
      RadioButton rbHollowoval = rootView.findViewById(id);
      if (rbHollowoval == null) {
        break missingId;
      }

      id = R.id.rb_hollowrect;
      RadioButton rbHollowrect = rootView.findViewById(id);
      if (rbHollowrect == null) {
        break missingId;
      }

      id = R.id.rb_hollowsquare;
      RadioButton rbHollowsquare = rootView.findViewById(id);
      if (rbHollowsquare == null) {
        break missingId;
      }

      id = R.id.rb_mosaic;
      RadioButton rbMosaic = rootView.findViewById(id);
      if (rbMosaic == null) {
        break missingId;
      }

      id = R.id.rb_previewmode;
      RadioButton rbPreviewmode = rootView.findViewById(id);
      if (rbPreviewmode == null) {
        break missingId;
      }

      id = R.id.rb_solidcircle;
      RadioButton rbSolidcircle = rootView.findViewById(id);
      if (rbSolidcircle == null) {
        break missingId;
      }

      id = R.id.rb_solidoval;
      RadioButton rbSolidoval = rootView.findViewById(id);
      if (rbSolidoval == null) {
        break missingId;
      }

      id = R.id.rb_solidrect;
      RadioButton rbSolidrect = rootView.findViewById(id);
      if (rbSolidrect == null) {
        break missingId;
      }

      id = R.id.rb_solidsquare;
      RadioButton rbSolidsquare = rootView.findViewById(id);
      if (rbSolidsquare == null) {
        break missingId;
      }

      id = R.id.rb_text;
      RadioButton rbText = rootView.findViewById(id);
      if (rbText == null) {
        break missingId;
      }

      // Reached only when all 34 lookups succeeded. The cast of rootView here rejects a root that
      // is not a FrameLayout, after every child was already found.
      return new ActivityImageEditTestBinding((FrameLayout) rootView, btn916, btnAddtext, btnApply,
          btnCommonapply, btnFree, btnGenerate, btnOrigin, btnResetcontext, btnRotate, btnScale,
          btnSmaller, btnTest, covTest, etText, flCroptest, hsCroptoolbar, ievEdit, mtvTest,
          rbArrow, rbCraft, rbCrop, rbGeometry, rbHanddraw, rbHollowcircle, rbHollowoval,
          rbHollowrect, rbHollowsquare, rbMosaic, rbPreviewmode, rbSolidcircle, rbSolidoval,
          rbSolidrect, rbSolidsquare, rbText);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying that name; bind never returns
    // null or a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
