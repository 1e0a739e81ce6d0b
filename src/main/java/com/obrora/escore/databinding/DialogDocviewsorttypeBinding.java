/*
 * Holds six RadioButtons from a dialog layout rooted at a LinearLayout. inflate creates the tree
 * from one layout resource and passes it to bind. bind finds each ID in turn and constructs the
 * holder only when all six resolve. The fields are then final references to those same widgets.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;

public final class DialogDocviewsorttypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton tvCreatetimeasc;

  @NonNull
  public final RadioButton tvCreatimedec;

  @NonNull
  public final RadioButton tvDocnameaz;

  @NonNull
  public final RadioButton tvDocnameza;

  @NonNull
  public final RadioButton tvModifytimeasc;

  @NonNull
  public final RadioButton tvModifytimedesc;

  /**
   * Reachable only from bind, so each argument has already passed a null check. All six parameters
   * share one type, so swapping two would compile without error.
   */
  private DialogDocviewsorttypeBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton tvCreatetimeasc, @NonNull RadioButton tvCreatimedec,
      @NonNull RadioButton tvDocnameaz, @NonNull RadioButton tvDocnameza,
      @NonNull RadioButton tvModifytimeasc, @NonNull RadioButton tvModifytimedesc) {
    this.rootView = rootView;
    this.tvCreatetimeasc = tvCreatetimeasc;
    this.tvCreatimedec = tvCreatimedec;
    this.tvDocnameaz = tvDocnameaz;
    this.tvDocnameza = tvDocnameza;
    this.tvModifytimeasc = tvModifytimeasc;
    this.tvModifytimedesc = tvModifytimedesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is built detached and without container
   * layout params.
   */
  @NonNull
  public static DialogDocviewsorttypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDocviewsorttypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so that it returns the layout's root. Attaching
    // afterwards by addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_docviewsorttype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDocviewsorttypeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each lookup reassigns id before searching, so on a break id still names the ID that returned
    // null.
    missingId: {
      id = R.id.tv_createtimeasc;
      RadioButton tvCreatetimeasc = rootView.findViewById(id);
      if (tvCreatetimeasc == null) {
        break missingId;
      }

      id = R.id.tv_creatimedec;
      RadioButton tvCreatimedec = rootView.findViewById(id);
      if (tvCreatimedec == null) {
        break missingId;
      }

      id = R.id.tv_docnameaz;
      RadioButton tvDocnameaz = rootView.findViewById(id);
      if (tvDocnameaz == null) {
        break missingId;
      }

      id = R.id.tv_docnameza;
      RadioButton tvDocnameza = rootView.findViewById(id);
      if (tvDocnameza == null) {
        break missingId;
      }

      id = R.id.tv_modifytimeasc;
      RadioButton tvModifytimeasc = rootView.findViewById(id);
      if (tvModifytimeasc == null) {
        break missingId;
      }

      id = R.id.tv_modifytimedesc;
      RadioButton tvModifytimedesc = rootView.findViewById(id);
      if (tvModifytimedesc == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new DialogDocviewsorttypeBinding((LinearLayout) rootView, tvCreatetimeasc,
          tvCreatimedec, tvDocnameaz, tvDocnameza, tvModifytimeasc, tvModifytimedesc);
    }
    // Example: a tree lacking tv_docnameza leaves id at R.id.tv_docnameza, and the two modify-time
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
