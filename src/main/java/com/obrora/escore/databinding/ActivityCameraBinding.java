/*
 * Binding for the camera screen, whose root is a ConstraintLayout: inflate loads activity_camera,
 * and bind pulls out the camera view, an inner ConstraintLayout, two FrameLayouts, a
 * StringScrollPicker and a CameraViewPager. If any of these six required views is missing, bind
 * throws instead of returning.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.torsavik.magiccameralib.widget.CameraView;

import com.obrora.escore.R;
import com.obrora.escore.widget.CameraViewPager;
import com.obrora.escore.widget.StringScrollPicker;

public final class ActivityCameraBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CameraView camera;

  @NonNull
  public final ConstraintLayout clCamera;

  @NonNull
  public final FrameLayout flSetting;

  @NonNull
  public final FrameLayout flToolbar;

  @NonNull
  public final StringScrollPicker sspTest;

  @NonNull
  public final CameraViewPager vpFun;

  private ActivityCameraBinding(@NonNull ConstraintLayout rootView, @NonNull CameraView camera,
      @NonNull ConstraintLayout clCamera, @NonNull FrameLayout flSetting,
      @NonNull FrameLayout flToolbar, @NonNull StringScrollPicker sspTest,
      @NonNull CameraViewPager vpFun) {
    this.rootView = rootView;
    this.camera = camera;
    this.clCamera = clCamera;
    this.flSetting = flSetting;
    this.flToolbar = flToolbar;
    this.sspTest = sspTest;
    this.vpFun = vpFun;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached in every case so that bind gets the layout's own root; a given parent is
    // only used for layout params here, and attaching comes next.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for the not-found case; after a break, id always holds
    // the id of the lookup that broke out.
    missingId: {
      id = R.id.camera;
      CameraView camera = (CameraView) rootView.findViewById(id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.cl_camera;
      ConstraintLayout clCamera = (ConstraintLayout) rootView.findViewById(id);
      if (clCamera == null) {
        break missingId;
      }

      id = R.id.fl_setting;
      FrameLayout flSetting = (FrameLayout) rootView.findViewById(id);
      if (flSetting == null) {
        break missingId;
      }

      id = R.id.fl_toolbar;
      FrameLayout flToolbar = (FrameLayout) rootView.findViewById(id);
      if (flToolbar == null) {
        break missingId;
      }

      id = R.id.ssp_test;
      StringScrollPicker sspTest = (StringScrollPicker) rootView.findViewById(id);
      if (sspTest == null) {
        break missingId;
      }

      id = R.id.vp_fun;
      CameraViewPager vpFun = (CameraViewPager) rootView.findViewById(id);
      if (vpFun == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when bind is handed a view that is not a
      // ConstraintLayout.
      return new ActivityCameraBinding((ConstraintLayout) rootView, camera, clCamera, flSetting,
          flToolbar, sspTest, vpFun);
    }
    // The message uses the full resource name, so a missing vp_fun reads as the prefix followed by
    // a name ending in "id/vp_fun".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
