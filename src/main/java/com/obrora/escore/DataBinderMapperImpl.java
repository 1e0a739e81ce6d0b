/*
 * Resolves Android data binding classes for this module's layouts and translates between layout
 * tags, layout resource ids and binding property ids. A binding request hands getDataBinder a view
 * and an R.layout id. The id becomes a dense local number 1 to 88 through
 * INTERNAL_LAYOUT_ID_LOOKUP, the view must carry a non-null tag, and the matching switch case
 * builds the BindingImpl only when that tag equals the layout's expected "layout/<name>_0" string,
 * throwing otherwise. getLayoutId works the other way, from tag string to R.layout id through
 * InnerLayoutIdLookup, and convertBrIdToString turns ids 0 to 10 into property names through
 * InnerBrLookup. All three tables are filled in static initializers and only read afterwards in
 * this file, and collectDependencies names two more mappers.
 */
package com.obrora.escore;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrora.escore.databinding.ActivityCodeEditBindingImpl;
import com.obrora.escore.databinding.ActivityCredOcrResultBindingImpl;
import com.obrora.escore.databinding.ActivityCredPhotosPreviewBindingImpl;
import com.obrora.escore.databinding.ActivityDataBackupRestoreBindingImpl;
import com.obrora.escore.databinding.ActivityDiscoverBindingImpl;
import com.obrora.escore.databinding.ActivityDocPhotoEditBindingImpl;
import com.obrora.escore.databinding.ActivityDocPhotosPreviewBindingImpl;
import com.obrora.escore.databinding.ActivityDocPicItemOcrBindingImpl;
import com.obrora.escore.databinding.ActivityDocRetakeBindingImpl;
import com.obrora.escore.databinding.ActivityDocToolsListBindingImpl;
import com.obrora.escore.databinding.ActivityEsmainBindingImpl;
import com.obrora.escore.databinding.ActivityFormJointResultBindingImpl;
import com.obrora.escore.databinding.ActivityFormRegBindingImpl;
import com.obrora.escore.databinding.ActivityFormRegItemListBindingImpl;
import com.obrora.escore.databinding.ActivityFormRegPicCropBindingImpl;
import com.obrora.escore.databinding.ActivityFormRegResultBindingImpl;
import com.obrora.escore.databinding.ActivityGongGeImgGenBindingImpl;
import com.obrora.escore.databinding.ActivityIDPhotoBatchProcessBindingImpl;
import com.obrora.escore.databinding.ActivityIDPhotoBgFineTuningBindingImpl;
import com.obrora.escore.databinding.ActivityIDPhotoCompositionBindingImpl;
import com.obrora.escore.databinding.ActivityIDPhotoCompositionForPrintBindingImpl;
import com.obrora.escore.databinding.ActivityIdphotoEditBindingImpl;
import com.obrora.escore.databinding.ActivityIdphotoFgFineTuningBindingImpl;
import com.obrora.escore.databinding.ActivityImgImportTargetSelectBindingImpl;
import com.obrora.escore.databinding.ActivityImgImportTriggerBySysBindingImpl;
import com.obrora.escore.databinding.ActivityImgImportWithNameBindingImpl;
import com.obrora.escore.databinding.ActivityMakeCodeBindingImpl;
import com.obrora.escore.databinding.ActivityMoveFormEntityToGroupBindingImpl;
import com.obrora.escore.databinding.ActivityMultiTakeFormRegImgPreviewBindingImpl;
import com.obrora.escore.databinding.ActivityMultiTakePhotoPreviewBindingImpl;
import com.obrora.escore.databinding.ActivityMultiTakeTextRegPreviewBindingImpl;
import com.obrora.escore.databinding.ActivityOneFormRegTmpBindingImpl;
import com.obrora.escore.databinding.ActivityOrderRecordBindingImpl;
import com.obrora.escore.databinding.ActivityPcCooBindingImpl;
import com.obrora.escore.databinding.ActivityPdfFileMergeBindingImpl;
import com.obrora.escore.databinding.ActivityPdfUtilsBindingImpl;
import com.obrora.escore.databinding.ActivityPdfViewBindingImpl;
import com.obrora.escore.databinding.ActivityPicsTextRegBindingImpl;
import com.obrora.escore.databinding.ActivityPreJointExcelsBindingImpl;
import com.obrora.escore.databinding.ActivityPrintPreviewBindingImpl;
import com.obrora.escore.databinding.ActivityPurchaseBindingImpl;
import com.obrora.escore.databinding.ActivityPuzzleDocBindingImpl;
import com.obrora.escore.databinding.ActivityPuzzlePreviewBindingImpl;
import com.obrora.escore.databinding.ActivityQrResultBindingImpl;
import com.obrora.escore.databinding.ActivityTextRegCropBindingImpl;
import com.obrora.escore.databinding.ActivityTransferDataRecvBindingImpl;
import com.obrora.escore.databinding.ActivityTransferDataScanCodeBindingImpl;
import com.obrora.escore.databinding.ActivityTransferDataSenderBindingImpl;
import com.obrora.escore.databinding.ActivityTransferDataTypeSelectBindingImpl;
import com.obrora.escore.databinding.ActivityUseHelpArticleBindingImpl;
import com.obrora.escore.databinding.ActivityUserDetailInfoBindingImpl;
import com.obrora.escore.databinding.ActivityUserHelpAndFeedbackBindingImpl;
import com.obrora.escore.databinding.ActivityWebBindingImpl;
import com.obrora.escore.databinding.ActivityWebViewBindingImpl;
import com.obrora.escore.databinding.CredinfoRecycleItemBindingImpl;
import com.obrora.escore.databinding.DialogArticlecontentmoreBindingImpl;
import com.obrora.escore.databinding.DialogIdptemplatesettingBindingImpl;
import com.obrora.escore.databinding.DialogLoginBindingImpl;
import com.obrora.escore.databinding.FragmentClouddatabrBindingImpl;
import com.obrora.escore.databinding.FragmentDocimgocrBindingImpl;
import com.obrora.escore.databinding.FragmentFormregmainBindingImpl;
import com.obrora.escore.databinding.FragmentHome1BindingImpl;
import com.obrora.escore.databinding.FragmentImgpreviewocrBindingImpl;
import com.obrora.escore.databinding.FragmentLocaldatabrBindingImpl;
import com.obrora.escore.databinding.FragmentMainCredentialsBindingImpl;
import com.obrora.escore.databinding.FragmentMainIdphotoBindingImpl;
import com.obrora.escore.databinding.FragmentMainQrcodeBindingImpl;
import com.obrora.escore.databinding.FragmentMainlistBindingImpl;
import com.obrora.escore.databinding.FragmentScanNormalBindingImpl;
import com.obrora.escore.databinding.IdphotoinfoRecycleItemBindingImpl;
import com.obrora.escore.databinding.RvitemFormregBindingImpl;
import com.obrora.escore.databinding.RvitemFormregitemBindingImpl;
import com.obrora.escore.databinding.RvitemIdphotobatchprocessBindingImpl;
import com.obrora.escore.databinding.RvitemIdphotocompositionitemBindingImpl;
import com.obrora.escore.databinding.RvitemLocalbrdataBindingImpl;
import com.obrora.escore.databinding.RvitemOcrviewitemBindingImpl;
import com.obrora.escore.databinding.RvitemPdffileitemBindingImpl;
import com.obrora.escore.databinding.RvitemPhotoimgitemBindingImpl;
import com.obrora.escore.databinding.RvitemPhotoremarkitemBindingImpl;
import com.obrora.escore.databinding.RvitemPrejointformitemBindingImpl;
import com.obrora.escore.databinding.RvitemTextregitemBindingImpl;
import com.obrora.escore.databinding.RvitemUserhelparticleitemBindingImpl;
import com.obrora.escore.databinding.RvitemUserorderBindingImpl;
import com.obrora.escore.databinding.RvitemUserresusageinfoBindingImpl;
import com.obrora.escore.databinding.ViewFormregToolbarBindingImpl;
import com.obrora.escore.databinding.ViewNormalToolbarBindingImpl;
import com.obrora.escore.databinding.ViewNormalscanSettingBindingImpl;
import com.obrora.escore.databinding.ViewTextregToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, and its lookups read only static tables built during class or
 * holder-class initialization. Calls therefore need no set-up order beyond construction, and
 * separate instances answer every query the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads that 0 as "not one of this module's layouts". The 88 constants
   * run from 1 to 88 without gaps, in the alphabetical order of the layout names. Each value must
   * stay unique, since duplicate values would not compile as case labels in the switch below.
   */
  private static final int LAYOUT_ACTIVITYCODEEDIT = 1;

  /**
   * A new layout needs four edits kept in step: a constant here, a put in the static block, a case
   * in getDataBinder, and a tag entry in InnerLayoutIdLookup. Leaving one out either gives null or
   * a throw for that layout, or breaks the tag round trip.
   */
  private static final int LAYOUT_ACTIVITYCREDOCRRESULT = 2;

  private static final int LAYOUT_ACTIVITYCREDPHOTOSPREVIEW = 3;

  /**
   * Local number 4 is only an index into the switch below and is not a resource id. It must never
   * be passed where an R.layout value is expected, and an R.layout value must never be used as a
   * case number.
   */
  private static final int LAYOUT_ACTIVITYDATABACKUPRESTORE = 4;

  private static final int LAYOUT_ACTIVITYDISCOVER = 5;

  private static final int LAYOUT_ACTIVITYDOCPHOTOEDIT = 6;

  private static final int LAYOUT_ACTIVITYDOCPHOTOSPREVIEW = 7;

  private static final int LAYOUT_ACTIVITYDOCPICITEMOCR = 8;

  private static final int LAYOUT_ACTIVITYDOCRETAKE = 9;

  /**
   * The put and the case label both refer to this name, so changing one value moves the layout's
   * put and case together. Only a collision with another constant's value breaks the build.
   */
  private static final int LAYOUT_ACTIVITYDOCTOOLSLIST = 10;

  /**
   * Used in the worked example further down: R.layout.activity_esmain is stored with 11, which
   * selects this constant's case.
   */
  private static final int LAYOUT_ACTIVITYESMAIN = 11;

  private static final int LAYOUT_ACTIVITYFORMJOINTRESULT = 12;

  private static final int LAYOUT_ACTIVITYFORMREG = 13;

  private static final int LAYOUT_ACTIVITYFORMREGITEMLIST = 14;

  private static final int LAYOUT_ACTIVITYFORMREGPICCROP = 15;

  private static final int LAYOUT_ACTIVITYFORMREGRESULT = 16;

  private static final int LAYOUT_ACTIVITYGONGGEIMGGEN = 17;

  /**
   * Constants 18 to 21 serve the activity_i_d_photo_* layouts. The underscore between i and d in
   * the resource name disappears in the constant name, so trace these by resource name rather than
   * by reading the constant.
   */
  private static final int LAYOUT_ACTIVITYIDPHOTOBATCHPROCESS = 18;

  private static final int LAYOUT_ACTIVITYIDPHOTOBGFINETUNING = 19;

  private static final int LAYOUT_ACTIVITYIDPHOTOCOMPOSITION = 20;

  private static final int LAYOUT_ACTIVITYIDPHOTOCOMPOSITIONFORPRINT = 21;

  /**
   * Constants 22 and 23 serve activity_idphoto_edit and activity_idphoto_fg_fine_tuning, whose
   * resource names have no underscore between i and d. Their constants look like those for 18 to
   * 21, so the two groups are told apart by number and by the exact resource name.
   */
  private static final int LAYOUT_ACTIVITYIDPHOTOEDIT = 22;

  private static final int LAYOUT_ACTIVITYIDPHOTOFGFINETUNING = 23;

  private static final int LAYOUT_ACTIVITYIMGIMPORTTARGETSELECT = 24;

  private static final int LAYOUT_ACTIVITYIMGIMPORTTRIGGERBYSYS = 25;

  private static final int LAYOUT_ACTIVITYIMGIMPORTWITHNAME = 26;

  private static final int LAYOUT_ACTIVITYMAKECODE = 27;

  private static final int LAYOUT_ACTIVITYMOVEFORMENTITYTOGROUP = 28;

  private static final int LAYOUT_ACTIVITYMULTITAKEFORMREGIMGPREVIEW = 29;

  private static final int LAYOUT_ACTIVITYMULTITAKEPHOTOPREVIEW = 30;

  private static final int LAYOUT_ACTIVITYMULTITAKETEXTREGPREVIEW = 31;

  private static final int LAYOUT_ACTIVITYONEFORMREGTMP = 32;

  private static final int LAYOUT_ACTIVITYORDERRECORD = 33;

  private static final int LAYOUT_ACTIVITYPCCOO = 34;

  private static final int LAYOUT_ACTIVITYPDFFILEMERGE = 35;

  private static final int LAYOUT_ACTIVITYPDFUTILS = 36;

  private static final int LAYOUT_ACTIVITYPDFVIEW = 37;

  private static final int LAYOUT_ACTIVITYPICSTEXTREG = 38;

  private static final int LAYOUT_ACTIVITYPREJOINTEXCELS = 39;

  private static final int LAYOUT_ACTIVITYPRINTPREVIEW = 40;

  private static final int LAYOUT_ACTIVITYPURCHASE = 41;

  private static final int LAYOUT_ACTIVITYPUZZLEDOC = 42;

  private static final int LAYOUT_ACTIVITYPUZZLEPREVIEW = 43;

  private static final int LAYOUT_ACTIVITYQRRESULT = 44;

  private static final int LAYOUT_ACTIVITYTEXTREGCROP = 45;

  private static final int LAYOUT_ACTIVITYTRANSFERDATARECV = 46;

  private static final int LAYOUT_ACTIVITYTRANSFERDATASCANCODE = 47;

  private static final int LAYOUT_ACTIVITYTRANSFERDATASENDER = 48;

  private static final int LAYOUT_ACTIVITYTRANSFERDATATYPESELECT = 49;

  private static final int LAYOUT_ACTIVITYUSEHELPARTICLE = 50;

  private static final int LAYOUT_ACTIVITYUSERDETAILINFO = 51;

  private static final int LAYOUT_ACTIVITYUSERHELPANDFEEDBACK = 52;

  private static final int LAYOUT_ACTIVITYWEB = 53;

  /**
   * Value 54 ends the activity_ layouts, which take local numbers 1 to 54.
   */
  private static final int LAYOUT_ACTIVITYWEBVIEW = 54;

  /**
   * Value 55 is credinfo_recycle_item, the first local number after the activity_ layouts. From
   * here the numbers keep following the alphabetical order of the resource names.
   */
  private static final int LAYOUT_CREDINFORECYCLEITEM = 55;

  /**
   * Values 56 to 58 are the three dialog_ layouts.
   */
  private static final int LAYOUT_DIALOGARTICLECONTENTMORE = 56;

  private static final int LAYOUT_DIALOGIDPTEMPLATESETTING = 57;

  private static final int LAYOUT_DIALOGLOGIN = 58;

  /**
   * Values 59 to 69 are the eleven fragment_ layouts.
   */
  private static final int LAYOUT_FRAGMENTCLOUDDATABR = 59;

  private static final int LAYOUT_FRAGMENTDOCIMGOCR = 60;

  private static final int LAYOUT_FRAGMENTFORMREGMAIN = 61;

  private static final int LAYOUT_FRAGMENTHOME1 = 62;

  private static final int LAYOUT_FRAGMENTIMGPREVIEWOCR = 63;

  private static final int LAYOUT_FRAGMENTLOCALDATABR = 64;

  private static final int LAYOUT_FRAGMENTMAINCREDENTIALS = 65;

  private static final int LAYOUT_FRAGMENTMAINIDPHOTO = 66;

  private static final int LAYOUT_FRAGMENTMAINQRCODE = 67;

  private static final int LAYOUT_FRAGMENTMAINLIST = 68;

  private static final int LAYOUT_FRAGMENTSCANNORMAL = 69;

  private static final int LAYOUT_IDPHOTOINFORECYCLEITEM = 70;

  /**
   * Value 70 above is idphotoinfo_recycle_item, and 71 to 84 are the fourteen rvitem_ layouts.
   */
  private static final int LAYOUT_RVITEMFORMREG = 71;

  private static final int LAYOUT_RVITEMFORMREGITEM = 72;

  private static final int LAYOUT_RVITEMIDPHOTOBATCHPROCESS = 73;

  private static final int LAYOUT_RVITEMIDPHOTOCOMPOSITIONITEM = 74;

  private static final int LAYOUT_RVITEMLOCALBRDATA = 75;

  private static final int LAYOUT_RVITEMOCRVIEWITEM = 76;

  private static final int LAYOUT_RVITEMPDFFILEITEM = 77;

  private static final int LAYOUT_RVITEMPHOTOIMGITEM = 78;

  private static final int LAYOUT_RVITEMPHOTOREMARKITEM = 79;

  private static final int LAYOUT_RVITEMPREJOINTFORMITEM = 80;

  private static final int LAYOUT_RVITEMTEXTREGITEM = 81;

  private static final int LAYOUT_RVITEMUSERHELPARTICLEITEM = 82;

  private static final int LAYOUT_RVITEMUSERORDER = 83;

  private static final int LAYOUT_RVITEMUSERRESUSAGEINFO = 84;

  /**
   * Values 85 to 88 are the four view_ layouts.
   */
  private static final int LAYOUT_VIEWFORMREGTOOLBAR = 85;

  private static final int LAYOUT_VIEWNORMALTOOLBAR = 86;

  private static final int LAYOUT_VIEWNORMALSCANSETTING = 87;

  /**
   * Value 88 is the highest local number and equals the capacity passed to both the SparseIntArray
   * and the HashMap below.
   */
  private static final int LAYOUT_VIEWTEXTREGTOOLBAR = 88;

  /**
   * Keys are R.layout resource ids, which the build assigns as large ints rather than small
   * indexes, so a sparse array holds them without a table sized to the ids. Values are the local
   * numbers above. The capacity of 88 equals the number of puts, so filling the array needs no
   * growth, and an id that was never put reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(88);

  static {
    // Runs once when the class is initialized, so the table is complete before any getDataBinder
    // call can read it. If two puts used the same resource id, only the later value would remain.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_code_edit, LAYOUT_ACTIVITYCODEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cred_ocr_result, LAYOUT_ACTIVITYCREDOCRRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cred_photos_preview, LAYOUT_ACTIVITYCREDPHOTOSPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_data_backup_restore, LAYOUT_ACTIVITYDATABACKUPRESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_discover, LAYOUT_ACTIVITYDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doc_photo_edit, LAYOUT_ACTIVITYDOCPHOTOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doc_photos_preview, LAYOUT_ACTIVITYDOCPHOTOSPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doc_pic_item_ocr, LAYOUT_ACTIVITYDOCPICITEMOCR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doc_retake, LAYOUT_ACTIVITYDOCRETAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doc_tools_list, LAYOUT_ACTIVITYDOCTOOLSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_esmain, LAYOUT_ACTIVITYESMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_form_joint_result, LAYOUT_ACTIVITYFORMJOINTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_form_reg, LAYOUT_ACTIVITYFORMREG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_form_reg_item_list, LAYOUT_ACTIVITYFORMREGITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_form_reg_pic_crop, LAYOUT_ACTIVITYFORMREGPICCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_form_reg_result, LAYOUT_ACTIVITYFORMREGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gong_ge_img_gen, LAYOUT_ACTIVITYGONGGEIMGGEN);
    // The resource name keeps the i_d spelling while the constant drops the underscore, so the two
    // sides of this put must be matched by hand.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_i_d_photo_batch_process, LAYOUT_ACTIVITYIDPHOTOBATCHPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_i_d_photo_bg_fine_tuning, LAYOUT_ACTIVITYIDPHOTOBGFINETUNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_i_d_photo_composition, LAYOUT_ACTIVITYIDPHOTOCOMPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_i_d_photo_composition_for_print, LAYOUT_ACTIVITYIDPHOTOCOMPOSITIONFORPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_idphoto_edit, LAYOUT_ACTIVITYIDPHOTOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_idphoto_fg_fine_tuning, LAYOUT_ACTIVITYIDPHOTOFGFINETUNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_img_import_target_select, LAYOUT_ACTIVITYIMGIMPORTTARGETSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_img_import_trigger_by_sys, LAYOUT_ACTIVITYIMGIMPORTTRIGGERBYSYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_img_import_with_name, LAYOUT_ACTIVITYIMGIMPORTWITHNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_make_code, LAYOUT_ACTIVITYMAKECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_move_form_entity_to_group, LAYOUT_ACTIVITYMOVEFORMENTITYTOGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_multi_take_form_reg_img_preview, LAYOUT_ACTIVITYMULTITAKEFORMREGIMGPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_multi_take_photo_preview, LAYOUT_ACTIVITYMULTITAKEPHOTOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_multi_take_text_reg_preview, LAYOUT_ACTIVITYMULTITAKETEXTREGPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_one_form_reg_tmp, LAYOUT_ACTIVITYONEFORMREGTMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_record, LAYOUT_ACTIVITYORDERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pc_coo, LAYOUT_ACTIVITYPCCOO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_file_merge, LAYOUT_ACTIVITYPDFFILEMERGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_utils, LAYOUT_ACTIVITYPDFUTILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_view, LAYOUT_ACTIVITYPDFVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pics_text_reg, LAYOUT_ACTIVITYPICSTEXTREG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pre_joint_excels, LAYOUT_ACTIVITYPREJOINTEXCELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_print_preview, LAYOUT_ACTIVITYPRINTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchase, LAYOUT_ACTIVITYPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_puzzle_doc, LAYOUT_ACTIVITYPUZZLEDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_puzzle_preview, LAYOUT_ACTIVITYPUZZLEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_result, LAYOUT_ACTIVITYQRRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_reg_crop, LAYOUT_ACTIVITYTEXTREGCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_data_recv, LAYOUT_ACTIVITYTRANSFERDATARECV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_data_scan_code, LAYOUT_ACTIVITYTRANSFERDATASCANCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_data_sender, LAYOUT_ACTIVITYTRANSFERDATASENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_data_type_select, LAYOUT_ACTIVITYTRANSFERDATATYPESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_use_help_article, LAYOUT_ACTIVITYUSEHELPARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_detail_info, LAYOUT_ACTIVITYUSERDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_help_and_feedback, LAYOUT_ACTIVITYUSERHELPANDFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    // Value 55 begins the non-activity layouts; the lookup treats them exactly like the activity_
    // ones.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.credinfo_recycle_item, LAYOUT_CREDINFORECYCLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_articlecontentmore, LAYOUT_DIALOGARTICLECONTENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_idptemplatesetting, LAYOUT_DIALOGIDPTEMPLATESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login, LAYOUT_DIALOGLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clouddatabr, LAYOUT_FRAGMENTCLOUDDATABR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_docimgocr, LAYOUT_FRAGMENTDOCIMGOCR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_formregmain, LAYOUT_FRAGMENTFORMREGMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home1, LAYOUT_FRAGMENTHOME1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_imgpreviewocr, LAYOUT_FRAGMENTIMGPREVIEWOCR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_localdatabr, LAYOUT_FRAGMENTLOCALDATABR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_credentials, LAYOUT_FRAGMENTMAINCREDENTIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_idphoto, LAYOUT_FRAGMENTMAINIDPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_qrcode, LAYOUT_FRAGMENTMAINQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mainlist, LAYOUT_FRAGMENTMAINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_normal, LAYOUT_FRAGMENTSCANNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.idphotoinfo_recycle_item, LAYOUT_IDPHOTOINFORECYCLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rvitem_formreg, LAYOUT_RVITEMFORMREG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rvitem_formregitem, LAYOUT_RVITEMFORMREGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rvitem_idphotobatchprocess, LAYOUT_RVITEMIDPHOTOBATCHPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rvitem_idphotocompositionitem, LAYOUT_RVITEMIDPHOTOCOMPOSITIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rvitem_localbrdata, LAYOUT_RVITEMLOCALBRDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rvitem_ocrviewitem, LAYOUT_RVITEMOCRVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rvitem_pdffileitem, LAYOUT_RVITEMPDFFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rvitem_photoimgitem, LAYOUT_RVITEMPHOTOIMGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rvitem_photoremarkitem, LAYOUT_RVITEMPHOTOREMARKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rvitem_prejointformitem, LAYOUT_RVITEMPREJOINTFORMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rvitem_textregitem, LAYOUT_RVITEMTEXTREGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rvitem_userhelparticleitem, LAYOUT_RVITEMUSERHELPARTICLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rvitem_userorder, LAYOUT_RVITEMUSERORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rvitem_userresusageinfo, LAYOUT_RVITEMUSERRESUSAGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_formreg_toolbar, LAYOUT_VIEWFORMREGTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_normal_toolbar, LAYOUT_VIEWNORMALTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_normalscan_setting, LAYOUT_VIEWNORMALSCANSETTING);
    // Last of the 88 puts, matching the array's capacity and the highest local number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_textreg_toolbar, LAYOUT_VIEWTEXTREGTOOLBAR);
  }

  /**
   * Builds the binding for one inflated layout root. An id this module did not register yields 0
   * and falls straight to the final return null without touching the view. For a registered id,
   * the view's tag must equal the single literal string for that layout, so the resource id and
   * the tag check each other. The right id with another layout's tag throws instead of building
   * the wrong binding class. The component argument is handed unchanged to the binding
   * constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.dialog_login yields 58, while a layout id outside the 88 puts yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero covers every unregistered id, and no local number is zero or negative, so this test
    // accepts exactly the 88 registered layouts.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be registered, so a view passed with a
      // foreign layout id is never inspected. The tag is an Object and need not be a String.
      final Object tag = view.getTag();
      // A null tag fails here for every registered layout, before the switch, with a plain
      // RuntimeException rather than the IllegalArgumentException used for a wrong tag. Code that
      // catches only IllegalArgumentException does not cover this case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 88 local numbers has exactly one case here. Every case either returns a new
      // binding or throws, so no case falls through into the next.
      switch(localizedLayoutId) {
        // The literal is the receiver of equals, so no cast of the tag is needed. A tag that is
        // not a String, or a String with another layout's name or with a suffix other than _0,
        // simply compares unequal and reaches the throw.
        case  LAYOUT_ACTIVITYCODEEDIT: {
          if ("layout/activity_code_edit_0".equals(tag)) {
            // A new binding object is built on every successful call. Nothing here caches it, so
            // two calls with the same view return two distinct objects.
            return new ActivityCodeEditBindingImpl(component, view);
          }
          // String concatenation calls toString on the tag, so the message shows whatever object
          // was actually received.
          throw new IllegalArgumentException("The tag for activity_code_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREDOCRRESULT: {
          if ("layout/activity_cred_ocr_result_0".equals(tag)) {
            return new ActivityCredOcrResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cred_ocr_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREDPHOTOSPREVIEW: {
          if ("layout/activity_cred_photos_preview_0".equals(tag)) {
            return new ActivityCredPhotosPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cred_photos_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDATABACKUPRESTORE: {
          if ("layout/activity_data_backup_restore_0".equals(tag)) {
            return new ActivityDataBackupRestoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_data_backup_restore is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISCOVER: {
          if ("layout/activity_discover_0".equals(tag)) {
            return new ActivityDiscoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_discover is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCPHOTOEDIT: {
          if ("layout/activity_doc_photo_edit_0".equals(tag)) {
            return new ActivityDocPhotoEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doc_photo_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCPHOTOSPREVIEW: {
          if ("layout/activity_doc_photos_preview_0".equals(tag)) {
            return new ActivityDocPhotosPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doc_photos_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCPICITEMOCR: {
          if ("layout/activity_doc_pic_item_ocr_0".equals(tag)) {
            return new ActivityDocPicItemOcrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doc_pic_item_ocr is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCRETAKE: {
          if ("layout/activity_doc_retake_0".equals(tag)) {
            return new ActivityDocRetakeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doc_retake is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCTOOLSLIST: {
          if ("layout/activity_doc_tools_list_0".equals(tag)) {
            return new ActivityDocToolsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doc_tools_list is invalid. Received: " + tag);
        }
        // Worked case: layout id R.layout.activity_esmain gives 11. With tag
        // "layout/activity_esmain_0" the call returns an ActivityEsmainBindingImpl. With tag
        // "layout/activity_web_0" it throws an IllegalArgumentException that names activity_esmain
        // and shows the received tag.
        case  LAYOUT_ACTIVITYESMAIN: {
          if ("layout/activity_esmain_0".equals(tag)) {
            return new ActivityEsmainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_esmain is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORMJOINTRESULT: {
          if ("layout/activity_form_joint_result_0".equals(tag)) {
            return new ActivityFormJointResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_form_joint_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORMREG: {
          if ("layout/activity_form_reg_0".equals(tag)) {
            return new ActivityFormRegBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_form_reg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORMREGITEMLIST: {
          if ("layout/activity_form_reg_item_list_0".equals(tag)) {
            return new ActivityFormRegItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_form_reg_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORMREGPICCROP: {
          if ("layout/activity_form_reg_pic_crop_0".equals(tag)) {
            return new ActivityFormRegPicCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_form_reg_pic_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORMREGRESULT: {
          if ("layout/activity_form_reg_result_0".equals(tag)) {
            return new ActivityFormRegResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_form_reg_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGONGGEIMGGEN: {
          if ("layout/activity_gong_ge_img_gen_0".equals(tag)) {
            return new ActivityGongGeImgGenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gong_ge_img_gen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDPHOTOBATCHPROCESS: {
          // The expected tag keeps the i_d spelling of the resource name while the class name uses
          // ID. A tag built from the class name would not match and would reach the throw.
          if ("layout/activity_i_d_photo_batch_process_0".equals(tag)) {
            return new ActivityIDPhotoBatchProcessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_i_d_photo_batch_process is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDPHOTOBGFINETUNING: {
          if ("layout/activity_i_d_photo_bg_fine_tuning_0".equals(tag)) {
            return new ActivityIDPhotoBgFineTuningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_i_d_photo_bg_fine_tuning is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDPHOTOCOMPOSITION: {
          if ("layout/activity_i_d_photo_composition_0".equals(tag)) {
            return new ActivityIDPhotoCompositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_i_d_photo_composition is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDPHOTOCOMPOSITIONFORPRINT: {
          if ("layout/activity_i_d_photo_composition_for_print_0".equals(tag)) {
            return new ActivityIDPhotoCompositionForPrintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_i_d_photo_composition_for_print is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDPHOTOEDIT: {
          // Here the resource name is idphoto without the extra underscore, and the class is
          // ActivityIdphotoEditBindingImpl. This differs from the ActivityIDPhoto classes built in
          // cases 18 to 21.
          if ("layout/activity_idphoto_edit_0".equals(tag)) {
            return new ActivityIdphotoEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_idphoto_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDPHOTOFGFINETUNING: {
          if ("layout/activity_idphoto_fg_fine_tuning_0".equals(tag)) {
            return new ActivityIdphotoFgFineTuningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_idphoto_fg_fine_tuning is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMGIMPORTTARGETSELECT: {
          if ("layout/activity_img_import_target_select_0".equals(tag)) {
            return new ActivityImgImportTargetSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_img_import_target_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMGIMPORTTRIGGERBYSYS: {
          if ("layout/activity_img_import_trigger_by_sys_0".equals(tag)) {
            return new ActivityImgImportTriggerBySysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_img_import_trigger_by_sys is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMGIMPORTWITHNAME: {
          if ("layout/activity_img_import_with_name_0".equals(tag)) {
            return new ActivityImgImportWithNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_img_import_with_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAKECODE: {
          if ("layout/activity_make_code_0".equals(tag)) {
            return new ActivityMakeCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_make_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOVEFORMENTITYTOGROUP: {
          if ("layout/activity_move_form_entity_to_group_0".equals(tag)) {
            return new ActivityMoveFormEntityToGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_move_form_entity_to_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMULTITAKEFORMREGIMGPREVIEW: {
          if ("layout/activity_multi_take_form_reg_img_preview_0".equals(tag)) {
            return new ActivityMultiTakeFormRegImgPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_multi_take_form_reg_img_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMULTITAKEPHOTOPREVIEW: {
          if ("layout/activity_multi_take_photo_preview_0".equals(tag)) {
            return new ActivityMultiTakePhotoPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_multi_take_photo_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMULTITAKETEXTREGPREVIEW: {
          if ("layout/activity_multi_take_text_reg_preview_0".equals(tag)) {
            return new ActivityMultiTakeTextRegPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_multi_take_text_reg_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONEFORMREGTMP: {
          if ("layout/activity_one_form_reg_tmp_0".equals(tag)) {
            return new ActivityOneFormRegTmpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_one_form_reg_tmp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERRECORD: {
          if ("layout/activity_order_record_0".equals(tag)) {
            return new ActivityOrderRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPCCOO: {
          if ("layout/activity_pc_coo_0".equals(tag)) {
            return new ActivityPcCooBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pc_coo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDFFILEMERGE: {
          if ("layout/activity_pdf_file_merge_0".equals(tag)) {
            return new ActivityPdfFileMergeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_file_merge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDFUTILS: {
          if ("layout/activity_pdf_utils_0".equals(tag)) {
            return new ActivityPdfUtilsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_utils is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDFVIEW: {
          if ("layout/activity_pdf_view_0".equals(tag)) {
            return new ActivityPdfViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICSTEXTREG: {
          if ("layout/activity_pics_text_reg_0".equals(tag)) {
            return new ActivityPicsTextRegBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pics_text_reg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREJOINTEXCELS: {
          if ("layout/activity_pre_joint_excels_0".equals(tag)) {
            return new ActivityPreJointExcelsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pre_joint_excels is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRINTPREVIEW: {
          if ("layout/activity_print_preview_0".equals(tag)) {
            return new ActivityPrintPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_print_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPURCHASE: {
          if ("layout/activity_purchase_0".equals(tag)) {
            return new ActivityPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUZZLEDOC: {
          if ("layout/activity_puzzle_doc_0".equals(tag)) {
            return new ActivityPuzzleDocBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_puzzle_doc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUZZLEPREVIEW: {
          if ("layout/activity_puzzle_preview_0".equals(tag)) {
            return new ActivityPuzzlePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_puzzle_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRRESULT: {
          if ("layout/activity_qr_result_0".equals(tag)) {
            return new ActivityQrResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEXTREGCROP: {
          if ("layout/activity_text_reg_crop_0".equals(tag)) {
            return new ActivityTextRegCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_text_reg_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSFERDATARECV: {
          if ("layout/activity_transfer_data_recv_0".equals(tag)) {
            return new ActivityTransferDataRecvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer_data_recv is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSFERDATASCANCODE: {
          if ("layout/activity_transfer_data_scan_code_0".equals(tag)) {
            return new ActivityTransferDataScanCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer_data_scan_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSFERDATASENDER: {
          if ("layout/activity_transfer_data_sender_0".equals(tag)) {
            return new ActivityTransferDataSenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer_data_sender is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSFERDATATYPESELECT: {
          if ("layout/activity_transfer_data_type_select_0".equals(tag)) {
            return new ActivityTransferDataTypeSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer_data_type_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSEHELPARTICLE: {
          if ("layout/activity_use_help_article_0".equals(tag)) {
            return new ActivityUseHelpArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_use_help_article is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERDETAILINFO: {
          if ("layout/activity_user_detail_info_0".equals(tag)) {
            return new ActivityUserDetailInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_detail_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERHELPANDFEEDBACK: {
          if ("layout/activity_user_help_and_feedback_0".equals(tag)) {
            return new ActivityUserHelpAndFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_help_and_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            // Cases 53 and 54 cover activity_web and activity_web_view. Because the compare is
            // exact, "layout/activity_web_view_0" never satisfies this case even though it starts
            // with the same text.
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CREDINFORECYCLEITEM: {
          // From case 55 on, the layouts are not activity_ screens, but the check is the same: the
          // tag must equal "layout/<resource name>_0" or the call throws.
          if ("layout/credinfo_recycle_item_0".equals(tag)) {
            return new CredinfoRecycleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for credinfo_recycle_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGARTICLECONTENTMORE: {
          if ("layout/dialog_articlecontentmore_0".equals(tag)) {
            return new DialogArticlecontentmoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_articlecontentmore is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIDPTEMPLATESETTING: {
          if ("layout/dialog_idptemplatesetting_0".equals(tag)) {
            return new DialogIdptemplatesettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_idptemplatesetting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGIN: {
          // Case 58 follows the same pattern: R.layout.dialog_login becomes 58, and only the tag
          // "layout/dialog_login_0" yields a DialogLoginBindingImpl.
          if ("layout/dialog_login_0".equals(tag)) {
            return new DialogLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLOUDDATABR: {
          if ("layout/fragment_clouddatabr_0".equals(tag)) {
            return new FragmentClouddatabrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clouddatabr is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCIMGOCR: {
          if ("layout/fragment_docimgocr_0".equals(tag)) {
            return new FragmentDocimgocrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_docimgocr is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORMREGMAIN: {
          if ("layout/fragment_formregmain_0".equals(tag)) {
            return new FragmentFormregmainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_formregmain is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME1: {
          // The digit 1 belongs to the resource name, so the expected tag reads fragment_home1_0
          // with two digits in a row. Only the trailing _0 is the suffix shared by all 88 tags.
          if ("layout/fragment_home1_0".equals(tag)) {
            return new FragmentHome1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMGPREVIEWOCR: {
          if ("layout/fragment_imgpreviewocr_0".equals(tag)) {
            return new FragmentImgpreviewocrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_imgpreviewocr is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCALDATABR: {
          if ("layout/fragment_localdatabr_0".equals(tag)) {
            return new FragmentLocaldatabrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_localdatabr is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINCREDENTIALS: {
          if ("layout/fragment_main_credentials_0".equals(tag)) {
            return new FragmentMainCredentialsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_credentials is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINIDPHOTO: {
          if ("layout/fragment_main_idphoto_0".equals(tag)) {
            return new FragmentMainIdphotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_idphoto is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINQRCODE: {
          if ("layout/fragment_main_qrcode_0".equals(tag)) {
            return new FragmentMainQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_qrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINLIST: {
          // fragment_mainlist and the fragment_main_* layouts are separate entries, 68 versus 65
          // to 67. The exact compare keeps a tag from one out of the others' cases.
          if ("layout/fragment_mainlist_0".equals(tag)) {
            return new FragmentMainlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mainlist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCANNORMAL: {
          if ("layout/fragment_scan_normal_0".equals(tag)) {
            return new FragmentScanNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_IDPHOTOINFORECYCLEITEM: {
          if ("layout/idphotoinfo_recycle_item_0".equals(tag)) {
            return new IdphotoinfoRecycleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for idphotoinfo_recycle_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMFORMREG: {
          // rvitem_formreg and rvitem_formregitem are cases 71 and 72. A tag for one never matches
          // the other, because equals compares the whole string, not a prefix.
          if ("layout/rvitem_formreg_0".equals(tag)) {
            return new RvitemFormregBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rvitem_formreg is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMFORMREGITEM: {
          if ("layout/rvitem_formregitem_0".equals(tag)) {
            return new RvitemFormregitemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rvitem_formregitem is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMIDPHOTOBATCHPROCESS: {
          if ("layout/rvitem_idphotobatchprocess_0".equals(tag)) {
            return new RvitemIdphotobatchprocessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rvitem_idphotobatchprocess is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMIDPHOTOCOMPOSITIONITEM: {
          if ("layout/rvitem_idphotocompositionitem_0".equals(tag)) {
            return new RvitemIdphotocompositionitemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rvitem_idphotocompositionitem is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMLOCALBRDATA: {
          if ("layout/rvitem_localbrdata_0".equals(tag)) {
            return new RvitemLocalbrdataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rvitem_localbrdata is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMOCRVIEWITEM: {
          if ("layout/rvitem_ocrviewitem_0".equals(tag)) {
            return new RvitemOcrviewitemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rvitem_ocrviewitem is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMPDFFILEITEM: {
          if ("layout/rvitem_pdffileitem_0".equals(tag)) {
            return new RvitemPdffileitemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rvitem_pdffileitem is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMPHOTOIMGITEM: {
          if ("layout/rvitem_photoimgitem_0".equals(tag)) {
            return new RvitemPhotoimgitemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rvitem_photoimgitem is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMPHOTOREMARKITEM: {
          if ("layout/rvitem_photoremarkitem_0".equals(tag)) {
            return new RvitemPhotoremarkitemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rvitem_photoremarkitem is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMPREJOINTFORMITEM: {
          if ("layout/rvitem_prejointformitem_0".equals(tag)) {
            return new RvitemPrejointformitemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rvitem_prejointformitem is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMTEXTREGITEM: {
          if ("layout/rvitem_textregitem_0".equals(tag)) {
            return new RvitemTextregitemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rvitem_textregitem is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMUSERHELPARTICLEITEM: {
          if ("layout/rvitem_userhelparticleitem_0".equals(tag)) {
            return new RvitemUserhelparticleitemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rvitem_userhelparticleitem is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMUSERORDER: {
          if ("layout/rvitem_userorder_0".equals(tag)) {
            return new RvitemUserorderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rvitem_userorder is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMUSERRESUSAGEINFO: {
          if ("layout/rvitem_userresusageinfo_0".equals(tag)) {
            return new RvitemUserresusageinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rvitem_userresusageinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFORMREGTOOLBAR: {
          if ("layout/view_formreg_toolbar_0".equals(tag)) {
            return new ViewFormregToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_formreg_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNORMALTOOLBAR: {
          if ("layout/view_normal_toolbar_0".equals(tag)) {
            return new ViewNormalToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_normal_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNORMALSCANSETTING: {
          if ("layout/view_normalscan_setting_0".equals(tag)) {
            return new ViewNormalscanSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_normalscan_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTEXTREGTOOLBAR: {
          // Final case, local number 88. Together with the 87 cases above, it covers every value
          // put into INTERNAL_LAYOUT_ID_LOOKUP.
          if ("layout/view_textreg_toolbar_0".equals(tag)) {
            return new ViewTextregToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_textreg_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not registered, since every registered case returns or
    // throws. The null result says this mapper has no binding for that id.
    return null;
  }

  /**
   * Overload that takes an array of views. A null or empty array returns null before any lookup.
   * Otherwise only views[0] is examined, and for a registered layout its tag must be non-null or a
   * RuntimeException is thrown. Once that check passes, the method returns null for every layout
   * id, registered or not, because the switch has no case labels.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 for an unregistered id, which skips the tag check
    // and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read; the other views and their tags play no part in the
      // result.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, control leaves the switch at once for any local number and reaches
      // the return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a root view's tag string back to the R.layout id it belongs to. A null tag returns 0
   * without touching the map, and so does a tag absent from the map, so 0 serves as the not-found
   * answer. Example: "layout/activity_web_0" returns R.layout.activity_web, which getDataBinder
   * then turns into local number 53.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, so a missing key yields null. The next line turns that null
    // into 0 instead of unboxing it, which would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding property id into its name. Ids 0 to 10 are registered, and any other id,
   * including negatives and 11 or more, returns null because SparseArray.get gives null for a
   * missing key. Example: 1 returns "onClick" and 8 returns "onViewClick". The first call loads
   * InnerBrLookup and runs its static block.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers to search after this one. The list holds the androidx base-adapters mapper
   * and the com.obrora.modbase mapper, in that order. A new list is built on each call, and its
   * capacity of 2 matches the two entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Each call constructs new mapper objects as well as a new list, so a caller that keeps the
    // list owns the instances in it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Both mappers are written fully qualified because each shares the simple name
    // DataBinderMapperImpl with this class, and an import would clash with it.
    result.add(new com.obrora.modbase.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static block runs the first time sKeys is read. In this file that happens
   * only inside convertBrIdToString, so the names are not loaded before that call.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 11 matches the keys 0 to 10. They are put in ascending order, so the sparse
     * array appends each one without shifting earlier entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Key 0 is "_all", the only name not starting with "on". All eleven names are in ascending
      // character order of their text, matching their numeric order.
      sKeys.put(0, "_all");
      sKeys.put(1, "onClick");
      sKeys.put(2, "onClickListener");
      sKeys.put(3, "onFloatMenuClick");
      sKeys.put(4, "onHotItemLongClick");
      sKeys.put(5, "onHotItemViewClick");
      sKeys.put(6, "onOtherViewClick");
      // onOtherViewClick and onOtherViewClicker are separate ids 6 and 7. Lookups go by number, so
      // the longer name is never returned for 6.
      sKeys.put(7, "onOtherViewClicker");
      sKeys.put(8, "onViewClick");
      sKeys.put(9, "onViewClicker");
      // onViewClick, onViewClicker and onViewCliker are three distinct entries, 8, 9 and 10. Each
      // id returns its own spelling exactly as written here.
      sKeys.put(10, "onViewCliker");
    }
  }

  /**
   * Holder class loaded on the first getLayoutId call with a non-null tag, since a null tag
   * returns before sKeys is read.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the standard HashMap, the requested capacity of 88 rounds up to a 128-slot table. Its
     * 0.75 load factor allows 96 entries, so the 88 puts below fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(88);

    static {
      // Each key is the same literal that getDataBinder compares against for that layout, and each
      // value is a key of INTERNAL_LAYOUT_ID_LOOKUP. A tag passed to getLayoutId, and the id it
      // returns passed to getDataBinder, therefore reach the matching case. Example:
      // "layout/activity_code_edit_0" gives R.layout.activity_code_edit, which maps to 1 and the
      // ActivityCodeEditBindingImpl case.
      sKeys.put("layout/activity_code_edit_0", com.obrora.escore.R.layout.activity_code_edit);
      // The fully qualified com.obrora.escore.R names the same R class that the unqualified R
      // refers to in the static block above, because this class sits in package com.obrora.escore.
      sKeys.put("layout/activity_cred_ocr_result_0", com.obrora.escore.R.layout.activity_cred_ocr_result);
      sKeys.put("layout/activity_cred_photos_preview_0", com.obrora.escore.R.layout.activity_cred_photos_preview);
      sKeys.put("layout/activity_data_backup_restore_0", com.obrora.escore.R.layout.activity_data_backup_restore);
      sKeys.put("layout/activity_discover_0", com.obrora.escore.R.layout.activity_discover);
      sKeys.put("layout/activity_doc_photo_edit_0", com.obrora.escore.R.layout.activity_doc_photo_edit);
      sKeys.put("layout/activity_doc_photos_preview_0", com.obrora.escore.R.layout.activity_doc_photos_preview);
      sKeys.put("layout/activity_doc_pic_item_ocr_0", com.obrora.escore.R.layout.activity_doc_pic_item_ocr);
      sKeys.put("layout/activity_doc_retake_0", com.obrora.escore.R.layout.activity_doc_retake);
      sKeys.put("layout/activity_doc_tools_list_0", com.obrora.escore.R.layout.activity_doc_tools_list);
      sKeys.put("layout/activity_esmain_0", com.obrora.escore.R.layout.activity_esmain);
      sKeys.put("layout/activity_form_joint_result_0", com.obrora.escore.R.layout.activity_form_joint_result);
      sKeys.put("layout/activity_form_reg_0", com.obrora.escore.R.layout.activity_form_reg);
      sKeys.put("layout/activity_form_reg_item_list_0", com.obrora.escore.R.layout.activity_form_reg_item_list);
      sKeys.put("layout/activity_form_reg_pic_crop_0", com.obrora.escore.R.layout.activity_form_reg_pic_crop);
      sKeys.put("layout/activity_form_reg_result_0", com.obrora.escore.R.layout.activity_form_reg_result);
      sKeys.put("layout/activity_gong_ge_img_gen_0", com.obrora.escore.R.layout.activity_gong_ge_img_gen);
      // The key keeps the i_d spelling, so it pairs with the LAYOUT_ACTIVITYIDPHOTOBATCHPROCESS
      // case, not with the idphoto entries that follow.
      sKeys.put("layout/activity_i_d_photo_batch_process_0", com.obrora.escore.R.layout.activity_i_d_photo_batch_process);
      sKeys.put("layout/activity_i_d_photo_bg_fine_tuning_0", com.obrora.escore.R.layout.activity_i_d_photo_bg_fine_tuning);
      sKeys.put("layout/activity_i_d_photo_composition_0", com.obrora.escore.R.layout.activity_i_d_photo_composition);
      sKeys.put("layout/activity_i_d_photo_composition_for_print_0", com.obrora.escore.R.layout.activity_i_d_photo_composition_for_print);
      sKeys.put("layout/activity_idphoto_edit_0", com.obrora.escore.R.layout.activity_idphoto_edit);
      sKeys.put("layout/activity_idphoto_fg_fine_tuning_0", com.obrora.escore.R.layout.activity_idphoto_fg_fine_tuning);
      sKeys.put("layout/activity_img_import_target_select_0", com.obrora.escore.R.layout.activity_img_import_target_select);
      sKeys.put("layout/activity_img_import_trigger_by_sys_0", com.obrora.escore.R.layout.activity_img_import_trigger_by_sys);
      sKeys.put("layout/activity_img_import_with_name_0", com.obrora.escore.R.layout.activity_img_import_with_name);
      sKeys.put("layout/activity_make_code_0", com.obrora.escore.R.layout.activity_make_code);
      sKeys.put("layout/activity_move_form_entity_to_group_0", com.obrora.escore.R.layout.activity_move_form_entity_to_group);
      sKeys.put("layout/activity_multi_take_form_reg_img_preview_0", com.obrora.escore.R.layout.activity_multi_take_form_reg_img_preview);
      sKeys.put("layout/activity_multi_take_photo_preview_0", com.obrora.escore.R.layout.activity_multi_take_photo_preview);
      sKeys.put("layout/activity_multi_take_text_reg_preview_0", com.obrora.escore.R.layout.activity_multi_take_text_reg_preview);
      sKeys.put("layout/activity_one_form_reg_tmp_0", com.obrora.escore.R.layout.activity_one_form_reg_tmp);
      sKeys.put("layout/activity_order_record_0", com.obrora.escore.R.layout.activity_order_record);
      sKeys.put("layout/activity_pc_coo_0", com.obrora.escore.R.layout.activity_pc_coo);
      sKeys.put("layout/activity_pdf_file_merge_0", com.obrora.escore.R.layout.activity_pdf_file_merge);
      sKeys.put("layout/activity_pdf_utils_0", com.obrora.escore.R.layout.activity_pdf_utils);
      sKeys.put("layout/activity_pdf_view_0", com.obrora.escore.R.layout.activity_pdf_view);
      sKeys.put("layout/activity_pics_text_reg_0", com.obrora.escore.R.layout.activity_pics_text_reg);
      sKeys.put("layout/activity_pre_joint_excels_0", com.obrora.escore.R.layout.activity_pre_joint_excels);
      sKeys.put("layout/activity_print_preview_0", com.obrora.escore.R.layout.activity_print_preview);
      sKeys.put("layout/activity_purchase_0", com.obrora.escore.R.layout.activity_purchase);
      sKeys.put("layout/activity_puzzle_doc_0", com.obrora.escore.R.layout.activity_puzzle_doc);
      sKeys.put("layout/activity_puzzle_preview_0", com.obrora.escore.R.layout.activity_puzzle_preview);
      sKeys.put("layout/activity_qr_result_0", com.obrora.escore.R.layout.activity_qr_result);
      sKeys.put("layout/activity_text_reg_crop_0", com.obrora.escore.R.layout.activity_text_reg_crop);
      sKeys.put("layout/activity_transfer_data_recv_0", com.obrora.escore.R.layout.activity_transfer_data_recv);
      sKeys.put("layout/activity_transfer_data_scan_code_0", com.obrora.escore.R.layout.activity_transfer_data_scan_code);
      sKeys.put("layout/activity_transfer_data_sender_0", com.obrora.escore.R.layout.activity_transfer_data_sender);
      sKeys.put("layout/activity_transfer_data_type_select_0", com.obrora.escore.R.layout.activity_transfer_data_type_select);
      sKeys.put("layout/activity_use_help_article_0", com.obrora.escore.R.layout.activity_use_help_article);
      sKeys.put("layout/activity_user_detail_info_0", com.obrora.escore.R.layout.activity_user_detail_info);
      sKeys.put("layout/activity_user_help_and_feedback_0", com.obrora.escore.R.layout.activity_user_help_and_feedback);
      sKeys.put("layout/activity_web_0", com.obrora.escore.R.layout.activity_web);
      sKeys.put("layout/activity_web_view_0", com.obrora.escore.R.layout.activity_web_view);
      sKeys.put("layout/credinfo_recycle_item_0", com.obrora.escore.R.layout.credinfo_recycle_item);
      sKeys.put("layout/dialog_articlecontentmore_0", com.obrora.escore.R.layout.dialog_articlecontentmore);
      sKeys.put("layout/dialog_idptemplatesetting_0", com.obrora.escore.R.layout.dialog_idptemplatesetting);
      sKeys.put("layout/dialog_login_0", com.obrora.escore.R.layout.dialog_login);
      sKeys.put("layout/fragment_clouddatabr_0", com.obrora.escore.R.layout.fragment_clouddatabr);
      sKeys.put("layout/fragment_docimgocr_0", com.obrora.escore.R.layout.fragment_docimgocr);
      sKeys.put("layout/fragment_formregmain_0", com.obrora.escore.R.layout.fragment_formregmain);
      // The key contains home1 followed by _0. A lookup that drops the digit, or the suffix, finds
      // no entry and gets 0.
      sKeys.put("layout/fragment_home1_0", com.obrora.escore.R.layout.fragment_home1);
      sKeys.put("layout/fragment_imgpreviewocr_0", com.obrora.escore.R.layout.fragment_imgpreviewocr);
      sKeys.put("layout/fragment_localdatabr_0", com.obrora.escore.R.layout.fragment_localdatabr);
      sKeys.put("layout/fragment_main_credentials_0", com.obrora.escore.R.layout.fragment_main_credentials);
      sKeys.put("layout/fragment_main_idphoto_0", com.obrora.escore.R.layout.fragment_main_idphoto);
      sKeys.put("layout/fragment_main_qrcode_0", com.obrora.escore.R.layout.fragment_main_qrcode);
      sKeys.put("layout/fragment_mainlist_0", com.obrora.escore.R.layout.fragment_mainlist);
      sKeys.put("layout/fragment_scan_normal_0", com.obrora.escore.R.layout.fragment_scan_normal);
      sKeys.put("layout/idphotoinfo_recycle_item_0", com.obrora.escore.R.layout.idphotoinfo_recycle_item);
      sKeys.put("layout/rvitem_formreg_0", com.obrora.escore.R.layout.rvitem_formreg);
      sKeys.put("layout/rvitem_formregitem_0", com.obrora.escore.R.layout.rvitem_formregitem);
      sKeys.put("layout/rvitem_idphotobatchprocess_0", com.obrora.escore.R.layout.rvitem_idphotobatchprocess);
      sKeys.put("layout/rvitem_idphotocompositionitem_0", com.obrora.escore.R.layout.rvitem_idphotocompositionitem);
      sKeys.put("layout/rvitem_localbrdata_0", com.obrora.escore.R.layout.rvitem_localbrdata);
      sKeys.put("layout/rvitem_ocrviewitem_0", com.obrora.escore.R.layout.rvitem_ocrviewitem);
      sKeys.put("layout/rvitem_pdffileitem_0", com.obrora.escore.R.layout.rvitem_pdffileitem);
      sKeys.put("layout/rvitem_photoimgitem_0", com.obrora.escore.R.layout.rvitem_photoimgitem);
      sKeys.put("layout/rvitem_photoremarkitem_0", com.obrora.escore.R.layout.rvitem_photoremarkitem);
      sKeys.put("layout/rvitem_prejointformitem_0", com.obrora.escore.R.layout.rvitem_prejointformitem);
      sKeys.put("layout/rvitem_textregitem_0", com.obrora.escore.R.layout.rvitem_textregitem);
      sKeys.put("layout/rvitem_userhelparticleitem_0", com.obrora.escore.R.layout.rvitem_userhelparticleitem);
      sKeys.put("layout/rvitem_userorder_0", com.obrora.escore.R.layout.rvitem_userorder);
      sKeys.put("layout/rvitem_userresusageinfo_0", com.obrora.escore.R.layout.rvitem_userresusageinfo);
      sKeys.put("layout/view_formreg_toolbar_0", com.obrora.escore.R.layout.view_formreg_toolbar);
      sKeys.put("layout/view_normal_toolbar_0", com.obrora.escore.R.layout.view_normal_toolbar);
      sKeys.put("layout/view_normalscan_setting_0", com.obrora.escore.R.layout.view_normalscan_setting);
      // Last of the 88 entries. Every key here ends in _0, so a tag with any other suffix misses
      // the map, and getLayoutId returns 0 for it.
      sKeys.put("layout/view_textreg_toolbar_0", com.obrora.escore.R.layout.view_textreg_toolbar);
    }
  }
}
