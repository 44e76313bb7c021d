/*
 * Wraps the observer of a response stream in the one that reads the stream for it
 * (ResponseTransformerFactory: a part's TransformingObserver). ByteStreamMapper applies it to
 * each subscriber.
 */
package unnamed;

public interface ResponseObserverTransformer {
    ResponseObserver transform(ResponseObserver observer);
}
