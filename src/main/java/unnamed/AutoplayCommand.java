/*
 * A request to the autoplay state machine: its autoplay type, the descriptor of what to play (null
 * for the next item) and its start settings. STATUS is the request the controller asks the status
 * of before it starts autoplay.
 */
package unnamed;

public final class AutoplayCommand extends PlaybackRequest {
    public static final AutoplayCommand STATUS = new AutoplayCommand(null, null, null);

    public AutoplayCommand(Object type, com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor descriptor, Object startSettings) {
        this.type = type;
        this.descriptor = descriptor;
        this.startSettings = startSettings;
    }
}
