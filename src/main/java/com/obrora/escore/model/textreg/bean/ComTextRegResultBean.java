/*
 * Result view for common printed-text recognition, exposing the picture's recognized text as its
 * simple content.
 */
package com.obrora.escore.model.textreg.bean;

import com.obrora.escore.model.Bean.TextRegPicItem;

public class ComTextRegResultBean extends RegResultBean {
    public ComTextRegResultBean(TextRegPicItem regPicItem){
        super(regPicItem);
    }

    @Override
    public String getSimpleTextContent() {
        return regPicItem.getTextData().textContent;
    }
}
