/*
 * Stores and removes TextRegPicItem records through an ObjectBox box given to the package-private
 * constructor; add and update are both put calls and act the same.
 */
package com.obrora.escore.db;

import com.obrora.escore.model.Bean.TextRegPicItem;

import io.objectbox.Box;

public class TextRegPicItemOperator {
    static final String TAG = "TextRegPicItemOperator";
    Box<TextRegPicItem> box;
    TextRegPicItemOperator(Box<TextRegPicItem> boxs) {
        box = boxs;
    }
    public void add(TextRegPicItem item){
        box.put(item);
    }

    public void update(TextRegPicItem item){
        box.put(item);
    }
    public void delete(TextRegPicItem item) {
        box.remove(item);
    }
}
