/*
 * Drives editing of one ID photo: it keeps face data from detection, crops the face to a chosen ID
 * type's pixel size, mats and re-colours the background, and saves the result. Callers set face
 * info and an edit item before cropping; getEditItem is assumed non-null by the path, colour and
 * delete methods. editSave writes the edited item and the photo entity to ObjectBox and marks the
 * photo as no longer new, while deleteIfNotSave removes the files of a new photo that was never
 * saved.
 */
package com.obrora.escore.model.idphoto;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.Pair;
import android.util.Size;

import com.obrora.escore.GlobalSetting;
import com.obrora.escore.R;
import com.obrora.escore.application.EnvModuleMgr;
import com.obrora.escore.db.ObjectBoxMgr;
import com.obrora.escore.model.Bean.IDPhotoEntity;
import com.obrora.escore.model.Bean.IDTypeItemEntity;
import com.obrora.escore.model.ImgMattingHelper;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.BaseLog;
import com.obrora.modbase.utils.FileUtil;

public class IDPhotoHelper {
    static final String TAG = IDPhotoHelper.class.getSimpleName();

    IDPhotoEntity idPhotoEntity = null;
    /**
     * Set only by the path constructor and cleared by editSave; deleteIfNotSave removes files only
     * while it is true.
     */
    boolean isNew = false;//标记证件照是不是新增
    /**
     * The type description for editingItem, kept in step by both setEditItem overloads.
     */
    IDPhotoMgr.IDTypeItem typeItem = null;
    IDTypeItemEntity editingItem = null;

    public IDPhotoHelper(IDPhotoEntity entity) {
        idPhotoEntity = entity;
    }

    public IDPhotoHelper(String originPhotoPath) {
        idPhotoEntity = IDPhotoMgr.getInstance().newIdPhotoEntity(originPhotoPath);
        isNew = true;
    }

    public IDPhotoEntity getIdPhotoEntity() {
        return idPhotoEntity;
    }

    public String getOriginPhotoFile() {
        return idPhotoEntity.originPhotoFile;
    }

    /***
     * @param info 人脸检测结果：人脸框及左右眼坐标
     */
    public void setFaceInfo(int[] info) {
        // Arrays under 14 entries are ignored silently. Indices 1-4 are the face box, 5 and 6 the
        // eye x values, and 10 and 11 the eye y values.
        if (info.length < 14)
            return;
        idPhotoEntity.faceLeft = info[1];
        idPhotoEntity.faceTop = info[2];
        idPhotoEntity.faceRight = info[3];
        idPhotoEntity.faceBottom = info[4];
        idPhotoEntity.leftEyeX = info[5];
        idPhotoEntity.rightEyeX = info[6];
        idPhotoEntity.leftEyeY = info[10];
        idPhotoEntity.rightEyeY = info[11];
    }

    public void setEditItem(IDTypeItemEntity item){
        editingItem = item;
        // The type is looked up after the item is assigned, since getEditItem reads the new field.
        typeItem = IDPhotoMgr.findById(getEditItem().type);
    }

    public void setEditItem(int type){
        editingItem = new IDTypeItemEntity();
        editingItem.type = type;
        typeItem = IDPhotoMgr.findById(getEditItem().type);
    }

    public IDPhotoMgr.IDTypeItem getEditItemType() {
        return typeItem;
    }

    public IDTypeItemEntity getEditItem(){
        return editingItem;
    }

    /**
     * A new item is added to the photo's list, while one already present is updated through its
     * own operator; the photo entity is updated in both cases.
     */
    public void editSave(){
        if (editingItem != null) {
            if (!idPhotoEntity.typeItemList.contains(editingItem)) {
                idPhotoEntity.typeItemList.add(editingItem);
            } else {
                ObjectBoxMgr.getInstance().getIdTypeItemEntityOperator().update(editingItem);
            }
            ObjectBoxMgr.getInstance().getIdPhotoEntityOperator().update(idPhotoEntity);
            isNew = false;
        } else {
            EnvModuleMgr.logError(TAG, "editingItem == null");
        }
    }

    public void resetEditItem(){
        editingItem = null;
    }

