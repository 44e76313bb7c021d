/*
 * The tracker the in-player layout handler registers for a timed scrubber time overlay; the handler
 * runs it once when it releases the layout's overlays. It is made with nothing to hold (no file
 * gives it a value), so running it has nothing to let go.
 */
package unnamed;

public final class ScrubberTimingTracker implements Runnable {
    @Override
    public void run() {
    }
}
