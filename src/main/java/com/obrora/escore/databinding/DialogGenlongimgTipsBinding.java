/*
 * Binds the dialog_genlongimg_tips layout to a LinearLayout root and three TextViews: tvContent,
 * tvIknow and tvShare. inflate builds the tree and then calls bind. bind finds the three children
 * by id in that order and throws on the first missing one, so a returned binding has all three
 * references set.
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

public final class DialogGenlongimgTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIknow;

  @NonNull
  public final TextView tvShare;

  /**
   * Private, so the only way to get an instance is through bind or inflate.
   */
  private DialogGenlongimgTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvIknow, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvIknow = tvIknow;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGenlongimgTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGenlongimgTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the inflater size the root for that container without
    // adding it. The add happens after inflation, only on request.
    View root = inflater.inflate(R.layout.dialog_genlongimg_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGenlongimgTipsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_iknow;
      TextView tvIknow = rootView.findViewById(id);
      if (tvIknow == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; a layout with a different root type fails here with
      // ClassCastException.
      return new DialogGenlongimgTipsBinding((LinearLayout) rootView, tvContent, tvIknow, tvShare);
    }
    // Here id is the first lookup that came back null, for example tv_share if the content and
    // iknow views were found. It is turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
