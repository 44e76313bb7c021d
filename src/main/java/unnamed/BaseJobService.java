/*
 * The base of the app's job services: a JobService whose fields the component that creates it
 * fills in.
 */
package unnamed;

import android.app.job.JobService;

public abstract class BaseJobService extends JobService {
}
