/*
 * Reads and writes user preferences through SPHelperUtils, with one key string per setting and a
 * matching getter and setter. Booleans and ints are stored directly. Enum settings are stored
 * either by name (ELogoPos) or by a numeric index or id (EFloatBallInitPos, ETextRegType) and
 * turned back into constants on read. Each getter supplies the default used when nothing has been
 * saved yet.
 */
package com.obrora.escore.model;

import com.obrora.escore.floatview.EFloatBallInitPos;
import com.obrora.escore.model.image.ELogoPos;
import com.obrora.escore.model.textreg.ETextRegType;
import com.obrora.modbase.utils.SPHelperUtils;

public class SPSetting {

    /**
     * The key strings are the stored identifiers, so renaming one makes earlier saved values
     * unreachable and the getter falls back to its default. Field names and values do not always
     * match: WaterMarkImgLogoPosKey is stored as "WaterMarkPosKey", and ImgAnnoSaveTipKey as
     * "ImgAnnoSaveTipsKey".
     */
    static String UseThreeDocNameKey = "UseThreeDocNameKey";

    public static boolean getIsUseThreeDocName () {
        return SPHelperUtils.getBoolean (UseThreeDocNameKey, false);
    }

    public static void setIsUseThreeDocname (boolean b) {
        SPHelperUtils.save (UseThreeDocNameKey, b);
    }

    static String RetainDocnamesWhenMergeKey = "RetainDocnamesWhenMergeKey";

    public static boolean getIsRetainDocnamesWhenMerge () {
        return SPHelperUtils.getBoolean (RetainDocnamesWhenMergeKey, false);
    }

    public static void setRetainDocnamesWhenMerge (boolean b) {
        SPHelperUtils.save (RetainDocnamesWhenMergeKey, b);
    }

    static String ShowTipsWhenCopyOrMovePicItemKey = "ShowTipsWhenCopyOrMovePicItemKey";

    public static boolean getIsShowTipsWhenCopyOrMovePicItem () {
        // Defaults to true, like the inner-doc import tip and the image annotation save tip; the
        // other booleans here default to false.
        return SPHelperUtils.getBoolean (ShowTipsWhenCopyOrMovePicItemKey, true);
    }

    public static void setShowTipsWhenCopyOrMovePicItem (boolean b) {
        SPHelperUtils.save (ShowTipsWhenCopyOrMovePicItemKey, b);
    }

    static String BackWhenCopyAndMoveDocPicItemKey = "BackWhenCopyAndMoveDocPicItemKey";

    public static boolean getIsBackWhenCopyOrMovePicItem () {
        return SPHelperUtils.getBoolean (BackWhenCopyAndMoveDocPicItemKey, false);
    }

    public static void setIsBackWhenCopyOrMovePicItem (boolean b) {
        SPHelperUtils.save (BackWhenCopyAndMoveDocPicItemKey, b);
    }

    static String WaterMarkImgLogoPosKey = "WaterMarkPosKey";

    public static ELogoPos getWMImgLogoPos () {
        String p = SPHelperUtils.getString (WaterMarkImgLogoPosKey,
                ELogoPos.ELP_RB.name ());
        // Enum.valueOf throws IllegalArgumentException if the stored string is not a constant
        // name, so renaming an ELogoPos constant breaks reading values saved under the old name.
        // The ELP_RB default applies only when no value exists.
        return ELogoPos.valueOf (p);
    }

    public static void setWMImgLogoPos (ELogoPos type) {
        // Saving type.name() pairs with valueOf above; a null type throws before anything is
        // written.
        SPHelperUtils.save (WaterMarkImgLogoPosKey, type.name ());
    }

    final public static int IP_FRONT = 0;
    final public static int IP_BACK = 1;
    public static String DefaultInnerDocImportPosKey = "DefaultInnerDocImportPosKey";

