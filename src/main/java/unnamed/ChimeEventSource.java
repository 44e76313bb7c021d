/*
 * Where the Chime notification events come from, as the component graph hands it to the Chime
 * notification worker; no file reads a member of it.
 */
package unnamed;

public interface ChimeEventSource {
}
