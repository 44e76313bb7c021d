/*
 * Listens to an ad web view in one of two modes, both fixed at construction from
 * ClickTrackingSettings. With logging on, lifecycle events and main-frame errors go through
 * EventLogHelper, the first non-null page URL is scanned once for click-id query parameters, and
 * later http(s) main-frame navigations are reloaded with any missing ones appended. With intercept
 * on, store links carrying an id become an inline-install command run by the CommandExecutor,
 * other non-web schemes go to PlayStoreLinkHandler.openExternal, and web links may be claimed by
 * tryOpenApp. Intercept mode is checked first in shouldOverrideUrlLoading and returns on every
 * path there, so the rewrite only runs when intercept is off.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.util.Pair;
import android.webkit.PermissionRequest;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Listener for WebView click tracking and URL redirection.
 * Handles deep links, captures click ID parameters, and intercepts Play Store URLs.
 */
public final class ClickTrackingListener implements AdWebViewListener {

    private final AdWebViewConfig config;

    private final InteractionLogger eventLogger;

    private final PlayStoreLinkHandler urlHelper;

    /**
     * Gates every lifecycle and error log here and the logging-mode URL rewrite; events 56 and 14
     * from the intercept branch are logged without checking it.
     */
    private final boolean loggingEnabled;

    private final boolean interceptEnabled;

    private final ImmutableLinkedSet clickIdParams;

    /**
     * Click-id (name, value) pairs from the first onPageUrl scan, in clickIdParams order; only the
     * logging-mode branch of shouldOverrideUrlLoading reads them, and nothing clears them.
     */
    private final List queryParams = new ArrayList<>();

    /**
     * Becomes true after the first scan even if no parameter matched, so at most one URL per
     * listener is ever scanned.
     */
    private boolean paramsCaptured = false;

    public ClickTrackingListener(
            AdWebViewConfig config,
            InteractionLogger eventLogger,
            CommandExecutor executor) {
        this.config = config;
        this.eventLogger = eventLogger;
        this.urlHelper = new PlayStoreLinkHandler(config, eventLogger, executor);

        // Settings come from the config only when settingsCase is 48; any other case uses
        // ClickTrackingSettings.defaultInstance, whose flags then decide both modes.
        ClickTrackingSettings settings =
                config.settingsCase == 48 ? (ClickTrackingSettings) config.settings : ClickTrackingSettings.defaultInstance;

        this.loggingEnabled = settings.loggingEnabled;
        this.interceptEnabled = settings.interceptEnabled;

        // When ArrayImmutableSet.b is empty, the three built-in names gclid, wbraid and gad_campaignid are used
        // instead.
        ImmutableLinkedSet defaults = ArrayImmutableSet.b;
        if (defaults.isEmpty()) {
            defaults = ImmutableLinkedSet.i(3, "gclid", "wbraid", "gad_campaignid");
        }
        this.clickIdParams = defaults;
    }

    @Override
    public long adjustTimestamp(long timestamp) {
        return timestamp;
    }

    @Override
    public void onPageStart() {
    }

    @Override
    public void onPageCommit() {
    }

    @Override
    public void onPageFirstLoad() {
        // Event 10, like each lifecycle event below, is sent only when loggingEnabled is true.
        if (loggingEnabled) {
            EventLogHelper.logEvent(eventLogger, config, 10, null);
        }
    }

    @Override
    public void onPageLoadStarted(String url) {
    }

    @Override
    public void onPageUrl(String url) {
        if (!loggingEnabled || url == null) {
            return;
        }

        EventLogHelper.logEvent(eventLogger, config, 15, null);

        // Later non-null URLs still log event 15 but are not scanned: with gclid=abc on the first
        // URL and gclid=xyz on the second, only (gclid, abc) is kept.
        if (paramsCaptured) {
            return;
        }

        ImmutableLinkedSet params = this.clickIdParams;
        Uri uri = Uri.parse(url);

        Iterator iterator = params.k_2();
        while (iterator.hasNext()) {
            String param = (String) iterator.next();
            // Uri.getQueryParameter returns the first decoded value, or null when the name is
            // absent; a bare gclid= gives an empty string, which is still captured.
            String value = uri.getQueryParameter(param);
            if (value != null) {
                this.queryParams.add(new Pair(param, value));
            }
        }

        paramsCaptured = true;
    }

    @Override
    public void onPageFinished() {
        if (loggingEnabled) {
            EventLogHelper.logEvent(eventLogger, config, 8, null);
        }
    }

    @Override
    public void onRenderStart() {
        if (loggingEnabled) {
            EventLogHelper.logEvent(eventLogger, config, 4, null);
        }
    }

    @Override
    public void onFirstContentfulPaint() {
        if (loggingEnabled) {
            EventLogHelper.logEvent(eventLogger, config, 7, null);
        }
    }

