/*
 * Web view listener for an ad-center page that turns page callbacks into interaction logs and
 * timing ticks. URL reports, main-frame load and HTTP errors, and render start each dismiss the
 * AdListener, log one of several AdCenterEvent codes and clear the active flag; that flag decides
 * which code is logged. shouldOverrideUrlLoading intercepts at most one main-frame navigation per
 * page carrying error_type=6, logs it and launches a coroutine. onPageStart cancels that coroutine
 * and resets the per-page state: the pending job, the one-shot guard and active. Every logging
 * path passes the same experiment-flag gate, logs an impression only for the MY_AD_CENTER use
 * case, and logs its tick either way.
 */
package unnamed;

import android.net.Uri;
import android.os.Message;
import android.util.Base64;
import android.webkit.PermissionRequest;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.android.libraries.youtube.common.util.Lazy;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Collections;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class AdCenterWebViewClient implements AdWebViewListener {
    /**
     * Supplies the CoroutineScope that shouldOverrideUrlLoading launches its job in; its result is
     * cast to CoroutineScope, so it must yield one.
     */
    private final ElementsTransformer scopeProvider;
    /**
     * Executes the PlayerConfigMessage that onPageLoadStarted finds for a decoded message key.
     */
    private final CommandExecutor responseHandler;
    public final ElementsTransformer providerB;
    /**
     * Supplies the CoroutineContext that awaitSource switches to before running its block.
     */
    public final ElementsTransformer sourceProvider;
    public final ElementsTransformer providerC;
    public final ElementsTransformer providerD;
    public final ElementsTransformer providerE;
    /**
     * Supplies the ConfigState whose experiment config gates impression logging; it is fetched
     * again on every logging path, so a changed flag applies from the next callback on.
     */
    public final ElementsTransformer configProvider;
    public final ConfigSource rawConfig;
    /**
     * Read for the use-case number, the ad-center payload id, the message map in onPageLoadStarted
     * and the config case checked in shouldOverrideUrlLoading.
     */
    public final UseCaseConfig useCaseConfig;
    /**
     * Decides in onConfigureSettings whether the page is marked as signed in.
     */
    public final Identity identity;
    /**
     * Receives every impression built here, each paired with an ImpressionEvent made from the
     * ad-center payload id.
     */
    public final InteractionLogger clickTracker;
    /**
     * Gets one tick per logging path, whether or not the flag gate and use case let the impression
     * itself be logged.
     */
    public final TickLogger tickLogger;
    /**
     * Holds the job launched by shouldOverrideUrl; onPageStart() (a new page) cancels it and clears this field.
     */
    private Job pendingJob;
    /**
     * Chooses the event code in onPageUrl and sendAdCenterEvent; onPageStart and every URL, error
     * and render callback set it back to false, and no method of this class sets it to true.
     */
    public boolean active;
    /**
     * One-shot guard for shouldOverrideUrl. Only onPageStart() sets it back to false.
     */
    private final AtomicBoolean navigationHandled;
    /**
     * Yields the AdListener that URL, error and render callbacks dismiss; it may yield null, which
     * every caller checks, and with no listener shouldOverrideUrlLoading declines to intercept.
     */
    public final Lazy adListenerLazy;
    public final Lazy secondaryLazy;
    public final Lazy tertiaryLazy;
    /**
     * Yields the Uri whose host onPageUrl compares with the reported page host; its result is
     * dereferenced without a null check, so it must not yield null.
     */
    private final Lazy hostUriLazy;

    public AdCenterWebViewClient(ElementsTransformer scopeProvider, ElementsTransformer sourceProvider, CommandExecutor responseHandler, ElementsTransformer providerB, ElementsTransformer providerC, ElementsTransformer providerD, ElementsTransformer providerE, ElementsTransformer configProvider, ConfigSource rawConfig, UseCaseConfig useCaseConfig, Identity identity, InteractionLogger clickTracker, TickLogger tickLogger) {
        this.scopeProvider = scopeProvider;
        this.sourceProvider = sourceProvider;
        this.responseHandler = responseHandler;
        this.providerB = providerB;
        this.providerC = providerC;
        this.providerD = providerD;
        this.providerE = providerE;
        this.configProvider = configProvider;
        this.rawConfig = rawConfig;
        this.useCaseConfig = useCaseConfig;
        this.identity = identity;
        this.clickTracker = clickTracker;
        this.tickLogger = tickLogger;
        // Starts false so the first qualifying navigation can be intercepted even before any
        // onPageStart has run.
        this.navigationHandled = new AtomicBoolean(false);
        // Each supplier is handed this client; the lazies are created last, after every other
        // field has been assigned.
        this.adListenerLazy = new LazyImpl(new AdListenerSupplier(this));
        this.secondaryLazy = new LazyImpl(new SecondarySupplier(this));
        this.tertiaryLazy = new LazyImpl(new TertiarySupplier(this));
        this.hostUriLazy = new LazyImpl(new HostUriSupplier(this));
    }
    @Override
    public void onPageCommit() {}
    @Override
    public void onPageStart() {
        Job job = this.pendingJob;
        if (job != null) {
            job.cancel(null);
        }
        this.pendingJob = null;
        this.navigationHandled.set(false);
        this.active = false;
    }
    /**
     * Runs AwaitSourceCoroutine on the context from sourceProvider, following the Kotlin
     * continuation convention: if withContext suspends, COROUTINE_SUSPENDED is returned so the
     * caller suspends too; otherwise Unit is returned and the block's own result is dropped.
     */
    public Object awaitSource(Continuation cont) {
        CoroutineContext context = (CoroutineContext) this.sourceProvider.get();
        Object result = BuildersKt.withContext(context, new AwaitSourceCoroutine(this, null), cont);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }
    @Override
    public void onPageFirstLoad() {}
    @Override
    public void onPageLoadStarted(String encoded) {
        EncodedMessage message;
        byte[] raw;
        try {
            raw = Base64.decode(encoded, 2);
        } catch (IllegalArgumentException e) {
            return;
        }
        try {
            ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
            // No extensions are registered for this parse, so only the message's own fields are
            // read.
            message = (EncodedMessage) ProtoLists.parseFrom(EncodedMessage.DEFAULT_INSTANCE, raw, registry);
        } catch (ProtoParseException e) {
            return;
        }
        // A null parse result throws here instead of reaching the map lookup.
        message.getClass();
        // The map comes from messageValue only when messageCase is 57; for any other case the
        // default instance's map is searched instead.
        MessageMap map = (this.useCaseConfig.messageCase == 57) ? (MessageMap) this.useCaseConfig.messageValue : MessageMap.DEFAULT_INSTANCE;
        Map unmodifiableMap = Collections.unmodifiableMap(map.map);
        PlayerConfigMessage config = (PlayerConfigMessage) unmodifiableMap.get(message.key);
        if (config != null) {
            this.responseHandler.execute(config);
        }
    }
    @Override
    public void onPageUrl(String url) {
        url.getClass();
        AdListener listener = (AdListener) this.adListenerLazy.get();
        if (listener != null) {
            listener.dismiss();
        }
        // Returning early also skips the final reset, which would change nothing since active is
        // already false.
        if (!this.active) return;
        Uri parsedUri = Uri.parse(url);
        parsedUri.getClass();
        String errorType = parsedUri.getQueryParameter("error_type");
        // An error_type of "6" takes this branch whatever the host is.
        if (errorType != null && errorType.equals("6")) {
            ConfigState configState = (ConfigState) this.configProvider.get();
            if (configState.generation + 64 >= 0) {
                boolean enabled = ExperimentFlags.flags.enabled;
            }
            boolean enabled = ExperimentFlags.flags.enabled;
            boolean useCaseAdCenterEnabled = true;
            ExperimentState expState = configState.experimentState;
            if (expState != null) {
                ExperimentConfig experimentConfig = expState.snapshot.experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experimentConfig.getClass();
                ConfigValue value = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45763769L);
                // Same gate as in sendAdCenterEvent; a flag entry that is missing leaves logging
                // on.
                if (value != null && (value.valueCase != 1 || !(Boolean) value.value)) {
                    useCaseAdCenterEnabled = false;
                }
            }
            if (useCaseAdCenterEnabled) {
                InteractionLogger logger = this.clickTracker;
                UseCaseConfig cfg = this.useCaseConfig;
                ImmutableStringList hostAllowlist = AdCenterConstants.allowedHosts;
                // A use-case number with no enum constant falls back to UNSPECIFIED, which never
                // equals MY_AD_CENTER, so nothing is logged for it.
                WebViewUseCase useCase = WebViewUseCase.forNumber(cfg.useCase);
                if (useCase == null) {
                    useCase = WebViewUseCase.WEB_VIEW_USE_CASE_UNSPECIFIED;
                }
                if (useCase == WebViewUseCase.WEB_VIEW_USE_CASE_MY_AD_CENTER) {
                    AdCenterPayload payload = cfg.adCenterPayload;
                    if (payload == null) {
                        payload = AdCenterPayload.DEFAULT_INSTANCE;
                    }
                    // The impression is built inside out: an AdCenterEvent with this type code and
                    // bit 8 set, nested in an Inner of kind 11, nested in an Impression with bit
                    // 0x400 set, then logged with the payload-id event.
                    ImpressionEvent event = new ImpressionEvent(payload.id, null);
                    AdCenterEventBuilder b1 = (AdCenterEventBuilder) AdCenterEvent.DEFAULT_INSTANCE.newBuilderForType();
                    b1.ensureMutable();
                    AdCenterEvent ev = (AdCenterEvent) b1.instance();
                    ev.eventType = 37;
                    ev.bits |= 8;
                    ImpressionBuilder b2 = (ImpressionBuilder) Impression.DEFAULT_INSTANCE.newBuilderForType();
                    InnerBuilder b3 = (InnerBuilder) Inner.DEFAULT_INSTANCE.newBuilderForType();
                    b3.ensureMutable();
                    Inner inner = (Inner) b3.instance();
                    // build() runs only after the type code has been written through instance(),
                    // so the stored event carries that code.
                    AdCenterEvent builtEv = (AdCenterEvent) b1.build();
                    builtEv.getClass();
                    inner.event = builtEv;
                    inner.kind = 11;
                    b2.ensureMutable();
                    Impression imp = (Impression) b2.instance();
                    Inner builtInner = (Inner) b3.build();
                    builtInner.getClass();
                    imp.inner = builtInner;
                    imp.bits |= 0x400;
                    logger.log(event, (Impression) b2.build());
                }
            }
            // Logged even when the flag gate or the use case suppressed the impression.
            this.tickLogger.logTick("gw_arnaf");
        } else {
            String host = parsedUri.getHost();
            String expectedHost = ((Uri) this.hostUriLazy.get()).getHost();
            // Hosts are compared so that null equals null: a URL without a host matches only when
            // the expected Uri has no host either. Any error_type other than "6" fails this test
            // and falls through to the last branch.
            if (((host == null) ? (expectedHost == null) : host.equals(expectedHost)) && (errorType == null)) {
                ConfigState configState = (ConfigState) this.configProvider.get();
                if (configState.generation + 64 >= 0) {
                    boolean enabled = ExperimentFlags.flags.enabled;
                }
                boolean enabled = ExperimentFlags.flags.enabled;
                boolean useCaseAdCenterEnabled = true;
                ExperimentState expState = configState.experimentState;
                if (expState != null) {
                    ExperimentConfig experimentConfig = expState.snapshot.experimentConfig;
                    if (experimentConfig == null) {
                        experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    experimentConfig.getClass();
                    ConfigValue value = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45763769L);
                    if (value != null && (value.valueCase != 1 || !(Boolean) value.value)) {
                        useCaseAdCenterEnabled = false;
                    }
                }
                if (useCaseAdCenterEnabled) {
                    InteractionLogger logger = this.clickTracker;
                    UseCaseConfig cfg = this.useCaseConfig;
                    ImmutableStringList hostAllowlist = AdCenterConstants.allowedHosts;
                    WebViewUseCase useCase = WebViewUseCase.forNumber(cfg.useCase);
                    if (useCase == null) {
                        useCase = WebViewUseCase.WEB_VIEW_USE_CASE_UNSPECIFIED;
                    }
                    if (useCase == WebViewUseCase.WEB_VIEW_USE_CASE_MY_AD_CENTER) {
                        AdCenterPayload payload = cfg.adCenterPayload;
                        if (payload == null) {
                            payload = AdCenterPayload.DEFAULT_INSTANCE;
                        }
                        ImpressionEvent event = new ImpressionEvent(payload.id, null);
                        AdCenterEventBuilder b1 = (AdCenterEventBuilder) AdCenterEvent.DEFAULT_INSTANCE.newBuilderForType();
                        b1.ensureMutable();
                        AdCenterEvent ev = (AdCenterEvent) b1.instance();
                        ev.eventType = 40;
                        ev.bits |= 8;
                        ImpressionBuilder b2 = (ImpressionBuilder) Impression.DEFAULT_INSTANCE.newBuilderForType();
                        InnerBuilder b3 = (InnerBuilder) Inner.DEFAULT_INSTANCE.newBuilderForType();
                        b3.ensureMutable();
                        Inner inner = (Inner) b3.instance();
                        AdCenterEvent builtEv = (AdCenterEvent) b1.build();
                        builtEv.getClass();
                        inner.event = builtEv;
                        inner.kind = 11;
                        b2.ensureMutable();
                        Impression imp = (Impression) b2.instance();
                        Inner builtInner = (Inner) b3.build();
                        builtInner.getClass();
                        imp.inner = builtInner;
                        imp.bits |= 0x400;
                        logger.log(event, (Impression) b2.build());
                    }
                }
                this.tickLogger.logTick("gw_arnsu");
            } else {
                // Reached for a host mismatch or an error_type other than "6"; it logs the same
                // code 38 and tick as sendAdCenterEvent does while active.
                ConfigState configState = (ConfigState) this.configProvider.get();
                if (configState.generation + 64 >= 0) {
                    boolean enabled = ExperimentFlags.flags.enabled;
                }
                boolean enabled = ExperimentFlags.flags.enabled;
                boolean useCaseAdCenterEnabled = true;
                ExperimentState expState = configState.experimentState;
                if (expState != null) {
                    ExperimentConfig experimentConfig = expState.snapshot.experimentConfig;
                    if (experimentConfig == null) {
                        experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    experimentConfig.getClass();
                    ConfigValue value = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45763769L);
                    if (value != null && (value.valueCase != 1 || !(Boolean) value.value)) {
                        useCaseAdCenterEnabled = false;
                    }
                }
                if (useCaseAdCenterEnabled) {
                    InteractionLogger logger = this.clickTracker;
                    UseCaseConfig cfg = this.useCaseConfig;
                    ImmutableStringList hostAllowlist = AdCenterConstants.allowedHosts;
                    WebViewUseCase useCase = WebViewUseCase.forNumber(cfg.useCase);
                    if (useCase == null) {
                        useCase = WebViewUseCase.WEB_VIEW_USE_CASE_UNSPECIFIED;
                    }
                    if (useCase == WebViewUseCase.WEB_VIEW_USE_CASE_MY_AD_CENTER) {
                        AdCenterPayload payload = cfg.adCenterPayload;
                        if (payload == null) {
                            payload = AdCenterPayload.DEFAULT_INSTANCE;
                        }
                        ImpressionEvent event = new ImpressionEvent(payload.id, null);
                        AdCenterEventBuilder b1 = (AdCenterEventBuilder) AdCenterEvent.DEFAULT_INSTANCE.newBuilderForType();
                        b1.ensureMutable();
                        AdCenterEvent ev = (AdCenterEvent) b1.instance();
                        ev.eventType = 38;
                        ev.bits |= 8;
                        ImpressionBuilder b2 = (ImpressionBuilder) Impression.DEFAULT_INSTANCE.newBuilderForType();
                        InnerBuilder b3 = (InnerBuilder) Inner.DEFAULT_INSTANCE.newBuilderForType();
                        b3.ensureMutable();
                        Inner inner = (Inner) b3.instance();
                        AdCenterEvent builtEv = (AdCenterEvent) b1.build();
                        builtEv.getClass();
                        inner.event = builtEv;
                        inner.kind = 11;
                        b2.ensureMutable();
                        Impression imp = (Impression) b2.instance();
                        Inner builtInner = (Inner) b3.build();
                        builtInner.getClass();
                        imp.inner = builtInner;
                        imp.bits |= 0x400;
                        logger.log(event, (Impression) b2.build());
                    }
                }
                this.tickLogger.logTick("gw_arnnaf");
            }
        }
        // Cleared after every branch, so a second URL report on the same page only dismisses the
        // listener.
        this.active = false;
    }
    @Override
    public void onPageFinished() {}
    @Override
    public void onPermissionRequest(PermissionRequest request, ImmutableArrayList fa1, ImmutableArrayList fa2) {
        request.deny();
    }
    @Override
    public void onReceivedError(WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        webResourceRequest.getClass();
        webResourceError.getClass();
        if (!webResourceRequest.isForMainFrame()) return;
        AdListener listener = (AdListener) this.adListenerLazy.get();
        if (listener != null) {
            listener.dismiss();
        }
        // Logs before clearing active, because sendAdCenterEvent picks its event code from active.
        sendAdCenterEvent();
        this.active = false;
    }
    @Override
    public void onReceivedHttpError(WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        webResourceRequest.getClass();
        webResourceResponse.getClass();
        if (!webResourceRequest.isForMainFrame()) return;
        AdListener listener = (AdListener) this.adListenerLazy.get();
        if (listener != null) {
            listener.dismiss();
        }
        sendAdCenterEvent();
        this.active = false;
    }
    @Override
    public void onRenderStart() {
        AdListener listener = (AdListener) this.adListenerLazy.get();
        if (listener != null) {
            listener.dismiss();
        }
        sendAdCenterEvent();
        this.active = false;
    }
    @Override
    public void onFirstContentfulPaint() {}
    @Override
    public void onPageReady() {}

    /**
     * Logs one outcome chosen by active: while active, event 38 with tick gw_arnnaf; otherwise
     * event 33 with tick gw_aier, the same pair shouldOverrideUrlLoading logs. Callers clear
     * active right after, so if active was set, the first of two errors on one page logs 38 and
     * the second logs 33.
     */
    private void sendAdCenterEvent() {
        if (this.active) {
            ConfigState configState = (ConfigState) this.configProvider.get();
            if (configState.generation + 64 >= 0) {
                boolean enabled = ExperimentFlags.flags.enabled;
            }
            boolean enabled = ExperimentFlags.flags.enabled;
            boolean useCaseAdCenterEnabled = true;
            ExperimentState expState = configState.experimentState;
            if (expState != null) {
                ExperimentConfig experimentConfig = expState.snapshot.experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experimentConfig.getClass();
                // Interaction logging is skipped when flag 45763769 is present and not a true boolean.
                ConfigValue value = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45763769L);
                if (value != null && (value.valueCase != 1 || !(Boolean) value.value)) {
                    useCaseAdCenterEnabled = false;
                }
            }
            if (useCaseAdCenterEnabled) {
                InteractionLogger logger = this.clickTracker;
                UseCaseConfig cfg = this.useCaseConfig;
                ImmutableStringList hostAllowlist = AdCenterConstants.allowedHosts;
                WebViewUseCase useCase = WebViewUseCase.forNumber(cfg.useCase);
                if (useCase == null) {
                    useCase = WebViewUseCase.WEB_VIEW_USE_CASE_UNSPECIFIED;
                }
                if (useCase == WebViewUseCase.WEB_VIEW_USE_CASE_MY_AD_CENTER) {
                    AdCenterPayload payload = cfg.adCenterPayload;
                    if (payload == null) {
                        payload = AdCenterPayload.DEFAULT_INSTANCE;
                    }
                    ImpressionEvent event = new ImpressionEvent(payload.id, null);
                    AdCenterEventBuilder b1 = (AdCenterEventBuilder) AdCenterEvent.DEFAULT_INSTANCE.newBuilderForType();
                    b1.ensureMutable();
                    AdCenterEvent ev = (AdCenterEvent) b1.instance();
                    ev.eventType = 38;
                    ev.bits |= 8;
                    ImpressionBuilder b2 = (ImpressionBuilder) Impression.DEFAULT_INSTANCE.newBuilderForType();
                    InnerBuilder b3 = (InnerBuilder) Inner.DEFAULT_INSTANCE.newBuilderForType();
                    b3.ensureMutable();
                    Inner inner = (Inner) b3.instance();
                    AdCenterEvent builtEv = (AdCenterEvent) b1.build();
                    builtEv.getClass();
                    inner.event = builtEv;
                    inner.kind = 11;
                    b2.ensureMutable();
                    Impression imp = (Impression) b2.instance();
                    Inner builtInner = (Inner) b3.build();
                    builtInner.getClass();
                    imp.inner = builtInner;
                    imp.bits |= 0x400;
                    logger.log(event, (Impression) b2.build());
                }
            }
            this.tickLogger.logTick("gw_arnnaf");
        } else {
            ConfigState configState = (ConfigState) this.configProvider.get();
            if (configState.generation + 64 >= 0) {
                boolean enabled = ExperimentFlags.flags.enabled;
            }
            boolean enabled = ExperimentFlags.flags.enabled;
            boolean useCaseAdCenterEnabled = true;
            ExperimentState expState = configState.experimentState;
            if (expState != null) {
                ExperimentConfig experimentConfig = expState.snapshot.experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experimentConfig.getClass();
                ConfigValue value = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45763769L);
                if (value != null && (value.valueCase != 1 || !(Boolean) value.value)) {
                    useCaseAdCenterEnabled = false;
                }
            }
            if (useCaseAdCenterEnabled) {
                InteractionLogger logger = this.clickTracker;
                UseCaseConfig cfg = this.useCaseConfig;
                ImmutableStringList hostAllowlist = AdCenterConstants.allowedHosts;
                WebViewUseCase useCase = WebViewUseCase.forNumber(cfg.useCase);
                if (useCase == null) {
                    useCase = WebViewUseCase.WEB_VIEW_USE_CASE_UNSPECIFIED;
                }
                if (useCase == WebViewUseCase.WEB_VIEW_USE_CASE_MY_AD_CENTER) {
                    AdCenterPayload payload = cfg.adCenterPayload;
                    if (payload == null) {
                        payload = AdCenterPayload.DEFAULT_INSTANCE;
                    }
                    ImpressionEvent event = new ImpressionEvent(payload.id, null);
                    AdCenterEventBuilder b1 = (AdCenterEventBuilder) AdCenterEvent.DEFAULT_INSTANCE.newBuilderForType();
                    b1.ensureMutable();
                    AdCenterEvent ev = (AdCenterEvent) b1.instance();
                    // Same code 33 as the first event logged by an intercepted navigation in
                    // shouldOverrideUrlLoading.
                    ev.eventType = 33;
                    ev.bits |= 8;
                    ImpressionBuilder b2 = (ImpressionBuilder) Impression.DEFAULT_INSTANCE.newBuilderForType();
                    InnerBuilder b3 = (InnerBuilder) Inner.DEFAULT_INSTANCE.newBuilderForType();
                    b3.ensureMutable();
                    Inner inner = (Inner) b3.instance();
                    AdCenterEvent builtEv = (AdCenterEvent) b1.build();
                    builtEv.getClass();
                    inner.event = builtEv;
                    inner.kind = 11;
                    b2.ensureMutable();
                    Impression imp = (Impression) b2.instance();
                    Inner builtInner = (Inner) b3.build();
                    builtInner.getClass();
                    imp.inner = builtInner;
                    imp.bits |= 0x400;
                    logger.log(event, (Impression) b2.build());
                }
            }
            this.tickLogger.logTick("gw_aier");
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        webView.getClass();
        request.getClass();
        int navKind = ProtoEnumUtil.forNumber(this.useCaseConfig.configCase);
        if (navKind == 0 || navKind != 4) return false;
        if (!request.isForMainFrame()) return false;
        Lazy adListenerLazy = this.adListenerLazy;
        AdListener listener = (AdListener) adListenerLazy.get();
        // With no AdListener nothing is intercepted, and the guard stays unused for a later
        // request.
        if (listener == null) return false;
        String errorType = request.getUrl().getQueryParameter("error_type");
        if (errorType == null || !errorType.equals("6")) return false;
        // This is checked after the cheap filters, so a request that is not intercepted does not
        // use up the one-shot. Later matches return false until onPageStart().
        if (this.navigationHandled.getAndSet(true)) return false;

        // The ConfigState is read only after the guard is taken, so the flag gate runs once per
        // intercepted navigation.
        ConfigState configState = (ConfigState) this.configProvider.get();
        if (configState.generation + 64 >= 0) {
            boolean enabled = ExperimentFlags.flags.enabled;
        }
        ExperimentFlags flags = ExperimentFlags.flags;
        boolean enabled = flags.enabled;
        boolean useCaseAdCenterEnabled = true;
        ExperimentState expState = configState.experimentState;
        if (expState != null) {
            ExperimentConfig experimentConfig = expState.snapshot.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            ConfigValue value = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45763769L);
            if (value != null && (value.valueCase != 1 || !(Boolean) value.value)) {
                useCaseAdCenterEnabled = false;
            }
        }
        if (useCaseAdCenterEnabled) {
            InteractionLogger logger = this.clickTracker;
            UseCaseConfig cfg = this.useCaseConfig;
            ImmutableStringList hostAllowlist = AdCenterConstants.allowedHosts;
            WebViewUseCase useCase = WebViewUseCase.forNumber(cfg.useCase);
            if (useCase == null) {
                useCase = WebViewUseCase.WEB_VIEW_USE_CASE_UNSPECIFIED;
            }
            if (useCase == WebViewUseCase.WEB_VIEW_USE_CASE_MY_AD_CENTER) {
                AdCenterPayload payload = cfg.adCenterPayload;
                if (payload == null) {
                    payload = AdCenterPayload.DEFAULT_INSTANCE;
                }
                ImpressionEvent event = new ImpressionEvent(payload.id, null);
                AdCenterEventBuilder b1 = (AdCenterEventBuilder) AdCenterEvent.DEFAULT_INSTANCE.newBuilderForType();
                b1.ensureMutable();
                AdCenterEvent ev = (AdCenterEvent) b1.instance();
                ev.eventType = 33;
                ev.bits |= 8;
                ImpressionBuilder b2 = (ImpressionBuilder) Impression.DEFAULT_INSTANCE.newBuilderForType();
                InnerBuilder b3 = (InnerBuilder) Inner.DEFAULT_INSTANCE.newBuilderForType();
                b3.ensureMutable();
                Inner inner = (Inner) b3.instance();
                AdCenterEvent builtEv = (AdCenterEvent) b1.build();
                builtEv.getClass();
                inner.event = builtEv;
                inner.kind = 11;
                b2.ensureMutable();
                Impression imp = (Impression) b2.instance();
                Inner builtInner = (Inner) b3.build();
                builtInner.getClass();
                imp.inner = builtInner;
                imp.bits |= 0x400;
                logger.log(event, (Impression) b2.build());
            }
        }
        this.tickLogger.logTick("gw_aier");

        // The listener is fetched again instead of reusing listener; if this yields null the
        // method still returns true, but only the first event is logged and no coroutine is
        // launched.
        AdListener listener2 = (AdListener) adListenerLazy.get();
        if (listener2 != null) {
            // The gate is evaluated afresh for the second event, from the ConfigState current at
            // this point.
            configState = (ConfigState) this.configProvider.get();
            if (configState.generation + 64 >= 0) {
                boolean enabled2 = flags.enabled;
            }
            boolean enabled2 = flags.enabled;
            useCaseAdCenterEnabled = true;
            expState = configState.experimentState;
            if (expState != null) {
                ExperimentConfig experimentConfig = expState.snapshot.experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experimentConfig.getClass();
                ConfigValue value = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45763769L);
                if (value != null && (value.valueCase != 1 || !(Boolean) value.value)) {
                    useCaseAdCenterEnabled = false;
                }
            }
            if (useCaseAdCenterEnabled) {
                InteractionLogger logger = this.clickTracker;
                UseCaseConfig cfg = this.useCaseConfig;
                ImmutableStringList hostAllowlist = AdCenterConstants.allowedHosts;
                WebViewUseCase useCase = WebViewUseCase.forNumber(cfg.useCase);
                if (useCase == null) {
                    useCase = WebViewUseCase.WEB_VIEW_USE_CASE_UNSPECIFIED;
                }
                if (useCase == WebViewUseCase.WEB_VIEW_USE_CASE_MY_AD_CENTER) {
                    AdCenterPayload payload = cfg.adCenterPayload;
                    if (payload == null) {
                        payload = AdCenterPayload.DEFAULT_INSTANCE;
                    }
                    ImpressionEvent event = new ImpressionEvent(payload.id, null);
                    AdCenterEventBuilder b1 = (AdCenterEventBuilder) AdCenterEvent.DEFAULT_INSTANCE.newBuilderForType();
                    b1.ensureMutable();
                    AdCenterEvent ev = (AdCenterEvent) b1.instance();
                    // Code 35 is logged only when a listener is present to hand to the coroutine.
                    ev.eventType = 35;
                    ev.bits |= 8;
                    ImpressionBuilder b2 = (ImpressionBuilder) Impression.DEFAULT_INSTANCE.newBuilderForType();
                    InnerBuilder b3 = (InnerBuilder) Inner.DEFAULT_INSTANCE.newBuilderForType();
                    b3.ensureMutable();
                    Inner inner = (Inner) b3.instance();
                    AdCenterEvent builtEv = (AdCenterEvent) b1.build();
                    builtEv.getClass();
                    inner.event = builtEv;
                    inner.kind = 11;
                    b2.ensureMutable();
                    Impression imp = (Impression) b2.instance();
                    Inner builtInner = (Inner) b3.build();
                    builtInner.getClass();
                    imp.inner = builtInner;
                    imp.bits |= 0x400;
                    logger.log(event, (Impression) b2.build());
                }
            }
            this.tickLogger.logTick("gw_ars");
            // getClass() throws on a null scope before the cast and launch.
            Object scope = this.scopeProvider.get();
            scope.getClass();
            // The job is kept so onPageStart() can cancel it. A second launch can only happen after
            // onPageStart(), because of navigationHandled.
            this.pendingJob = BuildersKt.launch((CoroutineScope) scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OverrideUrlCoroutine(this, listener2, null));
        }
        // True once the guard has been taken, even when no job was launched.
        return true;
    }
    @Override
    public long adjustTimestamp(long val) {
        return val;
    }
    @Override
    public ImmutableLinkedSet getClickIdParams() {
        // No click-id parameters are captured from the pages of this client.
        return ImmutableLinkedSet.i(0);
    }
    @Override
    public PlayerConfigMessage passThroughPayload(PlayerConfigMessage msg) {
        return msg;
    }
    @Override
    public boolean handlesOverride() {
        return true;
    }
    @Override
    public void onLoadResource() {}
    @Override
    public void onDetach() {}
    @Override
    public void onHistoryUpdate() {}
    @Override
    public void onScaleChanged() {}
    @Override
    public void onFormResubmit(ResubmitMessage message) {}
    @Override
    public void onConfigureSettings(WebViewSettingsSpec params, WebSettings settings) {
        settings.getClass();
        if (!this.identity.isPseudonymousOrIncognito()) {
            params.put("signed_in", "t");
        }
    }
}
