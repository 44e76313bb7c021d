/*
 * Decides whether error logging installs its controller and crash handler: enabled is fixed when
 * it is built; gateProvider gives the ErrorLogGate, crashHandlerProvider the CrashHandler, and
 * flags the flag backend the decision reads.
 */
package unnamed;

import javax.inject.Provider;

public final class ErrorLoggingSetup {
    private final boolean enabled;
    public final Provider gateProvider;
    public final Backend flags;
    public final Provider crashHandlerProvider;

    public ErrorLoggingSetup(boolean enabled, Provider gateProvider, Backend flags, Provider crashHandlerProvider) {
        this.enabled = enabled;
        this.gateProvider = gateProvider;
        this.flags = flags;
        this.crashHandlerProvider = crashHandlerProvider;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
