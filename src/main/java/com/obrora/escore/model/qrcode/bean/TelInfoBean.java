/*
 * Extra bean for phone results that wraps a TelParsedResult. Only the number is stored, and it is
 * turned back into a result when the entity is reloaded.
 */
package com.obrora.escore.model.qrcode.bean;

import com.obrora.escore.model.qrcode.QrCodeResultEntity;
import com.obrora.escore.model.qrcode.zxing.result.TelParsedResult;

/**
 * TEL:xxxxxxxx
 */
public class TelInfoBean extends ExtraInfoBean {
    TelParsedResult result;
    public TelInfoBean(QrCodeResultEntity entity, TelParsedResult result) {
        super(entity);
        this.result = result;
    }

    public TelInfoBean(QrCodeResultEntity entity) {
        super(entity);
    }

    public String getTelNum(){
        return result.getNumber();
    }

    @Override
    public String convertToString() {
        return getTelNum();
    }

    @Override
    public boolean fillInfoFromString() {
        if(entity.extraInfo == null || entity.extraInfo.isEmpty()){
            return false;
        }
        // extraInfo holds the bare number written by convertToString, and the tel: URI is rebuilt
        // from it. For example, extraInfo 12345 gives number 12345 and URI tel:12345, with a null
        // title.
        result = new TelParsedResult(entity.extraInfo,"tel:"+entity.extraInfo,null);
        return true;
    }

    @Override
    public String getOutlineInfo() {
        return getTelNum();
    }

    @Override
    public boolean isContainString(String key) {
        return getTelNum().contains(key);
    }

    @Override
    public String getShareInfo() {
        return getTelNum();
    }
}
