package com.obrora.escore.model.Bean;

import android.graphics.Rect;

import io.objectbox.converter.PropertyConverter;

/**
 * Stores a Rect as its flattened string "left top right bottom" (Rect.flattenToString); a null rect is stored as
 * null, and a null or unreadable string reads back as null.
 */
public class RectConverter implements PropertyConverter<Rect, String> {
    @Override
    public Rect convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        return Rect.unflattenFromString(databaseValue);
    }

    @Override
    public String convertToDatabaseValue(Rect entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        return entityProperty.flattenToString();
    }
}
