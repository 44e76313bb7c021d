/*
 * Each call builds a new QoE reporter of the fetches (FetchQoeReporter) from the current clock and
 * QoE scheduler, with a fixed third argument of 2.
 */
package unnamed;

public final class ConfigurableProvider implements Factory {
    private final Provider2 clockProvider;
    private final Provider2 qoeSchedulerProvider;

    public ConfigurableProvider(Provider2 clockProvider, Provider2 qoeSchedulerProvider) {
        this.clockProvider = clockProvider;
        this.qoeSchedulerProvider = qoeSchedulerProvider;
    }

    @Override
    public final Object get() {
        return new FetchQoeReporter((Clock) clockProvider.get(), (QoeScheduler) qoeSchedulerProvider.get(), 2);
    }
}
