/*
 * The probe cache a player is built with (PlayerDependencies.probeCache). No file calls a member of it yet, so it has none.
 */
package unnamed;

public interface ProbeCache {
}
