package com.obrora.escore.widget.watermark;

/**
 * Text style choices; the bold-italic value combines both bold and italic.
 */
public enum ETextStyle {
    TS_NORMAL,//正常
    TS_BOLD,//加粗
    TS_ITALIC,//斜体
    TS_BOLDITALIC//加粗+斜体
}
