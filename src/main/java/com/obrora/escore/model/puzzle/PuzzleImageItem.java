/*
 * Places one source image on a page: its centre, uniform scale and rotation, corner radius, file
 * name and the page that owns it.
 */
package com.obrora.escore.model.puzzle;

public class PuzzleImageItem {
    final static String TAG = "PuzzleImageItem";
    public int oriImgWidth = 0;
    public int oriImgHeight = 0;
    /**
     * The centre is in page points as set by the layouts; the generator converts it to pixels on a
     * copy.
     */
    public int centerPointX = 0;
    public int centerPointY = 0;
    /**
     * Multiplies source pixel size into page units; rotateAngle is in degrees, as Canvas.rotate
     * expects.
     */
    public float scaleRatio = 1.0f;
    public float rotateAngle = 0.0f;
    public float scaleRatioWidth = 1.0f;
    public float scaleRatioHeight = 1.0f;
    public float roundRadius = 0;
    public String imgFilename;
    protected PuzzleDocPager docPager = null;

    public PuzzleImageItem(String oriImgFilename){
        imgFilename = oriImgFilename;
    }

    public PuzzleImageItem(){}

    /**
     * Copies the placement, file, original size, page reference and radius. scaleRatioWidth and
     * scaleRatioHeight keep their 1.0 defaults.
     */
    public PuzzleImageItem(PuzzleImageItem item) {
        this.centerPointX = item.centerPointX;
        this.centerPointY = item.centerPointY;
        this.rotateAngle = item.rotateAngle;
        this.scaleRatio = item.scaleRatio;
        this.imgFilename = item.imgFilename;
        this.oriImgHeight = item.oriImgHeight;
        this.oriImgWidth = item.oriImgWidth;
        this.docPager = item.docPager;
        this.roundRadius = item.roundRadius;
    }

    public float getRoundRadius() {
        return roundRadius;
    }

    public void setPuzzlePager(PuzzleDocPager pager){
        docPager = pager;
    }

    public PuzzleDocPager getDocPager() {
        return docPager;
    }
}
