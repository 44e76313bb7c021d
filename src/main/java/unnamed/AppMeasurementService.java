package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.measurement.internal.AppMetadata;
import com.google.android.gms.measurement.internal.EventParcel;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The measurement service that the measurement tasks run against: it holds the service registry,
 * the event database and the upload state, and takes the app metadata, events and upload steps
 * the tasks hand it. The static checks make sure a component has been created before it is used.
 */
public abstract class AppMeasurementService {
    public ServiceRegistry serviceRegistry;
    public ServiceRegistry registry;
    public EventDatabase database;
    public EventDatabaseHolder databaseHolder;
    public EventDatabaseHolder eventDatabaseHolder;
    public ConfigProvider config;
    public final AtomicBoolean started = new AtomicBoolean();
    public final AtomicBoolean uploadControllerInitialized = new AtomicBoolean();
    public volatile boolean uploading;
    public long lastSgtmUploadTime;

    public static void checkNotNull(Object component) {
        if (component == null) {
            throw new IllegalStateException("Upload Component not created");
        }
    }

    public static void checkRegistered(Object component) {
        checkNotNull(component);
    }

    public static void requireCreated(Object component) {
        checkNotNull(component);
    }

    public static void sendBroadcast(Context context, Intent intent) {
        context.sendBroadcast(intent);
    }

    public abstract void beginTask();

    public abstract void initAppMetadata(AppMetadata metadata);

    public abstract void handleAppMetadata(AppMetadata metadata);

    public abstract void removeAppMetadata(AppMetadata metadata);

    public abstract AppInstanceIdResult fetchAppInstanceId(AppMetadata metadata);

    public abstract ConsentSettings consentSettingsFor(String appId);

    public abstract void handleEvent(EventParcel event, String appId);

    public abstract void markGoogleSignal(String appId);

    public abstract void scheduleUpload();

    public abstract void scheduleNextBatch();

    public abstract void finishUpload();

    public abstract void resetUploadState();
}
