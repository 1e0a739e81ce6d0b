/*
 * Static hand-off slots that keep a document, or a document cut down to some of its pictures, for
 * a later screen to read. setHandleItem points both the prepared and original slots at the same
 * entity. setPrepareHandleItems keeps the source as original and builds a new DocItemEntity
 * holding only the given pictures plus copied metadata. The readers report on the prepared item
 * and return empty results when none is set.
 */
package com.obrora.escore.ui.activity;

import com.obrora.escore.model.Bean.DocItemEntity;
import com.obrora.escore.model.Bean.DocPicItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 共享保存待处理的文档及其图片项
 */
public class ComDocPicItemHanldeHelper {
    // 当前准备处理的item
    static DocItemEntity prepareHandleItem;
    static DocItemEntity originalEntity;
    static List<DocPicItemEntity> specPicItems; // 仅处理当前分割items,非全部文档处理

    public static void setHandleItem(DocItemEntity handleItem) {
        prepareHandleItem = handleItem;
        originalEntity = handleItem;
    }

    public static DocItemEntity getPrepareHandleItem() {
        return prepareHandleItem;
    }

    // 创建一个新的document item， 用于只处理其中一部分图片，不是整个document
    public static void setPrepareHandleItems(DocItemEntity docItem, List<DocPicItemEntity> newPicItems) {
        originalEntity = docItem;
        // The subset is copied into a new list, so later edits to the caller's list do not change
        // it. The DocPicItemEntity objects themselves are shared with the source document.
        specPicItems = new ArrayList<>(newPicItems);
        prepareHandleItem = new DocItemEntity();
        prepareHandleItem.picItemList.addAll(newPicItems);
        // extendData is assigned by reference, so the new item and the source document share that
        // object.
        prepareHandleItem.extendData = docItem.extendData;
        prepareHandleItem.labelType = docItem.labelType;
        prepareHandleItem.docName = docItem.docName;
        prepareHandleItem.docTime = docItem.docTime;
        prepareHandleItem.parentGroupID = docItem.parentGroupID;
    }

    public static int getPicItemCount() {
        // Returns 0 when nothing has been prepared yet.
        return prepareHandleItem == null ? 0 : prepareHandleItem.picItemList.size();
    }

    public static ArrayList<String> getImgList() {
        if (prepareHandleItem == null)
            return new ArrayList<>();
        ArrayList<String> paths = new ArrayList<>();
        for (DocPicItemEntity picItemEntity : prepareHandleItem.picItemList) {
            // Collects preview file names in picture order. For example, a two-picture subset
            // yields two paths in the order it was given.
            paths.add(picItemEntity.getPreviewFilename());
        }
        return paths;
    }

    public static List<DocPicItemEntity> getSpecPicItems() {
        return specPicItems;
    }

    public static DocItemEntity getOriginalEntity() {
        return originalEntity;
    }
}
