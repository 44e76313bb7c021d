/*
 * The settings of the prefetch controller, an optional binding that PrefetchControllerProvider
 * reads, or builds with flags 16383 when the binding is absent. No file shows what else they
 * hold, so they are their flags alone. Nothing reads them further yet.
 */
package unnamed;

public final class PrefetchSettings {
    public static final PrefetchSettings DEFAULT = new PrefetchSettings(0);

    public final int flags;

    public PrefetchSettings(int flags) {
        this.flags = flags;
    }
}
