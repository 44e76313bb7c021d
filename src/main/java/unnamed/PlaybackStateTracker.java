/*
 * The state machine of one playback, which PlaybackListenerImpl keeps beside its session. Only the
 * type is here so far: the members its other users read (state, startDescriptor, playerResponse,
 * update, notifyStateChanged, ...) are to be added with them.
 */
package unnamed;

public final class PlaybackStateTracker {
}
