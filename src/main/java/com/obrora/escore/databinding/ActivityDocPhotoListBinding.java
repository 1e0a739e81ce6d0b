/*
 * Holds typed references to the child views of the activity_doc_photo_list layout and can be built
 * two ways: inflate turns the layout resource into a view tree and hands its root to bind, while
 * bind takes a tree that already exists. bind looks up each required id under that root in a fixed
 * order. It stops at the first id it cannot find and throws a NullPointerException naming it; only
 * when every lookup succeeds does it call the private constructor. Every view field is final and
 * assigned once, so callers read views through the binding but cannot swap them. The root must be
 * a LinearLayout, because bind casts it to that type and getRoot returns it as one.
 */
package com.obrora.escore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.obrora.escore.R;
import com.obrora.escore.widget.DisEnableTextView;
import com.obrora.escore.widget.fastscroll.FastScrollRecyclerView;

public final class ActivityDocPhotoListBinding implements ViewBinding {
  /**
   * The view handed to bind, kept private and exposed only through getRoot; each public field
   * below is a view found at or beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public and final like every child field, so callers use it directly without a lookup but
   * cannot reassign it.
   */
  @NonNull
  public final CheckBox cbAllselect;

  @NonNull
  public final EditText etSearchforgoto;

  /**
   * Typed with the com.getbase.floatingactionbutton class rather than a platform widget; the
   * element under fab_albumimport must be that class or a subclass, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final FloatingActionButton fabAlbumimport;

  @NonNull
  public final FloatingActionButton fabTakephoto;

  @NonNull
  public final FrameLayout flAllocr;

  @NonNull
  public final FrameLayout flBottomtoolbar;

  @NonNull
  public final FrameLayout flItemocr;

  @NonNull
  public final FrameLayout flViewswitch;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClosesearchforgoto;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivFavoriteflag;

  @NonNull
  public final ImageView ivImportalbum;

  @NonNull
  public final ImageView ivItemstopc;

  @NonNull
  public final ImageView ivNextpage;

  @NonNull
  public final ImageView ivPreviouspage;

  @NonNull
  public final ImageView ivRename;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSortback;

  @NonNull
  public final ImageView ivTakephoto;

  @NonNull
  public final ImageView ivTopc;

  @NonNull
  public final LinearLayout llFootbar;

  @NonNull
  public final LinearLayout llFuncontainer;

  /**
   * Declared as RelativeLayout despite sharing the ll prefix with LinearLayout fields; the
   * declared type, not the prefix, must match the layout element, so changing one means changing
   * the other.
   */
  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final LinearLayout llImportalbum;

  @NonNull
  public final LinearLayout llMainfloatbtn;

  @NonNull
  public final LinearLayout llMultitoolbar;

  @NonNull
  public final LinearLayout llNumbersortbottom;

  @NonNull
  public final LinearLayout llSearchforgoto;

  @NonNull
  public final LinearLayout llTakephoto;

  /**
   * Typed as CheckBox, as is rbFastmovetofront, while rbFirstpic and rbSecondpic below share the
   * rb prefix and are RadioButtons; go by these declared types when writing code against them.
   */
  @NonNull
  public final CheckBox rbFastmovetoback;

  @NonNull
  public final CheckBox rbFastmovetofront;

  @NonNull
  public final RadioButton rbFirstpic;

  @NonNull
  public final RadioButton rbSecondpic;

  @NonNull
  public final RelativeLayout rlDragmode;

  @NonNull
  public final RelativeLayout rlMultihead;

  /**
   * Held as the app's own FastScrollRecyclerView type, so callers can use that class's methods
   * without casting.
   */
  @NonNull
  public final FastScrollRecyclerView rvPhotolist;

  /**
   * Uses the app's DisEnableTextView class, as does tvExportlongimg; the other tv fields are plain
   * TextView or, in several cases, ImageView.
   */
  @NonNull
  public final DisEnableTextView tvAllexportlongimg;

  @NonNull
  public final TextView tvAllpuzzle;

  @NonNull
  public final TextView tvBatchprocess;

  @NonNull
  public final TextView tvCancelmultiselect;

  @NonNull
  public final TextView tvConfirmsort;

  /**
   * An ImageView despite the tv prefix, as are tvItemsavetoalbum, tvItemsconvertpdf, tvItemshare,
   * tvMore and tvShared; calling TextView methods on these would not compile.
   */
  @NonNull
  public final ImageView tvConvertpdf;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDocname;

