/*
 * Undoes StartSubscriptionTask. When a subscription is pending, it halts the controller, disposes
 * pendingResult and clears it; polling is disabled in every case.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class StopSubscriptionTask implements Runnable {

    public final PlaybackStateReporter owner;

    public StopSubscriptionTask(PlaybackStateReporter owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        PlaybackStateReporter ctrl = this.owner;
        SubscriptionControl controller = ctrl.controller;

        if (controller != null && ctrl.pendingResult != null) {
            controller.halt();

            // The cast requires pendingResult to be an AtomicReference. Clearing it afterwards
            // lets a later start subscribe again.
            RxDisposableHelper.b((AtomicReference) ctrl.pendingResult);

            ctrl.pendingResult = null;
        }

        ctrl.setPollingEnabled(false);
    }
}
