/*
 * Accepts PlayerEvent items and does nothing with them; an item of any other type throws
 * ClassCastException.
 */
package unnamed;

public final class IgnoringConsumer
    implements EventConsumer
{

    public IgnoringConsumer()
    {
    }

    @Override
    public final void accept(Object obj)
    {
        obj = (PlayerEvent)obj;
    }
}
