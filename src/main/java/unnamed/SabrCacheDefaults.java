package unnamed;

/** The default statistics recorder of the SABR caches: the one instance every range cache gets. */
public final class SabrCacheDefaults implements StatsRecorder {
    public static final SabrCacheDefaults INSTANCE = new SabrCacheDefaults();

    private SabrCacheDefaults() {
    }
}
