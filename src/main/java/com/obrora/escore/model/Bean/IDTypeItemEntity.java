/*
 * Stored settings for one ID photo type choice: a type code, two float levels, two file names and
 * a background color that the cursor writes as an int through BgColorEnumConverter.
 */
package com.obrora.escore.model.Bean;

import com.obrora.escore.model.idphoto.IDPhotoMgr;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class IDTypeItemEntity {


    public IDTypeItemEntity() {

    }

    @Id
    public long id;

    public int type =0;

    public float wfLevel =0;
    public float bfLevel =0;
    public String typePhotoFile;
    public String maskFilename;
    public IDPhotoMgr.BgColor bgColor = IDPhotoMgr.BgColor.BC_NONE;

}
