/*
 * Builds the editor's display image as a stack of cached bitmap layers: a base copy of the context
 * image, then saved edit groups applied in creation-time order, then background objects applied in
 * last-modified order, then the single object being edited. Each layer has a dirty flag, and
 * invalidating a layer also invalidates every layer above it (saved groups, then background, then
 * foreground). doDraw runs the layers in order, rebuilds only the dirty ones, and points
 * displayBitmap at the topmost layer it produced. Each layer is repainted from the layer below it,
 * so buffers are reused until their size stops matching. After release, no drawing method does any
 * work.
 */
package com.obrora.escore.widget.imgedit;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.escore.widget.imgedit.mosaic.MosaicObjectGroup;
import com.obrora.escore.widget.imgedit.paint.PaintObjectGroup;
import com.obrora.escore.widget.imgedit.text.TextObject;
import com.obrora.escore.widget.imgedit.text.TextObjectGroup;
import com.obrora.modbase.BaseLog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * 图片编辑器生成类。
 * 图像按顺序分层绘制：
 * 1、底图，无法被编辑，在第一次绘制的时候从ImageEditContext拷贝原图，拷贝完后释放ImageEditContext中的图像
 * 2、已保存的编辑结果，所有EditObjectGroup按创建时间依次绘制在底图之上
 * 3、背景层，背景对象按时间顺序依次绘制在编辑结果之上
 * 4、前景层，绘制当前正在编辑的对象（foreEditingObject）
 */
public class ImgEditorGenerator {
    static final String TAG = ImgEditorGenerator.class.getSimpleName();
    /**
     * When set, doDraw keeps the base image as ARGB_8888 instead of RGB_565 and shows it without
     * building any edit layers.
     */
    public boolean showOnlyMode = false;
    public void setShowOnlyMode(boolean showOnlyMode) {
        this.showOnlyMode = showOnlyMode;
    }
    /**
     * Source of the base image, read only while originalBitmap is null.
     */
    ImageEditContext imageEditContext;

    public void resetOriginalBitmap(){
        // Drops only the base layer; the next doDraw copies the image from the context again and
        // marks all layers dirty.
        originalBitmap = ESBitmapUtils.safeReleaseBitmap(originalBitmap);
    }

    public ImgEditorGenerator(ImageEditContext imageEditContext){
        this.imageEditContext = imageEditContext;
    }

