/*
 * What an ad's progress line shows (ReviewAdPresenter): the time left in ms (-1 none, -2 the skip
 * text in place of the time), whether the ad is active (its icon shown), the display mode and the
 * ad's info.
 */
package unnamed;

public final class AdProgressState {
    private final int timeMs;
    private final boolean active;
    private final int displayMode;
    private final AdProgressInfo adInfo;

    AdProgressState(int timeMs, boolean active, int displayMode, AdProgressInfo adInfo) {
        this.timeMs = timeMs;
        this.active = active;
        this.displayMode = displayMode;
        this.adInfo = adInfo;
    }

    public final int timeMs() {
        return timeMs;
    }

    public final boolean isActive() {
        return active;
    }

    public final int displayMode() {
        return displayMode;
    }

    public final AdProgressInfo adInfo() {
        return adInfo;
    }
}
