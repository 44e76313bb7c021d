package unnamed;

import com.google.android.libraries.elements.interfaces.BlockRegistryProvider;
import com.google.android.libraries.elements.interfaces.ContextSubscriptionInput;
import com.google.android.libraries.elements.interfaces.MaterializationResult;
import com.google.common.base.Supplier;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The conversion context as its builder made it. Its lifecycle events go on to its Elements
 * config, when it has one.
 */
public final class ConversionContextImpl extends ConversionContext {
  public final ElementsConfig elementsConfig;
  public final boolean useIncrementalMountOnChildren;
  public final boolean useLegacyVisible;
  private final boolean skipMount;
  private final boolean logInteractions;
  private final ElementSpec config;
  private final StringBuilder buffer;
  private final String tagName;
  public final String debugName;
  private final int maxWidth;
  private final int maxHeight;
  private final int minWidth;
  private final int minHeight;
  private final Supplier internalComposableRepositorySupplier;
  private final WeakReference weakHost;
  private final BlockRegistryProvider blockRegistry;
  private final String namespace;
  public final boolean overridesSet;
  private final AtomicReference stateRef = new AtomicReference();
  public CommandTraceArgs renderer;
  public ContextSubscriptionInput subscriptionInput;
  public ForwardingElementsCallbacks callbacks;
  public LayoutHelper measureHelper;
  public MaterializationResult result;
  public ImmutableArrayList repository;
  public ImmutableArrayList fallbackRepository;
  public LogSink logSink;
  public String version;
  public String locale;
  public String sessionId;
  public String traceId;
  public WeakReference weakListener;
  public WeakReference weakCallback;
  /**
   * The key an element's saved state is kept under: a scrollable element's scroll state, a
   * component's state.
   */
  public String stateKey;
  /** The entity context an element of this context renders in, when it has one. */
  public EntityContext entityContext;
  /** The display this context's element is shown on (a DisplayProto), weakly. */
  public WeakReference viewReference;
  public ElementConfig elementConfig;
  /** The scroll axis an element takes when it has no entity context. */
  public int layoutMode;
  /** The interaction logger of this context's element, when no Elements config gives one. */
  public Object interactionLogger;
  /** The element node this context rendered, weakly (an ElementNode). */
  public WeakReference renderedNode;
  /** What a collection rendered in this context hands its subscriptions to; none unless set. */
  public ViewportBinding viewportBinding;
  /** The widget this context renders into, weakly (a WidgetInfo); none unless set. */
  public WeakReference widgetInfoRef;
  /** The viewport config a collection uses when the Elements config gives none. */
  public ViewportConfig viewport;
  /** Whether a collection fades its edges when the Elements config does not say. */
  public boolean edgeFading;
  /** The debug options the debugger's latest model of this context's element is taken under; none unless set. */
  public Object debugOptions;
  /** What the template binders rendered in this context are registered with; none unless set. */
  public SubscriptionHolder subscriptions;
  /** The element this context converts, weakly (an ElementLayoutSpec); none unless set. */
  public WeakReference elementRef;
  /** The state of the node this context converts in; none unless set. */
  public NodeState nodeState;
  /** Where this context's resolved elements go when its node state gives no sink; none unless set. */
  public ElementSink elementSink;

  ConversionContextImpl(ConversionContextBuilderImpl builder) {
    this.elementsConfig = builder.elementsConfig;
    this.useIncrementalMountOnChildren = builder.useIncrementalMountOnChildren;
    this.useLegacyVisible = builder.useLegacyVisible;
    this.skipMount = builder.skipMount;
    this.logInteractions = builder.logInteractions;
    this.config = builder.config;
    this.buffer = builder.buffer;
    this.tagName = builder.tagName;
    this.debugName = builder.debugName;
    this.maxWidth = builder.maxWidth;
    this.maxHeight = builder.maxHeight;
    this.minWidth = builder.minWidth;
    this.minHeight = builder.minHeight;
    this.internalComposableRepositorySupplier = builder.internalComposableRepositorySupplier;
    this.weakHost = builder.weakHost;
    this.blockRegistry = builder.blockRegistry;
    this.namespace = builder.blockRegistryName;
    this.overridesSet = builder.overridesSet;
    this.interactionLogger = builder.logSink;
    this.renderer = builder.commandTraceArgs;
    this.weakCallback = builder.weakCallback == null ? null : new WeakReference(builder.weakCallback.get());
  }

