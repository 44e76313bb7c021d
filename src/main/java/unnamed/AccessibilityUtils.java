/*
 * The sheets read this before they ask the AccessibilityManager (BaseBottomSheetDialogFragment,
 * PeekHeightListener).
 */
package unnamed;

public final class AccessibilityUtils {
    /** Read by callers before they use the class; always 0. */
    public static final int classInit = 0;

    private AccessibilityUtils() {
    }
}
