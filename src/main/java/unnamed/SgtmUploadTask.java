/*
 * Runs as a delayed task that hands the next sGTM client batch to its app. On the worker thread it
 * fetches at most one batch of type SGTM_CLIENT, logs it, stamps the controller's last sGTM upload
 * time and broadcasts a BATCHES_AVAILABLE intent addressed to the package named by the batch's
 * appId. scheduleNextBatch runs afterwards whether or not a batch was found.
 */
package unnamed;

import android.content.Intent;
import android.os.SystemClock;

import com.google.android.gms.measurement.internal.UploadBatchesCriteria;

import java.util.ArrayList;
import java.util.List;

final class SgtmUploadTask extends DelayedTask2 {
  final AppMeasurementService controller;

  public SgtmUploadTask(AppMeasurementService service, AppHost host) {
    super(host);
    controller = service;
  }

  @Override
  public final void execute() {
    AppMeasurementService service = controller;
    ServiceRegistry registry = service.serviceRegistry;
    if (registry == null) {
      throw new NullPointerException("null reference");
    }
    TaskExecutor taskRunner = registry.taskRunner;
    ServiceRegistry.checkNotNull(taskRunner);
    if (Thread.currentThread() != taskRunner.workerThread) {
      throw new IllegalStateException("Call expected from worker thread");
    }
    EventDatabase database = service.database;
    AppMeasurementService.checkNotNull(database);
    // load next sgtm batch
    List types = new ArrayList(1);
    types.add(Integer.valueOf(UploadType.SGTM_CLIENT.id));
    // The limit of 1 means only the first matching batch is handled per run; further batches wait
    // for the next scheduled run.
    List batches = database.queryBatches(null, new UploadBatchesCriteria(types), 1);
    if (!batches.isEmpty()) {
      String appId = ((UploadBatch) batches.get(0)).appId;
      LoggerProvider loggers = registry.loggers;
      ServiceRegistry.checkNotNull(loggers);
      ErrorLogger2 uploadLogger = loggers.verbose;
      uploadLogger.owner.log(
          uploadLogger.priority,
          uploadLogger.logToService,
          uploadLogger.logToLocal,
          "[sgtm] Processing next sGTM batch for app",
          appId,
          null,
          null);
      // Elapsed realtime is used so the stamp is unaffected by wall-clock changes.
      service.lastSgtmUploadTime = SystemClock.elapsedRealtime();
      Intent intent = new Intent();
      intent.setAction("com.google.android.gms.measurement.BATCHES_AVAILABLE");
      intent.setPackage(appId);
      AppMeasurementService.sendBroadcast(registry.context, intent);
    }
    service.scheduleNextBatch();
  }
}
