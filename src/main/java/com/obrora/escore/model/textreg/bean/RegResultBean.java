/*
 * Base wrapper around one recognized picture. newResultBean chooses the subclass from the
 * picture's reg type, and getSimpleTextContent defaults to an empty string.
 */
package com.obrora.escore.model.textreg.bean;

import com.obrora.escore.model.Bean.TextRegPicItem;
import com.obrora.escore.model.textreg.ETextRegType;

public class RegResultBean {
    public TextRegPicItem regPicItem;
    public RegResultBean(TextRegPicItem regPicItem){
        this.regPicItem = regPicItem;
        initData();
    }
    /**
     * Hook that runs at the end of the constructor; it is empty here.
     */
    public void initData(){

    }
    public String getImgFilepath(){
        return regPicItem.picFilePath;
    }
    /**
     * ETRT_COMMON maps to the common bean and ETRT_Form to the form bean; any other type falls
     * back to the common bean.
     */
    public static RegResultBean newResultBean(TextRegPicItem regPicItem){
        ETextRegType type = regPicItem.getRegType();
        if(type == ETextRegType.ETRT_COMMON){
            return new ComTextRegResultBean(regPicItem);
        }else if(type == ETextRegType.ETRT_Form){
            return new FormTextRegResultBean(regPicItem);
        }
        return new ComTextRegResultBean(regPicItem);
    }
    public String getSimpleTextContent(){
        return "";
    }
}
