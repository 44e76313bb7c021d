package com.google.android.apps.youtube.unplugged.features.main;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.SpeechRecognizer;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ViewFlipper;

import com.google.android.apps.youtube.unplugged.mdx.tvsignin.MdxTvFoundForSignInListener;
import com.google.android.apps.youtube.unplugged.voice.VoiceRemotePulseView;
import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Collections;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Provider;

import valrotix.mobilestream.extension.shared.misc.GmsCoreSupport;

import unnamed.AccountEvent;
import unnamed.AccountEventHandler;
import unnamed.AccountMonitor;
import unnamed.AccountStreamsProvider;
import unnamed.AccountTracker;
import unnamed.ComponentManagerImpl;
import unnamed.ActivityResultCallback;
import unnamed.ActivityResultDispatcher;
import unnamed.ActivityTraceHelper;
import unnamed.ActivityTracker;
import unnamed.Api26PipModeHelper;
import unnamed.AppUpdateChecker;
import unnamed.AsyncStore;
import unnamed.BackStackEntry;
import unnamed.BackStackTag;
import unnamed.BackStacks;
import unnamed.BrowseHeader;
import unnamed.BrowseRenderer;
import unnamed.BrowseStarter;
import unnamed.CommandExecutor;
import unnamed.CommandRouter;
import unnamed.ComponentLookup;
import unnamed.ConfigSource;
import unnamed.ConfigValue;
import unnamed.ContextEntryPoint;
import unnamed.DecorInsetsListener;
import unnamed.DefaultStartupGate;
import unnamed.DeferredBrowseAction;
import unnamed.DestroyTraceScope;
import unnamed.DeviceStatusCallback;
import unnamed.DeviceStatusFailureHandler;
import unnamed.DeviceStatusManager;
import unnamed.DeviceStatusParser;
import unnamed.DialogEventHandler;
import unnamed.DialogEventSubscriber;
import unnamed.DialogRequestEvent;
import unnamed.DispatcherState;
import unnamed.DisplayConfig;
import unnamed.DisplayConfigTracker;
import unnamed.EventDelivery;
import unnamed.EventDispatcher;
import unnamed.EventHub;
import unnamed.EventListenerRegistry;
import unnamed.ExactClassFilter;
import unnamed.ExperimentConfig;
import unnamed.ExperimentFlags;
import unnamed.CreateSpans;
import unnamed.FirstRunManager;
import unnamed.FirstRunOptionsBuilder;
import unnamed.FlagDefaults;
import unnamed.FragmentRegistrar;
import unnamed.FragmentTraceCallbacks;
import unnamed.CallbackWrapper;
import unnamed.BackgroundExecutors;
import unnamed.GooglePlayServicesHelper;
import unnamed.HasPeer;
import unnamed.InteractionLogger;
import unnamed.KeyEventHandler;
import unnamed.Keyboards;
import unnamed.LazyHolder;
import unnamed.LifecycleEvent;
import unnamed.ListenerRegistry;
import unnamed.LogHelper;
import unnamed.LoggingMarker;
import unnamed.LoggingScope;
import unnamed.LoggingSwitches;
import unnamed.MainActivityBase;
import unnamed.MainActivityPeer;
import unnamed.MainThread;
import unnamed.MediaSessionHolder;
import unnamed.MemoryTrimmer;
import unnamed.MemoryTrimmerFactory;
import unnamed.MessageBarController;
import unnamed.MessageDismissEvent;
import unnamed.MessageEvent;
import unnamed.MessageEventHandler;
import unnamed.MessageUpdateEvent;
import unnamed.MessageUpdateHandler;
import unnamed.MicPermissionPresenter;
import unnamed.MiniPlayerBinder;
import unnamed.NavigationEvent;
import unnamed.NavigationEventHandler;
import unnamed.NavigationSource;
import unnamed.Navigator;
import unnamed.NavigatorHolder;
import unnamed.NetworkStateHandler;
import unnamed.NotificationEventHandler;
import unnamed.NotificationEventHandlerProvider;
import unnamed.NotificationEventReceiver;
import unnamed.NotificationEventTask;
import unnamed.NotificationIntentProcessor;
import unnamed.NotificationIntents;
import unnamed.NotificationPermissionHelper;
import unnamed.NotificationsInitializer;
import unnamed.OrientationCoordinator;
import unnamed.OrientationHelper;
import unnamed.OverlaySelection;
import unnamed.ContextListener;
import unnamed.PeerEntryPoint;
import unnamed.Releasable;
import unnamed.DelayedRelease;
import unnamed.PermissionCallback;
import unnamed.PermissionRequests;
import unnamed.PipController;
import unnamed.PipControllerFactory;
import unnamed.PipModeListenerNotifier;
import unnamed.PlaybackSessionHelper;
import unnamed.PlayerMode;
import unnamed.PlayerModeHandler;
import unnamed.PlayerModeMapper;
import unnamed.PostResumeTraceScope;
import unnamed.ProtoPayloadHolder;
import unnamed.ProviderWrapper;
import unnamed.PurchaseBrowseAction;
import unnamed.RemoveReason;
import unnamed.RotationHandler;
import unnamed.SectionNavigator;
import unnamed.SerialExecutor;
import unnamed.SignInBrowseAction;
import unnamed.SpanScope;
import unnamed.TraceSpan;
import unnamed.SplashExitListener;
import unnamed.SplashKeepCondition;
import unnamed.StartTraceScope;
import unnamed.StartupConfigCallback;
import unnamed.StartupGate;
import unnamed.StartupGateListener;
import unnamed.StartupReporter;
import unnamed.StartupReporterProvider;
import unnamed.StartupScope;
import unnamed.StartupScopeProvider;
import unnamed.StartupWork;
import unnamed.StartupWorkBlock;
import unnamed.StartupWorkProvider;
import unnamed.StopTraceScope;
import unnamed.SystemUiController;
import unnamed.ThemeChangeHandler;
import unnamed.ThemeController;
import unnamed.ThreadStateUpdate;
import unnamed.ThrowableConsumer;
import unnamed.TickCounter;
import unnamed.Trace;
import unnamed.TraceCloseable;
import unnamed.TraceContext;
import unnamed.IntentTracker;
import unnamed.TraceEntryPoint;
import unnamed.TraceContextBuilder;
import unnamed.TraceKeys;
import unnamed.TracePair;
import unnamed.TraceRoots;
import unnamed.TraceState;
import unnamed.TraceStateHolder;
import unnamed.TracedCallback;
import unnamed.TracedLifecycleOwner;
import unnamed.TracedLifecycleRegistry;
import unnamed.Tracer;
import unnamed.Traces;
import unnamed.Tracing;
import unnamed.TransactionRenderer;
import unnamed.TransactionStarter;
import unnamed.TrimScope;
import unnamed.TrimScopeProvider;
import unnamed.UrlEvent;
import unnamed.UrlEventHandler;
import unnamed.VoiceCommandController;
import unnamed.VoiceDialogHost;
import unnamed.VoiceRemoteFragment;
import unnamed.SpeechSession;
import unnamed.VoiceResultSource;
import androidx.core.content.ContextCompat;
import androidx.core.os.LocaleListCompat;
import androidx.core.splashscreen.SplashScreen;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import unnamed.LogApi;
import unnamed.CallerClassLogger;
import com.google.common.util.concurrent.Futures;
import unnamed.AppDialogFragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import unnamed.ComponentManager;
import unnamed.ForwardingFactory;
import unnamed.ComponentProvider;
import unnamed.RxFlowable;
import unnamed.RxObservable;
import unnamed.RxTaskScheduler;
import unnamed.RxCompositeDisposable;
import unnamed.RxDisposable;
import unnamed.RxFatalErrors;
import unnamed.RxAction;
import unnamed.RxBiFunction;
import unnamed.Scheduler2;
import unnamed.RxMapper;
import unnamed.RxCoreFunctions;
import unnamed.RxObjectHelper;
import unnamed.RxLambdaObserver;
import unnamed.RxObservableDoOnEach;
import unnamed.RxObservableJustMapper;
import unnamed.RxObservableMapObserver;
import unnamed.RxObservableMap;
import unnamed.RxObservableObserveOn;
import unnamed.RxStreamHooks;
import unnamed.RxBehaviorSubject;
import unnamed.RxPublishSubject;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.fragment.app.Fragment;
import unnamed.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import android.support.v4.media.session.MediaSessionCompat;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesUtilLight;
import androidx.activity.OnBackPressedDispatcher;
import androidx.collection.ArrayMap;

/**
 * Thin activity shell: almost all behaviour lives in MainActivityPeer, which createPeer builds
 * during onCreate. Most lifecycle overrides wrap their work in a trace span. The span is closed on
 * both the normal and the exceptional path, the original throwable is rethrown, and a failure
 * while closing is attached to it as suppressed.
 */
public final class MainActivity extends MainActivityBase implements HasPeer, TracedLifecycleOwner
{
    public MainActivityPeer peer;
    public LifecycleRegistry lifecycleRegistry;
    /**
     * True only inside onCreate, from just before super.onCreate until the created event is
     * posted. This is the only window in which createPeer may build the peer.
     */
    private boolean creating;
    /**
     * Non-null only while super.attachBaseContext runs.
     */
    private Context attachedContext;
    /**
     * Set at the end of onDestroy. After that, peer() throws.
     */
    private boolean destroyed;
    private final ActivityTraceHelper componentHelper;

    @SuppressWarnings("this-escape")
    public MainActivity() {
        // Created first because every lifecycle override uses it, including those reached before
        // onCreate.
        this.componentHelper = new ActivityTraceHelper(this, this);
        SystemClock.elapsedRealtime();
        this.addOnContextAvailableListener(new ContextListener(this));
    }

