/*
 * Mirrors the player mode into isRemote, true for PlayerMode.REMOTE and false for any other mode,
 * written to the controller's volatile field.
 */
package unnamed;

public final class RemoteFlagConsumer
    implements EventConsumer
{

    public final AutoplayController owner;

    public RemoteFlagConsumer(AutoplayController autoplaycontroller)
    {
        owner = autoplaycontroller;
    }

    @Override
    public final void accept(Object obj)
    {
        obj = (PlayerModeEvent)obj;
        boolean flag;
        if (((PlayerModeEvent) (obj)).mode == PlayerMode.REMOTE)
            flag = true;
        else
            flag = false;
        owner.isRemote = flag;
    }
}
