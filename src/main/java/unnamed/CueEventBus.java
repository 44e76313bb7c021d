/*
 * The bus cue points forwarded to the player are posted on; remove drops what was posted for a
 * video once its cue has finished.
 */
package unnamed;

public interface CueEventBus {
    void post(CueForwardEvent event);

    void remove(String videoId);
}
