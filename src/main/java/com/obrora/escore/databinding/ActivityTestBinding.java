/*
 * Gives typed access to nine child views of the activity_test layout under a LinearLayout root.
 * These include two RangeSeekBar views from an external widget library and a StringScrollPicker
 * from the app's widget package. Both inflate methods end in bind, which looks up every view by id
 * in a fixed order and passes them to the private constructor. The first id that cannot be found
 * stops binding with a NullPointerException that names it, so a binding is never built with a
 * partial set of views.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaygoo.widget.RangeSeekBar;
import com.obrora.escore.R;
import com.obrora.escore.widget.StringScrollPicker;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBitmaptest;

  @NonNull
  public final Button btnSharetest;

  @NonNull
  public final Button btnTest;

  @NonNull
  public final ImageView ivTest;

  /**
   * rsbTest and rsbTexttest have the same type, so only their separate ids in bind tell them
   * apart.
   */
  @NonNull
  public final RangeSeekBar rsbTest;

  @NonNull
  public final RangeSeekBar rsbTexttest;

  @NonNull
  public final StringScrollPicker sspTest;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  /**
   * Private; every argument comes from bind, which has already confirmed that it is non-null.
   */
  private ActivityTestBinding(@NonNull LinearLayout rootView, @NonNull Button btnBitmaptest,
      @NonNull Button btnSharetest, @NonNull Button btnTest, @NonNull ImageView ivTest,
      @NonNull RangeSeekBar rsbTest, @NonNull RangeSeekBar rsbTexttest,
      @NonNull StringScrollPicker sspTest, @NonNull TextView tvEnd, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.btnBitmaptest = btnBitmaptest;
    this.btnSharetest = btnSharetest;
    this.btnTest = btnTest;
    this.ivTest = ivTest;
    this.rsbTest = rsbTest;
    this.rsbTexttest = rsbTexttest;
    this.sspTest = sspTest;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent only for layout parameters, and the root is added afterwards if
   * attachToParent is set; that case needs a non-null parent.
   */
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it still identifies the missing view.
    int id;
    // Lookups run in field order and break on the first null; if ssp_test were missing, both
    // RangeSeekBar lookups would already have succeeded, and the message would name ssp_test.
    missingId: {
      id = R.id.btn_bitmaptest;
      Button btnBitmaptest = rootView.findViewById(id);
      if (btnBitmaptest == null) {
        break missingId;
      }

      id = R.id.btn_sharetest;
      Button btnSharetest = rootView.findViewById(id);
      if (btnSharetest == null) {
        break missingId;
      }

      id = R.id.btn_test;
      Button btnTest = rootView.findViewById(id);
      if (btnTest == null) {
        break missingId;
      }

      id = R.id.iv_test;
      ImageView ivTest = rootView.findViewById(id);
      if (ivTest == null) {
        break missingId;
      }

      id = R.id.rsb_test;
      // If the view with this id exists but is not a RangeSeekBar, the generic findViewById result
      // fails here with ClassCastException rather than reporting a missing id.
      RangeSeekBar rsbTest = rootView.findViewById(id);
      if (rsbTest == null) {
        break missingId;
      }

      id = R.id.rsb_texttest;
      RangeSeekBar rsbTexttest = rootView.findViewById(id);
      if (rsbTexttest == null) {
        break missingId;
      }

      id = R.id.ssp_test;
      StringScrollPicker sspTest = rootView.findViewById(id);
      if (sspTest == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      // Reached only after all nine views were found; the root must be a LinearLayout or this cast
      // throws.
      return new ActivityTestBinding((LinearLayout) rootView, btnBitmaptest, btnSharetest, btnTest,
          ivTest, rsbTest, rsbTexttest, sspTest, tvEnd, tvStart);
    }
    // Turns the id into its resource name so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
