/*
 * Stores the integer x and y of a point as a database entity.
 */
package com.obrora.escore.model.Bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class PointEntity {
    @Id
    long id;

    public int px = 0;
    public int py = 0;

    public PointEntity(){
    }
    public PointEntity(int x, int y) {
        px = x;
        py = y;
    }
    /**
     * Copies only the coordinates; the id stays 0, so putting the copy creates a new record.
     */
    public PointEntity(PointEntity p) {
        px = p.px;
        py = p.py;
    }
}
