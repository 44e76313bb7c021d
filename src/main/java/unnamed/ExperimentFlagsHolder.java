package unnamed;

/**
 * The flag state checked before reading experiment flags (DEFAULTS and experiments name the same
 * state).
 */
public final class ExperimentFlagsHolder {
    public static final FlagState DEFAULTS = FlagState.INSTANCE;
    public static final FlagState experiments = DEFAULTS;

    private ExperimentFlagsHolder() {}
}
