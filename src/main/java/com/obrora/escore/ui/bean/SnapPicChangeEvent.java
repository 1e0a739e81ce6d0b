/*
 * Marker type with no fields; receivers can act only on its class.
 */
package com.obrora.escore.ui.bean;

public class SnapPicChangeEvent {
}
