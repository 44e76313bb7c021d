package unnamed;

import androidx.lifecycle.Lifecycle;

/** The lifecycle of the activity's owner, as {@link LifecycleEndSource} watches it for its end. */
public final class LifecycleWrapper {
    public final Lifecycle lifecycle;

    public LifecycleWrapper(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }
}
