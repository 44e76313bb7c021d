/*
 * System-health monitoring as MainApplication starts it: capRegistry takes the metric caps,
 * registry the transmit listeners; initCritical runs first and initRemainingPhases later when the
 * error-logging flag is set. flags is the flag backend and primesProvider gives the metrics
 * instance. The two start phases are an Initializer's.
 */
package unnamed;

import javax.inject.Provider;

public class SystemHealth extends Initializer {
    public final HealthRegistry capRegistry = new HealthRegistry();
    public final HealthRegistry registry = new HealthRegistry();
    public final Backend flags;
    public final Provider primesProvider;

    public SystemHealth(Backend flags, Provider primesProvider) {
        this.flags = flags;
        this.primesProvider = primesProvider;
    }
}
