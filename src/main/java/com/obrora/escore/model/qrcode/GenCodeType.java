/*
 * Kinds of content a generated code can carry, each with a display label des that is looked up
 * through LanMgr once, when the enum class is initialized.
 */
package com.obrora.escore.model.qrcode;

import com.obrora.escore.R;
import com.obrora.modbase.LanMgr;

public enum GenCodeType {

    GCT_TEXT(LanMgr.getString(R.string.text)),
    GCT_LINK(LanMgr.getString(R.string.website)),
    GCT_GOODS(LanMgr.getString(R.string.goods)),
    GCT_PHONENUM(LanMgr.getString(R.string.phonenum)),
    GCT_VCARD(LanMgr.getString(R.string.businesscard)),
    GCT_WIFI(LanMgr.getString(R.string.wifi)),
    GCT_BOOK(LanMgr.getString(R.string.books)),
    GCT_EMAIL(LanMgr.getString(R.string.email));


    public final String des;

    GenCodeType(String des) {
        this.des = des;
    }
}
