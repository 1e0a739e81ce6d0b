/*
 * Holds the extra data attached to a document picture and converts it to and from a JSON string
 * that ObjectBox stores as one property. The extra data is a remarks text, three boolean flags and
 * a list of annotation groups. convertToDatabaseValue writes all five parts.
 * convertToEntityProperty builds a fresh instance and reads each key only when it is present, so
 * absent keys keep the field defaults. getSaveJsonStr and getExtendDataFromJson handle a smaller
 * format carrying only the remarks and the remark-image flag.
 */
package com.obrora.escore.model.Bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obrora.escore.widget.imgedit.EditObjectGroup;
import com.obrora.escore.widget.imgedit.editobject.EditObjectPersistenceHelper;
import com.obrora.modbase.BaseLog;

import io.objectbox.converter.PropertyConverter;

import java.util.ArrayList;

public class DocPicExtendData  implements PropertyConverter<DocPicExtendData,String> {
     /**
      * Prefix for the debug log written by getExtendDataFromJson.
      */
     static final String TAG = DocPicExtendData.class.getSimpleName();
     /**
      * JSON key under which the annotation groups are stored as an array.
      */
     static final String KEY_IMGANNOTATION = "key_annotation";

    public static final String AutoAdd_KEY = "autoadd_key";
    public static final String REMARKS_KEY = "remarks_key";
    public static String HasAutoDetectKey = "hasautodetect_key";
    public static String IsRemarkImgKey = "isremarkimg_key";


    String remarks;
    boolean isAutoAdd = false;
    ArrayList<EditObjectGroup> editObjectGroupArrayList = new ArrayList<>();



    /**
     * Defaults to true, and stays true after reading JSON that lacks its key.
     */
    public boolean hasAutoDetect = true;

    public boolean isRemarkImg = false;


    /**
     * Never returns null; use hasRemarks to tell unset or empty remarks from real text.
     */
    public String getRemarks()
    {
        if (remarks == null)
        {
            return "";
        }

        return remarks;
    }

    /**
     * Copies by writing this object to JSON and parsing it back, so the copy gets a new list. Any
     * failure while reading is caught, and the copy then holds default values.
     */
    @Override
    public DocPicExtendData clone()
    {
        String json = this.convertToDatabaseValue(this);
        return convertToEntityProperty(json);
    }



    public boolean hasRemarks()
    {
        return ((remarks != null) && !remarks.isEmpty());
    }

    public void setRemarks(String remarks)
    {
        this.remarks = remarks;
    }

    /**
     * Null or empty remarks write no key, so reading them back leaves remarks null.
     */
    public void serializeRemarks(JSONObject jsonObject)
    {
        if ((remarks != null) && !remarks.isEmpty())
        {
            jsonObject.put(REMARKS_KEY, remarks);
        }
    }

    public void deSerializeRemarks(JSONObject jsonObject)
    {
        if (jsonObject.containsKey(REMARKS_KEY))
        {
            remarks = jsonObject.getString(REMARKS_KEY);
        }
    }

    public boolean isAutoAdd()
    {
        return isAutoAdd;
    }

    public void setAutoAdd(boolean autoAdd)
    {
        isAutoAdd = autoAdd;
    }

    /**
     * Always written, unlike the remarks, so the stored JSON states the flag explicitly.
     */
    public void serializeAutoAddFlag(JSONObject jsonObject)
    {
        jsonObject.put(AutoAdd_KEY, isAutoAdd);
    }

    public void deSerializeAutoAddFlag(JSONObject jsonObject)
    {
        if (jsonObject.containsKey(AutoAdd_KEY))
        {
            isAutoAdd = jsonObject.getBoolean(AutoAdd_KEY);
        }
    }

    /**
     * Returns the live list, so changes made through it show up in the next serialization.
     */
    public ArrayList<EditObjectGroup> getEditObjectGroupArrayList()
    {
        return editObjectGroupArrayList;
    }

    public void setEditObjectGroupArrayList(ArrayList<EditObjectGroup> editObjectGroupArrayList)
    {
        this.editObjectGroupArrayList = editObjectGroupArrayList;
    }


    /**
     * Groups are written in list order, and an empty list still produces an empty array.
     */
    public void serializeEditObjects(JSONObject jsonObject)
    {
        JSONArray jsonArray = new JSONArray();
        for (EditObjectGroup editObjectGroup : editObjectGroupArrayList)
        {
            jsonArray.add(editObjectGroup.serialize());
        }
        jsonObject.put(KEY_IMGANNOTATION, jsonArray);
    }

    public boolean hasAnnotation()
    {
        return editObjectGroupArrayList.size() != 0;
    }

    public void clearAnnotation()
    {
        editObjectGroupArrayList.clear();
    }

