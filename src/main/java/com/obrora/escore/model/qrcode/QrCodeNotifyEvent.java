/*
 * Carries the list that filterAndNotify posts on the EventBus, stored as given.
 */
package com.obrora.escore.model.qrcode;

import java.util.List;

public class QrCodeNotifyEvent {
    public List<QrCodeResultEntity> resultEntityList;

    public QrCodeNotifyEvent(List<QrCodeResultEntity> list) {
        resultEntityList = list;
    }
}
