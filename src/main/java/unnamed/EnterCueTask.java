/*
 * Enters a cue range that was added while playback already lies inside it, at position.
 */
package unnamed;

public final class EnterCueTask implements Runnable {
    public final CueRangeManager manager;
    public final Cue cue;
    public final long position;

    public EnterCueTask(CueRangeManager manager, Cue cue, long position) {
        this.manager = manager;
        this.cue = cue;
        this.position = position;
    }

    @Override
    public void run() {
        this.cue.notifyUpdate(this.manager.isPaused(), false, false, this.position);
    }
}
