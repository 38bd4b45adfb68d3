/* Stand-in for the host engine's API: only the members this project calls. */
package org.eobjects.analyzer.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CollectionUtils2 {

    private CollectionUtils2() {
    }

    /**
     * A map that many threads may read and write at once.
     */
    public static <K, V> Map<K, V> createCacheMap() {
        return new ConcurrentHashMap<K, V>();
    }
}
