package unnamed;

/**
 * Posted on the event hub to ask the main activity to show a dialog.
 */
public final class DialogRequestEvent {
}
