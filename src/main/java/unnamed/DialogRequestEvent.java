package unnamed;

/**
 * Posted on the event hub to ask the main activity to show a dialog: the dialog's renderer, as the
 * command that opens it carries it.
 */
public final class DialogRequestEvent {
    public final DialogProto dialog;

    public DialogRequestEvent(DialogProto dialog) {
        this.dialog = dialog;
    }
}
