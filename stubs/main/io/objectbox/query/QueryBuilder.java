// Replaces io.objectbox.query.QueryBuilder (ObjectBox runtime): collects the conditions (all must hold),
// the order and the Java filter of a query on one box, as the app's operators build them.
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;

import java.util.ArrayList;
import java.util.List;

public class QueryBuilder<T> {
    /** A condition on one property's stored value (null when the object has none). */
    interface Condition {
        boolean matches(Object value);
    }

    final Box<T> box;
    final List<Property<T>> conditionProperties = new ArrayList<>();
    final List<Condition> conditions = new ArrayList<>();
    final List<Property<T>> orderProperties = new ArrayList<>();
    final List<Boolean> orderDescending = new ArrayList<>();
    QueryFilter<T> filter;
    private boolean built;

    public QueryBuilder(Box<T> box) {
        this.box = box;
    }

    /** Objects whose value of the property equals the given number (integer, long and boolean properties). */
    public QueryBuilder<T> equal(Property<T> property, long value) {
        return condition(property, stored -> stored instanceof Number && ((Number) stored).longValue() == value);
    }

    /** Objects that have no value for the property. */
    public QueryBuilder<T> isNull(Property<T> property) {
        return condition(property, stored -> stored == null);
    }

    /** Orders by the property, greatest first; later orders break ties of earlier ones, then ids ascending. */
    public QueryBuilder<T> orderDesc(Property<T> property) {
        checkNotBuilt();
        orderProperties.add(property);
        orderDescending.add(true);
        return this;
    }

    /** Keeps only the results the filter keeps (applied in Java after the conditions and the order). */
    public QueryBuilder<T> filter(QueryFilter<T> filter) {
        checkNotBuilt();
        if (this.filter != null) {
            throw new IllegalStateException("A filter was already set");
        }
        this.filter = filter;
        return this;
    }

    /** The query; this builder cannot be changed afterwards. */
    public Query<T> build() {
        checkNotBuilt();
        built = true;
        return new Query<>(this);
    }

    private void checkNotBuilt() {
        if (built) {
            throw new IllegalStateException("This QueryBuilder has already been built");
        }
    }

    private QueryBuilder<T> condition(Property<T> property, Condition condition) {
        checkNotBuilt();
        conditionProperties.add(property);
        conditions.add(condition);
        return this;
    }
}
