/*
 * The names the app's runtime libraries are registered under, by key. checkName registers a
 * library's name under its key the first time and afterwards fails when the key is asked for
 * another name.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class LibraryRegistry {
    /** The key of the elements runtime library. */
    public static final String ELEMENTS_KEY = "elements";

    private static final ConcurrentMap<String, String> names = new ConcurrentHashMap<>();

    private LibraryRegistry() {
    }

    public static void checkName(String key, String name) {
        String registered = names.putIfAbsent(key, name);
        if (registered != null && !registered.equals(name)) {
            throw new IllegalStateException(
                "Library " + key + " is registered as " + registered + ", not " + name);
        }
    }
}
