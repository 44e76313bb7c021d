/*
 * Where a component's screen events come from, as the component graph hands it to the LR
 * notification revoke manager and the Chime notification worker; no file reads a member of it.
 */
package unnamed;

public interface ScreenEventSource {
}
