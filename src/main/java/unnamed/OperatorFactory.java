/*
 * A stream operator: apply builds the stream that source becomes with it.
 */
package unnamed;

public interface OperatorFactory {
    ObservableSink apply(Source source);
}
