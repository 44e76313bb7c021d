/*
 * The application's offline component: it hands out the holder of the component that the offline
 * services take their dependencies from.
 */
package unnamed;

public interface OfflineComponent {
    ServiceComponentHolder getServiceComponentHolder();
}
