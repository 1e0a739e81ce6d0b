/*
 * Recognized table cell with a polygon, type, confidence and text, plus row and column spans held
 * in rowTl, rowBr, colTl and colBr.
 */
package com.obrora.escore.http.bean;

import java.util.ArrayList;

public class TableCell {
    public ArrayList<RegTextPosPoint> polygon = new ArrayList<>();
    public String type;
    public float confidence;
    public String text;

    public long rowTl;
    public long rowBr;
    public long colTl;
    public long colBr;

}
