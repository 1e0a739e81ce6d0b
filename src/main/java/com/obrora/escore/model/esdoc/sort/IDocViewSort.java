/*
 * A sort strategy that reorders a doc list and a group list in place by a single criterion.
 */
package com.obrora.escore.model.esdoc.sort;

import com.obrora.escore.model.Bean.DocItemEntity;
import com.obrora.escore.model.Bean.GroupEntity;

import java.util.List;

/**
 * Function:文档展现的排序过程
 */
public interface IDocViewSort {
    public void sortDocList(List<DocItemEntity> list);

    public void sortGroupList(List<GroupEntity> list);
}
