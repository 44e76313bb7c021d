/*
 * The ConfigResolver used when no module supplies one (ConfigResolverFactory's fallback).
 */
package unnamed;

public final class DefaultConfigResolver implements ConfigResolver {
}
