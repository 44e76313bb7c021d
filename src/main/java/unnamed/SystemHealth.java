/*
 * System-health monitoring as MainApplication starts it: capRegistry takes the metric caps,
 * registry the transmit listeners; initCritical runs first and initRemainingPhases later when the
 * error-logging flag is set. flags is the flag backend and primesProvider gives the metrics
 * instance. The subclass does the two start phases.
 */
package unnamed;

import javax.inject.Provider;

public abstract class SystemHealth {
    public final HealthRegistry capRegistry = new HealthRegistry();
    public final HealthRegistry registry = new HealthRegistry();
    public final Backend flags;
    public final Provider primesProvider;

    protected SystemHealth(Backend flags, Provider primesProvider) {
        this.flags = flags;
        this.primesProvider = primesProvider;
    }

    public abstract void initCritical();

    public abstract void initRemainingPhases();
}
