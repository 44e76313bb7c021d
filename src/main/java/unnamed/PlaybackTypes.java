/*
 * The kinds of playback a start descriptor names (PlaybackDescriptorMessage.type): 1 to 5, as
 * PlaybackRouter routes them (4 and 5 may play from the offline store, 3 always races the offline
 * store). fromValue gives 0 for a value that names none, which the router reads as 1.
 */
package unnamed;

public final class PlaybackTypes {
    private PlaybackTypes() {
    }

    public static int fromValue(int value) {
        return value >= 1 && value <= 5 ? value : 0;
    }
}
