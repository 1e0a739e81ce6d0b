/*
 * Reads and writes document entities in one ObjectBox box. The list queries sort newest first by
 * document time and return either all documents, those with a given label type, or those with no
 * label type. It also offers lookup by id, put-based add and update, and removal. deleteAndClear
 * removes a document's attached picture items before the document itself.
 */
package com.obrora.escore.db;

import com.obrora.escore.application.EnvModuleMgr;
import com.obrora.escore.model.Bean.DocItemEntity;
import com.obrora.escore.model.Bean.DocItemEntity_;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.model.esdoc.ESDocLabelMgr;

import io.objectbox.Box;

import java.util.List;

/**
 * 文档操作类
 */
public class DocItemOperator {
    /**
     * Log tag used when deleteAndClear reports a failure.
     */
    static final String TAG = "DocItemOperator";
    Box<DocItemEntity> box;

    /**
     * ObjectBoxMgr.init builds the instance from its store's box for this entity.
     */
    DocItemOperator(Box<DocItemEntity> box) {
        this.box = box;
    }

    /**
     * 得到所有文档列表
     */
    public List<DocItemEntity> getDocItemList() {
        List<DocItemEntity> list = box.query().orderDesc(DocItemEntity_.docTime).build().find();

        return list;
    }

    /**
     * 得到指定标签类型的文档列表
     */
    public List<DocItemEntity> getDocItemListByType(ESDocLabelMgr.DocLabelType type) {
        // Matches labelType against the id of the given label type, so type must not be null.
        List<DocItemEntity> list = box.query().orderDesc(DocItemEntity_.docTime)
                .equal(DocItemEntity_.labelType,type.id).build().find();

        return list;
    }

    /**
     * 兼容旧版本的数据
     * 得到未设置标签类型的文档列表
     */
    public List<DocItemEntity> getDocItemListForOldVersion() {
        System.currentTimeMillis();
        // Older records have no label type stored, so they are found by a null check on labelType
        // rather than by an equal match.
        List<DocItemEntity> list = box.query().orderDesc(DocItemEntity_.docTime)
                .isNull(DocItemEntity_.labelType).build().find();

        return list;
    }

    public DocItemEntity getItemById(long id) {
        // Queries on the id property; an empty result gives null rather than an exception.
        List<DocItemEntity> list = box.query().equal(DocItemEntity_.id, id).build().find();
        if (list.size() == 0) return null;

        return list.get(0);

    }

    public void addItem(DocItemEntity item) {
        // put inserts when the entity has no id yet and otherwise overwrites the stored object, so
        // addItem and update behave the same.
        box.put(item);
    }

    public void delete(DocItemEntity item) {
        box.remove(item);
    }

    public void update(DocItemEntity item) {
        box.put(item);
    }

    /**
     * 删除文档及其附加的图片信息
     */
    public void deleteAndClear(DocItemEntity rootItem) {
        if (rootItem == null) return;

        try {

            // Each picture item removes itself first. The to-many changes are then written and the
            // in-memory list emptied, so the pictures go before the document that owns them.
            for (DocPicItemEntity item : rootItem.picItemList) {
                item.deleteMySelf();
            }
            rootItem.picItemList.applyChangesToDb();
            rootItem.picItemList.clear();

            delete(rootItem);
        } catch (Exception e) {
            EnvModuleMgr.logError(TAG, e.getMessage());
        }
    }



}
