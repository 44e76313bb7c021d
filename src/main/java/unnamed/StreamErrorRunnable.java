/*
 * Posted to the main handler by a controller whose queued transition found no next playback: logs
 * the error on the controller's playback.
 */
package unnamed;

final class StreamErrorRunnable implements Runnable {
    private final StreamPlaybackController controller;
    private final ErrorConverter error;

    StreamErrorRunnable(StreamPlaybackController controller, ErrorConverter error) {
        this.controller = controller;
        this.error = error;
    }

    @Override
    public void run() {
        this.controller.mediaPeriod.eventLogger.reportError(this.error);
    }
}
