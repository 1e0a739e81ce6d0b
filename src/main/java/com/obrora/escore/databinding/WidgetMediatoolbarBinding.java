/*
 * Binds the media toolbar layout. It inflates the layout, looks up its seek bar, pause and
 * fullscreen buttons and the current and total time labels, and keeps them in final fields so
 * callers reach the views without their own lookups. Both inflate overloads end in bind, which
 * checks every required view and fails fast with the resource name of the first one that is
 * absent. The root LinearLayout is held twice: as the private root returned by getRoot and as the
 * public llRoot field.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;

public final class WidgetMediatoolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFullscreen;

  @NonNull
  public final ImageButton btnPause;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvCurTime;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * Private, so instances come only from bind, which has already checked that none of these views
   * is null.
   */
  private WidgetMediatoolbarBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnFullscreen, @NonNull ImageButton btnPause, @NonNull LinearLayout llRoot,
      @NonNull SeekBar seekBar, @NonNull TextView tvCurTime, @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.btnFullscreen = btnFullscreen;
    this.btnPause = btnPause;
    this.llRoot = llRoot;
    this.seekBar = seekBar;
    this.tvCurTime = tvCurTime;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMediatoolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMediatoolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand afterwards, so parent still
    // supplies layout params during inflation; when attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.widget_mediatoolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMediatoolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its resource id in id before searching, so a break out of this labeled
    // block leaves id naming the first view not found; the checks run in field order and stop at
    // the first miss.
    missingId: {
      id = R.id.btn_fullscreen;
      Button btnFullscreen = rootView.findViewById(id);
      if (btnFullscreen == null) {
        break missingId;
      }

      id = R.id.btnPause;
      ImageButton btnPause = rootView.findViewById(id);
      if (btnPause == null) {
        break missingId;
      }

      // The root itself serves as llRoot and is cast without a lookup; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.seekBar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_curTime;
      TextView tvCurTime = rootView.findViewById(id);
      if (tvCurTime == null) {
        break missingId;
      }

      id = R.id.tv_totalTime;
      TextView tvTotalTime = rootView.findViewById(id);
      if (tvTotalTime == null) {
        break missingId;
      }

      return new WidgetMediatoolbarBinding((LinearLayout) rootView, btnFullscreen, btnPause,
          llRoot, seekBar, tvCurTime, tvTotalTime);
    }
    // Reached only by a break: turns the missing id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
