/*
 * Adapts the form manager to the shared group-move flow: it holds the forms picked for moving,
 * reassigns their group when the move is applied, and hands the listener one list of groups
 * followed by forms. Both the group manager and the item edits go through the FormItemMgr
 * singleton.
 */
package com.obrora.escore.model.form;

import com.obrora.escore.model.esdoc.ESTypeGroupMgr;
import com.obrora.escore.model.esdoc.ESTypeGroupMoveMgr;
import com.obrora.escore.model.form.bean.FormRegItemEntity;
import com.obrora.escore.model.form.bean.FormUpdateListBean;

import java.util.ArrayList;
import java.util.List;

public class FormItemMove implements ESTypeGroupMoveMgr.IItemMove {
    ESTypeGroupMoveMgr.IGroupAndItemListListener listListener;
    List<FormRegItemEntity> prepareMoveList;
    public FormItemMove(List<FormRegItemEntity> prepareMoveItems) {
        prepareMoveList = prepareMoveItems;
    }
    @Override
    public void setListListener(ESTypeGroupMoveMgr.IGroupAndItemListListener listener) {
        listListener = listener;
    }

    @Override
    public void applyMoveItems(long groupId) {
        // Each call to updateGroupInfo saves the JSON file, so the file is rewritten once per
        // moved item.
        for(FormRegItemEntity item:prepareMoveList){
            FormItemMgr.getInstance().updateGroupInfo(item,groupId);
        }
    }

    @Override
    public void startMove() {

    }

    @Override
    public void endMove() {
    }

    @Override
    public ESTypeGroupMgr getGroupMgr() {
        return FormItemMgr.getInstance().getGroupMgr();
    }

    @Override
    public int getPrepareMoveItemSize() {
        return prepareMoveList.size();
    }

    @Override
    public void updateList() {
        // Uses the in-memory list without reloading from disk. setListListener must have been
        // called first, or the listener call below fails with a null reference.
        FormUpdateListBean bean = FormItemMgr.getInstance().updateItemList(true);
        List<Object> allItems = new ArrayList<>();
        // Groups are added before forms, so the listener receives all groups first and then all
        // forms.
        allItems.addAll(bean.groupEntities);
        allItems.addAll(bean.formRegItemEntityList);
        listListener.onGroupAndItemList(allItems);
    }
}
