/*
 * Binds the recycle_item_qrcode_result layout, a RelativeLayout root with a checkbox, a header
 * LinearLayout, seven TextViews and one ImageView. inflate produces the tree and bind resolves all
 * ten children by id, in the same order as the fields, before the private constructor stores them.
 * Each lookup must succeed. The first one that fails stops binding and throws, so a returned
 * binding always holds every view.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrora.escore.R;

public final class RecycleItemQrcodeResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDeletestate;

  @NonNull
  public final TextView tvFormat;

  @NonNull
  public final TextView tvFromtype;

  /**
   * Declared as ImageView despite its prefix; bind looks it up with that type, so the tv_more view
   * in the layout must be an ImageView.
   */
  @NonNull
  public final ImageView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvResulttype;

  @NonNull
  public final TextView tvTime;

  private RecycleItemQrcodeResultBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbCheck, @NonNull LinearLayout llHead, @NonNull TextView tvContent,
      @NonNull TextView tvDeletestate, @NonNull TextView tvFormat, @NonNull TextView tvFromtype,
      @NonNull ImageView tvMore, @NonNull TextView tvName, @NonNull TextView tvResulttype,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.llHead = llHead;
    this.tvContent = tvContent;
    this.tvDeletestate = tvDeletestate;
    this.tvFormat = tvFormat;
    this.tvFromtype = tvFromtype;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvResulttype = tvResulttype;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemQrcodeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemQrcodeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the item root, which bind casts. With
    // attachToParent true, parent has to be non-null or addView throws.
    View root = inflater.inflate(R.layout.recycle_item_qrcode_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemQrcodeResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each typed lookup also casts the view it finds: if the view with this id is not a
      // CheckBox, the assignment throws ClassCastException instead of breaking to the message
      // below.
      id = R.id.cb_check;
      CheckBox cbCheck = rootView.findViewById(id);
      if (cbCheck == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first miss. A layout that lacks both ll_head
      // and tv_time is reported only for ll_head.
      id = R.id.ll_head;
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_deletestate;
      TextView tvDeletestate = rootView.findViewById(id);
      if (tvDeletestate == null) {
        break missingId;
      }

      id = R.id.tv_format;
      TextView tvFormat = rootView.findViewById(id);
      if (tvFormat == null) {
        break missingId;
      }

      id = R.id.tv_fromtype;
      TextView tvFromtype = rootView.findViewById(id);
      if (tvFromtype == null) {
        break missingId;
      }

      id = R.id.tv_more;
      ImageView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_resulttype;
      TextView tvResulttype = rootView.findViewById(id);
      if (tvResulttype == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Runs only after all ten lookups have succeeded. The root must be a RelativeLayout or the
      // cast throws.
      return new RecycleItemQrcodeResultBinding((RelativeLayout) rootView, cbCheck, llHead,
          tvContent, tvDeletestate, tvFormat, tvFromtype, tvMore, tvName, tvResulttype, tvTime);
    }
    // getResourceName turns the numeric id kept in id into its full resource name for the message.
    // It throws Resources.NotFoundException instead if that id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
