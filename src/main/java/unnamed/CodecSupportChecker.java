package unnamed;

/**
 * The stream selection of media capabilities built outside any playback, under the name the
 * Onesie request preparer gives it: INSTANCE is CacheSettings.DEFAULT.
 */
public interface CodecSupportChecker {
    CodecSupportChecker INSTANCE = CacheSettings.DEFAULT;
}
