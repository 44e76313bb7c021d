package unnamed;

/**
 * A source whose items go through an operator before they reach the observer.
 */
public final class ObservableSubscribe {
    public final SourceObservable source;
    public final SamplingOperator operator;

    public ObservableSubscribe(SourceObservable source, SamplingOperator operator) {
        this.source = source;
        this.operator = operator;
    }
}
