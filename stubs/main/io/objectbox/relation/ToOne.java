// Replaces io.objectbox.relation.ToOne (ObjectBox runtime): a to-one relation field. It keeps the target id
// (the relation's id property has no field of its own in this app's entities), resolves the target lazily
// through the store the source entity is attached to (its __boxStore), and lets the generated cursor put a
// new target before its source.
package io.objectbox.relation;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Property;

import java.lang.reflect.Field;

public class ToOne<TARGET> {
    private final Object entity;
    private final RelationInfo<Object, TARGET> relationInfo;
    private long targetId;
    private TARGET target;
    private long resolvedTargetId;
    /** Set when a target without id was given, so that the next put of the source puts the target first. */
    private boolean checkIdOfTargetForPut;

    @SuppressWarnings("unchecked")
    public ToOne(Object sourceEntity, RelationInfo<?, TARGET> relationInfo) {
        if (sourceEntity == null) {
            throw new IllegalArgumentException("No source entity given (null)");
        }
        if (relationInfo == null) {
            throw new IllegalArgumentException("No relation info given (null)");
        }
        this.entity = sourceEntity;
        this.relationInfo = (RelationInfo<Object, TARGET>) relationInfo;
    }

    /** The target, loaded from the store on first use after its id changed; null if there is none. */
    public TARGET getTarget() {
        long id = getTargetId();
        synchronized (this) {
            if (resolvedTargetId == id) {
                return target;
            }
        }
        TARGET loaded = boxStoreOf(entity).boxFor(relationInfo.targetInfo.getEntityClass()).get(id);
        synchronized (this) {
            target = loaded;
            resolvedTargetId = id;
        }
        return loaded;
    }

    public synchronized long getTargetId() {
        return targetId;
    }

    /** Sets the target id; the target is loaded again on the next getTarget() if it differs. */
    public synchronized void setTargetId(long targetId) {
        this.targetId = targetId;
        checkIdOfTargetForPut = false;
    }

    /** Sets the target (null clears it); a new target without id is put together with the source. */
    public synchronized void setTarget(TARGET target) {
        if (target != null) {
            long id = relationInfo.targetInfo.getIdGetter().getId(target);
            targetId = id;
            checkIdOfTargetForPut = id == 0;
            this.target = target;
            resolvedTargetId = id;
        } else {
            targetId = 0;
            checkIdOfTargetForPut = false;
            this.target = null;
            resolvedTargetId = 0;
        }
    }

    public synchronized boolean internalRequiresPutTarget() {
        return checkIdOfTargetForPut && target != null && targetId == 0;
    }

    public synchronized void internalPutTarget(Cursor<TARGET> targetCursor) {
        checkIdOfTargetForPut = false;
        long id = targetCursor.put(target);
        targetId = id;
        resolvedTargetId = id;
    }

    /** The source entity's property this relation's target id is stored under. */
    public Property<Object> internalGetTargetIdProperty() {
        return relationInfo.targetIdProperty;
    }

    /** The store the entity was put into or read from (its __boxStore field). */
    static BoxStore boxStoreOf(Object entity) {
        BoxStore store = null;
        for (Class<?> c = entity.getClass(); c != null && store == null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField("__boxStore");
                field.setAccessible(true);
                store = (BoxStore) field.get(entity);
                if (store == null) {
                    break;
                }
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        if (store == null) {
            throw new IllegalStateException("Cannot resolve relation for detached entities, put or get "
                    + entity.getClass().getSimpleName() + " through a box first");
        }
        return store;
    }
}
