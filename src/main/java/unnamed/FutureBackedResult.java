/*
 * The loader's pending load as a stream (FutureMapper): an observer gets the future's value, then
 * completion, or its failure, once the future is done; a cancelled loader continues with
 * EmptyProtoSource instead.
 */
package unnamed;

public final class FutureBackedResult extends ProtoSource {
    public final FutureSingleSource source;

    public FutureBackedResult(FutureSingleSource source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(Object observer) {
        this.source.subscribe((StreamObserver) observer);
    }
}
