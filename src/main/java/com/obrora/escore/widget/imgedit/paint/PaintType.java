/*
 * Kinds of paint strokes; PaintObject persists these constant names, so renaming one breaks
 * loading saved data.
 */
package com.obrora.escore.widget.imgedit.paint;

public enum PaintType {
    PT_HANDDRAW,
    PT_LINE,
    PT_ARROW,
    PT_SOLID_RECT,
    PT_HOLLOW_RECT,
    PT_SOLID_SQUARE,
    PT_HOLLOW_SQUARE,
    PT_SOLID_CIRCLE,
    PT_HOLLOW_CIRCLE,
    PT_SOLID_OVAL,
    PT_HOLLOW_OVAL,
}
