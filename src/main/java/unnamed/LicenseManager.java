package unnamed;

/** The license of a playback: which of the streaming data's formats it lets be played. */
public interface LicenseManager {
    FormatFilter getFormatFilter();
}
