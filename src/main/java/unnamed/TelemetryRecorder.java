package unnamed;

import javax.inject.Provider;

/**
 * Records the app's sampled telemetry: the providers of the event loggers that count flag reads
 * and Glide image loads.
 */
public final class TelemetryRecorder {
    public final Provider flagCounterProvider;
    public final Provider glideCounterProvider;

    public TelemetryRecorder(Provider flagCounterProvider, Provider glideCounterProvider) {
        this.flagCounterProvider = flagCounterProvider;
        this.glideCounterProvider = glideCounterProvider;
    }
}
