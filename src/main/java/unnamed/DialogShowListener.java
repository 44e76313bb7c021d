/*
 * When the dialog is shown, registers the completion callback in the presenter's elements client
 * cache, under the same key that DialogDismissListener later uses to unregister it.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Looper;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final CompletionCallback callback;
    public final ElementsDialogPresenter dialogHolder;

    public DialogShowListener(ElementsDialogPresenter dialogHolder, CompletionCallback callback) {
        this.dialogHolder = dialogHolder;
        this.callback = callback;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Must run on the main thread; any other thread gets an IllegalStateException before
        // anything is registered.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        ValueHolder elementsClient = this.dialogHolder.valueHolder;
        CompletionCallback completionCallback = this.callback;
        elementsClient.cache.register("", completionCallback);
    }
}
