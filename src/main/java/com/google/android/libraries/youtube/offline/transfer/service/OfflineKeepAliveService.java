/*
 * Long-running service that keeps offline transfers alive by promoting itself to the foreground
 * with the offline notification. onCreate pulls its dependencies from the application's offline
 * component, then tries to go foreground. onStartCommand repeats that attempt on every start.
 * Binding is not supported. Two experiment flags add optional behaviour: one lets onTimeout stop
 * the service, and the other makes onDestroy dispatch DOWNLOAD_FINISHED to the download-events
 * holder.
 */
package com.google.android.libraries.youtube.offline.transfer.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import java.util.Collections;
import java.util.Optional;

import javax.inject.Provider;

import unnamed.ComponentLookup;
import unnamed.ComponentProvider;
import unnamed.ConfigValue;
import unnamed.ProviderHolder2;
import unnamed.DownloadEvent;
import unnamed.DownloadEventsHolder;
import unnamed.ExperimentClient;
import unnamed.ExperimentConfig;
import unnamed.ExperimentDefaults;
import unnamed.ExperimentFlagsProvider;
import unnamed.ExperimentHolder;
import unnamed.ExperimentOverride;
import unnamed.ExperimentSnapshot;
import unnamed.ExperimentValues;
import unnamed.ForegroundNotifier;
import unnamed.LogBuilder;
import unnamed.LogHelper;
import unnamed.OfflineComponent;
import unnamed.OfflineNotificationProvider;
import unnamed.ServiceComponent;

public class OfflineKeepAliveService extends Service {
    public Provider downloadFinishedProvider;
    public ForegroundNotifier foregroundNotifier;
    public Provider notificationProvider;
    /**
     * Its fallbackSnapshot, not its main snapshot, is what onDestroy reads its flag from.
     */
    public ExperimentHolder transferController;
    /**
     * Built in onCreate from the experiment client and values, and read only by onTimeout.
     */
    public ExperimentFlagsProvider transferStatus;

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        // Throws ClassCastException if the application's component is not an OfflineComponent, so
        // the service depends on that application setup.
        ServiceComponent component = OfflineComponent.class.cast(ComponentLookup.lookup(getApplication())).getServiceComponentHolder().component;
        this.notificationProvider = component.notificationProvider;
        this.foregroundNotifier = (ForegroundNotifier) component.foregroundNotifier.get();
        ComponentProvider clientProvider = ((ProviderHolder2) component.clientProvider).delegate;
        // The delegate must be set before the service is created; an empty delegating provider
        // makes onCreate fail with IllegalStateException.
        if (clientProvider == null) {
            throw new IllegalStateException();
        }
        ExperimentClient experimentClient = (ExperimentClient) clientProvider.get();
        ExperimentValues experimentValues = (ExperimentValues) component.clientContext.get();
        ExperimentOverride experimentOverride = (ExperimentOverride) Optional.empty().orElse(null);
        (experimentOverride == null ? ExperimentDefaults.DEFAULT_OVERRIDE : experimentOverride).getClass();
        this.transferStatus = new ExperimentFlagsProvider(experimentClient, experimentValues);
        this.transferController = (ExperimentHolder) component.experimentHolder.get();
        this.downloadFinishedProvider = component.downloadFinishedProvider;
        // All fields are assigned before super.onCreate and before the foreground attempt, because
        // startForegroundIfApplicable uses notificationProvider and foregroundNotifier.
        super.onCreate();
        startForegroundIfApplicable();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        startForegroundIfApplicable();
        // 1 is Service.START_STICKY, so if the process is killed the system recreates the service
        // and calls onStartCommand again with a null intent.
        return 1;
    }

    @Override
    public final void onTimeout(int startId, int foregroundServiceType) {
        super.onTimeout(startId, foregroundServiceType);
        ExperimentSnapshot experimentSnapshot = this.transferStatus;
        if (experimentSnapshot.version + 195 >= 0) {
            boolean enabled = ExperimentDefaults.FLAG.enabled;
        }
        boolean enabled = ExperimentDefaults.FLAG.enabled;
        ExperimentClient client = experimentSnapshot.client;
        // With no experiment client the flag cannot be read, so the service keeps running after
        // the timeout.
        if (client != null) {
            ExperimentConfig experimentConfig = client.getClientState().experimentConfig;
            // A missing config falls back to the default instance, so the flag lookup below still
            // runs and simply finds nothing.
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45740256L);
            // The service stops only if the flag exists, has type 1 and holds true; an absent flag
            // or any other type leaves it running.
            if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                ((LogBuilder) ((LogBuilder) PrimesLoggerHolder.singletonLogger.atError()).at("com/google/android/libraries/youtube/offline/transfer/service/OfflineKeepAliveService", "onTimeout", 81, "OfflineKeepAliveService.java")).log("[Offline] OfflineKeepAliveService: Foreground service timed out! Stopping service...");
                stopSelf();
            }
        }
    }

    private final void startForegroundIfApplicable() {
        // Below target SDK 26 no foreground promotion is tried and the service stays a plain
        // started service.
        if (getApplicationInfo().targetSdkVersion >= 26) {
            Notification notification = ((OfflineNotificationProvider) this.notificationProvider.get()).build();
            // A null notification silently skips promotion.
            if (notification != null) {
                // startForeground can throw at runtime, for example when the platform refuses a
                // foreground start. The exception is logged as a warning, and foregroundNotifier
                // is not told.
                try {
                    // Id 17 is the same id the job service passes to setNotification.
                    startForeground(17, notification);
                } catch (RuntimeException e) {
                    LogHelper.error(PrimesLoggerHolder.singletonLogger.atWarning(), "[Offline] OfflineKeepAliveService: Cannot start foreground notification.", "com/google/android/libraries/youtube/offline/transfer/service/OfflineKeepAliveService", "startForegroundIfApplicable", 'z', "OfflineKeepAliveService.java", e);
                    return;
                }
                // Called only after startForeground succeeded, so the notifier never shows a
                // notification the service failed to attach.
                this.foregroundNotifier.show(notification);
            }
        }
    }

    @Override
    public final void onDestroy() {
        ExperimentSnapshot experimentSnapshot = this.transferController.fallbackSnapshot;
        if (experimentSnapshot.version + 206 >= 0) {
            boolean enabled = ExperimentDefaults.FLAG.enabled;
        }
        boolean enabled = ExperimentDefaults.FLAG.enabled;
        ExperimentClient client = experimentSnapshot.client;
        if (client != null) {
            ExperimentConfig experimentConfig = client.getClientState().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45814559L);
            // Same gate pattern as onTimeout, for a different flag; DOWNLOAD_FINISHED goes out
            // only when that flag is true.
            if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                ((DownloadEventsHolder) this.downloadFinishedProvider.get()).dispatcher.dispatch(DownloadEvent.DOWNLOAD_FINISHED);
            }
        }
        // super.onDestroy runs last, after the optional dispatch.
        super.onDestroy();
    }
}
