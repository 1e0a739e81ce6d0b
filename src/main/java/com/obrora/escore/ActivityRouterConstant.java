/*
 * Holds only constants shared between screens: route path strings for activities and fragments,
 * key strings for values passed along with navigation, small integer codes for item operations,
 * and request codes for results returned through startActivityForResult. Six request codes are
 * sums on REQUEST_IMAGE and every other value is a literal, so there is no state and no call
 * order. What matters is that sender and receiver use the same constant, because several keys
 * differ only in spelling or letter case.
 */
package com.obrora.escore;

public class ActivityRouterConstant {
    /**
     * Route paths have the form /segment/Name. The APP_ or App_ prefix of a constant name does not
     * tell which segment the value holds, so take the value from this class rather than rebuilding
     * it from the name.
     */
    public static final String APP_DocPhotosPreviewActivity = "/app/DocPhotosPreviewActivity";
    public static final String APP_DocPhotoListActivity = "/app/DocPhotoListActivity";
    public static final String APP_DocPhotoEditActivity = "/app/DocPhotoEditActivity";

    public static final String APP_CameraActivity = "/app/CameraActivity";

    public static final String APP_MultiTakePhotoPreviewActivity = "/app/MultiTakePhotoPreviewActivity";

    public static final String APP_MoveToGroupActivity = "/app/MoveToGroupActivity";

    public static final String APP_PuzzleDocActivity = "/app/PuzzleDocActivity";

    public static final String APP_PuzzlePreviewEditActivity = "/app/PuzzlePreviewEditActivity";

    public static final String APP_PuzzlePreviewActivity = "/app/PuzzlePreviewActivity";

    public static final String APP_ImgAnnotationActivity = "/app/ImgAnnotationActivity";

    public static final String APP_PdfViewActivity = "/app/PdfViewActivity";

    public static final String APP_AddWaterMarkActivity = "/app/AddWaterMarkActivity";

    /**
     * Despite the APP_ name, this path sits under /mapp/, as do the ESMainActivity and
     * SettingActivity paths below.
     */
    public static final String APP_UserCenterActivity = "/mapp/UserCenterActivity";

    public static final String APP_QrCodeAddLogoHistoryActivity = "/app/QrCodeAddLogoHistoryActivity";

    public static final String APP_ToolsMainActivity = "/app/ToolsMainActivity";

    public static final String APP_CodeHistoryActivity = "/app/CodeHistoryActivity";

    public static final String APP_MakeCodeActivity = "/app/MakeCodeActivity";
    /**
     * Fragments get paths of the same form as activities, so a path here need not name an
     * activity; APP_IDPhotoMainFragment below is another.
     */
    public static final String APP_QrCodeScanFragment = "/app/QrCodeScanFragment";

    public static final String APP_QrCodeScanActivity = "/app/QrCodeScanActivity";

    public static final String APP_QrResultActivity = "/app/QrResultActivity";

    public static final String APP_ESMainActivity = "/mapp/ESMainActivity";

    public static final String APP_IDPhotoMainFragment = "/app/IDPhotoMainFragment";

    public static final String APP_IDPhotoEditActivity = "/app/IDPhotoEditActivity";
    /**
     * From here on, the ID-photo constants drop the APP_ prefix from their names, while their
     * values stay under /app/.
     */
    public static final String IDPhotoBatchProcessActivity = "/app/IDPhotoBatchProcessActivity";
    public static final String IDPhotoBgFineTuningActivity = "/app/IDPhotoBgFineTuningActivity";
    public static final String IDPhotoFgFineTuningActivity = "/app/IDPhotoFgFineTuningActivity";
    public static final String IDPhotoCompositionActivity = "/app/IDPhotoCompositionActivity";
    public static final String IDPhotoCompositionForPrintActivity = "/app/IDPhotoCompositionForPrintActivity";

    public static final String APP_ImgImportTriggerBySysActivity = "/app/ImgImportTriggerBySysActivity";

    //证件照拍摄
    public static final String APP_CredentialsPhotoListActivity = "/app/CredentialsPhotoListActivity";
    /**
     * The path text ends in CodeEditActivity, not the word used in the constant name, so routing
     * by a string built from the name would not reach this screen.
     */
    public static final String APP_QCodeEditActivity = "/app/CodeEditActivity";

    public static final String APP_SettingActivity = "/mapp/SettingActivity";

