/*
 * The outcome of an ads control flow step: success, or failure with the error
 * (AdGaplessController.errorResult builds the failed one).
 */
package unnamed;

public final class FlowResult {
    public final boolean success;
    public final AdsControlFlowError error;

    public FlowResult(boolean success, AdsControlFlowError error) {
        this.success = success;
        this.error = error;
    }
}
