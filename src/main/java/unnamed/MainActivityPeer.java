package unnamed;

import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import androidx.lifecycle.LifecycleObserver;

import com.google.android.apps.youtube.unplugged.features.main.MainActivity;
import com.google.android.apps.youtube.unplugged.mdx.tvsignin.MdxTvFoundForSignInListener;

import java.util.function.Consumer;

import javax.inject.Provider;

/**
 * Holds the behaviour of the main activity. The activity's component provides the peer with its
 * collaborators; the activity forwards its lifecycle and input to it and reaches its own
 * superclass behaviour back through {@link #activity}.
 */
public final class MainActivityPeer {
    public static final CallerClassLogger logger = CallerClassLogger.c();
    /** The tag of the dialog fragment the main activity shows. */
    public static final String DIALOG_TAG = "main_activity_dialog";

    public MainActivity host;
    /** Set by the activity once the peer is created. */
    public MainActivity activity;
    public View contentView;
    public final Rect visibleRect = new Rect();
    public int orientation;
    public boolean resumed;
    public boolean enteredPip;
    public boolean mdxLaunched;
    public boolean startupPending;
    public boolean dialogRequested;
    public Runnable pendingAction;
    public Object startupConfigValue;
    public androidx.core.view.WindowInsetsCompat windowInsets;

    // Flags and configuration.
    public ExperimentFlags flags;
    public ExperimentFlags startFlags;
    public AsyncStore startupConfig;
    public DebugOverrides debugOverrides = new DebugOverrides();

    // Startup.
    public StartupGate startupGate;
    public FirstRunManager firstRunManager;
    public Provider startupReporterProvider;
    public Object startupWorkProvider;
    public AppUpdateChecker updateChecker;
    public GooglePlayServicesHelper playServicesHelper;

    // Intents, results and permissions.
    public Object fragmentHost;
    public Consumer intentHandler;
    public ActivityResultDispatcher resultCallbacks;
    public PermissionRequests permissionRequests;
    public Provider notificationPermissionHelper;
    public Object eventProviderHolder;
    public DeepLinkHandler deepLinkHandler;

    // Navigation.
    public SectionNavigator sectionNavigator;
    public NavigatorHolder navigatorHolder;
    public Navigator navigator;
    public FragmentRegistrar fragmentRegistrar;
    public Class excludedFragmentClass;
    public BackPressHolder backPressHolder;
    public KeyEventHandler keyHandler;

    // Events.
    public EventDispatcher eventDispatcher;
    public EventListenerRegistry listenerRegistry;
    public EventHub eventHub;
    public RxTaskScheduler mainScheduler;
    public final RxCompositeDisposable resumeDisposables = new RxCompositeDisposable(9);
    public final RxCompositeDisposable startDisposables = new RxCompositeDisposable(1);
    public MessageBarController messageBar;
    public Object castListener;
    public Object downloadListener;
    public MdxTvFoundForSignInListener tvSignInListener;
    public Object mdxSignIn;

    // Display.
    public ThemeController themeController;
    public Object themeListener;
    public SystemUiController systemUi;
    public OrientationHelper orientationHelper;
    public RotationHandler rotationHandler;
    public OrientationCoordinator orientationCoordinator;
    public DisplayConfigTracker displayConfigTracker;
    public OverlaySelection overlaySelection;
    public RecyclerView.RecycledViewPool viewPool;

    // Playback and media.
    public Object pipControllerFactory;
    public PlayerModeSource playerModeSource;
    public PlayerLifecycle playerLifecycle;
    public PlaybackSessionHelper playbackSessionHelper;
    public Object mediaSessionHolder;
    public MediaRouterHelper mediaRouter;
    public MiniPlayerBinder miniPlayerBinder;
    public AudioFocusController audioFocus;
    public VoiceCommandController voiceController;
    public CastManager castManager;

    // Account, session and services.
    public AccountStreamsProvider accountStreams;
    public AccountMonitor accountMonitor;
    public AccountSignInFlow signInFlow;
    public ActivityTracker activityTracker;
    public ActivityRef activityRef;
    public Lifecycle sessionMonitor;
    public Lifecycle backgroundSync;
    public PeerSession session;
    public DeviceStatusManager deviceStatusManager;
    public NetworkStateMonitor networkMonitor;
    public InteractionLogger interactionLogger;
    public CommandRouter commandRouter;
    public CommandExecutor commandExecutor;
    public ImageClient imageClient;
    public Object memoryTrimmerFactory;
    public LifecycleObserver lifecycleObserver;

    /** Hands the intent to the intent handler. */
    public void handleIntent(Intent intent) {
        this.intentHandler.accept(intent);
    }

    /** Runs action now when the activity is resumed and its content is set up, else on the next resume. */
    public void runWhenReady(Runnable action) {
        if (this.resumed && this.fragmentHost != null && this.intentHandler != null) {
            action.run();
        } else {
            this.pendingAction = action;
        }
    }

    /**
     * Finishes the startup once the startup gate is open: the launch intent is handled. Before the
     * activity has resumed, this waits for the next resume.
     */
    public void finishStartup() {
        if (!this.resumed) {
            this.startupPending = true;
            return;
        }
        if (this.fragmentHost != null && this.intentHandler != null) {
            handleIntent(this.host.getIntent());
        }
    }

    /** Hands a browse result to the listeners, which show it. */
    public void showBrowse(BrowseRenderer renderer) {
        onEvent(renderer);
    }

    /** Hands a transaction to the listeners, which start it; tells where it was started from. */
    public void startTransaction(NavigationSource source, TransactionRenderer renderer) {
        onEvent(new TransactionStarter(this, source, renderer));
    }

    /** Hands an event of the event hub to the listeners registered with the event dispatcher. */
    public void onEvent(Object event) {
        this.eventDispatcher.dispatch(event);
    }
}
