/*
 * Carries an autoplay command to the executor; the state machine is fetched from the controller
 * only when run() executes, and is then asked to start autoplay.
 */
package unnamed;

public final class StateChangeRunnable
    implements Runnable
{

    public final AutoplayController owner;
    public final AutoplayCommand state;

    public StateChangeRunnable(AutoplayController autoplaycontroller, AutoplayCommand autoplaycommand)
    {
        owner = autoplaycontroller;
        state = autoplaycommand;
    }

    @Override
    public final void run()
    {
        ((AutoplayStateMachine)(owner.autoplayState.get())).startAutoplay(state);
    }
}