    /**
     * Appends to the current list rather than replacing it, and skips groups the helper returns as
     * null. A value under the key that is not an array of objects throws a cast exception, which
     * the calling converters catch.
     */
    public void deSerializeEditObjects(JSONObject jsonObject)
    {
        if (jsonObject.containsKey(KEY_IMGANNOTATION))
        {
            JSONArray jsonArray = (JSONArray) jsonObject.get(KEY_IMGANNOTATION);
            if (jsonArray != null)
            {
                for (int i = 0; i < jsonArray.size(); i++)
                {
                    EditObjectGroup group = EditObjectPersistenceHelper.deSerializeGroupFromJson((JSONObject)jsonArray.get(i));
                    if (group != null) {
                        editObjectGroupArrayList.add(group);
                    }
                }
            }
        }


    }


    public boolean isHasAutoDetect()
    {
        return hasAutoDetect;
    }

    public void setHasAutoDetect(boolean hasAutoDetect)
    {
        this.hasAutoDetect = hasAutoDetect;
    }

    public void serializeHasAutoDetectFlag(JSONObject jsonObject)
    {
        jsonObject.put(HasAutoDetectKey, isHasAutoDetect());
    }

    public void deSerializeHasAutoDetectFlag(JSONObject jsonObject)
    {
        if (jsonObject.containsKey(HasAutoDetectKey))
        {
            hasAutoDetect = jsonObject.getBoolean(HasAutoDetectKey);
        }
    }

    public boolean isRemarkImg()
    {
        return isRemarkImg;
    }

    public void setIsRemarkImgKey(boolean isRemarkImg)
    {
        this.isRemarkImg = isRemarkImg;
    }

    public void serializeIsRemarkImg(JSONObject jsonObject)
    {
        jsonObject.put(IsRemarkImgKey, isRemarkImg() );
    }

    public void deSerializeIsRemarkImg(JSONObject jsonObject)
    {
        if (jsonObject.containsKey(IsRemarkImgKey))
        {
            isRemarkImg = jsonObject.getBoolean(IsRemarkImgKey);
        }
    }




    /**
     * A null value gives defaults: null remarks, isAutoAdd false, hasAutoDetect true, isRemarkImg
     * false and no groups. A failure part way keeps whatever was read before it. For example, if
     * the annotations fail, the remarks are kept but the three flags stay at their defaults.
     */
    @Override
    public DocPicExtendData convertToEntityProperty(String databaseValue) {
        DocPicExtendData docPicExtendData = new DocPicExtendData();
        if (databaseValue != null)
        {
            try
            {
                JSONObject jsonObject = (JSONObject) JSON.parse(databaseValue);
                docPicExtendData.deSerializeRemarks(jsonObject);
                docPicExtendData.deSerializeEditObjects(jsonObject);
                docPicExtendData.deSerializeAutoAddFlag(jsonObject);
                docPicExtendData.deSerializeHasAutoDetectFlag(jsonObject);
                docPicExtendData.deSerializeIsRemarkImg(jsonObject);

            }catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        return docPicExtendData;
    }

    /**
     * Serializes the argument rather than this, and returns an empty string if anything throws.
     */
    @Override
    public String convertToDatabaseValue(DocPicExtendData entityProperty) {
        String resultStr = "";
        try
        {
            JSONObject jsonObject = new JSONObject();
            entityProperty.serializeRemarks(jsonObject);
            entityProperty.serializeAutoAddFlag(jsonObject);
            entityProperty.serializeEditObjects(jsonObject);
            entityProperty.serializeHasAutoDetectFlag(jsonObject);
            entityProperty.serializeIsRemarkImg(jsonObject);
            resultStr = jsonObject.toJSONString();

        }catch (Exception e)
        {
            e.printStackTrace();
        }
        return resultStr;
    }


    /**
     * Writes only two keys, remarks_key when remarks are non-empty and isremarkimg_key always.
     * Annotations and the other flags are left out.
     */
    public String getSaveJsonStr()
    {
        String jsonStr = "";
        try
        {
            JSONObject jsonObject = new JSONObject();
            this.serializeRemarks(jsonObject);
            this.serializeIsRemarkImg(jsonObject);
            jsonStr = jsonObject.toJSONString();
        }catch (Exception e)
        {
            e.printStackTrace();
        }
        return jsonStr;
    }

    /**
     * Reads the two-key format from getSaveJsonStr, and every other field keeps its default. Null
     * or unparsable input returns a fully default instance.
     */
    public static DocPicExtendData getExtendDataFromJson(String jsonStr)
    {
        BaseLog.de(TAG, "json str = " + jsonStr);
        DocPicExtendData data = new DocPicExtendData();
        try
        {
            JSONObject jsonObject = (JSONObject) JSON.parse(jsonStr);
            data.deSerializeRemarks(jsonObject);
            data.deSerializeIsRemarkImg(jsonObject);
        }catch (Exception e )
        {
            // unparsable input leaves the defaults in place
        }

        return data;
    }



}
