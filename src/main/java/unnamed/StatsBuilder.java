package unnamed;

/**
 * Builds Stats messages: Stats's new-builder operation (ordinal 4) returns this class.
 */
public final class StatsBuilder extends bcqb implements bcrn {
    public StatsBuilder() {
        super(Stats.DEFAULT_INSTANCE);
    }
}
