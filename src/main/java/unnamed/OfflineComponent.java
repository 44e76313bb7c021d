/*
 * The application's offline component: it hands out the holder of the component that the offline
 * services take their dependencies from, and fills the app's job services.
 */
package unnamed;

public interface OfflineComponent {
    ServiceComponentHolder getServiceComponentHolder();

    void inject(BaseJobService service);
}
