/*
 * An already completed future: the same thing as ImmediateFuture.
 */
package unnamed;

public final class CompletedFuture extends ImmediateFuture {
    /** The future completed with null. */
    public static final CompletedFuture a = new CompletedFuture(null);

    public CompletedFuture(Object value) {
        super(value);
    }
}
