/*
 * Read-only description of a dialog: title, confirm and cancel texts and buttons, a confirm click
 * handler, an open command and tracking bytes.
 */
package unnamed;

/**
 * Data class for dialog frames.
 */
public abstract class DialogFrame {
    /**
     * The handler receives a CommandExecutor and returns a boolean.
     */
    public abstract EndpointHandler getConfirmButtonClickHandler();

    public abstract ProtoBytes getTrackingParams();

    public abstract ButtonRenderer getCancelButton();

    public abstract ButtonRenderer getConfirmButton();

    public abstract CommandEndpoint getOnOpenCommand();

    public abstract FormattedText getCancelButtonText();

    public abstract FormattedText getConfirmButtonText();

    public abstract FormattedText getTitle();
}
