/*
 * The cast module's experiment flag set: another group of flags, read as ExperimentFlagReader
 * reads its own, with the disconnect reasons for which a DIAL connection is retried after a delay
 * (a list flag whose id is in no file: the empty list).
 */
package unnamed;

public final class ExperimentFlagSet extends ExperimentFlagReader {
    public ExperimentFlagSet(ClientExperiments source) {
        super(source);
    }

    public StringListFlag getRetryReasonList() {
        return StringListFlag.defaultInstance;
    }
}
