/*
 * Keeps one help entry per document label, together with whether it should still be offered. The
 * offered flags are stored in SPHelperUtils, so dismissals survive restarts. Entries and their
 * storage keys are both looked up by the label's id, 1 to 3. The constructor loads each stored
 * flag, defaulting to true. getItems returns at most one entry for a label, and setNotDisplay
 * clears the flag in memory and in storage. isDisplay acts as a global switch over all labels.
 */
package com.obrora.escore.ui.userguide;

import com.obrora.escore.R;
import com.obrora.escore.model.esdoc.ESDocLabelMgr;
import com.obrora.modbase.LanMgr;
import com.obrora.modbase.MutablePair;
import com.obrora.modbase.utils.SPHelperUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class UseHelpItemMgr {
    public static class UseHelpItemBean {

        public UseHelpItemBean(ESDocLabelMgr.DocLabelType type, int iconResId, String title) {
            this.type = type;
            this.iconResId = iconResId;
            this.title = title;
        }

        public ESDocLabelMgr.DocLabelType type;
        public int iconResId;
        public String title;
    }
    UseHelpItemBean commonHelpItemBean = new
            UseHelpItemBean(ESDocLabelMgr.commonDocLable,
            R.mipmap.ic_imgscan,
            LanMgr.getString(R.string.scandochelpdesc));
    UseHelpItemBean credentialHelpItemBean = new
            UseHelpItemBean(ESDocLabelMgr.credentialsLable,
            R.mipmap.ic_credientals,
            "10秒了解如何拍摄证件、生成复印件pdf");
    UseHelpItemBean idphotoHelpItemBean = new
            UseHelpItemBean(ESDocLabelMgr.idPhotoLable,
            R.mipmap.ic_idphoto,
            "10秒了解如何拍摄生成证件照、并快速换背景美颜");
    //默认打开的
    HashMap<Integer, MutablePair<UseHelpItemBean, Boolean>> helpItemSet =
            new HashMap<Integer, MutablePair<UseHelpItemBean, Boolean>>(){
        {
            // The three bean fields are declared above this initializer, so they are already set
            // when it runs. Moved below it, the pairs would hold null.
            put(1, new MutablePair<>(commonHelpItemBean, true));
            put(2, new MutablePair<>(credentialHelpItemBean, true));
            put(3, new MutablePair<>(idphotoHelpItemBean, true));
        }
    };


    boolean isDisplay = false;

    HashMap<Integer, String> typeSpKeySet = new HashMap<Integer, String>(){
        {
            put(1, "UseHelpItemMgr_commonDocLable_key");
            put(2, "UseHelpItemMgr_credentialsLable_key");
            put(3, "UseHelpItemMgr_idPhotoLable_key");
        }
    };


    static class SingleHolder{
        public  static UseHelpItemMgr instance = new UseHelpItemMgr();
    }
    public static UseHelpItemMgr getInstance(){
        return SingleHolder.instance;
    }

    public UseHelpItemMgr(){
        // Only ids present in both maps are loaded; a stored false overrides the default true.
        for (Integer key : helpItemSet.keySet()) {
            if(typeSpKeySet.containsKey(key)) {
                String spKey = typeSpKeySet.get(key);
                MutablePair<UseHelpItemBean, Boolean> item = helpItemSet.get(key);
                item.second = SPHelperUtils.getBoolean(spKey, true);
            }
        }
        isDisplay = true;
    }

    public ArrayList<UseHelpItemBean> getItems(ESDocLabelMgr.DocLabelType type){
        ArrayList<UseHelpItemBean> useHelpItemBeans = new ArrayList<>();
        if(isDisplay == true) {
            // Precondition: type.id is 1, 2 or 3, since no other id has an entry in helpItemSet.
            if (helpItemSet.get(type.id).second) {
                useHelpItemBeans.add(helpItemSet.get(type.id).first);
            }
        }
        return useHelpItemBeans;
    }

    public void setNotDisplay(ESDocLabelMgr.DocLabelType type){
        // Ids without a storage key are skipped, so nothing is changed for them.
        if(typeSpKeySet.containsKey(type.id)) {
            helpItemSet.get(type.id).second = false;
            SPHelperUtils.save(typeSpKeySet.get(type.id), false);
        }
    }
    /**
     * This switch is not stored, so it lasts only as long as this instance.
     */
    public void setDisplayUserHelpItem(boolean isNeedDisplay){
        isDisplay = isNeedDisplay;
    }
}
