/*
 * Handles the network response for a deferred deep link request. Failed responses are logged and
 * dropped. Successful ones first persist a boolean preference on the worker thread, then parse the
 * body as JSON. A valid deep link produces a _cmp event with click ids and a recorded deferred
 * link. An invalid one is only logged, and produces an event only when a feature flag is on and
 * the app id matches the flag's value.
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

public final class DeferredDeepLinkResponseHandler
    implements ResponseCallback2
{

    public DeferredDeepLinkResponseHandler(ServiceRegistry registry)
        {
        super();
        component = registry;
        }

        @Override
        public final void onResponse(int i, Throwable throwable, byte abyte0[])
        {
        ServiceRegistry registry = component;
        // Only 200, 204 and 304 count as success; any other code, or a non-null throwable even
        // with a good code, takes the warning path.
        boolean flag = i == 200 || i == 204 || i == 304;
        if(!flag || throwable != null)
        {
        LoggerProvider loggers = registry.loggers;
        ServiceRegistry.requireInitialized(loggers);
        ErrorLogger2 error = loggers.warn;
        error.owner.write(error.priority, error.logToService, error.logToLocal, "Network Request for Deferred Deep Link failed. response, exception", i, throwable, null);
        } else
        {
            ServiceHolder3 serviceHolder = registry.serviceHolder;
            if(serviceHolder == null) throw new IllegalStateException("Component not created");
            PreferenceHolder deferredDeepLinkComponent = serviceHolder.preferenceHolder;
            ServiceHolder3 preferenceStoreComponent = deferredDeepLinkComponent.serviceHolder;
            TaskExecutor regCodeComponent1 = preferenceStoreComponent.registry.taskRunner;
            ServiceRegistry.requireInitialized(regCodeComponent1);
            // Writing the preference is only allowed on the registry's worker thread and after the
            // preference store is ready; either failure throws instead of logging.
            if(Thread.currentThread() != regCodeComponent1.workerThread) throw new IllegalStateException("Call expected from worker thread");
            if(!preferenceStoreComponent.primaryReady) throw new IllegalStateException("Not initialized");
            SharedPreferences preferences = preferenceStoreComponent.preferences;
            if(preferences == null) throw new NullPointerException("null reference");
            SharedPreferences.Editor editor = preferences.edit();
            // The flag is set and applied before the body is examined, so it ends up true even
            // when the body is empty, has no deep link or fails to parse.
            editor.putBoolean(deferredDeepLinkComponent.key, true);
            editor.apply();
            // Mirrors the saved value in memory; apply() writes to disk asynchronously.
            deferredDeepLinkComponent.value = true;
            if(abyte0 != null && abyte0.length != 0)
            {
            // Decoded with the platform default charset.
            String response = new String(abyte0);
            try
            {
                JSONObject jsonobj = new JSONObject(response);
                // Missing keys default to empty strings and the timestamp to 0.0, so absent fields
                // never throw here; only malformed JSON reaches the catch.
                String deepLink = jsonobj.optString("deeplink", "");
                if(TextUtils.isEmpty(deepLink))
                {
                    LoggerProvider loggers = registry.loggers;
                    ServiceRegistry.requireInitialized(loggers);
                    ErrorLogger2 error = loggers.verbose;
                    error.owner.write(error.priority, error.logToService, error.logToLocal, "Deferred Deep Link is empty.", null, null, null);
                } else
                {
                    String gclid = jsonobj.optString("gclid", "");
                    String gbraid = jsonobj.optString("gbraid", "");
                    String gad_source = jsonobj.optString("gad_source", "");
                    double timestamp = jsonobj.optDouble("timestamp", 0.0D);
                    Bundle params = new Bundle();
                    ParamUtils component = registry.paramUtils;
                    if(component == null) throw new IllegalStateException("Component not created");
                    // Only links accepted by isValidDeepLink get both the event and the
                    // recordDeferredDeepLink call.
                    if(component.isValidDeepLink(deepLink))
                    {
                        // gbraid and gad_source are added only when non-empty, while gclid is
                        // always put, possibly as an empty string.
                        if(!TextUtils.isEmpty(gbraid)) params.putString("gbraid", gbraid);
                        if(!TextUtils.isEmpty(gad_source)) params.putString("gad_source", gad_source);
                        params.putString("gclid", gclid);
                        // The same _cis value is put on the invalid-link branch, so both kinds of
                        // _cmp event carry it.
                        params.putString("_cis", "ddp");
                        StringAndBooleanFlagProvider deepLinkQueryParamFlagProvider = (StringAndBooleanFlagProvider) DeeplinkQueryParam.INSTANCE.supplier.get();
                        // Extra parameters from the link's URI are added only when the deep link
                        // flag is on and the configured app id matches the flag's id value. An
                        // AppSettings that is not initialized, or a null app id, throws instead.
                        if(registry.flagHolder.isFlagEnabled(null, FlagRegistry2.deepLinkFlag))
                        {
                            ServiceRegistry.requireReady(registry.settings);
                            AppSettings primaryReady = registry.settings;
                            if(primaryReady.initialized) {
                            String appId = primaryReady.appId;
                            if(appId != null) {
                            if(ParamUtils.isMatching((String)FlagRegistry2.deepLinkIdFlag.getValue(null), appId)) {
                            component.addDeepLinkParams(params, Uri.parse(deepLink), true);
                            }
                            } else throw new NullPointerException("null reference");
                            }
                            else throw new IllegalStateException("Not initialized");
                        }
                        // Logging the event also requires the worker thread; the wall clock and
                        // elapsed realtime are both captured at this moment.
                        EventLogger4 eventLogger4 = registry.eventLogger;
                        TaskExecutor eventThreadChecker = eventLogger4.registry.taskRunner;
                        ServiceRegistry.requireInitialized(eventThreadChecker);
                        if(Thread.currentThread() != eventThreadChecker.workerThread) throw new IllegalStateException("Call expected from worker thread");
                        ServiceRegistry loggerRegistry = eventLogger4.registry;
                        eventLogger4.logEvent("auto", "_cmp", System.currentTimeMillis(), SystemClock.elapsedRealtime(), params);
                        // Runs after the event is logged, with the timestamp from the response, or
                        // 0.0 when it is absent.
                        component.recordDeferredDeepLink(deepLink, timestamp);
                    } else
                    {
                        LoggerProvider loggers = registry.loggers;
                        ServiceRegistry.requireInitialized(loggers);
                        ErrorLogger2 error4 = loggers.warn;
                        // Logs the raw gclid, gbraid and link that failed validation.
                        error4.owner.write(error4.priority, error4.logToService, error4.logToLocal, "Deferred Deep Link validation failed. gclid, gbraid, deep link", gclid, gbraid, deepLink);
                        StringAndBooleanFlagProvider deepLinkQueryParamFlagProvider = (StringAndBooleanFlagProvider) DeeplinkQueryParam.INSTANCE.supplier.get();
                        // Without the flag and a matching app id, an invalid link stops at the
                        // warning: no event and no recorded link.
                        if(registry.flagHolder.isFlagEnabled(null, FlagRegistry2.deepLinkFlag))
                        {
                            ServiceRegistry.requireReady(registry.settings);
                            AppSettings appSettings1 = registry.settings;
                            if(appSettings1.initialized) {
                            String appId = appSettings1.appId;
                            if(appId != null) {
                            if(ParamUtils.isMatching((String)FlagRegistry2.deepLinkIdFlag.getValue(null), appId)) {
                            // Passing false here, against true on the valid branch, is the only
                            // difference in how addDeepLinkParams is called.
                            component.addDeepLinkParams(params, Uri.parse(deepLink), false);
                            // _cis is put again after addDeepLinkParams, so the value is ddp even
                            // if that call set the key.
                            params.putString("_cis", "ddp");
                            EventLogger4 eventLogger4 = registry.eventLogger;
                            TaskExecutor eventThreadChecker = eventLogger4.registry.taskRunner;
                            ServiceRegistry.requireInitialized(eventThreadChecker);
                            if(Thread.currentThread() != eventThreadChecker.workerThread) throw new IllegalStateException("Call expected from worker thread");
                            ServiceRegistry loggerRegistry = eventLogger4.registry;
                            eventLogger4.logEvent("auto", "_cmp", System.currentTimeMillis(), SystemClock.elapsedRealtime(), params);
                            }
                            } else throw new NullPointerException("null reference");
                            } else throw new IllegalStateException("Not initialized");
                        }
                    }
                }
            } catch(JSONException exception) {

            // Parse failures are logged at error level; the preference set above stays true.
            LoggerProvider loggers = registry.loggers;
            ServiceRegistry.requireInitialized(loggers);
            ErrorLogger2 error2 = loggers.error;
            error2.owner.write(error2.priority, error2.logToService, error2.logToLocal, "Failed to parse the Deferred Deep Link response. exception", exception, null, null);
            }
            return;
            }

            // Reached only for a successful response with a null or zero-length body.
            LoggerProvider loggers = registry.loggers;
            ServiceRegistry.requireInitialized(loggers);
            ErrorLogger2 error3 = loggers.verbose;
            error3.owner.write(error3.priority, error3.logToService, error3.logToLocal, "Deferred Deep Link response empty.", null, null, null);
        }
    }

    /**
     * Registry supplying the loggers, preferences, flags, parameter helpers and event logger used
     * above.
     */
    public final ServiceRegistry component;
}
