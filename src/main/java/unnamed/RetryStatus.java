/*
 * Whether a player controller's playback retry is active (a reset ends it).
 */
package unnamed;

public final class RetryStatus {
    public boolean active;
}
