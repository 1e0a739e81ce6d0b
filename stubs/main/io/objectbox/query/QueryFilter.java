// Replaces io.objectbox.query.QueryFilter (ObjectBox runtime): a Java-side filter applied to query results.
package io.objectbox.query;

public interface QueryFilter<T> {
    boolean keep(T entity);
}
