/*
 * The app's async transform future (the role of Guava's Futures.transformAsync): added
 * as a listener of input (it is the Runnable), it applies the function to input's value once input
 * completes and completes as the future the function returns. A plain Function is applied too.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class ChainedTransformFuture extends FutureBase implements Runnable {
    private final FutureListener step;

    public ChainedTransformFuture(ListenableFuture input, Object function) {
        this.step = new FutureListener(input, function);
    }

    @Override
    public final void run() {
        this.step.run();
        setFuture(this.step);
    }
}
