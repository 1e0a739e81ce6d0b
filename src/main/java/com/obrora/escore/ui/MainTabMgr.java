/*
 * Holds the static tab model shared by the main screens: the predefined tab types, the ordered
 * list of tabs now shown, a map from tab id to fragment, and the selected tab. init must run
 * before the view helper reads typeList, and it restores the selected tab from the id saved in
 * preferences. setCurTablType saves each new selection under the same key and pushes the tab's
 * document label to ESDocLabelMgr, so the label follows the tab.
 */
package com.obrora.escore.ui;

import android.util.Pair;

import com.obrora.escore.R;
import com.obrora.escore.model.esdoc.ESDocLabelMgr;
import com.obrora.escore.model.esdoc.ESDocLabelMgr.DocLabelType;
import com.obrora.escore.ui.fragment.BaseMainFragment;
import com.obrora.modbase.LanMgr;
import com.obrora.modbase.utils.SPHelperUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MainTabMgr {
    static final String TAG = "MainTabMgr";
    /**
     * tid is the identity used for fragment lookup, the saved selection and matching between tabs.
     */
    public static class MainTabType{
        public int tid;
        public String des;
        /**
         * -1 means no icon, so the tab shows des as text.
         */
        int icon = -1;
        /**
         * Null for tabs without a document label, such as the home tab, whose selection leaves the
         * current label unchanged.
         */
        public DocLabelType docLabelType;
        public MainTabType(int tid,String des){
            this.tid = tid;
            this.des = des;
        }
        public MainTabType(int tid,String des, int icon){
            this.tid = tid;
            this.des = des;
            this.icon = icon;
        }
        public MainTabType(int tid,String des, DocLabelType docLabelType){
            this.tid = tid;
            this.des = des;
            this.docLabelType = docLabelType;
        }
        public MainTabType setDocLabelType(DocLabelType docLabelType){
            this.docLabelType = docLabelType;
            return this;
        }
    }

    /**
     * Only the home tab has an icon; the others carry a document label.
     */
    public static MainTabType mainHomeTab = new MainTabType(0x01,LanMgr.getString(R.string.homepage),R.drawable.ic_home);
    public static MainTabType commonDocTab = new MainTabType(0x02, "文档",ESDocLabelMgr.commonDocLable);
    public static MainTabType credentialTab = new MainTabType(0x03,"卡证",ESDocLabelMgr.credentialsLable);
    public static MainTabType idphotoTab = new MainTabType(0x04,"证件照",ESDocLabelMgr.idPhotoLable);
    public static MainTabType qrcodeTab = new MainTabType(0x05,LanMgr.getString(R.string.scancode),ESDocLabelMgr.qrCodeLable);
    public static MainTabType imgAppTab = new MainTabType(0x06, "图片",ESDocLabelMgr.imgLable);
    public static MainTabType formTab = new MainTabType(0x07,"表格",ESDocLabelMgr.formLabel);
    /**
     * Package-visible so MainTabViewHelper reads typeList directly; curTabType stays null until
     * init runs.
     */
    static MainTabType curTabType;
    static ArrayList<MainTabType> typeList = new ArrayList<>();
    static HashMap<Integer, BaseMainFragment> mainTabFragments = new HashMap<>();

    /**
     * Preference key holding the tid of the last selected tab.
     */
    final static String LastTabType_Key = "LastTabType_Key";
    /**
     * Each main screen calls this with its own fragments; the list is built anew for it. The list order sets the
     * tab and page order, and tid is the key for fragment lookup, so a duplicate tid keeps only the last fragment.
     */
    public static void init(ArrayList<Pair<MainTabType,BaseMainFragment>> mainTabFragments){
        typeList.clear();
        // The parameter shadows the static map, hence the class-qualified name here.
        MainTabMgr.mainTabFragments.clear();
        for(int i = 0;i<mainTabFragments.size();i++){
            typeList.add(mainTabFragments.get(i).first);
            MainTabMgr.mainTabFragments.put(mainTabFragments.get(i).first.tid,mainTabFragments.get(i).second);
        }
        // Falls back to the home tid when nothing is saved; e.g. a saved 0x05 with qrcodeTab in
        // the list selects it, while a saved 0x07 absent from the list finds no match.
        int lastTabId = SPHelperUtils.getInt(LastTabType_Key,mainHomeTab.tid);
        curTabType = null;
        for(int i = 0;i < typeList.size();i++){
            if(lastTabId == typeList.get(i).tid){
                curTabType = typeList.get(i);
                break;
            }
        }

        if(curTabType == null){
            // The home tab is the default even when it is not in the list, so curTabType may name
            // a tab that has no page.
            curTabType = mainHomeTab;
        }

    }

    public static BaseMainFragment getFragmentByType(MainTabType tabType){
        // Returns null for a tid that init did not register.
        return mainTabFragments.get(tabType.tid);
    }

    public static List<MainTabType> getMainTabTypeList(){
        return typeList;
    }

    public static MainTabType getCurTabType() {
        return curTabType;
    }

    public static void setCurTablType(MainTabType curTabType) {
        MainTabMgr.curTabType = curTabType;
        // The argument must be non-null, since its tid is saved right away.
        SPHelperUtils.save(LastTabType_Key,MainTabMgr.curTabType.tid);
        setCorrespondingDocLabelType();
    }

    public static void setCorrespondingDocLabelType() {
        // Needs a current tab, so this must not run before init.
        DocLabelType curDocLabelType = MainTabMgr.getCurTabType().docLabelType;
        if(curDocLabelType != null){
            ESDocLabelMgr.setCurLabelType(curDocLabelType);
        }
    }
}
