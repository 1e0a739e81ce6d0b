/*
 * Holds one shared favorite-filter mode and applies it when a filter pass runs. setCurFilterType
 * stores a new mode and has CommonDocItemMgr re-filter and notify, while getNextType walks a cycle
 * of modes kept in filterList. In filter, NONE leaves both lists alone, ONLYDOC keeps favorite
 * docs and empties the groups, and WITHFOLDER keeps favorite docs and all groups.
 */
package com.obrora.escore.model.esdoc.filter;

import com.obrora.escore.model.Bean.DocItemEntity;
import com.obrora.escore.model.Bean.GroupEntity;
import com.obrora.escore.model.esdoc.CommonDocItemMgr;
import com.obrora.modbase.MutablePair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Function:只展现收藏过滤
 */
public class DocFavoriteFilterMgr implements IDocListFilter {

    static class SingleHolder{
        public static DocFavoriteFilterMgr instance = new DocFavoriteFilterMgr();
    }

    public enum EFavoriteFilterType{
        EFFT_NONE,
        EFFT_ONLYDOC,
        EFFT_WITHFOLDER,
    }
    EFavoriteFilterType curFilterType = EFavoriteFilterType.EFFT_NONE;
    /**
     * Maps each mode to the mode after it, plus a flag saying whether that next mode may be
     * picked.
     */
    HashMap<EFavoriteFilterType, MutablePair<EFavoriteFilterType, Boolean>> filterList = new HashMap<>();

    public DocFavoriteFilterMgr(){
        // With every flag true, the cycle runs NONE to ONLYDOC to WITHFOLDER and back to NONE.
        filterList.put(EFavoriteFilterType.EFFT_NONE, new MutablePair<>(EFavoriteFilterType.EFFT_ONLYDOC, true));
        filterList.put(EFavoriteFilterType.EFFT_ONLYDOC, new MutablePair<>(EFavoriteFilterType.EFFT_WITHFOLDER, true));
        filterList.put(EFavoriteFilterType.EFFT_WITHFOLDER, new MutablePair<>(EFavoriteFilterType.EFFT_NONE, true));
    }

    // 设置下一个该展现的类型
    // 为了不重复刷新
    public void setCurFilterType(EFavoriteFilterType curFilterType) {
        // The field is set before filterAndNotify so the re-filter reads the new mode.
        if(curFilterType != this.curFilterType){
            this.curFilterType = curFilterType;
            CommonDocItemMgr.getInstance().filterAndNotify();
        }
    }


    public static DocFavoriteFilterMgr getInstance(){
        return SingleHolder.instance;
    }

    public EFavoriteFilterType getCurFilterType() {
        return curFilterType;
    }

    // 获取下一个过滤type，如果有下一个，跳转
    public EFavoriteFilterType getNextType(){
        EFavoriteFilterType nextType = filterList.get(curFilterType).first;
        if(filterList.get(nextType).second){
            return nextType;
        }
        else {
            // 跳过当前类型
            for (EFavoriteFilterType type: EFavoriteFilterType.values()) {
                if(type != curFilterType && filterList.get(type).second){
                    return type;
                }
            }
        }

        return curFilterType;
    }

    @Override
    public void filter(List<DocItemEntity> docList, List<GroupEntity> groupList) {
        if(curFilterType == EFavoriteFilterType.EFFT_NONE){
            return;
        }


        // Favorites are collected first and then copied back, so docList keeps its identity and
        // its relative order.
        List<DocItemEntity> filterDocList = new ArrayList<>();
        for (DocItemEntity docItem: docList) {
            if(docItem.isFavorite()){
                filterDocList.add(docItem);
            }
        }

        // 替换
        docList.clear();
        docList.addAll(filterDocList);

        // 只展现doc
        if(curFilterType == EFavoriteFilterType.EFFT_ONLYDOC){
            groupList.clear();
        }
    }
}
