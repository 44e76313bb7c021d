/*
 * Runnable that, when run, passes the dispatcher's stored slot and the value 0 to its listener's
 * dispatchSlot.
 */
package unnamed;

public final class AdEventRunnable implements java.lang.Runnable
{
  public final AdSlotDispatch dispatcher;
    
  public AdEventRunnable(AdSlotDispatch dispatcher_)
  {
    this.dispatcher = dispatcher_;
  }
    
  @Override
  public final void run()
  {
    AdSlotDispatch adEventDispatcher = this.dispatcher;
    adEventDispatcher.listener.dispatchSlot(adEventDispatcher.slot, 0);
  }
}
