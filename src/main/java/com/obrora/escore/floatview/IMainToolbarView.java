/*
 * Marker interface with no members, so implementers take on no obligations.
 */
package com.obrora.escore.floatview;

public interface IMainToolbarView {
}
