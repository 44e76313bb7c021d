/*
 * Immutable pair of a result value and the integer reason code attached to it.
 */
package unnamed;

public final class ReasonedResult {
    public final Object value;
    public final int reason;

    public ReasonedResult(Object obj, int i) {
        this.value = obj;
        this.reason = i;
    }
}
