/*
 * Null-tolerant emptiness checks, plus a count of entries by their runtime type.
 */
package app.util;

import java.util.Collection;

public class CollectionUtils {

    public static <V> boolean isEmpty(Collection<V> collection) {
        return collection == null || collection.size() == 0;
    }

    public static <V> boolean isNotEmpty(Collection<V> collection) {
        return collection != null && collection.size() != 0;
    }

    /**
     * How many entries are of the given type. A null collection has none.
     */
    public static int countOf(Collection<?> collection, Class<?> type) {
        int count = 0;
        if (collection != null) {
            for (Object entry : collection) {
                // isInstance also accepts subclasses and rejects null entries. With entries 1, "a"
                // and 2L and type Number.class, the count is 2.
                if (type.isInstance(entry)) count++;
            }
        }
        return count;
    }
}
