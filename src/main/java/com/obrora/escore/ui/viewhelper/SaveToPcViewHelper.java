/*
 * Opens the save-to-PC settings dialog for one document's pictures or for a whole group. It also
 * builds the list of preview files, each paired with the relative folder it should land in. Folder
 * paths follow the group tree, group names then document name, joined with File.separator.
 */
package com.obrora.escore.ui.viewhelper;

import android.text.TextUtils;

import com.obrora.escore.model.Bean.DocItemEntity;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.model.Bean.GroupEntity;
import com.obrora.escore.model.esdoc.CommonDocItemMgr;
import com.obrora.escore.model.pcsave.SaveToWinPcMgr;
import com.obrora.escore.ui.dialog.SaveToWindSettingDialog;
import com.obrora.modbase.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SaveToPcViewHelper {
    public static void startSaveToPc(BaseActivity activity, String defaultFileName, List<DocPicItemEntity> picItemEntityList) {
        // An empty selection opens no dialog.
        if (picItemEntityList.isEmpty()) {
            return;
        }
        SaveToWindSettingDialog settingDialog = new SaveToWindSettingDialog(activity);
        List<String> pictureFiles = new ArrayList<>();
        for (DocPicItemEntity picItemEntity : picItemEntityList) {
            pictureFiles.add(picItemEntity.getPreviewFilename());
        }
        // Only preview file paths are passed. The name comes from the current document item in
        // CommonDocItemMgr.
        settingDialog.setData(pictureFiles, CommonDocItemMgr.getInstance().getCurDocItem().getItemEntity().getDocName());
        settingDialog.show();
    }
    public static void startSaveToPc(BaseActivity activity, GroupEntity groupEntity) {
        // A group with no documents opens no dialog.
        if (!CommonDocItemMgr.getInstance().isGroupHasDoc(groupEntity)) {
            return;
        }
        SaveToWindSettingDialog settingDialog = new SaveToWindSettingDialog(activity);
        List<String> pictureFiles = new ArrayList<>();
        settingDialog.setDataGroup("", groupEntity);
        settingDialog.show();
    }

    //获取相对路径
    public static List<SaveToWinPcMgr.FileWithTargetDir> getFromGroupEntity(GroupEntity groupEntity, String parentRelativePath) {
        // Recurses depth-first, adding sub-group files before this group's documents. Passing ""
        // at the top makes the group's own name the first folder. Example: group A holds document
        // D and sub-group B, and B holds document E. The call (A, "") recurses as (B, "A"), so E's
        // pictures go under "A/B/E" and D's under "A/D".
        ArrayList<SaveToWinPcMgr.FileWithTargetDir> files = new ArrayList<>();
        List<DocItemEntity> subDocList = CommonDocItemMgr.getInstance().getDocItemInGroup(groupEntity.id);
        // subGroupList is iterated directly, so it must not be null.
        for (GroupEntity groupEntityInGroup : groupEntity.subGroupList) {
            String joinRootPath = parentRelativePath;
            if (TextUtils.isEmpty(joinRootPath)) {
                joinRootPath = groupEntity.groupName;
            } else {
                joinRootPath = parentRelativePath + File.separator + groupEntity.groupName;
            }
            files.addAll(getFromGroupEntity(groupEntityInGroup, joinRootPath));
        }
        for (DocItemEntity docItemEntity : subDocList) {
            for (DocPicItemEntity docPicItemEntity : docItemEntity.picItemList) {
                // Every picture of one document gets the same target folder, and the file recorded
                // is its preview filename.
                String joinRootPath = parentRelativePath;
                if (TextUtils.isEmpty(joinRootPath)) {
                    joinRootPath = groupEntity.groupName + File.separator + docItemEntity.docName;
                } else {
                    joinRootPath = parentRelativePath + File.separator + groupEntity.groupName + File.separator + docItemEntity.docName;
                }
                files.add(new SaveToWinPcMgr.FileWithTargetDir(docPicItemEntity.getPreviewFilename(), joinRootPath));
            }
        }
        return files;
    }
}
