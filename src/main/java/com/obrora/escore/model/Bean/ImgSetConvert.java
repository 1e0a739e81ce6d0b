/*
 * ObjectBox converter that stores an ImgSet as a JSON string in the form
 * {"imglist":[{"imgitem":"a.jpg"},{"imgitem":"b.jpg"}]}. Only file names are kept, so cached sizes
 * and any PicExtendTextData are not stored.
 */
package com.obrora.escore.model.Bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import io.objectbox.converter.PropertyConverter;

public class ImgSetConvert implements PropertyConverter<ImgSet,String> {
    final String ImgList_Key="imglist";
    final String ImgItem_Key="imgitem";

    //解析为ImgSet
    @Override
    public ImgSet convertToEntityProperty(String databaseValue) {
        // A null database value yields an empty set.
        ImgSet imgSet = new ImgSet();
        if(databaseValue!=null){
            // If parsing fails partway, the exception is printed and the items read before the
            // failure are returned.
            try{
                JSONObject jo = (JSONObject) JSON.parse(databaseValue);
                JSONArray imglist = (JSONArray) jo.get(ImgList_Key);
                if(imglist!=null){
                    for (int i = 0; i < imglist.size(); i++) {
                        JSONObject imgJsonObj = (JSONObject) imglist.get(i);
                        // Entries without the imgitem key are skipped silently.
                        if(imgJsonObj.containsKey(ImgItem_Key)){
                            String imgFilename=imgJsonObj.getString(ImgItem_Key);
                            imgSet.imgSetItems.add(new ImgSet.ImgSetItem(imgFilename));
                        }
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        return imgSet;
    }

    @Override
    public String convertToDatabaseValue(ImgSet entityProperty) {
        // A null ImgSet, or a failure while building the JSON, is stored as an empty string.
        if(entityProperty!=null){
            try {
                JSONObject jo = new JSONObject();
                JSONArray imglist=new JSONArray();
                jo.put(ImgList_Key,imglist);
                for (ImgSet.ImgSetItem imgSetItem : entityProperty.imgSetItems) {
                    JSONObject imgItem=new JSONObject();
                    imgItem.put(ImgItem_Key,imgSetItem.imgFilename);
                    imglist.add(imgItem);
                }
                return jo.toJSONString();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return "";
    }
}
