/*
 * Adapts the image-set list to the move flow of ESTypeGroupMoveMgr. While it is registered on the
 * default EventBus between startMove and endMove, it forwards each ImgSetNotifyEvent to the
 * listener as one list of groups followed by sets. applyMoveItems reassigns the pending sets to
 * the target group.
 */
package com.obrora.escore.model.img;

import com.obrora.escore.model.Bean.ImgSetEntity;
import com.obrora.escore.model.esdoc.ESTypeGroupMgr;
import com.obrora.escore.model.esdoc.ESTypeGroupMoveMgr;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ImgSetMove implements ESTypeGroupMoveMgr.IItemMove {
    ESTypeGroupMoveMgr.IGroupAndItemListListener listListener;
    List<ImgSetEntity> prepareMoveList;

    public ImgSetMove(List<ImgSetEntity> prepareMoveList) {
        this.prepareMoveList = prepareMoveList;
    }

    @Override
    public void startMove() {
        // The guard lets startMove be called repeatedly without a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void endMove() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void updateList() {

    }

    @Override
    public void setListListener(ESTypeGroupMoveMgr.IGroupAndItemListListener listListener) {
        this.listListener = listListener;
        // A fresh post hands the new listener the current list right away.
        ImgMgr.getInstance().filterAndNotify();
    }

    @Override
    public void applyMoveItems(long targetParentGroupId) {
        for (ImgSetEntity entity : prepareMoveList) {
            ImgMgr.getInstance().updateGroupInfo(entity, targetParentGroupId);
        }
    }

    @Override
    public ESTypeGroupMgr getGroupMgr() {
        return ImgMgr.getInstance().getGroupMgr();
    }

    @Override
    public int getPrepareMoveItemSize() {
        return prepareMoveList.size();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataList(ImgSetNotifyEvent event) {
        if (listListener != null) {
            ArrayList<Object> totalList = new ArrayList<>();
            totalList.addAll(event.groupEntitiyList);
            totalList.addAll(event.imgSetEntities);
            listListener.onGroupAndItemList(totalList);
        }
    }
}
