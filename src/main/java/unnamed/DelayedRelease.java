package unnamed;

/**
 * Posted with a delay: lets the pending trace part go when it runs.
 */
public final class DelayedRelease implements Runnable {
    public final Releasable pending;

    public DelayedRelease(Releasable pending) {
        this.pending = pending;
    }

    @Override
    public final void run() {
        pending.release();
    }
}
