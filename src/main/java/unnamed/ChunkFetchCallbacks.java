/*
 * The callbacks of a panel's chunk fetch, as a panel service context hands them over
 * (ServiceContextCallbacks). Nothing calls a member of them.
 */
package unnamed;

public interface ChunkFetchCallbacks {
}
