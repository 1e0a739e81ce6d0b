package org.apache.poi.java.awt;

/**
 * Stand-in for org.apache.poi.java.awt.Color of the relocated Android build of Apache POI (not
 * served). The served POI 3.17 takes java.awt.Color (new XSSFColor(java.awt.Color)), and java.awt
 * is there on this JVM host, so the stand-in is that class under the relocated name.
 */
public class Color extends java.awt.Color {
    public Color(int r, int g, int b) {
        super(r, g, b);
    }
}
