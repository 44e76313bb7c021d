/*
 * A handle on the running playback service, as the service module holds it.
 */
package unnamed;

public interface ServiceHandle {
}
