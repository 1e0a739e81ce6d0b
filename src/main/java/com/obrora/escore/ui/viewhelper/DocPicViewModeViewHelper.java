/*
 * Manages the set of view types that the view-switch action cycles through. The set is stored in
 * GlobalSetting as comma-separated tids. getNextViewMode returns the type after the current one,
 * or the current type when switching is off. getSwitchModes turns the stored ids into types,
 * switchModeItemChange adds or removes one type, and saveModes writes a list back. An empty or
 * unreadable stored value falls back to every declared type.
 */
package com.obrora.escore.ui.viewhelper;

import com.obrora.escore.GlobalSetting;
import com.obrora.escore.model.esdoc.CommonDocItemMgr;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DocPicViewModeViewHelper {
    public static CommonDocItemMgr.EDocViewType getNextViewMode() {
        if (GlobalSetting.getIsViewSwitchSwitchMode()) {
            CommonDocItemMgr.EDocViewType curItemViewType = CommonDocItemMgr.getInstance().getCurItemViewType();
            ArrayList<Integer> tids = new ArrayList<>();
            String vids = GlobalSetting.getViewSwitchModeIds();
            // An empty setting splits into one empty token whose parse throws, so tids stays empty
            // and the fallback below uses all types. A bad token stops parsing but keeps the ids
            // before it: "1,x,3" gives [1].
            String ids[] = vids.split(",");
            if (ids.length > 0) {
                try {
                    for (int i = 0; i < ids.length; i++) {
                        tids.add(Integer.parseInt(ids[i]));
                    }
                } catch (Exception e) {

                }
            }
            if (tids.isEmpty()) {
                for (int i = 0; i < CommonDocItemMgr.EDocViewType.values().length; i++) {
                    tids.add(CommonDocItemMgr.EDocViewType.values()[i].tid);
                }
            }

            // 从列表中找到下一个
            int curIndex = tids.indexOf(curItemViewType.tid);
            if (curIndex < 0)
                return CommonDocItemMgr.EDocViewType.getTypeByTid(tids.get(0));
            else {
                curIndex++;
                if (curIndex >= tids.size()) {
                    curIndex = 0;
                }
                return CommonDocItemMgr.EDocViewType.getTypeByTid(tids.get(curIndex));
            }
        } else {
            return CommonDocItemMgr.getInstance().getCurItemViewType();
        }
    }

    public static List<CommonDocItemMgr.EDocViewType> getSwitchModes() {
        List<CommonDocItemMgr.EDocViewType> lists = new ArrayList<>();
        String vids = GlobalSetting.getViewSwitchModeIds();
        // Parsing works as in getNextViewMode, so an empty or malformed setting gives every type
        // in declaration order.
        String ids[] = vids.split(",");
        if (ids.length > 0) {
            try {
                for (int i = 0; i < ids.length; i++) {
                    lists.add(CommonDocItemMgr.EDocViewType.getTypeByTid(Integer.parseInt(ids[i])));
                }
            } catch (Exception e) {

            }
        }
        if (lists.isEmpty()) {
            for (int i = 0; i < CommonDocItemMgr.EDocViewType.values().length; i++) {
                lists.add(CommonDocItemMgr.EDocViewType.values()[i]);
            }
        }
        return lists;

    }

    public static boolean switchModeItemChange(CommonDocItemMgr.EDocViewType itemType, boolean newBTrue) {
        List<CommonDocItemMgr.EDocViewType> lists = getSwitchModes();

        if (newBTrue) {
            // 增加
            Set<CommonDocItemMgr.EDocViewType> oldSet = new HashSet(lists);
            oldSet.add(itemType);
            lists.clear();
            for (int i = 0; i < CommonDocItemMgr.EDocViewType.values().length; i++) {
                CommonDocItemMgr.EDocViewType viewType = CommonDocItemMgr.EDocViewType.values()[i];
                if (oldSet.contains(viewType)) {
                    lists.add(viewType);
                }
            }
            saveModes(lists);
        } else {
            // 移除   如果只剩下一个则禁止
            int index = lists.indexOf(itemType);
            if (index >= 0) {
                lists.remove(index);
            }
            // The size is checked after the removal, so removing one of two modes fails; on
            // failure nothing is saved and false is returned.
            if (lists.size() <= 1) {
                return false;
            }
            saveModes(lists);
        }
        return true;
    }

    /**
     * Writes the tids joined by commas with no trailing comma, for example "1,3,4". The list must
     * be non-empty, because the else branch reads its last element.
     */
    public static void saveModes(List<CommonDocItemMgr.EDocViewType> lists) {
        if (lists.size() == 1) {
            GlobalSetting.setViewSwitchModeIds(lists.get(0).tid + "");
        } else {
            StringBuffer sbIds = new StringBuffer();
            for (int i = 0; i < lists.size() - 1; i++) {
                sbIds.append(lists.get(i).tid + ",");
            }
            sbIds.append(lists.get(lists.size() - 1).tid + "");
            GlobalSetting.setViewSwitchModeIds(sbIds.toString());
        }
    }
}
