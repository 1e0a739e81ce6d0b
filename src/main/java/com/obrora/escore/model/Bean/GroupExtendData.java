/*
 * Converts a group's extra settings, here only the favorite flag, between a GroupExtendData object
 * and a JSON string for storage; the same class is both the value and its converter.
 */
package com.obrora.escore.model.Bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.objectbox.converter.PropertyConverter;

public class GroupExtendData implements PropertyConverter<GroupExtendData, String> {
    static String isFavoriteKey = "isFavoriteKey";
    public boolean isFavorite = false;

    /**
     * A null stored value, or JSON without the key, yields isFavorite false; for example
     * {"isFavoriteKey":true} yields true.
     */
    @Override
    public GroupExtendData convertToEntityProperty(String databaseValue) {
        GroupExtendData data = new GroupExtendData();
        if (databaseValue != null) {
            JSONObject obj = (JSONObject) JSON.parse(databaseValue);
            if (obj.containsKey(isFavoriteKey))
                data.isFavorite = obj.getBooleanValue(isFavoriteKey);
        }
        return data;
    }

    @Override
    public String convertToDatabaseValue(GroupExtendData entityProperty) {
        // Writes the flag under isFavoriteKey, so a favorite group is stored as
        // {"isFavoriteKey":true}.
        JSONObject obj = new JSONObject();
        obj.put(isFavoriteKey, entityProperty.isFavorite);
        String ret = obj.toJSONString();
        return ret;
    }
}
