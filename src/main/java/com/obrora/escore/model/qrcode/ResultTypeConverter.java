/*
 * Maps ResultType to its int id for storage and back through ResultType.getByID; a null stored
 * value reads as RT_TEXT and a null type stores null.
 */
package com.obrora.escore.model.qrcode;

import io.objectbox.converter.PropertyConverter;

public class ResultTypeConverter implements PropertyConverter<ResultType, Integer> {
    @Override
    public ResultType convertToEntityProperty(Integer databaseValue) {
        ResultType ret = ResultType.RT_TEXT;
        if (databaseValue != null) {
            ret = ResultType.getByID(databaseValue);
        }
        return ret;
    }

    @Override
    public Integer convertToDatabaseValue(ResultType entityProperty) {
        return entityProperty != null ? entityProperty.id : null;
    }
}
