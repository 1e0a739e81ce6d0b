/*
 * Coordinates moving a fixed set of document items into a group and feeds the move screen a
 * combined list of groups and documents. startMove subscribes this object to the default EventBus
 * and endMove unsubscribes it, so the two should bracket the move session. While subscribed, each
 * CommonDocNotifyEvent posted to it is flattened into one list on the main thread and passed to
 * the listener. The target group is applied per item through CommonDocItemMgr.
 */
package com.obrora.escore.model.esdoc;

import com.obrora.escore.model.Bean.DocItemEntity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommonDocItemMove implements ESTypeGroupMoveMgr.IItemMove{
    /**
     * Items chosen for the move; the list reference is kept as given.
     */
    List<DocItemEntity> prepareMoveList;
    /**
     * Stays null until setListListener is called; until then incoming events are dropped.
     */
    ESTypeGroupMoveMgr.IGroupAndItemListListener listListener;
    public CommonDocItemMove(List<DocItemEntity> prepareMoveList) {
        this.prepareMoveList = prepareMoveList;
    }


    @Override
    public void startMove() {
        // The registration check makes repeated startMove calls harmless, since EventBus rejects a
        // second registration of the same subscriber.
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
    public void setListListener(ESTypeGroupMoveMgr.IGroupAndItemListListener listener) {
        listListener = listener;
        // Asks the manager to filter and notify right after the listener is stored, so the first
        // event can reach the new listener.
        CommonDocItemMgr.getInstance().filterAndNotify();
    }

    @Override
    public void applyMoveItems(long groupId) {
        // Each prepared item gets the same groupId, one manager update per item.
        for (DocItemEntity itemEntity: prepareMoveList) {
            CommonDocItemMgr.getInstance().updateGroupInfo(itemEntity, groupId);
        }
    }

    @Override
    public ESTypeGroupMgr getGroupMgr() {
        return CommonDocItemMgr.getInstance().getGroupMgr();
    }

    @Override
    public int getPrepareMoveItemSize() {
        return prepareMoveList.size();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataList(CommonDocNotifyEvent event) {
        if (listListener != null) {
            // Groups come first in the combined list, then documents; e.g. 2 groups and 3 docs
            // give 5 entries with the groups at positions 0 and 1.
            ArrayList<Object> groupItemList = new ArrayList<>();
            groupItemList.addAll(event.groupEntitiyList);
            groupItemList.addAll(event.docEntityList);
            listListener.onGroupAndItemList(groupItemList);
        }
    }
}
