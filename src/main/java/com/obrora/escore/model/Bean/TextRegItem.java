/*
 * Holds one recognition record: its times, a type code, the accumulated text and a to-many list of
 * TextRegPicItem results. Updates and deletes go through the operator from ObjectBoxMgr, and
 * delete removes each picture item before the record itself.
 */
package com.obrora.escore.model.Bean;

import com.obrora.escore.db.ObjectBoxMgr;
import com.obrora.escore.model.textreg.ETextRegType;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.relation.ToMany;

/**
 * 表示一个识别结果项。里面包含多张图片
 */
@Entity
public class TextRegItem {
    @Id
    public long id; //记录ID

    public long createTime; //创建时间
    public long modifyTime; //修改时间

    //识别类型
    public int regType;
    public String textContent; //纯文本内容


    /**
     * Backed by the relation textRegPicItem defined in TextRegItem_.
     */
    public ToMany<TextRegPicItem> textRegPicItem = new ToMany<TextRegPicItem>(this, TextRegItem_.textRegPicItem);

    public ETextRegType getRegType(){
        return ETextRegType.valueOfId(regType);
    }

    public void update(){
        ObjectBoxMgr.getInstance().getTextRegItemOperator().update(this);
    }

    public int getPicCount(){
        if(textRegPicItem == null) return 0;
        return textRegPicItem.size();
    }
    public long getCreateTime(){
        return createTime;
    }

    public long getModifyTime(){
        return modifyTime;
    }

    public String getSimpleTextContent(){
        if(textRegPicItem == null) return "";
        if(textRegPicItem.size() == 0) return "";
        // Only the first picture's result is used; with pictures A then B, the summary comes from
        // A alone.
        return textRegPicItem.get(0).getRegResultBean().getSimpleTextContent();
    }

    public void delete(){
        // If any step throws, the remaining steps are skipped and the exception is dropped, so
        // some picture items may already be gone while the record stays.
        try {
            for(TextRegPicItem regPicItem : textRegPicItem){
                regPicItem.deleteSelf();
            }
            ObjectBoxMgr.getInstance().getTextRegItemOperator().delete(this);
        }catch (Exception ex){

        }
    }

    public String getTextContent(){
        if(textContent == null) {
            return "";
        }
        return textContent;
    }

    public void addTextContent(String regContent) {
        // A null textContent counts as empty, so appending "ab" to null gives "ab", not "nullab".
        textContent = getTextContent();
        textContent += regContent;
    }

    // Used to resolve relations
    transient BoxStore __boxStore;
}
