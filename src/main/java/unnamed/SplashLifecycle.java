package unnamed;

import androidx.lifecycle.LifecycleOwner;

/**
 * The splash activity's lifecycle; {@link #tracer} is bound once, in onCreate.
 */
public final class SplashLifecycle extends bnx {
    public ActivityTracer tracer;

    public SplashLifecycle(LifecycleOwner owner) {
        super(owner);
    }
}
