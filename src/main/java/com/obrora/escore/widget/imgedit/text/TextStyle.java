/*
 * Defines text styles as single-bit flags that combine into an int mask, with static helpers that
 * set or clear one flag.
 */
package com.obrora.escore.widget.imgedit.text;

public enum TextStyle {
    TS_NORMAL(1),
    TS_BOLD(1<<1),
    TS_ITALIC(1<<2),
    TS_UNDERLINE(1<<3),
    TS_STRIKETHROUGH(1<<4),
    TS_SHADOW(1<<5);
    public int value;
    TextStyle(int value){
        this.value = value;
    }

    /**
     * Passing true ORs the flag in and false clears it; for example, 6 with TS_ITALIC (4) and
     * false gives 2.
     */
    public static int updateStyle(int curStyle, TextStyle style, boolean add){
        return add?addStyle(curStyle, style):removeStyle(curStyle, style);
    }
    public static int addStyle(int curStyle, TextStyle style){
        return curStyle|style.value;
    }

    public static int removeStyle(int curStyle, TextStyle style){
        return curStyle&~style.value;
    }
}
