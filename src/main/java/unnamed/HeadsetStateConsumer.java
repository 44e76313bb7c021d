/*
 * Applies one plugged value to each AudioPlayer it is given; the value is fixed at construction,
 * so one instance serves a whole broadcast.
 */
package unnamed;

import java.util.function.Consumer;

import java.util.function.Consumer;

public final class HeadsetStateConsumer
    implements Consumer
{

    public final boolean noisy;

    public HeadsetStateConsumer(boolean flag)
    {
        noisy = flag;
    }

    public final Consumer andThen(Consumer consumer)
    {
        return Consumer.super.andThen(consumer);
    }

    @Override
    public final void accept(Object obj)
    {
        ((AudioPlayer)obj).setPlugged(noisy);
    }
}
