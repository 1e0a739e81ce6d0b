/*
 * Holds text watermark templates, each a text with a color, backed by a JSON array in shared
 * preferences. The list is loaded lazily from storage on first access; add and delete change only
 * the in-memory list, so saveTextWaterMarkTmpList must be called to keep a change.
 */
package com.obrora.escore.model.image;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obrora.modbase.utils.SPHelperUtils;

import java.util.ArrayList;
import java.util.List;

public class ImgWaterMarkTemMgr {
    final static String TAG = ImgWaterMarkTemMgr.class.getSimpleName();
    final static String TextWaterMarkTmpKey = "TextWaterMarkTmpKey";
    List<TextWaterMarkTmpBean> textWaterMarkTmpBeans = null;

    public static class TextWaterMarkTmpBean {
        public String text;
        public int textColor;
    }

    static class SingleHolder {
        public static ImgWaterMarkTemMgr instance = new ImgWaterMarkTemMgr();
    }

    public static ImgWaterMarkTemMgr getInstance() {
        return ImgWaterMarkTemMgr.SingleHolder.instance;
    }

    void initTextWaterMarkList() {
        textWaterMarkTmpBeans = new ArrayList<>();
        String strJson = SPHelperUtils.getString(TextWaterMarkTmpKey, "");
        // Any parse exception is ignored, leaving the entries read before it, so a missing or
        // malformed value yields a partial or empty list.
        try {
            JSONArray jsonArray = JSON.parseArray(strJson);
            for (int index = 0; index < jsonArray.size(); ++index) {
                JSONObject jsonObj = jsonArray.getJSONObject(index);
                TextWaterMarkTmpBean bean = JSON.toJavaObject(jsonObj, TextWaterMarkTmpBean.class);
                if (bean != null) {
                    textWaterMarkTmpBeans.add(bean);
                }
            }
        }
        catch (Exception e) {

        }
    }

    public List<TextWaterMarkTmpBean> getTextWaterMarkList() {
        if (textWaterMarkTmpBeans == null) {
            initTextWaterMarkList();
        }
        return textWaterMarkTmpBeans;
    }

    public void addTextWaterMarkTmp(TextWaterMarkTmpBean bean) {
        if (textWaterMarkTmpBeans == null) {
            initTextWaterMarkList();
        }
        textWaterMarkTmpBeans.add(bean);
    }

    public void deleteTextWaterMarkTmp(TextWaterMarkTmpBean bean) {
        if (textWaterMarkTmpBeans == null) {
            initTextWaterMarkList();
        }
        // TextWaterMarkTmpBean does not override equals, so only the very instance taken from this
        // list is removed.
        textWaterMarkTmpBeans.remove(bean);
    }

    public void saveTextWaterMarkTmpList() {
        // An empty or never-loaded list is stored as an empty string, which clears any saved
        // templates.
        if (textWaterMarkTmpBeans == null || textWaterMarkTmpBeans.isEmpty()) {
            SPHelperUtils.save(TextWaterMarkTmpKey, "");
            return;
        }

        JSONArray jsonArray = new JSONArray();
        for (TextWaterMarkTmpBean bean : textWaterMarkTmpBeans) {
            JSONObject jsonObject = (JSONObject) JSON.toJSON(bean);
            jsonArray.add(jsonObject);
        }

        SPHelperUtils.save(TextWaterMarkTmpKey, jsonArray.toJSONString());
    }
}
