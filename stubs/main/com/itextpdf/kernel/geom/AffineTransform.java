package com.itextpdf.kernel.geom;

/**
 * Replacement for iText 7's AffineTransform (iText is marked not to use): the 2-D affine matrix
 * [m00 m01 m02; m10 m11 m12], as in java.awt.geom.AffineTransform.
 */
public class AffineTransform {
    private final double m00;
    private final double m10;
    private final double m01;
    private final double m11;
    private final double m02;
    private final double m12;

    public AffineTransform(double m00, double m10, double m01, double m11, double m02, double m12) {
        this.m00 = m00;
        this.m10 = m10;
        this.m01 = m01;
        this.m11 = m11;
        this.m02 = m02;
        this.m12 = m12;
    }

    /** Rotation by angle (radians, counter-clockwise in PDF space) about (x, y). */
    public static AffineTransform getRotateInstance(double angle, double x, double y) {
        double sin = Math.sin(angle);
        double cos = Math.cos(angle);
        return new AffineTransform(cos, sin, -sin, cos, x - x * cos + y * sin, y - x * sin - y * cos);
    }

    /** The six values a, b, c, d, e, f of the PDF "cm" operator. */
    public void getMatrix(float[] matrix) {
        matrix[0] = (float) m00;
        matrix[1] = (float) m10;
        matrix[2] = (float) m01;
        matrix[3] = (float) m11;
        matrix[4] = (float) m02;
        matrix[5] = (float) m12;
    }
}
