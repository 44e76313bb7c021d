/*
 * The operator that leaves a stream as it is.
 */
package unnamed;

public class NoopOperator implements OperatorFactory {
    @Override
    public final ObservableSink apply(Source source) {
        return source;
    }
}
