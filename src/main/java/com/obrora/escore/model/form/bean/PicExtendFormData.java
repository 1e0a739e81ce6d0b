/*
 * Holds a form picture's table-detection results and tilt angle, and also converts that data to
 * and from a JSON string for storage. newPicFormData turns a recognition result into this object,
 * writes the decoded Excel bytes to a new file and updates the picture entity.
 * convertToDatabaseValue writes both JSON keys, and convertToEntityProperty reads back any that
 * are present, so values round-trip.
 */
package com.obrora.escore.model.form.bean;

import android.util.Base64;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obrora.escore.FileSaveHelper;
import com.obrora.escore.http.bean.GetFormRegResultRes;
import com.obrora.escore.http.bean.TableDetectInfo;
import com.obrora.escore.model.NamedMgr;
import com.obrora.escore.model.form.FormItemMgr;

import io.objectbox.converter.PropertyConverter;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * The same class is the stored value and its own PropertyConverter, as the entity metadata names
 * it for both roles.
 */
public class PicExtendFormData implements PropertyConverter<PicExtendFormData, String> {
    public static String JK_tabledetectinfos = "tabledetectinfos";
    public static String JK_angel = "angel";
    public ArrayList<TableDetectInfo> tableDetectInfos = new ArrayList<>();
    public float angel = 0;//表格倾斜角度
    /**
     * The result arrives as Object and is cast to GetFormRegResultRes; any other non-null type
     * throws ClassCastException. When it is null, no file is written and an empty object is
     * returned, but hasReg is still set.
     */
    public static PicExtendFormData newPicFormData(FormPicItemEntity formPicItemEntity, Object vregFormResultRes) {
        PicExtendFormData extendData = new PicExtendFormData();
        GetFormRegResultRes regFormResultRes = (GetFormRegResultRes) vregFormResultRes;
        if (regFormResultRes != null) {
            String filename = NamedMgr.getInstance().newExcelFilename();
            String fullpath = FormItemMgr.getFormExcelPath() + filename;
            FileSaveHelper.saveExcel(new FileSaveHelper.ExcelSaveConfig(fullpath) {
                @Override
                public void startSave(OutputStream outputStream) {
                    // The Excel data comes back Base64 encoded and is decoded to raw bytes before
                    // writing.
                    byte[] excelData = Base64.decode(regFormResultRes.excelData.getBytes(), Base64.DEFAULT);
                    try {
                        outputStream.write(excelData);
                        outputStream.flush();
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            });
            // Only the bare filename is stored on the entity; the full path is rebuilt from
            // FormItemMgr.getFormExcelPath().
            formPicItemEntity.excelFilename = filename;
            extendData.angel = regFormResultRes.angle;
            extendData.tableDetectInfos = regFormResultRes.tableDetectInfos;
        }
        formPicItemEntity.hasReg = true;
        return extendData;
    }

    @Override
    public PicExtendFormData convertToEntityProperty(String databaseValue) {
        PicExtendFormData res = new PicExtendFormData();
        try {
            JSONObject extendData = (JSONObject) JSONObject.parse(databaseValue);
            if (extendData.containsKey(JK_tabledetectinfos)) {
                JSONArray tabledetectinfos = (JSONArray) extendData.get(JK_tabledetectinfos);
                // The detected tables replace the default list rather than being appended to it.
                res.tableDetectInfos = new ArrayList<>();
                for (int i = 0; i < tabledetectinfos.size(); i++) {
                    JSONObject tableItem = (JSONObject) tabledetectinfos.get(i);
                    TableDetectInfo typeItem = JSONObject.toJavaObject(tableItem, TableDetectInfo.class);
                    res.tableDetectInfos.add(typeItem);
                }
            }
            if (extendData.containsKey(JK_angel)){
                res.angel = extendData.getFloat(JK_angel);
            }
        } catch (Exception e) {
        }

        return res;
    }

    @Override
    public String convertToDatabaseValue(PicExtendFormData entityProperty) {
        JSONObject jo = new JSONObject();
        JSONArray joList = new JSONArray();
        // Each TableDetectInfo is turned into a JSON object; a null list would throw here.
        for (TableDetectInfo item : entityProperty.tableDetectInfos) {
            joList.add(JSONObject.toJSON(item));
        }
        jo.put(JK_tabledetectinfos, joList);
        jo.put(JK_angel, entityProperty.angel);
        return jo.toJSONString();
    }
}
