/*
 * Bundles applied image overlays into one edit object group of type EOT_IMG.
 */
package com.obrora.escore.widget.imgedit.img;

import com.obrora.escore.widget.imgedit.EditObjectGroup;
import com.obrora.escore.widget.imgedit.EditObjectType;
import com.obrora.escore.widget.imgedit.ImageEditContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ImgGroupObject extends EditObjectGroup {
    public ImgGroupObject(ImageEditContext contex) {
        super(contex);
        editObjectType = EditObjectType.EOT_IMG;
    }

    public ImgGroupObject() {
        editObjectType = EditObjectType.EOT_IMG;
    }

    public void addImgObject(ImgObject imgObject) {
        super.addEditObject(imgObject);
    }

    /**
     * Walks the parent's editObjectTreeMap from highest key to lowest and casts every value, so
     * each stored object has to be an ImgObject.
     */
    public List<ImgObject> getImgObjectList() {
        List<ImgObject> ret = new ArrayList<>();
        for (Map.Entry entry : editObjectTreeMap.descendingMap().entrySet()) {
            ret.add((ImgObject) entry.getValue());
        }
        return ret;
    }
}
