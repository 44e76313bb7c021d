/*
 * What acts on an inline playback trigger for the view it came from (InlinePlaybackCommandHandler):
 * prepare runs before each trigger, find acts on the origin view with the trigger's kind and flag
 * and gives the work as a command result. A thread-safe locator is run off the main thread on its
 * host context. The locator that drives the inline player is not in the tree.
 */
package unnamed;

import android.view.View;

public abstract class ViewLocator {
    public final boolean threadSafe;
    public final HostContext hostContext;

    protected ViewLocator(boolean threadSafe, HostContext hostContext) {
        this.threadSafe = threadSafe;
        this.hostContext = hostContext;
    }

    public abstract void prepare();

    public abstract CommandResult find(View view, int triggerKind, boolean triggerFlag);
}
