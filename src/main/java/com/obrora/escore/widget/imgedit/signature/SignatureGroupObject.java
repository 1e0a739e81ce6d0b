/*
 * Holds signature objects as an edit group tagged EOT_SIGNATURE, the tag the editor helper looks
 * for among saved groups, and returns them as a typed list.
 */
package com.obrora.escore.widget.imgedit.signature;

import com.obrora.escore.widget.imgedit.EditObject;
import com.obrora.escore.widget.imgedit.EditObjectGroup;
import com.obrora.escore.widget.imgedit.EditObjectType;
import com.obrora.escore.widget.imgedit.ImageEditContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SignatureGroupObject extends EditObjectGroup{
    public SignatureGroupObject(ImageEditContext imgContext) {
        super(imgContext);
        editObjectType = EditObjectType.EOT_SIGNATURE;
    }

    public SignatureGroupObject(){
        editObjectType = EditObjectType.EOT_SIGNATURE;
    }

    public void addSignObject(SignatureObject textEditObject) {
        super.addEditObject(textEditObject);
    }

    public List<SignatureObject> getSignObjectList() {
        List<SignatureObject> signatureObjectList = new ArrayList<>();
        // Walks the map in descending key order, largest key first. Each value is cast, so any
        // non-signature entry would throw ClassCastException.
        Set<Map.Entry<Long, EditObject>> entrys = editObjectTreeMap.descendingMap().entrySet();
        for (Map.Entry<Long, EditObject> entry : entrys) {
            signatureObjectList.add((SignatureObject) entry.getValue());
        }
        return signatureObjectList;
    }
}
