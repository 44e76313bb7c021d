/*
 * Produces an app's instance id as a Callable, unless analytics storage consent is denied. Consent
 * is checked twice: once in the settings the controller holds for the appId, and once in settings
 * built by ConsentSettings.of from metadata.s. A DENIED in either logs and returns null; otherwise
 * the id comes from fetchAppInstanceId.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMetadata;

import java.util.EnumMap;
import java.util.concurrent.Callable;

final class AppInstanceIdFetcher implements Callable {
  final AppMetadata appMetadata;
  final AppMeasurementService controller;

  public AppInstanceIdFetcher(AppMeasurementService service, AppMetadata metadata) {
    appMetadata = metadata;
    controller = service;
  }

  @Override
  public final Object call() {
    AppMetadata metadata = appMetadata;
    String appId = metadata.a;
    // A null appId fails fast before any consent lookup.
    if (appId == null) {
      throw new NullPointerException("null reference");
    }
    AppMeasurementService service = controller;
    EnumMap current = service.consentSettingsFor(appId).consents;
    ConsentType analyticsType = ConsentType.ANALYTICS_STORAGE;
    ConsentState state = (ConsentState) current.get(analyticsType);
    ConsentState deniedState = ConsentState.DENIED;
    // A missing ANALYTICS_STORAGE entry yields null from the map, which is not DENIED, so only an
    // explicit denial blocks the id.
    if (state == deniedState
        || ((ConsentState)
        ConsentSettings.of(metadata.s, 100).consents.get(analyticsType))
        == deniedState) {
      ServiceRegistry registry = service.serviceRegistry;
      if (registry == null) {
        throw new NullPointerException("null reference");
      }
      LoggerProvider loggers = registry.loggers;
      ServiceRegistry.checkNotNull(loggers);
      ErrorLogger2 uploadLogger2 = loggers.verbose;
      uploadLogger2.owner.log(
          uploadLogger2.priority,
          uploadLogger2.logToService,
          uploadLogger2.logToLocal,
          "Analytics storage consent denied. Returning null app instance id",
          null,
          null,
          null);
      return null;
    }
    AppInstanceIdResult result = service.fetchAppInstanceId(metadata);
    TaskExecutor taskRunner = result.registry.taskRunner;
    ServiceRegistry.checkNotNull(taskRunner);
    // The worker-thread check comes after the fetch, so a call from another thread still runs
    // fetchAppInstanceId before throwing.
    if (Thread.currentThread() != taskRunner.workerThread) {
      throw new IllegalStateException("Call expected from worker thread");
    }
    return result.appInstanceId;
  }
}
