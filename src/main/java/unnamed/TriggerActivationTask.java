/*
 * Delivers one stored registration to the AdTriggerListener held by an AdTriggerAdapter when called,
 * then returns an already completed future; it throws IllegalStateException if the host's listener
 * delegate is still unset.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Arrays;

public final class TriggerActivationTask implements AsyncCallable {
    public final AdTriggerAdapter adapter;
    public final TriggerRegistration activation;

    public TriggerActivationTask(AdTriggerAdapter adapter, TriggerRegistration activation) {
        this.adapter = adapter;
        this.activation = activation;
    }

    @Override
    public final ListenableFuture call() {
        ComponentProvider listener = ((ProviderHolder2) this.adapter.triggerListenerProvider).delegate;
        if (listener == null) {
            throw new IllegalStateException();
        }
        ((AdTriggerListener) listener.get()).onTriggersActivated(Arrays.asList(this.activation));
        return ImmediateFuture.NULL_FUTURE;
    }
}
