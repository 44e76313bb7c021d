package unnamed;

/**
 * An experiment id field that callers read only so that this class is initialized before the
 * experiment checks that follow.
 */
public final class ExperimentIds {
    public static int defaultId;
    public static int version;
    public static int BASE;

    private ExperimentIds() {
    }
}
