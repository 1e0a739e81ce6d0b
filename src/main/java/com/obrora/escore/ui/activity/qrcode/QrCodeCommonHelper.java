package com.obrora.escore.ui.activity.qrcode;

import android.app.Activity;

import com.obrora.escore.FileSaveHelper;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.model.qrcode.QrCodeResultEntity;
import com.obrora.modbase.utils.ToastUtil;

/**
 * Small actions shared by the code result views.
 */
public class QrCodeCommonHelper {

    /**
     * Saves the decoded text as a .txt file in the public Documents folder, named after the code's
     * name when it has one, else after the current time; a toast names the file.
     */
    public static void saveText(Activity activity, QrCodeResultEntity entity) {
        if (entity == null || entity.content == null || entity.content.isEmpty()) {
            ToastUtil.showToast(activity, "内容为空");
            return;
        }
        String name = entity.name;
        if (name == null || name.trim().isEmpty()) {
            name = "qrcode_" + GlobalSetting.timeStr();
        }
        // Path separators and other characters a file name cannot hold are replaced.
        name = name.trim().replaceAll("[\\\\/:*?\"<>|\\r\\n]", "_");
        FileSaveHelper.saveTextToDocuments(entity.content, name + ".txt", true);
    }
}
