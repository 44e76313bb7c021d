/*
 * Listener hooks for a dialog; showDialog calls only onConfirm.
 */
package unnamed;

public interface DialogCallbacks {
    void onConfirm();

    @Deprecated
    void onCancel();

    void onDismiss();
}
