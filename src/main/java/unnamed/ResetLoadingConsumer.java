/*
 * Clears the controller's isBusy flag whenever a LoadRequest arrives, which lets
 * PlaybackEndedConsumer act again.
 */
package unnamed;

public final class ResetLoadingConsumer
    implements EventConsumer
{

    public final AutoplayController owner;

    public ResetLoadingConsumer(AutoplayController autoplaycontroller)
    {
        owner = autoplaycontroller;
    }

    @Override
    public final void accept(Object obj)
    {
        obj = (LoadRequest)obj;
        owner.isBusy = false;
    }
}
