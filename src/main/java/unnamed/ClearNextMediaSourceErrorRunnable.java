package unnamed;

public final class ClearNextMediaSourceErrorRunnable implements Runnable {
    public final PlaybackController owner;

    public ClearNextMediaSourceErrorRunnable(PlaybackController owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        PlaybackController owner = this.owner;
        owner.state.errorListener.onError(new ErrorConverter("player.exception", owner.state.errorContext, "c.clearNextMediaSource"));
    }
}
