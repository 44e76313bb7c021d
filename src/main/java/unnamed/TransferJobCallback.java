/*
 * Ties a running user-initiated transfer job to its service and job parameters, so that the
 * transfers it waits on can be traced back to the job.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;

public final class TransferJobCallback {
    public final JobService service;
    public final JobParameters parameters;

    public TransferJobCallback(JobService service, JobParameters parameters) {
        this.service = service;
        this.parameters = parameters;
    }
}
