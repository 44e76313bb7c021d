/*
 * The retry scheduler a player is built with (PlayerDependencies.retryScheduler): the format
 * selector and the result factory of the retry module, which PlayerDependenciesFactory pairs here.
 * No file reads them back yet.
 */
package unnamed;

public final class MediaCodecSelector {
    public final FormatSelector formatSelector;
    public final PlaybackResultFactory resultFactory;

    public MediaCodecSelector(FormatSelector formatSelector, PlaybackResultFactory resultFactory) {
        this.formatSelector = formatSelector;
        this.resultFactory = resultFactory;
    }
}
