/*
 * Decides whether the push pipeline counts what it receives: only when the experiment values and
 * the provider of the telemetry module it counts with are both wired.
 */
package unnamed;

import javax.inject.Provider;

public final class PushGate {
    private PushGate() {
    }

    public static boolean isEnabled(ExperimentValues values, Provider telemetryProvider) {
        return values != null && telemetryProvider != null;
    }
}
