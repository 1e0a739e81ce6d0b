/*
 * Records which share targets were picked. getItemList returns all records ordered by
 * lastSelectdTime with the most recent first, and addItem and update both store a record with put,
 * which inserts it or overwrites the stored copy.
 */
package com.obrora.escore.db;

import com.obrora.escore.ui.share.ShareAppSelectEntity;
import com.obrora.escore.ui.share.ShareAppSelectEntity_;

import io.objectbox.Box;

import java.util.List;

/**
 * 分享应用选择记录操作类
 */
public class ShareAppSelectRecordOperator {
    static final String TAG = DocItemOperator.class.getSimpleName();
    Box<ShareAppSelectEntity> box;

    ShareAppSelectRecordOperator(Box<ShareAppSelectEntity> box) {
        this.box = box;
    }

    public List<ShareAppSelectEntity> getItemList() {
        List<ShareAppSelectEntity> list = box.query().orderDesc(ShareAppSelectEntity_.lastSelectdTime).build().find();
        return list;
    }

    public void addItem(ShareAppSelectEntity item) {
        box.put(item);
    }

    public void update(ShareAppSelectEntity item) {
        box.put(item);
    }
}
