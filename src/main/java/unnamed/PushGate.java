/*
 * Decides whether the push pipeline counts what it receives: only when the experiment values and
 * the telemetry module it counts with are both there.
 */
package unnamed;

import javax.inject.Provider;

public final class PushGate {
    private PushGate() {
    }

    public static boolean isEnabled(ExperimentValues values, Provider telemetryProvider) {
        return values != null && telemetryProvider != null && telemetryProvider.get() != null;
    }
}
