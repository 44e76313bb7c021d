/*
 * Ends the tracking of a launch (its IntentToken) when it runs: the settings button posts it five
 * seconds after the launch.
 */
package unnamed;

public final class IntentTrackingTimeout implements Runnable {
    public final IntentToken token;

    public IntentTrackingTimeout(IntentToken token) {
        this.token = token;
    }

    @Override
    public final void run() {
        token.end();
    }
}
