/*
 * Keeps the current PDF export setting in a static cache and persists it as JSON through
 * SPHelperUtils. The page size and orientation are stored by enum name and the left padding as a
 * boolean. The first read loads from storage, and each later read returns the cached object.
 * setCurSetting updates the cache and writes it back.
 */
package com.obrora.escore.ui.export;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obrora.escore.model.pdf.EPdfOrientation;
import com.obrora.escore.model.pdf.PdfExportSetting;
import com.obrora.escore.model.puzzle.PuzzleDocument;
import com.obrora.modbase.utils.SPHelperUtils;

public class PdfSettingHelper {

    static PdfExportSetting curSetting;
    static String PdfExportSetting_key = "PdfExportSetting_key";
    static String sizeKey = "sizeKey";
    static String oriKey = "oriKey";
    static String leftPaddingKey = "leftPaddingKey";


    /**
     * Loads only while the cache is null, so later changes to stored data are not picked up until
     * setCurSetting replaces the cache.
     */
    public static PdfExportSetting getCurPdfSetting() {
        if (curSetting == null) {
            curSetting = getSettingFromSP();
        }
        return curSetting;
    }

    public static void setCurSetting(PdfExportSetting curSetting) {
        PdfSettingHelper.curSetting = curSetting;
        savePdfSetting(curSetting);
    }

    public static void savePdfSetting(PdfExportSetting pdfExportSetting) {
        JSONObject jsonObject = new JSONObject();
        // Enum names are stored so that getSettingFromSP can restore them with valueOf. A renamed
        // enum constant makes that lookup throw.
        jsonObject.put(sizeKey, pdfExportSetting.size.name());
        jsonObject.put(oriKey, pdfExportSetting.orientation.name());
        jsonObject.put(leftPaddingKey, pdfExportSetting.leftPadding);
        SPHelperUtils.save(PdfExportSetting_key, jsonObject.toJSONString());
    }

    static PdfExportSetting getSettingFromSP() {
        PdfExportSetting setting = new PdfExportSetting();
        String value = SPHelperUtils.getString(PdfExportSetting_key, "");
        // An empty stored value, or any missing key, leaves the defaults from the PdfExportSetting
        // constructor in place.
        if (!value.isEmpty()) {
            JSONObject obj = (JSONObject) JSON.parse(value);
            if (obj.containsKey(sizeKey)) {
                setting.size = PuzzleDocument.EPageSize.valueOf(obj.getString(sizeKey));
            }
            if (obj.containsKey(oriKey)) {
                setting.orientation = EPdfOrientation.valueOf(obj.getString(oriKey));
            }
            if (obj.containsKey(leftPaddingKey)) {
                setting.leftPadding = obj.getBooleanValue(leftPaddingKey);
            }
        }

        return setting;

    }

}
