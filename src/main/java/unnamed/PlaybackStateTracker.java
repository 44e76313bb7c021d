/*
 * The state machine of one playback, which PlaybackListenerImpl keeps beside its session: its
 * state and the playback error shown, and the observers told of each change
 * (notifyStateChanged). The members its other users read (startDescriptor, playerResponse,
 * update, ...) are to be added with them.
 */
package unnamed;

public final class PlaybackStateTracker {
    public final ChangeNotifier observable = new ChangeNotifier();
    public VideoState state;
    public PlaybackError playbackError;

    public final void notifyStateChanged() {
        this.observable.notifyObservers();
    }
}
