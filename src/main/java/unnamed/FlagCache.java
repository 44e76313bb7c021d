/*
 * Holds shared settings; while cache is null, ConfigFlag.getValue returns defaults unless given an
 * override.
 */
package unnamed;

final class FlagCache {
    static FlagCacheSettings cache;
}
