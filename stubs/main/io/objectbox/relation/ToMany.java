// Replaces io.objectbox.relation.ToMany (ObjectBox runtime): a stand-alone to-many relation field, used as a
// List. Its targets are loaded lazily from the store's links (sorted by the comparator if one is set); adds
// and removes are tracked and written when the source is put (the generated cursor's checkApplyToManyToDb) or
// by applyChangesToDb(): new targets are put, links added and removed.
package io.objectbox.relation;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.IdGetter;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class ToMany<TARGET> extends AbstractList<TARGET> {
    private final Object entity;
    private final RelationInfo<Object, TARGET> relationInfo;
    private Comparator<TARGET> comparator;
    private List<TARGET> entities;
    private final List<TARGET> added = new ArrayList<>();
    private final List<TARGET> removed = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public ToMany(Object sourceEntity, RelationInfo<?, TARGET> relationInfo) {
        if (sourceEntity == null) {
            throw new IllegalArgumentException("No source entity given (null)");
        }
        if (relationInfo == null) {
            throw new IllegalArgumentException("No relation info given (null)");
        }
        if (relationInfo.relationId == 0) {
            throw new IllegalArgumentException("Only stand-alone to-many relations are supported: " + relationInfo);
        }
        this.entity = sourceEntity;
        this.relationInfo = (RelationInfo<Object, TARGET>) relationInfo;
    }

    /** Orders the targets when they are loaded from the store (null: by target id). */
    public synchronized void setComparator(Comparator<TARGET> comparator) {
        this.comparator = comparator;
    }

    @Override
    public TARGET get(int index) {
        ensureEntities();
        synchronized (this) {
            return entities.get(index);
        }
    }

    @Override
    public int size() {
        ensureEntities();
        synchronized (this) {
            return entities.size();
        }
    }

    @Override
    public TARGET set(int index, TARGET object) {
        ensureEntities();
        synchronized (this) {
            TARGET old = entities.set(index, object);
            trackRemove(old);
            trackAdd(object);
            return old;
        }
    }

    @Override
    public void add(int index, TARGET object) {
        ensureEntities();
        synchronized (this) {
            entities.add(index, object);
            modCount++;
            trackAdd(object);
        }
    }

    @Override
    public TARGET remove(int index) {
        ensureEntities();
        synchronized (this) {
            TARGET old = entities.remove(index);
            modCount++;
            trackRemove(old);
            return old;
        }
    }

    /** Writes the tracked changes now; the source must have been put before. */
    public void applyChangesToDb() {
        if (sourceId() == 0) {
            throw new IllegalStateException("The source entity was not yet persisted (no ID), use box.put() on it instead");
        }
        BoxStore store = ToOne.boxStoreOf(entity);
        if (!internalCheckApplyToDbRequired()) {
            return;
        }
        Transaction tx = store.beginTx();
        try {
            Cursor<Object> sourceCursor = tx.createCursor(relationInfo.sourceInfo.getEntityClass());
            Cursor<TARGET> targetCursor = tx.createCursor(relationInfo.targetInfo.getEntityClass());
            try {
                internalApplyToDb(sourceCursor, targetCursor);
            } finally {
                targetCursor.close();
                sourceCursor.close();
            }
            tx.commit();
        } finally {
            tx.close();
        }
    }

    public synchronized boolean internalCheckApplyToDbRequired() {
        return entities != null && (!added.isEmpty() || !removed.isEmpty());
    }

    /** Unlinks removed targets, puts new added targets and links the added ones. */
    public void internalApplyToDb(Cursor<?> sourceCursor, Cursor<TARGET> targetCursor) {
        long sourceId = sourceId();
        if (sourceId == 0) {
            throw new IllegalStateException("Source entity has no ID (should have been put before)");
        }
        List<TARGET> toRemove = new ArrayList<>();
        List<TARGET> toAdd = new ArrayList<>();
        synchronized (this) {
            for (TARGET target : removed) {
                if (indexOfIdentity(entities, target) < 0) {
                    toRemove.add(target);
                }
            }
            for (TARGET target : added) {
                if (indexOfIdentity(entities, target) >= 0) {
                    toAdd.add(target);
                }
            }
            removed.clear();
            added.clear();
        }
        IdGetter<TARGET> idGetter = relationInfo.targetInfo.getIdGetter();
        for (TARGET target : toRemove) {
            long targetId = idGetter.getId(target);
            if (targetId != 0) {
                sourceCursor.modifyRelationsSingle(relationInfo.relationId, sourceId, targetId, true);
            }
        }
        for (TARGET target : toAdd) {
            long targetId = idGetter.getId(target);
            if (targetId == 0) {
                targetId = targetCursor.put(target);
            }
            sourceCursor.modifyRelationsSingle(relationInfo.relationId, sourceId, targetId, false);
        }
    }

    private long sourceId() {
        return relationInfo.sourceInfo.getIdGetter().getId(entity);
    }

    /** Loads the targets on first use (outside this list's lock, which a put of the source may need). */
    private void ensureEntities() {
        Comparator<TARGET> sortBy;
        synchronized (this) {
            if (entities != null) {
                return;
            }
            sortBy = comparator;
        }
        long id = sourceId();
        List<TARGET> loaded;
        if (id == 0) {
            loaded = new ArrayList<>();
        } else {
            loaded = ToOne.boxStoreOf(entity).boxFor(relationInfo.targetInfo.getEntityClass())
                    .internalGetRelationEntities(relationInfo.relationId, id);
            if (sortBy != null) {
                loaded.sort(sortBy);
            }
        }
        synchronized (this) {
            if (entities == null) {
                entities = loaded;
            }
        }
    }

    private void trackAdd(TARGET object) {
        removeIdentity(removed, object);
        if (indexOfIdentity(added, object) < 0) {
            added.add(object);
        }
    }

    private void trackRemove(TARGET object) {
        removeIdentity(added, object);
        if (indexOfIdentity(removed, object) < 0) {
            removed.add(object);
        }
    }

    private static <E> int indexOfIdentity(List<E> list, E object) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == object) {
                return i;
            }
        }
        return -1;
    }

    private static <E> void removeIdentity(List<E> list, E object) {
        int index = indexOfIdentity(list, object);
        if (index >= 0) {
            list.remove(index);
        }
    }
}
