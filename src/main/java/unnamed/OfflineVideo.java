/*
 * A video of an offline playlist, as OfflinePlayerLoader picks one by the request's index. No file
 * reads a member of it.
 */
package unnamed;

public final class OfflineVideo {
}
