/*
 * Stores a document label type as its integer id and maps stored ids back through
 * ESDocLabelMgr.labelTypeFromID.
 */
package com.obrora.escore.model.Bean;

import com.obrora.escore.model.esdoc.ESDocLabelMgr;

import io.objectbox.converter.PropertyConverter;

/**
 * 文档类型的简单拉平型转换器
 */
public class DocLabelTypeConverter implements PropertyConverter<ESDocLabelMgr.DocLabelType, Integer> {
    @Override
    public ESDocLabelMgr.DocLabelType convertToEntityProperty(Integer databaseValue) {
        // A null column maps to the common label; any other id is passed to labelTypeFromID
        // unchanged.
        if (null == databaseValue) return ESDocLabelMgr.commonDocLable;
        ESDocLabelMgr.DocLabelType labelType = ESDocLabelMgr.labelTypeFromID(databaseValue);
        return labelType;
    }

    @Override
    public Integer convertToDatabaseValue(ESDocLabelMgr.DocLabelType entityProperty) {
        return entityProperty.id;
    }
}
