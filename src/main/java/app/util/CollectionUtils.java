package app.util;

import java.util.Collection;

public class CollectionUtils {

    /**
     * A null collection counts as empty.
     */
    public static <V> boolean isEmpty(Collection<V> collection) {
        return collection == null || collection.size() == 0;
    }

    public static <V> boolean isNotEmpty(Collection<V> collection) {
        return collection != null && collection.size() != 0;
    }
}
