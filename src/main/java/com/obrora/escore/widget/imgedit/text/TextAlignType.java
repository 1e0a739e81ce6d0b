/*
 * Horizontal alignment choices for the lines of a text object.
 */
package com.obrora.escore.widget.imgedit.text;

public enum TextAlignType {
    ETAT_LEFT,
    ETAT_CENTER,
    ETAT_RIGHT
}
