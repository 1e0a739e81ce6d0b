/*
 * Wraps the item_resolve_info layout: a LinearLayout root with an icon ImageView and a
 * display-name TextView. The inflate overloads build the view and pass the root to bind. bind
 * looks up both children in order and builds the holder only if both exist.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;

public final class ItemResolveInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewResolverIcon;

  @NonNull
  public final TextView textViewResolveDisplayName;

  private ItemResolveInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewResolverIcon, @NonNull TextView textViewResolveDisplayName) {
    this.rootView = rootView;
    this.imageViewResolverIcon = imageViewResolverIcon;
    this.textViewResolveDisplayName = textViewResolveDisplayName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResolveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResolveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so the returned View is the layout root that bind
    // casts. Attaching, when requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.item_resolve_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResolveInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. If the icon exists but
    // text_view_resolve_display_name does not, id holds that second ID and the message names it.
    missingId: {
      id = R.id.image_view_resolver_icon;
      ImageView imageViewResolverIcon = rootView.findViewById(id);
      if (imageViewResolverIcon == null) {
        break missingId;
      }

      id = R.id.text_view_resolve_display_name;
      TextView textViewResolveDisplayName = rootView.findViewById(id);
      if (textViewResolveDisplayName == null) {
        break missingId;
      }

      return new ItemResolveInfoBinding((LinearLayout) rootView, imageViewResolverIcon,
          textViewResolveDisplayName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
