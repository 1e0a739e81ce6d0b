// Replaces io.objectbox.Property (ObjectBox runtime): one stored property of an entity as the generated *_
// classes declare it (schema id, Java field name, database type, id flag, converter). The replacement
// store keys values by id and sets them back into the field called name.
package io.objectbox;

import io.objectbox.converter.PropertyConverter;

import java.io.Serializable;

@SuppressWarnings("rawtypes")
public class Property<ENTITY> implements Serializable {
    public final EntityInfo<ENTITY> entity;
    public final int ordinal;
    public final int id;
    /** Type as stored (for converted properties the database type, not the field's). */
    public final Class<?> type;
    public final String name;
    public final boolean isId;
    /** True for a relation's target id that has no field of its own (kept by the ToOne). */
    public final boolean isVirtual;
    public final String dbName;
    public final Class<? extends PropertyConverter> converterClass;
    public final Class<?> customType;

    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name) {
        this(entity, ordinal, id, type, name, false, false, name, null, null);
    }

    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name, boolean isVirtual) {
        this(entity, ordinal, id, type, name, false, isVirtual, name, null, null);
    }

    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name, boolean isId,
                    String dbName) {
        this(entity, ordinal, id, type, name, isId, false, dbName, null, null);
    }

    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name, boolean isId,
                    String dbName, Class<? extends PropertyConverter> converterClass, Class<?> customType) {
        this(entity, ordinal, id, type, name, isId, false, dbName, converterClass, customType);
    }

    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name, boolean isId,
                    boolean isVirtual, String dbName, Class<? extends PropertyConverter> converterClass,
                    Class<?> customType) {
        this.entity = entity;
        this.ordinal = ordinal;
        this.id = id;
        this.type = type;
        this.name = name;
        this.isId = isId;
        this.isVirtual = isVirtual;
        this.dbName = dbName;
        this.converterClass = converterClass;
        this.customType = customType;
    }

    @Override
    public String toString() {
        return "Property \"" + name + "\" (id " + id + ")";
    }
}
