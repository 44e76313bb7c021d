/*
 * Hands the authorized formats of an accepted licence response to the fetcher's request context,
 * unless another key request was started on the fetcher since (its request counter moved on).
 */
package unnamed;

import java.util.ArrayList;

public final class LicenseUpdateTask implements Runnable {
    private final DrmLicenseFetcher fetcher;
    private final int requestId;
    private final FloatArrays licenses;

    public LicenseUpdateTask(DrmLicenseFetcher fetcher, int requestId, FloatArrays licenses) {
        this.fetcher = fetcher;
        this.requestId = requestId;
        this.licenses = licenses;
    }

    @Override
    public final void run() {
        if (this.fetcher.requestCounter.get() == this.requestId && this.licenses != null) {
            this.fetcher.requestContext.setAuthorizedFormats(new ArrayList(this.licenses));
        }
    }
}
