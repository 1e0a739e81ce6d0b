/*
 * Marker type with no fields, so it signals a change without describing it.
 */
package com.obrora.escore.ui.bean;

public class DocListDataChangeEvent {
}
