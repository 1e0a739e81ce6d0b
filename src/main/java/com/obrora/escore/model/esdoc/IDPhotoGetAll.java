/*
 * Supplies identity-photo records to the global document list as view items, using each record's
 * name and time and keeping the entity itself.
 */
package com.obrora.escore.model.esdoc;

import com.obrora.escore.db.ObjectBoxMgr;
import com.obrora.escore.model.Bean.IDPhotoEntity;

import java.util.ArrayList;
import java.util.List;

public class IDPhotoGetAll implements GlobalDocListViewMgr.ITypeGetAll{
    /**
     * Single shared instance, created eagerly when the class loads.
     */
    public static IDPhotoGetAll sInstance = new IDPhotoGetAll();

    @Override
    public List<GlobalDocListViewMgr.GlobalViewItem> getItemView() {
        List<GlobalDocListViewMgr.GlobalViewItem>itemList = new ArrayList<>();
        List<IDPhotoEntity>idPhotoEntityList = ObjectBoxMgr.getInstance().getIdPhotoEntityOperator().getDocItemList();
        for(IDPhotoEntity itemEntity:idPhotoEntityList){
            itemList.add(new GlobalDocListViewMgr.GlobalViewItem(itemEntity.idPhotoName,itemEntity.idPhotoTime,itemEntity));
        }
        return itemList;
    }

    @Override
    public int getCount() {
        // The count re-queries the whole list instead of reusing getItemView's result.
        return ObjectBoxMgr.getInstance().getIdPhotoEntityOperator().getDocItemList().size();
    }
}
