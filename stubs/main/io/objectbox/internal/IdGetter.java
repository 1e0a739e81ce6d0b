// Replaces io.objectbox.internal.IdGetter (ObjectBox runtime, not served as a runnable build here):
// reads the id of an entity for the generated *_ classes.
package io.objectbox.internal;

import java.io.Serializable;

public interface IdGetter<T> extends Serializable {
    long getId(T object);
}
