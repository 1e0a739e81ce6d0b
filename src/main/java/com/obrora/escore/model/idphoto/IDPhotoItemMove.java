/*
 * Adapts a list of ID photos to the group move flow in ESTypeGroupMoveMgr. While registered on
 * EventBus between startMove and endMove, it merges each IDPhotoNotifyEvent's groups and photos
 * into one list for the listener. applyMoveItems moves every prepared photo into the target group
 * via IDPhotoMgr.
 */
package com.obrora.escore.model.idphoto;

import com.obrora.escore.model.Bean.IDPhotoEntity;
import com.obrora.escore.model.esdoc.ESTypeGroupMgr;
import com.obrora.escore.model.esdoc.ESTypeGroupMoveMgr;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IDPhotoItemMove implements ESTypeGroupMoveMgr.IItemMove{
    List<IDPhotoEntity> prepareMoveList;
    ESTypeGroupMoveMgr.IGroupAndItemListListener listListener;

    public IDPhotoItemMove(List<IDPhotoEntity> prepareMoveList) {
        this.prepareMoveList = prepareMoveList;
    }

    @Override
    public void startMove() {
        // Checking first lets startMove be called twice without a double registration.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void endMove() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public void setListListener(ESTypeGroupMoveMgr.IGroupAndItemListListener l) {
        listListener = l;
        // Asks IDPhotoMgr to filter and notify right after the listener is set.
        IDPhotoMgr.getInstance().filterAndNotify();
    }

    @Override
    public void applyMoveItems(long targetGroupId) {
        // Each photo is moved one at a time, in list order.
        for (IDPhotoEntity entity: prepareMoveList){
            IDPhotoMgr.getInstance().updateGroupInfo(entity, targetGroupId);
        }
    }

    @Override
    public ESTypeGroupMgr getGroupMgr() {
        return IDPhotoMgr.getInstance().getGroupMgr();
    }

    @Override
    public int getPrepareMoveItemSize() {
        return prepareMoveList.size();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataList(IDPhotoNotifyEvent event) {
        if (listListener != null) {
            ArrayList<Object> list = new ArrayList<>();
            list.addAll(event.groupEntitiyList);
            list.addAll(event.idPhotoEntityList);
            listListener.onGroupAndItemList(list);
        }
    }

    @Override
    public void updateList() {

    }
}
