/*
 * What the thumbnail and tile loaders read their settings from: the session state whose flags
 * they read (sessionState; imageSessionState for the image flags ThumbnailBitmapCallback reads)
 * and the experiment values that give the image options (values; null: the defaults).
 */
package unnamed;

public final class ThumbnailContext {
    public final SessionState sessionState;
    public final SessionState imageSessionState;
    public final ExperimentValues values;

    public ThumbnailContext(SessionState sessionState, SessionState imageSessionState, ExperimentValues values) {
        this.sessionState = sessionState;
        this.imageSessionState = imageSessionState;
        this.values = values;
    }
}
