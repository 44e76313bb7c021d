/*
 * Maps a ValueSource to its getValue result, which may be null.
 */
package unnamed;

public final class ValueExtractor implements Function2 {
    @Override
    public final Object apply(Object obj) {
        return ((ValueSource) obj).getValue();
    }
}
