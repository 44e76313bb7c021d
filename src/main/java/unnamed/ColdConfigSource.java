package unnamed;

/**
 * The source of a flag group's cold config: the config read once at start, which stays the same
 * for the life of the process.
 */
public final class ColdConfigSource {
    private final ColdConfig config;

    public ColdConfigSource(ColdConfig config) {
        this.config = config;
    }

    public ColdConfig getConfig() {
        return this.config;
    }
}
