/*
 * Wraps a contact-card QR result and exposes its name, phone, email, address and website (first
 * entry of each list, or "" when absent) plus organisation and note, which may be null.
 * convertToString writes these values into JSON under fixed keys, and fillInfoFromString rebuilds
 * the result from the entity's extraInfo using the same keys, so the two must stay in step. The
 * outline, share and search methods all read through the same getters. The getters dereference
 * result, so after the one-argument constructor fillInfoFromString must succeed before any getter
 * is called.
 */
package com.obrora.escore.model.qrcode.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obrora.escore.R;
import com.obrora.escore.model.qrcode.QrCodeResultEntity;
import com.obrora.escore.model.qrcode.zxing.result.AddressBookParsedResult;
import com.obrora.modbase.LanMgr;

public class VCardInfoBean extends ExtraInfoBean {


    /**
     * Backing data for every getter; set by the two-argument constructor or by a successful
     * fillInfoFromString, otherwise null.
     */
    AddressBookParsedResult result;

    public VCardInfoBean(QrCodeResultEntity entity, AddressBookParsedResult result) {
        super(entity);
        this.result = result;
    }

    public VCardInfoBean(QrCodeResultEntity entity) {
        super(entity);
    }

    /**
     * Counts the names, giving 0 for both a null and an empty array; the other getters only ever
     * use the first name.
     */
    public int getUserNameSize() {
        if (result.getNames() == null || result.getNames().length == 0) {
            return 0;
        }
        return result.getNames().length;
    }

    /**
     * Only the first entry is returned, e.g. names {"Ann", "Bob"} yields "Ann"; the phone, email,
     * website and address getters follow the same first-entry-or-empty rule.
     */
    public String getUserName() {
        if (result.getNames() == null || result.getNames().length == 0) {
            return "";
        }
        return result.getNames()[0];
    }

    public int getPhoneNumberSize() {
        if (result.getPhoneNumbers() == null || result.getPhoneNumbers().length == 0) {
            return 0;
        }
        return result.getPhoneNumbers().length;
    }

    public String getPhoneNumber() {
        if (result.getPhoneNumbers() == null || result.getPhoneNumbers().length == 0) {
            return "";
        }
        return result.getPhoneNumbers()[0];
    }

    public String getEMail() {
        if (result.getEmails() == null || result.getEmails().length == 0) {
            return "";
        }
        return result.getEmails()[0];
    }

    /**
     * Unlike the list getters this passes through a possible null, which is why isContainString
     * and convertToString check it; getNote behaves the same way.
     */
    public String getOrg() {
        return result.getOrg();
    }

    public String getWebsite() {
        if (result.getURLs() == null || result.getURLs().length == 0) {
            return "";
        }
        return result.getURLs()[0];
    }

    public String getAddress() {
        if (result.getAddresses() == null || result.getAddresses().length == 0) {
            return "";
        }
        return result.getAddresses()[0];
    }

    public String getNote() {
        return result.getNote();
    }


    /**
     * These keys are shared by convertToString and fillInfoFromString, so renaming one stops
     * previously saved strings from being read back.
     */
    static final String USERNAME_KEY = "username";
    static final String TELPHONENUM_KEY = "telphonenum";
    static final String EMAIL_KEY = "email";
    static final String ORG_KEY = "org";
    static final String ADDRESS_KEY = "address";
    static final String NOTE_KEY = "note";
    static final String WEBSITE_KEY = "website";

    @Override
    public String convertToString() {
        JSONObject mJsonObject = new JSONObject();
        // Every list getter already returns a non-null string, but org and note can be null, so
        // each value is forced to "" before it goes into the JSON.
        mJsonObject.put(USERNAME_KEY, getUserName() == null ? "" : getUserName());
        mJsonObject.put(TELPHONENUM_KEY, getPhoneNumber() == null ? "" : getPhoneNumber());
        mJsonObject.put(ADDRESS_KEY, getAddress() == null ? "" : getAddress());
        mJsonObject.put(EMAIL_KEY, getEMail() == null ? "" : getEMail());
        mJsonObject.put(ORG_KEY, getOrg() == null ? "" : getOrg());
        mJsonObject.put(NOTE_KEY, getNote() == null ? "" : getNote());
        mJsonObject.put(WEBSITE_KEY, getWebsite() == null ? "" : getWebsite());

        return mJsonObject.toJSONString();
    }