    public static int getDefaultInnerDocImportPos () {
        // Values outside IP_FRONT..IP_BACK are replaced by IP_BACK, e.g. a stored 5 or -1 reads as
        // 1. The setter stores any int without this check.
        int p = SPHelperUtils.getInt (DefaultInnerDocImportPosKey, IP_BACK);
        if (p < IP_FRONT || p > IP_BACK) {
            p = IP_BACK;
        }
        return p;
    }

    public static void setDefaultInnerDocImportPos (int p) {
        SPHelperUtils.save (DefaultInnerDocImportPosKey, p);
    }


    public static String IsShowtipinnerdocimportKey = "IsShowtipinnerdocimportKey";

    public static boolean getIsShowTipInnerDocImportKey () {
        return SPHelperUtils.getBoolean (IsShowtipinnerdocimportKey, true);
    }

    public static void setIsShowTipInnerDocImportKey (boolean b) {
        SPHelperUtils.save (IsShowtipinnerdocimportKey, b);
    }

    static String FloatBallInitPosKey = "FloatBallInitPosKey";

    public static EFloatBallInitPos getFBInitPos () {
        // The position is stored by the enum's index field, so changing an index remaps earlier
        // saved positions. EFIP_RIGHT's index is the default before fromId converts it.
        int pos = SPHelperUtils.getInt (FloatBallInitPosKey, EFloatBallInitPos.EFIP_RIGHT.index);
        return EFloatBallInitPos.fromId (pos);
    }

    public static void setFBInitPos (EFloatBallInitPos p) {
        SPHelperUtils.save (FloatBallInitPosKey, p.index);
    }

    static String FloatHideWhenScrollKey = "FloatHideWhenScrollKey";

    public static boolean getFloatHideWhenScroll () {
        return SPHelperUtils.getBoolean (FloatHideWhenScrollKey, false);
    }

    public static void setFloatHideWhenScroll (boolean b) {
        SPHelperUtils.save (FloatHideWhenScrollKey, b);
    }

    static String ImgAnnoSaveTipKey = "ImgAnnoSaveTipsKey";

    public static boolean getIsImgAnnoSaveTip () {
        return SPHelperUtils.getBoolean (ImgAnnoSaveTipKey, true);
    }

    public static void setIsImgAnnoSaveTip (boolean b) {
        SPHelperUtils.save (ImgAnnoSaveTipKey, b);
    }

    static String IsImgAnnoSaveCoverKey = "IsImgAnnoSaveCoverKey";

    public static boolean getIsImgAnnoSaveCover () {
        return SPHelperUtils.getBoolean (IsImgAnnoSaveCoverKey, false);
    }

    public static void setIsImgAnnoSaveCover (boolean b) {
        SPHelperUtils.save (IsImgAnnoSaveCoverKey, b);
    }


    //文字识别部分设置
    static String IsTextRegTakeMultiModeKey = "IsTextRegTakeMultiModeKey";

    public static boolean getIsTextRegMultiMode () {
        return SPHelperUtils.getBoolean (IsTextRegTakeMultiModeKey, false);
    }

    public static void setIsTextRegTakeMultiMode (boolean b) {
        SPHelperUtils.save (IsTextRegTakeMultiModeKey, b);
    }

    static String IsFormRegTakeMultiModeKey = "IsFormRegTakeMultiModeKey";

    public static boolean getIsFormRegMultiMode () {
        return SPHelperUtils.getBoolean (IsFormRegTakeMultiModeKey, false);
    }

    public static void setIsFormRegTakeMultiMode (boolean b) {
        SPHelperUtils.save (IsFormRegTakeMultiModeKey, b);
    }

    static String textRegFilterTypeKey = "textRegFilterTypeKey";

    public static ETextRegType getLasRegFilterType () {
        // The filter is saved by id and converted back with valueOfId. ETRT_ALL's id is the
        // default when nothing has been stored.
        int id = SPHelperUtils.getInt (textRegFilterTypeKey, ETextRegType.ETRT_ALL.id);
        return ETextRegType.valueOfId (id);
    }

    public static void setLastRegFilterType (ETextRegType t) {
        SPHelperUtils.save (textRegFilterTypeKey, t.id);
    }
}
