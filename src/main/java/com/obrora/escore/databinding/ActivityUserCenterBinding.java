/*
 * Finds and holds the views of the activity_user_center layout by id, using the view binding
 * library's ViewBinding interface with no data variables and no rebinding. inflate builds the view
 * tree and hands it to bind. bind looks up each required view in a fixed order and either returns
 * a binding holding all of them or throws, naming the first id it could not find. The binding
 * keeps no state beyond these final references, and getRoot returns the tree's top LinearLayout
 * for the caller to display.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;

/**
 * Final, with a private constructor, so instances come from bind, directly or through inflate.
 */
public final class ActivityUserCenterBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts the view it is given to LinearLayout before storing it
   * here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvater;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAppupdate;

  @NonNull
  public final LinearLayout llBatchautocut;

  @NonNull
  public final LinearLayout llBuyresource;

  @NonNull
  public final LinearLayout llClearcache;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llFloatballinitpos;

  @NonNull
  public final LinearLayout llGotodetails;

  @NonNull
  public final LinearLayout llGotoscore;

  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final LinearLayout llLanchwithcamera;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final LinearLayout llMailtomyself;

  @NonNull
  public final LinearLayout llMyorderanduseage;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llShowtipafterconfirm;

  @NonNull
  public final LinearLayout llUserpolicy;

  /**
   * The Switch fields are found like the rest; bind neither reads nor changes their checked state.
   */
  @NonNull
  public final Switch shBatchautocut;

  @NonNull
  public final Switch shGotodetails;

  @NonNull
  public final Switch shLanuchcamera;

  @NonNull
  public final Switch shShowtipafterconfirm;

  @NonNull
  public final TextView tvBuyresource;

  @NonNull
  public final TextView tvCachesize;

  @NonNull
  public final TextView tvFiltertypename;

  @NonNull
  public final TextView tvInitposname;

  @NonNull
  public final TextView tvMailaddress;

  @NonNull
  public final TextView tvMyorderanduseage;

  @NonNull
  public final TextView tvRemaintimes;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvVersion;

  /**
   * Does no checking of its own: bind has already rejected any missing view before calling it, so
   * each field here is non-null, as annotated.
   */
  private ActivityUserCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvater,
      @NonNull ImageView ivBack, @NonNull LinearLayout llAppupdate,
      @NonNull LinearLayout llBatchautocut, @NonNull LinearLayout llBuyresource,
      @NonNull LinearLayout llClearcache, @NonNull LinearLayout llFeedback,
      @NonNull LinearLayout llFloatballinitpos, @NonNull LinearLayout llGotodetails,
      @NonNull LinearLayout llGotoscore, @NonNull RelativeLayout llHeader,
      @NonNull LinearLayout llLanchwithcamera, @NonNull LinearLayout llLogout,
      @NonNull LinearLayout llMailtomyself, @NonNull LinearLayout llMyorderanduseage,
      @NonNull LinearLayout llPrivacy, @NonNull LinearLayout llShowtipafterconfirm,
      @NonNull LinearLayout llUserpolicy, @NonNull Switch shBatchautocut,
      @NonNull Switch shGotodetails, @NonNull Switch shLanuchcamera,
      @NonNull Switch shShowtipafterconfirm, @NonNull TextView tvBuyresource,
      @NonNull TextView tvCachesize, @NonNull TextView tvFiltertypename,
      @NonNull TextView tvInitposname, @NonNull TextView tvMailaddress,
      @NonNull TextView tvMyorderanduseage, @NonNull TextView tvRemaintimes,
      @NonNull TextView tvUsername, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivAvater = ivAvater;
    this.ivBack = ivBack;
    this.llAppupdate = llAppupdate;
    this.llBatchautocut = llBatchautocut;
    this.llBuyresource = llBuyresource;
    this.llClearcache = llClearcache;
    this.llFeedback = llFeedback;
    this.llFloatballinitpos = llFloatballinitpos;
    this.llGotodetails = llGotodetails;
    this.llGotoscore = llGotoscore;
    this.llHeader = llHeader;
    this.llLanchwithcamera = llLanchwithcamera;
    this.llLogout = llLogout;
    this.llMailtomyself = llMailtomyself;
    this.llMyorderanduseage = llMyorderanduseage;
    this.llPrivacy = llPrivacy;
    this.llShowtipafterconfirm = llShowtipafterconfirm;
    this.llUserpolicy = llUserpolicy;
    this.shBatchautocut = shBatchautocut;
    this.shGotodetails = shGotodetails;
    this.shLanuchcamera = shLanuchcamera;
    this.shShowtipafterconfirm = shShowtipafterconfirm;
    this.tvBuyresource = tvBuyresource;
    this.tvCachesize = tvCachesize;
    this.tvFiltertypename = tvFiltertypename;
    this.tvInitposname = tvInitposname;
    this.tvMailaddress = tvMailaddress;
    this.tvMyorderanduseage = tvMyorderanduseage;
    this.tvRemaintimes = tvRemaintimes;
    this.tvUsername = tvUsername;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root stored at construction, the same view that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout parameters of the layout's root element are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so this method returns the layout's
    // own root rather than the parent; a non-null parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.activity_user_center, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the returned view as the layout root; attachToParent true with a
      // null parent throws a NullPointerException here.
      parent.addView(root);
    }
    // bind runs on the fresh tree, so a layout that lacks any required id fails here rather than
    // at first use of a field.
    return bind(root);
  }

  /**
   * Accepts any view, but it must be a LinearLayout, and every listed id must be present on it or
   * beneath it.
   */
  @NonNull
  public static ActivityUserCenterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Each lookup sets id before searching, so when the block is left, id names the view that
      // failed.
      id = R.id.iv_avater;
      // findViewById checks rootView and its descendants; a view with this id but another type
      // fails the assignment with a ClassCastException rather than reaching the null check.
      ImageView ivAvater = rootView.findViewById(id);
      if (ivAvater == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_appupdate;
      LinearLayout llAppupdate = rootView.findViewById(id);
      if (llAppupdate == null) {
        break missingId;
      }

      id = R.id.ll_batchautocut;
      LinearLayout llBatchautocut = rootView.findViewById(id);
      if (llBatchautocut == null) {
        break missingId;
      }

      id = R.id.ll_buyresource;
      LinearLayout llBuyresource = rootView.findViewById(id);
      if (llBuyresource == null) {
        break missingId;
      }

      id = R.id.ll_clearcache;
      LinearLayout llClearcache = rootView.findViewById(id);
      if (llClearcache == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = rootView.findViewById(id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_floatballinitpos;
      LinearLayout llFloatballinitpos = rootView.findViewById(id);
      if (llFloatballinitpos == null) {
        break missingId;
      }

      id = R.id.ll_gotodetails;
      LinearLayout llGotodetails = rootView.findViewById(id);
      if (llGotodetails == null) {
        break missingId;
      }

      id = R.id.ll_gotoscore;
      LinearLayout llGotoscore = rootView.findViewById(id);
      if (llGotoscore == null) {
        break missingId;
      }

      // This lookup expects a RelativeLayout, while the lookups around it expect LinearLayout, so
      // the layout must keep that type for this id.
      id = R.id.ll_header;
      RelativeLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_lanchwithcamera;
      LinearLayout llLanchwithcamera = rootView.findViewById(id);
      if (llLanchwithcamera == null) {
        break missingId;
      }

      // Lookups follow the alphabetical order of the id names, and bind reports only the first
      // miss: with both ll_logout and tv_version absent, the message names ll_logout, and
      // tv_version is never searched.
      id = R.id.ll_logout;
      LinearLayout llLogout = rootView.findViewById(id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.ll_mailtomyself;
      LinearLayout llMailtomyself = rootView.findViewById(id);
      if (llMailtomyself == null) {
        break missingId;
      }

      id = R.id.ll_myorderanduseage;
      LinearLayout llMyorderanduseage = rootView.findViewById(id);
      if (llMyorderanduseage == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayout llPrivacy = rootView.findViewById(id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_showtipafterconfirm;
      LinearLayout llShowtipafterconfirm = rootView.findViewById(id);
      if (llShowtipafterconfirm == null) {
        break missingId;
      }

      id = R.id.ll_userpolicy;
      LinearLayout llUserpolicy = rootView.findViewById(id);
      if (llUserpolicy == null) {
        break missingId;
      }

      id = R.id.sh_batchautocut;
      Switch shBatchautocut = rootView.findViewById(id);
      if (shBatchautocut == null) {
        break missingId;
      }

      id = R.id.sh_gotodetails;
      Switch shGotodetails = rootView.findViewById(id);
      if (shGotodetails == null) {
        break missingId;
      }

      id = R.id.sh_lanuchcamera;
      Switch shLanuchcamera = rootView.findViewById(id);
      if (shLanuchcamera == null) {
        break missingId;
      }

      id = R.id.sh_showtipafterconfirm;
      Switch shShowtipafterconfirm = rootView.findViewById(id);
      if (shShowtipafterconfirm == null) {
        break missingId;
      }

      id = R.id.tv_buyresource;
      TextView tvBuyresource = rootView.findViewById(id);
      if (tvBuyresource == null) {
        break missingId;
      }

      id = R.id.tv_cachesize;
      TextView tvCachesize = rootView.findViewById(id);
      if (tvCachesize == null) {
        break missingId;
      }

      id = R.id.tv_filtertypename;
      TextView tvFiltertypename = rootView.findViewById(id);
      if (tvFiltertypename == null) {
        break missingId;
      }

      id = R.id.tv_initposname;
      TextView tvInitposname = rootView.findViewById(id);
      if (tvInitposname == null) {
        break missingId;
      }

      id = R.id.tv_mailaddress;
      TextView tvMailaddress = rootView.findViewById(id);
      if (tvMailaddress == null) {
        break missingId;
      }

      id = R.id.tv_myorderanduseage;
      TextView tvMyorderanduseage = rootView.findViewById(id);
      if (tvMyorderanduseage == null) {
        break missingId;
      }

      id = R.id.tv_remaintimes;
      TextView tvRemaintimes = rootView.findViewById(id);
      if (tvRemaintimes == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached when all 31 lookups have succeeded; the cast of rootView throws a
      // ClassCastException if the given view is not a LinearLayout.
      return new ActivityUserCenterBinding((LinearLayout) rootView, ivAvater, ivBack, llAppupdate,
          llBatchautocut, llBuyresource, llClearcache, llFeedback, llFloatballinitpos,
          llGotodetails, llGotoscore, llHeader, llLanchwithcamera, llLogout, llMailtomyself,
          llMyorderanduseage, llPrivacy, llShowtipafterconfirm, llUserpolicy, shBatchautocut,
          shGotodetails, shLanuchcamera, shShowtipafterconfirm, tvBuyresource, tvCachesize,
          tvFiltertypename, tvInitposname, tvMailaddress, tvMyorderanduseage, tvRemaintimes,
          tvUsername, tvVersion);
    }
    // The name has the form package:type/entry, for example com.obrora.escore:id/iv_avater, which is
    // easier to read than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Ends bind without a binding; the message carries the resource name found just above, so a
    // missing tv_version shows up with id/tv_version in its text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
