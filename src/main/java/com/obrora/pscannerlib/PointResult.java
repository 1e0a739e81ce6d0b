/*
 * Holds a growing list of points and an area value; the list starts empty.
 */
package com.obrora.pscannerlib;

import java.util.ArrayList;

public class PointResult {

    public PointResult() {
        points = new ArrayList<>();
    }

    ArrayList<Point> points;
    public float areaSize;

    void addPoint(int px,int py) {
        points.add(new Point(px, py));
    }
    /**
     * Returns the internal list itself, so changes made by the caller show up in this result.
     */
    public ArrayList<Point> getPoints()
    {
        return points;
    }
    public void setAreaSize(float areaSize) { this.areaSize = areaSize; }
}
