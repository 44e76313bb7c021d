/*
 * Shows the cast dialogs. dialogState holds what the next dialog logs its interactions to;
 * maybeShowDialog() shows a dialog when the cast state calls for one and tells whether it did.
 * Which dialog that is depends on the cast devices, hosts that aren't rebuilt, so the cast system
 * supplies the launcher.
 */
package unnamed;

public abstract class MdxDialogLauncher {
    public final DialogState dialogState = new DialogState();

    public abstract boolean maybeShowDialog();

    /** The state the next dialog is shown with. */
    public static final class DialogState {
        public InteractionLogger interactionLogger;
    }
}
