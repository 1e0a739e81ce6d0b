// Replaces io.objectbox.Cursor (ObjectBox runtime): the base of the generated *Cursor classes. Their put()
// hands property ids and values to the static collect* calls; here those fill the pending object of the cursor
// (found by its handle) and the call with PUT_FLAG_COMPLETE stores it under its id (a new one for id 0).
// Reading creates the entity with its no-argument constructor and sets each property's field by name
// (through the property's converter where it has one), a relation's target id into its ToOne, and __boxStore.
package io.objectbox;

import io.objectbox.converter.PropertyConverter;
import io.objectbox.relation.ToMany;
import io.objectbox.relation.ToOne;

import java.io.Closeable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public abstract class Cursor<T> implements Closeable {
    protected static final int PUT_FLAG_FIRST = 1;
    protected static final int PUT_FLAG_COMPLETE = 1 << 1;

    private static final AtomicLong HANDLES = new AtomicLong();
    private static final Map<Long, Cursor<?>> OPEN_CURSORS = new ConcurrentHashMap<>();
    /** Per entity class: instance field name to field, over the class and its superclasses. */
    private static final Map<Class<?>, Map<String, Field>> FIELDS = new ConcurrentHashMap<>();

    protected final Transaction tx;
    protected final long cursor;
    protected final EntityInfo<T> entityInfo;
    protected final BoxStore boxStoreForEntities;

    private final BoxStore.Data data;
    private final Map<Integer, PropertyConverter<?, ?>> converters = new HashMap<>();
    private Map<Integer, Object> pending;
    private boolean closed;

    protected Cursor(Transaction tx, long cursor, EntityInfo<T> entityInfo, BoxStore boxStore) {
        if (tx == null) {
            throw new IllegalArgumentException("Transaction is null");
        }
        this.tx = tx;
        this.cursor = cursor;
        this.entityInfo = entityInfo;
        this.boxStoreForEntities = boxStore;
        this.data = tx.getStore().data;
        OPEN_CURSORS.put(cursor, this);
    }

    static long nextHandle() {
        return HANDLES.incrementAndGet();
    }

    protected abstract long getId(T entity);

    public abstract long put(T entity);

    public T get(long key) {
        checkOpen();
        Map<Integer, Object> values = objects().get(key);
        return values == null ? null : read(key, values);
    }

    public List<T> getAll() {
        checkOpen();
        List<T> all = new ArrayList<>();
        for (Map.Entry<Long, Map<Integer, Object>> object : objects().entrySet()) {
            all.add(read(object.getKey(), object.getValue()));
        }
        return all;
    }

    public long count() {
        checkOpen();
        return objects().size();
    }

    /** Removes the object with this id and its relation links; false if there was none. */
    public boolean deleteEntity(long key) {
        tx.checkWritable();
        if (objects().remove(key) == null) {
            return false;
        }
        data.removeLinks(entityInfo.getEntityId(), key, tx.getStore().getRelationEntities());
        data.dirty = true;
        return true;
    }

    public void deleteAll() {
        tx.checkWritable();
        for (Long key : new ArrayList<>(objects().keySet())) {
            deleteEntity(key);
        }
    }

    /** Ids of all objects of this entity, ascending (used by queries). */
    public List<Long> internalIds() {
        checkOpen();
        return new ArrayList<>(objects().keySet());
    }

    /** The stored value of a property (the id for the id property); null if absent. */
    public Object internalValue(long key, Property<T> property) {
        if (property.isId) {
            return key;
        }
        Map<Integer, Object> values = objects().get(key);
        return values == null ? null : values.get(property.id);
    }

    /** Targets of a stand-alone relation of the given source object, ascending by id; this is the target cursor. */
    public List<T> getRelationEntities(int relationId, long key) {
        checkOpen();
        List<T> targets = new ArrayList<>();
        TreeSet<Long> targetIds = data.links(relationId).get(key);
        if (targetIds != null) {
            for (Long targetId : targetIds) {
                T target = get(targetId);
                if (target != null) {
                    targets.add(target);
                }
            }
        }
        return targets;
    }

    /** Adds or removes one link of a stand-alone relation; this is the source cursor. */
    public void modifyRelationsSingle(int relationId, long key, long targetKey, boolean remove) {
        tx.checkWritable();
        tx.getStore().getRelationEntities(relationId);
        TreeMap<Long, TreeSet<Long>> links = data.links(relationId);
        TreeSet<Long> targets = links.get(key);
        if (remove) {
            if (targets != null && targets.remove(targetKey)) {
                if (targets.isEmpty()) {
                    links.remove(key);
                }
                data.dirty = true;
            }
        } else {
            if (targets == null) {
                targets = new TreeSet<>();
                links.put(key, targets);
            }
            if (targets.add(targetKey)) {
                data.dirty = true;
            }
        }
    }

    protected <TARGET> Cursor<TARGET> getRelationTargetCursor(Class<TARGET> targetClass) {
        return tx.createCursor(targetClass);
    }

    /** Writes the changes of a ToMany (new targets put, links added and removed) after its source was put. */
    protected <TARGET> void checkApplyToManyToDb(List<TARGET> orders, Class<TARGET> targetClass) {
        if (orders instanceof ToMany) {
            ToMany<TARGET> toMany = (ToMany<TARGET>) orders;
            if (toMany.internalCheckApplyToDbRequired()) {
                Cursor<TARGET> targetCursor = getRelationTargetCursor(targetClass);
                try {
                    toMany.internalApplyToDb(this, targetCursor);
                } finally {
                    targetCursor.close();
                }
            }
        }
    }

    @Override
    public void close() {
        if (!closed) {
            closed = true;
            OPEN_CURSORS.remove(cursor);
        }
    }

    protected static long collect313311(long cursor, long keyIfComplete, int flags,
                                        int idStr1, String valueStr1, int idStr2, String valueStr2,
                                        int idStr3, String valueStr3, int idBA1, byte[] valueBA1,
                                        int idLong1, long valueLong1, int idLong2, long valueLong2,
                                        int idLong3, long valueLong3,
                                        int idInt1, int valueInt1, int idInt2, int valueInt2,
                                        int idInt3, int valueInt3,
                                        int idFloat1, float valueFloat1, int idDouble1, double valueDouble1) {
        Cursor<?> c = begin(cursor, flags);
        c.collect(idStr1, valueStr1);
        c.collect(idStr2, valueStr2);
        c.collect(idStr3, valueStr3);
        c.collect(idBA1, valueBA1);
        c.collect(idLong1, valueLong1);
        c.collect(idLong2, valueLong2);
        c.collect(idLong3, valueLong3);
        c.collect(idInt1, valueInt1);
        c.collect(idInt2, valueInt2);
        c.collect(idInt3, valueInt3);
        c.collect(idFloat1, valueFloat1);
        c.collect(idDouble1, valueDouble1);
        return c.end(keyIfComplete, flags);
    }

    protected static long collect400000(long cursor, long keyIfComplete, int flags,
                                        int idStr1, String valueStr1, int idStr2, String valueStr2,
                                        int idStr3, String valueStr3, int idStr4, String valueStr4) {
        Cursor<?> c = begin(cursor, flags);
        c.collect(idStr1, valueStr1);
        c.collect(idStr2, valueStr2);
        c.collect(idStr3, valueStr3);
        c.collect(idStr4, valueStr4);
        return c.end(keyIfComplete, flags);
    }

    protected static long collect004000(long cursor, long keyIfComplete, int flags,
                                        int idLong1, long valueLong1, int idLong2, long valueLong2,
                                        int idLong3, long valueLong3, int idLong4, long valueLong4) {
        Cursor<?> c = begin(cursor, flags);
        c.collect(idLong1, valueLong1);
        c.collect(idLong2, valueLong2);
        c.collect(idLong3, valueLong3);
        c.collect(idLong4, valueLong4);
        return c.end(keyIfComplete, flags);
    }

    private static Cursor<?> begin(long handle, int flags) {
        Cursor<?> c = OPEN_CURSORS.get(handle);
        if (c == null) {
            throw new IllegalStateException("Cursor " + handle + " is closed");
        }
        c.tx.checkWritable();
        if ((flags & PUT_FLAG_FIRST) != 0 || c.pending == null) {
            c.pending = new HashMap<>();
        }
        return c;
    }

    /** A property id of 0 (or a null value) leaves the property out, as for null fields. */
    private void collect(int propertyId, Object value) {
        if (propertyId != 0 && value != null) {
            pending.put(propertyId, value);
        }
    }

    private long end(long keyIfComplete, int flags) {
        if ((flags & PUT_FLAG_COMPLETE) == 0) {
            return 0;
        }
        int entityId = entityInfo.getEntityId();
        long id = keyIfComplete;
        if (id == 0) {
            id = data.nextId(entityId);
        } else {
            data.useId(entityId, id);
        }
        objects().put(id, pending);
        pending = null;
        data.dirty = true;
        return id;
    }

    private TreeMap<Long, Map<Integer, Object>> objects() {
        return data.objects(entityInfo.getEntityId());
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("Cursor is closed");
        }
        tx.checkOpen();
    }

    /** Creates the entity of a stored object. */
    private T read(long id, Map<Integer, Object> values) {
        Class<T> entityClass = entityInfo.getEntityClass();
        try {
            Constructor<T> constructor = entityClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            T entity = constructor.newInstance();
            for (Property<T> property : entityInfo.getAllProperties()) {
                Object value = property.isId ? Long.valueOf(id) : values.get(property.id);
                Field field = field(entityClass, property.name);
                if (field == null) {
                    if (property.isVirtual) {
                        setToOneTargetId(entity, property, value == null ? 0 : ((Number) value).longValue());
                    }
                    continue;
                }
                if (property.converterClass != null) {
                    field.set(entity, converter(property).convertToEntityProperty(toDatabaseType(value, property.type)));
                } else {
                    field.set(entity, toFieldType(value, field.getType()));
                }
            }
            Field boxStoreField = field(entityClass, "__boxStore");
            if (boxStoreField != null) {
                boxStoreField.set(entity, boxStoreForEntities);
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create " + entityClass.getName() + " " + id, e);
        }
    }

    private void setToOneTargetId(T entity, Property<T> property, long targetId) throws IllegalAccessException {
        for (Field field : fields(entity.getClass()).values()) {
            if (field != null && ToOne.class.isAssignableFrom(field.getType())) {
                ToOne<?> toOne = (ToOne<?>) field.get(entity);
                if (toOne != null && toOne.internalGetTargetIdProperty() == property) {
                    toOne.setTargetId(targetId);
                    return;
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private PropertyConverter<Object, Object> converter(Property<T> property) throws ReflectiveOperationException {
        PropertyConverter<?, ?> converter = converters.get(property.id);
        if (converter == null) {
            Constructor<?> constructor = property.converterClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            converter = (PropertyConverter<?, ?>) constructor.newInstance();
            converters.put(property.id, converter);
        }
        return (PropertyConverter<Object, Object>) converter;
    }

    /** The value a converter expects: the boxed form of the property's database type. */
    private static Object toDatabaseType(Object value, Class<?> type) {
        if (value == null || type == String.class || type == byte[].class) {
            return value;
        }
        return toFieldType(value, type);
    }

    private static Object toFieldType(Object value, Class<?> type) {
        if (value == null) {
            if (!type.isPrimitive()) {
                return null;
            }
            value = 0;
        }
        if (!(value instanceof Number)) {
            return value;
        }
        Number number = (Number) value;
        if (type == long.class || type == Long.class) {
            return number.longValue();
        } else if (type == int.class || type == Integer.class) {
            return number.intValue();
        } else if (type == boolean.class || type == Boolean.class) {
            return number.longValue() != 0;
        } else if (type == float.class || type == Float.class) {
            return number.floatValue();
        } else if (type == double.class || type == Double.class) {
            return number.doubleValue();
        } else if (type == short.class || type == Short.class) {
            return number.shortValue();
        } else if (type == byte.class || type == Byte.class) {
            return number.byteValue();
        } else if (type == char.class || type == Character.class) {
            return (char) number.intValue();
        }
        return value;
    }

    private static Field field(Class<?> type, String name) {
        return fields(type).get(name);
    }

    private static Map<String, Field> fields(Class<?> type) {
        Map<String, Field> fields = FIELDS.get(type);
        if (fields == null) {
            fields = new HashMap<>();
            for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (!java.lang.reflect.Modifier.isStatic(field.getModifiers()) && !fields.containsKey(field.getName())) {
                        field.setAccessible(true);
                        fields.put(field.getName(), field);
                    }
                }
            }
            FIELDS.put(type, fields);
        }
        return fields;
    }
}
