/*
 * Adapts the image-set list to the copy flow of ESCommonCopyMgr. Between startCopy and endCopy it
 * is registered on the default EventBus and turns each ImgSetNotifyEvent into one list of groups
 * followed by sets for the listener. applyCopyItems hands the pending sets to ImgMgr to copy into
 * the chosen group.
 */
package com.obrora.escore.model.img;

import com.obrora.escore.model.Bean.ImgSetEntity;
import com.obrora.escore.model.ESCommonCopyMgr;
import com.obrora.escore.model.ICommonTaskResultListener;
import com.obrora.escore.model.esdoc.ESTypeGroupMgr;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ImgSetCopy implements ESCommonCopyMgr.IItemCopy {
    ESCommonCopyMgr.IGroupAndItemListListener listListener;
    List<ImgSetEntity> prepareMoveList;
    public ImgSetCopy(List<ImgSetEntity> prepareMoveList) {
        this.prepareMoveList = prepareMoveList;
    }
    @Override
    public void startCopy() {
        // The isRegistered guard lets startCopy be called more than once without EventBus
        // rejecting a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void endCopy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void setListListener(ESCommonCopyMgr.IGroupAndItemListListener listListener) {
        // Setting the listener forces a fresh post, so the listener gets the current list without
        // waiting for a change.
        this.listListener = listListener;
        ImgMgr.getInstance().filterAndNotify();
    }

    @Override
    public void applyCopyItems(long newGroupId, ICommonTaskResultListener listener) {
        ImgMgr.getInstance().copyImgSetEntitiesAsyn(prepareMoveList, newGroupId, listener);
    }

    @Override
    public ESTypeGroupMgr getGroupMgr() {
        return ImgMgr.getInstance().getGroupMgr();
    }

    @Override
    public int getPrepareCopyItemSize() {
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
