package unnamed;

/** The manifest state of a playback (PlaybackConfig.manifestState). */
public final class ModeSourceHolder {
}
