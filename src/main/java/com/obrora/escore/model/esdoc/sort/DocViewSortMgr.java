/*
 * Picks one of six sort strategies from the sort type stored in GlobalSetting and applies it to
 * doc or group lists in place. The setting is read and parsed again on every call, so a change to
 * it takes effect on the next sort with no notice to this class. The three is-methods report which
 * family the current setting belongs to (modify time, create time or name), whatever its
 * direction.
 */
package com.obrora.escore.model.esdoc.sort;

import com.obrora.escore.GlobalSetting;
import com.obrora.escore.model.Bean.DocItemEntity;
import com.obrora.escore.model.Bean.GroupEntity;
import com.obrora.escore.model.esdoc.EViewSortType;

import java.util.HashMap;
import java.util.List;

/**
 * Function:文档展现的排序过程
 */
public class DocViewSortMgr {

    /**
     * The holder class is initialized on the first getInstance call, which gives one lazily
     * created shared instance.
     */
    static class SingleHolder{
        public static DocViewSortMgr instance = new DocViewSortMgr();
    }

    public static  DocViewSortMgr getInstance(){
        return SingleHolder.instance;
    }

    /**
     * Only the six types put here have a strategy, so a type parsed from the setting must be one
     * of them for the get calls below to find one.
     */
    HashMap<EViewSortType, IDocViewSort> sortTypeIDocViewSortHashMap  = new HashMap<EViewSortType, IDocViewSort>();
    public DocViewSortMgr(){
        sortTypeIDocViewSortHashMap.put(EViewSortType.EVST_CreateTime_T_t, new SortByCreateTime_T_t());
        sortTypeIDocViewSortHashMap.put(EViewSortType.EVST_CreateTime_t_T, new SortByCreateTimet_T());
        sortTypeIDocViewSortHashMap.put(EViewSortType.EVST_ModifyTime_T_t, new SortByModifyTime_T_t());
        sortTypeIDocViewSortHashMap.put(EViewSortType.EVST_ModifyTime_t_T, new SortByModifyTimet_T());
        sortTypeIDocViewSortHashMap.put(EViewSortType.EVST_NameA_Z, new SortByNameA_Z());
        sortTypeIDocViewSortHashMap.put(EViewSortType.EVST_NameZ_A, new SortByNameZ_A());
    }

    public void sortDocList(List<DocItemEntity> list){
        EViewSortType type = EViewSortType.valueOfStr(GlobalSetting.getDocViewSortType());
        sortTypeIDocViewSortHashMap.get(type).sortDocList(list);
    }

    public void sortGroupList(List<GroupEntity> list){
        EViewSortType type = EViewSortType.valueOfStr(GlobalSetting.getDocViewSortType());
        sortTypeIDocViewSortHashMap.get(type).sortGroupList(list);
    }

    public boolean isCurSortByModifyTime(){
        EViewSortType type = EViewSortType.valueOfStr(GlobalSetting.getDocViewSortType());
        return type == EViewSortType.EVST_ModifyTime_T_t || type == EViewSortType.EVST_ModifyTime_t_T;
    }

    public boolean isCurSortByCreateTime(){
        EViewSortType type = EViewSortType.valueOfStr(GlobalSetting.getDocViewSortType());
        return type == EViewSortType.EVST_CreateTime_T_t || type == EViewSortType.EVST_CreateTime_t_T;
    }

    public boolean isCurSortAlpha(){
        EViewSortType type = EViewSortType.valueOfStr(GlobalSetting.getDocViewSortType());
        return type == EViewSortType.EVST_NameZ_A  || type == EViewSortType.EVST_NameA_Z;
    }


}
