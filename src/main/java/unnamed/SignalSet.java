package unnamed;

import java.util.List;

/**
 * The signals an owners component listens to, and the signals it adds and drops.
 */
public final class SignalSet {
    public final List signals;
    public final List added;
    public final List removed;

    public SignalSet(List signals, List added, List removed) {
        this.signals = signals;
        this.added = added;
        this.removed = removed;
    }
}
