/*
 * Error handler that rethrows any stream error wrapped in a RuntimeWrapper, so failures surface
 * instead of being swallowed.
 */
package unnamed;

public final class ErrorThrowingConsumer
    implements EventConsumer
{

    public ErrorThrowingConsumer()
    {
    }

    @Override
    public final void accept(Object obj)
    {
        obj = (Throwable)obj;
        throw new RuntimeWrapper(((Throwable) (obj)));
    }
}
