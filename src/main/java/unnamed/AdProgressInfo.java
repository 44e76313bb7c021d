/*
 * The ad an ad's progress line is about (ReviewAdPresenter): the offset added to the time left
 * (ms), the ad count and its text ("2 of 3"), the sponsor info and the ad's renderer, each absent
 * when the ad has none. DEFAULT is an ad with none of them.
 */
package unnamed;

import java.util.Optional;

public final class AdProgressInfo {
    public static final AdProgressInfo DEFAULT =
            new AdProgressInfo(0, 0, Optional.empty(), Optional.empty(), Optional.empty());

    private final int timeOffsetMs;
    private final int adCount;
    private final Optional adCountText;
    private final Optional sponsorInfo;
    private final Optional adRenderer;

    public AdProgressInfo(int timeOffsetMs, int adCount, Optional adCountText, Optional sponsorInfo, Optional adRenderer) {
        this.timeOffsetMs = timeOffsetMs;
        this.adCount = adCount;
        this.adCountText = adCountText;
        this.sponsorInfo = sponsorInfo;
        this.adRenderer = adRenderer;
    }

    public final int timeOffsetMs() {
        return timeOffsetMs;
    }

    public final int adCount() {
        return adCount;
    }

    /** The ad count text, a FormattedText. */
    public final Optional adCountText() {
        return adCountText;
    }

    /** The SponsorInfo. */
    public final Optional sponsorInfo() {
        return sponsorInfo;
    }

    /** The AdInfoRenderer. */
    public final Optional adRenderer() {
        return adRenderer;
    }
}
