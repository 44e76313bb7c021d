/*
 * The base of a controller of one platform dialog: it is the dialog's button and dismiss listener
 * and hands a click on the positive or negative button and the dismissal on to its subclass.
 * The dismissal reason is 1 when a button was clicked before it and 0 otherwise (the dialog was
 * cancelled); the subclass decides what each reason runs (chosen: the code gives no numbers).
 * The executor runs the commands of the dialog; source and payload are the objects it was made
 * for, which this class only keeps.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;

public abstract class BaseDialogController
        implements DialogInterface.OnClickListener, DialogInterface.OnDismissListener {
    protected final CommandExecutor executor;
    public final Object source;
    public final Object payload;
    /** The dialog this controller listens to; set once, before display(). */
    public AlertDialog dialog;
    private boolean buttonClicked;

    protected BaseDialogController(CommandExecutor executor, Object source, Object payload) {
        this.executor = executor;
        this.source = source;
        this.payload = payload;
    }

    /** Shows the dialog. */
    public final void display() {
        this.dialog.show();
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            this.buttonClicked = true;
            onPositiveButtonClicked();
        } else if (which == DialogInterface.BUTTON_NEGATIVE) {
            this.buttonClicked = true;
            onNegativeButtonClicked();
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        onDismissed(this.buttonClicked ? 1 : 0);
    }

    protected abstract void onPositiveButtonClicked();

    protected abstract void onNegativeButtonClicked();

    protected abstract void onDismissed(int reason);
}
