package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * The lifecycle of a traced activity. {@link #traceHelper} is bound once, in the activity's
 * onCreate; a bound helper means the activity was already created.
 */
public final class TracedLifecycleRegistry extends LifecycleRegistry {
    public ActivityTraceHelper traceHelper;

    public TracedLifecycleRegistry(LifecycleOwner owner) {
        super(owner);
    }
}
