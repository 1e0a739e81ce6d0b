/*
 * ObjectBox entity for a picture's full path, name and file time; the constructor leaves picName
 * null and id 0 until stored.
 */
package com.obrora.escore.model.Bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class PicItemEntity{
    @Id
    long id;

    public PicItemEntity() {
    }

    public PicItemEntity(String picFullPathName, long picFileTime) {
        this.picFullPathName = picFullPathName;
        this.picFileTime = picFileTime;
    }

    public String picFullPathName;
    public String picName;
    public long picFileTime;

}
