/*
 * A single-value source whose error is turned into a value: valueFunction applied to the error,
 * or value when there is no function. Subscribers subscribe source through an ErrorReturnObserver.
 */
package unnamed;

public final class ErrorReturnSingle implements SourceObservable {
    public final SourceObservable source;
    public final Function2 valueFunction;
    public final Object value;

    public ErrorReturnSingle(SourceObservable source, Function2 valueFunction, Object value) {
        this.source = source;
        this.valueFunction = valueFunction;
        this.value = value;
    }

    @Override
    public final void subscribe(Object observer) {
        this.source.subscribe(new ErrorReturnObserver(this, (StreamObserver) observer));
    }
}
