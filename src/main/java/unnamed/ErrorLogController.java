/*
 * Whether error logging is on, and whether in its extended mode.
 */
package unnamed;

public final class ErrorLogController {
    private volatile boolean enabled;
    private volatile boolean extended;

    public final void enable() {
        this.enabled = true;
    }

    public final void enableExtended() {
        this.extended = true;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isExtended() {
        return this.extended;
    }
}
