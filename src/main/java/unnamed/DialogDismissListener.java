/*
 * Tears down a presented elements dialog when it is dismissed. It disposes the dialog's
 * subscriptions, marks the shared dismiss flag and unregisters the callback registered on show. It
 * then restores the activity's original orientation when the settings had forced one.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final CompletionCallback callback;
    public final SubscriptionList disposable;
    public final DismissCallback dismissFlag;
    public final ElementsDialogPresenter dialogHolder;
    public final DialogParams settings;

    public DialogDismissListener(ElementsDialogPresenter dialogHolder, SubscriptionList disposable, DismissCallback dismissFlag, CompletionCallback callback, DialogParams settings) {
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
        DismissCallback dismissFlag = this.dismissFlag;
        if (dismissFlag != null) {
            dismissFlag.dismissed = true;
        }
        ElementsDialogPresenter elementsDialogPresenter = this.dialogHolder;
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        elementsDialogPresenter.valueHolder.cache.unregister("", this.callback);
        AlertDialog dialog = elementsDialogPresenter.dialog;
        // If the presenter now holds a different dialog, the orientation is left alone; a null or
        // matching dialog proceeds.
        if (!(dialog == null || dialog == dialogInterface)) {
            return;
        }
        // An orientation of -1 means none was forced. Example: orientation 1 with this dialog
        // current restores originalOrientation.
        if (((DialogParamsImpl) this.settings).orientation != -1) {
            elementsDialogPresenter.activity.setRequestedOrientation(elementsDialogPresenter.originalOrientation);
        }
    }
}
