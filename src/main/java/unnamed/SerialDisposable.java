/*
 * A slot for one subscription at a time, which a newer one replaces (ElementsDialogManager's
 * pending dismiss timer).
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SerialDisposable {
    public final AtomicReference ref = new AtomicReference();
}
