/*
 * The base of the app's job services: a JobService whose fields the component that creates it
 * fills in, the application's offline component, when the service is created.
 */
package unnamed;

import android.app.job.JobService;

public abstract class BaseJobService extends JobService {
    @Override
    public void onCreate() {
        super.onCreate();
        OfflineComponent.class.cast(ComponentLookup.lookup(getApplication())).inject(this);
    }
}
