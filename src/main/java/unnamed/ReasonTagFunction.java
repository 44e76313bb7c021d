/*
 * Pairs any input with a fixed reason code in a ReasonedResult; the fallback chain passes 0, 1 or
 * 2.
 */
package unnamed;

public final class ReasonTagFunction implements azkx {
    public final int reason;

    public ReasonTagFunction(int i) {
        this.reason = i;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.reason;
        return new ReasonedResult(obj, i);
    }
}
