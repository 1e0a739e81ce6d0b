/*
 * Holds the text-recognition result for one picture: recognized text items, detected tables, an
 * optional exported Excel file, rotation angle, language, recognition type and a flag saying
 * recognition ran. The class is its own ObjectBox PropertyConverter and stores itself as a JSON
 * object keyed by the JK_ constants. clone, getSaveStr and fromJsonStr use that same JSON.
 * newPicTextData builds an instance from a server response. For a form response it also decodes
 * the Base64 Excel data into a file.
 */
package com.obrora.escore.model.Bean;

import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obrora.escore.FileSaveHelper;
import com.obrora.escore.http.bean.GetFormRegResultRes;
import com.obrora.escore.http.bean.GetTextRegResultRes;
import com.obrora.escore.http.bean.RegTextItem;
import com.obrora.escore.http.bean.TableDetectInfo;
import com.obrora.escore.model.NamedMgr;
import com.obrora.escore.model.textreg.ETextRegType;
import com.obrora.modbase.utils.FileUtil;

import io.objectbox.converter.PropertyConverter;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

//图片扩展的文本识别信息
public class PicExtendTextData  implements PropertyConverter<PicExtendTextData,String>{
    //文本内容 可能会用户编辑
    public String textContent="";
    //主旋转角度
    public float angel=0;
    /**
     * Written to JSON only when non-null.
     */
    public String language="";
    /**
     * Source for getTextContent whenever textContent is empty.
     */
    public ArrayList<RegTextItem> regTextItems =new ArrayList<>();
    /**
     * Written to JSON only when non-empty.
     */
    public String excelFilepath;
    public ArrayList<TableDetectInfo> tableDetectInfos=new ArrayList<>();

    public void setTextRegType(ETextRegType textRegType) {
        this.textRegType = textRegType;
    }

    /**
     * Null until set; a null type is left out of the JSON.
     */
    ETextRegType textRegType;

