/*
 * Integer 2D point with helpers that flatten four points into an array and measure distance.
 */
package com.obrora.pscannerlib;

import java.util.ArrayList;

public class Point {
    public int px;
    public int py;

    public Point(int px, int py) {
        this.px = px;
        this.py = py;
    }
    public static float[] getPolyArray(ArrayList<Point> points)
    {
        // Reads only the first four points into x,y pairs, e.g. (1,2),(3,4)... gives
        // [1,2,3,4,...]; fewer than four throws IndexOutOfBoundsException.
        float[] pts = new float[8];
        for(int i=0;i<4;i++){
            pts[i*2 + 0] = points.get(i).px;
            pts[i*2 + 1] = points.get(i).py;
        }
        return pts;
    }
    public static float pointDistance(Point p1,Point p2)
    {
        // Euclidean distance, e.g. (0,0) to (3,4) gives 5.
        return (float) Math.sqrt(Math.pow(Math.abs(p1.px - p2.px),2) + Math.pow(Math.abs(p1.py - p2.py),2));
    }

    public Object clone()
    {
        return new Point(px,py);
    }


    public String toString()
    {
        return "["+ px + "x" + py +"]";
    }

    /**
     * True for any Point, including subclasses, with the same px and py.
     */
    public boolean equals(Object obj)
    {
        if(null == obj) return false;
        if(obj instanceof Point)
        {
            Point a = (Point) obj;
            return a.px == px && a.py == py;
        }
        return false;
    }
}