    public static final String APP_PhoneNumQueryActivity = "/app/PhoneNumQueryActivity";
    public static final String App_PdfUtilsActivity = "/app/PdfUtilsActivity";
    public static final String App_HandWriteDrawActivity = "/app/HandWriteDrawActivity";


    public static final String App_BatchProcessActivity = "/app/BatchProcessActivity";
    public static final String App_BatchCropActivity = "/app/BatchCropActivity";
    public static final String App_LongImgGenerateActivity = "/app/LongImgGenerateActivity";
    public static final String App_DocPicItemCopyMoveActivity = "/app/DocPicItemCopyMoveActivity";
    public static final String App_DocLongImgGenerateActivity = "/app/DocLongImgGenerateActivity";
    public static final String App_DocRetakeActivity = "/app/DocRetakeActivity";
    public static final String App_PrintPreviewActivity = "/app/PrintPreviewActivity";
    public static final String App_PdfImgCompressActivity = "/app/PdfImgCompressActivity";
    public static final String App_DocPicBatchCropActivity = "/app/DocPicBatchCropActivity";
    public static final String App_TakeImgsPreviewActivity = "/app/TakeImgsPreviewActivity";
    public static final String App_DocBackupActivity = "/app/DocBackupActivity";
    public static final String App_ImgImportTargetSelectActivity = "/app/ImgImportTargetSelectActivity";
    /**
     * From here on, the image-set screens switch between /app/ and /mapp/ from one line to the
     * next, so check each value before grouping them.
     */
    public static final String App_ImgSelectActivity = "/mapp/ImgSelectActivity";
    public static final String App_ImgSetItemListActivity = "/mapp/ImgSetItemListActivity";
    public static final String App_ImgItemDeWatermarkActivity = "/mapp/ImgItemDeWatermarkActivity";
    public static final String App_ImgItemAddSignatureActivity = "/mapp/ImgItemAddSignatureActivity";
    public static final String App_ImgAddSignatureActivity = "/app/ImgAddSignatureActivity";
    public static final String App_WebViewActivity = "/app/WebViewActivity";
    public static final String App_ImgPreviewActivity = "/mapp/ImgPreviewActivity";
    public static final String App_ImgSetItemMoveActivity = "/mapp/ImgSetItemMoveActivity";
    public static final String App_ImgToGifActivity = "/mapp/ImgToGifActivity";
    public static final String App_GifMakeActivity = "/mapp/GifMakeActivity";
    public static final String App_ImgEditToolActivity = "/mapp/ImgEditToolActivity";
    public static final String App_ImgEditActivity = "/mapp/ImgEditActivity";
    public static final String App_GenHideImgToolActivity = "/mapp/GenHideImgToolActivity";
    public static final String App_ImportFromDocActivity = "/mapp/ImportFromDocActivity";
    public static final String App_LongImgGenToolActivity = "/mapp/LongImgGenToolActivity";
    /**
     * This is the only path with three segments; its first segment is domestic rather than app or
     * mapp.
     */
    public static final String App_UserHelpListActivity = "/domestic/app/UserHelpListActivity";
    public static final String App_ImgAddSignToolActivity = "/mapp/ImgAddSignToolActivity";
    public static final String App_ImgQrCodeScanTriggerBySysActivity = "/app/ImgQrCodeScanTriggerBySysActivity";
    public static final String App_SelectColorFromImgActivity = "/mapp/SelectColorFromImgActivity";
    public static final String App_TypingBoardActivity = "/mapp/TypingBoardActivity";
    public static final String App_IdPhotoScanUseHelpActivity = "/app/IdPhotoScanUseHelpActivity";
    public static final String App_CommonScanUseHelpActivity = "/app/CommonScanUseHelpActivity";
    public static final String App_CredentialScanUseHelpActivity = "/app/CredentialScanUseHelpActivity";
    public static final String App_CommonEntityCopyActivity = "/app/CommonEntityCopyActivity";
    public static final String App_MoveCredToGroupActivity = "/app/MoveCredToGroupActivity";
    public static final String App_MoveIDPhotoToGroupActivity = "/app/MoveIDPhotoToGroupActivity";
    public static final String App_CredImgEditActivity = "/app/CredImgEditActivity";
    public static final String App_CredPhotosPreviewActivity = "/app/CredPhotosPreviewActivity";
    public static final String App_DeWaterMarkActivity = "/mapp/DeWaterMarkActivity";
    /**
     * Unlike its neighbours, this is a key rather than a path: its value has no leading slash and
     * carries a _KEY suffix that the constant name lacks.
     */
    public static final String APP_PDA_LAYOUTTYPE = "APP_PDA_LAYOUTTYPE_KEY";
    public static final String App_PureColorImgGenerateActivity = "/mapp/PureColorImgGenerateActivity";

