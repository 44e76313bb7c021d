/*
 * The first value of source as a single value, or defaultValue when source completes without one
 * (an error when defaultValue is null). A subscriber (a StreamObserver such as a FutureObserver)
 * is subscribed to source through an ElementObserver and gets the one value.
 */
package unnamed;

public final class FirstElementSingle implements SourceObservable {
    public final ObservableSink source;
    public final Object defaultValue;

    public FirstElementSingle(ObservableSink source, Object defaultValue) {
        this.source = source;
        this.defaultValue = defaultValue;
    }

    @Override
    public final void subscribe(Object observer) {
        this.source.subscribe(new ElementObserver((StreamObserver) observer, this.defaultValue));
    }
}
