/*
 * Shared constants: two string tags, and four corner codes numbered clockwise from top-left.
 */
package com.obrora.escore.widget.watermark;

public class OperateConstants {
    public static final String FACE_BY = "by3500";
    public static final String FACE_BYGF = "bygf3500";

    // 角点的位置类型
    public static final int LEFTTOP = 1;
    public static final int RIGHTTOP = 2;
    public static final int RIGHTBOTTOM = 3;
    public static final int LEFTBOTTOM = 4;
}
