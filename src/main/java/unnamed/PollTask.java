/*
 * The resume that PauseResumeConsumer schedules on a player once a load request's signals allow it:
 * when it runs, the player paused by the pipeline is set ready again, unless the player was paused
 * anew after the resume was asked (its pause count moved on) or is no longer paused.
 */
package unnamed;

public final class PollTask implements Runnable {
    public final PlayerHandle handle;
    /** The player's pause count when the resume was asked. */
    private final int pauses;

    public PollTask(PlayerHandle handle) {
        this.handle = handle;
        this.pauses = handle.counter.get();
    }

    @Override
    public final void run() {
        if (this.handle.counter.get() == this.pauses) {
            this.handle.state.compareAndSet(PlayerState.PAUSED, PlayerState.READY);
        }
    }
}
