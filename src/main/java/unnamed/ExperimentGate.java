/*
 * Whether an experiment path is open: enabled, read directly or through isEnabled(). current is
 * the app's gate, closed until the config opens it.
 */
package unnamed;

public final class ExperimentGate {
    public static final ExperimentGate current = new ExperimentGate();
    public volatile boolean enabled;

    public boolean isEnabled() {
        return this.enabled;
    }
}
