/*
 * Writes QR code results to a text file as one JSON array, and reads such a file back, adding each
 * result to QrCodeMgr. The result type is stored by its numeric id and mapped back with
 * ResultType.getByID. Generation settings are nested as their own JSON string from getJsonStr and
 * rebuilt with setWithJsonStr.
 */
package com.obrora.escore.model.backup;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obrora.escore.FileSaveHelper;
import com.obrora.escore.model.qrcode.GenConfigInfo;
import com.obrora.escore.model.qrcode.QrCodeMgr;
import com.obrora.escore.model.qrcode.QrCodeResultEntity;
import com.obrora.escore.model.qrcode.ResultType;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class QrCodeBRHelper {
    /**
     * An empty list writes "[]". Field names must match the ones restore reads.
     */
    public static void backUpSync(List<QrCodeResultEntity> qrCodeResultEntityList, String destFile) {
        JSONArray jsonArray = new JSONArray();
        for (QrCodeResultEntity entity : qrCodeResultEntityList) {
            JSONObject object = new JSONObject();
            object.put("name", entity.name);
            object.put("time", entity.time);
            object.put("content", entity.content);
            object.put("resultType", entity.resultType.id);
            object.put("resultFormat", entity.resultFormat);
            object.put("fromType", entity.fromType);
            object.put("extraInfo", entity.extraInfo);
            object.put("genConfigInfo", entity.genConfigInfo.getJsonStr());
            jsonArray.add(object);
        }
        String fileData = jsonArray.toJSONString();
        FileSaveHelper.saveTextToFile(fileData, destFile);
    }

    public static void restore(String srcFPath) {
        try {
            InputStream in = new FileInputStream(srcFPath);
            InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
            BufferedReader bufferedReader = new BufferedReader(reader);
            StringBuilder stringBuilder = new StringBuilder();
            String line;
            // readLine drops line breaks, so lines are joined without separators; whitespace
            // between JSON tokens carries no meaning, so parsing is unaffected.
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line);
            }
            bufferedReader.close();
            reader.close();
            in.close();
            // Only IOException is caught. Malformed JSON, or a top level that is not an array,
            // surfaces as a runtime exception to the caller.
            JSONArray jsonArray = (JSONArray) JSONArray.parse(stringBuilder.toString());
            for (int i = 0; i < jsonArray.size(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                QrCodeResultEntity entity = new QrCodeResultEntity();
                entity.name = object.getString("name");
                // getLongValue and getIntValue give 0 for missing keys, while getString gives
                // null.
                entity.time = object.getLongValue("time");
                entity.content = object.getString("content");
                entity.resultType = ResultType.getByID(object.getIntValue("resultType"));
                entity.resultFormat = object.getIntValue("resultFormat");
                entity.fromType = object.getIntValue("fromType");
                entity.extraInfo = object.getString("extraInfo");
                String genConfigInfoJson = object.getString("genConfigInfo");
                GenConfigInfo genConfigInfo = new GenConfigInfo();
                genConfigInfo.setWithJsonStr(genConfigInfoJson);
                entity.genConfigInfo = genConfigInfo;
                QrCodeMgr.getInstance().addEntity(entity);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
