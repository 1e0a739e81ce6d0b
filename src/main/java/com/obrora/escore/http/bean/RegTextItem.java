/*
 * Recognized text item: polygon points, text and an int prob; the point list starts empty.
 */
package com.obrora.escore.http.bean;

import java.util.ArrayList;

public class RegTextItem {
    public ArrayList<RegTextPosPoint> polyPoints = new ArrayList<>();
    public String text;
    public int prob;
}
