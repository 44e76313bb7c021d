/*
 * Joins two producer sources into one subscription. It starts the first, which must be a
 * RunnableProducer, and wraps its stop action as a disposable. It then subscribes the second with
 * the same context. Both sets of disposables are returned in one list, with the first producer's
 * stop disposable ahead of the second's items.
 */
package unnamed;

public final class CompositeEventSource implements ProducerSource {
    public final ProducerSource first;
    public final ProducerSource second;

    public CompositeEventSource(ProducerSource first, ProducerSource second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final int priority() {
        return 1000;
    }

    @Override
    public final FloatArrays produce(ProducerContext context) {
        ReadOnlyListBuilder builder = new ReadOnlyListBuilder(4);
        // A first source of any other ProducerSource type fails here with ClassCastException.
        RunnableProducer producer = (RunnableProducer) this.first;
        // The first producer starts before the second is subscribed; if second.produce throws,
        // the first stays started and its stop disposable is not returned.
        producer.startAction.run();
        Disposable stopDisposable = new RunnableDisposable(producer.stopAction);
        Object[] items = new Object[1];
        int i = 0;
        items[0] = stopDisposable;
        // The loop runs only for index 0, checking that the stop disposable is not null.
        for (; i <= 0; i++) {
            if (items[i] == null) {
                throw new NullPointerException(LogHelper.concat(i, "at index "));
            }
        }
        ProducerSource second = this.second;
        builder.addAll(new ArrayWrapper(items, 1));
        builder.addAll(second.produce(context));
        builder.forceCopy = true;
        Object[] contents = builder.contents;
        int size = builder.size;
        return size == 0 ? ArrayWrapper.EMPTY : new ArrayWrapper(contents, size);
    }
}
