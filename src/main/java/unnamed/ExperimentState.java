/*
 * The experiment state of a session: the snapshot, the values it was read from, and the counters
 * that tell when it changed.
 */
package unnamed;

public final class ExperimentState {
    public static final ExperimentState INSTANCE = new ExperimentState();
    public static final ExperimentState current = new ExperimentState();
    public Object clientContext;
    public Object config;
    public Object configHolder;
    public ConfigProvider configProvider;
    public ConfigSource configSource;
    public Object configStore;
    public int counter;
    public boolean enabled;
    public boolean loaded;
    public ExperimentValues experimentValues;
    public Object flags;
    public int generation;
    public int revision;
    public int sequence;
    public SessionInfo session;
    public ExperimentSnapshot snapshot;
    public ExperimentValues values;
    public int version;

    /** Whether the state's flags are on: a flag set marked enabled (CommandHandler then acts on nothing). */
    public static boolean isEnabled(Object flags) {
        return flags instanceof FlagSet && ((FlagSet) flags).enabled;
    }

    /**
     * The boolean value of flag flagId in each config the values' source delivers: false when the
     * flag is unset or not a boolean (valueCase 1). With no values the stream completes at once.
     */
    public ProtoSource observeFlag(long flagId) {
        return new ProtoSource() {
            @Override
            public void subscribeActual(Object observer) {
                StreamObserver downstream = (StreamObserver) observer;
                if (values == null) {
                    downstream.onComplete();
                    return;
                }
                values.source.subscribe(new StreamObserver() {
                    @Override
                    public void onSubscribe(RxDisposable subscription) {
                        downstream.onSubscribe(subscription);
                    }

                    @Override
                    public void onNext(Object item) {
                        ExperimentConfig config = ((ClientConfig) item).experimentConfig;
                        ConfigValue value = config == null ? null : (ConfigValue) config.values.get(flagId);
                        downstream.onNext(value != null && value.valueCase == 1 && (Boolean) value.value);
                    }

                    @Override
                    public void onError(Throwable error) {
                        downstream.onError(error);
                    }

                    @Override
                    public void onComplete() {
                        downstream.onComplete();
                    }
                });
            }
        };
    }
}
