/*
 * Describes the PointEntity schema to ObjectBox: entity id 4, the properties id, px and py with
 * their types, the id property, an id getter that reads the field directly, and the cursor
 * factory. PointEntityCursor reads the property ids set here when it writes.
 */
package com.obrora.escore.model.Bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class PointEntity_ implements EntityInfo<PointEntity> {
    public static final String __DB_NAME = "PointEntity";
    public static final int __ENTITY_ID = 4;
    public static final String __ENTITY_NAME = "PointEntity";
    public static final Class<PointEntity> __ENTITY_CLASS = PointEntity.class;
    public static final CursorFactory<PointEntity> __CURSOR_FACTORY = new PointEntityCursor.Factory();
    static final PointEntityIdGetter __ID_GETTER = new PointEntityIdGetter();
    /**
     * Created before the static block so that the Property constructors there get a non-null
     * owner.
     */
    public static final PointEntity_ __INSTANCE = new PointEntity_();
    public static final Property<PointEntity> id;
    public static final Property<PointEntity> px;
    public static final Property<PointEntity> py;
    public static final Property<PointEntity>[] __ALL_PROPERTIES;
    public static final Property<PointEntity> __ID_PROPERTY;

    static {
        id = new Property(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");
        // Position 1 and stored property id 2. px and py are declared as int here, although the
        // cursor writes them through long slots.
        px = new Property(__INSTANCE, 1, 2, Integer.TYPE, "px");
        py = new Property(__INSTANCE, 2, 3, Integer.TYPE, "py");
        __ALL_PROPERTIES = new Property[]{id, px, py};
        __ID_PROPERTY = id;
    }

    @Override
    public Class<PointEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<PointEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<PointEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<PointEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<PointEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return "PointEntity";
    }

    @Override
    public int getEntityId() {
        // Repeats __ENTITY_ID as a literal, so both must change together.
        return 4;
    }

    @Override
    public String getEntityName() {
        return "PointEntity";
    }

    static final class PointEntityIdGetter implements IdGetter<PointEntity> {
        public long getId(PointEntity object) {
            return object.id;
        }
    }
}
