/*
 * The playback service handle of the default service; the module offers it only when the held
 * handle is of this kind.
 */
package unnamed;

public final class DefaultServiceHandle implements ServiceHandle {
}
