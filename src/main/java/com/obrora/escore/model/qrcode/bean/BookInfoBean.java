/*
 * Extra bean for book results that wraps an ISBNParsedResult; the ISBN is what it stores, shows,
 * shares and searches.
 */
package com.obrora.escore.model.qrcode.bean;

import com.obrora.escore.model.qrcode.QrCodeResultEntity;
import com.obrora.escore.model.qrcode.zxing.result.ISBNParsedResult;

public class BookInfoBean extends ExtraInfoBean {
    ISBNParsedResult isbnParsedResult;
    public BookInfoBean(QrCodeResultEntity entity) {
        super(entity);
    }

    public BookInfoBean(QrCodeResultEntity entity, ISBNParsedResult isbnParsedResult) {
        super(entity);
        this.isbnParsedResult = isbnParsedResult;
    }

    public String getISBNNumber(){
        return isbnParsedResult.getISBN();
    }

    @Override
    public String convertToString() {
        return getISBNNumber();
    }

    /**
     * Rebuilds the parsed result from the entity's raw content rather than from extraInfo, and
     * reports success whatever the content is.
     */
    @Override
    public boolean fillInfoFromString() {
        isbnParsedResult = new ISBNParsedResult(entity.content);
        return true;
    }

    @Override
    public String getOutlineInfo() {
        return getISBNNumber();
    }

    @Override
    public boolean isContainString(String key) {
        // Plain case-sensitive substring match on the ISBN.
        return getISBNNumber().contains(key);
    }

    @Override
    public String getShareInfo() {
        return getISBNNumber();
    }
}
