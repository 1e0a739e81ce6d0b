/*
 * Builds the global list view for one label type by reading every stored document and keeping
 * those whose label matches. Nothing is cached, so each call reads the database again.
 */
package com.obrora.escore.model.esdoc;

import com.obrora.escore.db.ObjectBoxMgr;
import com.obrora.escore.model.Bean.DocItemEntity;

import java.util.ArrayList;
import java.util.List;

public class DefaultGetAll implements GlobalDocListViewMgr.ITypeGetAll{
    /**
     * Shared instance for the common label id, 1.
     */
    public static DefaultGetAll sCommonInstance = new DefaultGetAll(1);
    int labelTypeID;
    public DefaultGetAll(int labelTypeID) {
        this.labelTypeID = labelTypeID;
    }
    @Override
    public List<GlobalDocListViewMgr.GlobalViewItem> getItemView() {
        List<GlobalDocListViewMgr.GlobalViewItem> resultList = new ArrayList<>();

        List<DocItemEntity> itemEntityList = ObjectBoxMgr.getInstance().getDocItemOperator().getDocItemList();
        for (DocItemEntity docItemEntity: itemEntityList) {
            boolean checkk = false;
            // For the common type, an item with label id 0 or 1 passes; for any other type, only
            // an exact id match passes.
            if (labelTypeID == ESDocLabelMgr.COMMONDOCTYPE_ID) {
                // the common type also collects items whose label id is below it
                checkk = docItemEntity.labelType.id <= labelTypeID;
            }
            else {
                checkk = docItemEntity.labelType.id == labelTypeID;
            }
            if (checkk) {
                resultList.add(new GlobalDocListViewMgr.GlobalViewItem(docItemEntity.docName, docItemEntity.docTime, docItemEntity));
            }
        }
        return resultList;
    }

    @Override
    public int getCount() {
        // Builds the whole item list just to count it.
        return getItemView().size();
    }
}
