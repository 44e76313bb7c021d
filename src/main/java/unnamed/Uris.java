/*
 * Helpers over the keys of resource requests: normalize gives the form a key is stored and
 * compared in, an empty key as no key (null) and any other as given.
 */
package unnamed;

public final class Uris {
    private Uris() {
    }

    public static String normalize(String key) {
        return key == null || key.isEmpty() ? null : key;
    }
}
