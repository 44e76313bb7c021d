/*
 * Starts the host at most once per arrival at stage 2: the stage is moved from 2 to 3 before
 * start, so a repeated run finds 3 and skips start.
 */
package unnamed;

public final class StageEventDispatcher implements Runnable {
    public final StageEventHost host;

    public StageEventDispatcher(StageEventHost host) {
        this.host = host;
    }

    @Override
    public final void run() {
        StageEventHost host = this.host;
        if (host.stage == 2) {
            host.stage = 3;
            host.start();
        }
    }
}
