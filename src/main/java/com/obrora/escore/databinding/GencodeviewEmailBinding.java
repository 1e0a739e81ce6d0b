/*
 * Holds the three text fields of the gencodeview_email layout, etAddress, etSubject and etContent,
 * under a LinearLayout root. inflate builds the view tree and defers to bind. bind looks up each
 * field by id and builds the object only when all three are found, so a caller holding an instance
 * can use every field without null checks.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;

public final class GencodeviewEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etSubject;

  private GencodeviewEmailBinding(@NonNull LinearLayout rootView, @NonNull EditText etAddress,
      @NonNull EditText etContent, @NonNull EditText etSubject) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etContent = etContent;
    this.etSubject = etSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GencodeviewEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GencodeviewEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gencodeview_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GencodeviewEmailBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the first missing view;
    // lookups run address, content, subject, so with content absent the message names et_content
    // even if subject is missing too.
    int id;
    missingId: {
      id = R.id.et_address;
      EditText etAddress = (EditText) rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = (EditText) rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_subject;
      EditText etSubject = (EditText) rootView.findViewById(id);
      if (etSubject == null) {
        break missingId;
      }

      return new GencodeviewEmailBinding((LinearLayout) rootView, etAddress, etContent, etSubject);
    }
    // Reached only through a break; the resource name in package:type/entry form makes the failure
    // readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
