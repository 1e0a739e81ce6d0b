/*
 * Saves QR code scan results and returns them all newest first by time. Single items are added or
 * updated with put and removed one at a time or as a list.
 */
package com.obrora.escore.db;

import com.obrora.escore.model.qrcode.QrCodeResultEntity;
import com.obrora.escore.model.qrcode.QrCodeResultEntity_;

import io.objectbox.Box;

import java.util.List;

public class QrCodeResultOperator {
    static final String TAG = "QrCodeResultOperator";
    Box<QrCodeResultEntity> box;

    QrCodeResultOperator(Box<QrCodeResultEntity> box) {
        this.box = box;
    }

    public List<QrCodeResultEntity> getAll() {
        return box.query().orderDesc(QrCodeResultEntity_.time).build().find();
    }


    public void addResult(QrCodeResultEntity item) {
        box.put(item);
    }

    public void update(QrCodeResultEntity item) {
        box.put(item);
    }

    public void delete(QrCodeResultEntity item) {
        box.remove(item);
    }

    public void delete(List<QrCodeResultEntity> itemList) {
        // Removes every entity in the list in one box call rather than one call per item.
        box.remove(itemList);
    }


}
