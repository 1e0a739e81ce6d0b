/*
 * Text recognition reply with a float angel, a language and recognized items, empty by default.
 */
package com.obrora.escore.http.bean;

import java.util.ArrayList;

public class GetTextRegResultRes {
    public float angel;
    public String language;
    public ArrayList<RegTextItem> textItems = new ArrayList<>();
}
