/*
 * Runs when a prefetch future succeeds. The Void value is ignored, and the controller's queue may
 * advance.
 */
package unnamed;

import java.util.function.Consumer;

public final class PrefetchResponseConsumer implements Consumer {
    public final PrefetchController2 controller;

    public PrefetchResponseConsumer(PrefetchController2 controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(Object obj) {
        Void unused = (Void) obj;
        PrefetchController2 controller = this.controller;
        // prefetchNext runs only when the stored future is done and the pending flag is clear.
        if (controller.isReadyToPrefetch()) {
            controller.prefetchNext();
        }
    }
}
