// Replaces io.objectbox.query.Query (ObjectBox runtime): runs a built query against the replacement store:
// the conditions on stored values, the order, then the Java filter on the created entities.
package io.objectbox.query;

import io.objectbox.Cursor;
import io.objectbox.Property;
import io.objectbox.Transaction;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class Query<T> {
    private final QueryBuilder<T> builder;

    Query(QueryBuilder<T> builder) {
        this.builder = builder;
    }

    /** All matching objects in query order; an empty list if there are none. */
    public List<T> find() {
        List<T> result = new ArrayList<>();
        Transaction tx = builder.box.getStore().beginReadTx();
        try {
            Cursor<T> cursor = tx.createCursor(builder.box.getEntityClass());
            try {
                List<Long> ids = new ArrayList<>();
                for (Long id : cursor.internalIds()) {
                    if (matches(cursor, id)) {
                        ids.add(id);
                    }
                }
                if (!builder.orderProperties.isEmpty()) {
                    ids.sort(order(cursor));
                }
                for (Long id : ids) {
                    result.add(cursor.get(id));
                }
            } finally {
                cursor.close();
            }
        } finally {
            tx.close();
        }
        if (builder.filter != null) {
            result.removeIf(entity -> !builder.filter.keep(entity));
        }
        return result;
    }

    private boolean matches(Cursor<T> cursor, long id) {
        for (int i = 0; i < builder.conditions.size(); i++) {
            if (!builder.conditions.get(i).matches(cursor.internalValue(id, builder.conditionProperties.get(i)))) {
                return false;
            }
        }
        return true;
    }

    /** Stable sort over ascending ids, so equal values keep id order; absent values sort lowest. */
    private Comparator<Long> order(Cursor<T> cursor) {
        return (a, b) -> {
            for (int i = 0; i < builder.orderProperties.size(); i++) {
                Property<T> property = builder.orderProperties.get(i);
                int c = compareValues(cursor.internalValue(a, property), cursor.internalValue(b, property));
                if (c != 0) {
                    return builder.orderDescending.get(i) ? -c : c;
                }
            }
            return 0;
        };
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compareValues(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Float || a instanceof Double || b instanceof Float || b instanceof Double) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        if (a instanceof String && b instanceof String) {
            return ((String) a).compareToIgnoreCase((String) b);
        }
        return ((Comparable) a).compareTo(b);
    }
}
