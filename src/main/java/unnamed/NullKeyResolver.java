/*
 * Resolver that ignores both arguments and always returns null.
 */
package unnamed;

public final class NullKeyResolver implements KeyResolver
{
    @Override
    public final String resolve(final String s, final String s2) {
        return null;
    }
}
