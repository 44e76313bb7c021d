/*
 * Shared default of the Label extension (LabelType.wrap of no message): an EmptyMessage2 allocated
 * once through its no-argument constructor.
 */
package unnamed;

public final class LabelEmpty {
    public static final EmptyMessage2 INSTANCE = new EmptyMessage2();

    private LabelEmpty() {
    }
}
