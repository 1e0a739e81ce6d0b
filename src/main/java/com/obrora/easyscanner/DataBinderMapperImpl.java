/*
 * Creates the binding object for each of this module's fifteen binding layouts, given a layout
 * resource id and an inflated view. A resource id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a small local constant, the switch picks the layout, and the
 * view's tag must equal the expected "layout/<name>_0" string before the binding is built.
 * getLayoutId goes the other way, from tag to resource id through InnerLayoutIdLookup, and
 * convertBrIdToString turns BR ids into names. collectDependencies returns mappers from three
 * other modules, which the data binding library consults alongside this one.
 */
package com.obrora.easyscanner;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrora.easyscanner.databinding.ActivityDeWaterMarkBindingImpl;
import com.obrora.easyscanner.databinding.ActivityFormRegMainBindingImpl;
import com.obrora.easyscanner.databinding.ActivityGenHideImgToolBindingImpl;
import com.obrora.easyscanner.databinding.ActivityImgAddSignToolBindingImpl;
import com.obrora.easyscanner.databinding.ActivityImgEditBindingImpl;
import com.obrora.easyscanner.databinding.ActivityImgEditToolBindingImpl;
import com.obrora.easyscanner.databinding.ActivityImgItemDeWatermarkBindingImpl;
import com.obrora.easyscanner.databinding.ActivityImgPreviewBindingImpl;
import com.obrora.easyscanner.databinding.ActivityImgSetItemListBindingImpl;
import com.obrora.easyscanner.databinding.ActivityImgitemAddSignatureBindingImpl;
import com.obrora.easyscanner.databinding.ActivityMsettingBindingImpl;
import com.obrora.easyscanner.databinding.ActivityPicOcrResultBindingImpl;
import com.obrora.easyscanner.databinding.ActivityTextRegMainBindingImpl;
import com.obrora.easyscanner.databinding.FragmentImgappBindingImpl;
import com.obrora.easyscanner.databinding.FragmentMainhomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean the layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYDEWATERMARK = 1;

  private static final int LAYOUT_ACTIVITYFORMREGMAIN = 2;

  private static final int LAYOUT_ACTIVITYGENHIDEIMGTOOL = 3;

  private static final int LAYOUT_ACTIVITYIMGADDSIGNTOOL = 4;

  private static final int LAYOUT_ACTIVITYIMGEDIT = 5;

  private static final int LAYOUT_ACTIVITYIMGEDITTOOL = 6;

  private static final int LAYOUT_ACTIVITYIMGITEMDEWATERMARK = 7;

  private static final int LAYOUT_ACTIVITYIMGPREVIEW = 8;

  private static final int LAYOUT_ACTIVITYIMGSETITEMLIST = 9;

  private static final int LAYOUT_ACTIVITYIMGITEMADDSIGNATURE = 10;

  private static final int LAYOUT_ACTIVITYMSETTING = 11;

  private static final int LAYOUT_ACTIVITYPICOCRRESULT = 12;

  private static final int LAYOUT_ACTIVITYTEXTREGMAIN = 13;

  private static final int LAYOUT_FRAGMENTIMGAPP = 14;

  private static final int LAYOUT_FRAGMENTMAINHOME = 15;

  /**
   * Initial capacity 15 matches the fifteen layouts put in the block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Each entry pairs a resource id with the constant its switch case uses; a new layout needs a
    // constant, an entry here, a case in getDataBinder and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_de_water_mark, LAYOUT_ACTIVITYDEWATERMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_form_reg_main, LAYOUT_ACTIVITYFORMREGMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gen_hide_img_tool, LAYOUT_ACTIVITYGENHIDEIMGTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_img_add_sign_tool, LAYOUT_ACTIVITYIMGADDSIGNTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_img_edit, LAYOUT_ACTIVITYIMGEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_img_edit_tool, LAYOUT_ACTIVITYIMGEDITTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_img_item_de_watermark, LAYOUT_ACTIVITYIMGITEMDEWATERMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_img_preview, LAYOUT_ACTIVITYIMGPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_img_set_item_list, LAYOUT_ACTIVITYIMGSETITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_imgitem_add_signature, LAYOUT_ACTIVITYIMGITEMADDSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msetting, LAYOUT_ACTIVITYMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pic_ocr_result, LAYOUT_ACTIVITYPICOCRRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_reg_main, LAYOUT_ACTIVITYTEXTREGMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_imgapp, LAYOUT_FRAGMENTIMGAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mainhome, LAYOUT_FRAGMENTMAINHOME);
  }

  /**
   * Every case either returns a binding or throws, so null comes back only when layoutId is not in
   * the lookup table, for example a layout from another module.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Checked before the tag is read, so a view from an unknown layout returns null even if it has
    // no tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails with an exception rather than a null
      // result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Example: R.layout.activity_de_water_mark maps to 1, so the tag must be exactly
        // "layout/activity_de_water_mark_0"; any other tag throws IllegalArgumentException naming
        // the received value.
        case  LAYOUT_ACTIVITYDEWATERMARK: {
          if ("layout/activity_de_water_mark_0".equals(tag)) {
            return new ActivityDeWaterMarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_de_water_mark is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORMREGMAIN: {
          if ("layout/activity_form_reg_main_0".equals(tag)) {
            return new ActivityFormRegMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_form_reg_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGENHIDEIMGTOOL: {
          if ("layout/activity_gen_hide_img_tool_0".equals(tag)) {
            return new ActivityGenHideImgToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gen_hide_img_tool is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMGADDSIGNTOOL: {
          if ("layout/activity_img_add_sign_tool_0".equals(tag)) {
            return new ActivityImgAddSignToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_img_add_sign_tool is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMGEDIT: {
          if ("layout/activity_img_edit_0".equals(tag)) {
            return new ActivityImgEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_img_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMGEDITTOOL: {
          if ("layout/activity_img_edit_tool_0".equals(tag)) {
            return new ActivityImgEditToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_img_edit_tool is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMGITEMDEWATERMARK: {
          if ("layout/activity_img_item_de_watermark_0".equals(tag)) {
            return new ActivityImgItemDeWatermarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_img_item_de_watermark is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMGPREVIEW: {
          if ("layout/activity_img_preview_0".equals(tag)) {
            return new ActivityImgPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_img_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMGSETITEMLIST: {
          if ("layout/activity_img_set_item_list_0".equals(tag)) {
            return new ActivityImgSetItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_img_set_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMGITEMADDSIGNATURE: {
          if ("layout/activity_imgitem_add_signature_0".equals(tag)) {
            return new ActivityImgitemAddSignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_imgitem_add_signature is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMSETTING: {
          if ("layout/activity_msetting_0".equals(tag)) {
            return new ActivityMsettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_msetting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICOCRRESULT: {
          if ("layout/activity_pic_ocr_result_0".equals(tag)) {
            return new ActivityPicOcrResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pic_ocr_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEXTREGMAIN: {
          if ("layout/activity_text_reg_main_0".equals(tag)) {
            return new ActivityTextRegMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_text_reg_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMGAPP: {
          if ("layout/fragment_imgapp_0".equals(tag)) {
            return new FragmentImgappBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_imgapp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINHOME: {
          if ("layout/fragment_mainhome_0".equals(tag)) {
            return new FragmentMainhomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mainhome is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Overload for layouts inflated as several root views; this switch has no cases, so even a known
   * layout id returns null, though only after its tag check.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before any lookup, so views[0] below is never out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Both a null tag and an unknown tag give 0; the null check on tmpVal keeps the unboxing from
   * throwing.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_mainhome_0" yields R.layout.fragment_mainhome, the same id
    // getDataBinder accepts for that layout.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * SparseArray.get returns null for a missing key, so any id outside 0 to 10 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A new list and new mapper instances are created on every call; capacity 3 matches the three
   * entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obrora.escore.DataBinderMapperImpl());
    result.add(new com.obrora.modbase.DataBinderMapperImpl());
    return result;
  }

  /**
   * Being a nested holder, its table is built only when sKeys is first read, under the JVM's class
   * initialization rules; keys mirror the values in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "onClick");
      sKeys.put(2, "onClickListener");
      sKeys.put(3, "onFloatMenuClick");
      sKeys.put(4, "onHotItemLongClick");
      sKeys.put(5, "onHotItemViewClick");
      sKeys.put(6, "onOtherViewClick");
      sKeys.put(7, "onOtherViewClicker");
      sKeys.put(8, "onViewClick");
      sKeys.put(9, "onViewClicker");
      sKeys.put(10, "onViewCliker");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder; every string here must match its case there
   * exactly, or getLayoutId and getDataBinder disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/activity_de_water_mark_0", com.obrora.easyscanner.R.layout.activity_de_water_mark);
      sKeys.put("layout/activity_form_reg_main_0", com.obrora.easyscanner.R.layout.activity_form_reg_main);
      sKeys.put("layout/activity_gen_hide_img_tool_0", com.obrora.easyscanner.R.layout.activity_gen_hide_img_tool);
      sKeys.put("layout/activity_img_add_sign_tool_0", com.obrora.easyscanner.R.layout.activity_img_add_sign_tool);
      sKeys.put("layout/activity_img_edit_0", com.obrora.easyscanner.R.layout.activity_img_edit);
      sKeys.put("layout/activity_img_edit_tool_0", com.obrora.easyscanner.R.layout.activity_img_edit_tool);
      sKeys.put("layout/activity_img_item_de_watermark_0", com.obrora.easyscanner.R.layout.activity_img_item_de_watermark);
      sKeys.put("layout/activity_img_preview_0", com.obrora.easyscanner.R.layout.activity_img_preview);
      sKeys.put("layout/activity_img_set_item_list_0", com.obrora.easyscanner.R.layout.activity_img_set_item_list);
      sKeys.put("layout/activity_imgitem_add_signature_0", com.obrora.easyscanner.R.layout.activity_imgitem_add_signature);
      sKeys.put("layout/activity_msetting_0", com.obrora.easyscanner.R.layout.activity_msetting);
      sKeys.put("layout/activity_pic_ocr_result_0", com.obrora.easyscanner.R.layout.activity_pic_ocr_result);
      sKeys.put("layout/activity_text_reg_main_0", com.obrora.easyscanner.R.layout.activity_text_reg_main);
      sKeys.put("layout/fragment_imgapp_0", com.obrora.easyscanner.R.layout.fragment_imgapp);
      sKeys.put("layout/fragment_mainhome_0", com.obrora.easyscanner.R.layout.fragment_mainhome);
    }
  }
}