  @NonNull
  public final DisEnableTextView tvExportlongimg;

  @NonNull
  public final TextView tvFirstpic;

  @NonNull
  public final TextView tvGototips;

  @NonNull
  public final TextView tvImportalbum;

  @NonNull
  public final ImageView tvItemsavetoalbum;

  @NonNull
  public final ImageView tvItemsconvertpdf;

  @NonNull
  public final ImageView tvItemshare;

  @NonNull
  public final TextView tvManualsort;

  @NonNull
  public final ImageView tvMore;

  @NonNull
  public final TextView tvMove;

  @NonNull
  public final TextView tvMultidelete;

  @NonNull
  public final TextView tvMultiselect;

  @NonNull
  public final TextView tvNormalmore;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final TextView tvSectionselect;

  @NonNull
  public final TextView tvSelectmore;

  @NonNull
  public final TextView tvSelectnumtip;

  @NonNull
  public final TextView tvSelectpuzzle;

  @NonNull
  public final TextView tvSenondpic;

  @NonNull
  public final ImageView tvShared;

  /**
   * Last field; its constructor parameter and its lookup in bind also come last, keeping the three
   * lists in the same order.
   */
  @NonNull
  public final TextView tvStartmove;

  /**
   * Called only from bind after every lookup has succeeded, so it does no checking of its own.
   * Parameter order must match bind's argument list exactly. Many neighbouring parameters share a
   * type, so swapping two of them would still compile but wire fields to the wrong views.
   */
  private ActivityDocPhotoListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAllselect,
      @NonNull EditText etSearchforgoto, @NonNull FloatingActionButton fabAlbumimport,
      @NonNull FloatingActionButton fabTakephoto, @NonNull FrameLayout flAllocr,
      @NonNull FrameLayout flBottomtoolbar, @NonNull FrameLayout flItemocr,
      @NonNull FrameLayout flViewswitch, @NonNull ImageView ivAdd, @NonNull ImageView ivBack,
      @NonNull ImageView ivClosesearchforgoto, @NonNull ImageView ivFavorite,
      @NonNull ImageView ivFavoriteflag, @NonNull ImageView ivImportalbum,
      @NonNull ImageView ivItemstopc, @NonNull ImageView ivNextpage,
      @NonNull ImageView ivPreviouspage, @NonNull ImageView ivRename, @NonNull ImageView ivSearch,
      @NonNull ImageView ivSortback, @NonNull ImageView ivTakephoto, @NonNull ImageView ivTopc,
      @NonNull LinearLayout llFootbar, @NonNull LinearLayout llFuncontainer,
      @NonNull RelativeLayout llHeader, @NonNull LinearLayout llImportalbum,
      @NonNull LinearLayout llMainfloatbtn, @NonNull LinearLayout llMultitoolbar,
      @NonNull LinearLayout llNumbersortbottom, @NonNull LinearLayout llSearchforgoto,
      @NonNull LinearLayout llTakephoto, @NonNull CheckBox rbFastmovetoback,
      @NonNull CheckBox rbFastmovetofront, @NonNull RadioButton rbFirstpic,
      @NonNull RadioButton rbSecondpic, @NonNull RelativeLayout rlDragmode,
      @NonNull RelativeLayout rlMultihead, @NonNull FastScrollRecyclerView rvPhotolist,
      @NonNull DisEnableTextView tvAllexportlongimg, @NonNull TextView tvAllpuzzle,
      @NonNull TextView tvBatchprocess, @NonNull TextView tvCancelmultiselect,
      @NonNull TextView tvConfirmsort, @NonNull ImageView tvConvertpdf, @NonNull TextView tvCopy,
      @NonNull TextView tvDocname, @NonNull DisEnableTextView tvExportlongimg,
      @NonNull TextView tvFirstpic, @NonNull TextView tvGototips, @NonNull TextView tvImportalbum,
      @NonNull ImageView tvItemsavetoalbum, @NonNull ImageView tvItemsconvertpdf,
      @NonNull ImageView tvItemshare, @NonNull TextView tvManualsort, @NonNull ImageView tvMore,
      @NonNull TextView tvMove, @NonNull TextView tvMultidelete, @NonNull TextView tvMultiselect,
      @NonNull TextView tvNormalmore, @NonNull TextView tvPrint, @NonNull TextView tvSectionselect,
      @NonNull TextView tvSelectmore, @NonNull TextView tvSelectnumtip,
      @NonNull TextView tvSelectpuzzle, @NonNull TextView tvSenondpic, @NonNull ImageView tvShared,
      @NonNull TextView tvStartmove) {
    // Plain reference assignment: the binding keeps the same View objects that live in the tree,
    // so changes made through a field show in the displayed layout.
    this.rootView = rootView;
    this.cbAllselect = cbAllselect;
    this.etSearchforgoto = etSearchforgoto;
    this.fabAlbumimport = fabAlbumimport;
    this.fabTakephoto = fabTakephoto;
    this.flAllocr = flAllocr;
    this.flBottomtoolbar = flBottomtoolbar;
    this.flItemocr = flItemocr;
    this.flViewswitch = flViewswitch;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivClosesearchforgoto = ivClosesearchforgoto;
    this.ivFavorite = ivFavorite;
    this.ivFavoriteflag = ivFavoriteflag;
    this.ivImportalbum = ivImportalbum;
    this.ivItemstopc = ivItemstopc;
    this.ivNextpage = ivNextpage;
    this.ivPreviouspage = ivPreviouspage;
    this.ivRename = ivRename;
    this.ivSearch = ivSearch;
    this.ivSortback = ivSortback;
    this.ivTakephoto = ivTakephoto;
    this.ivTopc = ivTopc;
    this.llFootbar = llFootbar;
    this.llFuncontainer = llFuncontainer;
    this.llHeader = llHeader;
    this.llImportalbum = llImportalbum;
    this.llMainfloatbtn = llMainfloatbtn;
    this.llMultitoolbar = llMultitoolbar;
    this.llNumbersortbottom = llNumbersortbottom;
    this.llSearchforgoto = llSearchforgoto;
    this.llTakephoto = llTakephoto;
    this.rbFastmovetoback = rbFastmovetoback;
    this.rbFastmovetofront = rbFastmovetofront;
    this.rbFirstpic = rbFirstpic;
    this.rbSecondpic = rbSecondpic;
    this.rlDragmode = rlDragmode;
    this.rlMultihead = rlMultihead;
    this.rvPhotolist = rvPhotolist;
    this.tvAllexportlongimg = tvAllexportlongimg;
    this.tvAllpuzzle = tvAllpuzzle;
    this.tvBatchprocess = tvBatchprocess;
    this.tvCancelmultiselect = tvCancelmultiselect;
    this.tvConfirmsort = tvConfirmsort;
    this.tvConvertpdf = tvConvertpdf;
    this.tvCopy = tvCopy;
    this.tvDocname = tvDocname;
    this.tvExportlongimg = tvExportlongimg;
    this.tvFirstpic = tvFirstpic;
    this.tvGototips = tvGototips;
    this.tvImportalbum = tvImportalbum;
    this.tvItemsavetoalbum = tvItemsavetoalbum;
    this.tvItemsconvertpdf = tvItemsconvertpdf;
    this.tvItemshare = tvItemshare;
    this.tvManualsort = tvManualsort;
    this.tvMore = tvMore;
    this.tvMove = tvMove;
    this.tvMultidelete = tvMultidelete;
    this.tvMultiselect = tvMultiselect;
    this.tvNormalmore = tvNormalmore;
    this.tvPrint = tvPrint;
    this.tvSectionselect = tvSectionselect;
    this.tvSelectmore = tvSelectmore;
    this.tvSelectnumtip = tvSelectnumtip;
    this.tvSelectpuzzle = tvSelectpuzzle;
    this.tvSenondpic = tvSenondpic;
    this.tvShared = tvShared;
    this.tvStartmove = tvStartmove;
  }

  /**
   * Returns the stored root typed as LinearLayout, narrowing the View return type declared by
   * ViewBinding, so call sites need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: with a null parent the inflater has no container to build
    // LayoutParams from, so the top element's layout_ attributes are not applied, and false keeps
    // the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than parent; a given parent only supplies LayoutParams. Attaching is done by hand below,
    // which keeps the view passed to bind the layout's LinearLayout in both cases. With true,
    // inflate would return parent and bind would cast the wrong view.
    View root = inflater.inflate(R.layout.activity_doc_photo_list, parent, false);
    // attachToParent true requires a non-null parent; with null, addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if an id is missing the exception is thrown while root is
    // already a child of parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDocPhotoListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the failure message can name the missing view.
    int id;
    // Labeled block: each failed lookup breaks out of it to the throw at the end, while the
    // success path returns from inside. The code after the block therefore runs only when a view
    // is missing.
    missingId: {
      // Lookups run in constructor-parameter order. Reordering them does not affect success, but
      // when several ids are missing it changes which one is reported, since only the first miss
      // is named.
      id = R.id.cb_allselect;
      // The found view is cast to the local's declared type; a view of another class under this id
      // throws ClassCastException here instead of reaching the null check.
      CheckBox cbAllselect = rootView.findViewById(id);
      if (cbAllselect == null) {
        break missingId;
      }

      id = R.id.et_searchforgoto;
      EditText etSearchforgoto = rootView.findViewById(id);
      if (etSearchforgoto == null) {
        break missingId;
      }

      id = R.id.fab_albumimport;
      FloatingActionButton fabAlbumimport = rootView.findViewById(id);
      if (fabAlbumimport == null) {
        break missingId;
      }

      id = R.id.fab_takephoto;
      FloatingActionButton fabTakephoto = rootView.findViewById(id);
      if (fabTakephoto == null) {
        break missingId;
      }

      id = R.id.fl_allocr;
      FrameLayout flAllocr = rootView.findViewById(id);
      if (flAllocr == null) {
        break missingId;
      }

      id = R.id.fl_bottomtoolbar;
      FrameLayout flBottomtoolbar = rootView.findViewById(id);
      if (flBottomtoolbar == null) {
        break missingId;
      }

      id = R.id.fl_itemocr;
      FrameLayout flItemocr = rootView.findViewById(id);
      if (flItemocr == null) {
        break missingId;
      }

      id = R.id.fl_viewswitch;
      FrameLayout flViewswitch = rootView.findViewById(id);
      if (flViewswitch == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_closesearchforgoto;
      ImageView ivClosesearchforgoto = rootView.findViewById(id);
      if (ivClosesearchforgoto == null) {
        break missingId;
      }

      id = R.id.iv_favorite;
      ImageView ivFavorite = rootView.findViewById(id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.iv_favoriteflag;
      ImageView ivFavoriteflag = rootView.findViewById(id);
      if (ivFavoriteflag == null) {
        break missingId;
      }

      id = R.id.iv_importalbum;
      ImageView ivImportalbum = rootView.findViewById(id);
      if (ivImportalbum == null) {
        break missingId;
      }

      id = R.id.iv_itemstopc;
      ImageView ivItemstopc = rootView.findViewById(id);
      if (ivItemstopc == null) {
        break missingId;
      }

      id = R.id.iv_nextpage;
      ImageView ivNextpage = rootView.findViewById(id);
      if (ivNextpage == null) {
        break missingId;
      }

      id = R.id.iv_previouspage;
      ImageView ivPreviouspage = rootView.findViewById(id);
      if (ivPreviouspage == null) {
        break missingId;
      }

      id = R.id.iv_rename;
      ImageView ivRename = rootView.findViewById(id);
      if (ivRename == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_sortback;
      ImageView ivSortback = rootView.findViewById(id);
      if (ivSortback == null) {
        break missingId;
      }

      id = R.id.iv_takephoto;
      ImageView ivTakephoto = rootView.findViewById(id);
      if (ivTakephoto == null) {
        break missingId;
      }

      id = R.id.iv_topc;
      ImageView ivTopc = rootView.findViewById(id);
      if (ivTopc == null) {
        break missingId;
      }

      id = R.id.ll_footbar;
      LinearLayout llFootbar = rootView.findViewById(id);
      if (llFootbar == null) {
        break missingId;
      }

      id = R.id.ll_funcontainer;
      LinearLayout llFuncontainer = rootView.findViewById(id);
      if (llFuncontainer == null) {
        break missingId;
      }

      // ll_header is read into a RelativeLayout, and the field and the constructor parameter use
      // the same type; all three must agree with the layout element.
      id = R.id.ll_header;
      RelativeLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_importalbum;
      LinearLayout llImportalbum = rootView.findViewById(id);
      if (llImportalbum == null) {
        break missingId;
      }

      id = R.id.ll_mainfloatbtn;
      LinearLayout llMainfloatbtn = rootView.findViewById(id);
      if (llMainfloatbtn == null) {
        break missingId;
      }

      id = R.id.ll_multitoolbar;
      LinearLayout llMultitoolbar = rootView.findViewById(id);
      if (llMultitoolbar == null) {
        break missingId;
      }

      id = R.id.ll_numbersortbottom;
      LinearLayout llNumbersortbottom = rootView.findViewById(id);
      if (llNumbersortbottom == null) {
        break missingId;
      }

      id = R.id.ll_searchforgoto;
      LinearLayout llSearchforgoto = rootView.findViewById(id);
      if (llSearchforgoto == null) {
        break missingId;
      }

      id = R.id.ll_takephoto;
      LinearLayout llTakephoto = rootView.findViewById(id);
      if (llTakephoto == null) {
        break missingId;
      }

      id = R.id.rb_fastmovetoback;
      CheckBox rbFastmovetoback = rootView.findViewById(id);
      if (rbFastmovetoback == null) {
        break missingId;
      }

      id = R.id.rb_fastmovetofront;
      CheckBox rbFastmovetofront = rootView.findViewById(id);
      if (rbFastmovetofront == null) {
        break missingId;
      }

      id = R.id.rb_firstpic;
      RadioButton rbFirstpic = rootView.findViewById(id);
      if (rbFirstpic == null) {
        break missingId;
      }

      id = R.id.rb_secondpic;
      RadioButton rbSecondpic = rootView.findViewById(id);
      if (rbSecondpic == null) {
        break missingId;
      }

      id = R.id.rl_dragmode;
      RelativeLayout rlDragmode = rootView.findViewById(id);
      if (rlDragmode == null) {
        break missingId;
      }

      id = R.id.rl_multihead;
      RelativeLayout rlMultihead = rootView.findViewById(id);
      if (rlMultihead == null) {
        break missingId;
      }

      // Same pattern for the custom list class; if the element under rv_photolist is some other
      // class, the cast fails here rather than producing the missing-view error.
      id = R.id.rv_photolist;
      FastScrollRecyclerView rvPhotolist = rootView.findViewById(id);
      if (rvPhotolist == null) {
        break missingId;
      }

      // The app's DisEnableTextView is checked the same way; a plain TextView in the layout under
      // this id fails the cast even though it is non-null.
      id = R.id.tv_allexportlongimg;
      DisEnableTextView tvAllexportlongimg = rootView.findViewById(id);
      if (tvAllexportlongimg == null) {
        break missingId;
      }

      id = R.id.tv_allpuzzle;
      TextView tvAllpuzzle = rootView.findViewById(id);
      if (tvAllpuzzle == null) {
        break missingId;
      }

      id = R.id.tv_batchprocess;
      TextView tvBatchprocess = rootView.findViewById(id);
      if (tvBatchprocess == null) {
        break missingId;
      }

      id = R.id.tv_cancelmultiselect;
      TextView tvCancelmultiselect = rootView.findViewById(id);
      if (tvCancelmultiselect == null) {
        break missingId;
      }

      id = R.id.tv_confirmsort;
      TextView tvConfirmsort = rootView.findViewById(id);
      if (tvConfirmsort == null) {
        break missingId;
      }

      // tv_convertpdf is read into an ImageView, so the layout element must be an ImageView or a
      // subclass of it.
      id = R.id.tv_convertpdf;
      ImageView tvConvertpdf = rootView.findViewById(id);
      if (tvConvertpdf == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_docname;
      TextView tvDocname = rootView.findViewById(id);
      if (tvDocname == null) {
        break missingId;
      }

      id = R.id.tv_exportlongimg;
      DisEnableTextView tvExportlongimg = rootView.findViewById(id);
      if (tvExportlongimg == null) {
        break missingId;
      }

      id = R.id.tv_firstpic;
      TextView tvFirstpic = rootView.findViewById(id);
      if (tvFirstpic == null) {
        break missingId;
      }

      id = R.id.tv_gototips;
      TextView tvGototips = rootView.findViewById(id);
      if (tvGototips == null) {
        break missingId;
      }

      id = R.id.tv_importalbum;
      TextView tvImportalbum = rootView.findViewById(id);
      if (tvImportalbum == null) {
        break missingId;
      }

      id = R.id.tv_itemsavetoalbum;
      ImageView tvItemsavetoalbum = rootView.findViewById(id);
      if (tvItemsavetoalbum == null) {
        break missingId;
      }

      id = R.id.tv_itemsconvertpdf;
      ImageView tvItemsconvertpdf = rootView.findViewById(id);
      if (tvItemsconvertpdf == null) {
        break missingId;
      }

      id = R.id.tv_itemshare;
      ImageView tvItemshare = rootView.findViewById(id);
      if (tvItemshare == null) {
        break missingId;
      }

      id = R.id.tv_manualsort;
      TextView tvManualsort = rootView.findViewById(id);
      if (tvManualsort == null) {
        break missingId;
      }

      id = R.id.tv_more;
      ImageView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_move;
      TextView tvMove = rootView.findViewById(id);
      if (tvMove == null) {
        break missingId;
      }

      id = R.id.tv_multidelete;
      TextView tvMultidelete = rootView.findViewById(id);
      if (tvMultidelete == null) {
        break missingId;
      }

      id = R.id.tv_multiselect;
      TextView tvMultiselect = rootView.findViewById(id);
      if (tvMultiselect == null) {
        break missingId;
      }

      id = R.id.tv_normalmore;
      TextView tvNormalmore = rootView.findViewById(id);
      if (tvNormalmore == null) {
        break missingId;
      }

      id = R.id.tv_print;
      TextView tvPrint = rootView.findViewById(id);
      if (tvPrint == null) {
        break missingId;
      }

      id = R.id.tv_sectionselect;
      TextView tvSectionselect = rootView.findViewById(id);
      if (tvSectionselect == null) {
        break missingId;
      }

      id = R.id.tv_selectmore;
      TextView tvSelectmore = rootView.findViewById(id);
      if (tvSelectmore == null) {
        break missingId;
      }

      id = R.id.tv_selectnumtip;
      TextView tvSelectnumtip = rootView.findViewById(id);
      if (tvSelectnumtip == null) {
        break missingId;
      }

      id = R.id.tv_selectpuzzle;
      TextView tvSelectpuzzle = rootView.findViewById(id);
      if (tvSelectpuzzle == null) {
        break missingId;
      }

      id = R.id.tv_senondpic;
      TextView tvSenondpic = rootView.findViewById(id);
      if (tvSenondpic == null) {
        break missingId;
      }

      id = R.id.tv_shared;
      ImageView tvShared = rootView.findViewById(id);
      if (tvShared == null) {
        break missingId;
      }

      // Final lookup; once it passes, every required view has been found and the value in id is no
      // longer read.
      id = R.id.tv_startmove;
      TextView tvStartmove = rootView.findViewById(id);
      if (tvStartmove == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all child lookups succeed. A root of another
      // type passes every check and then throws ClassCastException here, not the missing-view
      // NullPointerException.
      return new ActivityDocPhotoListBinding((LinearLayout) rootView, cbAllselect, etSearchforgoto,
          fabAlbumimport, fabTakephoto, flAllocr, flBottomtoolbar, flItemocr, flViewswitch, ivAdd,
          ivBack, ivClosesearchforgoto, ivFavorite, ivFavoriteflag, ivImportalbum, ivItemstopc,
          ivNextpage, ivPreviouspage, ivRename, ivSearch, ivSortback, ivTakephoto, ivTopc,
          llFootbar, llFuncontainer, llHeader, llImportalbum, llMainfloatbtn, llMultitoolbar,
          llNumbersortbottom, llSearchforgoto, llTakephoto, rbFastmovetoback, rbFastmovetofront,
          rbFirstpic, rbSecondpic, rlDragmode, rlMultihead, rvPhotolist, tvAllexportlongimg,
          tvAllpuzzle, tvBatchprocess, tvCancelmultiselect, tvConfirmsort, tvConvertpdf, tvCopy,
          tvDocname, tvExportlongimg, tvFirstpic, tvGototips, tvImportalbum, tvItemsavetoalbum,
          tvItemsconvertpdf, tvItemshare, tvManualsort, tvMore, tvMove, tvMultidelete, tvMultiselect,
          tvNormalmore, tvPrint, tvSectionselect, tvSelectmore, tvSelectnumtip, tvSelectpuzzle,
          tvSenondpic, tvShared, tvStartmove);
    }
    // Reached only through a break, so id still holds the failed resource id. getResourceName
    // turns it into the package:type/entry form; for example, a missing iv_back gives a name
    // ending in id/iv_back, so the message points at the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate are not forced to catch
    // it. No binding has been constructed at this point, so no partly filled instance escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
