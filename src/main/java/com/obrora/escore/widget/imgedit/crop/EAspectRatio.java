package com.obrora.escore.widget.imgedit.crop;

/**
 * Fixed crop-window proportions (width : height). EAR_ORIGIN has no numbers of its own: it means
 * the proportions of the picture being cropped.
 */
public enum EAspectRatio {
    EAR_ORIGIN(0, 0),
    EAR_1_1(1, 1),
    EAR_4_3(4, 3),
    EAR_3_4(3, 4),
    EAR_16_9(16, 9),
    EAR_9_16(9, 16),
    EAR_3_2(3, 2),
    EAR_2_3(2, 3);

    public final int width;
    public final int height;

    EAspectRatio(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
