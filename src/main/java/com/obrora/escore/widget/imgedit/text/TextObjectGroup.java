/*
 * Groups text edit objects on top of the shared edit-object group, tags the group with the text
 * type, and adds a hit test that finds the text object under a point.
 */
package com.obrora.escore.widget.imgedit.text;

import com.obrora.escore.widget.imgedit.EditObject;
import com.obrora.escore.widget.imgedit.EditObjectGroup;
import com.obrora.escore.widget.imgedit.EditObjectType;
import com.obrora.escore.widget.imgedit.ImageEditContext;

import java.util.Map;

public class TextObjectGroup extends EditObjectGroup {

    public TextObjectGroup(ImageEditContext context) {
        super(context);
        this.editObjectType = EditObjectType.EOT_TEXT;
    }

    public TextObjectGroup() {
        this.editObjectType = EditObjectType.EOT_TEXT;
    }

    public void addTextObject(TextObject textObject) {
        super.addEditObject(textObject);
    }

    public void removeTextObject(TextObject textObject) {
        super.removeEditObject(textObject);
    }

    public TextObject getObjectByPos(float x, float y) {
        // Walks the map from its greatest key down, so if keys 1, 2 and 3 all contain the point,
        // key 3 is returned; any value that is not a TextObject would throw ClassCastException at
        // the cast.
        for (Map.Entry<Long, EditObject> item : editObjectTreeMap.descendingMap().entrySet()) {
            TextObject curObject = (TextObject) item.getValue();
            if (curObject.isContain(x, y))
                return curObject;
        }
        // Reached when no object contains the point, including when the group is empty.
        return null;
    }
}
