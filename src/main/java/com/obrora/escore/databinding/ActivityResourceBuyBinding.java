/*
 * Gives typed, non-null access to the views of the activity_resource_buy layout, whose root must
 * be a LinearLayout. Both inflate methods end in bind, which also accepts a tree inflated
 * elsewhere. bind looks up fifteen child views by id in a fixed order and passes them, with the
 * root, to the private constructor. After that the object only holds references into the view
 * tree, so reading a field does no further lookup. A missing child stops construction with an
 * exception naming the first id that was not found.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;

public final class ActivityResourceBuyBinding implements ViewBinding {
  /**
   * Exposed only through getRoot as a LinearLayout; bind casts the root to that type, so a layout
   * with a different root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn099;

  @NonNull
  public final Button btn2388;

  @NonNull
  public final Button btn3666;

  @NonNull
  public final Button btn466;

  @NonNull
  public final Button btn6666;

  @NonNull
  public final Button btn866;

  @NonNull
  public final RelativeLayout flRequery;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final LinearLayout llRefresh;

  @NonNull
  public final RadioButton rbWchatpay;

  @NonNull
  public final RecyclerView rvGoodlist;

  @NonNull
  public final ScrollView svGoodinfo;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvLogin;

  /**
   * Private, so instances come only from bind, which has already rejected every null view; the
   * constructor itself only stores the references.
   */
  private ActivityResourceBuyBinding(@NonNull LinearLayout rootView, @NonNull Button btn099,
      @NonNull Button btn2388, @NonNull Button btn3666, @NonNull Button btn466,
      @NonNull Button btn6666, @NonNull Button btn866, @NonNull RelativeLayout flRequery,
      @NonNull ImageView ivBack, @NonNull RelativeLayout llHeader, @NonNull LinearLayout llRefresh,
      @NonNull RadioButton rbWchatpay, @NonNull RecyclerView rvGoodlist,
      @NonNull ScrollView svGoodinfo, @NonNull TextView tvBuy, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.btn099 = btn099;
    this.btn2388 = btn2388;
    this.btn3666 = btn3666;
    this.btn466 = btn466;
    this.btn6666 = btn6666;
    this.btn866 = btn866;
    this.flRequery = flRequery;
    this.ivBack = ivBack;
    this.llHeader = llHeader;
    this.llRefresh = llRefresh;
    this.rbWchatpay = rbWchatpay;
    this.rvGoodlist = rvGoodlist;
    this.svGoodinfo = svGoodinfo;
    this.tvBuy = tvBuy;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResourceBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated detached and then added by hand, so the returned root is the
   * layout's own root and not the parent; parent is still passed so the inflater can create layout
   * parameters for it. A true attachToParent needs a non-null parent, because addView is called on
   * it.
   */
  @NonNull
  public static ActivityResourceBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_resource_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResourceBuyBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the view
    // that was missing.
    int id;
    // Each lookup leaves this block on the first null, and later ids are never searched; if both
    // iv_back and tv_buy were absent, the message would name iv_back, because it is checked first.
    missingId: {
      id = R.id.btn_0_99;
      // findViewById searches the whole subtree under rootView, so a matching view may be nested
      // at any depth.
      Button btn099 = rootView.findViewById(id);
      if (btn099 == null) {
        break missingId;
      }

      id = R.id.btn_23_88;
      Button btn2388 = rootView.findViewById(id);
      if (btn2388 == null) {
        break missingId;
      }

      id = R.id.btn_36_66;
      Button btn3666 = rootView.findViewById(id);
      if (btn3666 == null) {
        break missingId;
      }

      id = R.id.btn_4_66;
      Button btn466 = rootView.findViewById(id);
      if (btn466 == null) {
        break missingId;
      }

      id = R.id.btn_66_66;
      Button btn6666 = rootView.findViewById(id);
      if (btn6666 == null) {
        break missingId;
      }

      id = R.id.btn_8_66;
      Button btn866 = rootView.findViewById(id);
      if (btn866 == null) {
        break missingId;
      }

      id = R.id.fl_requery;
      RelativeLayout flRequery = rootView.findViewById(id);
      if (flRequery == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_header;
      RelativeLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_refresh;
      LinearLayout llRefresh = rootView.findViewById(id);
      if (llRefresh == null) {
        break missingId;
      }

      id = R.id.rb_wchatpay;
      RadioButton rbWchatpay = rootView.findViewById(id);
      if (rbWchatpay == null) {
        break missingId;
      }

      id = R.id.rv_goodlist;
      RecyclerView rvGoodlist = rootView.findViewById(id);
      if (rvGoodlist == null) {
        break missingId;
      }

      id = R.id.sv_goodinfo;
      ScrollView svGoodinfo = rootView.findViewById(id);
      if (svGoodinfo == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view.
      return new ActivityResourceBuyBinding((LinearLayout) rootView, btn099, btn2388, btn3666,
          btn466, btn6666, btn866, flRequery, ivBack, llHeader, llRefresh, rbWchatpay, rvGoodlist,
          svGoodinfo, tvBuy, tvLogin);
    }
    // Converts the numeric id into its full resource name for the message; getResourceName throws
    // its own exception if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
