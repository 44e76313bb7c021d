/*
 * Resolves a key (a string) through the ResolverSource it is built around: ExtensionController
 * holds one, and its OptionalMapper maps a present key to what resolve gives (null: nothing).
 */
package unnamed;

public final class Resolver {
    private final ResolverSource source;

    public Resolver(ResolverSource source) {
        this.source = source;
    }

    public final Object resolve(String key) {
        return this.source.resolve(key);
    }
}
