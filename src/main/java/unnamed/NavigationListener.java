/*
 * Drives an ad web view's navigation from NavigationSettings read out of the config. Lifecycle
 * callbacks log through EventLogHelper unconditionally, and the first non-null page URL becomes
 * the reference host and, unless skipped, is scanned for click-id query parameters whose names
 * come from an experiment flag or three built-in defaults. shouldOverrideUrlLoading sends the tel,
 * mailto, sms, mms, maps and callto schemes to another app through an ACTION_VIEW intent. In
 * navigation modes 3 and 4 a main-frame move to a different host is also taken over, optionally
 * running a configured command, and in mode 3 the URL with captured parameters appended is
 * launched through ExternalLinkLauncher.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.util.Log;
import android.util.Pair;
import android.webkit.PermissionRequest;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.Collections;
import java.util.Objects;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Handles WebView navigation: external schemes, cross-host navigation, and click ID params.
 */
public final class NavigationListener implements AdWebViewListener {
    private static final ImmutableLinkedSet allowedOrigins;
    private static final ImmutableLinkedSet searchOrigins;
    private static final ImmutableLinkedSet externalSchemes;
    private final AdWebViewConfig config;
    private final Activity activity;
    /**
     * Must be a DismissRunnable whenever dismissOnPageStart is set, because onPageStart casts it;
     * any other Runnable then throws ClassCastException.
     */
    private final Runnable onDismiss;
    private final InteractionLogger eventLogger;
    /**
     * Runs the settings' navigationCommand when a cross-host navigation is taken over.
     */
    private final CommandExecutor logger;
    /**
     * Read from the config only when settingsCase is 62; any other case uses
     * NavigationSettings.defaultInstance.
     */
    private final NavigationSettings settings;
    private final ImmutableLinkedSet clickIdParams;
    /**
     * Click-id (name, value) pairs captured once by onPageUrl and appended to cross-host URLs;
     * nothing clears them.
     */
    private final List queryParams = new ArrayList<>();
    /**
     * Set by the first non-null onPageUrl call, even with skipClickIdParams, so only that URL is
     * scanned.
     */
    private boolean pageSeen = false;
    /**
     * Host baseline for cross-host checks, set once from the first non-null page URL; while it is
     * null, main-frame loads are let through.
     */
    private Uri initialUri;
    private boolean openExternally = false;

    static {
        allowedOrigins = ImmutableLinkedSet.i(1, "https://www.google.com");
        searchOrigins = ImmutableLinkedSet.i(1, "https://search-latest.corp.example/");
        ImmutableLinkedSetBuilder builder = new ImmutableLinkedSetBuilder();
        builder.h(allowedOrigins);
        builder.h(searchOrigins);
        builder.e();
        externalSchemes = ImmutableLinkedSet.o("tel", "mailto", "sms", "mms", "maps", "callto", new String[0]);
    }

