package unnamed;

/**
 * Registers a shared producer for a handle, then drives the producer's active state from boolean
 * events on the event bus. It returns two disposables: first one that stops the producer, then the
 * subscriber on the event stream. register runs before the subscription is made, so the producer
 * already knows its handle when the first event is delivered.
 */
public final class ProducerSubscriptionTask implements ProducerSource {
    public final SharedProducer producer;
    public final SubscriptionHandle subscriptionHandle;
    public final EventBusHolder eventBusHolder;

    public ProducerSubscriptionTask(SharedProducer producer, SubscriptionHandle subscriptionHandle, EventBusHolder eventBusHolder) {
        this.producer = producer;
        this.subscriptionHandle = subscriptionHandle;
        this.eventBusHolder = eventBusHolder;
    }

    @Override
    public final int priority() {
        return 1000;
    }

    @Override
    public final FloatArrays produce(ProducerContext context) {
        SharedProducer producer = this.producer;
        producer.register(this.subscriptionHandle);
        ReadOnlyListBuilder builder = new ReadOnlyListBuilder(4);
        // Disposing this item later calls producer.stop, which undoes the start of the producer
        // registered just above.
        builder.add(new RunnableDisposable(producer::stop));
        // Each event value is cast to Boolean before setActive, so a value of any other type
        // throws ClassCastException inside the consumer.
        Scheduler2 activeConsumer = value -> producer.setActive((Boolean) value);
        ProducerErrorConsumer errorConsumer = new ProducerErrorConsumer();
        CompletionAction emptyAction = RxFunctions.emptyAction;
        CallbackSubscriber subscriber = new CallbackSubscriber(activeConsumer, errorConsumer, emptyAction);
        // The holder is cast to EventBusHolderImpl to reach its events field; any other
        // EventBusHolder implementation fails here with ClassCastException.
        Source events = ((EventBusHolderImpl) this.eventBusHolder).events;
        try {
            SubscribeHook subscribeHook = StreamHooks.onFlowableSubscribe;
            events.subscribe(subscriber);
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
        // The subscriber is added after the stop disposable, so it is always the second item of
        // the result.
        builder.add(subscriber);
        builder.forceCopy = true;
        Object[] contents = builder.contents;
        int size = builder.size;
        // Both items were added above, so size is 2 here and the EMPTY branch is not reached.
        return size == 0 ? ArrayWrapper.EMPTY : new ArrayWrapper(contents, size);
    }
}
