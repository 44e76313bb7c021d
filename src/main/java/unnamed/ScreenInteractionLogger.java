/*
 * Turns UI and screen events into logging work that runs on a shared executor, while keeping track
 * of one current screen. Nearly every public log method builds a logging context on the caller's
 * thread from loggerContextProvider and sourceSupplier, wraps it with its arguments in a task
 * object, and hands that task to executor, so the caller never does the logging itself. logScreen
 * builds an InteractionLoggingScreen from a visual-element type and from extensions on an optional
 * config message. It then makes that screen current, queues its creation work, stores it under a
 * ScreenKey and registers a lifecycle observer. The state these methods share is the volatile
 * currentScreen (always read through getCurrentScreen, which may swap in a registered screen), the
 * visual-element cache loggerCache and screenStore. reset empties the current screen and the cache
 * before queuing its own cleanup.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;
import com.google.common.base.Supplier;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

import javax.inject.Provider;

public class ScreenInteractionLogger implements InteractionLogger, ScreenLoggerListener {
  /**
   * Public so task objects built with this logger can reach it; an ArrayDeque has no internal
   * locking, so any code that touches it from more than one thread must guard it itself.
   */
  public final Queue pendingTasks = new ArrayDeque();

  /**
   * Starts empty and no method in this class writes it again; only code holding the public field
   * can change it.
   */
  public Optional pendingScreen = Optional.empty();

  /**
   * Read once from experimentFlags in the constructor, so changing the flag later does not change
   * which wrapper dispatch uses.
   */
  private final boolean loggingEnabled;

  /**
   * Its config supplier gates logScreenDetached and updateScreen; the same store is handed to
   * ElementTracker and to each ClearStateRunnable.
   */
  public final ScreenEventLogger experimentStore;
  protected final AdEventDispatcher lifecycleRegistry;
  protected final ElementTracker elementTracker;
  protected final ScreenStore screenStore;
  /**
   * Cached visual elements keyed by VisualElementKey, filled only through computeIfAbsent and
   * emptied only by reset; the concurrent map lets callers on different threads share entries.
   */
  public final Map loggerCache;
  protected final EventSource eventSource;
  public final Provider loggerContextProvider;
  public final Executor executor;
  private final Backend experimentFlags;
  protected final Provider screenRegistryProvider;
  public final Supplier lazyEventSupplier;
  /**
   * Volatile so a screen set by setCurrentScreen or cleared by reset is seen by other threads
   * without locking; it always holds an Optional and never holds null.
   */
  public volatile Optional currentScreen = Optional.empty();
  /**
   * Yields a Boolean (see the cast in logScreen) that decides whether a new screen records the
   * previous one as its parent.
   */
  private final Supplier parentSupplier;
  /**
   * Its LoggerSource goes into every logging context that this class creates.
   */
  public final Supplier sourceSupplier;

  /**
   * Fails fast with NullPointerException when experimentStore, loggerConfig or lifecycleRegistry
   * is null (throw null raises that exception). loggerConfig is only checked, never stored, and
   * the flag read comes before every check.
   */
  protected ScreenInteractionLogger(
      LoggerConfig loggerConfig,
      AdEventDispatcher lifecycleRegistry,
      ScreenEventLogger experimentStore,
      ScreenStore screenStore,
      EventSource eventSource,
      Provider loggerContextProvider,
      Executor executor,
      Backend experimentFlags,
      Provider screenRegistryProvider) {
    int i = InitFlag.value;
    this.loggingEnabled = experimentFlags.isSet(1073830416);
    this.experimentStore = experimentStore;
    if (experimentStore == null) {
      throw new NullPointerException();
    }
    if (loggerConfig == null) {
      throw null;
    }
    this.lifecycleRegistry = lifecycleRegistry;
    if (lifecycleRegistry == null) {
      throw null;
    }
    this.elementTracker = new ElementTracker(experimentStore);
    this.screenStore = screenStore;
    this.loggerCache = new ConcurrentHashMap();
    // Raises the static counter to 2 only when it holds 0 or less; a positive value left by an
    // earlier instance is kept, so building a second logger never rewinds it.
    if (VisualElements.mode.get() <= 0) {
      VisualElements.mode.set(2);
    }
    this.eventSource = eventSource;
    this.loggerContextProvider = loggerContextProvider;
    this.executor = executor;
    this.experimentFlags = experimentFlags;
    this.screenRegistryProvider = screenRegistryProvider;
    // The lambdas capture eventSource and loggerContextProvider, and MemoizedSuppliers.memoize defers their
    // work until the first get.
    this.lazyEventSupplier = MemoizedSuppliers.memoize(() -> eventSource);
    this.parentSupplier = MemoizedSuppliers.memoize(() -> eventSource != null);
    this.sourceSupplier = MemoizedSuppliers.memoize(() -> ((LoggerFactory) loggerContextProvider.get()).getSource());
  }

  // The experiment flag picks which task wrapper runs the consumer.
  private final void dispatch(Consumer consumer) {
    boolean i = this.loggingEnabled;
    // When loggingEnabled is false the consumer goes through LoggerTask, the wrapper most log
    // methods here use; when it is true it goes through ScreenTask. Either way it runs on
    // executor, not on the caller's thread.
    if (!i) {
      this.executor.execute(new LoggerTask(this, consumer));
      return;
    }
    this.executor.execute(new ScreenTask(this, consumer));
  }

  /**
   * Returns the screen unchanged when the flag is off or the registry has no entry for screen.a;
   * otherwise it returns the registered instance. screen must be non-null whenever the flag is
   * set, since screen.a is read.
   */
  public final InteractionLoggingScreen resolveScreen(InteractionLoggingScreen screen) {
    int i = InitFlag.value;
    if (this.experimentFlags.isSet(1073828951)) {
      InteractionLoggingScreen registered = ((ScreenRegistry) this.screenRegistryProvider.get()).findById(screen.a);
      if (registered != null) {
        screen = registered;
      }
    }
    return screen;
  }

  /**
   * Returns null when there is no current screen. Otherwise it builds a proto with veType,
   * parentVe and veIndex, where screen.a(ve) supplies veIndex. The bits 2, 4 and 8 in bitField
   * mark those fields as present.
   */
  protected VisualElementProto buildScreenProto(int ve, int parentVe) {
    InteractionLoggingScreen screen = getCurrentScreen();
    if (screen == null) {
      return null;
    }
    VisualElementBuilder visualElementBuilder = (VisualElementBuilder) VisualElementProto.defaultInstance.newBuilderForType();
    visualElementBuilder.ensureMutable();
    VisualElementProto instance = (VisualElementProto) visualElementBuilder.instance();
    instance.bitField |= 2;
    instance.veType = ve;
    // A parentVe of zero or less is stored as 0 with its presence bit still set, so the field is
    // always present; for example parentVe -1 yields parentVe 0 and bit 4 on.
    if (parentVe > 0) {
      visualElementBuilder.ensureMutable();
      VisualElementProto instance2 = (VisualElementProto) visualElementBuilder.instance();
      instance2.bitField |= 4;
      instance2.parentVe = parentVe;
    } else {
      visualElementBuilder.ensureMutable();
      VisualElementProto instance3 = (VisualElementProto) visualElementBuilder.instance();
      instance3.bitField |= 4;
      instance3.parentVe = 0;
    }
    int screenVe = screen.a(ve);
    visualElementBuilder.ensureMutable();
    VisualElementProto instance4 = (VisualElementProto) visualElementBuilder.instance();
    instance4.bitField |= 8;
    instance4.veIndex = screenVe;
    return (VisualElementProto) visualElementBuilder.build();
  }

  /**
   * Builds a screen, makes it current and returns it. veType is the default type, which an
   * ExperimentExtension on parentConfig's settings can override. The visual element, screen name
   * and parent screen name come from the ScreenExtensionHolder extension on parentConfig itself,
   * and a null parentConfig takes the plain defaults throughout.
   */
  public final InteractionLoggingScreen logScreen(int veType, ScreenKey screenKey, PlayerConfigMessage parentConfig, EventContext eventContext, EventContext overrideEventContext, LoggingTask loggingParams) {
    PlayerConfigMessage playerConfigMessage = parentConfig;
    // First pass: map keeps parentConfig only when its settings (the default instance if null)
    // carry the ExperimentExtension; otherwise map turns empty.
    Optional map = Optional.ofNullable(parentConfig);
    if (true == map.isPresent()) {
      PlayerConfigSettings playerConfigSettings = ((PlayerConfigMessage) map.get()).settings;
      if (playerConfigSettings == null) {
        playerConfigSettings = PlayerConfigSettings.defaultInstance;
      }
      // Reading an extension from a message type it does not extend is rejected (the library's
      // IllegalArgumentException); the same holds for every extension read in this class.
      if (true != playerConfigSettings.hasExtension(ExperimentExtension.extension)) {
        map = Optional.empty();
      }
    }
    boolean present = map.isPresent();
    String parentScreenName = null;
    // Second pass swaps the message in map for the extension value itself, so from here on map
    // holds an ExperimentExtension, and that Optional is what ScreenCreateTask receives.
    if (true == present) {
      PlayerConfigSettings playerConfigSettings = ((PlayerConfigMessage) map.get()).settings;
      if (playerConfigSettings == null) {
        playerConfigSettings = PlayerConfigSettings.defaultInstance;
      }
      map = Optional.ofNullable((ExperimentExtension) playerConfigSettings.getExtension(ExperimentExtension.extension));
    }
    Optional veOverride;
    // veOverride keeps the extension only when its metadata (the default instance if null) has
    // presence bit 1 set; it then becomes that metadata's value.
    if (true == map.isPresent()) {
      ScreenMetadataInfo screenMetadataInfo = ((ExperimentExtension) map.get()).metadata;
      if (((screenMetadataInfo == null ? ScreenMetadataInfo.defaultInstance : screenMetadataInfo).bitField & 1) == 0) {
        veOverride = Optional.empty();
      } else {
        veOverride = map;
      }
    } else {
      veOverride = map;
    }
    if (true == veOverride.isPresent()) {
      ScreenMetadataInfo screenMetadataInfo = ((ExperimentExtension) veOverride.get()).metadata;
      veOverride = Optional.ofNullable((screenMetadataInfo == null ? ScreenMetadataInfo.defaultInstance : screenMetadataInfo).value);
    }
    // For example, veType 3 with no override gives 3; metadata with bit 1 set and value 7 gives 7.
    // A null value goes through ofNullable to empty, so veType is used.
    int resolvedVeType = (Integer) veOverride.orElse(veType);
    EventSource eventSource = this.eventSource;
    // loggingParams must be a DefaultLoggingContext, or the cast throws ClassCastException.
    LogEventSource logEventSource = ((DefaultLoggingContext) loggingParams).eventSource;
    Optional of = Optional.of(eventSource);
    getCurrentScreen();
    VisualElementProto visualElement;
    // Chooses the visual element. If parentConfig carries a ScreenInfo with ve above 0, the
    // element gets veType ve and, when parentVe is 0 or more, veIndex parentVe. Otherwise control
    // falls through to the plain builder below. Example: ve 5 and parentVe 0 give veType 5 and
    // veIndex 0, while ve 0 takes the fallback.
    built: {
      if (parentConfig != null) {
        if (parentConfig.hasExtension(ScreenExtensionHolder.extension)) {
          ScreenInfo screenInfo = (ScreenInfo) parentConfig.getExtension(ScreenExtensionHolder.extension);
          int ve = screenInfo.ve;
          if (ve > 0) {
            int parentVe = screenInfo.parentVe;
            VisualElementBuilder visualElementBuilder = (VisualElementBuilder) VisualElementProto.defaultInstance.newBuilderForType();
            visualElementBuilder.ensureMutable();
            VisualElementProto instance = (VisualElementProto) visualElementBuilder.instance();
            instance.bitField |= 2;
            instance.veType = ve;
            if (parentVe >= 0) {
              visualElementBuilder.ensureMutable();
              VisualElementProto instance2 = (VisualElementProto) visualElementBuilder.instance();
              instance2.bitField |= 8;
              instance2.veIndex = parentVe;
            }
            visualElement = (VisualElementProto) visualElementBuilder.build();
            break built;
          }
        }
      } else {
        playerConfigMessage = null;
      }
      VisualElementBuilder visualElementBuilder2 = (VisualElementBuilder) VisualElementProto.defaultInstance.newBuilderForType();
      // The payload is copied only when the config's presence bit 1 is set; payload.getClass()
      // throws on a null payload before the field is written.
      if (playerConfigMessage != null && (playerConfigMessage.bitField0_ & 1) != 0) {
        ImmutableByteString payload = playerConfigMessage.payload;
        visualElementBuilder2.ensureMutable();
        VisualElementProto instance3 = (VisualElementProto) visualElementBuilder2.instance();
        payload.getClass();
        instance3.bitField |= 1;
        instance3.payload = payload;
      }
      visualElement = (VisualElementProto) visualElementBuilder2.build();
    }
    String screenName;
    // screenName is null unless the config carries the ScreenInfo extension with presence bit 1
    // set.
    if (playerConfigMessage != null) {
      if (playerConfigMessage.hasExtension(ScreenExtensionHolder.extension)) {
        ScreenInfo screenInfo = (ScreenInfo) playerConfigMessage.getExtension(ScreenExtensionHolder.extension);
        if ((screenInfo.bitField & 1) != 0) {
          screenName = screenInfo.screenName;
        } else {
          screenName = null;
        }
      } else {
        screenName = null;
      }
    } else {
      screenName = null;
    }
    // parentScreenName stays null unless ScreenInfo has bit 0x20 set.
    if (playerConfigMessage != null) {
      if (playerConfigMessage.hasExtension(ScreenExtensionHolder.extension)) {
        ScreenInfo screenInfo = (ScreenInfo) playerConfigMessage.getExtension(ScreenExtensionHolder.extension);
        if ((screenInfo.bitField & 0x20) != 0) {
          parentScreenName = screenInfo.parentScreenName;
        }
      }
    }
    InteractionLoggingScreen screen = new InteractionLoggingScreen(resolvedVeType, visualElement, screenName, parentScreenName, of, logEventSource);
    // When screen.b is set, the registry is searched by that value. If the match's a differs from
    // b, b is rewritten to that a, and an equal value or no match leaves it alone.
    String str3 = screen.b;
    if (str3 != null) {
      InteractionLoggingScreen lookup = ((ScreenRegistry) this.screenRegistryProvider.get()).findById(str3);
      if (lookup != null) {
        String parentScreenId = lookup.a;
        if (!parentScreenId.equals(str3)) {
          screen.b = parentScreenId;
        }
      }
    }
    Optional of2 = Optional.empty();
    // The previous screen is captured only when parentSupplier yields true and screen.c is
    // non-empty. The read must come before setCurrentScreen, or it would capture the new screen
    // itself.
    if (true == ((Boolean) this.parentSupplier.get()).booleanValue() && !TextUtils.isEmpty(screen.c)) {
      of2 = Optional.ofNullable(getCurrentScreen());
    }
    // The ScreenUpdateTask from setCurrentScreen is handed to executor before ScreenCreateTask, so
    // an executor that runs tasks in order runs the update first.
    setCurrentScreen(screen);
    this.executor.execute(new ScreenCreateTask(this, screen, eventContext, overrideEventContext, map, loggingParams, of2));
    // A null key, as logScreenEvent passes, leaves screenStore untouched.
    if (screenKey != null) {
      this.screenStore.put(screenKey, screen);
    }
    // Every call registers a fresh ScreenLifecycleObserver and enqueues an AdEventTask for it, so
    // each logged screen adds one more observer to lifecycleRegistry.
    AdEventDispatcher lifecycleRegistry = this.lifecycleRegistry;
    ScreenLifecycleObserver observer = new ScreenLifecycleObserver(this);
    Class observerClass = observer.getClass();
    Object lock = AdEventDispatcher.lock;
    observerClass.getSimpleName();
    lifecycleRegistry.register(observer);
    lifecycleRegistry.enqueue(TaskWrappers.wrap(new AdEventTask(lifecycleRegistry, lock, observer)), false);
    return screen;
  }

  /**
   * A null screen empties currentScreen, yet the queued ScreenUpdateTask still receives the null.
   */
  public void setCurrentScreen(InteractionLoggingScreen screen) {
    this.currentScreen = Optional.ofNullable(screen);
    this.executor.execute(new ScreenUpdateTask(this, screen));
  }

  /**
   * Resolution runs on every call, so with the registry flag set the result can be a registered
   * instance instead of the stored one. An empty Optional yields null.
   */
  @Override
  public InteractionLoggingScreen getCurrentScreen() {
    Optional optional = this.currentScreen;
    ScreenResolveFunction screenResolver = new ScreenResolveFunction(this);
    if (true == optional.isPresent()) {
      Object value = optional.get();
      optional = Optional.ofNullable(screenResolver.logger.resolveScreen((InteractionLoggingScreen) value));
    }
    return (InteractionLoggingScreen) optional.orElse(null);
  }

  @Override
  public final void logScreen(VisualElementType type, PlayerConfigMessage parentConfig, EventContext eventContext) {
    logScreenEvent(type, parentConfig, eventContext);
  }

  @Override
  public final InteractionLoggingScreen logScreenEvent(VisualElementType loggingPrams, PlayerConfigMessage parentConfig, EventContext eventContext) {
    Provider provider = this.loggerContextProvider;
    LoggerFactory prependable = (LoggerFactory) provider.get();
    return logScreen(loggingPrams.id, null, parentConfig, eventContext, null, prependable.create((LoggerSource) this.sourceSupplier.get(), LogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN));
  }

  @Override
  public final InteractionLoggingScreen logScreenEventWithParent(VisualElementType loggingPrams, ScreenKey screenKey, PlayerConfigMessage parentConfig, EventContext eventContext, EventContext overrideEventContext) {
    Provider provider = this.loggerContextProvider;
    LoggerFactory prependable = (LoggerFactory) provider.get();
    return logScreen(loggingPrams.id, screenKey, parentConfig, eventContext, overrideEventContext, prependable.create((LoggerSource) this.sourceSupplier.get(), LogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN));
  }

  @Override
  public final PlayerConfigMessage setNavigationEndpointParentScreen(PlayerConfigMessage playerConfig) {
    InteractionLoggingScreen screen = getCurrentScreen();
    Object obj = null;
    if (playerConfig == null) {
      return null;
    }
    if (screen == null) {
      LogHelper.log(PrimesLoggerHolder.singletonLogger.e(), "Failed to set parent screen", "com/google/android/libraries/youtube/logging/interaction/DefaultStatelessInteractionLogger", "setNavigationEndpointParentScreen", 35, "DefaultStatelessInteractionLogger.java", null);
      return playerConfig;
    }
    ScreenInfoBuilder screenInfoBuilder;
    if (!playerConfig.hasExtension(ScreenExtensionHolder.extension)) {
      screenInfoBuilder = (ScreenInfoBuilder) ScreenInfo.defaultInstance.newBuilderForType();
    } else {
      screenInfoBuilder = (ScreenInfoBuilder) ((ScreenInfo) playerConfig.getExtension(ScreenExtensionHolder.extension)).toBuilder();
    }
    // A name already present is kept; only an empty name takes the current screen's id a. For
    // example, "x" stays "x", while "" becomes screen.a.
    if (((ScreenInfo) screenInfoBuilder.instance()).screenName.isEmpty()) {
      String screenId = screen.a;
      screenInfoBuilder.ensureMutable();
      ScreenInfo instance = (ScreenInfo) screenInfoBuilder.instance();
      screenId.getClass();
      instance.bitField |= 1;
      instance.screenName = screenId;
    }
    // toBuilder works on a copy, so the caller's playerConfig stays as it was and the updated
    // ScreenInfo goes only into the returned message.
    PlayerConfigBuilder playerConfigBuilder = (PlayerConfigBuilder) playerConfig.toBuilder();
    GeneratedMessageLite.GeneratedExtension extension2 = ScreenExtensionHolder.extension;
    ScreenInfo screenInfo = (ScreenInfo) screenInfoBuilder.build();
    GeneratedMessageLite.GeneratedExtension b3 = GeneratedMessageLite.checkIsLite(extension2);
    if (b3.getContainingTypeDefaultInstance() != playerConfigBuilder.getDefaultInstanceForType()) {
      throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
    playerConfigBuilder.ensureMutable();
    playerConfigBuilder.setExtension(b3, screenInfo);
    return (PlayerConfigMessage) playerConfigBuilder.build();
  }

  @Override
  public final VisualElementProto getOrCreateVisualElement(Object source, VisualElementType params) {
    if (getCurrentScreen() == null) {
      return null;
    }
    int veType = params.id;
    VisualElementKey key = new VisualElementKey(source, veType, -1);
    return (VisualElementProto) this.loggerCache.computeIfAbsent(key, new VisualElementFactory(this, veType, -1));
  }

  @Override
  public String getScreenId() {
    InteractionLoggingScreen currentScreen = getCurrentScreen();
    // Returns an empty string, not null, when there is no current screen.
    return currentScreen != null ? currentScreen.a : "";
  }

  @Override
  public final void registerVisualElement(Object source, VisualElementType params, int parentVe) {
    int veType = params.id;
    VisualElementKey key = new VisualElementKey(source, veType, -1);
    RegistrationGenerator generator = new RegistrationGenerator(veType, parentVe);
    this.loggerCache.computeIfAbsent(key, generator);
  }

  @Override
  public final void logAttachVisibleChild(VisualElementContainer child) {
    // A null child is only logged; no task is queued.
    if (child == null) {
      LogHelper.log(PrimesLoggerHolder.singletonLogger.e(), "null VE container encountered in logAttachVisibleChild", "com/google/android/libraries/youtube/logging/interaction/DefaultInteractionLogger", "logAttachVisibleChild", 629, "DefaultInteractionLogger.java", null);
      return;
    }
    Provider provider = this.loggerContextProvider;
    LoggerFactory provider2 = (LoggerFactory) provider.get();
    // The logging context is created on the calling thread, and only the attach work is deferred
    // to executor.
    this.executor.execute(new LoggerTask(this, new VisibilityLogConsumer(this, child, provider2.create((LoggerSource) this.sourceSupplier.get(), LogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN))));
  }

  @Override
  public final void logVisualElementChange(VisualElementContainer container, VisualElementContainer newContainer) {
    // Unlike the attach methods, this one does not check its containers for null before queuing.
    Provider provider = this.loggerContextProvider;
    LoggerFactory provider2 = (LoggerFactory) provider.get();
    this.executor.execute(new LoggerTask(this, new ScreenPairVisibilityConsumer(this, container, newContainer, provider2.create((LoggerSource) this.sourceSupplier.get(), LogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN))));
  }

  @Override
  public final void logScreenDetached(ScreenKey screenKey) {
    // Does nothing unless screenTrackingEnabled is set in the current experiment config.
    if (true == ((ExperimentConfig) this.experimentStore.configProvider.get()).screenTrackingEnabled) {
      Provider loggingTaskProvider = this.loggerContextProvider;
      LoggerFactory loggingTask = (LoggerFactory) loggingTaskProvider.get();
      LoggingTask loggingTask2 = loggingTask.create((LoggerSource) this.sourceSupplier.get(), LogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN);
      ScreenStore screenStore = this.screenStore;
      InteractionLoggingScreen before = screenStore.get(screenKey);
      if (before != null) {
        // The exit task for the stored screen is queued before that screen leaves screenStore. The
        // key is then read again, and any screen the store still returns gets an enter task queued
        // after the exit.
        this.executor.execute(new ScreenExitTask(this, before, loggingTask2));
        screenStore.remove(before);
      }
      InteractionLoggingScreen set = screenStore.get(screenKey);
      if (set != null) {
        this.executor.execute(new ScreenEnterTask(this, set, loggingTask2));
      }
    }
  }

  @Override
  public final void logClickEvent(VisualElementContainer container, EventContext eventContext) {
    Provider loggingTask = this.loggerContextProvider;
    LoggerFactory loggingTask2 = (LoggerFactory) loggingTask.get();
    this.executor.execute(new LoggerTask(this, new RendererEventConsumer(this, container, null, eventContext, loggingTask2.create((LoggerSource) this.sourceSupplier.get(), LogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN))));
  }

  @Override
  public final void logStringEvent(String stringValue) {
    Provider loggingTask = this.loggerContextProvider;
    LoggerFactory loggingTask2 = (LoggerFactory) loggingTask.get();
    // Goes through dispatch, so the wrapper depends on the flag, whereas most log methods here
    // always use LoggerTask.
    dispatch(new ScreenEventLogConsumer(this, stringValue, loggingTask2.create((LoggerSource) this.sourceSupplier.get(), LogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN)));
  }

  @Override
  public final void logVisualElementString(VisualElementContainer visualElement, String stringValue) {
    Provider loggingTask = this.loggerContextProvider;
    LoggerFactory loggingTask2 = (LoggerFactory) loggingTask.get();
    dispatch(new ConditionalScreenLogConsumer(this, visualElement, stringValue, loggingTask2.create((LoggerSource) this.sourceSupplier.get(), LogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN)));
  }

  @Override
  public final void clearPendingState() {
    Provider loggingTask2 = this.loggerContextProvider;
    LoggerFactory loggingTask3 = (LoggerFactory) loggingTask2.get();
    LoggingTask loggingTask = loggingTask3.create((LoggerSource) this.sourceSupplier.get(), LogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN);
    ClearStateRunnable runnable = new ClearStateRunnable(this.experimentStore);
    this.executor.execute(new ClearStateTask(this, runnable, loggingTask));
    this.screenStore.remove(getCurrentScreen());
  }

  @Override
  public final void logImpressionEvent(VisualElementContainer elements, EventContext eventContext) {
    Provider loggingTask = this.loggerContextProvider;
    LoggerFactory loggingTask2 = (LoggerFactory) loggingTask.get();
    // The event context fills the slot that logCommandEventWithParams leaves null and the params
    // slot stays null.
    this.executor.execute(new LoggerTask(this, new ImpressionEventTask(this, elements, null, eventContext, loggingTask2.create((LoggerSource) this.sourceSupplier.get(), LogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN))));
  }

  /** InteractionLogger's impression of an element: logImpressionEvent, with the caller's event context. */
  @Override
  public final void logImpression(ImpressionEvent event, Object eventContext) {
    logImpressionEvent(event, (EventContext) eventContext);
  }

  /** InteractionLogger's event of a given type (3 a tap): logIndexedEvent, the type as its index. */
  @Override
  public final void logWithType(int type, ImpressionEvent event, Object eventContext) {
    logIndexedEvent(type, event, (EventContext) eventContext);
  }

  @Override
  public final void runOnLogger(Consumer consumer) {
    Provider loggingTask = this.loggerContextProvider;
    LoggerFactory loggingTask2 = (LoggerFactory) loggingTask.get();
    this.executor.execute(new LoggerTask(this, new RunConsumerTask(this, consumer, loggingTask2.create((LoggerSource) this.sourceSupplier.get(), LogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN))));
  }

  @Override
  public final void logCommandEvent(VisualElementContainer container, EventContext eventContext) {
    Provider loggingTask = this.loggerContextProvider;
    LoggerFactory loggingTask2 = (LoggerFactory) loggingTask.get();
    this.executor.execute(new LoggerTask(this, new VisualElementLogConsumer(this, container, eventContext, loggingTask2.create((LoggerSource) this.sourceSupplier.get(), LogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN))));
  }

  @Override
  public void reset() {
    this.currentScreen = Optional.empty();
    this.loggerCache.clear();
    this.executor.execute(new ScreenResetRunnable(this));
  }

  @Override
  public final void updateScreen(ScreenKey screenKey, InteractionLoggingScreen screen) {
    // Runs only with screenTrackingEnabled. If the stored screen equals the new one, it is
    // removed, the key is read again and equal is set. Any screen still stored then gets a
    // ScreenReplaceTask. A non-null new screen is always stored, but a ScreenSetTask is queued
    // only when equal is false.
    if (true == ((ExperimentConfig) this.experimentStore.configProvider.get()).screenTrackingEnabled) {
      Provider loggingTaskProvider = this.loggerContextProvider;
      LoggerFactory loggingTask = (LoggerFactory) loggingTaskProvider.get();
      LoggingTask loggingTask2 = loggingTask.create((LoggerSource) this.sourceSupplier.get(), LogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN);
      ScreenStore screenStore = this.screenStore;
      InteractionLoggingScreen before = screenStore.get(screenKey);
      boolean equal = false;
      if (before != null) {
        if (before.equals(screen)) {
          screenStore.remove(before);
          before = screenStore.get(screenKey);
          equal = true;
        }
        if (before != null) {
          this.executor.execute(new ScreenReplaceTask(this, before, loggingTask2));
        }
      }
      // For example, passing the stored screen again queues no set task, while a different screen
      // queues a replace task for the old screen and a set task for the new one.
      if (screen != null) {
        screenStore.put(screenKey, screen);
        if (false == equal) {
          this.executor.execute(new ScreenSetTask(this, screen, loggingTask2));
        }
      }
    }
  }

  @Override
  public void setScreen(InteractionLoggingScreen screen) {
    setCurrentScreen(screen);
  }

  @Override
  public final void logProtoEvent(MessageLite event, ImmutableByteString bytes) {
    // A null event logs nothing, even when bytes is non-null.
    if (event != null) {
      ImmutableByteString serialized = ProtoHelper.toBytes(event);
      ParsedMessage parsed = null;
      if (serialized != null) {
        try {
          if (false) {
            throw (InvalidProtocolBufferException) null;
          }
          ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
          parsed = (ParsedMessage) RuntimeMessage.parseFrom(ParsedMessage.defaultInstance, serialized, registry);
        } catch (InvalidProtocolBufferException ignored) {
          // An unparseable payload is treated as absent.
        }
      }
      // When event parses, its payload replaces the bytes argument; when it does not, the caller's
      // bytes are used. If the result is still null, nothing is queued.
      if (parsed != null) {
        bytes = parsed.loggingData;
      }
      if (bytes != null) {
        LogEventSource source = LogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN;
        ImpressionEvent logParams = new ImpressionEvent(bytes, parsed);
        Provider loggerFactory = this.loggerContextProvider;
        LoggerFactory logger = (LoggerFactory) loggerFactory.get();
        LoggingTask loggingTask = logger.create((LoggerSource) this.sourceSupplier.get(), source);
        this.executor.execute(new LoggerTask(this, new ScreenLogConsumer(this, logParams, loggingTask)));
      }
    }
  }

  @Override
  public final void logIndexedEvent(int index, VisualElementContainer signal, EventContext context) {
    Provider loggingTask = this.loggerContextProvider;
    LoggerFactory loggingTask2 = (LoggerFactory) loggingTask.get();
    // index travels unchanged into IndexedEventTask, which runs later on executor.
    this.executor.execute(new LoggerTask(this, new IndexedEventTask(this, index, signal, context, loggingTask2.create((LoggerSource) this.sourceSupplier.get(), LogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN))));
  }

  @Override
  public final void logRendererEvent(VisualElementContainer rendererElement, FvlConfig context) {
    Provider loggingTask = this.loggerContextProvider;
    LoggerFactory loggingTask2 = (LoggerFactory) loggingTask.get();
    // Reuses VisualElementEventTask with the renderer event in the slot that logClickEvent leaves
    // null, and a null event context.
    this.executor.execute(new LoggerTask(this, new RendererEventConsumer(this, rendererElement, context, null, loggingTask2.create((LoggerSource) this.sourceSupplier.get(), LogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN))));
  }

  @Override
  public final void logCommandEventWithParams(VisualElementContainer container, CommandParams context) {
    Provider loggingTask = this.loggerContextProvider;
    LoggerFactory loggingTask2 = (LoggerFactory) loggingTask.get();
    // Reuses ImpressionEventTask and puts the command params in the slot that logImpressionEvent
    // leaves null.
    this.executor.execute(new LoggerTask(this, new ImpressionEventTask(this, container, context, null, loggingTask2.create((LoggerSource) this.sourceSupplier.get(), LogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN))));
  }

  @Override
  public final void logAttachChild(VisualElementContainer child) {
    // A null child is logged and skipped, so no task is queued.
    if (child == null) {
      LogHelper.log(PrimesLoggerHolder.singletonLogger.e(), "null VE container encountered in logAttachChild", "com/google/android/libraries/youtube/logging/interaction/DefaultInteractionLogger", "logAttachChild", 580, "DefaultInteractionLogger.java", null);
      return;
    }
    Provider loggingTask = this.loggerContextProvider;
    LoggerFactory loggingTask2 = (LoggerFactory) loggingTask.get();
    this.executor.execute(new LoggerTask(this, new ScreenLogConsumer(this, child, loggingTask2.create((LoggerSource) this.sourceSupplier.get(), LogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN))));
  }

  @Override
  public final void logAttachChildToParent(VisualElementContainer parent, VisualElementContainer child) {
    // Only child is checked for null; a null parent still reaches AttachToParentTask.
    if (child == null) {
      LogHelper.log(PrimesLoggerHolder.singletonLogger.e(), "null VE container encountered in logAttachChild", "com/google/android/libraries/youtube/logging/interaction/DefaultInteractionLogger", "logAttachChild", 600, "DefaultInteractionLogger.java", null);
      return;
    }
    Provider loggingTask = this.loggerContextProvider;
    LoggerFactory loggingTask2 = (LoggerFactory) loggingTask.get();
    this.executor.execute(new LoggerTask(this, new ScreenPairLogConsumer(this, child, parent, loggingTask2.create((LoggerSource) this.sourceSupplier.get(), LogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN))));
  }
}
