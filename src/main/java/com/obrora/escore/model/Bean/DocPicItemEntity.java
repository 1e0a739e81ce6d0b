/*
 * Models one scanned page image as an ObjectBox entity that tracks up to three image files:
 * original, clipped and edited. Each file is stored as a bare name when it sits in its matching
 * root folder, or as a full path otherwise. Deprecated ToOne relations to PicItemEntity are read
 * only when the matching path field is empty. The setters replace a file on disk, delete the old
 * one, clear images and annotations derived from it, and mostly persist through ObjectBoxMgr. Crop
 * points live in an in-memory list serialized to a "x,y:x,y" string, with the deprecated backlink
 * as a last fallback.
 */
package com.obrora.escore.model.Bean;

import android.graphics.Rect;
import android.text.TextUtils;

import com.obrora.escore.application.EnvModuleMgr;
import com.obrora.escore.db.ObjectBoxMgr;
import com.obrora.escore.model.esdoc.CommonDocItemMgr;
import com.obrora.modbase.BaseLog;
import com.obrora.modbase.utils.FileUtil;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Backlink;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Transient;
import io.objectbox.relation.ToMany;
import io.objectbox.relation.ToOne;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

@Entity
public class DocPicItemEntity {
    static final String TAG = DocPicItemEntity.class.getSimpleName();

    @Id
    public long id = 0;

    /**
     * Ordering key, seeded in the constructor from the clock plus globalCount.
     */
    public long index = 0;

    /**
     * When index is 0, takes picFileTime from the legacy original record and caches it in the
     * field. With no such record, 0 is returned and the lookup runs again on the next call.
     */
    public long getIndex() {
        if (index == 0) {
            PicItemEntity picItemEntity = orignPic.getTarget();
            if (picItemEntity != null) {
                index = picItemEntity.picFileTime;
            }
        }
        return index;
    }

    /**
     * Legacy point storage; getPolyPointList reads it only when both the cache and polyPointsStr
     * give no points, and the delete paths remove its rows.
     */
    @Deprecated
    @Backlink(to = "docPicItem")
    public ToMany<PointEntity> polyPoints = new ToMany<>(this, DocPicItemEntity_.polyPoints);
    /**
     * In-memory point cache, filled by setPolyPointList or lazily parsed from polyPointsStr; not
     * the persisted form.
     */
    List<PointEntity> polyPointList = new ArrayList<>();

    public String clipPicFullPath;//可能只包含文件名
    /**
     * Each path field has a matching time field, set from the file's lastModified and compared in
     * getLastModifyTime.
     */
    public long clipPicTime;

    public String editedPicFullPath;//可能只包含文件名
    public long editedPicTime;

    public String orignPicFullPath;//可能只包含文件名
    public long orignPicTime;


    /**
     * The three legacy relations are fallbacks: every has/get method checks the path field first
     * and uses these only when it is empty.
     */
    @Deprecated
    protected ToOne<PicItemEntity> editedPic = new ToOne<>(this, DocPicItemEntity_.editedPic);
    @Deprecated
    protected ToOne<PicItemEntity> clipPic = new ToOne<>(this, DocPicItemEntity_.clipPic);
    @Deprecated
    public ToOne<PicItemEntity> orignPic = new ToOne<>(this, DocPicItemEntity_.orignPic);

    public int initFontSize = 60;

    public float displayScaleRatio = 1.0f;//显示比例和原图相比

    public float waterMarkScaleRatio = 1.0f;//标签的

    public float rotateDegree = 0;//0-360

    public int centerX = 0;

    public int centerY = 0;

    public int textColor = 0;

    /**
     * Shared by all instances so two entities built in the same millisecond still get different
     * index values, e.g. clock 1000 with counts 5 and 6 gives 1005 and 1006.
     */
    static AtomicInteger globalCount = new AtomicInteger(0);

    public DocPicItemEntity() {
        int globalCountId = globalCount.addAndGet(1);
        index = System.currentTimeMillis() + globalCountId;
    }

    /**
     * Store reference that ObjectBox injects into entities holding relations; transient, so it is
     * never written as a column.
     */
    @Transient
    transient BoxStore __boxStore;
    public int picRotateDegree = 0;//旋转的角度
    public String textWaterMark;//水印字符串
    public DocPicExtendData extendData;//新扩展字段
    public String filterType;//滤镜类型
    public PicExtendTextData textData;//文本识别的数据



