/*
 * Binds the grouphier_recycle_item layout, whose LinearLayout root holds three TextViews:
 * tvChevron, tvGroupname and tvPlaceholder. The three-argument inflate takes the container so
 * layout params come from it, and attaches only if the caller's flag asks. bind then resolves the
 * three views in order and builds the object only when all exist.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;

public final class GrouphierRecycleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChevron;

  @NonNull
  public final TextView tvGroupname;

  @NonNull
  public final TextView tvPlaceholder;

  private GrouphierRecycleItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvChevron,
      @NonNull TextView tvGroupname, @NonNull TextView tvPlaceholder) {
    this.rootView = rootView;
    this.tvChevron = tvChevron;
    this.tvGroupname = tvGroupname;
    this.tvPlaceholder = tvPlaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrouphierRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrouphierRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done through addView rather than the inflater, so the value returned is always
    // the item root even when attachToParent is true.
    View root = inflater.inflate(R.layout.grouphier_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrouphierRecycleItemBinding bind(@NonNull View rootView) {
    // id tracks the current lookup; with tv_groupname missing, the break leaves it at
    // R.id.tv_groupname and that name appears in the exception.
    int id;
    missingId: {
      id = R.id.tv_chevron;
      TextView tvChevron = (TextView) rootView.findViewById(id);
      if (tvChevron == null) {
        break missingId;
      }

      id = R.id.tv_groupname;
      TextView tvGroupname = (TextView) rootView.findViewById(id);
      if (tvGroupname == null) {
        break missingId;
      }

      id = R.id.tv_placeholder;
      TextView tvPlaceholder = (TextView) rootView.findViewById(id);
      if (tvPlaceholder == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException before
      // construction.
      return new GrouphierRecycleItemBinding((LinearLayout) rootView, tvChevron, tvGroupname,
          tvPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
