/*
 * Decides whether a named one-time tip should show, recording "done" as false under that name in
 * SPHelperUtils. isNeedShowV2 allows a tip only after setCanShowGuide(true), and only while the
 * stored flag is absent or true. isNeedShow returns false for every key.
 */
package com.obrora.escore.ui.userguide;

import com.obrora.modbase.utils.SPHelperUtils;

public class UserGuideMgr {
    static final String TAG = "UserGuideMgr";
    static class SingleHolder {
        public static UserGuideMgr instance = new UserGuideMgr();
    }

    public static UserGuideMgr getInstance() {
        return SingleHolder.instance;
    }

    boolean canShowGuide = false;

    public boolean isNeedShow(String tipKey) {
        return false;
    }

    public boolean isNeedShowV2(String tipKey) {
        if(canShowGuide == false){
            return false;
        }
        return SPHelperUtils.getBoolean(tipKey, true);
    }

    public void setNeedNotShow(String tipKey){
        SPHelperUtils.save(tipKey, false);
    }

    public void setCanShowGuide(boolean canShowGuide) {
        this.canShowGuide = canShowGuide;
    }
}
