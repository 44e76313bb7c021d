/*
 * Handles the network reply to a deferred deep link fetch. On a 200, 204 or 304 with no error, it
 * has to run on the task queue thread: it first records in shared preferences that the fetch took
 * place, then parses the body as JSON, and for a non-empty "deeplink" it builds a Bundle of
 * campaign parameters and logs it as an "auto" "_cmp" event through the session's event logger. A
 * link that fails validation is logged, and it gives an event only when a flag is on and a value
 * supplied by a flag matches the app's package name. Other status codes, a thrown error, an empty
 * body and bad JSON are only logged.
 */
package unnamed;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import googledata.experiments.mobile.gmscore.measurement.features.DeeplinkQueryParam;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeferredDeepLinkCallback implements ResponseCallback2
{
    /**
     * The session whose registry supplies the preferences, loggers, settings, param utilities and
     * event logger used below.
     */
    public final DeepLinkSession session;
    
    public DeferredDeepLinkCallback(final DeepLinkSession session) {
        this.session = session;
    }
    
    @Override
    public final void onResponse(int responseCode, final Throwable error, final byte[] body) {
        final DeepLinkSession session = this.session;
        // 200, 204 and 304 count as a successful response
        if ((responseCode == 200 || responseCode == 204) || (responseCode == 304 && (responseCode = 304) != 0)) {
            if (error == null) {
                final ServiceRegistry registry = session.registry;
                final ServiceHolder3 serviceHolder = registry.serviceHolder;
                if (serviceHolder == null) {
                    throw new IllegalStateException("Component not created");
                }
                final PreferenceHolder preferences = serviceHolder.preferenceHolder;
                final ServiceHolder3 owner = preferences.serviceHolder;
                final TaskExecutor taskQueue = owner.registry.taskRunner;
                ServiceRegistry.requireInitialized(taskQueue);
                // Writing preferences and logging events must happen on the queue's own thread; on
                // any other thread the call throws "Call expected from worker thread".
                if (Thread.currentThread() == taskQueue.workerThread) {
                    if (!owner.primaryReady) {
                        throw new IllegalStateException("Not initialized");
                    }
                    final SharedPreferences prefs = owner.preferences;
                    if (prefs != null) {
                        final SharedPreferences.Editor edit = prefs.edit();
                        // The fetched flag is stored before the body is looked at, so an empty or
                        // unparsable reply still marks the fetch as done; apply() writes to disk
                        // asynchronously.
                        edit.putBoolean(preferences.key, true);
                        edit.apply();
                        preferences.value = true;
                        // An empty body is logged and ends the call, with the preference already
                        // set.
                        if (body == null || body.length == 0) {
                            final LoggerProvider loggerHolder = registry.loggers;
                            ServiceRegistry.requireInitialized(loggerHolder);
                            final ErrorLogger2 emptyLogger = loggerHolder.verbose;
                            emptyLogger.owner.log(emptyLogger.priority, emptyLogger.logToService, emptyLogger.logToLocal, "Deferred Deep Link response empty.", null, null, null);
                            return;
                        }
                        // The bytes are decoded with the platform default charset.
                        final String response = new String(body);
                        try {
                            final JSONObject jsonObject = new JSONObject(response);
                            // optString returns "" when the key is missing, so a reply without
                            // "deeplink" goes to the "is empty" branch.
                            final String deepLink = jsonObject.optString("deeplink", "");
                            if (!TextUtils.isEmpty(deepLink)) {
                                final String gclid = jsonObject.optString("gclid", "");
                                final String gbraid = jsonObject.optString("gbraid", "");
                                final String gadSource = jsonObject.optString("gad_source", "");
                                // timestamp falls back to 0.0 when it is missing or not a number;
                                // only the valid-link path uses it.
                                final double timestamp = jsonObject.optDouble("timestamp", 0.0);
                                final Bundle bundle = new Bundle();
                                final ParamUtils paramUtils = registry.paramUtils;
                                if (paramUtils == null) {
                                    throw new IllegalStateException("Component not created");
                                }
                                // On the invalid path, gclid and gbraid are written to the log but
                                // never put into the bundle.
                                if (!paramUtils.isValidDeepLink(deepLink)) {
                                    final LoggerProvider loggerHolder = registry.loggers;
                                    ServiceRegistry.requireInitialized(loggerHolder);
                                    final ErrorLogger2 failureLogger = loggerHolder.warn;
                                    failureLogger.owner.log(failureLogger.priority, failureLogger.logToService, failureLogger.logToLocal, "Deferred Deep Link validation failed. gclid, gbraid, deep link", gclid, gbraid, deepLink);
                                    final StringAndBooleanFlagProvider deeplinkFlags = (StringAndBooleanFlagProvider) DeeplinkQueryParam.INSTANCE.supplier.get();
                                    // With the flag off, an invalid link ends here and no event is
                                    // logged.
                                    if (!registry.flagHolder.isFlagEnabled(null, FlagRegistry2.deepLinkFlag)) {
                                        return;
                                    }
                                    final ServiceRegistry sessionRegistry = session.registry;
                                    ServiceRegistry.requireNonNull(sessionRegistry.settings);
                                    final AppSettings settings = sessionRegistry.settings;
                                    if (!settings.initialized) {
                                        throw new IllegalStateException("Not initialized");
                                    }
                                    final String packageName = settings.appId;
                                    if (packageName != null) {
                                        // An event is logged only when the flag value and the
                                        // package name are equal by isMatching; otherwise the method
                                        // returns with no event.
                                        if (ParamUtils.isMatching((String) FlagRegistry2.deepLinkIdFlag.getValue(null), packageName)) {
                                            // URI parameters are copied with false as the third
                                            // argument, and then "_cis" is set to "ddp" to mark
                                            // the event's source.
                                            paramUtils.addDeepLinkParams(bundle, Uri.parse(deepLink), false);
                                            bundle.putString("_cis", "ddp");
                                            final EventLogger4 eventLogger = sessionRegistry.eventLogger;
                                            ServiceRegistry.requireNonNull(eventLogger);
                                            final TaskExecutor workerQueue = eventLogger.registry.taskRunner;
                                            ServiceRegistry.requireInitialized(workerQueue);
                                            // The event logger's own queue thread must also be the
                                            // current thread, or the call throws.
                                            if (Thread.currentThread() == workerQueue.workerThread) {
                                                final ServiceRegistry loggerRegistry = eventLogger.registry;
                                                // Both wall-clock milliseconds and elapsedRealtime
                                                // are passed with the event.
                                                eventLogger.logEvent("auto", "_cmp", System.currentTimeMillis(), SystemClock.elapsedRealtime(), bundle);
                                                return;
                                            }
                                            throw new IllegalStateException("Call expected from worker thread");
                                        }
                                        return;
                                    }
                                    else {
                                        throw new NullPointerException("null reference");
                                    }
                                }
                                else {
                                    // On the valid path, gbraid and gad_source are added only when
                                    // they are non-empty, while gclid is always added, even as "".
                                    if (!TextUtils.isEmpty(gbraid)) {
                                        bundle.putString("gbraid", gbraid);
                                    }
                                    if (!TextUtils.isEmpty(gadSource)) {
                                        bundle.putString("gad_source", gadSource);
                                    }
                                    bundle.putString("gclid", gclid);
                                    bundle.putString("_cis", "ddp");
                                    final StringAndBooleanFlagProvider deeplinkFlags = (StringAndBooleanFlagProvider) DeeplinkQueryParam.INSTANCE.supplier.get();
                                    // Here the flag and the package name match only decide whether
                                    // URI parameters are appended (with true); the event is logged
                                    // either way.
                                    if (registry.flagHolder.isFlagEnabled(null, FlagRegistry2.deepLinkFlag)) {
                                        final ServiceRegistry sessionRegistry = session.registry;
                                        ServiceRegistry.requireNonNull(sessionRegistry.settings);
                                        final AppSettings settings = sessionRegistry.settings;
                                        if (!settings.initialized) {
                                            throw new IllegalStateException("Not initialized");
                                        }
                                        final String packageName = settings.appId;
                                        if (packageName == null) {
                                            throw new NullPointerException("null reference");
                                        }
                                        if (ParamUtils.isMatching((String) FlagRegistry2.deepLinkIdFlag.getValue(null), packageName)) {
                                            paramUtils.addDeepLinkParams(bundle, Uri.parse(deepLink), true);
                                        }
                                    }
                                    final EventLogger4 eventLogger = session.registry.eventLogger;
                                    ServiceRegistry.requireNonNull(eventLogger);
                                    final TaskExecutor workerQueue = eventLogger.registry.taskRunner;
                                    ServiceRegistry.requireInitialized(workerQueue);
                                    if (Thread.currentThread() == workerQueue.workerThread) {
                                        final ServiceRegistry loggerRegistry = eventLogger.registry;
                                        eventLogger.logEvent("auto", "_cmp", System.currentTimeMillis(), SystemClock.elapsedRealtime(), bundle);
                                        // Only the valid path passes the link and its timestamp to
                                        // recordDeferredDeepLink, and it does so after the event.
                                        paramUtils.recordDeferredDeepLink(deepLink, timestamp);
                                        return;
                                    }
                                    throw new IllegalStateException("Call expected from worker thread");
                                }
                            }
                            else {
                                final LoggerProvider loggerHolder = registry.loggers;
                                ServiceRegistry.requireInitialized(loggerHolder);
                                final ErrorLogger2 emptyLogger = loggerHolder.verbose;
                                emptyLogger.owner.log(emptyLogger.priority, emptyLogger.logToService, emptyLogger.logToLocal, "Deferred Deep Link is empty.", null, null, null);
                            }
                            return;
                        }
                        catch (JSONException ex) {
                            // A JSON parse error is logged with the exception; the preference
                            // written earlier stays set.
                            final LoggerProvider loggerHolder = session.registry.loggers;
                            ServiceRegistry.requireInitialized(loggerHolder);
                            final ErrorLogger2 errorLogger = loggerHolder.error;
                            errorLogger.owner.log(errorLogger.priority, errorLogger.logToService, errorLogger.logToLocal, "Failed to parse the Deferred Deep Link response. exception", ex, null, null);
                            return;
                        }
                    }
                    else {
                        // Reached when the owner's SharedPreferences is null.
                        throw new NullPointerException("null reference");
                    }
                }
                throw new IllegalStateException("Call expected from worker thread");
            }
        }
        // Reached for a non-success status or a non-null error; the log gets the status code and
        // the throwable.
        final LoggerProvider loggerHolder = session.registry.loggers;
        ServiceRegistry.requireInitialized(loggerHolder);
        final ErrorLogger2 failureLogger = loggerHolder.warn;
        failureLogger.owner.log(failureLogger.priority, failureLogger.logToService, failureLogger.logToLocal, "Network Request for Deferred Deep Link failed. response, exception", responseCode, error, null);
    }
}