    public NavigationListener(
            AdWebViewConfig config,
            Activity activity,
            Runnable onDismiss,
            InteractionLogger eventLogger,
            ExperimentConfigHolder experimentHolder,
            CommandExecutor executor) {
        this.config = config;
        this.activity = activity;
        this.onDismiss = onDismiss;
        this.eventLogger = eventLogger;
        this.logger = executor;
        this.settings = config.settingsCase == 62 ? (NavigationSettings) config.settings : NavigationSettings.defaultInstance;
        boolean flag = FlagState.INSTANCE.enabled;
        ConfigSource source = experimentHolder.source;
        ProtobufListMessage generated;
        // Without a config source the flag is parsed straight from ImmutableByteString.d; a parse
        // failure is logged and leaves the default message.
        if (source == null) {
            generated = ProtobufListMessage.defaultInstance;
            try {
                ImmutableByteString emptyBytes = ImmutableByteString.d;
                ImmutableByteString bytes;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    bytes = ImmutableByteString.d;
                } catch (InvalidProtocolBufferException impossible) {
                    throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", impossible);
                }
                ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
                generated = (ProtobufListMessage) RuntimeMessage.parseFrom(ProtobufListMessage.defaultInstance, bytes, registry);
            } catch (InvalidProtocolBufferException e2) {
                Log.e("ExperimentFlagUtil", "Unable to parse default value of proto typed experiment flag: ".concat(String.valueOf(e2.getMessage())), null);
            }
        } else {
            ClientConfig config2;
            // A cached ClientConfig is used when present; otherwise the observer subscribes to
            // configStream and its result is read through e(), a null result falling back to
            // ClientConfig.defaultInstance.
            if (source.cachedConfig == null) {
                RxObservable stream = source.configStream;
                Object fallback = ClientConfig.defaultInstance;
                RxBlockingBaseObserver holder = new RxBlockingFirstObserver();
                try {
                    RxBiFunction subscribeHook = RxStreamHooks.t;
                    stream.e(holder);
                } catch (NullPointerException npe) {
                    throw npe;
                } catch (Throwable throwable) {
                    RxFatalErrors.a(throwable);
                    RxStreamHooks.a(throwable);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(throwable);
                    throw npe;
                }
                Object result = holder.e();
                config2 = (ClientConfig) (result != null ? result : fallback);
            } else {
                config2 = source.cachedConfig;
            }

            ExperimentConfig experimentConfig = config2.flagConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.defaultInstance;
            }

