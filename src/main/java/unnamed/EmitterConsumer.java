/*
 * What an EmitterRef delivers to: the one result of its subscription, or its failure.
 */
package unnamed;

public interface EmitterConsumer {
    void onResult(Object result);

    void fail(Throwable error);
}