    @Override
    protected final void handleActivityResult(int requestCode, int resultCode, Intent intent) {
        // A callback registered for the request code takes the result alone: it runs once, is
        // removed, and the superclass never sees the result. Without such a callback, the result
        // goes to the superclass.
        this.createPeer();
        MainActivityPeer peer = this.peer;
        ActivityResultDispatcher dispatcher = peer.resultCallbacks;
        if (dispatcher != null) {
            SparseArray callbacks = dispatcher.pendingCallbacks;
            if (callbacks != null && callbacks.get(requestCode) != null) {
                ((ActivityResultCallback) dispatcher.pendingCallbacks.get(requestCode)).onActivityResult(requestCode, resultCode, intent);
                SparseArray remaining = dispatcher.pendingCallbacks;
                if (remaining != null) {
                    // Removed after running, so a later result with the same request code doesn't
                    // reach a callback that already fired.
                    remaining.remove(requestCode);
                }
                return;
            }
        }
        peer.activity.superHandleActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public final void applyOverrideConfiguration(Configuration configuration) {
        Context baseContext = this.getBaseContext();
        // getBaseContext is still null while attachBaseContext is in progress. attachedContext
        // covers that window.
        ContextEntryPoint entryPoint = (ContextEntryPoint) ComponentLookup.lookup(baseContext == null ? this.attachedContext : baseContext, ContextEntryPoint.class);
        super.applyOverrideConfiguration(configuration);
    }

    @Override
    protected final void attachBaseContext(Context context) {
        // Held only for the duration of super.attachBaseContext, so a call to
        // applyOverrideConfiguration made during it still finds a context. It is cleared
        // afterwards so the activity doesn't keep the reference.
        this.attachedContext = context;
        ContextEntryPoint entryPoint = (ContextEntryPoint) ComponentLookup.lookup(context, ContextEntryPoint.class);
        super.attachBaseContext(context);
        this.attachedContext = null;
    }

    @Override
    protected final void handleNewIntent(Intent intent) {
        this.createPeer();
        MainActivityPeer peer = this.peer;
        // The superclass sees the new intent before the notification extras are processed.
        peer.activity.superHandleNewIntent(intent);
        ExperimentFlags flags = peer.flags;
        if (flags.version + 19 >= 0) {
            boolean enabled = FlagDefaults.instance.enabled;
        }
        boolean enabled = FlagDefaults.instance.enabled;
        ConfigSource settings = flags.configSource;
        // Notification processing is skipped only when experiment entry 45674323 exists, has type
        // 1 and holds true. A missing config or entry leaves processing on.
        skipNotificationUpdate: {
            if (settings != null) {
                ExperimentConfig experimentConfig = settings.getConfig().experiments;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experimentConfig.getClass();
                ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45674323L);
                if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                    break skipNotificationUpdate;
                }
            }
            NotificationEventHandler handler = ((NotificationEventHandlerProvider) ((ProviderWrapper) peer.eventProviderHolder).provider).get();
            NotificationIntentProcessor processor = new NotificationIntentProcessor(handler);
            Context context = peer.host;
            NotificationEventReceiver receiver = processor.receiver;
            context.getClass();
            if (intent != null) {
                CallerClassLogger logger = NotificationIntents.logger;
                // Intents without an action id are ignored. UPDATE_HANDLED is set on the intent
                // before processing, so the same intent object delivered again is not reported
                // twice.
                if (intent.getStringExtra("com.google.android.libraries.notifications.ACTION_ID") != null
                        && !intent.getBooleanExtra("com.google.android.libraries.notifications.UPDATE_HANDLED", false)) {
                    intent.putExtra("com.google.android.libraries.notifications.UPDATE_HANDLED", true);
                    Context applicationContext = context.getApplicationContext();
                    // An IllegalStateException from initialization is ignored and processing
                    // continues.
                    try {
                        NotificationsInitializer.initialize(applicationContext);
                    } catch (IllegalStateException e) {}
                    String threadId = intent.getStringExtra("com.google.android.libraries.notifications.THREAD_ID");
                    String groupId = intent.getStringExtra("com.google.android.libraries.notifications.GROUP_ID");
                    ThreadStateUpdate threadStateUpdate = NotificationIntents.threadStateUpdate(intent);
                    RemoveReason reason = RemoveReason.forNumber(intent.getIntExtra("com.google.android.libraries.notifications.INTENT_EXTRA_REMOVE_REASON",
                            0));
                    // An absent or unknown remove-reason number maps to REMOVE_REASON_UNKNOWN.
                    RemoveReason removeReason = reason == null ? RemoveReason.REMOVE_REASON_UNKNOWN : reason;
                    // An event is sent only when the intent names a thread or a group.
                    if (threadId != null || groupId != null) {
                        int eventType = intent.getIntExtra("com.google.android.libraries.notifications.EVENT_TYPE", 0);
                        String actionId = intent.getStringExtra("com.google.android.libraries.notifications.ACTION_ID");
                        // Strip the action id prefix before reporting the event.
                        if (actionId != null
                                && actionId.startsWith("com.google.android.libraries.notifications.ACTION_ID:")) {
                            // startsWith guarantees prefixStart is 0, and the prefix is 53
                            // characters long.
                            // "com.google.android.libraries.notifications.ACTION_ID:open"
                            // therefore becomes "open". Ids without the prefix are passed on
                            // unchanged.
                            int prefixStart = actionId.indexOf("com.google.android.libraries.notifications.ACTION_ID:",
                                    0);
                            if (prefixStart >= 0) {
                                int prefixEnd = prefixStart + 53;
                                if (prefixEnd < prefixStart) {
                                    throw new IndexOutOfBoundsException(LogHelper.rangeError(prefixStart, prefixEnd, "End index (",
                                            ") is less than start index (", ")."));
                                }
                                actionId = new StringBuilder().append(actionId, 0, prefixStart)
                                        .append((CharSequence) "").append(actionId, prefixEnd, actionId.length())
                                        .toString();
                            }
                        }
                        // The task runs on the executor from executorProvider. This method does
                        // not wait for it.
                        NotificationEventHandler eventHandler = (NotificationEventHandler) receiver;
                        ((SerialExecutor) eventHandler.executorProvider.get())
                                .execute(new NotificationEventTask(eventHandler, intent, threadId, groupId, eventType, actionId,
                                threadStateUpdate, removeReason));
                    }
                }
            }
        }
        MainActivity host = peer.host;
        // setIntent runs whether or not the intent is handled, so getIntent returns the newest
        // intent. The peer handles the intent only once the view looked up by id 2131428850 exists
        // and the fragment host and intent handler are set.
        host.setIntent(intent);
        if (host.findViewById(2131428850) != null && peer.fragmentHost != null && peer.intentHandler != null) {
            peer.handleIntent(intent);
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        this.createPeer();
        MainActivityPeer peer = this.peer;
        // Action 0 is ACTION_DOWN. A press outside the focused text field's on-screen bounds
        // clears focus and hides the keyboard. The event is still dispatched afterwards, so the
        // touch also reaches its target.
        if (motionEvent.getAction() == 0) {
            View currentFocus = peer.host.getCurrentFocus();
            if (currentFocus instanceof EditText) {
                Rect visibleRect = peer.visibleRect;
                visibleRect.setEmpty();
                currentFocus.getGlobalVisibleRect(visibleRect);
                // Raw coordinates are compared because the global visible rect is in screen
                // coordinates.
                if (!visibleRect.contains((int) motionEvent.getRawX(), (int) motionEvent.getRawY())) {
                    currentFocus.clearFocus();
                    Keyboards.hide(currentFocus);
                }
            }
        }
        return peer.activity.superDispatchTouchEvent(motionEvent);
    }

