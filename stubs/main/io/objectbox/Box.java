// Replaces io.objectbox.Box (ObjectBox runtime): puts, gets, removes and queries the objects of one entity
// class in the replacement BoxStore, each call in its own transaction.
package io.objectbox;

import io.objectbox.query.QueryBuilder;

import java.util.Collection;
import java.util.List;

public class Box<T> {
    private final BoxStore store;
    private final Class<T> entityClass;

    Box(BoxStore store, Class<T> entityClass) {
        this.store = store;
        this.entityClass = entityClass;
    }

    public BoxStore getStore() {
        return store;
    }

    public Class<T> getEntityClass() {
        return entityClass;
    }

    /** Inserts the object (id 0: a new id is assigned and set on it) or overwrites the stored one; returns the id. */
    public long put(T entity) {
        Transaction tx = store.beginTx();
        try {
            Cursor<T> cursor = tx.createCursor(entityClass);
            long id;
            try {
                id = cursor.put(entity);
            } finally {
                cursor.close();
            }
            tx.commit();
            return id;
        } finally {
            tx.close();
        }
    }

    /** The stored object with this id, or null. */
    public T get(long id) {
        Transaction tx = store.beginReadTx();
        try {
            Cursor<T> cursor = tx.createCursor(entityClass);
            try {
                return cursor.get(id);
            } finally {
                cursor.close();
            }
        } finally {
            tx.close();
        }
    }

    public List<T> getAll() {
        Transaction tx = store.beginReadTx();
        try {
            Cursor<T> cursor = tx.createCursor(entityClass);
            try {
                return cursor.getAll();
            } finally {
                cursor.close();
            }
        } finally {
            tx.close();
        }
    }

    public long count() {
        Transaction tx = store.beginReadTx();
        try {
            Cursor<T> cursor = tx.createCursor(entityClass);
            try {
                return cursor.count();
            } finally {
                cursor.close();
            }
        } finally {
            tx.close();
        }
    }

    /** Removes the stored object with the id of this one (and its relation links). */
    public void remove(T entity) {
        Transaction tx = store.beginTx();
        try {
            Cursor<T> cursor = tx.createCursor(entityClass);
            try {
                cursor.deleteEntity(cursor.getId(entity));
            } finally {
                cursor.close();
            }
            tx.commit();
        } finally {
            tx.close();
        }
    }

    public void remove(Collection<T> entities) {
        if (entities == null || entities.isEmpty()) {
            return;
        }
        Transaction tx = store.beginTx();
        try {
            Cursor<T> cursor = tx.createCursor(entityClass);
            try {
                for (T entity : entities) {
                    cursor.deleteEntity(cursor.getId(entity));
                }
            } finally {
                cursor.close();
            }
            tx.commit();
        } finally {
            tx.close();
        }
    }

    public void removeAll() {
        Transaction tx = store.beginTx();
        try {
            Cursor<T> cursor = tx.createCursor(entityClass);
            try {
                cursor.deleteAll();
            } finally {
                cursor.close();
            }
            tx.commit();
        } finally {
            tx.close();
        }
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this);
    }

    /** Targets linked from the given source object through a stand-alone relation; this is the target box. */
    public List<T> internalGetRelationEntities(int relationId, long sourceId) {
        Transaction tx = store.beginReadTx();
        try {
            Cursor<T> cursor = tx.createCursor(entityClass);
            try {
                return cursor.getRelationEntities(relationId, sourceId);
            } finally {
                cursor.close();
            }
        } finally {
            tx.close();
        }
    }
}
