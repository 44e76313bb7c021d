/*
 * The activity state of a mini app session: its events, its interaction limits (at most
 * maxInteractions within intervalMillis, set by MiniAppWebBridge from the activity config, with
 * configured set) and its interval timer. reset drops the limits and stops the timer.
 */
package unnamed;

public final class MiniAppSessionState {
    public final SessionEvents events = new SessionEvents();
    public final SessionTimer timer = new SessionTimer();
    public int maxInteractions;
    public long intervalMillis;
    public boolean configured;

    public void reset() {
        synchronized (this.events) {
            this.maxInteractions = 0;
            this.intervalMillis = 0L;
            this.configured = false;
            this.timer.stop();
        }
    }
}
