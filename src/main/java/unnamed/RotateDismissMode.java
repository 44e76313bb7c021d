/*
 * When a bottom sheet dismisses itself on rotation, by ordinal as
 * BaseBottomSheetDialogFragment.onConfigurationChanged reads it: on turning to portrait (1), to
 * landscape (2), on any configuration change (3), or never (the unknown default, 0).
 */
package unnamed;

public enum RotateDismissMode {
    DISMISS_BOTTOM_SHEET_ON_ROTATE_MODE_UNKNOWN,
    DISMISS_BOTTOM_SHEET_ON_ROTATE_MODE_PORTRAIT,
    DISMISS_BOTTOM_SHEET_ON_ROTATE_MODE_LANDSCAPE,
    DISMISS_BOTTOM_SHEET_ON_ROTATE_MODE_ALWAYS
}
