/*
 * Detected table with an int type, title strings and cells; both lists start empty.
 */
package com.obrora.escore.http.bean;

import java.util.ArrayList;

public class TableDetectInfo {
    public int type;
    public ArrayList<String> titles = new ArrayList<>();
    public ArrayList<TableCell> cells = new ArrayList<>();
}
