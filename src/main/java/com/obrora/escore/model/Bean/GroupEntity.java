/*
 * Stores a document group as an ObjectBox entity: name, letter name, modify time, parent id, label
 * type, tag type and lazily created extension data, with sub-groups in a to-many list. The setters
 * push the change at once through ObjectBoxMgr's group operator when needSaveToDb is true, or
 * leave it for a later saveToDb call.
 */
package com.obrora.escore.model.Bean;

import android.text.TextUtils;

import com.obrora.escore.db.ObjectBoxMgr;
import com.obrora.escore.model.esdoc.ESDocLabelMgr;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Transient;
import io.objectbox.relation.ToMany;

@Entity
public class GroupEntity {

    @Id public long id;
    public String groupName;
    public String groupLetterName;

    public long groupModifyTime  = 0;
    /**
     * Bound to this object and to GroupEntity_.subGroupList; GroupEntityCursor.put applies it
     * after writing the group.
     */
    public ToMany<GroupEntity> subGroupList = new ToMany<>(this,GroupEntity_.subGroupList);
    //parentID=0 无父group。  parentID=x  父group的id是x
    public long parentID = 0 ;
    public ESDocLabelMgr.DocLabelType type = ESDocLabelMgr.commonDocLable;
    public int tagType = 0;
    public GroupExtendData extendData;
    //非数据库数据
    @Transient public int docNums = 0;

    /**
     * Set by GroupEntityCursor.put through attachEntity to the store the group was written to.
     */
    transient BoxStore __boxStore;

    /**
     * Equality uses only id, so two groups not yet stored, both with id 0, count as equal.
     */
    @Override
    public boolean equals(Object o) {
        return (o !=null) && (o  instanceof GroupEntity) && ((GroupEntity) o).id == this.id;
    }

    public void setGroupLetterName(String groupLetterName) {
        this.groupLetterName = groupLetterName;
    }

    public String getGroupLetterName() {
        return groupLetterName;
    }

    public boolean isGroupLetterEmpty(){
        return TextUtils.isEmpty(groupLetterName);
    }

    public void setGroupName(String groupName,boolean needSaveToDb) {
        this.groupName = groupName;
        // Renaming clears the letter name, so isGroupLetterEmpty reports true until
        // setGroupLetterName is called again.
        groupLetterName = "";
        groupModifyTime = System.currentTimeMillis();
        if(needSaveToDb){
            ObjectBoxMgr.getInstance().getGroupEntityOperator().update(this);
        }
    }
    public void refreshModifyTime(boolean needSaveToDb){
        groupModifyTime = System.currentTimeMillis();
        if(needSaveToDb){
            ObjectBoxMgr.getInstance().getGroupEntityOperator().update(this);
        }
    }

    public String getGroupName() {
        return groupName;
    }

    /**
     * Creates the extension data on first use, so isFavorite and setIsFavorite never see null;
     * once created it stays non-null and is written by the next put.
     */
    public GroupExtendData getExtendData(){
        if(extendData == null){
            extendData = new GroupExtendData();
        }
        return extendData;
    }

    public boolean isFavorite(){
        return getExtendData().isFavorite;
    }
    public void setIsFavorite(boolean isFavorite,boolean needSaveToDb){
        getExtendData().isFavorite = isFavorite;
        if(needSaveToDb){
            saveToDb();
        }
    }

    public void saveToDb() {
        ObjectBoxMgr.getInstance().getGroupEntityOperator().update(this);
    }
}