    /**
     * True when a path is recorded or a legacy record is attached; it does not check that the file
     * exists.
     */
    public boolean hasOrignPic() {
        if (!TextUtils.isEmpty(orignPicFullPath)) {
            return true;
        }
        return orignPic.getTarget() != null;
    }

    //原图 = 原图路径
    public String getOrignPicFilename() {
        if (hasOrignPic()) {
            if (TextUtils.isEmpty(orignPicFullPath)) {
                return orignPic.getTarget().picFullPathName;
            }

            //只有文件名时拼上根目录
            if (!orignPicFullPath.contains(File.separator) && !orignPicFullPath.contains("/")) {
                return CommonDocItemMgr.getOriRootPath() + orignPicFullPath;
            } else {
                return orignPicFullPath;
            }
        }
        return null;
    }

    /**
     * False both when nothing is recorded and when the resolved file is missing on disk.
     */
    public synchronized boolean isOrignPicValid() {
        if (!hasOrignPic()) {
            return false;
        }
        return FileUtil.isFileExist(getOrignPicFilename());
    }

    /**
     * Deletes the previous original file unless it is the same file, then stores a bare name if
     * the new file's parent is the original root, or else the path as given. A failure, such as a
     * path with no parent folder, is logged and leaves the path and time fields unchanged. It
     * neither saves the entity nor clears derived images; resetWithOrignPic does both.
     */
    public void setOrignPic(String orignPicFullPathName) {
        File file = new File(orignPicFullPathName);
        if (!TextUtils.isEmpty(getOrignPicFilename())) {
            File oldFile = new File(getOrignPicFilename());
            try {
                // Comparing canonical paths keeps the new file from being deleted when it is the
                // old one reached through a different spelling.
                if (!file.getCanonicalPath().equals(oldFile.getCanonicalPath())) {
                    FileUtil.removeFile(oldFile.getCanonicalPath(), null);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            if (file.getParentFile().getCanonicalPath().equals(new File(CommonDocItemMgr.getOriRootPath()).getCanonicalPath())) {
                orignPicFullPath = FileUtil.getFileNameWithoutDir(orignPicFullPathName);
            } else {
                orignPicFullPath = orignPicFullPathName;
            }

            orignPicTime = file.lastModified();
        } catch (Exception e) {
            BaseLog.de(TAG, e.getMessage());
        }
    }

    /**
     * Stores the values as given, with no file deletion, root check or save; copy uses it with a
     * bare name and the current time.
     */
    void setOrignPic(String filename, long filetime) {
        orignPicFullPath = filename;
        orignPicTime = filetime;
    }

    /**
     * Replacing the original invalidates everything derived from it, so the clip and edited files,
     * crop points and annotations are all removed before one save. Only legacy records with a
     * nonzero id are deleted, since id 0 means never stored.
     */
    public void resetWithOrignPic(String orignPicFullPathName) {
        try {
            setOrignPic(orignPicFullPathName);
            FileUtil.removeFile(getClipPicFilename(), null);
            if (clipPic.getTarget() != null && clipPic.getTarget().id != 0) {
                ObjectBoxMgr.getInstance().getPicItemOperator().delete(clipPic.getTarget());
            }

            FileUtil.removeFile(getEditPicFilename(), null);
            if (editedPic.getTarget() != null && editedPic.getTarget().id != 0) {
                ObjectBoxMgr.getInstance().getPicItemOperator().delete(editedPic.getTarget());
            }
            // Each legacy point row is deleted from the store before the relation, string and
            // cache are emptied, so all three point sources agree on no points.
            for (PointEntity pointEntity : polyPoints) {
                ObjectBoxMgr.getInstance().getPointEntityOperator().delete(pointEntity);
            }
            polyPoints.clear();
            polyPointsStr="";
            polyPointList.clear();
            // Blanks editedPicFullPath and detaches the legacy edited record, which the file
            // removal above leaves in place.
            clearAndDeleteEditPic();
            getExtendData().clearAnnotation();
            ObjectBoxMgr.getInstance().getDocPicItemOperator().update(this);
        } catch (Exception e) {
            // Any failure is logged and the reset stops there, so some steps may already have run
            // without the final save.
            EnvModuleMgr.logError(TAG, "delete error = " + e.getMessage());
        }
    }

    public boolean hasClipPic() {
        if (!TextUtils.isEmpty(clipPicFullPath)) {
            return true;
        }
        return clipPic.getTarget() != null;
    }

    public synchronized boolean isClipPicValid() {
        if (!hasClipPic()) {
            return false;
        }
        return FileUtil.isFileExist(getClipPicFilename());
    }

    public PicItemEntity getClipPicItem() {
        return clipPic.getTarget();
    }

    public String getClipPicFilename() {

        if (hasClipPic()) {
            if (TextUtils.isEmpty(clipPicFullPath)) {
                return clipPic.getTarget().picFullPathName;
            }
            if (!clipPicFullPath.contains(File.separator) && !clipPicFullPath.contains("/")) {
                return CommonDocItemMgr.getClipRootPath() + clipPicFullPath;
            } else {
                return clipPicFullPath;
            }
        }
        return null;
    }

    /**
     * Deletes the clip file and blanks clipPicFullPath without touching the legacy relation or
     * saving.
     */
    public void removeClipFilename() {
        if (TextUtils.isEmpty(getClipPicFilename())) {
            PicItemEntity picItemEntity = clipPic.getTarget();
            if (picItemEntity != null) {
                FileUtil.removeFile(picItemEntity.picFullPathName, null);
            }
        } else {
            FileUtil.removeFile(getClipPicFilename(), null);
            clipPicFullPath = "";
        }
    }

    /**
     * Same path handling as setOrignPic. It also drops the legacy clip record and clears the
     * edited image and annotations, since both derive from the old clip, then saves. Exceptions
     * are swallowed silently, so a failed call can leave fields updated without a save.
     */
    public void setClipPic(String clipFile) {
        File file = new File(clipFile);
        if (!TextUtils.isEmpty(getClipPicFilename())) {
            File oldFile = new File(getClipPicFilename());
            try {
                if (!file.getCanonicalPath().equals(oldFile.getCanonicalPath())) {
                    FileUtil.removeFile(oldFile.getCanonicalPath(), null);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            if (file.getParentFile().getCanonicalPath().equals(new File(CommonDocItemMgr.getClipRootPath()).getCanonicalPath())) {
                clipPicFullPath = FileUtil.getFileNameWithoutDir(clipFile);
            } else {
                clipPicFullPath = clipFile;
            }
            clipPicTime = file.lastModified();

            PicItemEntity picItemEntity = clipPic.getTarget();
            if (picItemEntity != null) {
                ObjectBoxMgr.getInstance().getPicItemOperator().deleteClear(picItemEntity);
            }

            // The edited image is built from the clip, so a new clip makes it stale.
            if (hasEditedPic()) {
                clearAndDeleteEditPic();
            }
            getExtendData().clearAnnotation();

            ObjectBoxMgr.getInstance().getDocPicItemOperator().update(this);
        } catch (Exception e) {

        }
    }

    public boolean hasEditedPic() {
        if (!TextUtils.isEmpty(editedPicFullPath)) {
            return true;
        }
        return editedPic.getTarget() != null;
    }

    public synchronized boolean isEditPicValid() {
        if (!hasEditedPic()) {
            return false;
        }
        return FileUtil.isFileExist(getEditPicFilename());
    }

    public String getEditPicFilename() {
        if (hasEditedPic()) {
            if (TextUtils.isEmpty(editedPicFullPath)) {
                return editedPic.getTarget().picFullPathName;
            }

            //只有文件名时拼上根目录
            if (!editedPicFullPath.contains(File.separator) && !editedPicFullPath.contains("/")) {
                return CommonDocItemMgr.getEditPicRootPath() + editedPicFullPath;
            } else {
                return editedPicFullPath;
            }
        }
        return null;
    }

    public PicItemEntity getEditPicItem() {
        return editedPic.getTarget();
    }

    /**
     * Same path handling as setClipPic, plus dropping the legacy edited record and saving. The
     * clip and annotations are kept.
     */
    public void setEditedPic(String editFile) {
        File file = new File(editFile);
        if (!TextUtils.isEmpty(getEditPicFilename())) {
            File oldFile = new File(getEditPicFilename());
            try {
                if (!file.getCanonicalPath().equals(oldFile.getCanonicalPath())) {
                    FileUtil.removeFile(oldFile.getCanonicalPath(), null);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        try {
            if (file.getParentFile().getCanonicalPath().equals(new File(CommonDocItemMgr.getEditPicRootPath()).getCanonicalPath())) {
                editedPicFullPath = FileUtil.getFileNameWithoutDir(editFile);
            } else {
                editedPicFullPath = editFile;
            }


            editedPicTime = file.lastModified();
            PicItemEntity picItemEntity = editedPic.getTarget();
            if (picItemEntity != null) {
                ObjectBoxMgr.getInstance().getPicItemOperator().deleteClear(picItemEntity);
            }
            ObjectBoxMgr.getInstance().getDocPicItemOperator().update(this);
        } catch (Exception e) {
        }
    }

    /**
     * Removes the file behind the resolved name and blanks the path, then also removes any legacy
     * record's file. The relation is detached before that record is deleted so the entity no
     * longer points at it. This entity is not saved here; callers save it.
     */
    public void clearAndDeleteEditPic() {
        if (!hasEditedPic()) {
            return;
        }

        if (!TextUtils.isEmpty(getEditPicFilename())) {
            FileUtil.removeFile(getEditPicFilename(), null);
            editedPicFullPath = "";
        }

        PicItemEntity picItemEntity = editedPic.getTarget();
        if (picItemEntity != null) {
            FileUtil.removeFile(picItemEntity.picFullPathName, null);
            editedPic.setTarget(null);
            ObjectBoxMgr.getInstance().getPicItemOperator().delete(picItemEntity);
        }
    }

    /**
     * Only the legacy record's file is removed; editedPicFullPath and its file stay as they are.
     */
    public void removeEditFile() {
        PicItemEntity picItemEntity = editedPic.getTarget();
        if (picItemEntity != null) {
            FileUtil.removeFile(picItemEntity.picFullPathName, null);
        }
    }

    public Rect displayFrameRect;//根据编辑裁剪图绘制的最小外框，一般点的位置*displayScaleRatio就是左右下为0的位置
    //要考虑编辑裁剪图从原始图旋转了多少，然后再考虑画布的宽度和高度

    public int getPolyPointSize() {
        return getPolyPointList().size();
    }

    /**
     * A crop needs exactly four corners; any other count is treated as invalid.
     */
    public boolean isPolyPointValid() {
        return getPolyPointSize() == 4;
    }

    /**
     * Copies each point so later changes to the caller's list do not reach this entity, then
     * serializes the copies. For example, (10,20),(30,40) becomes "10,20:30,40".
     */
    public void setPolyPointList(List<PointEntity> pointEntityList) {
        polyPointList.clear();
        for (PointEntity pointEntity : pointEntityList) {
            PointEntity pointEntity1 = new PointEntity(pointEntity);
            polyPointList.add(pointEntity1);
        }
        if (!pointEntityList.isEmpty())
        {
            StringBuilder builder = new StringBuilder();
            builder.append(polyPointList.get(0).px+","+polyPointList.get(0).py);
            for (int i = 1; i < polyPointList.size(); i++) {
                builder.append(":"+polyPointList.get(i).px+","+polyPointList.get(i).py);
            }
            polyPointsStr=builder.toString();
        }
    }
    /**
     * Persisted crop points in the "x,y:x,y" form that setPolyPointList writes and
     * getPolyPointList parses.
     */
    String polyPointsStr;
    public String getPolyPointStr() {
        return polyPointsStr;
    }
    public void setPolyPointStr(String str) {
        polyPointsStr=str;
    }

    /**
     * Looks up points in order: the cache, then the parsed string, then the legacy backlink.
     * Entries that do not split into two parts are skipped, and a non-integer part throws
     * NumberFormatException. The live cache is returned, so callers that mutate it change this
     * entity.
     */
    public List<PointEntity> getPolyPointList() {
        if (polyPointList.size()!=0)
        {
            return polyPointList;
        }

        if (!TextUtils.isEmpty(polyPointsStr)) {
            String[] pointEntityStrs = polyPointsStr.split(":");
            for (String pointStr : pointEntityStrs) {
                String[] strs = pointStr.split(",");
                if (strs.length == 2) {
                    PointEntity p = new PointEntity(Integer.valueOf(strs[0]).intValue(), Integer.valueOf(strs[1]).intValue());
                    polyPointList.add(p);
                }
            }
        }
        if (polyPointList.size() != 0) {
            return polyPointList;
        }
        return polyPoints;
    }


    /**
     * The needSave flag, here and in the similar setters, lets callers batch several changes and
     * save once.
     */
    public void setPicRotateDegree(int degree, boolean needSave) {
        this.picRotateDegree = degree;
        if (needSave) {
            update();
        }
    }

    public int getPicRotateDegree() {
        return picRotateDegree;
    }

    public void setFilterType(String filterType, boolean needSave) {
        this.filterType = filterType;
        if (needSave) {
            update();
        }
    }

    public String getFilterType() {
        return filterType;
    }

    /**
     * Created lazily, so callers never get null; getTextData works the same way.
     */
    public DocPicExtendData getExtendData() {
        if (extendData == null) {
            extendData = new DocPicExtendData();
        }
        return extendData;
    }

    public boolean hasWaterMark() {
        return textWaterMark != null && !textWaterMark.isEmpty();
    }

    public PicExtendTextData getTextData() {
        if (textData == null) {
            textData = new PicExtendTextData();
        }
        return textData;
    }

    /**
     * Case-sensitive substring match; an empty key or a page with no recognized text gives false.
     */
    public boolean containSearchKey(String key) {
        if (!TextUtils.isEmpty(key) && hasTextReg()) {
            return getTextData().getTextContent().contains(key);
        }
        return false;
    }

    public boolean hasTextReg() {
        return getTextData().hasReg();
    }

    public void setTextData(PicExtendTextData textData, boolean needUpdate) {
        this.textData = textData;
        if (needUpdate) {
            update();
        }
    }

    public void clearTextData(boolean needUpdate) {
        getTextData().clear();
        if (needUpdate) {
            update();
        }
    }

    public void updateTextContent(String content, boolean needUpdate) {
        getTextData().setTextContent(content);
        if (needUpdate) {
            update();
        }
    }

    /**
     * Prefers a valid edited image, then a valid clip. Otherwise it returns the original name even
     * when that file is missing, only logging it, and returns null when no original is recorded.
     */
    public String getPreviewFilename() {
        if (isEditPicValid()) {
            return getEditPicFilename();
        } else if (isClipPicValid()) {
            return getClipPicFilename();
        }
        if (!isOrignPicValid()) {
            EnvModuleMgr.logError(TAG, "orign pic is null  orifilename = " + orignPicFullPath + " clipfilename = " + clipPicFullPath + "  editfilename = " + editedPicFullPath);
            if (!TextUtils.isEmpty(getOrignPicFilename()) && !FileUtil.isFileExist(getOrignPicFilename())) {
                EnvModuleMgr.logError(TAG, "file not exist");
            }
        }
        return getOrignPicFilename();
    }

    /**
     * Swaps the resolved names, so both fields end up holding full paths. The getters return those
     * unchanged because they contain separators.
     */
    public void exchangeClipAndEditFilename() {
        if (hasClipPic() && hasEditedPic()) {
            String tmp = getClipPicFilename();
            clipPicFullPath = getEditPicFilename();
            editedPicFullPath = tmp;
            ObjectBoxMgr.getInstance().getDocPicItemOperator().update(this);
        }
    }

    /**
     * Removes all three files, stored legacy records and point rows. The entity row itself is
     * deleted only if it was stored, that is, when id is not 0. Files of an unsaved entity are
     * still removed.
     */
    public void deleteMySelf() {
        try {
            FileUtil.removeFile(getOrignPicFilename(), null);
            if (orignPic.getTarget() != null && orignPic.getTarget().id != 0) {
                ObjectBoxMgr.getInstance().getPicItemOperator().delete(orignPic.getTarget());
            }

            FileUtil.removeFile(getClipPicFilename(), null);
            if (clipPic.getTarget() != null && clipPic.getTarget().id != 0) {
                ObjectBoxMgr.getInstance().getPicItemOperator().delete(clipPic.getTarget());
            }

            FileUtil.removeFile(getEditPicFilename(), null);
            if (editedPic.getTarget() != null && editedPic.getTarget().id != 0) {
                ObjectBoxMgr.getInstance().getPicItemOperator().delete(editedPic.getTarget());
            }
            for (PointEntity pointEntity : polyPoints) {
                ObjectBoxMgr.getInstance().getPointEntityOperator().delete(pointEntity);
            }
            if (id == 0) {
                return;
            }
            ObjectBoxMgr.getInstance().getDocPicItemOperator().delete(this);
        } catch (Exception e) {
            EnvModuleMgr.logError(TAG, "delete error = " + e.getMessage());
        }
    }

    public void update() {
        ObjectBoxMgr.getInstance().getDocPicItemOperator().update(this);
    }


    /**
     * Builds an independent duplicate with a fresh index and its own copies of the image files
     * under newly generated paths. Clip goes first, because setClipPic would otherwise delete an
     * edited image already set on the copy. A file whose copy fails is skipped with a stack trace
     * and the rest continue.
     */
    public DocPicItemEntity copy() {
        DocPicItemEntity picItemEntity = new DocPicItemEntity();
        picItemEntity.textWaterMark = textWaterMark;
        picItemEntity.initFontSize = initFontSize;
        picItemEntity.displayScaleRatio = displayScaleRatio;
        picItemEntity.waterMarkScaleRatio = waterMarkScaleRatio;
        picItemEntity.rotateDegree = rotateDegree;
        picItemEntity.centerX = centerX;
        picItemEntity.centerY = centerY;
        picItemEntity.textColor = textColor;
        picItemEntity.displayFrameRect = new Rect(displayFrameRect);

        picItemEntity.extendData = getExtendData().clone();
        picItemEntity.textData = getTextData().clone();


        picItemEntity.picRotateDegree = picRotateDegree;
        // False so the copy is not saved at this point.
        picItemEntity.setFilterType(getFilterType(), false);
        List<PointEntity> pointEntityList = getPolyPointList();
        picItemEntity.setPolyPointList(pointEntityList);

        //clip image
        String clipFilename = getClipPicFilename();
        if (clipFilename != null) {
            String newClipFile = CommonDocItemMgr.genClipFilepath();
            try {
                FileUtil.copy(clipFilename, newClipFile);
                picItemEntity.setClipPic(newClipFile);
                // Cloned again because setClipPic cleared the annotations on the copy's
                // extendData.
                picItemEntity.extendData = getExtendData().clone();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        //original file
        String originFileName = getOrignPicFilename();
        if (originFileName != null) {
            String newOriginFile = CommonDocItemMgr.genOriginalFilepath();
            try {
                FileUtil.copy(originFileName, newOriginFile);
                // The package overload records the bare name and the current time without deleting
                // anything.
                picItemEntity.setOrignPic(FileUtil.getFileNameWithoutDir(newOriginFile), System.currentTimeMillis());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        //edit image
        String editFileName = getEditPicFilename();
        if (editFileName != null) {
            String newEditFile = CommonDocItemMgr.genEditedFilepath();
            try {
                FileUtil.copy(editFileName, newEditFile);
                // Set last so the setClipPic call above cannot wipe it.
                picItemEntity.setEditedPic(newEditFile);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return picItemEntity;
    }

    /**
     * Latest of the three file times; unset times stay 0. For example, original 100, clip 300 and
     * edited 200 gives 300.
     */
    public long getLastModifyTime() {
        long max = orignPicTime;
        if (clipPicTime > max) {
            max = clipPicTime;
        }
        if (editedPicTime > max) {
            max = editedPicTime;
        }
        return max;
    }


    public void setHasAutoDetect(boolean hasAutoDetect, boolean needSave) {
        getExtendData().setHasAutoDetect(hasAutoDetect);
        if (needSave) {
            update();
        }
    }

    public boolean getHasAutoDetect() {
        return getExtendData().isHasAutoDetect();
    }

    public boolean isRemarkImg() {
        return getExtendData().isRemarkImg();
    }

    public void setIsRemarkImg(boolean isRemarkImg, boolean needSave) {
        getExtendData().setIsRemarkImgKey(isRemarkImg);
        if (needSave) {
            update();
        }
    }

    /**
     * Unlike the flag setters, this one always saves.
     */
    public void setRemarkContent(String content) {
        DocPicExtendData docPicExtendData = getExtendData();
        docPicExtendData.setRemarks(content);
        update();
    }

    public String getRemarkContent() {
        DocPicExtendData docPicExtendData = getExtendData();
        return docPicExtendData.getRemarks();
    }

    public boolean hasRemarkContent() {
        DocPicExtendData docPicExtendData = getExtendData();
        return docPicExtendData.hasRemarks();
    }

    /**
     * A remark, cut to at most 20 characters, replaces the given name, and the id is appended. For
     * example, remark "Receipt" with id 7 gives "Receipt_7.jpg"; with no remark, "scan" gives
     * "scan_7.jpg".
     */
    public String getImgSaveFilename(String filename) {
        if (hasRemarkContent()) {
            filename = getRemarkContent();
            if (getRemarkContent().length() > 20) {
                filename = filename.substring(0, 20);
            }
        }
        return filename + "_" + id + ".jpg";
    }
}
