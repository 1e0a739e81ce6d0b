/*
 * ObjectBox-stored record of a package name, an activity name and a long lastSelectdTime.
 */
package com.obrora.escore.ui.share;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity()
public class ShareAppSelectEntity {
    @Id public long id;
    public String pkgName;
    public String activityName;
    public long lastSelectdTime;

    /**
     * ObjectBox needs a no-argument constructor to build instances when reading.
     */
    public ShareAppSelectEntity(){}
}
