/*
 * Tells a video renderer's listener how many frames it dropped in the window that just ended and
 * how long that window was (posted on the listener's handler).
 */
package unnamed;

public final class DroppedFramesPost implements Runnable {
    private final VideoEventDispatcher dispatcher;
    private final int count;
    private final long elapsedMs;

    public DroppedFramesPost(VideoEventDispatcher dispatcher, int count, long elapsedMs) {
        this.dispatcher = dispatcher;
        this.count = count;
        this.elapsedMs = elapsedMs;
    }

    @Override
    public void run() {
        dispatcher.listener.onDroppedFrames(count, elapsedMs);
    }
}
