/*
 * Persists document picture items and removes one together with everything it points to: its
 * original, clipped and edited picture records with their files, and its polygon points. The
 * related deletions go through the operators held by the ObjectBoxMgr singleton, so
 * ObjectBoxMgr.init must have run first.
 */
package com.obrora.escore.db;

import com.obrora.escore.application.EnvModuleMgr;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.model.Bean.PointEntity;

import io.objectbox.Box;

public class DocPicItemOperator {
    static final String TAG = "DocPicItemOperator";
    Box<DocPicItemEntity> box;

    DocPicItemOperator(Box<DocPicItemEntity> box) {
        this.box = box;
    }

    public long update(DocPicItemEntity item) {
        // Returns the id from put, which is the newly assigned id when the item had none.
        return box.put(item);
    }

    public void delete(DocPicItemEntity item) {
        box.remove(item);
    }

    public void deleteAndClear(DocPicItemEntity docPicItem) {
        if (docPicItem == null) return;

        try {

            // deleteClear ignores null, so a picture with no original, clip or edit target skips
            // that step.
            ObjectBoxMgr.getInstance().getPicItemOperator().deleteClear(docPicItem.orignPic.getTarget());
            ObjectBoxMgr.getInstance().getPicItemOperator().deleteClear(docPicItem.getClipPicItem());
            ObjectBoxMgr.getInstance().getPicItemOperator().deleteClear(docPicItem.getEditPicItem());
            for(PointEntity pointEntity:docPicItem.polyPoints)
                ObjectBoxMgr.getInstance().getPointEntityOperator().delete(pointEntity);

            // The picture item itself is removed last, after the records it references. A failure
            // anywhere is caught and logged, and the later steps are left undone.
            delete(docPicItem);
        } catch (Exception e) {
            EnvModuleMgr.logError(TAG, "delete error = " + e.getMessage());
        }
    }
}
