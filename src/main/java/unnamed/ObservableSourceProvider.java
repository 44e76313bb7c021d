/*
 * Connects the context's producer state to the sink through a filter and returns the one
 * subscriber that carries the link. subscribe wraps state.source in an ObservableFromTask and puts
 * a StateFilter in front of it. It then attaches a FilteringSubscriber straight to that upstream
 * source. The FilteringSubscriber feeds a CallbackSubscriber that passes accepted values to a
 * SinkForwarder and errors to ProducerErrorConsumer. The result wraps that single
 * CallbackSubscriber.
 */
package unnamed;

public final class ObservableSourceProvider implements ProducerSource {
    public final Sink sink;

    public ObservableSourceProvider(Sink sink) {
        this.sink = sink;
    }

    @Override
    public final int priority() {
        return 1000;
    }

    @Override
    public final FloatArrays produce(ProducerContext context) {
        // Each call builds a new TaskConfig, so two subscriptions never share one.
        TaskConfig taskConfig = new TaskConfig();
        ProducerState state = context.state;
        ObservableFromTask fromTask = new ObservableFromTask(state.source, taskConfig);
        Function2 taskHook = StreamHooks.flowableAssembly;
        StateFilter stateFilter = new StateFilter();
        FilteringStream filtered = new FilteringStream(fromTask, stateFilter);
        Function2 filterHook = StreamHooks.flowableAssembly;
        SinkForwarder forwarder = new SinkForwarder(sink);
        ProducerErrorConsumer errorConsumer = new ProducerErrorConsumer();
        CompletionAction emptyAction = RxFunctions.emptyAction;
        CallbackSubscriber subscriber = new CallbackSubscriber(forwarder, errorConsumer, emptyAction);
        try {
            BiFunction2 subscribeHook = StreamHooks.flowableSubscribe;
            Predicate predicate = filtered.predicate;
            // The predicate is taken from the filtering stream itself, and the subscriber is
            // attached to its upstream source, so values reach the forwarder only when that
            // predicate accepts them.
            FilteringSubscriber filteringSubscriber = new FilteringSubscriber(subscriber, predicate);
            filtered.source.attach(filteringSubscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // Subscribing may only throw NullPointerException, so other failures are wrapped.
            ErrorReporter.throwIfFatal(e);
            StreamHooks.onError(e);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(e);
            throw nullPointerException;
        }
        // The result has exactly one slot, the subscriber; the loop runs only for index 0 and
        // throws if that slot is null, before it is wrapped with size 1.
        Object[] items = new Object[1];
        int i = 0;
        items[0] = subscriber;
        for (; i <= 0; i++) {
            if (items[i] == null) {
                throw new NullPointerException(LogHelper.concat(i, "at index "));
            }
        }
        return new ArrayWrapper(items, 1);
    }
}
