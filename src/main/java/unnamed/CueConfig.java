/*
 * The experiment flags the cue range code reads (flags), e.g. whether EXIT sorts before ENTER.
 */
package unnamed;

public final class CueConfig {
    public FlagReader flags;

    public CueConfig(FlagReader flags) {
        this.flags = flags;
    }
}
