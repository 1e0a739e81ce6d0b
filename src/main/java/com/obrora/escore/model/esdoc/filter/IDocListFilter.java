package com.obrora.escore.model.esdoc.filter;

import com.obrora.escore.model.Bean.DocItemEntity;
import com.obrora.escore.model.Bean.GroupEntity;

import java.util.List;

/**
 * Function:doc的过滤器
 */
public interface IDocListFilter {
    // 传递当前的groupLIst和docList，直接修改list内容
    // 有的filter，通过修改list内容，可以达到过滤的目的
    void filter(List<DocItemEntity> docList, List<GroupEntity> groupList);
}
