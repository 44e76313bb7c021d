/*
 * The options Firebase is initialized with: application id, API key, database URL, analytics
 * tracking id, messaging sender id, storage bucket, client id and project id. The application id
 * must not be empty.
 */
package unnamed;

import android.text.TextUtils;

public final class ServiceOptions {
    public final String applicationId;
    public final String apiKey;
    public final String databaseUrl;
    public final String gaTrackingId;
    public final String gcmSenderId;
    public final String storageBucket;
    public final String clientId;
    public final String projectId;

    public ServiceOptions(String applicationId, String apiKey, String databaseUrl, String gaTrackingId, String gcmSenderId, String storageBucket, String clientId, String projectId) {
        if (TextUtils.isEmpty(applicationId)) {
            throw new IllegalStateException("ApplicationId must be set.");
        }
        this.applicationId = applicationId;
        this.apiKey = apiKey;
        this.databaseUrl = databaseUrl;
        this.gaTrackingId = gaTrackingId;
        this.gcmSenderId = gcmSenderId;
        this.storageBucket = storageBucket;
        this.clientId = clientId;
        this.projectId = projectId;
    }
}
