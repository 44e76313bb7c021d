/*
 * Runs the posted step of a ThreadPoster.
 */
package unnamed;

public final class PosterRunnable implements Runnable {
    private final ThreadPoster poster;

    public PosterRunnable(ThreadPoster poster) {
        this.poster = poster;
    }

    @Override
    public final void run() {
        this.poster.onPosted();
    }
}
