package unnamed;

/**
 * The id of an experiment that image log records carry.
 */
public final class ExperimentIdentifier {
    public final int id;

    public ExperimentIdentifier(int id) {
        this.id = id;
    }
}
