/*
 * Declares a single query through which an implementer reports whether items are read-only.
 */
package com.obrora.escore.ui.adapter;

public interface ViewItemOtherListener {
    boolean isReadOnlyModel();
}
