/*
 * Maps the photo background colour enum to and from its integer id for ObjectBox storage, falling
 * back to BC_NONE when a stored value is null or out of range.
 */
package com.obrora.escore.model.Bean;

import com.obrora.escore.model.idphoto.IDPhotoMgr;

import io.objectbox.converter.PropertyConverter;

public class BgColorEnumConverter implements PropertyConverter<IDPhotoMgr.BgColor, Integer> {
    @Override
    public IDPhotoMgr.BgColor convertToEntityProperty(Integer databaseValue) {
        // Null ids and ids outside the BC_NONE..BC_RED range both become BC_NONE.
        if (null == databaseValue || databaseValue < IDPhotoMgr.BgColor.BC_NONE.id || databaseValue > IDPhotoMgr.BgColor.BC_RED.id) {
            return IDPhotoMgr.BgColor.BC_NONE;
        }
        return IDPhotoMgr.BgColor.fromInteger(databaseValue);
    }

    @Override
    public Integer convertToDatabaseValue(IDPhotoMgr.BgColor entityProperty) {
        if (null == entityProperty) {
            return 0;
        }
        return entityProperty.id;
    }
}
