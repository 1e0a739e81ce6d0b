// Replaces io.objectbox.Transaction (ObjectBox runtime): a read or write transaction of the replacement
// BoxStore. It holds the store's lock from begin to close; commit() of a write transaction writes the data
// file, closing a write transaction without commit() reloads the file and so drops its changes.
package io.objectbox;

import java.io.Closeable;

public class Transaction implements Closeable {
    private final BoxStore store;
    private final boolean readOnly;
    private boolean closed;

    Transaction(BoxStore store, boolean readOnly) {
        this.store = store;
        this.readOnly = readOnly;
        store.data.lock.lock();
    }

    public <T> Cursor<T> createCursor(Class<T> entityClass) {
        checkOpen();
        EntityInfo<T> info = store.getEntityInfo(entityClass);
        return info.getCursorFactory().createCursor(this, Cursor.nextHandle(), store);
    }

    public void commit() {
        checkOpen();
        if (readOnly) {
            throw new IllegalStateException("Read transactions cannot be committed");
        }
        if (store.data.dirty) {
            store.data.save();
        }
    }

    public void abort() {
        checkOpen();
        if (!readOnly && store.data.dirty) {
            store.data.load();
        }
    }

    @Override
    public void close() {
        if (closed) {
            return;
        }
        try {
            if (!readOnly && store.data.dirty) {
                store.data.load();
            }
        } finally {
            closed = true;
            store.data.lock.unlock();
        }
    }

    BoxStore getStore() {
        return store;
    }

    void checkOpen() {
        if (closed) {
            throw new IllegalStateException("Transaction is closed");
        }
    }

    void checkWritable() {
        checkOpen();
        if (readOnly) {
            throw new IllegalStateException("Cannot write in a read transaction");
        }
        store.checkOpen();
    }
}
