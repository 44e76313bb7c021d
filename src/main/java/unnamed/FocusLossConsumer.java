/*
 * Consumer that notifies each NoisyListener it is given by calling onNoisy on it; andThen falls
 * back to the desugared default implementation.
 */
package unnamed;

import java.util.function.Consumer;

import java.util.function.Consumer;

public final class FocusLossConsumer
    implements Consumer
{

    public FocusLossConsumer()
    {
    }

    public final Consumer andThen(Consumer consumer)
    {
        return Consumer.super.andThen(consumer);
    }

    @Override
    public final void accept(Object obj)
    {
        ((NoisyListener)obj).onNoisy();
    }
}
