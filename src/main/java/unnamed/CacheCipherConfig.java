package unnamed;

/**
 * The cipher settings of a SABR segment cache, handed with the cache key to the cache's reader
 * factories. The segments themselves are AES in counter mode under the cache key, nonce the
 * segment's cache key (see DataSourceWrapper); no setting here is read by the code.
 */
public final class CacheCipherConfig {
}
