/*
 * Holds a picture's file path together with a display name for it.
 */
package com.obrora.escore.ui.bean;

public class PicItemWithName {
    public PicItemWithName(String path, String name) {
        this.picFilepath = path;
        this.name = name;
    }

    public String picFilepath;
    public String name;
}
