package unnamed;

/**
 * The serving context disk cache holds nothing usable: the context has to be loaded.
 */
public final class CacheMiss {
    public static final CacheMiss INSTANCE = new CacheMiss();

    private CacheMiss() {
    }
}
