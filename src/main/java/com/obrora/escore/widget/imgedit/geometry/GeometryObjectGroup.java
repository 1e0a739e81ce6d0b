/*
 * Declares an empty class with no fields or methods.
 */
package com.obrora.escore.widget.imgedit.geometry;

public class GeometryObjectGroup {//组合图形
}
