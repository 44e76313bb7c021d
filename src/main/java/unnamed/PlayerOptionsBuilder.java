/*
 * Builds the PlayerOptions a playback falls back to when no options are bound. fieldMask has one
 * bit for each of the options' fourteen values that the caller has marked set; build() needs all
 * of them (16383), as every caller sets.
 */
package unnamed;

public final class PlayerOptionsBuilder {
    public int fieldMask;

    public PlayerOptions build() {
        if (this.fieldMask != 16383) {
            throw new IllegalStateException("Missing required properties");
        }
        return new PlayerOptions();
    }
}
