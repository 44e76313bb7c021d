/*
 * Receives events and queues each one as an EventTask on the worker thread, so parcel building and
 * delivery happen off the caller's thread. Events with an empty or null appId are logged and
 * dropped.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

final class EventLoggingListener implements EventListener5 {
  final AppMeasurementService controller;

  public EventLoggingListener(AppMeasurementService service) {
    controller = service;
  }

  @Override
  public final void onEvent(String appId, String name, Bundle params) {
    if (TextUtils.isEmpty(appId)) {
      AppMeasurementService service = controller;
      ServiceRegistry registry = service.serviceRegistry;
      // With no registry this path returns silently, whereas the normal path below throws on a
      // null registry.
      if (registry == null) {
        return;
      }
      LoggerProvider loggers = registry.loggers;
      ServiceRegistry.checkNotNull(loggers);
      ErrorLogger2 appIdLogger = loggers.warn;
      appIdLogger.owner.log(
          appIdLogger.priority,
          appIdLogger.logToService,
          appIdLogger.logToLocal,
          "AppId not known when logging event",
          name,
          null,
          null);
      return;
    }
    AppMeasurementService service = controller;
    ServiceRegistry registry = service.serviceRegistry;
    if (registry == null) {
      throw new NullPointerException("null reference");
    }
    TaskExecutor taskRunner = registry.taskRunner;
    ServiceRegistry.checkNotNull(taskRunner);
    EventTask task = new EventTask(this, appId, name, params);
    // The task is created before the initialized check, but nothing is queued if the runner is not
    // initialized.
    if (!taskRunner.initialized) {
      throw new IllegalStateException("Not initialized");
    }
    taskRunner.enqueue(
        new WorkerTask(taskRunner, task, false, "Task exception on worker thread"));
  }
}
