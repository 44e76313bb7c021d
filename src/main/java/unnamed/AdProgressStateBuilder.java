/*
 * Builds an AdProgressState from the values set on it.
 */
package unnamed;

public final class AdProgressStateBuilder {
    public int timeMs;
    public boolean active;
    public int displayMode;
    public AdProgressInfo adInfo;

    public final AdProgressState build() {
        return new AdProgressState(timeMs, active, displayMode, adInfo);
    }
}
