package unnamed;

/**
 * A listener that can be used to respond to confirms.
 */
public interface ConfirmListener {

    /**
     * Called when the user has confirmed the dialog.
     */
    void onConfirm();
}
