/*
 * The already completed future under its short name: the same thing as ImmediateFuture.
 */
package unnamed;

public final class baqt extends ImmediateFuture {
    /** The future completed with null. */
    public static final baqt a = new baqt(null);

    public baqt(Object value) {
        super(value);
    }
}
