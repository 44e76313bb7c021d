/*
 * What a ViewUpdateAction is run for: the host whose updater is told, once the action runs, that
 * the container changed from the given payload. No file creates a host yet.
 */
package unnamed;

public class ViewHost {
    public ContainerUpdater updater;
}
