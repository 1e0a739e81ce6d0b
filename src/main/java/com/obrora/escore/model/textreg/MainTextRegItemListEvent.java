/*
 * Event object carrying a list of text recognition items; the constructor stores the given list
 * reference.
 */
package com.obrora.escore.model.textreg;

import com.obrora.escore.model.Bean.TextRegItem;

import java.util.List;

public class MainTextRegItemListEvent {
    public List<TextRegItem> textRegItems;
    public MainTextRegItemListEvent(List<TextRegItem> textRegItems){
        this.textRegItems = textRegItems;
    }
}
