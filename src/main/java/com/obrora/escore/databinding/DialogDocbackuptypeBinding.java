/*
 * Holds typed references to the three TextViews of the dialog_docbackuptype layout. Each inflate
 * overload inflates the layout and passes the root to bind; bind looks up tv_backupall,
 * tv_backupallfolder and tv_selectbackup in that order and either returns a binding with all three
 * or throws a NullPointerException naming the first id not found.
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

public final class DialogDocbackuptypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBackupall;

  @NonNull
  public final TextView tvBackupallfolder;

  @NonNull
  public final TextView tvSelectbackup;

  private DialogDocbackuptypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBackupall, @NonNull TextView tvBackupallfolder,
      @NonNull TextView tvSelectbackup) {
    this.rootView = rootView;
    this.tvBackupall = tvBackupall;
    this.tvBackupallfolder = tvBackupallfolder;
    this.tvSelectbackup = tvSelectbackup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDocbackuptypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attach, so the addView branch
    // is skipped and the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDocbackuptypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than parent; bind needs
    // that root to find the TextViews and to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.dialog_docbackuptype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDocbackuptypeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.tv_backupall;
      TextView tvBackupall = rootView.findViewById(id);
      if (tvBackupall == null) {
        break missingId;
      }

      id = R.id.tv_backupallfolder;
      TextView tvBackupallfolder = rootView.findViewById(id);
      if (tvBackupallfolder == null) {
        break missingId;
      }

      id = R.id.tv_selectbackup;
      TextView tvSelectbackup = rootView.findViewById(id);
      if (tvSelectbackup == null) {
        break missingId;
      }

      return new DialogDocbackuptypeBinding((LinearLayout) rootView, tvBackupall,
          tvBackupallfolder, tvSelectbackup);
    }
    // The int id is turned into a readable name only on the failure path, so successful binds do
    // no resource lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
