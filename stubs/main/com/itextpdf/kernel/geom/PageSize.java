package com.itextpdf.kernel.geom;

/**
 * Replacement for iText 7's PageSize (iText is marked not to use): a page rectangle in points,
 * with iText's A3, A4 and A5 sizes.
 */
public class PageSize extends Rectangle {
    public static final PageSize A3 = new PageSize(842, 1190);
    public static final PageSize A4 = new PageSize(595, 842);
    public static final PageSize A5 = new PageSize(420, 595);

    public PageSize(float width, float height) {
        super(0, 0, width, height);
    }

    public PageSize(Rectangle box) {
        super(box.getX(), box.getY(), box.getWidth(), box.getHeight());
    }
}
