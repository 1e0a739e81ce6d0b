/*
 * Holds the image being edited, given either as a file path or as a Bitmap, plus the edit object
 * groups sorted by group type, and owns an ImgEditorGenerator built with this context.
 * getImgBitmap decodes the file on first request and keeps the result. setBitmap swaps the image
 * and tells the generator to reset its original bitmap. release frees the bitmap and then the
 * generator; after that, getImgBitmap decodes the file again if a path was given.
 */
package com.obrora.escore.widget.imgedit;

import android.graphics.Bitmap;

import com.obrora.escore.utils.ESBitmapUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 图片编辑的上下文，这个被销毁之后，图片编辑遗留下来的资源也就被清理了，相当于重置掉整个图片编辑
 */
public class ImageEditContext {
    ImgEditorGenerator imgEditGenerator;
    String imgfilename;
    //初始值只可能是FILE或者Bitmap中的一个
    Bitmap bitmap = null;
    Map<EditObjectType, ArrayList<EditObjectGroup>> editObjectGroupListMap = new HashMap<>();

    boolean mCanEditSavedObject = false;

    public ImageEditContext(String imgfilename) {
        this.imgfilename = imgfilename;

        imgEditGenerator = new ImgEditorGenerator(this);
    }

    public ImageEditContext(Bitmap bitmap) {
        this.bitmap = bitmap;
        imgEditGenerator = new ImgEditorGenerator(this);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        imgEditGenerator.resetOriginalBitmap();
    }

    public void initObjectMap(Map<EditObjectType, ArrayList<EditObject>> editObjectListMap) {

    }

    /**
     * Each group is added to the list for its type, and that list is created on first use, so
     * repeated groups are kept. The full list is then passed to the generator.
     */
    public void initObjectGroupMap(ArrayList<EditObjectGroup> editObjectGroups) {
        for (EditObjectGroup editObjectGroup : editObjectGroups) {
            if (!editObjectGroupListMap.containsKey(editObjectGroup.getGroupType())) {
                editObjectGroupListMap.put(editObjectGroup.getGroupType(), new ArrayList<>());
            }
            editObjectGroupListMap.get(editObjectGroup.getGroupType()).add(editObjectGroup);
        }
        imgEditGenerator.initEditGroup(editObjectGroups);
    }

    public ImgEditorGenerator getImgEditGenerator() {
        return imgEditGenerator;
    }

    public Bitmap getImgBitmap() {
        if (bitmap == null) {
            if (imgfilename != null) {
                bitmap = ESBitmapUtils.decodeFile(imgfilename);
            }
        }
        return bitmap;
    }

    public void releaseImgBitmap() {
        ESBitmapUtils.safeReleaseBitmap(bitmap);
        bitmap = null;
    }

    public void release() {
        releaseImgBitmap();
        imgEditGenerator.release();
    }

    public boolean canEditSavedObject() {
        return mCanEditSavedObject;
    }

    public void setCanEditSavedObject(boolean canEditSavedObject) {
        mCanEditSavedObject = canEditSavedObject;
    }
}
