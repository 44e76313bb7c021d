/*
 * A stream of the reactive-stream runtime that gives one value and completes: each subscription
 * gets a ScalarEmission of value, which the observer may dispose before it runs.
 */
package unnamed;

public final class JustObservable extends RxObservable {
    public final Object value;

    public JustObservable(Object value) {
        this.value = value;
    }

    @Override
    public void e(Object observer) {
        BlockingObserver target = (BlockingObserver) observer;
        ScalarEmission emission = new ScalarEmission(target, this.value);
        target.onSubscribe(emission);
        emission.run();
    }
}
