package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * The splash activity's lifecycle; {@link #tracer} is bound once, in onCreate.
 */
public final class SplashLifecycle extends LifecycleRegistry {
    public ActivityTracer tracer;

    public SplashLifecycle(LifecycleOwner owner) {
        super(owner);
    }
}
