/*
 * Tracks the watch screen being logged for interactions and keeps one InteractionLogger parent in
 * step with LoggingState. The constructor reads two boolean experiment flags from the player
 * response, builds a logger from the default config provider and installs it. subscribe wires
 * three shared player streams to observers, two of which call back into this controller, and reset
 * drops those subscriptions and installs a fresh logger. setVideo asks the current ScreenProvider
 * for a screen, moves state to 2 and remembers the endpoint, while resetState can drop the
 * endpoint and video id and always returns state to 1. Every state change is pushed to the keys of
 * the listeners map.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Collections;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class DefaultWatchInteractionLoggingController implements InteractionLoggingControllerApi, ObservableCreator {
    /**
     * Built once in the static block and used until setScreenProvider replaces it; reset does not
     * restore it.
     */
    public static final ScreenProvider DEFAULT_PROVIDER;
    /**
     * Written only through setState; the shown code uses 1 after a reset and 2 once setVideo has
     * asked for a screen.
     */
    public int state;
    /**
     * Cleared by resetState(false) and not assigned anywhere else in this class.
     */
    public String videoId;
    /**
     * Read once in the constructor from the first experiment key; false when the response is
     * absent or the stored value is not of kind 1.
     */
    public final boolean interactionLoggingEnabled;
    private final PlayerComponent dependencyProvider;
    public final boolean secondaryLoggingEnabled;
    /**
     * Concurrent map whose keys are the StateListeners that setState notifies; its values are
     * never read here, and reset empties it.
     */
    private final Map listeners;
    public final LoggingState loggingState;
    /**
     * Endpoint last passed to setVideo; isSameVideo compares against it and resetState(false) sets
     * it to null.
     */
    public PlayerConfigMessage currentEndpoint;
    /**
     * Created by the first subscribe call and kept across later subscribe calls.
     */
    public WatchControllerWrapper watchController;
    private ScreenProvider screenProvider;
    /**
     * Starts as InteractionLogger.NONE and is copied into loggingState.loggingParent whenever a
     * different logger is installed.
     */
    @Deprecated
    public InteractionLogger loggingParent;
    private final LoggingDependencies loggingDependencies;
    /**
     * Fixed at construction; reset always points stateProvider back to this instance before
     * building a new logger.
     */
    private final LoggingConfigProvider defaultStateProvider;
    private LoggingConfigProvider stateProvider;
    /**
     * Holds the three subscriptions made by subscribe; cleared first by both subscribe and reset
     * so repeated calls do not stack subscriptions.
     */
    private final SubscriptionList disposables = new SubscriptionList(0);

    static {
        // Builds one on-screen visual element and four deferred ones for DEFAULT_PROVIDER; each
        // array is checked entry by entry so a null raises NullPointerException naming its index.
        VisualElementType screenElement = VisualElements.forId(22156);
        Object[] onScreen = new Object[1];
        int i = 0;
        onScreen[0] = screenElement;
        // The array has a single slot, so only index 0 is checked.
        for (int index = 0; index <= 0; index++) {
            if (onScreen[index] == null) {
                String message = StringConcat.concat(index, "at index ");
                throw new NullPointerException(message);
            }
        }
        ArrayWrapper onScreenList = new ArrayWrapper(onScreen, 1);

        Object[] deferred = {
                VisualElements.forId(28239),
                VisualElements.forId(28240),
                VisualElements.forId(123454),
                VisualElements.forId(123453)};
        for (; i < 4; i++) {
            if (deferred[i] == null) {
                String message = StringConcat.concat(i, "at index ");
                throw new NullPointerException(message);
            }
        }
        ArrayWrapper deferredList = new ArrayWrapper(deferred, 4);

        // Each screen this provider creates logs the on-screen element as an impression and the
        // four others as deferred impressions.
        DEFAULT_PROVIDER = new InteractionScreenFactory(onScreenList, deferredList);
    }

    public DefaultWatchInteractionLoggingController(LoggingState state, ExperimentsSource controllerConfig, LoggingDependencies loggingDependencies, Provider defaultLoggingInteractionLoggerProvider, PlayerComponent dependencyProvider) {

        this.loggingState = state;
        this.loggingDependencies = loggingDependencies;
        this.dependencyProvider = dependencyProvider;
        // stateProvider starts as this same instance, so reset can later restore it by reference.
        this.defaultStateProvider = new LoggingConfigProvider(defaultLoggingInteractionLoggerProvider);
        this.stateProvider = defaultStateProvider;

        if (controllerConfig.sequence + 3 >= 0) {
            boolean enabled = FeatureFlags.flagState.enabled;
        }

        FlagState flags = FeatureFlags.flagState;
        boolean flagEnabled = flags.enabled;

        boolean b;

        ConfigSource response = controllerConfig.config;

        // A missing response gives false; a missing experimentConfig is replaced by
        // DEFAULT_INSTANCE; a value absent or not of kind 1 also gives false. Example: a kind 1
        // value holding true sets interactionLoggingEnabled to true.
        if (response != null) {

            ExperimentConfig experimentConfig = response.getConfig().experimentConfig;

            if (experimentConfig == null) {

                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            // The lookup goes through an unmodifiable view, so the response's map is only read.
            ConfigValue value = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45353628L);
            if (value != null && value.valueCase == 1) {

                b = (boolean) value.value;
            } else {
                b = false;
            }
        } else {
            b = false;
        }

        this.interactionLoggingEnabled = b;

        if (controllerConfig.sequence + 37 >= 0) {
            boolean enabled = flags.enabled;
        }

        flagEnabled = flags.enabled;

        boolean secondary;

        // Same lookup as above for the second experiment key, stored in secondaryLoggingEnabled.
        ConfigSource secondaryResponse = controllerConfig.config;

        if (secondaryResponse != null) {

            ExperimentConfig experimentConfig = secondaryResponse.getConfig().experimentConfig;

            if (experimentConfig == null) {

                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            ConfigValue value = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45801907L);
            if (value != null && value.valueCase == 1) {

                secondary = (boolean) value.value;
            } else {
                secondary = false;
            }
        } else {
            secondary = false;
        }

        this.secondaryLoggingEnabled = secondary;
        // Must be created before resetState runs below, because resetState calls setState, which
        // iterates this map.
        this.listeners = new ConcurrentHashMap();
        this.screenProvider = DEFAULT_PROVIDER;
        this.loggingParent = InteractionLogger.NONE;

        LoggingConfigProvider stateProvider = this.stateProvider;

        // Unwraps ProviderWrapper, OptionalProvider and ScreenLoggerFactory in turn; any other
        // wrapping fails with ClassCastException.
        Object optional = ((ProviderWrapper) stateProvider.provider).provider;
        OptionalProvider optionalProvider = (OptionalProvider) optional;

        Object factory = optionalProvider.instance;
        ScreenLoggerFactory loggerFactory = (ScreenLoggerFactory) factory;

        InteractionLogger logger = loggerFactory.create();

        // loggingParent is still NO_OP here, so unless the factory returns NO_OP itself,
        // resetState(false) resets NO_OP and clears loggingState's listeners, state becomes 1, and
        // the new logger is set in both this controller and loggingState.
        if (this.loggingParent != logger) {
            resetState(false);
            this.loggingParent = logger;
            this.loggingState.loggingParent = this.loggingParent;
        }
    }

    /**
     * Returns the id from the message's video-id extension, or empty when that extension is not
     * set; throws IllegalArgumentException if the extension belongs to another message type.
     */
    private static Optional getVideoId(PlayerConfigMessage message) {

        GeneratedMessageLite.GeneratedExtension extensionDescriptor = ProtoLists.checkIsLite(VideoIdExtensions.VIDEO_ID_EXTENSION);

        if (extensionDescriptor.getContainingTypeDefaultInstance() != message.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        } else {
            Optional optional;
            if (!message.hasExtension(extensionDescriptor)) {
                optional = Optional.empty();
            } else {
                GeneratedMessageLite.GeneratedExtension extensionDescriptor3 = ProtoLists.checkIsLite(VideoIdExtensions.VIDEO_ID_EXTENSION);

                if (extensionDescriptor3.getContainingTypeDefaultInstance() != message.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                } else {

                    // A null value falls back to the extension's default message; otherwise
                    // fromValue converts the stored entry.
                    VideoIdMessage videoIdMessage = (VideoIdMessage) message.getExtension(extensionDescriptor3);

                    optional = Optional.of(videoIdMessage.videoId);
                }
            }
            return optional;
        }
    }

    @Override
    public final RxDisposable[] createObservables(PlayerComponent dependencyProvider) {
        throw null;
    }

    @Override
    public final InteractionLogger getLoggingParent() {
        return loggingParent;
    }

    @Override
    public final void subscribe() {
        // Clearing first means only the newest three subscriptions are held after repeated calls.
        this.disposables.clear();

        if (this.watchController == null) {
            this.watchController = new WatchControllerWrapper(this);
        }

        PlayerComponent dependencyProvider = this.dependencyProvider;

        RxDisposable[] dispArray = new RxDisposable[3];

        ComponentImpl componentImpl = (ComponentImpl) dependencyProvider;

        // First stream: the source from sourceHolderProvider, observed by InitialStateObserver.
        SourceHolder sourceHolder = (SourceHolder) componentImpl.sourceHolderProvider.get();
        Source source = (Source) sourceHolder.sourceProvider.get();

        ProviderHolder2 ph = (ProviderHolder2) componentImpl.modules.providerHolder;

        ConfigSource response;

        ComponentProvider provider = ph.delegate;

        // The response provider must be bound; otherwise IllegalStateException is thrown before
        // this stream is subscribed.
        if (provider == null) {
            throw new IllegalStateException();
        } else {
            response = (ConfigSource) provider.get();
        }

        // A null response or null config leaves config null, which gives flags 0; a config without
        // mediaConfig uses MediaConfig.DEFAULT_INSTANCE.
        MediaConfig config = null;

        if (response != null) {
            if (response.getConfig() != null) {
                config = response.getConfig().mediaConfig;

                if (config == null) {
                    config = MediaConfig.DEFAULT_INSTANCE;
                }
            }
        }

        long flags;

        if (config != null) {
            flags = config.flags;
        } else {
            flags = 0;
        }

        OperatorFactory operatorFactory;

        // Bit 0x200 clear passes the stream through unchanged; set, it uses a ThrottleOperator
        // sized by mediaConfig.bufferSize. Example: flags 0x201 with bufferSize 5 gives
        // ThrottleOperator(5); flags 0x001 gives PassThroughOperator.
        if ((flags & 0x200L) == 0L) {
            operatorFactory = new NoopOperator();
        } else {
            MediaConfig mediaConfig = null;

            if (response != null) {
                if (response.getConfig() != null) {
                    mediaConfig = response.getConfig().mediaConfig;

                    if (mediaConfig == null) {
                        mediaConfig = MediaConfig.DEFAULT_INSTANCE;
                    }
                }
            }
            int bufferSize = 0;

            if (mediaConfig != null) {
                bufferSize = mediaConfig.bufferSize;
            }

            operatorFactory = new ThrottleOperator(bufferSize);
        }

        ObservableSink sink = operatorFactory.apply(source);

        // A result that is not already a Source is wrapped in SinkWrapper so the cast to Source
        // before sharing and subscribing holds.
        if (sink instanceof Source) {
            Function3 hook = RxPlugins.onObservableAssembly;
        } else {
            sink.getClass();
            ObservableWrapper wrapped = new ObservableWrapper(sink);
            Function3 hook = RxPlugins.onObservableAssembly;
            sink = wrapped;
        }

        sink = new ApplyOperator(1).apply((Source) sink);

        Function3 hook = RxPlugins.onObservableAssembly;

        InitialStateObserver initialStateObserver = new InitialStateObserver(this);

        LoggedObserver loggedInitialStateObserver = new LoggedObserver(initialStateObserver, "DWILC");

        NoopConsumer noOpErrorHandler = new NoopConsumer();

        RxAction noop = RxFunctions.EMPTY_ACTION;

        // Pairs the logged observer with a NoOpErrorHandler and NOOP_ACTION.
        DisposableRef safeInitialSubscriber = new DisposableRef(loggedInitialStateObserver, noOpErrorHandler, noop);

        NullPointerException e;

        ErrorHandlerHolder errorHandlerHolder;

        // A NullPointerException from subscribe is rethrown unchanged; any other throwable is
        // reported, passed to RxPlugins.onError and rethrown as a NullPointerException with the
        // original as its cause, so callers see one unchecked type.
        try {
            errorHandlerHolder = RxPlugins.errorHandler;
            ((Source) sink).subscribe(safeInitialSubscriber);
        } catch (NullPointerException e2) {
            e = e2;
            throw e;
        } catch (Throwable e2) {
            Throwable e3 = e2;

            ErrorReporter.report(e3);

            RxPlugins.onError(e3);
            e = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            e.initCause(e3);
            throw e;
        }
        // Recorded only after subscribe returns normally.
        dispArray[0] = safeInitialSubscriber;

        componentImpl = (ComponentImpl) this.dependencyProvider;

        // Second stream: primarySourceProvider, observed by ScreenStateObserver; the response and
        // throttle choice are read again rather than reused.
        source = (Source) componentImpl.primarySourceProvider.get();

        ph = (ProviderHolder2) componentImpl.modules.providerHolder;

        provider = ph.delegate;

        if (provider == null) {
            throw new IllegalStateException();
        } else {
            response = (ConfigSource) provider.get();
        }

        config = null;

        if (response != null) {
            if (response.getConfig() != null) {
                config = response.getConfig().mediaConfig;

                if (config == null) {
                    config = MediaConfig.DEFAULT_INSTANCE;
                }
            }
        }

        if (config != null) {
            flags = config.flags;
        } else {
            flags = 0;
        }
        if ((flags & 0x200L) == 0L) {
            operatorFactory = new NoopOperator();
        } else {
            MediaConfig mediaConfig = null;

            if (response != null) {
                if (response.getConfig() != null) {
                    mediaConfig = response.getConfig().mediaConfig;

                    if (mediaConfig == null) {
                        mediaConfig = MediaConfig.DEFAULT_INSTANCE;
                    }
                }
            }
            int bufferSize2 = 0;

            if (mediaConfig != null) {
                bufferSize2 = mediaConfig.bufferSize;
            }

            operatorFactory = new ThrottleOperator(bufferSize2);
        }

        sink = operatorFactory.apply(source);

        if (sink instanceof Source) {
            hook = RxPlugins.onObservableAssembly;
        } else {
            sink.getClass();
            ObservableWrapper wrapped = new ObservableWrapper(sink);
            hook = RxPlugins.onObservableAssembly;
            sink = wrapped;
        }

        sink = new ApplyOperator(1).apply((Source) sink);

        hook = RxPlugins.onObservableAssembly;

        ScreenStateObserver screenStateObserver = new ScreenStateObserver(this);

        NoopConsumer noOpErrorHandler2 = new NoopConsumer();

        noop = RxFunctions.EMPTY_ACTION;

        DisposableRef safeObserver = new DisposableRef(screenStateObserver, noOpErrorHandler2, noop);

        // Same error handling as the first subscription.
        try {
            errorHandlerHolder = RxPlugins.errorHandler;
            ((Source) sink).subscribe(safeObserver);
        } catch (NullPointerException e2) {
            e = e2;
            throw e;
        } catch (Throwable e2) {
            Throwable e3 = e2;

            ErrorReporter.report(e3);

            RxPlugins.onError(e3);
            e = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            e.initCause(e3);
            throw e;
        }
        dispArray[1] = safeObserver;

        componentImpl = (ComponentImpl) this.dependencyProvider;

        // Third stream: secondarySourceProvider, observed by LoggingStateObserver, which receives
        // no reference to this controller.
        source = (Source) componentImpl.secondarySourceProvider.get();

        ph = (ProviderHolder2) componentImpl.modules.providerHolder;

        provider = ph.delegate;

        if (provider == null) {
            throw new IllegalStateException();
        } else {
            response = (ConfigSource) provider.get();
        }

        config = null;

        if (response != null) {
            if (response.getConfig() != null) {
                config = response.getConfig().mediaConfig;

                if (config == null) {
                    config = MediaConfig.DEFAULT_INSTANCE;
                }
            }
        }

        if (config != null) {
            flags = config.flags;
        } else {
            flags = 0;
        }
        if ((flags & 0x200L) == 0L) {
            operatorFactory = new NoopOperator();
        } else {
            MediaConfig mediaConfig2 = null;

            if (response != null) {
                if (response.getConfig() != null) {
                    mediaConfig2 = response.getConfig().mediaConfig;

                    if (mediaConfig2 == null) {
                        mediaConfig2 = MediaConfig.DEFAULT_INSTANCE;
                    }
                }
            }
            int bufferSize3 = 0;

            if (mediaConfig2 != null) {
                bufferSize3 = mediaConfig2.bufferSize;
            }

            operatorFactory = new ThrottleOperator(bufferSize3);
        }

        sink = operatorFactory.apply(source);

        if (sink instanceof Source) {
            hook = RxPlugins.onObservableAssembly;
        } else {
            sink.getClass();
            ObservableWrapper wrapped = new ObservableWrapper(sink);
            hook = RxPlugins.onObservableAssembly;
            sink = wrapped;
        }

        sink = new ApplyOperator(1).apply((Source) sink);

        hook = RxPlugins.onObservableAssembly;

        LoggingStateObserver loggingStateObserver = new LoggingStateObserver();

        NoopConsumer noOpErrorHandler3 = new NoopConsumer();

        noop = RxFunctions.EMPTY_ACTION;

        safeObserver = new DisposableRef(loggingStateObserver, noOpErrorHandler3, noop);

        try {
            errorHandlerHolder = RxPlugins.errorHandler;
            ((Source) sink).subscribe(safeObserver);
        } catch (NullPointerException e2) {
            e = e2;
            throw e;
        } catch (Throwable e2) {
            Throwable e3 = e2;

            ErrorReporter.report(e3);

            RxPlugins.onError(e3);
            e = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            e.initCause(e3);
            throw e;
        }
        dispArray[2] = safeObserver;

        // The three subscriptions are added together only after every subscribe call has returned.
        this.disposables.addAll(dispArray);
    }

    /**
     * Undoes subscribe, notifies listeners of state 1, then removes them and installs a logger
     * built from the default provider.
     */
    @Override
    public final void reset() {
        this.disposables.clear();

        LoggingState loggingState = this.loggingState;
        loggingState.listeners.clear();

        InteractionLogger logger = this.loggingParent;
        logger.reset();

        resetState(false);
        // The new logger below always comes from the default provider, whatever stateProvider was
        // before.
        this.stateProvider = this.defaultStateProvider;
        // Runs after resetState, so current listeners still hear the change to state 1 before
        // being removed.
        this.listeners.clear();

        LoggingConfigProvider configProvider = this.stateProvider;

        Object provider = ((ProviderWrapper) configProvider.provider).provider;
        OptionalProvider optionalProvider = (OptionalProvider) provider;

        Object factory = optionalProvider.instance;
        ScreenLoggerFactory loggerFactory = (ScreenLoggerFactory) factory;

        InteractionLogger nLogger = loggerFactory.create();

        // Replaces the logger only if the factory returned a different instance; the second
        // resetState then resets the outgoing logger, and no listeners remain to be notified.
        if (this.loggingParent != nLogger) {
            resetState(false);
            this.loggingParent = nLogger;
            loggingState.loggingParent = nLogger;
        }
    }

    /**
     * true keeps currentEndpoint and videoId; false clears them. Either way a non-null logger is
     * reset along with loggingState's listener set, and state becomes 1 with listeners notified.
     */
    final void resetState(boolean flag) {
        if (!flag) {
            this.currentEndpoint = null;
            this.videoId = null;
        }

        InteractionLogger logger = this.loggingParent;

        if (logger != null) {
            LoggingState loggingState = this.loggingState;
            loggingState.listeners.clear();

            logger.reset();
        }

        setState(1);
    }

    @Override
    public final void setScreenProvider(ScreenProvider screenProvider) {
        this.screenProvider = screenProvider;
    }

    /**
     * True only when both endpoints are non-null, both carry a video id, and the ids are equal
     * strings. Example: stored id "a" and argument id "a" give true; an argument without the
     * extension gives false.
     */
    final boolean isSameVideo(PlayerConfigMessage endpoint) {
        PlayerConfigMessage currentEndpoint = this.currentEndpoint;
        boolean same = false;
        if (currentEndpoint != null && endpoint != null) {
            Optional currentOptional = getVideoId(currentEndpoint);
            Optional endpointOptional = getVideoId(endpoint);

            if (currentOptional.isPresent() && endpointOptional.isPresent()) {
                Object current = currentOptional.get();
                Object endpointVal = endpointOptional.get();
                same = ((String) current).equals(endpointVal);
            }
        }
        return same;
    }

    /**
     * Stores the state first, then calls onStateChanged on every key of listeners; the
     * ConcurrentHashMap key iterator does not throw if listeners are added or removed during
     * notification.
     */
    public final void setState(int state) {
        this.state = state;

        Iterator it = this.listeners.keySet().iterator();
        while (it.hasNext()) {
            ((StateListener) it.next()).onStateChanged();
        }
    }

    /**
     * State becomes 2 before the screen is checked, and endpoint is recorded as currentEndpoint
     * even when no screen was created.
     */
    public final void setVideo(PlayerConfigMessage endpoint, InteractionLogger parent) {
        InteractionLoggingScreen screen = this.screenProvider.createScreen(parent, endpoint);
        setState(2);

        // A null screen is logged at ERROR level with the endpoint's class name, or "null" when
        // there is no endpoint, and the provider's class name.
        if (screen == null) {

            String className = "null";

            if (endpoint != null) {
                className = endpoint.getClass().getSimpleName();
            }

            ScreenProvider provider = this.screenProvider;
            Class provClass = provider.getClass();

            String newClassName = provClass.getSimpleName();

            String message = "DefaultWatchInteractionLoggingController: Failed to log new screen when setting video. navigationEndpoint=" + className + ", watchScreenInteractionLoggingBehavior=" + newClassName;

            ECatcherLog.Level error = ECatcherLog.Level.ERROR;
            ECatcherLog.Category category = ECatcherLog.Category.main;

            ECatcherLog.log(error, category, message);
        } else {
            LoggingDependencies deps = this.loggingDependencies;
            ProviderHolder2 ph = (ProviderHolder2) deps.holder;

            ComponentProvider provider = ph.delegate;

            // An unbound logging client provider throws IllegalStateException, and in that case
            // currentEndpoint keeps its old value.
            if (provider == null) {
                throw new IllegalStateException();
            } else {
                LoggingClient client = (LoggingClient) provider.get();

                client.getClass();

                Quad ds = (Quad) deps.set;

                ComponentProvider one = ds.first;
                ComponentProvider two = ds.second;
                ComponentProvider three = ds.third;

                // The decompile built a three-provider bundle of these here and never read it; the
                // tree's DependencyBundle is the Cronet engine one, so none is built.

                Executor executor = (Executor) deps.executor.get();

                executor.getClass();
            }

        }
        this.currentEndpoint = endpoint;
    }
}
