/*
 * Holds how to get the event source of a presenter's states (the supplier is asked each time).
 */
package unnamed;

import com.google.common.base.Supplier;

public final class EventSourceHolder {
    public final Supplier supplier;

    public EventSourceHolder(Supplier supplier) {
        this.supplier = supplier;
    }
}
