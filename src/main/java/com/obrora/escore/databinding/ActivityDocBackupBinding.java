/*
 * Plain view binding for the document backup screen, with no data-binding variables and no rebind
 * cycle. inflate creates R.layout.activity_doc_backup, optionally adds it to a parent, and passes
 * the result to bind. bind looks up nine required views by id beneath the LinearLayout root. The
 * first id that is not found stops the lookups and becomes a NullPointerException naming that
 * resource, so a layout change that drops or renames one of these ids fails at bind time rather
 * than later.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;

public final class ActivityDocBackupBinding implements ViewBinding {
  /**
   * The inflated layout root, exposed only through getRoot. The other views are descendants of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout llGroup;

  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final RecyclerView rvDocitemlist;

  @NonNull
  public final RecyclerView rvGrouphier;

  @NonNull
  public final TextView tvBackuptips;

  @NonNull
  public final ImageView tvPrefolder;

  @NonNull
  public final TextView tvStartbakcup;

  @NonNull
  public final TextView tvTitle;

  private ActivityDocBackupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout llGroup, @NonNull RelativeLayout llHeader,
      @NonNull RecyclerView rvDocitemlist, @NonNull RecyclerView rvGrouphier,
      @NonNull TextView tvBackuptips, @NonNull ImageView tvPrefolder,
      @NonNull TextView tvStartbakcup, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llGroup = llGroup;
    this.llHeader = llHeader;
    this.rvDocitemlist = rvDocitemlist;
    this.rvGrouphier = rvGrouphier;
    this.tvBackuptips = tvBackuptips;
    this.tvPrefolder = tvPrefolder;
    this.tvStartbakcup = tvStartbakcup;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocBackupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is inflated without parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the parent only supplies layout params. The explicit
    // addView below does the attaching, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_doc_backup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocBackupBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported below.
    int id;
    // Any break jumps past the constructor call to the error path, with id still holding the
    // lookup that failed.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_group;
      RelativeLayout llGroup = rootView.findViewById(id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.ll_header;
      RelativeLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.rv_docitemlist;
      RecyclerView rvDocitemlist = rootView.findViewById(id);
      if (rvDocitemlist == null) {
        break missingId;
      }

      id = R.id.rv_grouphier;
      RecyclerView rvGrouphier = rootView.findViewById(id);
      if (rvGrouphier == null) {
        break missingId;
      }

      id = R.id.tv_backuptips;
      TextView tvBackuptips = rootView.findViewById(id);
      if (tvBackuptips == null) {
        break missingId;
      }

      id = R.id.tv_prefolder;
      ImageView tvPrefolder = rootView.findViewById(id);
      if (tvPrefolder == null) {
        break missingId;
      }

      id = R.id.tv_startbakcup;
      TextView tvStartbakcup = rootView.findViewById(id);
      if (tvStartbakcup == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding any other root type throws ClassCastException
      // even when all nine views exist.
      return new ActivityDocBackupBinding((LinearLayout) rootView, ivBack, llGroup, llHeader,
          rvDocitemlist, rvGrouphier, tvBackuptips, tvPrefolder, tvStartbakcup, tvTitle);
    }
    // getResourceName gives the full resource name, for example one ending in id/tv_title when
    // that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
