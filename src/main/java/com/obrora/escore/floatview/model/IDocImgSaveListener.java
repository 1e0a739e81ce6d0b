/*
 * Callback for saving scanned document images; it receives the DocItemHelper on success or an
 * error message on failure.
 */
package com.obrora.escore.floatview.model;

import com.obrora.escore.model.DocItemHelper;

public interface IDocImgSaveListener {
    void  onSaveSuccess(DocItemHelper docItemHelper);
    void  onSaveFailed(String error);
}