    @Override
    public void onPageReady() {
        if (loggingEnabled) {
            EventLogHelper.logEvent(eventLogger, config, 5, null);
        }
    }

    @Override
    public void onLoadResource() {
    }

    @Override
    public void onReceivedHttpError(
            WebResourceRequest request, WebResourceResponse response) {
        if (loggingEnabled && request.isForMainFrame()) {
            // Only main-frame responses are logged; the HTTP status travels to EventLogHelper,
            // which stores it in the event's HTTP response info.
            Integer code = response.getStatusCode();
            EventLogHelper.logEvent(eventLogger, config, 12, code);
        }
    }

    @Override
    public void onReceivedError(
            WebResourceRequest request, WebResourceError error) {
        if (loggingEnabled && request.isForMainFrame()) {
            // Shares event 12 with HTTP errors; WebResourceError codes are WebViewClient's
            // negative ERROR_* constants, which keeps them apart from HTTP statuses such as 404.
            Integer code = error.getErrorCode();
            EventLogHelper.logEvent(eventLogger, config, 12, code);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        if (interceptEnabled) {
            PlayStoreLinkHandler helper = this.urlHelper;

            if (!request.isForMainFrame()) {
                return false;
            }

            Uri url = request.getUrl();
            if (url == null) {
                return false;
            }

            // The id is looked up before classification with null as the intent argument; the
            // referrer lookup below passes the parsed intent instead.
            String id = PlayStoreLinkHandler.extractParameter(url, null, "id");

            // helper.enabled gates only the store-link conversion; when it is false, control skips
            // to the scheme handling below.
            if (helper.enabled) {
                String scheme = url.getScheme();
                String host = url.getHost();

                // A market scheme counts outright; http or https counts only with the store host,
                // compared case-insensitively; an intent link counts when its parsed intent names
                // the store package, uses the market scheme, or has data on that host. An
                // unparsable intent link stays false.
                boolean isPlayUrl = false;
                if (scheme != null) {
                    if (scheme.equalsIgnoreCase("market")) {
                        isPlayUrl = true;
                    } else if (scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https")) {
                        if (host != null && host.equalsIgnoreCase("play.google.com")) {
                            isPlayUrl = true;
                        }
                    } else if (scheme.equalsIgnoreCase("intent")) {
                        Intent intent = PlayStoreLinkHandler.parseIntent(url);
                        if (intent != null) {
                            String pkg = intent.getPackage();
                            if (pkg != null && pkg.equals("com.android.vending")) {
                                isPlayUrl = true;
                            } else {
                                String intentScheme = intent.getScheme();
                                if (intentScheme != null && intentScheme.equalsIgnoreCase("market")) {
                                    isPlayUrl = true;
                                } else {
                                    Uri dataUri = intent.getData();
                                    host = dataUri != null ? dataUri.getHost() : null;
                                    if (host != null && host.equalsIgnoreCase("play.google.com")) {
                                        isPlayUrl = true;
                                    }
                                }
                            }
                        }
                    }
                }

                // An empty or absent id skips conversion: a market link without id falls through
                // and, not being http(s), is passed to openExternal below.
                if (isPlayUrl && id != null && id.length() != 0) {
                    CommandExecutor executor = helper.executor;

                    Intent intent = PlayStoreLinkHandler.parseIntent(url);
                    String referrer = PlayStoreLinkHandler.extractParameter(url, intent, "referrer");

                    // Worked example: id a.b with referrer r=1 gives the /d URL with query
                    // id=a.b&inline=true&lft=1&referrer=r%3D1, Uri.Builder percent-encoding each
                    // value; an empty or null referrer omits the last pair.
                    Uri.Builder builder = Uri.parse("https://play.google.com/d").buildUpon();
                    builder.appendQueryParameter("id", id);
                    builder.appendQueryParameter("inline", "true");
                    builder.appendQueryParameter("lft", "1");
                    if (referrer != null && referrer.length() != 0) {
                        builder.appendQueryParameter("referrer", referrer);
                    }
                    Uri uri = builder.build();

                    PlayerConfigBuilder configBuilder = (PlayerConfigBuilder) PlayerConfigMessage.defaultInstance.newBuilderForType();

                    GeneratedMessageLite.GeneratedExtension commandExtension = InlineInstallCommands.inlineInstallCommand;

                    InlineInstallCommandBuilder linkBuilder =
                            (InlineInstallCommandBuilder) InlineInstallCommand.defaultInstance.newBuilderForType();
                    // Each field write re-reads the builder's message after ensureMutable and sets
                    // its presence bit with the value: 1 for packageName, 256 inlineEnabled, 2048
                    // externalLaunch, 16 url and 8 referrer.
                    linkBuilder.ensureMutable();
                    InlineInstallCommand linkMessage = (InlineInstallCommand) linkBuilder.instance();
                    linkMessage.bitField0 |= 1;
                    linkMessage.packageName = id;

                    linkBuilder.ensureMutable();
                    linkMessage = (InlineInstallCommand) linkBuilder.instance();
                    linkMessage.bitField0 |= 256;
                    linkMessage.inlineEnabled = true;

                    linkBuilder.ensureMutable();
                    linkMessage = (InlineInstallCommand) linkBuilder.instance();
                    linkMessage.bitField0 |= 2048;
                    linkMessage.externalLaunch = false;

                    String uriStr = uri.toString();
                    linkBuilder.ensureMutable();
                    linkMessage = (InlineInstallCommand) linkBuilder.instance();
                    linkMessage.bitField0 |= 16;
                    linkMessage.url = uriStr;

                    if (referrer != null && referrer.length() != 0) {
                        linkBuilder.ensureMutable();
                        linkMessage = (InlineInstallCommand) linkBuilder.instance();
                        linkMessage.bitField0 |= 8;
                        linkMessage.referrer = referrer;
                    }

                    com.google.protobuf.MessageLite builtLink = linkBuilder.build();

                    InlineInstallCommand linkProto = (InlineInstallCommand) builtLink;

                    GeneratedMessageLite.GeneratedExtension extension = GeneratedMessageLite.checkIsLite(commandExtension);

                    // The extension is checked against the config builder's message type; a
                    // mismatch throws IllegalArgumentException before the install command is
                    // attached.
                    if (extension.getContainingTypeDefaultInstance() != configBuilder.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException(
                                "This extension is for a different message type."
                                        + "  Please make sure that you are not suppressing any generics type"
                                        + " warnings.");
                    }

                    configBuilder.ensureMutable();
                    configBuilder.setExtension(extension, linkProto);

                    com.google.protobuf.MessageLite builtConfig = configBuilder.build();

                    PlayerConfigMessage result = (PlayerConfigMessage) builtConfig;

                    executor.execute(result);

                    // Event 56 goes through the handler's logger and config without the
                    // loggingEnabled check, and returning true stops the WebView from loading the
                    // original link.
                    EventLogHelper.logEvent(
                            helper.eventLogger, helper.config, 56, null);
                    return true;
                }
            }

            // Reached when the handler is disabled, the URL is not a store link, or the id is
            // empty; a null scheme ends in return false.
            String scheme = url.getScheme();
            if (scheme != null) {
                // Any non-web scheme, such as tel or a market link without id, goes to
                // openExternal and the load is consumed.
                if (!scheme.equalsIgnoreCase("http") &&
                        !scheme.equalsIgnoreCase("https")) {
                    Context context = webView.getContext();
                    helper.openExternal(context, url);
                    return true;
                }

                Context context = webView.getContext();
                // For http(s), tryOpenApp decides whether an app takes the link; on success event
                // 14 is logged ungated and the load is consumed, otherwise the WebView loads it.
                if (PlayStoreLinkHandler.tryOpenApp(context, url)) {
                    EventLogHelper.logEvent(
                            helper.eventLogger, helper.config, 14, null);
                    return true;
                }
            }
            return false;
        }

        // Alternative handling (logging mode)
        if (!loggingEnabled || !request.isForMainFrame()) {
            return false;
        }

        Uri url = request.getUrl();
        if (url == null) {
            return false;
        }

        String scheme = url.getScheme();
        // Exact, case-sensitive comparison: any other scheme, including a null one, returns true,
        // so the WebView skips the load and nothing else handles it.
        if (!Objects.equals(scheme, "http") &&
                !Objects.equals(scheme, "https")) {
            return true;
        }

        Uri.Builder builder = url.buildUpon();
        boolean paramsAdded = false;
        // Names already in the target query are never overwritten: with (gclid, abc) and (wbraid,
        // w1) captured, a target query gclid=z&a=1 gains only wbraid=w1.
        Set existingParams = url.getQueryParameterNames();

        Iterator iterator = this.queryParams.iterator();
        while (iterator.hasNext()) {
            Pair p = (Pair) iterator.next();
            String key = (String) p.first;
            String value = (String) p.second;
            if (!existingParams.contains(key)) {
                builder.appendQueryParameter(key, value);
                paramsAdded = true;
            }
        }

        // Event 50 is logged only when at least one parameter was appended. The WebView then
        // loads the rebuilt URL instead of the original.
        Uri newUrl = paramsAdded ? builder.build() : url;
        if (!url.equals(newUrl)) {
            EventLogHelper.logEvent(eventLogger, config, 50, null);
            webView.getContext();
            webView.loadUrl(newUrl.toString());
            return true;
        }
        return false;
    }

    @Override
    public void onPermissionRequest(PermissionRequest request, ImmutableArrayList firstOption, ImmutableArrayList secondOption) {
        // Every permission request is denied; the two option lists are ignored.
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
        return this.clickIdParams;
    }
}
