/*
 * Wraps an ObjectBox box of TextRegItem records: it lists them newest first and stores or removes
 * single items, and add and update both call put, so they act the same.
 */
package com.obrora.escore.db;

import com.obrora.escore.model.Bean.TextRegItem;
import com.obrora.escore.model.Bean.TextRegItem_;

import io.objectbox.Box;

import java.util.List;

public class TextRegItemOperator {
    static final String TAG = "TextRegItemOperator";
    Box<TextRegItem> box;
    TextRegItemOperator(Box<TextRegItem> boxs) {
        box = boxs;
    }
    public List<TextRegItem> getTextRegItemList() {
        // Sorts descending on createTime, so the most recently created item comes first.
        return box.query().orderDesc(TextRegItem_.createTime).build().find();
    }

    public void add(TextRegItem item){
        box.put(item);
    }

    public void update(TextRegItem item){
        box.put(item);
    }
    public void delete(TextRegItem item) {
        box.remove(item);
    }
}
