/*
 * A binding of the component that gives the UploadScheduler.
 */
package unnamed;

public interface UploadSchedulerProvider extends ComponentProvider {
    @Override
    UploadScheduler get();
}
