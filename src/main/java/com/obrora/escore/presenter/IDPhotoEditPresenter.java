/*
 * Edits the ID photo that IDPhotoMgr marks as current. The constructor captures that helper and,
 * when isValide passes, the type item found by the edit item's type id. Getters and setters then
 * read and write fields of the edit item directly, and save or onViewDestroy end the session. Only
 * getOriginFile, isNewIDPhoto and onViewDestroy check isValide first. The other accessors assume a
 * helper with an edit item exists.
 */
package com.obrora.escore.presenter;

import android.graphics.Bitmap;

import com.obrora.escore.GlobalSetting;
import com.obrora.escore.application.EnvModuleMgr;
import com.obrora.escore.iview.IViewIDPhotoEdit;
import com.obrora.escore.model.Bean.IDPhotoEntity;
import com.obrora.escore.model.idphoto.IDPhotoHelper;
import com.obrora.escore.model.idphoto.IDPhotoMgr;
import com.obrora.escore.model.idphoto.IDPhotoMgr.BgColor;
import com.obrora.escore.model.idphoto.IDPhotoMgr.IDTypeItem;
import com.obrora.modbase.mvp.PresenterBase;
import com.obrora.modbase.utils.FileUtil;

public class IDPhotoEditPresenter extends PresenterBase<IViewIDPhotoEdit> {
    IDPhotoHelper curPhotoHelper = null;
    /**
     * Stays null when the presenter was built in an invalid state, which isSupportColor and
     * getFirstSupportColor handle.
     */
    IDTypeItem typeItem = null;
    public IDPhotoEditPresenter(IViewIDPhotoEdit view) {
        super(view);
        curPhotoHelper = IDPhotoMgr.getInstance().getCurPhotoEntity();
        if (isValide()) {
            typeItem = IDPhotoMgr.findById(curPhotoHelper.getEditItem().type) ;
        }
    }

    public IDPhotoEntity getEntity() {
        return curPhotoHelper.getIdPhotoEntity();
    }

    /**
     * Valid needs a helper, an edit item and an original photo file on disk. It is checked afresh
     * each call, so deleting the file makes later calls false.
     */
    public boolean isValide() {
        if (curPhotoHelper == null) {
            return false;
        } else if (curPhotoHelper.getEditItem() == null) {
            return false;
        } else if (FileUtil.isFileExist(curPhotoHelper.getOriginPhotoFile()) == false) {
            EnvModuleMgr.logError(TAG, "id photo ori file not exist");
            return false;
        }
        return true;
    }

    public IDTypeItem getTypeItem() {
        return typeItem;
    }

    public String getOriginFile() {
        if (!isValide()) {
            return null;
        }
        return curPhotoHelper.getOriginPhotoFile();
    }

    /**
     * On first use, assigns a path in GlobalSetting.getPicPath named after
     * System.currentTimeMillis. It is stored on the edit item, so later calls return the same
     * path.
     */
    public String getTypeCropPhotoFile() {
        if (curPhotoHelper.getEditItem().typePhotoFile == null
            || curPhotoHelper.getEditItem().typePhotoFile.isEmpty()) {
            curPhotoHelper.getEditItem().typePhotoFile = GlobalSetting.getPicPath() + System.currentTimeMillis() + ".jpg";
        }

        return curPhotoHelper.getEditItem().typePhotoFile;
    }

    public String getMaskFilename() {
        if (curPhotoHelper.getEditItem().maskFilename == null
            || curPhotoHelper.getEditItem().maskFilename.isEmpty()) {
            // Same lazy naming as getTypeCropPhotoFile, stored in maskFilename.
            curPhotoHelper.getEditItem().maskFilename = GlobalSetting.getPicPath() + System.currentTimeMillis() + "dat";
        }

        return curPhotoHelper.getEditItem().maskFilename;
    }

    public BgColor getBgColor() {
        return  curPhotoHelper.getEditItem().bgColor;
    }

    public void setBgColor(BgColor bgColor) {
        curPhotoHelper.getEditItem().bgColor = bgColor;
    }

    public float getWfLevel() {
        return  curPhotoHelper.getEditItem().wfLevel;
    }

    public void setWfLevel(float wfLevel) {
        curPhotoHelper.getEditItem().wfLevel = wfLevel;
    }

    public float getBfLevel() {
        return  curPhotoHelper.getEditItem().bfLevel;
    }

    public void setBfLevel(float bfLevel) {
        curPhotoHelper.getEditItem().bfLevel = bfLevel;
    }

    public Bitmap getCropImgFile(){
        return curPhotoHelper.cropPhotoByType(curPhotoHelper.getEditItem());
    }

    /**
     * Matches by id, so a different BgColor object with the same id counts as supported.
     */
    public boolean isSupportColor(BgColor bgColor) {
        if (typeItem == null) {
            return false;
        }
        for (BgColor color : typeItem.supportBgColors) {
            if (bgColor.id == color.id) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns BC_NONE when there is no type item or its colour list is empty.
     */
    public BgColor getFirstSupportColor() {
        if (typeItem == null || typeItem.supportBgColors.length == 0) {
            return BgColor.BC_NONE;
        }
        return typeItem.supportBgColors[0];
    }

    public void save() {
        curPhotoHelper.editSave();
    }

    /**
     * An invalid state is reported as new.
     */
    public boolean isNewIDPhoto() {
        if (!isValide()) {
            return true;
        }
        return curPhotoHelper.getIsNew();
    }

    /**
     * For a new photo, deletes the original, cropped and mask files. In every valid case the edit
     * item is then reset.
     */
    public void onViewDestroy() {
        if (!isValide()) {
            return;
        }

        if (isNewIDPhoto()) {
            FileUtil.removeFile(curPhotoHelper.getOriginPhotoFile(),null);
            FileUtil.removeFile(curPhotoHelper.getEditItem().typePhotoFile,null);
            FileUtil.removeFile(curPhotoHelper.getEditItem().maskFilename,null);
        }
        curPhotoHelper.resetEditItem();
    }

}
