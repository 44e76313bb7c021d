/*
 * The telemetry of the push pipeline: the provider of the counter its receipts are counted with.
 */
package unnamed;

import javax.inject.Provider;

public final class TelemetryModule {
    public final Provider streamzCounterProvider;

    public TelemetryModule(Provider streamzCounterProvider) {
        this.streamzCounterProvider = streamzCounterProvider;
    }
}
