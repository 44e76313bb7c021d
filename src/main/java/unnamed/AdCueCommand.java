/*
 * The command the ads coordinator dispatches for an ad cue it is handed (AdsCoordinatorWrapper).
 */
package unnamed;

public final class AdCueCommand {
    public final AdCue cue;

    public AdCueCommand(AdCue cue) {
        this.cue = cue;
    }
}