            // The flag value sits under the fixed key 45719301L; a null flagConfig is read as
            // ExperimentConfig.defaultInstance.
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45719301L);

            ImmutableByteString valueBytes;
            if (configValue != null) {
                // valueCase 5 yields its bytes, any other case yields ImmutableByteString.d, and
                // no entry yields null, which skips straight to the fallback parse.
                if (configValue.valueCase == 5) {
                    valueBytes = (ImmutableByteString) configValue.value;
                } else {
                    valueBytes = ImmutableByteString.d;
                }
            } else {
                valueBytes = null;
            }

            generated = ProtobufListMessage.defaultInstance;

            // A successful parse breaks out of the block; a failed one is logged and falls through
            // to the same fallback parse used when there is no source.
            parsed: {
                if (valueBytes != null) {
                    try {
                        ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
                        generated = (ProtobufListMessage) RuntimeMessage.parseFrom(generated, valueBytes, registry);
                        break parsed;
                    } catch (InvalidProtocolBufferException e5) {
                        Log.e("ExperimentFlagUtil", "Unable to parse proto typed experiment flag: ".concat(String.valueOf(e5.getMessage())), null);
                    }
                }

                try {
                    ImmutableByteString emptyBytes = ImmutableByteString.d;
                    ImmutableByteString bytes;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        bytes = ImmutableByteString.d;
                    } catch (InvalidProtocolBufferException impossible) {
                        throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", impossible);
                    }
                    ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
                    generated = (ProtobufListMessage) RuntimeMessage.parseFrom(ProtobufListMessage.defaultInstance, bytes, registry);
                } catch (InvalidProtocolBufferException e6) {
                    Log.e("ExperimentFlagUtil", "Unable to parse default value of proto typed experiment flag: ".concat(String.valueOf(e6.getMessage())), null);
                }
            }
        }

        List params = generated.b;

        // An empty list selects the three built-in names gclid, wbraid and gad_campaignid;
        // otherwise the set is built from the list with ImmutableLinkedSet.j.
        if (params.isEmpty()) {
            this.clickIdParams = ImmutableLinkedSet.i(3, "gclid", "wbraid", "gad_campaignid");
        } else {
            this.clickIdParams = ImmutableLinkedSet.j(params);
        }

        // Navigation modes 3 and 4 both take over cross-host navigation
        boolean external = false;
        int modeValue = this.settings.navigationMode;
        int mode = NavigationMode.fromNumber(modeValue);
        // Trace: navigationMode 3 takes the else branch; 4 fails the first test and passes the
        // second; 0 or any other mode leaves external false.
        if (mode == 0 || mode != 3) {
            int secondMode = NavigationMode.fromNumber(modeValue);
            if (secondMode != 0 && secondMode == 4) {
                external = true;
            }
        } else {
            external = true;
        }
        this.openExternally = external;
    }

    private void openInExternalApp(Uri uri) {
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        // 0x10000000 is Intent.FLAG_ACTIVITY_NEW_TASK, so the target opens in its own task.
        intent.setFlags(0x10000000);
        try {
            // With no app for the scheme, ActivityNotFoundException is swallowed, and
            // shouldOverrideUrlLoading still returns true, so the link does nothing.
            this.activity.startActivity(intent);
        } catch (ActivityNotFoundException activityNotFound) {
        }
    }

    @Override
    public long adjustTimestamp(long timestamp) {
        return timestamp;
    }

    @Override
    public void onPageStart() {
        NavigationSettings settings = this.settings;

        // Dismissal happens on every page start while the flag is set, through the
        // DismissRunnable's controller rather than by running the Runnable.
        if (settings.dismissOnPageStart) {
            DismissRunnable host = (DismissRunnable) this.onDismiss;
            host.controller.dismiss();
        }
    }

    @Override
    public void onPageCommit() {
    }

    @Override
    public void onPageFirstLoad() {
        // Every lifecycle and error event here is logged without a settings gate.
        EventLogHelper.logEvent(this.eventLogger, this.config, 10, null);
    }

    @Override
    public void onPageLoadStarted(String url) {
    }

    @Override
    public void onPageUrl(String url) {
        if (url == null) {
            return;
        }

        // Event 15 is logged for each non-null URL, before the once-only capture below.
        EventLogHelper.logEvent(this.eventLogger, this.config, 15, null);

        boolean flag = this.pageSeen;
        if (flag) {
            return;
        }

        Uri initial = this.initialUri;
        if (initial == null) {
            this.initialUri = Uri.parse(url);
        }

        flag = this.settings.skipClickIdParams;
        // With skipClickIdParams the baseline host is still recorded but no parameters are
        // captured.
        if (flag) {
            this.pageSeen = true;
            return;
        }

        ImmutableLinkedSet params = this.clickIdParams;
        Iterator iterator = params.k_2();

        while (iterator.hasNext()) {
            String name = (String) iterator.next();
            // Each name re-parses the URL; a name absent from the query yields null and is
            // skipped, while an empty value is kept.
            String value = Uri.parse(url).getQueryParameter(name);
            if (value != null) {
                this.queryParams.add(new Pair(name, value));
            }
        }

        this.pageSeen = true;
    }

    @Override
    public void onPageFinished() {
        EventLogHelper.logEvent(this.eventLogger, this.config, 8, null);
    }

    @Override
    public void onRenderStart() {
        EventLogHelper.logEvent(this.eventLogger, this.config, 4, null);
    }

    @Override
    public void onFirstContentfulPaint() {
        EventLogHelper.logEvent(this.eventLogger, this.config, 7, null);
    }

    @Override
    public void onPageReady() {
        EventLogHelper.logEvent(this.eventLogger, this.config, 5, null);
    }

    @Override
    public void onLoadResource() {
    }

    @Override
    public void onReceivedHttpError(WebResourceRequest request, WebResourceResponse response) {
        // Subframe errors are ignored; the main-frame status code goes out as event 12.
        if (!request.isForMainFrame()) {
            return;
        }

        Integer statusCode = response.getStatusCode();
        EventLogHelper.logEvent(this.eventLogger, this.config, 12, statusCode);
    }

    @Override
    public void onReceivedError(WebResourceRequest request, WebResourceError error) {
        if (!request.isForMainFrame()) {
            return;
        }

        Integer errorCode = error.getErrorCode();
        // Same event 12 as HTTP errors; WebResourceError codes are WebViewClient's negative
        // ERROR_* constants, which sets them apart from HTTP statuses.
        EventLogHelper.logEvent(this.eventLogger, this.config, 12, errorCode);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        if (request == null || request.getUrl() == null) {
            return false;
        }

        Uri url = request.getUrl();
        String scheme = url.getScheme();
        if (scheme != null) {
            String scheme2 = scheme;

            Locale locale = Locale.US;

            // Locale.US keeps lower-casing independent of the device locale, so TEL or Mailto
            // still match externalSchemes.
            String scheme3 = scheme2.toLowerCase(locale);

            ImmutableLinkedSet externalSchemes = NavigationListener.externalSchemes;
            boolean isExternal = externalSchemes.contains(scheme3);
            if (isExternal) {
                // The current load is stopped before the intent is sent; a null webView only skips
                // this step.
                if (webView != null) {
                    webView.stopLoading();
                }
                this.openInExternalApp(url);
                return true;
            }
        }

        // Outside modes 3 and 4, and for every subframe request, the WebView loads the URL
        // normally.
        if (!this.openExternally || !request.isForMainFrame()) {
            return false;
        }

        Uri firstUri = this.initialUri;
        if (firstUri == null) {
            // Before the first onPageUrl there is no baseline host, so nothing is taken over.
            return false;
        }

        String firstHost = firstUri.getHost();
        String lastHost = url.getHost();

        boolean sameHost = false;
        // Hosts compare case-insensitively; if either is null they count as the same only when
        // both are null, so a hostless URL differs from a baseline with a host.
        if (firstHost != null && lastHost != null) {
            sameHost = firstHost.equalsIgnoreCase(lastHost);
        } else {
            sameHost = Objects.equals(firstHost, lastHost);
        }

        if (sameHost) {
            return false;
        }

        NavigationSettings settings = this.settings;

        // Run the configured navigation command when one is set
        if ((settings.bitField0 & 0x20) != 0) {
            CommandExecutor logger = this.logger;
            PlayerConfigMessage payload = settings.navigationCommand;
            if (payload == null) {
                payload = PlayerConfigMessage.defaultInstance;
            }
            logger.execute(payload);
        }

        Uri finalUrl = url;

        // Captured pairs are appended only for names the target query lacks: with (gclid, abc)
        // captured, a target carrying gclid=z keeps z and finalUrl stays url.
        boolean paramsSkipped = settings.skipClickIdParams;
        if (!paramsSkipped) {
            List params = this.queryParams;
            if (!params.isEmpty()) {
                Uri.Builder builder = url.buildUpon();
                boolean appended = false;

                Set existingKeys = url.getQueryParameterNames();

                Iterator iterator = params.iterator();
                while (iterator.hasNext()) {
                    Pair pair = (Pair) iterator.next();
                    String key = (String) pair.first;
                    String value = (String) pair.second;

                    if (!existingKeys.contains(key)) {
                        builder.appendQueryParameter(key, value);
                        appended = true;
                    }
                }

                if (appended) {
                    finalUrl = builder.build();
                }
            }
        }

        int type = NavigationMode.fromNumber(settings.navigationMode);
        // Trace: mode 3 launches finalUrl through ExternalLinkLauncher; mode 4 launches nothing,
        // yet true is still returned, so the WebView drops the navigation.
        if (type == 0 || type != 4) {
            Activity activity = this.activity;
            ExternalLinkLauncher.launch(finalUrl, activity);
        }
        return true;
    }

    @Override
    public void onPermissionRequest(PermissionRequest request, ImmutableArrayList firstOption, ImmutableArrayList secondOption) {
        // Denies every permission request; the option lists are not consulted.
        request.deny();
    }

    @Override
    public boolean handlesOverride() {
        return true;
    }

    @Override
    public void onHistoryUpdate() {
    }

    @Override
    public void onDetach() {
    }

    @Override
    public void onScaleChanged() {
    }

    @Override
    public void onFormResubmit(ResubmitMessage message) {
    }

    @Override
    public void onConfigureSettings(WebViewSettingsSpec settings, WebSettings webSettings) {
    }

    @Override
    public PlayerConfigMessage passThroughPayload(PlayerConfigMessage payload) {
        return payload;
    }

    @Override
    public ImmutableLinkedSet getClickIdParams() {
        // Returns the set chosen in the constructor, from the flag or the defaults.
        return this.clickIdParams;
    }
}