    public static final String App_MultiTakeFormRegImgPreviewActivity = "/app/MultiTakeFormRegImgPreviewActivity";
    public static final String App_FormRegItemListActivity = "/app/FormRegItemListActivity";
    public static final String App_TextRegItemListActivity = "/app/TextRegItemListActivity";
    public static final String App_PurchaseActivity = "/app/PurchaseActivity";
    public static final String App_OrderRecordActivity = "/app/OrderRecordActivity";

    //表单采集
    public static final String FormRegResultActivity = "/app/FormRegResultActivity";

    public static final String PdfFileMergeActivity = "/app/PdfFileMergeActivity";

    public static final String FormRegPicCropActivity = "/app/FormRegPicCropActivity";


    /**
     * Key strings for values passed between screens. A receiver finds a value only if it reads
     * with the exact string the sender wrote, so both sides should use the same constant.
     */
    public static final String ExtraDataInProcessKey = "ExtraDataInProcessKey";
    public static final String FilepathKey = "FilepathKey";
    public static final String URLKEY = "URLKEY";
    public static final String ACTIVITY_KEY = "ACTIVITY_KEY";
    /**
     * The value here is lower-case imglist_key, while ImgList_Key further down holds ImgList_Key.
     * String keys compare case-sensitively, so the two never address the same value.
     */
    public static final String IMGLIST_KEY = "imglist_key";
    public static final String HASMODIFIED_KEY = "HASMODIFIED_KEY";
    public static final String SELECTED_IMG_KEY = "SELECTED_IMG_KEY";
    /**
     * CREDENTIALS_TYPE_KEY and CREDENTIALSTYPE_KEY hold different strings, so a value stored under
     * one is not found under the other.
     */
    public static final String CREDENTIALS_TYPE_KEY = "CREDENTIALS_TYPE_KEY";
    public static final String CREDENTIALSTYPE_KEY = "CREDENTIALSTYPE_KEY";
    public static final String IDPHOTOTYPE_KEY = "IDPHOTOTYPE_KEY";

    /**
     * Base for six derived request codes: +10 gives 10020, +11 gives 10021, +12 gives 10022, +13
     * gives 10023, +14 gives 10024 and +15 gives 10025. All of these fall below the literal codes
     * 10026 to 10049 defined later.
     */
    public static final int REQUEST_IMAGE = 10010;
    /**
     * The derived codes are declared out of numeric order. The offsets, not the line order, fix
     * the values, so check every sum before adding a new offset.
     */
    public static final int REQUEST_EDITPUZZLE_DOC = REQUEST_IMAGE + 12;
    public static final int REQUEST_IDPHOTO_IMAGE = REQUEST_IMAGE + 10;
    public static final int REQUEST_QRCODESCAN_IMAGE = REQUEST_IMAGE + 11;
    public static final int REQUEST_CREDENTIALS_IMAGE = REQUEST_IMAGE + 14;
    public static final int REQUEST_COMMON_IMAGE_IMPORT = REQUEST_IMAGE + 13;

    /**
     * 10025 is the highest derived code. The lowest literal code, REQUEST_SELECT_HISTORY_LOGO, is
     * 10026, so an offset of 16 would give 10026 and collide with it.
     */
    public static final int REQUEST_SELECT_PDF = REQUEST_IMAGE + 15;


    //工具箱界面导航
    public static final String DocToolsListActivity = "/app/DocToolsListActivity";
    public static final String OPENURL_Key = "OPENURL_Key";
    //需要进行下一步操作的界面
    public static final String NextActivity_Key = "NextActivity_Key";

    public static final String RootDir_Key = "RootDir_Key";

    public static final String AutoBatchCrop_Key = "AutoBatchCrop_Key";

    public static final String IsOnlySaveAlbum_Key = "IsOnlySaveAlbum_Key";
    public static final String IsOpenSnapShotDoc_Key = "IsOpenSnapShotDoc_Key";
    public static final String IsFromSnapShot_Key = "IsFromSnapShot_Key";
    public static final String FilterTypeId_Key = "FilterTypeId_Key";

