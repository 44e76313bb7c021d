package unnamed;

/**
 * Handles a click on a dialog's confirm button.
 */
public interface EndpointHandler {
    /**
     * Receives the executor used to resolve endpoints and returns a boolean result.
     */
    boolean handleEndpoint(CommandExecutor commandExecutor);
}
