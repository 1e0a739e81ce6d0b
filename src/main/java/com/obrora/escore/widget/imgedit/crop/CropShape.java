/*
 * Lists the two crop window outlines: rectangle and oval.
 */
package com.obrora.escore.widget.imgedit.crop;

public enum CropShape {
    RECTANGLE,
    OVAL
}
