/*
 * Observer told whether detection succeeded or failed for a document picture item.
 */
package com.obrora.escore.model;

import com.obrora.escore.model.Bean.DocPicItemEntity;

public interface IDetectTaskObserver {
    public void onDetectSuccess(DocPicItemEntity task);

    public void onDetectFailed(DocPicItemEntity task);
}
