/*
 * Extra bean for e-mail results that keeps one addressee, a subject and a body. convertToString
 * writes them as the JSON object shown above, and update stores that JSON in the entity's
 * extraInfo. When the entity is reloaded, fillInfoFromString reads the JSON back into a fresh
 * EmailAddressParsedResult.
 */
package com.obrora.escore.model.qrcode.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.obrora.escore.R;
import com.obrora.escore.model.qrcode.QrCodeResultEntity;
import com.obrora.escore.model.qrcode.zxing.result.EmailAddressParsedResult;
import com.obrora.modbase.LanMgr;

/**
 * {
 *     addressee:'xxx',
 *     subject:'xxx',
 *     content:'xxx'
 * }
 */
public class EMailInfoBean extends ExtraInfoBean {
    static final String ADDRESSEE_KEY = "addressee";
    static final String SUBJECT_KEY = "subject";
    static final String CONTENT_KEY = "content";
    EmailAddressParsedResult result;
    public EMailInfoBean(QrCodeResultEntity entity,EmailAddressParsedResult result) {
        super(entity);
        this.result = result;
    }

    public EMailInfoBean(QrCodeResultEntity entity) {
        super(entity);
    }

    /**
     * Only the first recipient is used, both for display and when serialised.
     */
    public String getAddressee(){
        return result.getTos()[0];
    }

    public String getSubject(){
        return result.getSubject();
    }

    public String getBody(){
        return result.getBody();
    }

    @Override
    public String getDisplayStr() {

        // One line per field, each a localized title followed by the value and a newline;
        // getShareInfo returns the same text.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(LanMgr.getString(R.string.addresseetitle)).append(getAddressee()).append("\n");
        stringBuffer.append(LanMgr.getString(R.string.subjecttitle)).append(getSubject()).append("\n");
        stringBuffer.append(LanMgr.getString(R.string.contenttitle)).append(getBody()).append("\n");
        return stringBuffer.toString();
    }

    @Override
    public String convertToString() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(ADDRESSEE_KEY,getAddressee());
        jsonObject.put(SUBJECT_KEY,getSubject());
        jsonObject.put(CONTENT_KEY,getBody());
        // WriteMapNullValue keeps a key even when its value is null, for example for a mail with
        // no subject. fillInfoFromString rejects JSON that lacks any of the three keys, so without
        // this feature such a mail could not be restored.
        return JSON.toJSONString(jsonObject, SerializerFeature.WriteMapNullValue);
    }

    @Override
    public boolean fillInfoFromString() {
        if(entity.extraInfo == null || entity.extraInfo.isEmpty()){
            return false;
        }
        // A non-empty extraInfo is taken to hold a JSON object; each key must be present, though
        // its value may be null.
        JSONObject jsonObject = (JSONObject) JSON.parse(entity.extraInfo);
        String addressee = null;
        String subject = null;
        String content = null;
        if(!jsonObject.containsKey(ADDRESSEE_KEY)){
            return false;
        }
        addressee = jsonObject.getString(ADDRESSEE_KEY);

        if(!jsonObject.containsKey(SUBJECT_KEY)){
            return false;
        }
        subject = jsonObject.getString(SUBJECT_KEY);

        if(!jsonObject.containsKey(CONTENT_KEY)){
            return false;
        }
        content = jsonObject.getString(CONTENT_KEY);

        // Rebuilt with just the single addressee; the two other array arguments are null.
        result = new EmailAddressParsedResult(new String[]{addressee},null,null,subject,content);
        return true;

    }

    @Override
    public String getOutlineInfo() {
        return getAddressee();
    }

    @Override
    public boolean isContainString(String key) {
        // Subject or body may be null once parsed, so they are checked for null before contains.
        if(getAddressee().contains(key)){
            return true;
        }
        if(getSubject() != null && getSubject().contains(key)){
            return true;
        }
        if(getBody() != null && getBody().contains(key)){
            return true;
        }
        return false;
    }

    @Override
    public String getShareInfo() {
        return getDisplayStr();
    }
}
