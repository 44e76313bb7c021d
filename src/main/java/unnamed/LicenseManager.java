package unnamed;

/**
 * The license of a playback: which of the streaming data's formats it lets be played. The session
 * hands it to the onesie buffer manager as the caption processor of the text track.
 */
public interface LicenseManager extends CaptionProcessor {
    FormatFilter getFormatFilter();
}
