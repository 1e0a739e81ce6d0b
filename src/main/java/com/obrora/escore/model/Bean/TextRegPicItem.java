/*
 * Holds the recognition result for one picture: its type code, the image file path, and extra text
 * data stored as a string through the PicExtendTextData converter. The parsed result bean is built
 * lazily and never stored, and save, update and deleteSelf go through the operator from
 * ObjectBoxMgr.
 */
package com.obrora.escore.model.Bean;

import com.obrora.escore.db.ObjectBoxMgr;
import com.obrora.escore.model.textreg.ETextRegType;
import com.obrora.escore.model.textreg.bean.RegResultBean;
import com.obrora.modbase.utils.FileUtil;

import io.objectbox.annotation.Convert;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Transient;

/**
 * 表示一张图片识别的结果。
 */
@Entity
public class TextRegPicItem {
    @Id
    public long id;

    //识别类型
    public int regType;

    //对应的图片
    public String picFilePath;
    //额外的数据
    @Convert(converter = PicExtendTextData.class, dbType = String.class)
    public PicExtendTextData textData;





    public ETextRegType getRegType(){
        return ETextRegType.valueOfId(regType);
    }

    public void setRegType(ETextRegType type){
        regType = type.id;
    }

    @Transient
    RegResultBean regResultBean;
    public RegResultBean getRegResultBean(){
        if(regResultBean == null){
            // Built once from this item and then cached; later changes to the fields do not
            // rebuild it.
            regResultBean = RegResultBean.newResultBean(this);
        }
        return regResultBean;
    }

    public PicExtendTextData getTextData(){
        if(textData == null) {
            textData = new PicExtendTextData();
        }
        // Runs on every call, so the returned data always carries the current regType, even if
        // textData was loaded earlier.
        textData.setTextRegType(getRegType());
        return textData;
    }

    public void setExtendTextData(PicExtendTextData data){
        textData = data;
    }


    public void deleteSelf(){
        try {
            // The image file is removed before the record. If either step throws, the exception is
            // dropped.
            FileUtil.removeFile(picFilePath, null);
            ObjectBoxMgr.getInstance().getTextRegPicItemOperator().delete(this);
        }catch (Exception ex){

        }
    }


    /**
     * 添加到数据库中
     */
    public void save(){
        ObjectBoxMgr.getInstance().getTextRegPicItemOperator().add(this);
    }

    public void update(){
        ObjectBoxMgr.getInstance().getTextRegPicItemOperator().update(this);
    }
}
