/*
 * Sets the controller's isBusy flag on each LoadStartEvent, which blocks autoplay on ENDED until a
 * LoadRequest resets it.
 */
package unnamed;

public final class SetLoadingConsumer
    implements EventConsumer
{

    public final AutoplayController owner;

    public SetLoadingConsumer(AutoplayController autoplaycontroller)
    {
        owner = autoplaycontroller;
    }

    @Override
    public final void accept(Object obj)
    {
        obj = (LoadStartEvent)obj;
        owner.isBusy = true;
    }
}
