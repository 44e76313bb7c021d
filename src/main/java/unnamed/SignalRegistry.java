package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.Map;

/**
 * The signals of an owners component: the set it listens to, their scope, and the binding of
 * each signal id; the signals are delivered on the executor.
 */
public final class SignalRegistry {
    public final ExecutorService executor;
    public final SignalSet signalSet;
    public final SignalScope scope;
    public final Map bindings;

    public SignalRegistry(ExecutorService executor, SignalSet signalSet, SignalScope scope, Map bindings) {
        this.executor = executor;
        this.signalSet = signalSet;
        this.scope = scope;
        this.bindings = bindings;
    }
}
