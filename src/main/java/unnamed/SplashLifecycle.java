package unnamed;

/**
 * The splash activity's lifecycle; {@link #tracer} is bound once, in onCreate.
 */
public final class SplashLifecycle extends bnx {
    public ActivityTracer tracer;

    public SplashLifecycle(Object owner) {
        super(owner);
    }
}
