/*
 * Callback told when a signature object is selected or unselected.
 */
package com.obrora.escore.widget.imgedit.signature;

public interface OnSignObjectSelectedListener {
    public void onObjectSelected(SignatureObject object);

    public void onObjectUnSelected();
}