    /**
     * 根据设置的脸部宽度扩展裁剪一大一点的图
     *
     * @return
     */
    public Bitmap cropPhotoByType(IDTypeItemEntity typeItem) {
        // The original file is decoded at full size so the face and eye coordinates apply
        // directly.
        Bitmap bitmap = ESBitmapUtils.decodeFile(idPhotoEntity.originPhotoFile);
        //以人脸检测到的头像为中心，扩展倍数为0.6倍，进行裁剪
        Rect faceRect = new Rect(
                idPhotoEntity.faceLeft,
                idPhotoEntity.faceTop,
                idPhotoEntity.faceRight,
                idPhotoEntity.faceBottom);

        int centerXOff = (idPhotoEntity.leftEyeX + idPhotoEntity.rightEyeX) / 2;//两眼中心的x坐标
        //两只眼睛离人脸框左右边界的距离
        int rightLeftEyeOff = idPhotoEntity.leftEyeX - faceRect.left;
        // The gaps from each eye to the matching face-box edge are only logged.
        int leftRightEyeOff = faceRect.right - idPhotoEntity.rightEyeX;

        //人脸框中心与两眼中心的x偏移
        int correctFaceCenterXOff = (faceRect.centerX() - centerXOff);
        BaseLog.d(TAG, "offsetx = " + correctFaceCenterXOff + "  lefteye dis2left = " + rightLeftEyeOff + "  righteye dis2right = " + leftRightEyeOff);
        IDPhotoMgr.IDTypeItem type = IDPhotoMgr.findById(typeItem.type);
        // Used below to set the crop height from its width.
        float cropWdivH = (float) type.getPxSize().getWidth() / type.getPxSize().getHeight();//裁剪框宽高比

        //开始裁剪图片
        float scaleRatio =  0.6f;//0.6 倍脸框距离进行左右上下扩张,如果超过范围，减小扩张范围重试
        // Tries margins of 0.6, 0.55, 0.5 and so on of the face size. A 200x240 face at 0.6 gets
        // 60 px on each side and 72 px above and below, a 320x384 box.
        while (scaleRatio > -0.025f) {
            Rect cropRect = new Rect(faceRect);
            int xoffset = (int) (faceRect.width() * scaleRatio / 2f);
            int yoffset = (int) (faceRect.height() * scaleRatio / 2f);
            cropRect.left -= xoffset;
            cropRect.right += xoffset;
            cropRect.top -= yoffset;
            cropRect.bottom += yoffset;
            scaleRatio -= 0.05f;
            // The loop ends after the try with no margin (the float ratio is then just below 0);
            // null is returned if no box fits the bounds check.
            if (cropRect.left < 0 || cropRect.right > bitmap.getWidth()
                    || cropRect.top < 0 || cropRect.bottom > bitmap.getHeight())
                continue;

            //切割矩形上下修正:按照当前证件照高宽比重新确定bottom
            int cropH = (int)(cropRect.width() / cropWdivH);
            // The height follows the type's ratio: a 320 px wide box with ratio 0.75 becomes 426
            // px tall.
            cropRect.bottom = cropRect.top + cropH;

            //切割矩形上下修正:两眼中心保持在裁剪框高度的0.4处
            int correctFaceCenterYOff = (idPhotoEntity.rightEyeY+idPhotoEntity.leftEyeY)/2 -
                    ((int)(cropH*0.4f) + cropRect.top);
            // Shifts the box so the eye midpoint sits at 0.4 of its height: top 100 and height 426
            // aim at y = 270, so eyes at 300 move it down by 30.
            cropRect.top += correctFaceCenterYOff;
            cropRect.bottom += correctFaceCenterYOff;

            // Checked again because the vertical shift can push the box outside the image, which
            // rejects this margin too.
            if (cropRect.left < 0 || cropRect.right > bitmap.getWidth()
                    || cropRect.top < 0 || cropRect.bottom > bitmap.getHeight())
                continue;

            BaseLog.d(TAG, "scale ratio = " + scaleRatio);
            BaseLog.d(TAG, "face size = [" + cropRect.width() + "x" + cropRect.height() + "]  yoffset = ");

            Bitmap cropedBitmap = Bitmap.createBitmap(bitmap, cropRect.left, cropRect.top, cropRect.width(), cropRect.height());

            // The crop already has the type's aspect ratio, so scaling to its pixel size changes
            // the shape only by rounding.
            cropedBitmap = Bitmap.createScaledBitmap(cropedBitmap, type.getPxSize().getWidth(),
                    type.getPxSize().getHeight(), true);
            return cropedBitmap;
        }
        // No margin gave a box inside the image.
        return null;
    }

