/*
 * Pairs any input with a fixed reason code in a ReasonedResult; the fallback chain passes 0, 1 or
 * 2.
 */
package unnamed;

import com.google.common.base.Function;

public final class ReasonTagFunction implements Function {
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
