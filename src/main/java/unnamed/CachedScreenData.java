package unnamed;

/**
 * Screen data read once and kept; valid tells whether it may still be used.
 */
public final class CachedScreenData {
    public final Object screenData;
    public final boolean valid;

    public CachedScreenData(Object screenData, boolean valid) {
        this.screenData = screenData;
        this.valid = valid;
    }
}
