package unnamed;

/**
 * A set of characters that text is searched for.
 */
public abstract class CharMatcherBase {
    /** The index of the first matching character at or after start, or -1. */
    public abstract int indexIn(CharSequence sequence, int start);
}
