/*
 * Undo and redo for paint objects. The inherited editObjectTreeMap holds the visible objects keyed
 * by time. back moves the newest entry onto forwardViewList, used as a stack, and forward pops it
 * back into the map.
 */
package com.obrora.escore.widget.imgedit.paint;

import com.obrora.escore.widget.imgedit.EditObjectGroup;
import com.obrora.escore.widget.imgedit.EditObjectType;
import com.obrora.escore.widget.imgedit.ImageEditContext;

import java.util.ArrayList;

public class PaintObjectGroup extends EditObjectGroup {
    ArrayList<PaintObject> forwardViewList = new ArrayList<>();

    public PaintObjectGroup(ImageEditContext editContext) {
        super(editContext);
        editObjectType = EditObjectType.EOT_PAINT;
    }

    public PaintObjectGroup(){
        editObjectType = EditObjectType.EOT_PAINT;
    }

    public void addPaintObject(PaintObject paintObject) {
        super.addEditObject(paintObject);
    }

    public boolean canForward() {
        return !forwardViewList.isEmpty();
    }

    public boolean canBack() {
        return !editObjectTreeMap.isEmpty();
    }


    public void back() {
        if (canBack()) {
            // pollLastEntry removes the entry with the largest key, the latest time. The cast
            // needs the map to hold only PaintObjects.
            forwardViewList.add((PaintObject) (editObjectTreeMap.pollLastEntry().getValue()));
        }
    }

    public void forward() {
        if (canForward()) {
            PaintObject paintObject = forwardViewList.remove(forwardViewList.size() - 1);
            // Reinserted under getLastModifyTime; any object already stored under that key is
            // replaced.
            editObjectTreeMap.put(paintObject.getLastModifyTime(), paintObject);
        }
    }

    /**
     * addPaintObject leaves the redo stack as it is, so this is the only way to empty it.
     */
    public void clearForwardObjects() {
        forwardViewList.clear();
    }


}
