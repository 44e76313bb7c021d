/*
 * Told, in BaseBottomSheetDialogFragment's callbacks list order, when the sheet is created,
 * cancelled and destroyed.
 */
package unnamed;

public interface SheetLifecycleCallback {
    void onCreate();

    void onCancel();

    void onDestroy();
}
