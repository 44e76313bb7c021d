/*
 * Tears down a presented elements dialog when it is dismissed. It disposes the dialog's
 * subscriptions, marks the shared dismiss flag and unregisters the callback registered on show. It
 * then restores the activity's original orientation when the settings had forced one.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Looper;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final CompletionCallback callback;
    public final SubscriptionList disposable;
    public final DismissFlag dismissFlag;
    public final ElementsDialogPresenter dialogHolder;
    public final Settings settings;

    public DialogDismissListener(ElementsDialogPresenter dialogHolder, SubscriptionList disposable, DismissFlag dismissFlag, CompletionCallback callback, Settings settings) {
        this.dialogHolder = dialogHolder;
        this.disposable = disposable;
        this.dismissFlag = dismissFlag;
        this.callback = callback;
        this.settings = settings;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Disposal and the flag update happen before the main-thread check, so they still take
        // effect if that check throws.
        this.disposable.dispose();
        DismissFlag dismissFlag = this.dismissFlag;
        if (dismissFlag != null) {
            // A non-null flag must be a MutableDismissFlag, or the cast fails.
            MutableDismissFlag mutableDismissFlag = (MutableDismissFlag) dismissFlag;
            mutableDismissFlag.dismissed = true;
        }
        ElementsDialogPresenter elementsDialogPresenter = this.dialogHolder;
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        elementsDialogPresenter.elementsClient.cache.unregister("", this.callback);
        ElementsDialog dialog = elementsDialogPresenter.dialog;
        // If the presenter now holds a different dialog, the orientation is left alone; a null or
        // matching dialog proceeds.
        if (!(dialog == null || dialog == dialogInterface)) {
            return;
        }
        // An orientation of -1 means none was forced. Example: orientation 1 with this dialog
        // current restores originalOrientation.
        if (((SettingsImpl) this.settings).orientation != -1) {
            elementsDialogPresenter.activity.setRequestedOrientation(elementsDialogPresenter.originalOrientation);
        }
    }
}
