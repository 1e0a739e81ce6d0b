/*
 * Lists the sort orders for document lists: by modify time, creation time or name, each either
 * ascending or descending.
 */
package com.obrora.escore.model.esdoc;

public enum EViewSortType {
    EVST_ModifyTime_t_T,//修改时间小到大
    EVST_ModifyTime_T_t,//修改时间大到小
    EVST_CreateTime_t_T,//创建时间小到大
    EVST_CreateTime_T_t,//创建时间大到小
    EVST_NameA_Z,
    EVST_NameZ_A;

    /**
     * An unknown or null name falls back to EVST_CreateTime_T_t instead of throwing.
     */
    public static EViewSortType valueOfStr(String name) {
        EViewSortType ret = EVST_CreateTime_T_t;
        try {
            ret = valueOf(name);
        } catch (Exception e) {

        }
        return ret;
    }
}