    //查看原图的时候不显示其余图层的内容，只显示原始图片
    boolean isShowOriginalImg = false;
    public void doDraw(){
        if(isRelease){
            return;
        }
        // The base is copied once, and the context's image is released right after, so later calls
        // reuse this copy rather than reading the context.
        if(originalBitmap == null) {
            Bitmap bitmap = imageEditContext.getImgBitmap();
            if(bitmap != null) {
                // Returns without invalidating, so the layers keep their old state until a usable
                // image arrives.
                if(bitmap.isRecycled()){
                    BaseLog.de(TAG,"image bitmap is recycle");
                    return;
                }
                if(showOnlyMode) {
                    originalBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false);
                }else{
                    originalBitmap = bitmap.copy(Bitmap.Config.RGB_565, false);
                }
                imageEditContext.releaseImgBitmap();
            }
            //在原图刷新的时候将其余图层设为无效层，需要依次重新生成。
            invalideSavedGround();
        }
        // Both modes skip the layer pipeline; the dirty flags stay set, so the layers are rebuilt
        // when editing is shown again.
        if(isShowOriginalImg || showOnlyMode){
            displayBitmap = originalBitmap;
        }else{
            doDrawSavedEditGroup();
            doDrawBackGround();
            doDrawForeGround();
        }
    }
    /**
     * Whichever layer was built last; null until the first layer is drawn, and getDisplayBitmap
     * then falls back to the base.
     */
    Bitmap displayBitmap = null;

    Bitmap originalBitmap = null;
    /**
     * 已保存的编辑结果，以EditObjectGroup的创建时间为Key按时间顺序保存。
     * 每次需显示编辑结果的时候，对编辑结果对象依次遍历绘制。
     **/
    TreeMap<Long,EditObjectGroup> savedEditGroups = new TreeMap<>();
    /**
     * Snapshot of the group keys taken by initEditGroup, which hasChange compares against.
     */
    Set<Long> initGroupSet = new HashSet<>();
    /**
     * Starts true so the first doDraw builds the saved-group layer.
     */
    boolean needDrawSavedGroups = true;
    Bitmap savedGroupBitmap = null;
    Bitmap backGroundBitmap = null;
    public Bitmap getSavedGroupBitmap() {
        return savedGroupBitmap;
    }
    Paint bitmapPaint;
    Bitmap editedBitmap = null;
    /**
     * One canvas shared by all layers and pointed at each layer's buffer with setBitmap before
     * use.
     */
    Canvas bitmapCanvas = new Canvas();

    public ArrayList<EditObjectGroup> getSavedEditGroupList() {
        ArrayList<EditObjectGroup> out = new ArrayList<>();
        for(Map.Entry<Long,EditObjectGroup> entry:savedEditGroups.entrySet()){
            out.add(entry.getValue());
        }
        return out;
    }

    public TextObject getAndRemoveTextObjectByPos(float x, float y){
        TextObject out = null;
        // Walks the groups newest first, so when text objects overlap at (x, y), the one from the
        // latest group is taken.
        for(Iterator<Map.Entry<Long, EditObjectGroup>> it = savedEditGroups.descendingMap().entrySet().iterator();it.hasNext();) {
            Map.Entry<Long, EditObjectGroup> entry = it.next();
            if (entry.getValue().getGroupType() != EditObjectType.EOT_TEXT) {
                continue;
            }
            TextObjectGroup textObjectGroup = (TextObjectGroup) entry.getValue();
            out = textObjectGroup.getObjectByPos(x, y);
            if(out == null){
                continue;
            }
            textObjectGroup.removeTextObject(out);
            // A group left empty is removed through the iterator, which keeps the walk over the
            // descending view valid.
            if(textObjectGroup.isEmpty()){
                it.remove();
            }
            break;
        }
        if(out != null){
            // Layers are invalidated only when something was removed, so a miss costs no redraw.
            invalideSavedGround();
        }
        return out;
    }

    public long getTopGroupTime(){
        if(savedEditGroups.size() == 0){
            // 0 stands for "no groups"; otherwise the newest group's creation time.
            return 0;
        }else{
            return savedEditGroups.lastKey();
        }
    }

    public void initEditGroup(ArrayList<EditObjectGroup> editObjectGroups) {
        for(EditObjectGroup editObjectGroup:editObjectGroups) {
            // Groups are keyed by creation time, so two groups with the same time keep only the
            // later one in the list.
            savedEditGroups.put(editObjectGroup.getCreateTime(), editObjectGroup);
        }
        clearEmptyGroup();
        BaseLog.de(TAG, "edit group size = "+editObjectGroups.size() + "  saved group size = "+savedEditGroups.size());
        // The snapshot is taken after empty groups are dropped, so groups that were empty at load
        // do not count as a change.
        initGroupSet = new HashSet<>(savedEditGroups.keySet());
    }

    public boolean hasChange(){
        // Only keys are compared. Example: a snapshot of {10, 20} and a current set of {10, 30}
        // have equal sizes, but containsAll fails, so the result is true. A group edited in place
        // under the same key is not detected.
        Set<Long> initSet = savedEditGroups.keySet();
        if(initSet.size() != initGroupSet.size()){
            return true;
        }else{
            return !initGroupSet.containsAll(initSet);
        }
    }

    public void showOriginalImg(boolean isShowOriginalImg){
        this.isShowOriginalImg = isShowOriginalImg;
        if(!isShowOriginalImg){
            // Returning to the edit view rebuilds every layer, because doDraw skipped them while
            // the original was shown.
            invalideSavedGround();
        }
    }
    boolean needRefreshSavedBitmap(){
        if(savedGroupBitmap == null){
            return true;
        }
        if(originalBitmap == null){
            return false;
        }
        // Reallocation is needed when there is no buffer or its size differs from the base; with
        // no base, the result is false.
        return savedGroupBitmap.getWidth() != originalBitmap.getWidth() || savedGroupBitmap.getHeight() != originalBitmap.getHeight();
    }
    void doDrawSavedEditGroup(){
        if(isRelease){
            return;
        }
        if(needDrawSavedGroups){
            // The flag is cleared before the work, so an early return below leaves this layer
            // unbuilt until the next invalidation.
            needDrawSavedGroups = false;
            if(needRefreshSavedBitmap()) {
                if(originalBitmap == null){
                    return;
                }
                // The paint is created only when a buffer is allocated; the background and
                // foreground layers reuse it.
                bitmapPaint = new Paint();
                bitmapPaint.setAntiAlias(true);
                bitmapPaint.setFilterBitmap(true);
                savedGroupBitmap = ESBitmapUtils.safeReleaseBitmap(savedGroupBitmap);
                savedGroupBitmap = originalBitmap.copy(Bitmap.Config.RGB_565, true);
            }
            if(savedGroupBitmap != null) {
                if (savedGroupBitmap.isRecycled()) {
                    return;
                }
                bitmapCanvas.setBitmap(savedGroupBitmap);
                bitmapCanvas.save();
                // Painting the base first wipes the results of earlier passes, so removed groups
                // disappear.
                bitmapCanvas.drawBitmap(originalBitmap, 0, 0, bitmapPaint);
                Set<Map.Entry<Long, EditObjectGroup>> editGroupSet = savedEditGroups.entrySet();
                for (Map.Entry<Long, EditObjectGroup> editObjectGroupEntry : editGroupSet) {
                    EditObjectGroup objectGroup = editObjectGroupEntry.getValue();
                    // onProcess may return a different bitmap, and that bitmap becomes the buffer
                    // passed to the next group and to the background layer.
                    savedGroupBitmap = objectGroup.onProcess(savedGroupBitmap);
                }
                bitmapCanvas.restore();
                displayBitmap = savedGroupBitmap;
            }
        }
    }
    public void addEditObjectGroup(EditObjectGroup editObjectGroup){
        // A group whose creation time is already a key replaces the stored group.
        savedEditGroups.put(editObjectGroup.getCreateTime(),editObjectGroup);
        invalideSavedGround();
    }

    public void removeAllEditObjectGroup(){
        savedEditGroups.clear();
        invalideSavedGround();
    }
    public int getEditObjectGroupSize(){
        return savedEditGroups.size();
    }

    public EditObjectGroup removeTopGroup(){
        EditObjectGroup out = null;
        if(savedEditGroups.size() == 0){
            // An empty map returns null without invalidating any layer.
            return null;
        }else{
            // pollLastEntry removes the group with the greatest creation time, which is the newest
            // one.
            out = savedEditGroups.pollLastEntry().getValue();
        }
        invalideSavedGround();
        return out;
    }

    public void clearEmptyGroup(){
        // Uses the iterator's remove so entries can be dropped during the walk.
        for(Iterator<Map.Entry<Long, EditObjectGroup>> iterator = savedEditGroups.entrySet().iterator(); iterator.hasNext(); ) {
            Map.Entry<Long, EditObjectGroup> entry = iterator.next();
            if(entry.getValue().isEmpty()){
                iterator.remove();
            }
        }
    }
    public void invalideSavedGround(){
        needDrawSavedGroups = true;
        invalideBackGround();
    }
    public void deleteEditObjectGroup(EditObjectGroup editObjectGroup){
        if(savedEditGroups.containsKey(editObjectGroup.getCreateTime())){
            // Removes whatever group is stored under that creation time, even if it is a different
            // instance.
            savedEditGroups.remove(editObjectGroup.getCreateTime());
            invalideSavedGround();
        }
    }
    public ArrayList<PaintObjectGroup> getPaintGroups(){
        ArrayList<PaintObjectGroup> out = new ArrayList<>();
        for(Map.Entry<Long,EditObjectGroup> entry:savedEditGroups.entrySet()){
            EditObjectGroup objectGroup = entry.getValue();
            // Results come out oldest first, and the cast relies on the group type matching the
            // subclass.
            if(objectGroup.getGroupType() != EditObjectType.EOT_PAINT){
                continue;
            }
            out.add((PaintObjectGroup) objectGroup);
        }
        return out;
    }

    public ArrayList<MosaicObjectGroup> getMosaicGroups(){
        ArrayList<MosaicObjectGroup> out = new ArrayList<>();
        for(Map.Entry<Long,EditObjectGroup> entry:savedEditGroups.entrySet()){
            EditObjectGroup editObjectGroup = entry.getValue();
            if(editObjectGroup.getGroupType() != EditObjectType.EOT_MOSAIC){
                continue;
            }
            out.add((MosaicObjectGroup) editObjectGroup);
        }
        return out;
    }

    public Bitmap getBackGroundBitmap() {
        return backGroundBitmap;
    }


    /**
     * 背景对象以最后修改时间为Key保存，按时间顺序依次渲染。
     */
    TreeMap<Long,EditObject> backGroundObjects = new TreeMap<>();

    public void addObjectToBackGround(EditObject editObject){
        // Keyed by the object's current last-modify time, so objects with equal times replace each
        // other. Removal looks the object up by its current time, so it finds the entry only while
        // that time still matches the stored key.
        backGroundObjects.put(editObject.getLastModifyTime(),editObject);
        invalideBackGround();
    }

    public void addObjectsToBackGround(List<EditObject> editObjects){
        for(EditObject editObject:editObjects){
            backGroundObjects.put(editObject.getLastModifyTime(), editObject);
        }
        invalideBackGround();
    }

    public void deleteBackGroundObject(EditObject editObject){
        if(backGroundObjects.containsKey(editObject.getLastModifyTime())){
            backGroundObjects.remove(editObject.getLastModifyTime());
            invalideBackGround();
        }
    }

    /**
     * Passing false lets callers remove several objects and invalidate once themselves.
     */
    public void deleteBackGroundObject(EditObject editObject, boolean needInvalide){
        if(backGroundObjects.containsKey(editObject.getLastModifyTime())){
            backGroundObjects.remove(editObject.getLastModifyTime());
        }
        if(needInvalide){
            invalideBackGround();
        }
    }

    public void deleteBackGroundObjects(List<EditObject> editObjects){
        for(EditObject editObject:editObjects){
            if(backGroundObjects.containsKey(editObject.getLastModifyTime())){
                backGroundObjects.remove(editObject.getLastModifyTime());
            }
        }
        invalideBackGround();
    }

    public void deleteAllBackGroundObjects(){
        backGroundObjects.clear();
        invalideBackGround();
    }


    boolean needDrawBackGround = true;
    public void invalideBackGround(){
        needDrawBackGround = true;
        invalideForeGround();
    }
    boolean needRefreshBackBitmap(){
        if(backGroundBitmap == null){
            return true;
        }
        if(savedGroupBitmap == null){
            return false;
        }
        // Same check as for the saved layer, measured against the saved-group buffer.
        return backGroundBitmap.getWidth() != savedGroupBitmap.getWidth() || backGroundBitmap.getHeight() != savedGroupBitmap.getHeight();
    }
    void doDrawBackGround(){
        if(isRelease){
            return;
        }
        if(needDrawBackGround){
            needDrawBackGround = false;
            if(needRefreshBackBitmap()){
                if(savedGroupBitmap == null){
                    return;
                }
                backGroundBitmap = ESBitmapUtils.safeReleaseBitmap(backGroundBitmap);
                // Allocated as a mutable copy so that the objects below can draw into it.
                backGroundBitmap = savedGroupBitmap.copy(Bitmap.Config.RGB_565, true);
            }
            if(backGroundBitmap != null) {
                bitmapCanvas.setBitmap(backGroundBitmap);
                bitmapCanvas.save();
                // Repainting from the saved layer clears objects drawn on an earlier pass.
                bitmapCanvas.drawBitmap(savedGroupBitmap, 0, 0, bitmapPaint);
                Set<Map.Entry<Long, EditObject>> bgEditSet = backGroundObjects.entrySet();
                for (Map.Entry<Long, EditObject> objectEntry : bgEditSet) {
                    // As with the groups, each object's returned bitmap is carried forward as the
                    // buffer.
                    backGroundBitmap = objectEntry.getValue().onProcess(backGroundBitmap);
                }
                bitmapCanvas.restore();
                displayBitmap = backGroundBitmap;
            }
        }
    }


    boolean needRefreshEditBitmap(){
        if(editedBitmap == null){
            return true;
        }
        if(backGroundBitmap == null){
            return false;
        }
        return editedBitmap.getHeight() != backGroundBitmap.getHeight() || editedBitmap.getWidth() != backGroundBitmap.getWidth();
    }
    /**
     * Starts false, but doDraw's first invalidation of the saved layer cascades here and sets it.
     */
    boolean needDrawForeGround = false;
    void doDrawForeGround(){
        if(isRelease){
            return;
        }
        if(needDrawForeGround){
            needDrawForeGround = false;
            // With no background buffer there is nothing to copy, and the flag has already been
            // cleared.
            if(backGroundBitmap == null){
                return;
            }
            if(needRefreshEditBitmap()){
                editedBitmap = ESBitmapUtils.safeReleaseBitmap(editedBitmap);
                editedBitmap = backGroundBitmap.copy(Bitmap.Config.RGB_565, true);
            }
            bitmapCanvas.setBitmap(editedBitmap);
            bitmapCanvas.save();
            // The background is redrawn each time, so a replaced or cleared editing object leaves
            // no trace.
            bitmapCanvas.drawBitmap(backGroundBitmap,0,0,bitmapPaint);
            if(foreEditingObject != null){
                editedBitmap = foreEditingObject.onProcess(editedBitmap);
            }
            bitmapCanvas.restore();
            displayBitmap = editedBitmap;
        }
    }
    //前景层只绘制当前正在编辑的对象
    EditObject foreEditingObject = null;
    /**
     * Setting null clears the foreground on the next doDraw.
     */
    public void setForeEditObject(EditObject editObject){
        foreEditingObject = editObject;
        needDrawForeGround = true;
    }

    public void invalideForeGround(){
        needDrawForeGround = true;
    }

    public void moveToBackGround(){
        if(foreEditingObject != null){
            // An invalid object is dropped, but the foreground is cleared in both cases.
            if(foreEditingObject.isValid()) {
                addObjectToBackGround(foreEditingObject);
            }
            setForeEditObject(null);
        }
    }

    public void resetForeGround(){
        setForeEditObject(null);
    }

    public void clearEditingObjects(){
        // Both calls invalidate the foreground, so the next doDraw shows the saved layer alone.
        deleteAllBackGroundObjects();
        setForeEditObject(null);
    }

    public Bitmap getDisplayBitmap(){
        return displayBitmap == null?originalBitmap:displayBitmap;
    }

    boolean isRelease = false;
    public void release() {
        // Nothing in this class clears the flag, so after this call doDraw and every layer method
        // return at once.
        isRelease = true;
        ESBitmapUtils.safeReleaseBitmap(originalBitmap);
        originalBitmap = null;
        ESBitmapUtils.safeReleaseBitmap(savedGroupBitmap);
        savedGroupBitmap = null;
        ESBitmapUtils.safeReleaseBitmap(backGroundBitmap);
        backGroundBitmap = null;
        ESBitmapUtils.safeReleaseBitmap(editedBitmap);
        editedBitmap = null;
    }

    /**
     * Unlike release, drawing stays enabled: the next doDraw finds no base, copies it again if the
     * context can supply one, and invalidates all layers.
     */
    public void resetBitmaps(){
        originalBitmap = ESBitmapUtils.safeReleaseBitmap(originalBitmap);
        savedGroupBitmap = ESBitmapUtils.safeReleaseBitmap(savedGroupBitmap);
        backGroundBitmap = ESBitmapUtils.safeReleaseBitmap(backGroundBitmap);
        editedBitmap = ESBitmapUtils.safeReleaseBitmap(editedBitmap);
    }
}
