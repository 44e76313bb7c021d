/*
 * The item step of the player's subtitle streams (PlayerComponent.transform, as FormatSink is the
 * format stream's): a player event that is a subtitle event (the available tracks, or a track
 * change) is handed on as it is; any other event gives none.
 */
package unnamed;

public final class DataSink implements Function3 {
    @Override
    public final Object apply(Object value) {
        return value instanceof SubtitleTracksEvent || value instanceof SubtitleTrackEvent ? value : null;
    }
}
