/*
 * Abstract base for objects that supply a DispatchStatus on request.
 */
package unnamed;

abstract class StatusProvider {
    public abstract DispatchStatus getStatus();

    public StatusProvider() {}
}
