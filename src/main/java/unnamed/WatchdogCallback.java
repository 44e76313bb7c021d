/*
 * The callback a controller installs on its playback's watchdog: a stalled playback stops the
 * player.
 */
package unnamed;

final class WatchdogCallback implements Runnable {
    private final StreamPlayer player;

    WatchdogCallback(StreamPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        this.player.stop(false, true, true);
    }
}
