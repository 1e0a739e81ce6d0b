package cn.torsavik.magiccameralib.preview;

/**
 * How the preview fills its view: FIT_CENTER shows the whole frame centred, with bars on two
 * sides; CENTER_CROP fills the view and cuts the overflow on two sides.
 */
public enum DisplayScaleType {
    FIT_CENTER,
    CENTER_CROP,
}
