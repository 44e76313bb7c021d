/*
 * Runs after the screen-off delay and checks the environment again at that moment. If background
 * playback became allowed in the meantime, it does nothing; otherwise it stops playback with
 * arguments true and 18.
 */
package unnamed;

// Posted when the screen turns off; stops playback unless background playback is allowed
public final class DelayedRetryTask implements Runnable {
    public final ScreenReceiver screenReceiver;

    public DelayedRetryTask(ScreenReceiver receiver) {
        this.screenReceiver = receiver;
    }

    @Override
    public final void run() {
        ScreenReceiver sr = screenReceiver;
        PlayerSessionController playerController = sr.playerController;

        boolean backgroundAllowed = playerController.environment.isBackgroundAllowed();
        if (!backgroundAllowed) {
            playerController.stopPlayback(true, 18);
        }
    }
}
