package com.obrora.escore.utils;

import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.model.DocDetectHelper;
import com.obrora.pscannerlib.PointResult;

/**
 * Copies a page's crop polygon between the stored entity and the detector's PointResult. The
 * work is DocDetectHelper's; this is the name the scan and edit code call it by.
 */
public class DocDetectUtils {

    /**
     * Stores the points of pointResult as the entity's polygon (the entity is not saved here).
     */
    public static void fillPointEntities(DocPicItemEntity picItemEntity, PointResult pointResult) {
        DocDetectHelper.fillPointEntities(picItemEntity, pointResult);
    }

    /**
     * Puts the entity's four-point polygon into detectResult, or the whole original image when the
     * entity has no valid polygon.
     */
    public static void fillPointResult(DocPicItemEntity entity, PointResult detectResult) {
        DocDetectHelper.fillPointResult(entity, detectResult);
    }
}
