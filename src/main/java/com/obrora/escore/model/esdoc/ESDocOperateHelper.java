/*
 * Static helpers that create document items, attach picture items to them, and copy documents on a
 * background pool. Picture items are updated before being attached, and the document is saved
 * after attaching unless the caller defers saving. The async copies build the new document off the
 * UI thread, insert it through the ObjectBox document operator, then report the new item to the
 * listener on the UI thread.
 */
package com.obrora.escore.model.esdoc;

import com.obrora.escore.GlobalSetting;
import com.obrora.escore.db.ObjectBoxMgr;
import com.obrora.escore.model.Bean.DocItemEntity;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.modbase.ModelHander;
import cn.torsavik.magiccameralib.utils.ThreadPollUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ESDocOperateHelper {
    /**
     * The name is the label's default file name followed by the formatted creation time; the item
     * is not saved here.
     */
    static public DocItemEntity newEmptyDocItem(ESDocLabelMgr.DocLabelType docLabelType, long parentID) {
        DocItemEntity newDocItemEntity = new DocItemEntity();
        newDocItemEntity.docTime = System.currentTimeMillis();
        newDocItemEntity.labelType = docLabelType;
        newDocItemEntity.docName = newDocItemEntity.labelType.defaultFileName + GlobalSetting.timeStr( newDocItemEntity.docTime );
        newDocItemEntity.parentGroupID = parentID;

        return newDocItemEntity;
    }

    static public void sortPicList(DocItemEntity docItem) {
        Collections.sort(docItem.picItemList, DocItemEntity.comparator);
    }
    // 增加 图片
    static public void addNewPicItems(DocItemEntity docItemEntity, List<DocPicItemEntity> docPicItemEntityList) {

        // Items are attached without saving one by one, then the document is saved once at the
        // end.
        for (DocPicItemEntity docPicItemEntity: docPicItemEntityList) {
            addNewPicItem(docItemEntity, docPicItemEntity, false);
        }
        docItemEntity.saveToDb();
    }


    static public void addNewPicItems(DocItemEntity docItemEntity, List<DocPicItemEntity> docPicItemEntityList, boolean isAtFront) {
        if (isAtFront) {
            // New items get indexes just below the current head so they sort before it; with head
            // index 10 and three new items, they get 7, 8 and 9.
            long index = 0;
            int  size = docItemEntity.picItemList.size();
            if (size != 0) {
                DocPicItemEntity headItem = docItemEntity.picItemList.get(0);
                index = headItem.index;
            }
            for (int i = 0; i < docPicItemEntityList.size(); ++i) {
                DocPicItemEntity docPicItemEntity = docPicItemEntityList.get(i);
                // When the document has no pictures, the new items keep whatever indexes they
                // already carry.
                if (size != 0) {
                    docPicItemEntity.index = index - (docPicItemEntityList.size() - i);
                }
                docPicItemEntity.update();
            }
            // The list is also prepended directly, so its order matches the new indexes without
            // sorting.
            docItemEntity.picItemList.addAll(0, docPicItemEntityList);
        }
        else {
            for (DocPicItemEntity docPicItemEntity: docPicItemEntityList) {
                docPicItemEntity.update();
            }
            docItemEntity.picItemList.addAll(docPicItemEntityList);
        }
        docItemEntity.saveToDb();
    }

    static public void addNewPicItem(DocItemEntity docItemEntity, DocPicItemEntity docPicItemEntity, boolean isSave) {
        docPicItemEntity.update();
        docItemEntity.picItemList.add( docPicItemEntity );
        if (isSave)
            docItemEntity.saveToDb();
    }

    public static void copyNewItemAsyn(DocItemEntity srcItemEntity, CommonDocItemMgr.ICommonDocTaskListener resultListener) {
        ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                // Runs on a cache pool thread; the copy gets a fresh time and name but the
                // source's label and parent group.
                DocItemEntity newCopyItemEntity = newEmptyDocItem( srcItemEntity.labelType, srcItemEntity.parentGroupID );
                // Assigns the same extendData reference rather than building a new value.
                newCopyItemEntity.extendData = srcItemEntity.extendData;

                List<DocPicItemEntity> picItemEntityList = copyDocPicItem(srcItemEntity);
                for (DocPicItemEntity item: picItemEntityList) {
                    ESDocOperateHelper.addNewPicItem(newCopyItemEntity, item, false);
                }
                // Only the document is added here; its pictures were attached with isSave false,
                // so this insert is what persists the copy.
                ObjectBoxMgr.getInstance().getDocItemOperator().addItem(newCopyItemEntity);
                ModelHander.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The listener is called on the UI thread after the insert has run.
                        resultListener.onTaskOver( newCopyItemEntity );
                    }
                });
            }
        });
    }

    // if insertPosItemEntityList is empty , just insert srcItemEntity
    public static void copyNewItemWithPicsAsyn(DocItemEntity srcItemEntity, List<DocPicItemEntity> insertPosItemEntityList, CommonDocItemMgr.ICommonDocTaskListener resultListener) {
        ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                DocItemEntity newCopyItemEntity = newEmptyDocItem( srcItemEntity.labelType, srcItemEntity.parentGroupID );
                newCopyItemEntity.extendData = srcItemEntity.extendData;

                ArrayList<DocPicItemEntity> docPicItemEntityList = new ArrayList<>();
                // Given picture items are placed before the copies of the source's pictures and
                // are attached as they are, not copied; with an empty list the result is a plain
                // copy.
                docPicItemEntityList.addAll(insertPosItemEntityList);
                List<DocPicItemEntity> picItemEntityList = copyDocPicItem(srcItemEntity);
                docPicItemEntityList.addAll(picItemEntityList);

                for (DocPicItemEntity item: docPicItemEntityList) {
                    ESDocOperateHelper.addNewPicItem(newCopyItemEntity, item, false);
                }
                ObjectBoxMgr.getInstance().getDocItemOperator().addItem(newCopyItemEntity);
                ModelHander.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        resultListener.onTaskOver( newCopyItemEntity );
                    }
                });
            }
        });
    }

    /**
     * Each picture is duplicated with its own copy method; the new list keeps the source order.
     */
    public static ArrayList<DocPicItemEntity> copyDocPicItem(DocItemEntity srcItemEntity) {
        ArrayList<DocPicItemEntity> docPicItemEntityList = new ArrayList<>();
        for (DocPicItemEntity src: srcItemEntity.picItemList) {
            DocPicItemEntity copy = src.copy();
            docPicItemEntityList.add(copy);
        }
        return docPicItemEntityList;
    }
}
