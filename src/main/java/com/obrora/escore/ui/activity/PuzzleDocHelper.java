/*
 * Holds in static fields the document and pictures a puzzle screen works on, so they must be set
 * through setPuzzleItem before that screen opens. The one-argument form uses the whole document as
 * both the original and the prepared item. The two-argument form builds a fresh prepared item
 * holding only the given pictures plus the source's metadata. The getters derive the picture
 * count, image paths, remarks and label from the prepared item.
 */
package com.obrora.escore.ui.activity;

import com.obrora.escore.model.Bean.DocItemEntity;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.model.esdoc.ESDocLabelMgr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 *宫格矫正时候准备
 */
public class PuzzleDocHelper {
    /**
     * The prepared item feeds the count, image list, remarks and label; originalEntity is the
     * source document; sSpecPicItems are the pictures removed from the source when saving without
     * keeping all of them.
     */
    static DocItemEntity preparePuzzleItem;
    static DocItemEntity originalEntity;
    static List<DocPicItemEntity> sSpecPicItems;

    public static void setPuzzleItem(DocItemEntity docItemEntity) {
        PuzzleDocHelper.originalEntity = docItemEntity;
        PuzzleDocHelper.preparePuzzleItem = docItemEntity;
        // The list is copied, so later changes to the document's own list do not change which
        // pictures get deleted.
        PuzzleDocHelper.sSpecPicItems = new ArrayList<>(docItemEntity.picItemList);
    }

    public static DocItemEntity getPreparePuzzleItem() {
        return preparePuzzleItem;
    }

    /**
     * 用于宫格布局的时候
     */
    public static void setPuzzleItem(DocItemEntity docItemEntity, List<DocPicItemEntity> docPicItemEntityList) {
        PuzzleDocHelper.originalEntity = docItemEntity;
        PuzzleDocHelper.sSpecPicItems = new ArrayList<>(docPicItemEntityList);
        preparePuzzleItem = new DocItemEntity();
        // The new item holds the same picture entity objects as the given list, not copies of
        // them.
        preparePuzzleItem.picItemList.addAll(docPicItemEntityList);
        preparePuzzleItem.extendData = docItemEntity.extendData;
        preparePuzzleItem.labelType = docItemEntity.labelType;
        preparePuzzleItem.docName = docItemEntity.docName;
        preparePuzzleItem.docTime = docItemEntity.docTime;
        preparePuzzleItem.parentGroupID = docItemEntity.parentGroupID;
    }

    /**
     * 直接获取 preparePuzzleItem 的size
     */
    public static int getPicItemCount() {
        // Returns zero when nothing has been prepared, and PuzzleDocActivity closes itself on
        // zero.
        if (preparePuzzleItem == null)
            return 0;
        return preparePuzzleItem.picItemList.size();
    }

    /**
     * preparePuzzleItem的内容
     */
    public static ArrayList<String> getImgList() {
        if (preparePuzzleItem == null)
            return new ArrayList<>();
        ArrayList<String> imgList = new ArrayList<>();
        for (DocPicItemEntity itemEntity : preparePuzzleItem.picItemList) {
            imgList.add(itemEntity.getPreviewFilename());
        }
        return imgList;
    }

    /**
     * 获取更新备注的信息
     */
    public static HashMap<String, String> getDocPicItemRemarks() {
        if (preparePuzzleItem == null)
            return new HashMap<>();
        HashMap<String, String> remarks = new HashMap<>();
        for (DocPicItemEntity itemEntity : preparePuzzleItem.picItemList) {
            // Entries are keyed by preview filename, so pictures sharing a preview filename keep
            // only the last remark.
            remarks.put(itemEntity.getPreviewFilename(), itemEntity.getRemarkContent());
        }
        return remarks;
    }

    public static ESDocLabelMgr.DocLabelType getLabelType() {
        // Unlike the getters above, this one has no null check and throws NullPointerException if
        // nothing has been prepared.
        return preparePuzzleItem.labelType;
    }

    public static List<DocPicItemEntity> getSpecPicItems() {
        return sSpecPicItems;
    }

    public static DocItemEntity getOriginalEntity() {
        return originalEntity;
    }
}
