/*
 * The experiment group in force for the client: which of the features that experiments switch are
 * on for it. The voice search requests say whether voice is on.
 */
package unnamed;

public final class ExperimentFlagsGroup {
    public boolean voiceEnabled;

    public final boolean isVoiceEnabled() {
        return this.voiceEnabled;
    }
}
