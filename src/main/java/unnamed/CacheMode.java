/*
 * The mode of the media cache in its config, as the unboxed enum value the callers compare:
 * 0 for a number the enum does not know, else the number plus one (1 the default size-limited
 * cache, 2 no cache, 4 the configurable evictor).
 */
package unnamed;

public final class CacheMode {
    private static final int COUNT = 4;

    private CacheMode() {
    }

    public static int fromNumber(int number) {
        return number >= 0 && number < COUNT ? number + 1 : 0;
    }
}
