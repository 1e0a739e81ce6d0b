/*
 * Wraps a Wi-Fi QR result and exposes its SSID, encryption type, password and hidden flag, falling
 * back to "" or false while no result is set. convertToString stores these under four JSON keys,
 * and fillInfoFromString requires all four in the entity's extraInfo before it rebuilds the
 * result, so the key constants tie saving and loading together. The outline, share and search text
 * all come from the same getters.
 */
package com.obrora.escore.model.qrcode.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obrora.escore.R;
import com.obrora.escore.model.qrcode.QrCodeResultEntity;
import com.obrora.escore.model.qrcode.zxing.result.WifiParsedResult;
import com.obrora.modbase.LanMgr;

public class WifiInfoBean extends ExtraInfoBean {

    /**
     * Null after the one-argument constructor until fillInfoFromString succeeds; every getter
     * guards against that.
     */
    WifiParsedResult wifiParsedResult;

    public WifiInfoBean(QrCodeResultEntity entity, WifiParsedResult wifiParsedResult) {
        super(entity);
        this.wifiParsedResult = wifiParsedResult;

    }

    public WifiInfoBean(QrCodeResultEntity entity) {
        super(entity);
    }

    public WifiParsedResult getWifiParsedResult() {
        return wifiParsedResult;
    }

    public String getSsid() {
        if (wifiParsedResult != null) {
            return wifiParsedResult.getSsid();
        }
        return "";
    }

    public String getType() {
        if (wifiParsedResult != null) {
            return wifiParsedResult.getNetworkEncryption();
        }
        return "";
    }

    /**
     * Can still return null when the result carries a null password, which is why convertToString
     * and isContainString check it.
     */
    public String getPwd() {
        if (wifiParsedResult != null) {
            return wifiParsedResult.getPassword();
        }
        return "";
    }

    public boolean isHide() {
        if (wifiParsedResult != null) {
            return wifiParsedResult.isHidden();
        }
        return false;
    }

    /**
     * These keys are shared by saving and loading; changing one makes earlier saved strings fail
     * to load.
     */
    static final String SSID_KEY = "ssid";
    static final String PWD_KEY = "password";
    static final String TYPE_KEY = "type";
    static final String ISHIDE_KEY = "ishide";

    @Override
    public String convertToString() {
        JSONObject mJsonObject = new JSONObject();
        mJsonObject.put(SSID_KEY, getSsid());
        mJsonObject.put(PWD_KEY, getPwd() == null ? "" : getPwd());
        mJsonObject.put(TYPE_KEY, getType());
        // Stored as a JSON boolean and read back with getBoolean.
        mJsonObject.put(ISHIDE_KEY, isHide());
        return mJsonObject.toJSONString();
    }

    @Override
    public boolean fillInfoFromString() {
        if (entity.extraInfo == null || entity.extraInfo.isEmpty())
            return false;
        JSONObject mJsonObject = (JSONObject) JSON.parse(entity.extraInfo);
        // All four keys are required; if any is missing the method returns false and the previous
        // result is kept.
        if (!mJsonObject.containsKey(SSID_KEY) || !mJsonObject.containsKey(PWD_KEY)
                || !mJsonObject.containsKey(TYPE_KEY) || !mJsonObject.containsKey(ISHIDE_KEY)) {
            return false;
        }
        // The arguments go in the order type, SSID, password, hidden flag.
        wifiParsedResult = new WifiParsedResult(mJsonObject.getString(TYPE_KEY), mJsonObject.getString(SSID_KEY)
                , mJsonObject.getString(PWD_KEY), mJsonObject.getBoolean(ISHIDE_KEY));
        return true;
    }

    @Override
    public String getOutlineInfo() {
        return LanMgr.getString(R.string.wifiname) + ":" + getSsid() + "\n" + LanMgr.getString(R.string.pwd) + ":" + getPwd();
    }

    @Override
    public String getShareInfo() {
        StringBuffer sb = new StringBuffer();
        sb.append(LanMgr.getString(R.string.netnametitle) + getSsid() + "\n");
        sb.append(LanMgr.getString(R.string.pwdtitle) + getPwd() + "\n");
        // Unlike the lines above, the last line has no trailing newline.
        sb.append(LanMgr.getString(R.string.encrypetypetitle) + getType());
        return sb.toString();
    }

    @Override
    public boolean isContainString(String testStr) {
        // The first field that matches ends the search; the password is null-checked because
        // getPwd may return null.
        if (getSsid().contains(testStr)) {
            return true;
        } else if (getPwd() != null && getPwd().contains(testStr)) {
            return true;
        } else if (getType().contains(testStr)) {
            return true;
        }
        return false;
    }
}
