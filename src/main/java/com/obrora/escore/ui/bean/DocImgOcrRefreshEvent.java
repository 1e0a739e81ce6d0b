/*
 * Marker type with no fields, so only its arrival carries meaning.
 */
package com.obrora.escore.ui.bean;

public class DocImgOcrRefreshEvent {
}
