/*
 * A source whose subscription is a pair of actions: produce() runs startAction and returns one
 * disposable, which runs stopAction when it is disposed. CompositeEventSource and ConcatObservable
 * take the same two steps inline when one of their sources is a RunnableProducer.
 */
package unnamed;

public final class RunnableProducer implements ProducerSource {
    public final Runnable startAction;
    public final Runnable stopAction;

    public RunnableProducer(Runnable startAction, Runnable stopAction) {
        this.startAction = startAction;
        this.stopAction = stopAction;
    }

    @Override
    public final int priority() {
        return 1000;
    }

    @Override
    public final FloatArrays produce(ProducerContext context) {
        this.startAction.run();
        return new ArrayWrapper(new Object[] {new RunnableDisposable(this.stopAction)}, 1);
    }
}
