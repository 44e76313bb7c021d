/*
 * Combines three producers into one list of disposables in a fixed order: a RunnableProducer, an
 * ArrayObservable, then another RunnableProducer. It does not call their produce methods; instead it
 * repeats their work inline, running each action and wrapping its target, and collecting the array
 * source's items. Each result is appended to a ReadOnlyListBuilder.
 */
package unnamed;

public final class ConcatObservable implements ProducerSource {

    public final ProducerSource first;
    public final ProducerSource second;
    public final ProducerSource third;

    public ConcatObservable(ProducerSource first, ProducerSource second, ProducerSource third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final int priority() {
        return 1000;
    }

    @Override
    public final FloatArrays produce(ProducerContext context) {
        ReadOnlyListBuilder concatList = new ReadOnlyListBuilder(4);

        // First result: run the action and wrap its disposable
        RunnableProducer source1 = (RunnableProducer) this.first;
        source1.startAction.run();
        Disposable disposable1 = new RunnableDisposable(source1.stopAction);
        Object[] items1 = new Object[1];
        int i = 0;
        items1[0] = disposable1;
        for (int index = 0; index <= 0; index++) {
            if (items1[index] == null) {
                throw new NullPointerException(StringHelpers.concat(index, "at index "));
            }
        }
        ProducerSource source2 = this.second;
        // Example: if collect returns 2 items, the final list holds 1 + 2 + 1 = 4 entries, in
        // source order.
        concatList.addAll(new ArrayWrapper(items1, 1));

        // Second result: collect + clone
        ArrayObservable arraySource = (ArrayObservable) source2;
        Object[] items = (Object[]) arraySource.owner.eventCallback.collect(arraySource.source).clone();
        int len2 = items.length;
        for (int index = 0; index < len2; index++) {
            if (items[index] == null) {
                throw new NullPointerException(StringHelpers.concat(index, "at index "));
            }
        }
        int size2 = items.length;
        FloatArrays result2 = size2 == 0 ? ArrayWrapper.EMPTY : new ArrayWrapper(items, size2);
        ProducerSource source3 = this.third;
        concatList.addAll(result2);

        // Third result: run the action and wrap its disposable
        RunnableProducer actionSource3 = (RunnableProducer) source3;
        actionSource3.startAction.run();
        Object[] items3 = {new RunnableDisposable(actionSource3.stopAction)};
        // i is still 0 here because the first check used its own index variable, so this loop
        // checks items3[0] exactly once.
        for (; i <= 0; i++) {
            if (items3[i] == null) {
                throw new NullPointerException(StringHelpers.concat(i, "at index "));
            }
        }
        concatList.addAll(new ArrayWrapper(items3, 1));

        // The wrapper is bounded by the builder's size, not by the length of its contents array.
        // An empty builder gives ArrayWrapper.EMPTY.
        concatList.forceCopy = true;
        Object[] contents = concatList.contents;
        int size = concatList.size;
        return size == 0 ? ArrayWrapper.EMPTY : new ArrayWrapper(contents, size);
    }
}