    /**
     * When textContent is null or empty, the text is built by adding each item's text followed by
     * a newline, so items "A" and "B" give "A\nB\n". The built text is not stored, so it is
     * rebuilt on every such call. Otherwise the stored, possibly user-edited, content is returned.
     */
    public String getTextContent() {
        if(TextUtils.isEmpty(textContent)){
            StringBuffer text=new StringBuffer();
            for (RegTextItem item : regTextItems) {
                text.append(item.text);
                text.append("\n");
            }
            return text.toString();
        }
        return textContent;
    }
    /**
     * Because textContent becomes null, the next getTextContent rebuilds the text from the items,
     * and any whole-text edit made earlier is dropped.
     */
    public void updateText(RegTextItem item,String text){
        item.text=text;
        //清除缓存
        textContent=null;
    }


    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }

    public void setExcelFilepath(String excelFilepath) {
        this.excelFilepath = excelFilepath;
    }
    /**
     * Whether the file counts as present is decided by FileSaveHelper.isFileValide.
     */
    public boolean hasExcelFile(){
        return FileSaveHelper.isFileValide(excelFilepath);
    }
    public String getExcelFilepath() {
        return excelFilepath;
    }



    /**
     * JSON keys of the stored form; renaming one stops existing stored values from loading that
     * field.
     */
    static final String JK_textregtype="textregtype";
    public static String JK_textcontent="textcontent";
    public static String JK_angel="angel";
    public static String JK_regtextitems="regtextitems";
    public static String JK_excelfilepath="excelfilepath";
    public static String JK_language="language";
    public static String JK_tabledetectinfos="tabledetectinfos";

    /**
     * True if recognition was flagged as done or if any text items or tables are present.
     */
    public boolean hasReg(){
       if(hasReg)return true;
       if(regTextItems!=null&& !regTextItems.isEmpty())return true;
       if(tableDetectInfos!=null&&!tableDetectInfos.isEmpty())return true;
       return false;
    }
    /**
     * Resets the flag, both lists and the text, and deletes the Excel file from disk.
     * excelFilepath, angel, language and textRegType keep their values, so hasExcelFile then
     * depends only on the file check.
     */
    public void clear() {
        hasReg=false;
        tableDetectInfos.clear();
        regTextItems.clear();
        textContent="";
        FileUtil.removeFile(excelFilepath,null);
    }

    // Set once recognition has run, even if it produced no items
    boolean hasReg=false;
    final static String JK_hasreg="hasreg";
    /**
     * Starts from a default instance and copies only the keys present. Any exception is swallowed,
     * so fields read before it keep their values and a partly filled or default object is
     * returned.
     */
    @Override
    public PicExtendTextData convertToEntityProperty(String databaseValue) {
        PicExtendTextData picExtendTextData=new PicExtendTextData();
        try {
            JSONObject entityObj= (JSONObject) JSONObject.parse(databaseValue);
            if(entityObj.containsKey(JK_textcontent)){
                picExtendTextData.textContent = entityObj.getString(JK_textcontent);
            }
            if(entityObj.containsKey(JK_angel)){
                picExtendTextData.angel=entityObj.getFloat(JK_angel);
            }
            if(entityObj.containsKey(JK_language)){
                picExtendTextData.language=entityObj.getString(JK_language);
            }
            if(entityObj.containsKey(JK_regtextitems)){
                JSONArray regtextitemsJson = (JSONArray) entityObj.get(JK_regtextitems);
                // The lists are replaced, not appended to, so stored items never mix with the
                // defaults.
                picExtendTextData.regTextItems =new ArrayList<>();
                for (int i = 0; i < regtextitemsJson.size(); i++) {
                    JSONObject textItem= (JSONObject) regtextitemsJson.get(i);
                    picExtendTextData.regTextItems.add(JSONObject.toJavaObject(textItem,RegTextItem.class));
                }
            }
            if(entityObj.containsKey(JK_excelfilepath)){
                picExtendTextData.excelFilepath=entityObj.getString(JK_excelfilepath);
            }
            if(entityObj.containsKey(JK_tabledetectinfos)){
                JSONArray tableinfosJson = (JSONArray) entityObj.get(JK_tabledetectinfos);
                picExtendTextData.tableDetectInfos =new ArrayList<>();
                for (int i = 0; i < tableinfosJson.size(); i++) {
                    JSONObject tableInfoJo= (JSONObject) tableinfosJson.get(i);
                    picExtendTextData.tableDetectInfos.add(JSONObject.toJavaObject(tableInfoJo, TableDetectInfo.class));
                }
            }
            // The type is stored as its numeric id and mapped back through ETextRegType.valueOfId.
            if(entityObj.containsKey(JK_textregtype)){
                int anInt = entityObj.getIntValue(JK_textregtype);
                picExtendTextData.setTextRegType(ETextRegType.valueOfId(anInt));
            }
            if(entityObj.containsKey(JK_hasreg)){
                picExtendTextData.hasReg=entityObj.getBoolean(JK_hasreg);
            }
        }catch (Exception e){

        }
        return picExtendTextData;
    }
    /**
     * Both lists, angel and hasreg are always written, with the lists possibly empty. textcontent
     * and language are skipped when null, excelfilepath when empty, and textregtype when unset.
     */
    @Override
    public String convertToDatabaseValue(PicExtendTextData entityProperty) {
        JSONObject entityObj=new JSONObject();
        if(entityProperty.textContent!=null){
            entityObj.put(JK_textcontent,entityProperty.textContent);
        }
        if(entityProperty.language!=null){
            entityObj.put(JK_language,entityProperty.language);
        }
        entityObj.put(JK_angel,entityProperty.angel);
        JSONArray regtextitemsJs=new JSONArray();
        for (RegTextItem regTextItem : entityProperty.regTextItems) {
            regtextitemsJs.add(JSONObject.toJSON(regTextItem));
        }
        entityObj.put(JK_regtextitems,regtextitemsJs);
        if(!TextUtils.isEmpty(entityProperty.excelFilepath)){
            entityObj.put(JK_excelfilepath,entityProperty.excelFilepath);
        }
        JSONArray tableDetectInfosJs=new JSONArray();
        for (TableDetectInfo tableDetectInfo : entityProperty.tableDetectInfos) {
            tableDetectInfosJs.add(JSONObject.toJSON(tableDetectInfo));
        }
        entityObj.put(JK_tabledetectinfos,tableDetectInfosJs);
        if(entityProperty.textRegType!=null){
            entityObj.put(JK_textregtype,entityProperty.textRegType.id);
        }
        entityObj.put(JK_hasreg,entityProperty.hasReg);
        return entityObj.toJSONString();
    }
    /**
     * Deep copy made by writing to JSON and reading it back, so the new object gets new item and
     * table objects instead of sharing them.
     */
    @Override
    public PicExtendTextData clone() {
        String dbStr=convertToDatabaseValue(this);
        return convertToEntityProperty(dbStr);
    }
    public String getSaveStr(){
        return convertToDatabaseValue(this);
    }
    /**
     * Parsing follows the same rules as convertToEntityProperty, including returning defaults when
     * the string is not valid JSON.
     */
    public static PicExtendTextData fromJsonStr(String jsonStr){
        return new PicExtendTextData().convertToEntityProperty(jsonStr);
    }
    /**
     * The runtime type of result picks the branch. Any other type gives an object with only the
     * type and flag set. hasReg is set true in every case, so hasReg() reports recognition even
     * when the response had no items.
     */
    public static PicExtendTextData newPicTextData(ETextRegType typeReg, Object result) {
        PicExtendTextData picExtendTextData=new PicExtendTextData();
        if(result instanceof GetTextRegResultRes) {
            GetTextRegResultRes textRegResultRes = (GetTextRegResultRes) result;
            if (textRegResultRes != null) {
                // The response's list is kept by reference, not copied.
                picExtendTextData.regTextItems=textRegResultRes.textItems;
                picExtendTextData.angel=textRegResultRes.angel;
                picExtendTextData.language=textRegResultRes.language;
            }
        }else if(result instanceof GetFormRegResultRes){
            GetFormRegResultRes textRegResultRes = (GetFormRegResultRes) result;
            if(textRegResultRes!=null){
               // A new Excel path is generated and the decoded bytes are written there through
               // FileSaveHelper.saveExcel; the path is recorded right after that call.
               String excelPath=NamedMgr.getInstance().genTextRegExcelFilepath();
               FileSaveHelper.saveExcel(new FileSaveHelper.ExcelSaveConfig(excelPath) {
                    @Override
                    public void startSave(OutputStream fileOutputStream) {
                        // excelData is Base64-decoded with the DEFAULT flags and written in one
                        // piece, and the stream is closed here after flushing.
                        byte[] decode = Base64.decode(textRegResultRes.excelData.getBytes(), Base64.DEFAULT);
                        try {
                            fileOutputStream.write(decode);
                            fileOutputStream.flush();
                            fileOutputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
                picExtendTextData.excelFilepath=excelPath;
                // The form response calls its field angle, while this class stores it as angel.
                picExtendTextData.angel=textRegResultRes.angle;
                picExtendTextData.tableDetectInfos=textRegResultRes.tableDetectInfos;
            }
        }
        picExtendTextData.setTextRegType(typeReg);
        picExtendTextData.hasReg=true;
        return picExtendTextData;
    }
}
