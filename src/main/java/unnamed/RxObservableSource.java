package unnamed;

/**
 * A source of the reactive-stream runtime: anything an observer can subscribe to ({@link RxObservable}
 * is one), as the multi-source operators such as {@link RxObservableCombineLatest} take their inputs.
 */
public interface RxObservableSource {
    void i(Object observer);
}