  /** Puts this context's values on builder, all required ones marked as set. */
  final void copyTo(ConversionContextBuilderImpl builder) {
    builder.setBits = 0x3ff;
    builder.elementsConfig = elementsConfig;
    builder.useIncrementalMountOnChildren = useIncrementalMountOnChildren;
    builder.useLegacyVisible = useLegacyVisible;
    builder.skipMount = skipMount;
    builder.logInteractions = logInteractions;
    builder.config = config;
    builder.buffer = buffer;
    builder.tagName = tagName;
    builder.debugName = debugName;
    builder.maxWidth = maxWidth;
    builder.maxHeight = maxHeight;
    builder.minWidth = minWidth;
    builder.minHeight = minHeight;
    builder.internalComposableRepositorySupplier = internalComposableRepositorySupplier;
    builder.weakHost = weakHost;
    builder.blockRegistry = blockRegistry;
    builder.blockRegistryName = namespace;
    builder.overridesSet = overridesSet;
    builder.logSink = interactionLogger;
    builder.commandTraceArgs = renderer;
    builder.weakCallback = weakCallback == null ? null : new AtomicReference(weakCallback.get());
  }

  @Override
  protected final StringBuilder getBuffer() {
    return buffer;
  }

  @Override
  public final WeakReference getWeakHost() {
    return weakHost;
  }

  @Override
  public final AtomicReference getStateRef() {
    return stateRef;
  }

  @Override
  protected final boolean shouldSkipMount() {
    return skipMount;
  }

  @Override
  public final boolean isIncremental() {
    return useIncrementalMountOnChildren;
  }

  @Override
  public final boolean isLegacyVisible() {
    return useLegacyVisible;
  }

  @Override
  public final boolean isInteractionLogged() {
    return logInteractions;
  }

  @Override
  public final void onStart() {
    if (elementsConfig != null) {
      elementsConfig.onStart();
    }
  }

  @Override
  public final void onStop() {
    if (elementsConfig != null) {
      elementsConfig.onStop();
    }
  }

  @Override
  public final void onPause() {
    if (elementsConfig != null) {
      elementsConfig.onPause();
    }
  }

  @Override
  public final void onResume() {
    if (elementsConfig != null) {
      elementsConfig.onResume();
    }
  }

  @Override
  @Deprecated
  public final void onLegacyUpdate() {}

  @Override
  public final void onAttach() {
    if (elementsConfig != null) {
      elementsConfig.onAttach();
    }
  }

  @Override
  public final void onDetach() {
    if (elementsConfig != null) {
      elementsConfig.onDetach();
    }
  }

  @Override
  public final void onDestroy() {
    stateRef.set(null);
  }

  @Override
  public final void onClear() {
    if (elementsConfig != null) {
      elementsConfig.onClear();
    }
  }

  @Override
  public final void onReset() {
    if (elementsConfig != null) {
      elementsConfig.onReset();
    }
  }

  @Override
  public final int getMaxWidth() {
    return maxWidth;
  }

  @Override
  public final int getMaxHeight() {
    return maxHeight;
  }

  @Override
  public final int getMinWidth() {
    return minWidth;
  }

  @Override
  public final int getMinHeight() {
    return minHeight;
  }

  @Override
  public final BlockRegistryProvider getBlockRegistryProvider() {
    return blockRegistry;
  }

  @Override
  public final CommandTraceArgs getRenderer() {
    return renderer;
  }

  @Override
  public final ContextSubscriptionInput getSubscriptionInput() {
    return subscriptionInput;
  }

  @Override
  public final ForwardingElementsCallbacks getLayoutHelper() {
    return callbacks;
  }

  @Override
  public final ElementsConfig getMaterializer() {
    return elementsConfig;
  }

  @Override
  public final LayoutHelper getMeasureHelper() {
    return measureHelper;
  }

  @Override
  public final MaterializationResult getResult() {
    return result;
  }

  @Override
  public final ElementSpec getConfig() {
    return config;
  }

  @Override
  public final Supplier getSupplier() {
    return internalComposableRepositorySupplier;
  }

  @Override
  public final ImmutableArrayList getRepository() {
    return repository;
  }

  @Override
  public final ImmutableArrayList getFallbackRepository() {
    return fallbackRepository;
  }

  @Override
  public final LogSink getLogSink() {
    return logSink;
  }

  @Override
  public final String getTagName() {
    return tagName;
  }

  @Override
  public final String getDebugName() {
    return debugName;
  }

  @Override
  public final String getNamespace() {
    return namespace;
  }

  @Override
  public final String getVersion() {
    return version;
  }

  @Override
  public final String getLocale() {
    return locale;
  }

  @Override
  public final String getSessionId() {
    return sessionId;
  }

  @Override
  public final String getTraceId() {
    return traceId;
  }

  @Override
  public final WeakReference getWeakListener() {
    return weakListener;
  }

  @Override
  public final WeakReference getWeakCallback() {
    return weakCallback;
  }
}
