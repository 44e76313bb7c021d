/*
 * Unboxes a Boolean event and passes it to notifyPlaybackState with preserveListeners set to
 * false; a null event throws on unboxing.
 */
package unnamed;

public final class PlaybackNotifyAdapter implements Scheduler2 {
    public final PlaybackNotifier controller;

    public PlaybackNotifyAdapter(PlaybackNotifier controller) {
        this.controller = controller;
    }

    @Override
    public void accept(Object settingsObject) {
        boolean i = (boolean) ((Boolean) settingsObject);
        controller.notifyPlaybackState(i, false);
    }
}
