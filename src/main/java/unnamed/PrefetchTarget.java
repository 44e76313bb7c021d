/*
 * The type a SABR prefetch controller is held under by the player; no file reads a member of it.
 */
package unnamed;

public interface PrefetchTarget {
}
