/*
 * Marks the controller busy when a LoadRequest's loading state is 3.
 */
package unnamed;

public final class LoadingStateConsumer
    implements EventConsumer
{

    public final AutoplayController owner;

    public LoadingStateConsumer(AutoplayController autoplaycontroller)
    {
        owner = autoplaycontroller;
    }

    @Override
    public final void accept(Object obj)
    {
        obj = ((LoadRequest)obj).loading;
        AutoplayController autoplaycontroller = owner;
        boolean flag;
        if (((LoadingState) (obj)).getState() == 3)
            flag = true;
        else
            flag = false;
        // The OR keeps busy once it is set: true stays true for any state, and false becomes true
        // only on state 3.
        flag = autoplaycontroller.isBusy | flag;
        autoplaycontroller.isBusy = flag;
    }
}
