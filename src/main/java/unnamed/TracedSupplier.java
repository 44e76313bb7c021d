/*
 * Runs a supplier under the trace that was current when it was made: the trace is made current
 * for the call of get and the previous one restored after it.
 */
package unnamed;

import com.google.common.base.Supplier;

public final class TracedSupplier implements Supplier {
    public final Object trace;
    public final Supplier supplier;

    public TracedSupplier(Object trace, Supplier supplier) {
        this.trace = trace;
        this.supplier = supplier;
    }

    @Override
    public Object get() {
        Object previous = Tracing.CURRENT.get();
        Tracing.CURRENT.set(trace instanceof Trace ? new TraceContext((Trace) trace) : previous);
        try {
            return supplier.get();
        } finally {
            Tracing.CURRENT.set(previous);
        }
    }
}
