package unnamed;

/**
 * The params a format selection is made with: their flag bits, the preferred audio language, the
 * audio and video limits, the height cap, the playback (viewport) options and the preferred itag.
 */
public final class FormatSelectionParams {
    public final int flags;
    public final String language;
    public final StreamLimits audioLimits;
    public final StreamLimits videoLimits;
    public final int maxHeight;
    public final PlaybackOptions playbackOptions;
    public final Integer itag;

    public FormatSelectionParams(int flags, String language, StreamLimits audioLimits, StreamLimits videoLimits,
            int maxHeight, PlaybackOptions playbackOptions, Integer itag) {
        this.flags = flags;
        this.language = language;
        this.audioLimits = audioLimits;
        this.videoLimits = videoLimits;
        this.maxHeight = maxHeight;
        this.playbackOptions = playbackOptions;
        this.itag = itag;
    }

    /** A copy of these params with the given preferred itag. */
    public FormatSelectionParams withItag(Integer itag) {
        return new FormatSelectionParams(flags, language, audioLimits, videoLimits, maxHeight, playbackOptions, itag);
    }
}
