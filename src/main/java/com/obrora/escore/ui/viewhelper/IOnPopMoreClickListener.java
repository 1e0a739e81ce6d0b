/*
 * Callback receiving an int tag, with constants for rename (2) and delete (1).
 */
package com.obrora.escore.ui.viewhelper;

public  interface IOnPopMoreClickListener {
    public static final int RENAME = 2;
    public static final int DELETE = 1;

    void onClick(int tag);
}