    public static final String ImgList_Key = "ImgList_Key";
    public static final String Img_Key = "Img_Key";
    public static final String ImgsetImportDocId_Key = "ImgsetImportDocId_Key";
    public static final String MaxImgSelectNumber_Key = "MaxImgSelectNumber_Key";
    public static final String PreviewPhotoCanSelect_Key = "PreviewPhotoCanSelect_Key";
    public static final String PreviewPhotoSelectResult_Key = "PreviewPhotoSelectResult_Key";
    public static final String EditImgSetItemIndex_Key = "EditImgSetItemIndex_Key";

    public static final String TextRegShowCheck_Key = "TextRegShowCheck_Key";

    //图片集条目的操作类型：移动或复制
    public static final String ImgSetItem_OperateType_Key = "ImgSetItem_OperateType_Key";
    /**
     * Move is 1 and copy is 2; these numbers only have meaning when read under
     * ImgSetItem_OperateType_Key.
     */
    public static final int ImgSetItem_OperateType_Move = 1;
    public static final int ImgSetItem_OperateType_Copy = 2;

    public static final String DocPicItem_OperateType_Key = "DocPicItem_OperateType_Key";
    /**
     * These reuse the numbers of the image-set operation types, so a 1 alone does not say which
     * kind of item is involved; the key it was stored under does.
     */
    public static final int DocPicItem_OperateType_Move = 1;
    public static final int DocPicItem_OperateType_Copy = 2;



    /**
     * This path names no activity: it sits under /mapp/ and its last segment is lower-case
     * application.
     */
    public static final String MainApplicationInit = "/mapp/application";

    public static final String MoveFormEntityToGroupActivity = "/app/MoveFormEntityToGroupActivity";


    public static final String CreateRemarkDocKey = "CreateRemarkDocKey";

    public static final String RemarkImgSelectedKey = "RemarkImgSelectedKey";
    public static final String NeedDestory = "NeedDestory";


    /**
     * Checked against REQUEST_IMAGE (10010), the derived codes 10020 to 10025 and the literals
     * 10026 to 10049, every request code in the class is distinct. A result handler matches a
     * returned result by this number, so a duplicate would send one screen's result into another's
     * branch. A new code should take an unused value such as 10050.
     */
    public static final int REQUEST_PHOTOPREVIEW_SELECT = 10034; //照片预览图片选择
    public static final int REQUEST_IMGSET_IMPORTIMG = 10033;
    public static final int REQUEST_SELECTZIP = 10037;
    /**
     * This code is listed next to REQUEST_SELECTZIP (10037) but is numbered 10047, so codes are
     * not in listing order; scan the whole class before choosing a new one.
     */
    public static final int REQUEST_SELECTPICZIP = 10047;
    public static final int REQUEST_IMGSET_IMPORTFROMDOC = 10035;
    public static final int REQUEST_MULTIITEM_RETAKE = 10036;
    public static final int REQUEST_IMPORT_IMG2PDF = 10032;
    public static final int REQUEST_BATCHCROP_MODIFY = 10038;
    public static final int REQUEST_PDFCOMPRESS_MODIFY = 10039;

    /**
     * Codes 10040 to 10046 are assigned in the order listed, with 10047 placed earlier beside the
     * other zip selection.
     */
    public static final int REQUEST_PURECOLORIMG_GEN = 10040;

    public static final int REQUEST_REMARKIMGSELECT = 10041;
    public static final int REQUEST_REMARKREPLACEIMGSELECT = 10042;
    public static final int REQUEST_MASKFINETUNING = 10043;
    public static final int REQUEST_FORMREG_IMAGE_IMPORT = 10044;
    public static final int REQUEST_TEXTREG_IMAGE_IMPORT = 10045;
    public static final int REQUEST_FORMCROP = 10046;

    /**
     * 10048 and 10049 are the highest request codes in the class.
     */
    public static final int REQUEST_PICTOWORD_IMAGE_IMPORT = 10048;
    public static final int REQUEST_PICTRANS_IMAGE_IMPORT = 10049;



    public static final String WebActivity = "/app/WebActivity";
    public static final String DiscoverActivity = "/app/DiscoverActivity";

    public static final String TransferDataTypeSelectActivity = "/app/TransferDataTypeSelectActivity";

    public static final String DataBackupRestoreActivity = "/app/DataBackupRestoreActivity";

