/*
 * The mode PlaybackRouter runs in: mode 2 turns off the offline store's own route for playbacks
 * of type 4 and the races against it (maybePrefetch, withPrefetch).
 */
package unnamed;

public interface FlagsReader {
    int getMode();
}
