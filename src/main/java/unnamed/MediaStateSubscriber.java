/*
 * Subscribes a StateConsumer that wraps a StateHandler to the source held in the producer
 * context's state, and returns the tracking DisposableRef. The source is wrapped in an
 * ObservableFromTask with a fresh TaskConfig. Subscription then goes straight to subscribeActual
 * on the wrapped source, through a TaskSubscriber that pairs the tracker with the observable's
 * mapper.
 */
package unnamed;

public final class MediaStateSubscriber implements ProducerSource {

    public final StateHandler handler;

    public MediaStateSubscriber(StateHandler handler) {
        this.handler = handler;
    }

    @Override
    public final int priority() {
        return 1000;
    }

    @Override
    public final FloatArrays produce(ProducerContext context) {
        TaskConfig config = new TaskConfig();
        // Requires context.state to be set; if it is null, the next line throws
        // NullPointerException.
        ProducerState state = context.state;
        ObservableFromTask observable = new ObservableFromTask(state.source, config);
        Function3 assemblyHook = Hooks.onTaskAssembly;

        StateConsumer consumer = new StateConsumer(this.handler);
        SubscriberAdapter sink = new SubscriberAdapter();
        RxAction onComplete = RxFunctions.EMPTY_ACTION;
        DisposableRef tracker = new DisposableRef(consumer, sink, onComplete);

        try {
            SubscribeHook subscribeHook = Hooks.onTaskSubscribe;
            Function2 mapper = observable.mapper;
            TaskSubscriber subscriber = new TaskSubscriber(tracker, mapper);
            // Skips the wrapper's own subscribe and calls subscribeActual on its inner source
            // directly.
            observable.source.subscribeActual(subscriber);
        } catch (NullPointerException npe) {
            throw npe;
        } catch (Throwable t) {
            ErrorReporter.report(t);
            Hooks.onError(t);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(t);
            throw npe;
        }

        // The returned disposable is the DisposableRef tracker, not the TaskSubscriber.
        Object[] items = new Object[1];
        int i = 0;
        items[0] = tracker;
        for (; i <= 0; i++) {
            if (items[i] == null) {
                throw new NullPointerException(StringHelpers.concat(i, "at index "));
            }
        }
        return new ArrayWrapper(items, 1);
    }
}
