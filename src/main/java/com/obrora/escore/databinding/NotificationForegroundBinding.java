/*
 * Wraps the notification_foreground layout: a LinearLayout root holding a Button named tvInfo and
 * an ImageView named tvStreamtype. inflate builds the tree and passes it to bind. bind finds both
 * children in turn and constructs the holder only when both lookups succeed.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;

public final class NotificationForegroundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button tvInfo;

  @NonNull
  public final ImageView tvStreamtype;

  private NotificationForegroundBinding(@NonNull LinearLayout rootView, @NonNull Button tvInfo,
      @NonNull ImageView tvStreamtype) {
    this.rootView = rootView;
    this.tvInfo = tvInfo;
    this.tvStreamtype = tvStreamtype;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationForegroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationForegroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout root. Attachment
    // happens only through the addView below.
    View root = inflater.inflate(R.layout.notification_foreground, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationForegroundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_info;
      Button tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      // This point is reached only after tv_info was found. If tv_streamtype is missing, id now
      // names it, so the message reports tv_streamtype rather than tv_info.
      id = R.id.tv_streamtype;
      ImageView tvStreamtype = rootView.findViewById(id);
      if (tvStreamtype == null) {
        break missingId;
      }

      return new NotificationForegroundBinding((LinearLayout) rootView, tvInfo, tvStreamtype);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