    @Override
    public final void finish() {
        TraceCloseable finishTrace = this.componentHelper.beginFinish();
        try {
            super.finish();
        } catch (Throwable t) {
            try {
                TraceCloseable trace = ((CreateSpans) finishTrace).scope;
                TraceCloseable pending = ((CreateSpans) finishTrace).pending;
                trace.close();
                DelayedRelease pendingEnd = new DelayedRelease((Releasable) pending);
                // The failure path closes the same way: the trace closes at once, and its pending
                // part ends 10000 ms, that is 10 seconds, later on the main thread. The throwable
                // is then rethrown.
                MainThread.handler().postDelayed(pendingEnd, 10000L);
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        // Close the finish trace now and end its pending part after a delay.
        CreateSpans finishScope = (CreateSpans) finishTrace;
        TraceCloseable trace = finishScope.scope;
        TraceCloseable pending = finishScope.pending;
        trace.close();
        DelayedRelease pendingEnd = new DelayedRelease((Releasable) pending);
        MainThread.handler().postDelayed(pendingEnd, 10000L);
    }

    @Override
    public final Lifecycle getLifecycle() {
        // Created on first use, so a call before onCreate also gets a registry. onCreate and this
        // method share the one instance.
        if (this.lifecycleRegistry == null) {
            this.lifecycleRegistry = new TracedLifecycleRegistry(this);
        }
        return this.lifecycleRegistry;
    }

    @Override
    public final void invalidateOptionsMenu() {
        TraceCloseable trace = Tracing.openScope();
        try {
            super.invalidateOptionsMenu();
        } catch (Throwable t) {
            try {
                trace.close();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        trace.close();
    }

    @Override
    public final void onAttachedToWindow() {
        ActivityTraceHelper componentHelper = this.componentHelper;
        componentHelper.prepareSpan();
        TraceCloseable span = componentHelper.beginSpan("onAttachedToWindow", null);
        try {
            super.onAttachedToWindow();
        } catch (Throwable t) {
            try {
                span.close();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        span.close();
    }

    @Override
    public final void onBackPressed() {
        ActivityTraceHelper componentHelper = this.componentHelper;
        componentHelper.prepareSpan();
        TraceCloseable span = componentHelper.beginSpan("Back pressed", null);
        // Both the span and the propagated trace are closed, first then second, on both paths.
        TraceCloseable propagated = Tracing.openScope();
        TracePair traces = new TracePair(span, propagated);
        try {
            // This override never calls super.onBackPressed itself. callSuperOnBackPressed exposes
            // the superclass behaviour.
            this.createPeer();
            ((OnBackPressedDispatcher) this.peer.backPressHolder.dispatcherHolder.provider.get()).onBackPressed();
        } catch (Throwable t) {
            try {
                TraceCloseable first = traces.first;
                TraceCloseable second = traces.second;
                first.close();
                second.close();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        TraceCloseable first = traces.first;
        TraceCloseable second = traces.second;
        first.close();
        second.close();
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        TraceCloseable span = this.componentHelper.beginSpan("onConfigurationChanged", null);
        try {
            super.onConfigurationChanged(configuration);
            this.createPeer();
            MainActivityPeer peer = this.peer;
            // Only an orientation change resets the orientation helper and notifies the rotation
            // handler. Any other configuration change refreshes the theme instead.
            if (configuration.orientation != peer.orientation) {
                OrientationHelper orientationHelper = peer.orientationHelper;
                if (orientationHelper != null) {
                    orientationHelper.reset(true);
                }
                RotationHandler rotationHandler = peer.rotationHandler;
                if (rotationHandler != null) {
                    rotationHandler.onRotationChanged();
                }
                // Stored after the handlers run, so the next change is compared against the new
                // orientation.
                peer.orientation = configuration.orientation;
            } else {
                ThemeController themeController = peer.themeController;
                if (themeController != null) {
                    themeController.refresh();
                }
            }
        } catch (Throwable t) {
            try {
                span.close();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        span.close();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        GmsCoreSupport.checkGmsCore(this);
        ActivityTraceHelper componentHelper = this.componentHelper;
        componentHelper.prepare();
        FragmentActivity activity = componentHelper.activity;
        Intent intent = activity.getIntent();
        intent.getClass();
        componentHelper.recordIntent(intent);
        StartTraceScope callback = new StartTraceScope(componentHelper);
        try {
            // Opens the window for createPeer. It is closed again after the created event is
            // posted. If onCreate throws before that point, creating stays true.
            this.creating = true;
            if (this.lifecycleRegistry == null) {
                this.lifecycleRegistry = new TracedLifecycleRegistry(this);
            }
            LifecycleRegistry lifecycleRegistry = this.lifecycleRegistry;
            // A registry that already holds a trace helper means onCreate ran twice on this
            // instance.
            if (((TracedLifecycleRegistry) lifecycleRegistry).traceHelper != null) {
                throw new IllegalStateException("Activity was already created");
            }
            ((TracedLifecycleRegistry) lifecycleRegistry).traceHelper = componentHelper;
            // super.onCreate runs before the peer exists, so any fragments restored by the
            // superclass are already present. The back-stack restore below looks them up by tag.
            super.onCreate(bundle);
            this.createPeer();
            MainActivityPeer peer = this.peer;
            MainActivity host = peer.host;
            host.setContentView(peer.contentView);
            // Recorded so onConfigurationChanged can tell an orientation change apart from other
            // configuration changes.
            peer.orientation = host.getResources().getConfiguration().orientation;
            host.getClass();
            // API 31 and above get the platform splash screen. The exit listener further down is
            // also attached only on those versions.
            SplashScreen splashScreen = SplashScreen.installSplashScreen(host);
            splashScreen.setKeepOnScreenCondition(new SplashKeepCondition(peer));
            StartupGate startupGate = peer.startupGate;
            StartupGateListener gateListener = new StartupGateListener(peer);
            ((DefaultStartupGate) startupGate).listener = gateListener;
            if (((DefaultStartupGate) startupGate).ready) {
                gateListener.peer.finishStartup();
            }
            if (Build.VERSION.SDK_INT >= 31) {
                splashScreen.setOnExitAnimationListener(new SplashExitListener());
            }
            FirstRunManager firstRunManager = peer.firstRunManager;
            firstRunManager.attach(host);
            ListenableFuture future = peer.startupConfig.load();
            StartupConfigCallback configCallback = new StartupConfigCallback(peer);
            Executor directExecutor = MoreExecutors.directExecutor();
            Executor executor = MoreExecutors.directExecutor();
            ThrowableConsumer logFailure = BackgroundExecutors.logFailure;
            CallbackWrapper configAdapter = new CallbackWrapper(configCallback, null, logFailure);
            long origin = TraceContext.ORIGIN;
            TraceStateHolder stateHolder = Tracer.STATE;
            TraceState state = (TraceState) stateHolder.get();
            Trace current = state.trace;
            // The callback is bound to the trace active now, or to the current or root trace when
            // none is set. Its later completion is therefore recorded under onCreate's trace.
            // Failures go to the log-failure consumer.
            Trace trace = current == null || current == Traces.EMPTY ? TraceRoots.currentOrRoot(state) : current;
            TracedCallback tracedConfigCallback = new TracedCallback(trace, configAdapter);
            Futures.addCallback(future, tracedConfigCallback, executor);
            if (host.lifecycleRegistry == null) {
                host.lifecycleRegistry = new TracedLifecycleRegistry(host);
            }
            host.lifecycleRegistry.addObserver(peer.lifecycleObserver);
            ThemeController themeController = peer.themeController;
            themeController.addListener(peer.themeListener);
            SectionNavigator navigator = peer.sectionNavigator;
            // Restores navigation after recreation. A missing key keeps the navigator's current
            // value. Tags that don't parse, or whose fragment the fragment manager no longer
            // holds, are dropped, so the restored stacks can be shorter than what was saved. Tags
            // are pushed in saved order, which onSaveInstanceState writes bottom of each stack
            // first.
            if (bundle != null) {
                navigator.currentTagId = bundle.getInt("currentTagId", navigator.currentTagId);
                navigator.currentSection = bundle.getInt("currentSection", navigator.currentSection);
                List stringArrayList = bundle.getStringArrayList("backStacks");
                if (stringArrayList != null) {
                    int size = stringArrayList.size();
                    for (int i = 0; i < size; i++) {
                        String tag = (String) stringArrayList.get(i);
                        BackStackTag backStackTag = BackStackTag.parse(tag);
                        if (backStackTag != null) {
                            Fragment fragment = navigator.fragmentManager.findFragmentByTag(tag);
                            if (fragment != null) {
                                navigator.backStacks.push(backStackTag.section, backStackTag.index, new BackStackEntry(fragment, tag, null));
                            }
                        }
                    }
                }
            }
            OrientationCoordinator coordinator = peer.orientationCoordinator;
            FragmentRegistrar registrar = peer.fragmentRegistrar;
            registrar.getClass();
            coordinator.registrar = registrar;
            RotationHandler rotationHandler = peer.rotationHandler;
            rotationHandler.getClass();
            coordinator.rotationHandler = rotationHandler;
            OrientationHelper orientationHelper = peer.orientationHelper;
            orientationHelper.getClass();
            coordinator.orientationHelper = orientationHelper;
            // The extra's string is copied into debugOverrides only when the launch intent carries
            // this key. Otherwise the previous value is left as it is.
            if (host.getIntent() != null && host.getIntent().hasExtra("i.too.like.to.live.dangerously")) {
                peer.debugOverrides.value = host.getIntent().getStringExtra("i.too.like.to.live.dangerously");
            }
            peer.sessionMonitor.start();
            DeviceStatusManager deviceStatusManager = peer.deviceStatusManager;
            deviceStatusManager.refresh();
            ListenableFuture statusFuture = ((AsyncStore) deviceStatusManager.store.provider.get()).load(null);
            DeviceStatusParser statusParser = new DeviceStatusParser();
            ListenableFuture parsedStatus = Futures.transform(statusFuture, statusParser, executor);
            // The raw status load is parsed first. The callback below listens on the parsed
            // future, not on the raw one.
            DeviceStatusFailureHandler statusFailureHandler = new DeviceStatusFailureHandler();
            DeviceStatusCallback statusCallback = new DeviceStatusCallback(deviceStatusManager);
            CallbackWrapper statusAdapter = new CallbackWrapper(statusCallback, null, statusFailureHandler);
            TraceState statusState = (TraceState) stateHolder.get();
            Trace statusCurrent = statusState.trace;
            Trace statusTrace = statusCurrent == null || statusCurrent == Traces.EMPTY ? TraceRoots.currentOrRoot(statusState) : statusCurrent;
            TracedCallback tracedStatusCallback = new TracedCallback(statusTrace, statusAdapter);
            Futures.addCallback(parsedStatus, tracedStatusCallback, executor);
            EventDispatcher eventDispatcher;
            // The registry created here is used without a null check by onResume and onPause. Both
            // depend on onCreate having reached this line.
            peer.listenerRegistry = new EventListenerRegistry(eventDispatcher = peer.eventDispatcher);
            peer.backgroundSync.start();
            NavigatorHolder navigatorHolder = peer.navigatorHolder;
            Navigator appNavigator = navigatorHolder.navigator = peer.navigator;
            SystemUiController systemUi = peer.systemUi;
            // System UI flags and bar styles are applied only while the controller has not been
            // customized.
            if (!systemUi.customized) {
                systemUi.activity.getWindow().getDecorView().setSystemUiVisibility(9488);
                systemUi.applyStatusBarStyle(systemUi.statusBarStyle);
                systemUi.applyNavigationBarStyle(systemUi.navigationBarStyle);
            }
            peer.tvSignInListener = new MdxTvFoundForSignInListener(appNavigator, peer.mdxSignIn, host);
            InteractionLogger interactionLogger = peer.interactionLogger;
            LoggingScope[] scopes = new LoggingScope[3];
            AtomicInteger loggingMode = LoggingSwitches.mode;
            AtomicInteger mode;
            ConcurrentHashMap overrides;
            // All three scopes read the switch mode at this moment and share one overrides map. A
            // later change of the mode does not reach scopes built here.
            scopes[0] = new LoggingScope((mode = LoggingSwitches.mode).get() == 1, overrides = LoggingSwitches.overrides, 6827, LoggingMarker.class.getName());
            scopes[1] = new LoggingScope(mode.get() == 1, overrides, 4724, LoggingMarker.class.getName());
            scopes[2] = new LoggingScope(mode.get() == 1, overrides, 3832, LoggingMarker.class.getName());
            interactionLogger.attach(navigatorHolder, scopes);
            View decorView = host.getWindow().getDecorView();
            DecorInsetsListener insetsListener = new DecorInsetsListener(peer);
            WindowInsetsCompat consumedInsets = WindowInsetsCompat.CONSUMED;
            ViewCompat.setOnApplyWindowInsetsListener(decorView, insetsListener);
            // This window setup runs only on API 30 and above. The boolean passed below is true
            // when the theme is not dark.
            if (Build.VERSION.SDK_INT >= 30) {
                WindowCompat.setDecorFitsSystemWindows(host.getWindow(), false);
                Window window = host.getWindow();
                View windowDecorView = host.getWindow().getDecorView();
                WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, windowDecorView);
                boolean lightBars = !themeController.isDarkTheme();
                insetsController.setAppearanceLightStatusBars(lightBars);
            }
            CommandRouter commandRouter = peer.commandRouter;
            CommandExecutor commandExecutor = peer.commandExecutor;
            commandRouter.target.executor = commandExecutor;
            // Options are set only when the manager is not yet configured. An already configured
            // manager keeps its options.
            if (!firstRunManager.isConfigured()) {
                FirstRunOptionsBuilder options = new FirstRunOptionsBuilder();
                options.visible = true;
                options.enabled = true;
                options.style = 3;
                firstRunManager.configure(options.build());
            }
            FragmentManager fragmentStore = navigator.fragmentManager;
            String dialogTag = MainActivityPeer.DIALOG_TAG;
            // A fragment carrying this tag can come back from saved state and is dismissed during
            // create. A fragment with the tag that is not of the dialog type is only logged and
            // stays.
            if (fragmentStore.findFragmentByTag(dialogTag) != null) {
                Fragment dialog = fragmentStore.findFragmentByTag(dialogTag);
                if (dialog instanceof AppDialogFragment) {
                    ((AppDialogFragment) dialog).dC();
                } else {
                    ((LogApi) MainActivityPeer.logger.e())
                            .j("com/google/android/apps/youtube/unplugged/features/main/MainActivityPeer",
                            "dismissDialogWithTag", 2121, "MainActivityPeer.java")
                            .t("Fragment with tag: [%s] is not a DialogFragment, cannot dismiss it.", dialogTag);
                }
            }
            MediaSessionCompat mediaSession = ((MediaSessionHolder) ((LazyHolder) peer.mediaSessionHolder).get()).session();
            mediaSession.getClass();
            View rootView = host.getWindow().getDecorView();
            MediaSessionCompat.Token sessionToken = mediaSession.getSessionToken();
            // The session token is stored on the decor view under a view tag. It is also wrapped
            // in a MediaController set on this activity, so media keys from this activity are
            // routed to the session.
            rootView.setTag(2131428901, sessionToken);
            host.setMediaController(new MediaController(host, (MediaSession.Token) sessionToken.getToken()));
            ActivityCreatedEvent createdEvent = new ActivityCreatedEvent(0);
            Object sender = EventDispatcher.NO_SENDER;
            createdEvent.getClass().getSimpleName();
            try {
                eventDispatcher.checkEvent(createdEvent);
                DispatcherState dispatcherState = eventDispatcher.state;
                // Posted after the whole peer setup, so handlers of ActivityCreatedEvent see a
                // fully configured activity.
                eventDispatcher.post(Tracing.wrap(new EventDelivery(eventDispatcher, sender, createdEvent)), false);
            } catch (Throwable t) {
                throw t;
            }
            // From here on, createPeer throws if the peer is still null.
            this.creating = false;
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            if (supportFragmentManager != null) {
                AccountTracker accountTracker = ((TraceEntryPoint) ComponentLookup.lookup(componentHelper.entryPointSource, TraceEntryPoint.class)).fragmentTracker();
                FragmentTraceCallbacks fragmentCallbacks = new FragmentTraceCallbacks(accountTracker);
                supportFragmentManager.addFragmentOnAttachListener(fragmentCallbacks);
            }
        } catch (Throwable t) {
            // On failure the lifecycle span is still ended before the throwable is rethrown.
            try {
                callback.helper.endLifecycleSpan();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        callback.helper.endLifecycleSpan();
    }

    @Override
    public final boolean onCreatePanelMenu(int featureId, Menu menu) {
        TraceCloseable span = this.componentHelper.beginPanelSpan();
        boolean created;
        try {
            created = super.onCreatePanelMenu(featureId, menu);
        } catch (Throwable t) {
            try {
                span.close();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        span.close();
        return created;
    }

    @Override
    public final void onDestroy() {
        ActivityTraceHelper componentHelper = this.componentHelper;
        Trace pending = componentHelper.pending;
        // A pending trace is promoted to current before the destroy span begins, so the span is
        // recorded under it. onPause and onStop do the same.
        if (pending != null) {
            componentHelper.current = pending;
            componentHelper.pending = null;
        }
        LifecycleEvent event = LifecycleEvent.ACTIVITY_DESTROY;
        TraceContext defaults = TraceKeys.DEFAULTS;
        TraceContext empty = TraceContextBuilder.EMPTY;
        TraceContextBuilder extras = new TraceContextBuilder(empty, new ArrayMap());
        extras.put(TraceKeys.LIFECYCLE_EVENT, event);
        componentHelper.beginLifecycleSpan("onDestroy", extras.build());
        DestroyTraceScope callback = new DestroyTraceScope(componentHelper);
        try {
            // super runs first, and then the peer's resources are released.
            super.onDestroy();
            this.createPeer();
            MainActivityPeer peer = this.peer;
            peer.session.close();
            MiniPlayerBinder miniPlayerBinder = peer.miniPlayerBinder;
            if (miniPlayerBinder != null) {
                miniPlayerBinder.listener = null;
            }
            OrientationHelper orientationHelper = peer.orientationHelper;
            if (orientationHelper != null) {
                orientationHelper.release();
            }
            peer.viewPool.clear();
            peer.mediaRouter.release();
            peer.activityRef.activity = null;
            peer.backgroundSync.stop();
            // From here on peer() throws. createPeer would only build a peer again while the
            // activity is finishing.
            this.destroyed = true;
        } catch (Throwable t) {
            try {
                ActivityTraceHelper helper = callback.helper;
                helper.endLifecycleSpan();
                helper.reset();
                helper.current = null;
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        // Destroy also clears the helper's current trace. Pause, stop and save-state only end the
        // span and reset.
        ActivityTraceHelper helper = callback.helper;
        helper.endLifecycleSpan();
        helper.reset();
        helper.current = null;
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        this.createPeer();
        MainActivityPeer peer = this.peer;
        KeyEventHandler keyHandler = peer.keyHandler;
        // When present, the key handler sees the event first. The superclass gets it only when the
        // handler returns false.
        return keyHandler != null && keyHandler.onKeyDown(keyCode, keyEvent) ? true : peer.activity.superOnKeyDown(keyCode, keyEvent);
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent keyEvent) {
        this.createPeer();
        MainActivityPeer peer = this.peer;
        KeyEventHandler keyHandler = peer.keyHandler;
        // Same order as onKeyDown, for key releases.
        return keyHandler != null && keyHandler.onKeyUp(keyCode, keyEvent) ? true : peer.activity.superOnKeyUp(keyCode, keyEvent);
    }

    /**
     * Empty override: locale changes cause no work here.
     */
    @Override
    protected final void onLocalesChanged(LocaleListCompat locales) {
    }

    /**
     * Empty override: night mode changes cause no work here.
     */
    @Override
    protected final void onNightModeChanged(int mode) {
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        ActivityTraceHelper componentHelper = this.componentHelper;
        componentHelper.prepareSpan();
        TraceCloseable span = componentHelper.beginSpan("onOptionsItemSelected", null);
        boolean handled;
        try {
            handled = super.onOptionsItemSelected(menuItem);
        } catch (Throwable t) {
            try {
                span.close();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        span.close();
        return handled;
    }

    @Override
    protected final void onPause() {
        ActivityTraceHelper componentHelper = this.componentHelper;
        Trace pending = componentHelper.pending;
        if (pending != null) {
            componentHelper.current = pending;
            componentHelper.pending = null;
        }
        LifecycleEvent event = LifecycleEvent.ACTIVITY_PAUSE;
        TraceContext defaults = TraceKeys.DEFAULTS;
        TraceContext empty = TraceContextBuilder.EMPTY;
        TraceContextBuilder extras = new TraceContextBuilder(empty, new ArrayMap());
        extras.put(TraceKeys.LIFECYCLE_EVENT, event);
        componentHelper.beginLifecycleSpan("onPause", extras.build());
        StopTraceScope callback = new StopTraceScope(componentHelper);
        try {
            super.onPause();
            this.createPeer();
            MainActivityPeer peer = this.peer;
            // enteredPip is reset here and set again in onStop from the player mode. onResume
            // reads it to decide whether to report that picture-in-picture is off.
            peer.resumed = false;
            peer.enteredPip = false;
            peer.sectionNavigator.resumed = false;
            peer.audioFocus.abandonAudioFocus();
            MainActivity host = peer.host;
            // Stops the tick runnable that onResume posts.
            host.tickHandler.removeCallbacks(host.tickRunnable);
            // All five are unregistered on every pause, although onResume registers four of them
            // only when the content view and fragment host exist.
            peer.listenerRegistry.unregister(peer);
            peer.listenerRegistry.unregister(peer.messageBar);
            peer.listenerRegistry.unregister(peer.castListener);
            peer.listenerRegistry.unregister(peer.downloadListener);
            peer.listenerRegistry.unregister(peer.tvSignInListener);
            // The key handler is released only when the activity is finishing, not on an ordinary
            // pause.
            if (host.findViewById(2131428850) != null && peer.fragmentHost != null && peer.intentHandler != null && host.isFinishing()) {
                peer.keyHandler.release();
            }
            SystemUiController systemUi = peer.systemUi;
            if (systemUi != null) {
                systemUi.restore();
            }
            VoiceCommandController voiceController = peer.voiceController;
            if (voiceController != null) {
                EventDispatcher voiceDispatcher = voiceController.eventBus;
                ActivityPausedEvent pausedEvent = new ActivityPausedEvent(0);
                Object sender = EventDispatcher.NO_SENDER;
                pausedEvent.getClass().getSimpleName();
                try {
                    voiceDispatcher.checkEvent(pausedEvent);
                    DispatcherState dispatcherState = voiceDispatcher.state;
                    voiceDispatcher.post(Tracing.wrap(new EventDelivery(voiceDispatcher, sender, pausedEvent)), false);
                } catch (Throwable t1) {
                    throw t1;
                }
                voiceController.volumeController.restoreVolume();
                SpeechRecognizer speechRecognizer = voiceController.recognizer;
                if (speechRecognizer != null) {
                    // The listener is detached before cancel, so the cancelled recognizer has no
                    // listener left to call.
                    speechRecognizer.setRecognitionListener(null);
                    voiceController.recognizer.cancel();
                }
                VoiceDialogHost dialogHost = voiceController.view;
                if (dialogHost != null) {
                    // Puts the voice remote back to its first page, with the controls shown (0 is
                    // View.VISIBLE) and the error view hidden (8 is View.GONE).
                    ViewFlipper flipper = ((VoiceRemoteFragment) dialogHost).flipper;
                    if (flipper != null) {
                        flipper.setDisplayedChild(0);
                    }
                    VoiceRemotePulseView pulseView = ((VoiceRemoteFragment) voiceController.view).pulseView;
                    if (pulseView != null) {
                        pulseView.setClickable(true);
                    }
                    ViewGroup controls = ((VoiceRemoteFragment) voiceController.view).suggestionContainer;
                    if (controls != null) {
                        controls.setVisibility(View.VISIBLE);
                    }
                    View errorView = ((VoiceRemoteFragment) voiceController.view).footerView;
                    if (errorView != null) {
                        errorView.setVisibility(View.GONE);
                    }
                }
                ListenerRegistry registry = voiceController.audioFocus;
                // Removal must happen on the main thread. Any other thread gets an
                // IllegalStateException.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    throw new IllegalStateException("Not in application's main thread");
                }
                registry.listeners.remove(voiceController);
            }
            AccountMonitor accountMonitor = peer.accountMonitor;
            if (accountMonitor != null) {
                accountMonitor.subscriptions.dispose();
                accountMonitor.pending.clear();
            }
            OverlaySelection overlaySelection = peer.overlaySelection;
            if (overlaySelection != null) {
                overlaySelection.selection = Optional.empty();
            }
            peer.resumeDisposables.c();
            EventDispatcher eventDispatcher = peer.eventDispatcher;
            ActivityPausedEvent pausedEvent = new ActivityPausedEvent(0);
            Object sender = EventDispatcher.NO_SENDER;
            pausedEvent.getClass().getSimpleName();
            try {
                eventDispatcher.checkEvent(pausedEvent);
                DispatcherState dispatcherState = eventDispatcher.state;
                // The peer's ActivityPausedEvent is posted last, after everything above has been
                // detached.
                eventDispatcher.post(Tracing.wrap(new EventDelivery(eventDispatcher, sender, pausedEvent)), false);
            } catch (Throwable t1) {
                throw t1;
            }
        } catch (Throwable t) {
            // On failure the span is ended and the helper reset before the throwable is rethrown.
            try {
                ActivityTraceHelper helper = callback.helper;
                helper.endLifecycleSpan();
                helper.reset();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        ActivityTraceHelper helper = callback.helper;
        helper.endLifecycleSpan();
        helper.reset();
    }

    @Override
    public final void onPictureInPictureModeChanged(boolean inPictureInPicture, Configuration configuration) {
        ActivityTraceHelper componentHelper = this.componentHelper;
        componentHelper.prepareSpan();
        TraceCloseable span = componentHelper.beginSpan("onPictureInPictureModeChanged", null);
        try {
            super.onPictureInPictureModeChanged(inPictureInPicture, configuration);
        } catch (Throwable t) {
            try {
                span.close();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        span.close();
    }

    @Override
    protected final void onPostCreate(Bundle bundle) {
        ActivityTraceHelper componentHelper = this.componentHelper;
        // A stale trace left from an earlier cycle is dropped before the new span starts.
        // onRestart, onResume and onStart do the same.
        if (componentHelper.stale) {
            componentHelper.current = null;
            componentHelper.stale = false;
        }
        TraceContext empty = TraceContextBuilder.EMPTY;
        empty.getClass();
        componentHelper.beginLifecycleSpan("onPostCreate", empty);
        StartTraceScope callback = new StartTraceScope(componentHelper);
        try {
            super.onPostCreate(bundle);
            this.createPeer();
            MainActivityPeer peer = this.peer;
            Intent intent = peer.host.getIntent();
            // Deep links are handled after super.onPostCreate, from the data URI of the current
            // intent. Intents without data skip this step.
            if (intent != null) {
                Uri data = intent.getData();
                if (data != null) {
                    peer.deepLinkHandler.handle(data);
                }
            }
        } catch (Throwable t) {
            try {
                callback.helper.endLifecycleSpan();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        callback.helper.endLifecycleSpan();
    }

    @Override
    protected final void onPostResume() {
        TraceStateHolder stateHolder = Tracer.STATE;
        Trace current = ((TraceState) stateHolder.get()).trace;
        ActivityTraceHelper componentHelper = this.componentHelper;
        // The caller's trace is saved and the helper's trace is installed for onPostResume. The
        // saved trace is restored afterwards on both paths. Mode 2 or 4 is chosen by whether the
        // trace state has a parent.
        componentHelper.postResumeTrace = current;
        Trace helperTrace = componentHelper.current;
        TraceState state = (TraceState) stateHolder.get();
        if (state.parent != null) {
            Tracer.restore(state, helperTrace, 2);
        } else {
            Tracer.restore(state, helperTrace, 4);
        }
        TraceCloseable span = componentHelper.beginSpan("onPostResume", null);
        PostResumeTraceScope scope = new PostResumeTraceScope(span, componentHelper);
        try {
            super.onPostResume();
        } catch (Throwable t) {
            try {
                TraceCloseable scopeTrace = scope.trace;
                ActivityTraceHelper helper = scope.helper;
                scopeTrace.close();
                helper.current = null;
                helper.resuming = false;
                Trace postResumeTrace = helper.postResumeTrace;
                TraceState restoreState = (TraceState) Tracer.STATE.get();
                if (restoreState.parent != null) {
                    Tracer.restore(restoreState, postResumeTrace, 2);
                } else {
                    Tracer.restore(restoreState, postResumeTrace, 4);
                }
                helper.postResumeTrace = null;
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        TraceCloseable scopeTrace = scope.trace;
        ActivityTraceHelper helper = scope.helper;
        scopeTrace.close();
        // Resume is complete: the helper's current trace is cleared and its resuming flag is
        // dropped.
        helper.current = null;
        helper.resuming = false;
        Trace postResumeTrace = helper.postResumeTrace;
        TraceState restoreState = (TraceState) Tracer.STATE.get();
        if (restoreState.parent != null) {
            Tracer.restore(restoreState, postResumeTrace, 2);
        } else {
            Tracer.restore(restoreState, postResumeTrace, 4);
        }
        helper.postResumeTrace = null;
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        TraceCloseable trace = Tracing.openScope();
        boolean prepared;
        try {
            prepared = super.onPrepareOptionsMenu(menu);
        } catch (Throwable t) {
            try {
                trace.close();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        trace.close();
        return prepared;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        TraceCloseable span = this.componentHelper.beginSpan("onRequestPermissionsResult", null);
        try {
            this.createPeer();
            MainActivityPeer peer = this.peer;
            peer.activity.superOnRequestPermissionsResult(requestCode, permissions, grantResults);
            PermissionRequests permissionRequests = peer.permissionRequests;
            Integer key = requestCode;
            // Removing the callback means it fires at most once. When either array is empty, the
            // callback is discarded without being called.
            PermissionCallback permissionCallback = (PermissionCallback) permissionRequests.callbacks.remove(key);
            if (permissionCallback != null && permissions.length != 0 && grantResults.length != 0) {
                // Only the first result is checked, and 0 is PERMISSION_GRANTED. In a request for
                // several permissions, the other results don't affect which callback runs.
                if (grantResults[0] == 0) {
                    permissionCallback.onGranted();
                } else {
                    permissionCallback.onDenied();
                }
            }
            ((NotificationPermissionHelper) peer.notificationPermissionHelper.get()).onRequestPermissionsResult(requestCode, grantResults, peer.host);
        } catch (Throwable t) {
            try {
                span.close();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        span.close();
    }

    @Override
    protected final void onRestart() {
        ActivityTraceHelper componentHelper = this.componentHelper;
        if (componentHelper.stale) {
            componentHelper.current = null;
            componentHelper.stale = false;
        }
        TraceContext empty = TraceContextBuilder.EMPTY;
        empty.getClass();
        componentHelper.beginLifecycleSpan("onRestart", empty);
        StartTraceScope callback = new StartTraceScope(componentHelper);
        try {
            super.onRestart();
        } catch (Throwable t) {
            try {
                callback.helper.endLifecycleSpan();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        callback.helper.endLifecycleSpan();
    }

    @Override
    protected final void onResume() {
        ActivityTraceHelper componentHelper = this.componentHelper;
        if (componentHelper.stale) {
            componentHelper.current = null;
            componentHelper.stale = false;
        }
        componentHelper.prepare();
        LifecycleEvent event = LifecycleEvent.ACTIVITY_RESUME;
        TraceContext defaults = TraceKeys.DEFAULTS;
        TraceContext empty = TraceContextBuilder.EMPTY;
        TraceContextBuilder extras = new TraceContextBuilder(empty, new ArrayMap());
        extras.put(TraceKeys.LIFECYCLE_EVENT, event);
        componentHelper.beginLifecycleSpan("onResume", extras.build());
        StartTraceScope callback = new StartTraceScope(componentHelper);
        try {
            super.onResume();
            this.createPeer();
            MainActivityPeer peer = this.peer;
            peer.resumed = true;
            GooglePlayServicesHelper playServicesHelper = peer.playServicesHelper;
            MainActivity host = peer.host;
            GoogleApiAvailability availability = playServicesHelper.availability;
            // Play services availability is checked on every resume, before any other peer setup.
            // Code 1 is replaced by 18 when qbh.e returns true.
            int resultCode = GooglePlayServicesUtilLight.isGooglePlayServicesAvailable(host, 14700000);
            if (resultCode == 1) {
                if (GooglePlayServicesUtilLight.isPlayServicesPossiblyUpdating(host, resultCode)) {
                    resultCode = 18;
                } else {
                    resultCode = 1;
                }
            }
            // Any nonzero code skips all of the setup below for this resume. Codes 1, 2, 3 and 9
            // show a resolution dialog whose result comes back with request code 101. Every other
            // nonzero code is logged and finishes the activity.
            if (resultCode != 0) {
                if (resultCode != 1 && resultCode != 2 && resultCode != 3 && resultCode != 9) {
                    ((LogApi) GooglePlayServicesHelper.logger.d())
                            .j("com/google/android/apps/youtube/unplugged/utils/GooglePlayServicesHelper",
                            "checkPlayServices", 39, "GooglePlayServicesHelper.java")
                            .r("Unsupported device or error, resultCode=%s", resultCode);
                    host.finish();
                } else {
                    Intent resolutionIntent = availability.getErrorResolutionIntent(host, resultCode, "d");
                    availability.getErrorDialog(host, resultCode, 101).show();
                }
            } else {
                AppUpdateChecker updateChecker = peer.updateChecker;
                updateChecker.refresh();
                if (updateChecker.isUpdateRequired()) {
                    updateChecker.requestUpdate();
                }
                peer.sectionNavigator.resumed = true;
                peer.audioFocus.restoreAudioFocus();
                peer.deviceStatusManager.refresh();
                VoiceCommandController voiceController = peer.voiceController;
                if (voiceController != null) {
                    MicPermissionPresenter presenter = voiceController.speechHelper;
                    // With RECORD_AUDIO granted (0), the prompt-shown setting is reset. Listening
                    // then starts again unless the controller is still active.
                    if (ContextCompat.checkSelfPermission(presenter.permissionHost.activity, "android.permission.RECORD_AUDIO") == 0) {
                        presenter.session.setPromptShown(false);
                        VoiceCommandController controller = presenter.controller;
                        MicPermissionPresenter controllerPresenter = controller.speechHelper;
                        PermissionRequests permissionRequests = controllerPresenter.permissionHost;
                        SpeechSession voiceSettings = controllerPresenter.session;
                        boolean overlayEnabled = voiceSettings.isReady();
                        Activity permissionActivity = permissionRequests.activity;
                        if (ContextCompat.checkSelfPermission(permissionActivity, "android.permission.RECORD_AUDIO") != 0 && overlayEnabled) {
                            controllerPresenter.requestMicPermission();
                        } else {
                            controller.active = false;
                        }
                        boolean overlayStillEnabled = voiceSettings.isReady();
                        if ((ContextCompat.checkSelfPermission(permissionActivity, "android.permission.RECORD_AUDIO") == 0 || !overlayStillEnabled) && !controller.active) {
                            controller.startListening();
                        }
                    }
                    ListenerRegistry registry = voiceController.audioFocus;
                    // Registration must happen on the main thread, matching the removal in
                    // onPause.
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        throw new IllegalStateException("Not in application's main thread");
                    }
                    registry.listeners.add(voiceController);
                }
                AccountMonitor accountMonitor = peer.accountMonitor;
                // Account monitoring does not start while mdxLaunched is set.
                if (accountMonitor != null && !peer.mdxLaunched) {
                    accountMonitor.start();
                }
                TickCounter tickCounter = host.tickCounter;
                if (tickCounter != null) {
                    // The count restarts from zero on each resume before the tick runnable is
                    // posted.
                    tickCounter.count = 0;
                }
                host.tickHandler.post(host.tickRunnable);
                // These four listeners are registered only once the content view, fragment host
                // and intent handler exist. The peer itself is always registered.
                if (host.findViewById(2131428850) != null && peer.fragmentHost != null && peer.intentHandler != null) {
                    peer.listenerRegistry.register(peer.messageBar);
                    peer.listenerRegistry.register(peer.castListener);
                    peer.listenerRegistry.register(peer.downloadListener);
                    peer.listenerRegistry.register(peer.tvSignInListener);
                }
                peer.listenerRegistry.register(peer);
                // The notification permission is requested only on API 33 and above.
                if (Build.VERSION.SDK_INT >= 33) {
                    ((NotificationPermissionHelper) peer.notificationPermissionHelper.get()).requestIfNeeded(host);
                }
                Provider reporterProvider = peer.startupReporterProvider;
                ComponentProvider eventsProvider = ((StartupReporterProvider) reporterProvider).eventsProvider;
                ComponentProvider clockProvider = ((StartupReporterProvider) reporterProvider).clockProvider;
                ComponentProvider configProvider = ((StartupReporterProvider) reporterProvider).configProvider;
                StartupScope startupScope = ((StartupScopeProvider) ((StartupReporterProvider) reporterProvider).scopeProvider).get();
                new StartupReporter(eventsProvider, clockProvider, configProvider, startupScope).report(1);
                RxCompositeDisposable resumeDisposables = peer.resumeDisposables;
                // Nine slots, one per subscription below. Each slot is filled right after its
                // subscribe call succeeds, so adding a subscription means growing the array.
                RxDisposable[] disposables = new RxDisposable[9];
                RxPublishSubject networkStates = peer.networkMonitor.states;
                RxTaskScheduler mainScheduler = peer.mainScheduler;
                int bufferSize = RxFlowable.a;
                mainScheduler.getClass();
                RxObjectHelper.a(bufferSize, "bufferSize");
                // Network states are delivered on the main scheduler with the shared buffer size.
                // The buffer size is checked before use.
                RxObservable networkObservable = new RxObservableObserveOn(networkStates, mainScheduler, bufferSize);
                RxMapper assemblyHook = RxStreamHooks.l;
                NetworkStateHandler networkHandler = new NetworkStateHandler(peer);
                Scheduler2 errorConsumer = RxCoreFunctions.e;
                RxAction emptyAction = RxCoreFunctions.c;
                RxLambdaObserver networkObserver = new RxLambdaObserver(networkHandler, errorConsumer, emptyAction);
                try {
                    RxBiFunction subscribeHook = RxStreamHooks.t;
                    networkObservable.e(networkObserver);
                } catch (NullPointerException e1) {
                    throw e1;
                } catch (Throwable e1) {
                    RxFatalErrors.a(e1);
                    RxStreamHooks.a(e1);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e1);
                    throw npe;
                }
                disposables[0] = networkObserver;
                EventHub eventHub = peer.eventHub;
                RxObservable navigationEvents = eventHub.events(NavigationEvent.class);
                NavigationEventHandler navigationHandler = new NavigationEventHandler(peer);
                RxLambdaObserver navigationObserver = new RxLambdaObserver(navigationHandler, errorConsumer, emptyAction);
                try {
                    RxBiFunction subscribeHook = RxStreamHooks.t;
                    navigationEvents.e(navigationObserver);
                } catch (NullPointerException e1) {
                    throw e1;
                } catch (Throwable e1) {
                    RxFatalErrors.a(e1);
                    RxStreamHooks.a(e1);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e1);
                    throw npe;
                }
                disposables[1] = navigationObserver;
                RxObservable urlEvents = eventHub.events(UrlEvent.class);
                UrlEventHandler urlHandler = new UrlEventHandler(peer);
                RxLambdaObserver urlObserver = new RxLambdaObserver(urlHandler, errorConsumer, emptyAction);
                try {
                    RxBiFunction subscribeHook = RxStreamHooks.t;
                    urlEvents.e(urlObserver);
                } catch (NullPointerException e1) {
                    throw e1;
                } catch (Throwable e1) {
                    RxFatalErrors.a(e1);
                    RxStreamHooks.a(e1);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e1);
                    throw npe;
                }
                disposables[2] = urlObserver;
                RxObservable messageEvents = eventHub.events(MessageEvent.class);
                MessageBarController messageBar = peer.messageBar;
                messageBar.getClass();
                MessageEventHandler messageHandler = new MessageEventHandler(messageBar);
                RxLambdaObserver messageObserver = new RxLambdaObserver(messageHandler, errorConsumer, emptyAction);
                try {
                    RxBiFunction subscribeHook = RxStreamHooks.t;
                    messageEvents.e(messageObserver);
                } catch (NullPointerException e1) {
                    throw e1;
                } catch (Throwable e1) {
                    RxFatalErrors.a(e1);
                    RxStreamHooks.a(e1);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e1);
                    throw npe;
                }
                disposables[3] = messageObserver;
                RxObservable dismissEvents = eventHub.events(MessageDismissEvent.class);
                messageBar.getClass();
                Scheduler2 dismissHandler = dismissEvent -> messageBar.dismiss((MessageDismissEvent) dismissEvent);
                RxLambdaObserver dismissObserver = new RxLambdaObserver(dismissHandler, errorConsumer, emptyAction);
                try {
                    RxBiFunction subscribeHook = RxStreamHooks.t;
                    dismissEvents.e(dismissObserver);
                } catch (NullPointerException e1) {
                    throw e1;
                } catch (Throwable e1) {
                    RxFatalErrors.a(e1);
                    RxStreamHooks.a(e1);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e1);
                    throw npe;
                }
                disposables[4] = dismissObserver;
                RxObservable updateEvents = eventHub.events(MessageUpdateEvent.class);
                messageBar.getClass();
                MessageUpdateHandler updateHandler = new MessageUpdateHandler(messageBar);
                RxLambdaObserver updateObserver = new RxLambdaObserver(updateHandler, errorConsumer, emptyAction);
                try {
                    RxBiFunction subscribeHook = RxStreamHooks.t;
                    updateEvents.e(updateObserver);
                } catch (NullPointerException e1) {
                    throw e1;
                } catch (Throwable e1) {
                    RxFatalErrors.a(e1);
                    RxStreamHooks.a(e1);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e1);
                    throw npe;
                }
                disposables[5] = updateObserver;
                RxObservable accountEvents = eventHub.events(AccountEvent.class);
                AccountEventHandler accountHandler = new AccountEventHandler(peer);
                RxLambdaObserver accountObserver = new RxLambdaObserver(accountHandler, errorConsumer, emptyAction);
                try {
                    RxBiFunction subscribeHook = RxStreamHooks.t;
                    accountEvents.e(accountObserver);
                } catch (NullPointerException e1) {
                    throw e1;
                } catch (Throwable e1) {
                    RxFatalErrors.a(e1);
                    RxStreamHooks.a(e1);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e1);
                    throw npe;
                }
                disposables[6] = accountObserver;
                ThemeController themeController = peer.themeController;
                RxObservable themeChanges = themeController.themeChanges();
                ThemeChangeHandler themeHandler = new ThemeChangeHandler(peer);
                RxLambdaObserver themeObserver = new RxLambdaObserver(themeHandler, errorConsumer, emptyAction);
                try {
                    RxBiFunction subscribeHook = RxStreamHooks.t;
                    // The theme observer is wrapped in a mapping observer, which is subscribed
                    // straight to the upstream source using the mapper taken from the mapped
                    // observable.
                    RxMapper themeMapper = ((RxObservableMap) themeChanges).b;
                    RxObservableMapObserver mappingObserver = new RxObservableMapObserver(themeObserver, themeMapper);
                    ((RxObservableMap) themeChanges).a.i(mappingObserver);
                } catch (NullPointerException e1) {
                    throw e1;
                } catch (Throwable e1) {
                    RxFatalErrors.a(e1);
                    RxStreamHooks.a(e1);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e1);
                    throw npe;
                }
                disposables[7] = themeObserver;
                RxBehaviorSubject playerModes = peer.playerModeSource.modes;
                PlayerModeMapper modeMapper = new PlayerModeMapper();
                RxObservableMap mappedModes = new RxObservableMap(playerModes, modeMapper);
                RxMapper mapHook = RxStreamHooks.l;
                mainScheduler.getClass();
                RxObjectHelper.a(bufferSize, "bufferSize");
                // Player modes are mapped first and then delivered on the main scheduler.
                RxObservable playerModeObservable = new RxObservableObserveOn(mappedModes, mainScheduler, bufferSize);
                RxMapper observeOnHook = RxStreamHooks.l;
                PlayerModeHandler playerModeHandler = new PlayerModeHandler(peer);
                RxLambdaObserver playerModeObserver = new RxLambdaObserver(playerModeHandler, errorConsumer, emptyAction);
                try {
                    RxBiFunction subscribeHook = RxStreamHooks.t;
                    playerModeObservable.e(playerModeObserver);
                } catch (NullPointerException e1) {
                    throw e1;
                } catch (Throwable e1) {
                    RxFatalErrors.a(e1);
                    RxStreamHooks.a(e1);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e1);
                    throw npe;
                }
                disposables[8] = playerModeObserver;
                resumeDisposables.f(disposables);
                // The refresh runs after the theme subscription exists.
                themeController.refresh();
                if (peer.pendingAction != null && host.findViewById(2131428850) != null && peer.fragmentHost != null && peer.intentHandler != null) {
                    Runnable pendingAction = peer.pendingAction;
                    // Cleared before running, so the action runs only once even if it throws or
                    // leads to another resume.
                    peer.pendingAction = null;
                    pendingAction.run();
                }
                // enteredPip is true only when onStop saw picture-in-picture mode. After any other
                // pause, the controller is told that picture-in-picture is off.
                if (!peer.enteredPip) {
                    ((PipControllerFactory) peer.pipControllerFactory).get().setPictureInPictureMode(false);
                }
                if (peer.startupPending) {
                    // Cleared before finishStartup, so this path finishes startup only once.
                    peer.startupPending = false;
                    peer.finishStartup();
                }
            }
        } catch (Throwable t) {
            try {
                callback.helper.endLifecycleSpan();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        callback.helper.endLifecycleSpan();
    }

    @Override
    protected final void onResumeFragments() {
        super.onResumeFragments();
        this.createPeer();
        DisplayConfigTracker displayConfigTracker = this.peer.displayConfigTracker;
        displayConfigTracker.updateScreen();
        displayConfigTracker.updateFont();
        displayConfigTracker.updateOrientation();
        displayConfigTracker.updateDensity();
        // The static snapshot is taken only after all four updates, so it never mixes old and new
        // values.
        DisplayConfig.current = displayConfigTracker.snapshot();
    }

    @Override
    protected final void onSaveInstanceState(Bundle bundle) {
        TraceContext empty = TraceContextBuilder.EMPTY;
        empty.getClass();
        ActivityTraceHelper componentHelper = this.componentHelper;
        componentHelper.beginLifecycleSpan("onSaveInstanceState", empty);
        StopTraceScope callback = new StopTraceScope(componentHelper);
        try {
            super.onSaveInstanceState(bundle);
            this.createPeer();
            MainActivityPeer peer = this.peer;
            SectionNavigator navigator = peer.sectionNavigator;
            Class excludedClass = peer.excludedFragmentClass;
            // Entries whose fragment class is exactly excludedFragmentClass are not saved.
            // Subclasses are still saved, because the comparison uses equals.
            ExactClassFilter filter = new ExactClassFilter(excludedClass);
            BackStacks backStacks = navigator.backStacks;
            ArrayList<String> tags = new ArrayList<>();
            Map stacks = backStacks.stacks;
            // Tags are written section by section in the map's key order, each stack from bottom
            // to top. onCreate pushes them back in that order.
            for (Integer section : (Set<Integer>) stacks.keySet()) {
                Iterator iterator = ((List) stacks.get(section)).iterator();
                while (iterator.hasNext()) {
                    List stack = (Stack) iterator.next();
                    int size = stack.size();
                    for (int i = 0; i < size; i++) {
                        BackStackEntry entry = (BackStackEntry) stack.get(i);
                        Class fragmentClass = entry.fragment.getClass();
                        if (!filter.type.equals(fragmentClass)) {
                            tags.add(entry.tag);
                        }
                    }
                }
            }
            // Only tags are saved for the stacks. onCreate finds the fragments again through the
            // fragment manager, and tags without a fragment are dropped.
            bundle.putStringArrayList("backStacks", tags);
            bundle.putInt("currentTagId", navigator.currentTagId);
            bundle.putInt("currentSection", navigator.currentSection);
        } catch (Throwable t) {
            try {
                ActivityTraceHelper helper = callback.helper;
                helper.endLifecycleSpan();
                helper.reset();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        ActivityTraceHelper helper = callback.helper;
        helper.endLifecycleSpan();
        helper.reset();
    }

    @Override
    protected final void onStart() {
        ActivityTraceHelper componentHelper = this.componentHelper;
        if (componentHelper.stale) {
            componentHelper.current = null;
            componentHelper.stale = false;
        }
        componentHelper.prepare();
        LifecycleEvent event = LifecycleEvent.ACTIVITY_START;
        TraceContext defaults = TraceKeys.DEFAULTS;
        TraceContext empty = TraceContextBuilder.EMPTY;
        TraceContextBuilder extras = new TraceContextBuilder(empty, new ArrayMap());
        extras.put(TraceKeys.LIFECYCLE_EVENT, event);
        componentHelper.beginLifecycleSpan("onStart", extras.build());
        StartTraceScope callback = new StartTraceScope(componentHelper);
        try {
            super.onStart();
            this.createPeer();
            MainActivityPeer peer = this.peer;
            peer.playerLifecycle.controller.onStart();
            peer.interactionLogger.start();
            AccountStreamsProvider accountStreams = peer.accountStreams;
            MainActivity host = peer.host;
            accountStreams.register(host);
            peer.castManager.attach(host);
            ExperimentFlags startFlags = peer.startFlags;
            if (startFlags.version + 201 >= 0) {
                boolean enabled = FlagDefaults.instance.enabled;
            }
            boolean enabled = FlagDefaults.instance.enabled;
            ConfigSource settings = startFlags.configSource;
            // Startup work is launched only when experiment entry 45738960 exists, has type 1 and
            // holds true.
            if (settings != null) {
                ExperimentConfig experimentConfig = settings.getConfig().experiments;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experimentConfig.getClass();
                ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45738960L);
                if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                    StartupWork startupWork = ((StartupWorkProvider) peer.startupWorkProvider).get();
                    BuildersKt.launch(startupWork.scope, startupWork.context, CoroutineStart.DEFAULT, new StartupWorkBlock(startupWork, null));
                }
            }
            // Marks this activity as current. onStop clears the mark only if it still points here.
            peer.activityTracker.current = host;
            RxCompositeDisposable startDisposables = peer.startDisposables;
            RxPublishSubject dialogEvents = peer.eventHub.events(DialogRequestEvent.class);
            DialogEventHandler dialogHandler = new DialogEventHandler(peer);
            Scheduler2 emptyConsumer = RxCoreFunctions.d;
            RxAction emptyAction = RxCoreFunctions.c;
            RxObservable dialogObservable = new RxObservableDoOnEach(dialogEvents, dialogHandler, emptyConsumer, emptyAction);
            RxMapper assemblyHook = RxStreamHooks.l;
            RxObservableJustMapper mapper = new RxObservableJustMapper();
            int bufferSize = RxFlowable.a;
            // The flattening step is given Integer.MAX_VALUE and the shared buffer size. Its
            // output is delivered on the main scheduler.
            RxObservable flattened = dialogObservable.j(mapper, Integer.MAX_VALUE, bufferSize);
            RxTaskScheduler mainScheduler = peer.mainScheduler;
            mainScheduler.getClass();
            RxObjectHelper.a(bufferSize, "bufferSize");
            RxObservable observedOnMain = new RxObservableObserveOn(flattened, mainScheduler, bufferSize);
            RxMapper observeOnHook = RxStreamHooks.l;
            DialogEventSubscriber dialogSubscriber = new DialogEventSubscriber(peer);
            Scheduler2 errorConsumer = RxCoreFunctions.e;
            RxLambdaObserver dialogObserver = new RxLambdaObserver(dialogSubscriber, errorConsumer, emptyAction);
            try {
                RxBiFunction subscribeHook = RxStreamHooks.t;
                observedOnMain.e(dialogObserver);
            } catch (NullPointerException e1) {
                throw e1;
            } catch (Throwable e1) {
                RxFatalErrors.a(e1);
                RxStreamHooks.a(e1);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e1);
                throw npe;
            }
            // This subscription is added to startDisposables, which onStop uses.
            startDisposables.d(dialogObserver);
        } catch (Throwable t) {
            try {
                callback.helper.endLifecycleSpan();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        callback.helper.endLifecycleSpan();
    }

    @Override
    protected final void onStop() {
        ActivityTraceHelper componentHelper = this.componentHelper;
        Trace pending = componentHelper.pending;
        if (pending != null) {
            componentHelper.current = pending;
            componentHelper.pending = null;
        }
        LifecycleEvent event = LifecycleEvent.ACTIVITY_STOP;
        TraceContext defaults = TraceKeys.DEFAULTS;
        TraceContext empty = TraceContextBuilder.EMPTY;
        TraceContextBuilder extras = new TraceContextBuilder(empty, new ArrayMap());
        extras.put(TraceKeys.LIFECYCLE_EVENT, event);
        componentHelper.beginLifecycleSpan("onStop", extras.build());
        StopTraceScope callback = new StopTraceScope(componentHelper);
        try {
            super.onStop();
            this.createPeer();
            MainActivityPeer peer = this.peer;
            // Recorded before the stop work, so onResume can tell whether the activity stopped
            // while in picture-in-picture.
            peer.enteredPip = peer.playerModeSource.mode == PlayerMode.PICTURE_IN_PICTURE;
            AccountStreamsProvider accountStreams = peer.accountStreams;
            MainActivity host = peer.host;
            accountStreams.unregister(host);
            peer.playerLifecycle.controller.onStop();
            peer.interactionLogger.stop();
            peer.sessionMonitor.stop();
            PlaybackSessionHelper playbackSessionHelper = peer.playbackSessionHelper;
            peer.castManager.detach(host);
            ActivityTracker activityTracker = peer.activityTracker;
            // Another instance may have become current since onStart. Only a pointer to this host
            // is cleared.
            if (activityTracker.current == host) {
                activityTracker.current = null;
            }
            ExperimentFlags startFlags = peer.startFlags;
            if (startFlags.version + 201 >= 0) {
                boolean enabled = FlagDefaults.instance.enabled;
            }
            boolean enabled = FlagDefaults.instance.enabled;
            ConfigSource settings = startFlags.configSource;
            if (settings != null) {
                ExperimentConfig experimentConfig = settings.getConfig().experiments;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experimentConfig.getClass();
                ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45738960L);
                if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                    ((StartupWorkProvider) peer.startupWorkProvider).get();
                }
            }
            peer.startDisposables.c();
        } catch (Throwable t) {
            try {
                ActivityTraceHelper helper = callback.helper;
                helper.endLifecycleSpan();
                helper.reset();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        ActivityTraceHelper helper = callback.helper;
        helper.endLifecycleSpan();
        helper.reset();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        ActivityTraceHelper componentHelper = this.componentHelper;
        componentHelper.prepareSpan();
        TraceCloseable span = componentHelper.beginSpan("onSupportNavigateUp", null);
        boolean navigated;
        try {
            navigated = super.onSupportNavigateUp();
        } catch (Throwable t) {
            try {
                span.close();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        span.close();
        return navigated;
    }

    @Override
    public final void onTrimMemory(int level) {
        super.onTrimMemory(level);
        this.createPeer();
        MainActivityPeer peer = this.peer;
        // 10 is TRIM_MEMORY_RUNNING_LOW. That level and every higher one clear the image caches.
        // The trimmer below runs for every level.
        if (level >= 10) {
            ((LogApi) MainActivityPeer.logger.e())
                    .j("com/google/android/apps/youtube/unplugged/features/main/MainActivityPeer", "onTrimMemory", 1675,
                    "MainActivityPeer.java").q("Running low on memory, clearing ImageClient caches.");
            peer.imageClient.clearCaches();
        }
        MemoryTrimmerFactory trimmerFactory = (MemoryTrimmerFactory) peer.memoryTrimmerFactory;
        TrimScope trimScope = ((TrimScopeProvider) trimmerFactory.scopeProvider).get();
        ComponentProvider cacheProvider = trimmerFactory.cacheProvider;
        ComponentProvider poolProvider = trimmerFactory.poolProvider;
        ComponentProvider executorProvider = ((ForwardingFactory) trimmerFactory.executorProvider).a;
        // An unset executor provider fails here with IllegalStateException, before any trimming
        // happens.
        if (executorProvider == null) {
            throw new IllegalStateException();
        }
        Executor executor = (Executor) executorProvider.get();
        new MemoryTrimmer(trimScope, cacheProvider, poolProvider, executor).trim(level);
    }

    @Override
    public final void onUserInteraction() {
        ActivityTraceHelper componentHelper = this.componentHelper;
        componentHelper.prepareSpan();
        TraceCloseable span = componentHelper.beginSpan("onUserInteraction", null);
        try {
            super.onUserInteraction();
        } catch (Throwable t) {
            try {
                span.close();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        span.close();
    }

    @Override
    protected final void onUserLeaveHint() {
        this.createPeer();
        PipController pipController = ((PipControllerFactory) this.peer.pipControllerFactory).get();
        // Leaving the app tries picture-in-picture only where autoEnterCheck allows it. Listeners are
        // told before the attempt, and enteredPip records whether the attempt succeeded.
        if (pipController.autoEnterCheck.isEligible()) {
            ListenerRegistry listeners = pipController.configProvider;
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Not in application's main thread");
            }
            // Iteration must happen on the main thread. Any other thread gets an
            // IllegalStateException.
            for (VoiceResultSource listener : (Set<VoiceResultSource>) listeners.listeners) {
                listener.onEnterPictureInPicture();
            }
            pipController.playbackState = null;
            Api26PipModeHelper modeHelper = pipController.pipHelper;
            PictureInPictureParams params = pipController.buildPictureInPictureParams();
            Activity activity = (Activity) modeHelper.activityRef.get();
            boolean entered = false;
            // The activity is reached through activityRef and may already be gone. An activity
            // that is gone, destroyed or finishing is not put into picture-in-picture.
            if (activity != null) {
                try {
                    if (!activity.isDestroyed() && !activity.isFinishing() && activity.enterPictureInPictureMode(params)) {
                        entered = true;
                    }
                } catch (IllegalStateException e) {
                    LogHelper.logWithCause(Api26PipModeHelper.LOGGER.d(), "Unable to start picture-in-picture.",
                            "com/google/android/apps/youtube/unplugged/pip/impl/Api26PipModeHelper",
                            "startPictureInPictureMode", '$', "Api26PipModeHelper.java", e);
                }
            }
            pipController.inPictureInPicture = entered;
        }
    }

    @Override
    public final ComponentManager createComponentManager() {
        return new ComponentManagerImpl(this);
    }

    /**
     * Unlike createPeer, this never builds the peer. It throws before onCreate has created it and
     * again after onDestroy.
     */
    public final MainActivityPeer peer() {
        MainActivityPeer peer = this.peer;
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (this.destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return peer;
    }

    /**
     * Builds the peer at most once. While the peer is still null, building succeeds only during
     * onCreate. Every override that calls this before onCreate has set creating throws. After
     * onDestroy, a missing peer is built only if the activity is finishing. Once the peer exists,
     * every later call returns at once, whatever the flags say.
     */
    public final void createPeer() {
        if (this.peer == null) {
            if (!this.creating) {
                throw new IllegalStateException("createPeer() called outside of onCreate");
            }
            if (this.destroyed && !isFinishing()) {
                throw new IllegalStateException("createPeer() called after destroyed.");
            }
            TraceSpan componentSpan = Tracing.beginSpan(2, "CreateComponent", TraceContextBuilder.EMPTY, true);
            try {
                // The component must be ensured before the peer is fetched from it. Each of the
                // two steps has its own span, closed on success and on failure.
                componentManager().inject();
            } catch (Throwable t) {
                try {
                    componentSpan.close();
                } catch (Throwable t2) {
                    t.addSuppressed(t2);
                }
                throw t;
            }
            componentSpan.close();
            TraceSpan peerSpan = Tracing.beginSpan(3, "CreatePeer", TraceContextBuilder.EMPTY, true);
            try {
                this.peer = ((PeerEntryPoint) ComponentLookup.lookup(this, PeerEntryPoint.class)).peer();
            } catch (Throwable t) {
                try {
                    peerSpan.close();
                } catch (Throwable t2) {
                    t.addSuppressed(t2);
                }
                throw t;
            }
            peerSpan.close();
            // Back-reference that the forwarding calls such as peer.activity.superOnKeyDown go
            // through.
            this.peer.activity = this;
        }
    }

    @Override
    protected final void notifyPipModeListeners(boolean inPictureInPicture) {
        this.createPeer();
        MainActivityPeer peer = this.peer;
        MainActivity activity = peer.activity;
        PipController pipController = ((PipControllerFactory) peer.pipControllerFactory).get();
        PipModeListenerNotifier notifier = new PipModeListenerNotifier(inPictureInPicture);
        // Every mode listener of the controller receives the new state.
        pipController.pipListeners.forEach(notifier);
    }

    @Override
    public final void startActivity(Intent intent) {
        Context applicationContext = getApplicationContext().getApplicationContext();
        // Trace context is attached only to intents explicitly addressed to this app's own
        // package. Implicit intents and intents for other packages are left untouched.
        if (intent.getPackage() != null && intent.getPackage().equals(applicationContext.getPackageName())) {
            IntentTracker.attach(intent);
        }
        super.startActivity(intent);
    }

    /**
     * Runs the superclass back handling, bypassing the traced override above.
     */
    public final void callSuperOnBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onBrowseResponse(int responseType, BrowseResponseModel model) {
        this.createPeer();
        MainActivityPeer peer = this.peer;
        // responseType starts at 1. Type 2 shows the browse result, 3 starts a transaction from
        // the browse header, 4 runs a purchase action, and 5 runs a sign-in action. Any other
        // value starts a transaction from the endpoint. Every path that acts also marks the
        // startup gate handled and resets the registrar.
        int index = responseType - 1;
        if (index != 1) {
            if (index != 2) {
                if (index != 3) {
                    if (index == 4) {
                        SignInBrowseAction signInAction = new SignInBrowseAction(peer, model);
                        DeferredBrowseAction deferred = new DeferredBrowseAction(peer, signInAction);
                        // The sign-in action is deferred until the peer is ready, but the gate is
                        // marked handled right away. The purchase path does the same.
                        deferred.peer.runWhenReady(deferred.action);
                        peer.startupGate.onHandled();
                        peer.fragmentRegistrar.reset();
                        return;
                    }
                    ProtoPayloadHolder endpoint = model.response.f;
                    // A missing endpoint falls back to the default instance instead of failing.
                    if (endpoint == null) {
                        endpoint = ProtoPayloadHolder.DEFAULT_INSTANCE;
                    }
                    TransactionRenderer transaction;
                    if (endpoint.b == 157910660) {
                        transaction = (TransactionRenderer) endpoint.c;
                    } else {
                        // With any other payload case the default instance is used, not null, so a
                        // transaction is still started.
                        transaction = TransactionRenderer.DEFAULT_INSTANCE;
                    }
                    NavigationSource source = NavigationSource.YPC_TRANSACTION;
                    if (transaction != null) {
                        TransactionStarter starter = new TransactionStarter(peer, source, transaction);
                        starter.peer.startTransaction(starter.source, starter.renderer);
                        peer.startupGate.onHandled();
                        peer.fragmentRegistrar.reset();
                        return;
                    }
                } else {
                    PurchaseBrowseAction purchaseAction = new PurchaseBrowseAction(peer, model);
                    DeferredBrowseAction deferred = new DeferredBrowseAction(peer, purchaseAction);
                    deferred.peer.runWhenReady(deferred.action);
                    peer.startupGate.onHandled();
                    peer.fragmentRegistrar.reset();
                }
            } else {
                ProtoPayloadHolder endpoint = model.response.f;
                if (endpoint == null) {
                    endpoint = ProtoPayloadHolder.DEFAULT_INSTANCE;
                }
                BrowseRenderer renderer;
                if (endpoint.b == 133553674) {
                    renderer = (BrowseRenderer) endpoint.c;
                } else {
                    renderer = BrowseRenderer.DEFAULT_INSTANCE;
                }
                // Only renderers with bit 0x80 set are considered. Without that bit, or when the
                // header holds another payload case, nothing happens and the gate is not marked
                // handled.
                if (renderer != null && (renderer.bitField0 & 0x80) != 0) {
                    BrowseHeader header = renderer.header;
                    TransactionRenderer transaction;
                    if ((header == null ? BrowseHeader.DEFAULT_INSTANCE : header).payloadCase == 157910660) {
                        BrowseHeader resolvedHeader = renderer.header;
                        if (resolvedHeader == null) {
                            resolvedHeader = BrowseHeader.DEFAULT_INSTANCE;
                        }
                        if (resolvedHeader.payloadCase == 157910660) {
                            transaction = (TransactionRenderer) resolvedHeader.payload;
                        } else {
                            transaction = TransactionRenderer.DEFAULT_INSTANCE;
                        }
                    } else {
                        transaction = null;
                    }
                    NavigationSource source = NavigationSource.BROWSE;
                    if (transaction != null) {
                        TransactionStarter starter = new TransactionStarter(peer, source, transaction);
                        starter.peer.startTransaction(starter.source, starter.renderer);
                        peer.startupGate.onHandled();
                        peer.fragmentRegistrar.reset();
                    }
                }
            }
        } else {
            ProtoPayloadHolder endpoint = model.response.f;
            if (endpoint == null) {
                endpoint = ProtoPayloadHolder.DEFAULT_INSTANCE;
            }
            BrowseRenderer renderer = endpoint.b == 133553674 ? (BrowseRenderer) endpoint.c : BrowseRenderer.DEFAULT_INSTANCE;
            BrowseStarter starter = new BrowseStarter(peer, renderer);
            starter.peer.showBrowse(starter.renderer);
            peer.startupGate.onHandled();
            peer.fragmentRegistrar.reset();
        }
    }

    @Override
    public final void onPictureInPictureModeChanged(boolean inPictureInPicture) {
        this.createPeer();
        MainActivityPeer peer = this.peer;
        // The superclass is notified before the picture-in-picture controller.
        peer.activity.superOnPictureInPictureModeChanged(inPictureInPicture);
        ((PipControllerFactory) peer.pipControllerFactory).get().setPictureInPictureMode(inPictureInPicture);
    }

    @Override
    public final void startActivity(Intent intent, Bundle bundle) {
        Context applicationContext = getApplicationContext().getApplicationContext();
        // Same rule as the single-argument overload.
        if (intent.getPackage() != null && intent.getPackage().equals(applicationContext.getPackageName())) {
            IntentTracker.attach(intent);
        }
        super.startActivity(intent, bundle);
    }

    /**
     * The private super* helpers let the peer reach the superclass behaviour through
     * peer.activity, skipping this class's overrides that forward to the peer.
     */
    private void superHandleActivityResult(int requestCode, int resultCode, Intent intent) {
        super.handleActivityResult(requestCode, resultCode, intent);
    }

    private void superHandleNewIntent(Intent intent) {
        super.handleNewIntent(intent);
    }

    private boolean superDispatchTouchEvent(MotionEvent motionEvent) {
        return super.dispatchTouchEvent(motionEvent);
    }

    private boolean superOnKeyDown(int keyCode, KeyEvent keyEvent) {
        return super.onKeyDown(keyCode, keyEvent);
    }

    private boolean superOnKeyUp(int keyCode, KeyEvent keyEvent) {
        return super.onKeyUp(keyCode, keyEvent);
    }

    private void superOnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void superOnPictureInPictureModeChanged(boolean inPictureInPicture) {
        super.onPictureInPictureModeChanged(inPictureInPicture);
    }
}