    public static final String TransferDataSenderActivity = "/app/TransferDataSenderActivity";
    public static final String TransferDataRecvActivity = "/app/TransferDataRecvActivity";
    public static final String TransferDataScanCodeActivity = "/app/TransferDataScanCodeActivity";
    /**
     * Keys and paths are mixed from here to the end of the class. The value tells which is which:
     * paths start with a slash, keys do not.
     */
    public static final String ShowViewModeTypeSelectWhenOpenDocKey = "ShowViewModeTypeSelectWhenOpenDocKey";
    public static final String DocPhotoPreviewShowText_Key = "DocPhotoPreviewShowText_Key";

    public static final String DesireBuyResTypeKey = "DesireBuyResTypeKey";
    public static final String ImageAddWatermarkActivity = "/app/ImageAddWatermarkActivity";

    public static final String GongGeImgGenActivity = "/app/GongGeImgGenActivity";

    public static final String PureColorImgGenActivity = "/app/PureColorImgGenActivity";
    /**
     * This key sits next to the PureColorImgGenActivity path. Note that
     * App_PureColorImgGenerateActivity further up is a different path under /mapp/.
     */
    public static final String PureColorImgFile_Key = "PureColorImgFile_Key";

    public static final String PcCooActivity = "/app/PcCooActivity";

    public static final String ImgImportWithNameActivity = "/app/ImgImportWithNameActivity";

    public static final String RemarkImgMgrActivity = "/app/RemarkImgMgrActivity";

    public static final String DocPicItemOcrActivity = "/app/DocPicItemOcrActivity";

    public static final String CommonScanMode_Key = "CommonScanMode_Key";

    public static final String MultiTakeTextRegPreviewActivity = "/app/MultiTakeTextRegPreviewActivity";



    public static final String UseHelpArticleActivity = "/app/UseHelpArticleActivity";

    public static final String ArticleItemInfoKey = "ArticleItemInfoKey";
    public static final String UserHelpAndFeedbackActivity = "/app/UserHelpAndFeedbackActivity";

    public static final String OpenWithGraffitiInAnnotationKey = "OpenWithGraffitiInAnnotationKey";

    public static final String UserDetailInfoActivity = "/app/UserDetailInfoActivity";

    public static final String OneFormRegTmpActivity = "/app/OneFormRegTmpActivity";

    /**
     * The form and text recognition main screens use /mapp/, while the neighbouring
     * FormRegActivity and PreJointExcelsActivity use /app/.
     */
    public static final String FormRegMainActivity = "/mapp/FormRegMainActivity";
    public static final String FormRegActivity = "/app/FormRegActivity";
    public static final String TextRegMainActivity = "/mapp/TextRegMainActivity";
    public static final String PreJointExcelsActivity = "/app/PreJointExcelsActivity";
    /**
     * This is a key, not a path; it has no leading slash even though it sits among paths.
     */
    public static final String AddImgnameToRemarkKey = "AddImgnameToRemarkKey";

    public static final String FormJointResultActivity = "/app/FormJointResultActivity";
    /**
     * In this final group of paths, only this one is under /mapp/; the other three are under
     * /app/.
     */
    public static final String PicOcrResultActivity = "/mapp/PicOcrResultActivity";
    public static final String PicsTextRegActivity = "/app/PicsTextRegActivity";
    public static final String TextRegCropActivity = "/app/TextRegCropActivity";

    //---------------------------------------------------- startActivityForResult  结果返回使用-----------------------------------------------------------------
    public static final int REQUEST_TAKEPICTURE_FROMSYSTEMCAMERA = 10027; //相机拍照返回
    /**
     * These literal codes continue upward from the derived 10025. The four colour-selection codes,
     * 10028 to 10031, differ only by number, so each caller must keep its own.
     */
    public static final int REQUEST_SELECT_HISTORY_LOGO = 10026; // 获取用户选中的图片
    public static final int REQUEST_SELECTCOLOR_IMAGE = 10028;
    public static final int REQUEST_SELECTCOLOR_IMAGE1 = 10029;
    public static final int REQUEST_SELECTCOLOR_IMAGE2 = 10030;
    public static final int REQUEST_SELECTCOLOR_IMAGE3 = 10031;

    /**
     * The order of declaration carries no meaning here. The only dependency between constants is
     * that the derived request codes read REQUEST_IMAGE.
     */
    public static final String CredOcrResultActivity = "/app/CredOcrResultActivity";

}
