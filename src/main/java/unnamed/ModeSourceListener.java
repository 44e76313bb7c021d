package unnamed;

/**
 * A format source a playback session may switch to (PlaybackSession.setModeSource): its kind and
 * what it offers.
 */
public interface ModeSourceListener {
    SourceKind getKind();

    ModeSource getModeSource();
}
