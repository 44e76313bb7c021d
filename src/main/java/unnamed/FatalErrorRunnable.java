/*
 * When run, wraps the captured exception with the owner's fatal-error context under the
 * fatal-exception key and delivers it to the owner's error listener, so reporting can be posted
 * and run later.
 */
package unnamed;

public final class FatalErrorRunnable implements Runnable {
    public final MediaSourcePlayer owner;
    public final Exception error;

    public FatalErrorRunnable(MediaSourcePlayer owner, Exception error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public final void run() {
        MediaSourcePlayer owner = this.owner;
        owner.state.errorListener.onError(new ErrorConverter("player.fatalexception", owner.state.fatalErrorContext, this.error));
    }
}
