// Replaces io.objectbox.internal.ToManyGetter (ObjectBox runtime): gives the ToMany field of a source entity.
package io.objectbox.internal;

import java.io.Serializable;
import java.util.List;

public interface ToManyGetter<SOURCE> extends Serializable {
    <TARGET> List<TARGET> getToMany(SOURCE object);
}
