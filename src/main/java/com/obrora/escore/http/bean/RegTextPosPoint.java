/*
 * Integer x,y point; the no-arg constructor leaves both coordinates at zero.
 */
package com.obrora.escore.http.bean;

public class RegTextPosPoint {
    public RegTextPosPoint() {}

    public RegTextPosPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int x;
    public int y;
}
