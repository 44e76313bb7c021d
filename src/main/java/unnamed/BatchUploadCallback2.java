/*
 * Handles the outcome of one batch upload on the worker thread. A 200 or 204 with no error deletes
 * the batch and decides the next step. Any other status, or an error alongside 200/204, logs the
 * failure, releases the batch for a later attempt and reschedules. The finally block clears the
 * controller's uploading flag and resets upload state on every path that gets past the thread and
 * started checks.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Map;

final class BatchUploadCallback2 implements UploadCallback {
  final String appId;
  final UploadBatch batch;
  final AppMeasurementService controller;

  public BatchUploadCallback2(
      AppMeasurementService controller, String appId, UploadBatch batch) {
    this.appId = appId;
    this.batch = batch;
    this.controller = controller;
  }

  @Override
  public final void onUploadResult(
      String uri, int status, Throwable error, byte[] body, Map headers) {
    // These checks run before the try, so if either one throws, the finally block does not run and
    // service.uploading keeps its current value.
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
    if (!service.started.get()) {
      throw new IllegalStateException("UploadController is not initialized");
    }
    // A null body becomes an empty array so the UTF-8 decode below always has input.
    byte[] data;
    if (body == null) {
      data = new byte[0];
    } else {
      data = body;
    }
    String responseBody;
    String truncated;
    try {
      if (status == 200 || status == 204) {
        if (error != null) {
          responseBody = new String(data, StandardCharsets.UTF_8);
          // Only the first 32 characters go to the log: a 100-character body is cut to 32, and a
          // 10-character body is kept whole.
          truncated = responseBody.substring(0, Math.min(32, responseBody.length()));
          LoggerProvider loggers = registry.loggers;
          ServiceRegistry.checkNotNull(loggers);
          ErrorLogger2 networkLogger = loggers.warn;
          Object info = (error == null) ? truncated : error;
          networkLogger.owner.log(
              networkLogger.priority,
              networkLogger.logToService,
              networkLogger.logToLocal,
              "Network upload failed. Will retry later. appId, status, error",
              appId,
              status,
              info);
          UploadBatch b = batch;
          if (b != null) {
            EventDatabase database = service.database;
            AppMeasurementService.checkNotNull(database);
            // On failure the batch is released rather than deleted, unlike the success path, and
            // scheduleUpload then arranges the next attempt.
            database.releaseBatch(b.batchId);
          }
          service.scheduleUpload();
          return;
        } else {
          UploadBatch b = batch;
          if (b != null) {
            EventDatabase database = service.database;
            AppMeasurementService.checkNotNull(database);
            // Success removes the batch by id; a null batch skips the database but is still logged
            // as uploaded.
            database.deleteBatch(b.batchId);
          }
          LoggerProvider loggers = registry.loggers;
          ServiceRegistry.checkNotNull(loggers);
          ErrorLogger2 uploadLogger = loggers.verbose;
          uploadLogger.owner.log(
              uploadLogger.priority,
              uploadLogger.logToService,
              uploadLogger.logToLocal,
              "Successfully uploaded batch from upload queue. appId, status",
              appId,
              status,
              null);
          ConfigProvider config = service.config;
          AppMeasurementService.checkNotNull(config);
          // When config is enabled and a GOOGLE_SIGNAL batch exists for this app, markGoogleSignal
          // handles it, and neither scheduleUpload nor finishUpload runs.
          if (config.isEnabled()) {
            EventDatabase database = service.database;
            AppMeasurementService.checkNotNull(database);
            if (database.hasBatchOfType(appId, UploadType.GOOGLE_SIGNAL)) {
              service.markGoogleSignal(appId);
              return;
            }
          }
          // With the batch-upload flag off, uploading continues through scheduleUpload. With it
          // on, finishUpload is queued as a separate worker task instead of being run inline.
          if (!registry
              .flagHolder
              .isFlagEnabled(null, FlagRegistry2.batchUploadFlag)) {
            service.scheduleUpload();
            return;
          }
          ServiceRegistry.checkNotNull(taskRunner);
          Runnable finishTask =
              () -> {
                service.finishUpload();
              };
          // enqueue is reached only once the runner is initialized; otherwise the exception still
          // passes through the finally block.
          if (!taskRunner.initialized) {
            throw new IllegalStateException("Not initialized");
          }
          taskRunner.enqueue(
              new WorkerTask(taskRunner, finishTask, false, "Task exception on worker thread"));
          return;
        }
      } else {
        responseBody = new String(data, StandardCharsets.UTF_8);
        truncated = responseBody.substring(0, Math.min(32, responseBody.length()));
        LoggerProvider loggers = registry.loggers;
        ServiceRegistry.checkNotNull(loggers);
        ErrorLogger2 networkLogger = loggers.warn;
        // error wins over the truncated body when both exist, so the body text is logged only when
        // no Throwable was passed.
        Object info = (error == null) ? truncated : error;
        networkLogger.owner.log(
            networkLogger.priority,
            networkLogger.logToService,
            networkLogger.logToLocal,
            "Network upload failed. Will retry later. appId, status, error",
            appId,
            status,
            info);
        UploadBatch b = batch;
        if (b != null) {
          EventDatabase database = service.database;
          AppMeasurementService.checkNotNull(database);
          database.releaseBatch(b.batchId);
        }
        service.scheduleUpload();
        return;
      }
    } finally {
      service.uploading = false;
      service.resetUploadState();
    }
  }
}
