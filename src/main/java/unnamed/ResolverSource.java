/*
 * What a Resolver resolves its keys through: the value held for a key, or null when there is none.
 */
package unnamed;

public interface ResolverSource {
    Object resolve(String key);
}
