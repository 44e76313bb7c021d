/*
 * A recording that the recording module (RecordingModuleView) shows: its title, and when it starts
 * and ends, in seconds since the epoch. Before its start it is deferred (scheduled), from its start
 * until its end it is pending (being recorded), and after its end the module drops it.
 */
package unnamed;

public final class RecordingItem {
    public final CharSequence title;
    public final long startSeconds;
    public final long endSeconds;

    public RecordingItem(CharSequence title, long startSeconds, long endSeconds) {
        this.title = title;
        this.startSeconds = startSeconds;
        this.endSeconds = endSeconds;
    }
}
