/*
 * Holds a document's extra attributes (credential type, snapshot, favourite, thumbnail, view type,
 * pinned) and doubles as the ObjectBox converter that stores them in one JSON string column.
 * Parsing builds a fresh instance and reads only the keys present, so absent keys keep the field
 * defaults. Writing builds a JSON object from an instance. A new attribute must be written and
 * read in both directions to survive a save.
 */
package com.obrora.escore.model.Bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obrora.escore.model.credentials.CredentialsMgr;

import io.objectbox.converter.PropertyConverter;

/**
 * 文档属性
 */
public class DocExtendData implements PropertyConverter<DocExtendData, String> {
    /**
     * These key strings are the stored format, so renaming one means values saved under the old
     * name are no longer read.
     */
    static String credTypeJsonKey = "credentialstype";
    static String isSnapShotKey = "isSnapShotKey";
    static String isFavoriteKey = "isFavoriteKey";

    static String isThumDisplayfbKey = "isThumDisplayfbKey";

    public static String isDocViewModeKey = "isDocViewModeKey";
    public static String DocViewTypeKey = "DocViewTypeKey";
    public static String IsSetAtTopKey = "isSetAtTop";

    // 证件类型
    public CredentialsMgr.CredentialsType type;
    // 是不是快照文档
    public boolean isSnapShotDoc = false;
    // 是不是收藏文档
    public boolean isFavorite = false;
    // 是否显示文档第一张图片
    public boolean isThumDisplayFb = false;
    // 是否显示文档的阅读模式
    public boolean isDocViewMode = true;
    // 文档浏览类型
    public int docViewType = 0;

    // 是否置顶
    public boolean isSetAtTop = false;

    public boolean isSetAtTop() {
        return isSetAtTop;
    }

    public void setAtTop(boolean setAtTop) {
        isSetAtTop = setAtTop;
    }

    @Override
    public DocExtendData convertToEntityProperty(String databaseValue) {
        // A new instance is returned even for a null column, so the entity gets defaults rather
        // than null.
        DocExtendData data = new DocExtendData();
        if (databaseValue != null) {
            JSONObject object = (JSONObject) JSON.parse(databaseValue);
            if (object.containsKey(credTypeJsonKey)) {
                data.type = CredentialsMgr.CredentialsType.typeFromId(object.getIntValue(credTypeJsonKey));
            }

            if (object.containsKey(isSnapShotKey)) {
                data.isSnapShotDoc = object.getBoolean(isSnapShotKey);
            }

            if (object.containsKey(isFavoriteKey)) {
                data.isFavorite = object.getBooleanValue(isFavoriteKey);
            }

            if (object.containsKey(isThumDisplayfbKey)) {
                data.isThumDisplayFb = object.getBooleanValue(isThumDisplayfbKey);
            }

            if (object.containsKey(DocViewTypeKey)) {
                data.docViewType = object.getIntValue(DocViewTypeKey);
            }

            // When this boolean key is present it overrides DocViewTypeKey: true gives view type 0
            // and false gives 1, while isDocViewMode itself keeps its default.
            if (object.containsKey(isDocViewModeKey)) {
                data.docViewType = object.getBooleanValue(isDocViewModeKey) ? 0 : 1;
            }

            if (object.containsKey(IsSetAtTopKey)) {
                data.isSetAtTop = object.getBooleanValue(IsSetAtTopKey);
            }
        }

        return data;
    }

    @Override
    public String convertToDatabaseValue(DocExtendData entityProperty) {
        JSONObject object = new JSONObject();
        // The credential key is written only when a type is set; the flags and view type are
        // always written, and isDocViewMode is not written.
        if (null != entityProperty.type) {
            object.put(credTypeJsonKey, entityProperty.type.id);
        }

        object.put(isSnapShotKey, entityProperty.isSnapShotDoc);
        object.put(isFavoriteKey, entityProperty.isFavorite);
        object.put(isThumDisplayfbKey, entityProperty.isThumDisplayFb);
        object.put(DocViewTypeKey, entityProperty.docViewType);

        // The pinned key is left out when false, and a missing key reads back as the default
        // false.
        if (entityProperty.isSetAtTop()) {
            object.put(IsSetAtTopKey, entityProperty.isSetAtTop);
        }

        return object.toJSONString();
    }

    /**
     * Builds JSON with only the credential type and a snapshot flag forced to false; the other
     * attributes are dropped.
     */
    public String getSaveStr() {
        JSONObject object = new JSONObject();
        if (null != this.type) {
            object.put(credTypeJsonKey, this.type.id);
        }

        object.put(isSnapShotKey, false);

        return object.toJSONString();
    }

    /**
     * 获取扩展属性
     */
    public static DocExtendData getExtendDataFromJson(String json) {
        // Reads only credential type, snapshot, thumbnail and view type; favourite and pinned keep
        // their defaults here.
        DocExtendData data = new DocExtendData();
        JSONObject object = (JSONObject) JSON.parse(json);
        if (object.containsKey(credTypeJsonKey)) {
            data.type = CredentialsMgr.CredentialsType.typeFromId(object.getIntValue(credTypeJsonKey));
        }

        if (object.containsKey(isSnapShotKey)) {
            data.isSnapShotDoc = object.getBoolean(isSnapShotKey);
        }

        if (object.containsKey(isThumDisplayfbKey)) {
            data.isThumDisplayFb = object.getBooleanValue(isThumDisplayfbKey);
        }

        if (object.containsKey(DocViewTypeKey)) {
            data.docViewType = object.getIntValue(DocViewTypeKey);
        }

        return data;
    }
}
