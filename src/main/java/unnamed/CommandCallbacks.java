/*
 * What an elements command handler is handed with a command (ServiceClient); the handlers read it
 * as a CallbackSource.
 */
package unnamed;

public interface CommandCallbacks {
}
