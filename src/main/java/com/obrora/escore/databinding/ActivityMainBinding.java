/*
 * Holds typed references to the views of the activity_main layout, so callers reach its six
 * buttons, the debug checkbox and the PhotoView without casts or repeated lookups. inflate builds
 * the view tree from the layout and hands it to bind. bind finds each child by id in a fixed order
 * and constructs the binding only when all eight are present. The first lookup that returns null
 * makes bind throw a NullPointerException naming that id, so a layout that drops a required id
 * fails at bind time.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;
import com.obrora.escore.widget.PhotoView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCamera;

  @NonNull
  public final Button btnGrabtest;

  @NonNull
  public final Button btnNextimg;

  @NonNull
  public final Button btnNextstep;

  @NonNull
  public final Button btnPic;

  @NonNull
  public final Button btnTest;

  @NonNull
  public final CheckBox cbDebug;

  /**
   * PhotoView is a custom widget type, and the iv_test element must be that type or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PhotoView ivTest;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull Button btnCamera,
      @NonNull Button btnGrabtest, @NonNull Button btnNextimg, @NonNull Button btnNextstep,
      @NonNull Button btnPic, @NonNull Button btnTest, @NonNull CheckBox cbDebug,
      @NonNull PhotoView ivTest) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnGrabtest = btnGrabtest;
    this.btnNextimg = btnNextimg;
    this.btnNextstep = btnNextstep;
    this.btnPic = btnPic;
    this.btnTest = btnTest;
    this.cbDebug = cbDebug;
    this.ivTest = ivTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflate returns the layout's own
    // root rather than parent. parent still supplies the root's layout params, and addView below
    // attaches the root when asked.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that failed. Example: if
    // only btn_nextimg is absent, two lookups pass and the message names btn_nextimg.
    missingId: {
      id = R.id.btn_camera;
      Button btnCamera = rootView.findViewById(id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_grabtest;
      Button btnGrabtest = rootView.findViewById(id);
      if (btnGrabtest == null) {
        break missingId;
      }

      id = R.id.btn_nextimg;
      Button btnNextimg = rootView.findViewById(id);
      if (btnNextimg == null) {
        break missingId;
      }

      id = R.id.btn_nextstep;
      Button btnNextstep = rootView.findViewById(id);
      if (btnNextstep == null) {
        break missingId;
      }

      id = R.id.btn_pic;
      Button btnPic = rootView.findViewById(id);
      if (btnPic == null) {
        break missingId;
      }

      id = R.id.btn_test;
      Button btnTest = rootView.findViewById(id);
      if (btnTest == null) {
        break missingId;
      }

      id = R.id.cb_debug;
      CheckBox cbDebug = rootView.findViewById(id);
      if (cbDebug == null) {
        break missingId;
      }

      id = R.id.iv_test;
      PhotoView ivTest = rootView.findViewById(id);
      if (ivTest == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast requires the root view to be a
      // LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, btnCamera, btnGrabtest, btnNextimg,
          btnNextstep, btnPic, btnTest, cbDebug, ivTest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
