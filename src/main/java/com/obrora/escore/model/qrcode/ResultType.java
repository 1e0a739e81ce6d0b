/*
 * Categories a code record can fall into, each with a fixed numeric id and a display label read
 * from LanMgr once, when the enum constants are first initialized; RT_WIFI uses a literal label.
 */
package com.obrora.escore.model.qrcode;

import com.obrora.escore.R;
import com.obrora.modbase.LanMgr;

import java.util.Arrays;
import java.util.List;

public enum ResultType {
    RT_ALL(0, LanMgr.getString(R.string.whole)),
    RT_TEXT(1, LanMgr.getString(R.string.text)),
    RT_LINK(2, LanMgr.getString(R.string.website)),
    RT_GOODS(3, LanMgr.getString(R.string.goods)),
    RT_EXPRESS(4, LanMgr.getString(R.string.express)),
    RT_DRUGS(5, LanMgr.getString(R.string.drug)),
    RT_PHONENUM(6, LanMgr.getString(R.string.phonenum)),
    RT_VCARD(7, LanMgr.getString(R.string.businesscard)),
    RT_WIFI(8, "WiFi"),
    RT_BOOK(9, LanMgr.getString(R.string.books)),
    RT_EMAIL(10, LanMgr.getString(R.string.email));

    public final int id;
    public final String des;
    ResultType(int inputid, String strDes) {
        id = inputid;
        des = strDes;
    }
    public static List<ResultType> getList() {
        return Arrays.asList(ResultType.values());
    }

    /**
     * Linear search by id; an unknown id falls back to RT_TEXT, so getByID(4) gives RT_EXPRESS and
     * getByID(99) gives RT_TEXT.
     */
    public static ResultType getByID(int type) {
        ResultType ret = RT_TEXT;
        for(int i = 0; i < ResultType.values().length; i++) {
            if(values()[i].id == type) {
                ret = values()[i];
                break;
            }
        }
        return ret;
    }
}
