/*
 * Reports a player exception for the clearNextMediaSource operation when run. It does this by
 * handing the owner's error listener an error built from the owner's error context.
 */
package unnamed;

public final class ClearNextMediaSourceErrorRunnable implements Runnable {
    public final MediaSourcePlayer owner;

    public ClearNextMediaSourceErrorRunnable(MediaSourcePlayer owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        MediaSourcePlayer owner = this.owner;
        owner.state.errorListener.onError(new ErrorConverter("player.exception", owner.state.errorContext, "c.clearNextMediaSource"));
    }
}
