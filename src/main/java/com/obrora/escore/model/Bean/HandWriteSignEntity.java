/*
 * Stored record of a handwritten signature's size and file name; bitmap and alphaData are
 * transient and never written.
 */
package com.obrora.escore.model.Bean;

import android.graphics.Bitmap;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Transient;

@Entity
public class HandWriteSignEntity {
    @Id
    public long id;
    public int width;
    public int height;
    public String filename;
    @Transient
    public Bitmap bitmap;
    @Transient
    public byte[] alphaData;
}
