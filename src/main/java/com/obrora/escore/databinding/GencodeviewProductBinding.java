/*
 * Binds the gencodeview_product layout, a LinearLayout root with an EditText for content and a
 * TextView for a checksum. inflate creates the tree without attaching it, optionally adds it to
 * the parent, then calls bind. bind resolves both views by id in that order and throws a
 * NullPointerException naming the first id not found.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;

public final class GencodeviewProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvChecksum;

  private GencodeviewProductBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull TextView tvChecksum) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvChecksum = tvChecksum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GencodeviewProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GencodeviewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gencodeview_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GencodeviewProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_content;
      // The cast assumes the view under et_content is an EditText; a view of another type with
      // this id would raise ClassCastException rather than the missing-view error.
      EditText etContent = (EditText) rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_checksum;
      TextView tvChecksum = (TextView) rootView.findViewById(id);
      if (tvChecksum == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so bind only accepts a view whose top level is
      // that type.
      return new GencodeviewProductBinding((LinearLayout) rootView, etContent, tvChecksum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
