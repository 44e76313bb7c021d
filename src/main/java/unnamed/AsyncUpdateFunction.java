/*
 * The step processAsync runs once the experiments are ready: it validates and processes the
 * request with the processor and gives the ProcessResult as a done future. The value of the ready
 * future is not read. processAsync hands it no identity; validateAndProcess does not read one.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class AsyncUpdateFunction implements AsyncFunction {
    public final ElementsUpdateProcessor processor;
    public final UpdateRequest request;

    public AsyncUpdateFunction(ElementsUpdateProcessor processor, UpdateRequest request) {
        this.processor = processor;
        this.request = request;
    }

    @Override
    public final ListenableFuture apply(Object ready) {
        return Futures.immediateFuture(this.processor.validateAndProcess(null, this.request));
    }
}
