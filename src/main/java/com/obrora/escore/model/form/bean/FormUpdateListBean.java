/*
 * Groups three lists, of groups, form items and form registration items, under one object; each
 * list starts empty, never null.
 */
package com.obrora.escore.model.form.bean;

import com.obrora.escore.model.Bean.GroupEntity;

import java.util.ArrayList;
import java.util.List;

public class FormUpdateListBean {
    public List<GroupEntity> groupEntities = new ArrayList<>();
    public List<FormItemEntity> formItemEntityList = new ArrayList<>();
    public List<FormRegItemEntity> formRegItemEntityList = new ArrayList<>();
}
