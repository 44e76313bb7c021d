/*
 * The sheet's size rules read this before they measure the display (BaseBottomSheetDialogFragment,
 * SheetContentFactory).
 */
package unnamed;

public final class SheetConstants {
    /** Read by callers before they use the class; always 0. */
    public static final int classInit = 0;

    private SheetConstants() {
    }
}
