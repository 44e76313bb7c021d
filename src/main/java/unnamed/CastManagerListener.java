/*
 * Sends every added, removed or updated playback event to the same CastManager.handleEvent, so the
 * call alone does not tell the manager which kind of change occurred.
 */
package unnamed;

final class CastManagerListener implements PlaybackEventStateListener {
    final CastManager castManager;

    public CastManagerListener(CastManager castManager) {
        this.castManager = castManager;
    }

    @Override
    public final void onAdded(PlaybackEvent event) {
        castManager.handleEvent(event);
    }

    @Override
    public final void onRemoved(PlaybackEvent event) {
        castManager.handleEvent(event);
    }

    @Override
    public final void onUpdated(PlaybackEvent event) {
        castManager.handleEvent(event);
    }
}
