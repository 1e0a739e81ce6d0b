/*
 * View interface with no methods; implementers need to supply nothing.
 */
package com.obrora.escore.iview;

public interface IViewDocPhotosPreview {
}
