/*
 * Binds a dialog layout holding four CheckBoxes, four RadioButtons, a Switch and two LinearLayouts
 * under a LinearLayout root. Each inflate overload builds the tree and passes it to bind. bind
 * resolves all eleven IDs before the private constructor runs, so no field of a returned holder is
 * null. The fields are final and public, so callers read and wire the widgets directly, and the
 * holder keeps no other state.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;

public final class DialogDocviewmodeselectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbDocpicview;

  @NonNull
  public final CheckBox cbOcrview;

  @NonNull
  public final CheckBox cbPicview;

  @NonNull
  public final CheckBox cbRemarkview;

  @NonNull
  public final LinearLayout llSelectmode;

  @NonNull
  public final LinearLayout llSwitchmode;

  @NonNull
  public final RadioButton rbDocpicview;

  @NonNull
  public final RadioButton rbOcrview;

  @NonNull
  public final RadioButton rbPicview;

  @NonNull
  public final RadioButton rbRemarkview;

  @NonNull
  public final Switch shMode;

  /**
   * Takes the root plus eleven views in the same order bind looks them up. Argument order must
   * match the parameter list, because several parameters share a type and a swap would compile
   * silently.
   */
  private DialogDocviewmodeselectBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbDocpicview, @NonNull CheckBox cbOcrview, @NonNull CheckBox cbPicview,
      @NonNull CheckBox cbRemarkview, @NonNull LinearLayout llSelectmode,
      @NonNull LinearLayout llSwitchmode, @NonNull RadioButton rbDocpicview,
      @NonNull RadioButton rbOcrview, @NonNull RadioButton rbPicview,
      @NonNull RadioButton rbRemarkview, @NonNull Switch shMode) {
    this.rootView = rootView;
    this.cbDocpicview = cbDocpicview;
    this.cbOcrview = cbOcrview;
    this.cbPicview = cbPicview;
    this.cbRemarkview = cbRemarkview;
    this.llSelectmode = llSelectmode;
    this.llSwitchmode = llSwitchmode;
    this.rbDocpicview = rbDocpicview;
    this.rbOcrview = rbOcrview;
    this.rbPicview = rbPicview;
    this.rbRemarkview = rbRemarkview;
    this.shMode = shMode;
  }

  /**
   * Returns the root given at construction, typed as LinearLayout rather than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument overload with a null parent and attachToParent false.
   */
  @NonNull
  public static DialogDocviewmodeselectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDocviewmodeselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater makes it return the layout's own root rather than the parent,
    // which is the view bind needs. The flag is then honored by addView, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_docviewmodeselect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDocviewmodeselectBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in ID name order. The order only decides which missing ID is named when several
    // are absent.
    missingId: {
      id = R.id.cb_docpicview;
      CheckBox cbDocpicview = rootView.findViewById(id);
      if (cbDocpicview == null) {
        break missingId;
      }

      id = R.id.cb_ocrview;
      CheckBox cbOcrview = rootView.findViewById(id);
      if (cbOcrview == null) {
        break missingId;
      }

      id = R.id.cb_picview;
      CheckBox cbPicview = rootView.findViewById(id);
      if (cbPicview == null) {
        break missingId;
      }

      id = R.id.cb_remarkview;
      CheckBox cbRemarkview = rootView.findViewById(id);
      if (cbRemarkview == null) {
        break missingId;
      }

      id = R.id.ll_selectmode;
      LinearLayout llSelectmode = rootView.findViewById(id);
      if (llSelectmode == null) {
        break missingId;
      }

      id = R.id.ll_switchmode;
      LinearLayout llSwitchmode = rootView.findViewById(id);
      if (llSwitchmode == null) {
        break missingId;
      }

      id = R.id.rb_docpicview;
      RadioButton rbDocpicview = rootView.findViewById(id);
      if (rbDocpicview == null) {
        break missingId;
      }

      id = R.id.rb_ocrview;
      RadioButton rbOcrview = rootView.findViewById(id);
      if (rbOcrview == null) {
        break missingId;
      }

      id = R.id.rb_picview;
      RadioButton rbPicview = rootView.findViewById(id);
      if (rbPicview == null) {
        break missingId;
      }

      id = R.id.rb_remarkview;
      RadioButton rbRemarkview = rootView.findViewById(id);
      if (rbRemarkview == null) {
        break missingId;
      }

      id = R.id.sh_mode;
      // Switch here is the platform widget, so the view with this ID must be that class or a
      // subclass, or the assignment throws ClassCastException.
      Switch shMode = rootView.findViewById(id);
      if (shMode == null) {
        break missingId;
      }

      return new DialogDocviewmodeselectBinding((LinearLayout) rootView, cbDocpicview, cbOcrview,
          cbPicview, cbRemarkview, llSelectmode, llSwitchmode, rbDocpicview, rbOcrview, rbPicview,
          rbRemarkview, shMode);
    }
    // For instance, with every CheckBox and LinearLayout present but rb_ocrview missing, id holds
    // R.id.rb_ocrview and the message names it. rb_picview and the lookups after it are not
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
