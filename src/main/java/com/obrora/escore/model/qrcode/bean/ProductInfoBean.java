/*
 * Extra bean for product results that wraps a ProductParsedResult; the normalized product ID is
 * what it stores, shows, shares and searches.
 */
package com.obrora.escore.model.qrcode.bean;

import com.obrora.escore.model.qrcode.QrCodeResultEntity;
import com.obrora.escore.model.qrcode.zxing.result.ProductParsedResult;

/**
 * productID
 */
public class ProductInfoBean extends ExtraInfoBean {
    ProductParsedResult result;
    public ProductInfoBean(QrCodeResultEntity entity, ProductParsedResult result) {
        super(entity);
        this.result = result;
    }

    public ProductInfoBean(QrCodeResultEntity entity) {
        super(entity);
    }

    /**
     * Returns the normalized form of the ID, which is also what convertToString stores.
     */
    public String getProductID(){
        return result.getNormalizedProductID();
    }

    @Override
    public String convertToString() {
        return getProductID();
    }

    /**
     * Rebuilt from the entity's raw content, not from extraInfo, and always reports success.
     */
    @Override
    public boolean fillInfoFromString() {
        result = new ProductParsedResult(entity.content);
        return true;
    }

    @Override
    public String getOutlineInfo() {
        return getProductID();
    }

    @Override
    public boolean isContainString(String key) {
        // Case-sensitive substring match on the normalized ID.
        return getProductID().contains(key);
    }

    @Override
    public String getShareInfo() {
        return getProductID();
    }
}