    @Override
    public boolean fillInfoFromString() {
        if (entity.extraInfo == null || entity.extraInfo.isEmpty()) {
            return false;
        }
        // The top-level JSON value is used directly as a JSONObject.
        JSONObject mJsonObject = (JSONObject) JSON.parse(entity.extraInfo);
        // Every key except note must be present; if any is missing the method returns false and
        // leaves result as it was.
        if (!mJsonObject.containsKey(USERNAME_KEY) || !mJsonObject.containsKey(TELPHONENUM_KEY)
                || !mJsonObject.containsKey(ADDRESS_KEY) || !mJsonObject.containsKey(EMAIL_KEY)
                || !mJsonObject.containsKey(ORG_KEY) || !mJsonObject.containsKey(WEBSITE_KEY)) {
            return false;
        }
        // Each stored single value is wrapped in a one-element array so the first-entry getters
        // read it back; the argument positions must match the constructor's order, with fields
        // this bean never uses passed as null.
        result = new AddressBookParsedResult(new String[]{mJsonObject.getString(USERNAME_KEY)},
                null, null, new String[]{mJsonObject.getString(TELPHONENUM_KEY)},
                null, new String[]{mJsonObject.getString(EMAIL_KEY)},
                null, null, mJsonObject.getString(NOTE_KEY),
                new String[]{mJsonObject.getString(ADDRESS_KEY)}, null,
                mJsonObject.getString(ORG_KEY), null,
                null, new String[]{mJsonObject.getString(WEBSITE_KEY)}, null);
        return true;
    }

    @Override
    public String getOutlineInfo() {

        // Two lines only: the localised name title with the name, then the telephone title with
        // the number.
        return LanMgr.getString(R.string.nametitle1) + getUserName() + "\n" + LanMgr.getString(R.string.telephonenumtitle) + getPhoneNumber();
    }

    @Override
    public boolean isContainString(String testStr) {
        // Fields are tested in turn and the first match wins; an empty testStr always matches,
        // because getUserName never returns null and "".contains("") is true.
        if (getUserName().contains(testStr)) {
            return true;
        } else if (getPhoneNumber().contains(testStr)) {
            return true;
        } else if (getEMail().contains(testStr)) {
            return true;
        } else if (getOrg() != null && getOrg().contains(testStr)) {
            return true;
        } else if (getAddress().contains(testStr)) {
            return true;
        } else if (getWebsite().contains(testStr)) {
            return true;
        } else if (getNote() != null && getNote().contains(testStr)) {
            return true;
        }
        return false;
    }

    @Override
    public String getShareInfo() {
        StringBuffer sb = new StringBuffer();
        // One localised title per line, in the same field order the search uses, each line ending
        // with a newline.
        sb.append(LanMgr.getString(R.string.nametitle1) + getUserName() + "\n");
        sb.append(LanMgr.getString(R.string.telephonenumtitle) + getPhoneNumber() + "\n");
        sb.append(LanMgr.getString(R.string.emailaddresstitle) + getEMail() + "\n");
        sb.append(LanMgr.getString(R.string.companyormechanismtitle) + getOrg() + "\n");
        sb.append(LanMgr.getString(R.string.addresstitle) + getAddress() + "\n");
        sb.append(LanMgr.getString(R.string.websitetitle) + getWebsite() + "\n");
        sb.append(LanMgr.getString(R.string.remarktitle) + getNote() + "\n");
        return sb.toString();
    }
}