    public boolean getIsNew(){
        return isNew;
    }

    public String getTypeCropedFilepath(){
        // The path is created once and kept on the edit item, so later calls and saves reuse the
        // same file.
        if (getEditItem().typePhotoFile == null || getEditItem().typePhotoFile.isEmpty() )
            getEditItem().typePhotoFile = GlobalSetting.getPicPath()+ System.currentTimeMillis() + ".jpg";
        return getEditItem().typePhotoFile;
    }

    public String getMaskFilename(){
        if (getEditItem().maskFilename == null || getEditItem().maskFilename.isEmpty())
            getEditItem().maskFilename = GlobalSetting.getPicPath()+ System.currentTimeMillis() + "dat";
        return getEditItem().maskFilename;
    }

    public void genTypeCropImgFileSync(IDPhotoMgr.BgColor bgColor) {
        // Choosing the current colour again skips all work.
        if (bgColor.id == getEditItem().bgColor.id)
            return;
        Bitmap cropedTypeBmp = cropPhotoByType(getEditItem());
        if (cropedTypeBmp == null)
            return;
        // The colour is recorded only after a crop succeeds, so a failed crop leaves the old
        // colour in place.
        getEditItem().bgColor = bgColor;
        //抠图
        String maskfilepath = getMaskFilename();
        // Matting runs only when no mask file exists yet; later colour changes reuse the saved
        // mask.
        if (!FileUtil.isFileExist(maskfilepath)) {
            ImgMattingHelper.mattingProcess(cropedTypeBmp, maskfilepath);
        }

        // The mask is loaded for this crop before replaceBgInner, which passes replaceBg only the
        // colour layer.
        ImgMattingHelper.loadMask(cropedTypeBmp, maskfilepath);
        //更换背景
        Pair<Integer, Bitmap> mattingRes = replaceBgInner(cropedTypeBmp, bgColor);
        // The image is saved only when the first value of the pair is 0.
        if (mattingRes.first == 0) {
            ESBitmapUtils.SaveBitmapPriDirConfig config = new ESBitmapUtils.SaveBitmapPriDirConfig(BaseApplication.getInstance()
                    , mattingRes.second, getTypeCropedFilepath()).setQuality(100);
            ESBitmapUtils.saveBitmapToPrivateDir(config);
        }
    }

    Pair<Integer, Bitmap> replaceBgInner(Bitmap originBg, IDPhotoMgr.BgColor bgColor) {
        int bgColorVal = getBgColor(bgColor);
        Size size = new Size(originBg.getWidth(), originBg.getHeight());
        // A solid layer the same size as the crop, filled with the chosen colour.
        Bitmap color = Bitmap.createBitmap(size.getWidth(), size.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(color);
        canvas.drawColor(bgColorVal);
        return ImgMattingHelper.replaceBg(color);
    }

    public int getBgColor(IDPhotoMgr.BgColor bgColor) {
        if (bgColor == IDPhotoMgr.BgColor.BC_BLUE) {
            return BaseApplication.getInstance().getResources().getColor(R.color.blue);
        } else if (bgColor == IDPhotoMgr.BgColor.BC_WHITE) {
            return BaseApplication.getInstance().getResources().getColor(R.color.white);
        } else if (bgColor == IDPhotoMgr.BgColor.BC_RED) {
            return BaseApplication.getInstance().getResources().getColor(R.color.red);
        } else {
            // Any other colour falls back to white.
            return BaseApplication.getInstance().getResources().getColor(R.color.white);
        }
    }

    public void deleteIfNotSave() {
        // Files are deleted only for a photo that editSave has not stored; the edit item is
        // cleared in every case.
        if (getIsNew()) {
            FileUtil.removeFile(getOriginPhotoFile(), null);
            if (getEditItem() != null) {
                FileUtil.removeFile(getEditItem().typePhotoFile, null);
                FileUtil.removeFile(getEditItem().maskFilename, null);
            }
        }
        resetEditItem();
    }

    public IDPhotoMgr.BgColor getEditItemBgColorType(){
        return getEditItem().bgColor;
    }

    /**
     * Stored and returned only, with no other use here.
     */
    String tmpResultFilepath;
    public void setTmpResultFilepath(String tmpResultFilepath) {
        this.tmpResultFilepath = tmpResultFilepath;
    }

    public String getTmpResultFilepath() {
        return tmpResultFilepath;
    }
}
