package unnamed;

public final class FatalErrorRunnable implements Runnable {
    public final PlaybackController owner;
    public final Exception error;

    public FatalErrorRunnable(PlaybackController owner, Exception error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public final void run() {
        PlaybackController owner = this.owner;
        owner.state.errorListener.onError(new ErrorConverter("player.fatalexception", owner.state.fatalErrorContext, this.error));
    }
}
