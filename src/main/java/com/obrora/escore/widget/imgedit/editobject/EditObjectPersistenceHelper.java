/*
 * Rebuilds edit objects and their groups from fastjson JSON. Single objects are dispatched by a
 * caller-supplied EditObjectType to that type's own static deserializer. Groups carry their type
 * name in the key_group_type field: the matching empty group class is created and then fills
 * itself from the same JSON.
 */
package com.obrora.escore.widget.imgedit.editobject;

import com.alibaba.fastjson.JSONObject;
import com.obrora.escore.widget.imgedit.EditObject;
import com.obrora.escore.widget.imgedit.EditObjectGroup;
import com.obrora.escore.widget.imgedit.EditObjectType;
import com.obrora.escore.widget.imgedit.mosaic.MosaicObject;
import com.obrora.escore.widget.imgedit.mosaic.MosaicObjectGroup;
import com.obrora.escore.widget.imgedit.paint.PaintObject;
import com.obrora.escore.widget.imgedit.paint.PaintObjectGroup;
import com.obrora.escore.widget.imgedit.signature.SignatureGroupObject;
import com.obrora.escore.widget.imgedit.signature.SignatureObject;
import com.obrora.escore.widget.imgedit.text.TextObject;
import com.obrora.escore.widget.imgedit.text.TextObjectGroup;

public class EditObjectPersistenceHelper {

    /**
     * Returns null for any type other than the four handled cases.
     */
    public static EditObject deSerializeFromJson(EditObjectType editObjectType, JSONObject json) {
        EditObject editObject = null;
        switch (editObjectType) {
            case EOT_TEXT:
                editObject = TextObject.deSerializeFromJson(json);
                break;
            case EOT_PAINT:
                editObject = PaintObject.deSerializeFromJson(json);
                break;
            case EOT_MOSAIC:
                editObject = MosaicObject.deSerializeFromJson(json);
                break;
            case EOT_SIGNATURE:
                editObject = SignatureObject.deSerializeFromJson(json);
                break;
        }
        return editObject;
    }

    public static EditObjectGroup deSerializeGroupFromJson(JSONObject json) {

        // Without a key_group_type field the method returns null.
        if (json.containsKey("key_group_type")) {
            String groupTypeName = json.getString("key_group_type");

            // Enum valueOf throws IllegalArgumentException for a name that matches no constant,
            // and that exception reaches the caller.
            EditObjectType editObjectType = EditObjectType.valueOf(groupTypeName);

            if (editObjectType != null) {
                EditObjectGroup editObjectGroup = null;
                switch (editObjectType) {
                    case EOT_TEXT:
                        editObjectGroup = new TextObjectGroup();
                        break;
                    case EOT_PAINT:
                        editObjectGroup = new PaintObjectGroup();
                        break;
                    case EOT_MOSAIC:
                        editObjectGroup = new MosaicObjectGroup();
                        break;
                    case EOT_SIGNATURE:
                        editObjectGroup = new SignatureGroupObject();
                        break;
                }
                // Null here only when the type matches none of the four cases, and then null is
                // returned.
                if (editObjectGroup != null) {
                    // The group is filled in place from the whole JSON object, including the type
                    // field.
                    editObjectGroup.deSerialize(json);
                    return editObjectGroup;
                }
            }
        }
        return null;
    }
}
