package com.itextpdf.kernel.geom;

/**
 * Replacement for iText 7's Rectangle (iText is marked not to use): a rectangle in PDF points,
 * lower-left corner (x, y), width and height.
 */
public class Rectangle {
    protected float x;
    protected float y;
    protected float width;
    protected float height;

    public Rectangle(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public Rectangle(float width, float height) {
        this(0, 0, width, height);
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    @Override
    public String toString() {
        return "Rectangle: " + width + "x" + height;
    }
}
