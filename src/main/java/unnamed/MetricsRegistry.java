/*
 * The registry of the notification reply counters: the provider of the streamz counter of reply
 * results, counted by outcome.
 */
package unnamed;

import javax.inject.Provider;

public final class MetricsRegistry {
    public final Provider replyResultCounter;

    public MetricsRegistry(Provider replyResultCounter) {
        this.replyResultCounter = replyResultCounter;
    }
}
