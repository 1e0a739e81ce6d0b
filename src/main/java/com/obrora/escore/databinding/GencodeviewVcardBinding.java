/*
 * Collects seven EditText references from the gencodeview_vcard layout under a ScrollView root,
 * which getRoot returns typed as ScrollView. inflate produces the tree and calls bind. bind
 * resolves each field in turn and constructs the object only after all seven are found. A layout
 * change that drops or renames any of these ids makes every inflate and bind call throw at
 * runtime.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;

public final class GencodeviewVcardBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etEmailaddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final EditText etOrg;

  @NonNull
  public final EditText etPhonenum;

  @NonNull
  public final EditText etWebsite;

  private GencodeviewVcardBinding(@NonNull ScrollView rootView, @NonNull EditText etAddress,
      @NonNull EditText etEmailaddress, @NonNull EditText etName, @NonNull EditText etNote,
      @NonNull EditText etOrg, @NonNull EditText etPhonenum, @NonNull EditText etWebsite) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etEmailaddress = etEmailaddress;
    this.etName = etName;
    this.etNote = etNote;
    this.etOrg = etOrg;
    this.etPhonenum = etPhonenum;
    this.etWebsite = etWebsite;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GencodeviewVcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GencodeviewVcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only informs layout params here; attachment happens separately so that
    // bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.gencodeview_vcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GencodeviewVcardBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so at the throw it holds the first id that came back
    // null; for example, if et_name and et_org are both gone, et_name is reported because it is
    // checked third and the block exits there.
    int id;
    missingId: {
      id = R.id.et_address;
      EditText etAddress = (EditText) rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_emailaddress;
      EditText etEmailaddress = (EditText) rootView.findViewById(id);
      if (etEmailaddress == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = (EditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_note;
      EditText etNote = (EditText) rootView.findViewById(id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.et_org;
      EditText etOrg = (EditText) rootView.findViewById(id);
      if (etOrg == null) {
        break missingId;
      }

      id = R.id.et_phonenum;
      EditText etPhonenum = (EditText) rootView.findViewById(id);
      if (etPhonenum == null) {
        break missingId;
      }

      id = R.id.et_website;
      EditText etWebsite = (EditText) rootView.findViewById(id);
      if (etWebsite == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted bindings above, this cast requires the top-level view to be
      // a ScrollView.
      return new GencodeviewVcardBinding((ScrollView) rootView, etAddress, etEmailaddress, etName,
          etNote, etOrg, etPhonenum, etWebsite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
