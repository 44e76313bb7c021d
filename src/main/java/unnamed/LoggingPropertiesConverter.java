/*
 * Converts a LoggingProperties message into visibility logging hooks on a YouTubeElementBuilder.
 * convert reads the optional LoggingDirectives extension, then takes one of two routes, chosen by
 * a boolean flag in the player config. One route resolves a new layout spec that carries the
 * element's identifier and directives and submits it to a sink. The other registers listeners: the
 * directives may produce a VisibilityTracker from the factory chosen at construction, and their
 * event-type mask decides whether shown and hidden events are logged. Tracker ids come from a
 * counter shared by every call on this instance.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.Collections;
import java.util.Optional;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class LoggingPropertiesConverter implements PropertiesConverter {
    /**
     * Prefix for tracker ids; the next counter value is appended to it.
     */
    private static final String TAG;
    public static final int UNSET;
    private final InteractionLogger interactionLogger;
    /**
     * Set once in the constructor from optional inputs; each defaults to false when its input is
     * empty.
     */
    private final boolean debugEnabled;
    private final boolean flagEnabled;
    /**
     * Public so VisibilityLoggingListener can read the same config tunnel for its size flag.
     */
    public final LoggingConfigTunnel playerState;
    /**
     * Holds the first tracker factory found in the constructor's entry map, or is empty; it is not
     * reassigned after construction.
     */
    private Optional optionalFactory;
    /**
     * Shared by all convert calls, so ids stay distinct for the life of this converter;
     * incrementAndGet is atomic, so concurrent calls still get different values.
     */
    private final AtomicInteger idCounter;
    /**
     * Queried in convert for whether a fixed config key is set, which chooses between per-bit and
     * unconditional listener registration.
     */
    private final ConfigReader featureFlags;

    static {
        UNSET = 0;
        TAG = "avbz";
    }

    public LoggingPropertiesConverter(LoggingConfigTunnel playerState, ConfigReader featureFlags, Map entryMap,
            InteractionLogger interactionLogger, Optional debugOpt, Optional flagOpt) {
        this.playerState = playerState;
        this.featureFlags = featureFlags;
        this.interactionLogger = interactionLogger;
        optionalFactory = Optional.empty();
        idCounter = new AtomicInteger();
        Boolean defaultFalse = Boolean.FALSE;
        debugEnabled = (Boolean) debugOpt.orElse(defaultFalse);
        flagEnabled = (Boolean) flagOpt.orElse(defaultFalse);
        // Each map value is mapped through TrackerFactoryMapper and filtered by
        // TrackerFactoryFilter, and the first survivor is kept; the empty Optional assigned above
        // stays when none pass. The map's iteration order decides which one is first when several
        // pass.
        optionalFactory = entryMap.values().stream().map(new TrackerFactoryMapper())
                .filter(new TrackerFactoryFilter()).findFirst();
    }

    @Override
    public final PropertiesMessage getExtensionType() {
        return LoggingProperties.DEFAULT_INSTANCE;
    }

    @Override
    public final void convert(RenderContext renderContext, ConversionContext conversionContext,
            Object sldTunnel, EntitySource builder) {
        boolean isYouTubeBuilder = builder instanceof YouTubeElementBuilder;
        LoggingProperties sldTunnel2 = (LoggingProperties) sldTunnel;
        if (!isYouTubeBuilder) {
            ((LogApi) PrimesLoggerHolder.singletonLogger.e())
                    .j("com/google/android/libraries/youtube/rendering/elements/converters/properties/LoggingPropertiesConverterFlat",
                    "apply", 127, "LoggingPropertiesConverterFlat.java").q("Missing YouTube element builder!");
            return;
        }
        YouTubeElementBuilder parsedMessageTunnel = (YouTubeElementBuilder) builder;
        RuntimeExtension extension = LoggingPropertiesExtensions.directives;
        RuntimeExtension checkedExtension = RuntimeMessage.checkIsLite(extension);
        // Checks that the directives extension belongs to LoggingProperties; a mismatch throws
        // IllegalArgumentException before anything is read.
        if (checkedExtension.a != sldTunnel2.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        // Whether the extension is present decides the rest. Directives come from it, or from the
        // default instance when it is absent, and several later steps run only when it was
        // present.
        boolean maybeHasExtensionTunnel = sldTunnel2.p.m(checkedExtension.d);
        LoggingDirectives parsedMessageTunnel4;
        if (maybeHasExtensionTunnel) {
            RuntimeExtension checkedExtension2 = RuntimeMessage.checkIsLite(extension);
            if (checkedExtension2.a != sldTunnel2.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            ExtensionFieldStore extensionSet = sldTunnel2.p;
            RuntimeExtensionDescriptor extensionDescriptor = checkedExtension2.d;
            SortedExtensionMap fields = extensionSet.b;
            if (!fields.c && !fields.e) {
                fields.a();
            }
            // A negative index means no stored value, which leads to the extension's default
            // below.
            int index = fields.b(extensionDescriptor);
            Object parsedMessageTunnel2;
            if (index >= 0) {
                parsedMessageTunnel2 = ((SortedExtensionEntry) fields.a[index]).a;
            } else {
                parsedMessageTunnel2 = null;
            }
            // Stored values may still be unparsed bytes; resolve them before use.
            if (parsedMessageTunnel2 instanceof LazyMessageValue) {
                LazyMessageValue parsedMessageTunnel5 = (LazyMessageValue) parsedMessageTunnel2;
                parsedMessageTunnel2 = parsedMessageTunnel5;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    parsedMessageTunnel2 = parsedMessageTunnel5.d;
                } catch (InvalidProtocolBufferException e) {
                    ExtensionRegistryLite i = ExtensionRegistryLite.getEmptyRegistry();
                    parsedMessageTunnel2 = parsedMessageTunnel5.a;
                }
            }
            // With no stored value, the extension's default is used; otherwise the stored value is
            // converted to LoggingDirectives.
            parsedMessageTunnel4 = (LoggingDirectives) (parsedMessageTunnel2 == null ? checkedExtension2.b
                    : checkedExtension2.b(parsedMessageTunnel2));
        } else {
            parsedMessageTunnel4 = LoggingDirectives.DEFAULT_INSTANCE;
        }
        ConfigTunnel playerTunnel = this.playerState;
        if (playerTunnel.generation + 158 >= 0) {
            boolean tunnelEnabledTunnel = TunnelFlags.INSTANCE.enabled;
        }
        boolean tunnelEnabledTunnel2 = TunnelFlags.INSTANCE.enabled;
        ConfigSource parsedMessageTunnel6 = playerTunnel.configHolder;
        // Without a config holder, the alternate route is skipped and listener registration
        // follows.
        if (parsedMessageTunnel6 != null) {
            FlagsConfig parsedMessageTunnel3 = parsedMessageTunnel6.getConfig().flagsConfig;
            if (parsedMessageTunnel3 == null) {
                parsedMessageTunnel3 = FlagsConfig.DEFAULT_INSTANCE;
            }
            parsedMessageTunnel3.getClass();
            FlagValue playerFlag = (FlagValue) Collections.unmodifiableMap(parsedMessageTunnel3.flags)
                    .get(45751127L);
            // The alternate route runs only when the entry under the fixed key exists, has value
            // case 1 and holds true. It always returns without registering any listener.
            if (playerFlag != null && playerFlag.valueCase == 1 && (Boolean) playerFlag.value) {
                // This route requires the conversion context to be a ConversionContextImpl, or the cast throws
                // ClassCastException.
                ConversionContextImpl viewState = (ConversionContextImpl) conversionContext;
                WeakReference weakRef = viewState.elementRef;
                // A null or cleared weak reference leaves the identifier empty.
                ElementLayoutSpec photoRef = weakRef == null ? null : (ElementLayoutSpec) weakRef.get();
                String text = "";
                // The identifier is copied only when the spec's bit 1 and its properties' bit 1
                // are both set; a null properties field is read as the default instance.
                if (photoRef != null && (photoRef.bitField0_ & 1) != 0) {
                    ElementProperties textCarrier = photoRef.properties;
                    if (textCarrier == null) {
                        textCarrier = ElementProperties.DEFAULT_INSTANCE;
                    }
                    if ((textCarrier.bitField0_ & 1) != 0) {
                        ElementProperties textCarrier2 = photoRef.properties;
                        if (textCarrier2 == null) {
                            textCarrier2 = ElementProperties.DEFAULT_INSTANCE;
                        }
                        text = textCarrier2.identifier;
                    }
                }
                ElementPropertiesBuilder textCarrierBuilder = (ElementPropertiesBuilder) ElementProperties.DEFAULT_INSTANCE
                        .newBuilderForType();
                // An empty identifier stays unset, so the new properties carry only the extension
                // added below.
                if (!text.isEmpty()) {
                    textCarrierBuilder.ensureMutable();
                    ElementProperties textCarrierInstance = (ElementProperties) textCarrierBuilder.instance();
                    text.getClass();
                    textCarrierInstance.bitField0_ |= 1;
                    textCarrierInstance.identifier = text;
                }
                LoggingElementDataBuilder extensionBuilder = (LoggingElementDataBuilder) LoggingElementData.DEFAULT_INSTANCE
                        .newBuilderForType();
                // Directives are attached, with presence bit 2, only when the source carried them;
                // otherwise the element data is left empty.
                if (maybeHasExtensionTunnel) {
                    extensionBuilder.ensureMutable();
                    LoggingElementData extensionInstance = (LoggingElementData) extensionBuilder.instance();
                    parsedMessageTunnel4.getClass();
                    extensionInstance.directives = parsedMessageTunnel4;
                    extensionInstance.bitField0_ |= 2;
                }
                RuntimeExtension generatedExtension = LoggingElementData.extension;
                LoggingElementData extensionMessage = (LoggingElementData) extensionBuilder.build();
                RuntimeExtension checkedElementExtension = RuntimeMessage.checkIsLite(generatedExtension);
                // The same type check as for the directives extension, this time confirming that
                // the element data extension belongs to ElementProperties.
                if (checkedElementExtension.a != textCarrierBuilder.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                textCarrierBuilder.ensureMutable();
                // Stores the built element data as an extension field on the new properties before
                // they are built.
                textCarrierBuilder.a().l(checkedElementExtension.d, checkedElementExtension.c(extensionMessage));
                ElementProperties textCarrierMessage = (ElementProperties) textCarrierBuilder.build();
                // Turns the new properties into a layout spec using the conversion context; a null
                // result ends the call with nothing applied.
                ElementLayoutSpec layoutSpec = ElementResolver
                        .resolve(textCarrierMessage, null, conversionContext, null);
                if (layoutSpec != null) {
                    parsedMessageTunnel.setLayoutSpec(layoutSpec);
                    NodeState nodeState = viewState.nodeState;
                    // The node state's sink is preferred; the view state's own sink is used only
                    // when there is no node state.
                    ElementSink slotListenerBinder = nodeState != null ? ((NodeStateImpl) nodeState).elementSink
                            : viewState.elementSink;
                    if (slotListenerBinder != null) {
                        Object[] elements = {layoutSpec};
                        // Rejects a null element with a NullPointerException that names its index
                        // before submitting; with a single element, only index 0 is checked.
                        for (int index = 0; index <= 0; index++) {
                            if (elements[index] == null) {
                                throw new NullPointerException(StringConcat.concat(index, "at index "));
                            }
                        }
                        slotListenerBinder.submit(new ImmutableSizedList(elements, 1));
                        return;
                    }
                }
                // Whether or not a sink took the spec, this route ends here, so no logging params
                // or listeners are set up.
                return;
            }
        }
        if (!isYouTubeBuilder) {
            ((LogApi) PrimesLoggerHolder.singletonLogger.e())
                    .j("com/google/android/libraries/youtube/rendering/elements/converters/properties/LoggingPropertiesConverterFlat",
                    "apply", 197, "LoggingPropertiesConverterFlat.java").q("Missing YouTube element builder!");
            return;
        }
        // With the extension present, the logging params wrap the directives; without it, they
        // wrap the properties' trackingParams.
        Object obj3;
        ElementLoggingParams extensionFlags;
        if (maybeHasExtensionTunnel) {
            extensionFlags = new ElementLoggingParams(parsedMessageTunnel4);
            obj3 = null;
        } else {
            obj3 = null;
            extensionFlags = new ElementLoggingParams(sldTunnel2.trackingParams, null);
        }
        if (maybeHasExtensionTunnel) {
            long partitionValue;
            // The event-type mask comes from the visibility config when bit 2 of the directives is
            // set; otherwise it is 0, which later means everything is registered.
            if ((parsedMessageTunnel4.bitField & 2) != 0) {
                VisibilitySettings loggingEntry = parsedMessageTunnel4.visibilitySettings;
                partitionValue = (loggingEntry == null ? VisibilitySettings.DEFAULT_INSTANCE : loggingEntry).types;
            } else {
                partitionValue = 0L;
            }
            // Bit 0x40 in the directives asks for a VisibilityTracker. The tracker stays empty
            // when there is no factory, no tracker state on the view state, or the factory returns
            // null.
            if ((parsedMessageTunnel4.bitField & 0x40) != 0) {
                Optional mVar;
                if (this.optionalFactory.isEmpty()) {
                    mVar = Optional.empty();
                } else {
                    // Here too the conversion context must be a ConversionContextImpl.
                    ConversionContextImpl viewState = (ConversionContextImpl) conversionContext;
                    AtomicReference trackerState = viewState.getStateRef();
                    if (trackerState == null) {
                        mVar = Optional.empty();
                    } else {
                        ChildContextBuilder contextBuilder = new ChildContextBuilder();
                        // Throws NullPointerException if the shared default context is null,
                        // before the child context is built.
                        if (ConversionContext.DEFAULT_CONTEXT == null) {
                            throw new NullPointerException("Null conversionContext");
                        }
                        // The child context spans no positions (both are -1). It is tied to this
                        // element's builder, the caller's context and node state, and it gets its
                        // children from the builder's children builder.
                        contextBuilder.firstPosition = -1;
                        contextBuilder.lastPosition = -1;
                        contextBuilder.mode = 3;
                        contextBuilder.elementBuilder = parsedMessageTunnel;
                        contextBuilder.conversionContext = conversionContext;
                        contextBuilder.nodeState = viewState.nodeState;
                        ImmutableArrayListBuilder childrenBuilder = contextBuilder.childrenBuilder;
                        contextBuilder.children = ImmutableArrayLists.a(childrenBuilder.b, childrenBuilder.a, childrenBuilder);
                        ChildContext childContext = contextBuilder.build();
                        TrackedElementFactory factory = (TrackedElementFactory) this.optionalFactory.get();
                        VisibilityTrackerConfigBuilder configBuilder = (VisibilityTrackerConfigBuilder) VisibilityTrackerConfig.DEFAULT_INSTANCE
                                .newBuilderForType();
                        configBuilder.ensureMutable();
                        VisibilityTrackerConfig configInstance = (VisibilityTrackerConfig) configBuilder.instance();
                        parsedMessageTunnel4.getClass();
                        // The tracker config carries the same directives, with presence bit 1, so
                        // the factory sees the element's full logging setup.
                        configInstance.directives = parsedMessageTunnel4;
                        configInstance.bitField0_ |= 1;
                        TrackedElement trackedElement = factory.create(configBuilder.build(), childContext);
                        if (trackedElement == null) {
                            mVar = Optional.empty();
                        } else {
                            AtomicInteger counter = this.idCounter;
                            // Ids are TAG followed by the incremented counter: the first tracker
                            // of this converter gets TAG + "1", the next TAG + "2".
                            String trackerId = TAG + counter.incrementAndGet();
                            // The tracker watches the single tracked element, keeps the view
                            // state's tracker reference, logs through the shared interaction
                            // logger and receives flagEnabled.
                            mVar = Optional.of(new ElementVisibilityTracker(trackerState,
                                    Arrays.asList(new TrackedElement[]{trackedElement}), trackerId,
                                    this.interactionLogger, conversionContext, 431803212, false, flagEnabled));
                        }
                    }
                }
                long visibility$lambda$17 = partitionValue;
                // A positive mask registers the tracker only for the events it names: as a pair
                // listener for the shown bit and as a detach listener for the hidden bit. It is
                // always registered as the refresh listener. For example, a mask with only the
                // shown bit gives pair and refresh listeners but no detach listener.
                if (visibility$lambda$17 > 0L) {
                    if ((visibility$lambda$17 & VisibilityEventType.INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_LOG_WHEN_SHOWN.value) > 0L) {
                        // The consumer objects here serve only to reach the element builder; their
                        // accept methods are not called.
                        PairListenerConsumer eventListener = new PairListenerConsumer(parsedMessageTunnel);
                        if (true == mVar.isPresent()) {
                            Object handler = mVar.get();
                            eventListener.elementBuilder.builder.addOnPairListener((PairListener) handler);
                        }
                    }
                    if ((visibility$lambda$17 & VisibilityEventType.INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_LOG_WHEN_HIDDEN.value) > 0L) {
                        DetachListenerConsumer extensionRegistryLite = new DetachListenerConsumer(parsedMessageTunnel);
                        if (true == mVar.isPresent()) {
                            Object delegate = mVar.get();
                            extensionRegistryLite.elementBuilder.builder.setDetachListener((DetachListener) delegate);
                        }
                    }
                    ElementBuilderConsumer callback = new ElementBuilderConsumer(parsedMessageTunnel);
                    if (true == mVar.isPresent()) {
                        Object showOptionId = mVar.get();
                        callback.elementBuilder.builder.setRefreshListener((RefreshListener2) showOptionId);
                    }
                } else {
                    // A zero mask registers the tracker in all three roles; nothing is registered
                    // when the tracker is empty.
                    PairListenerConsumer eventListener = new PairListenerConsumer(parsedMessageTunnel);
                    if (true == mVar.isPresent()) {
                        Object handler = mVar.get();
                        eventListener.elementBuilder.builder.addOnPairListener((PairListener) handler);
                    }
                    DetachListenerConsumer extensionRegistryLite = new DetachListenerConsumer(parsedMessageTunnel);
                    if (true == mVar.isPresent()) {
                        Object delegate = mVar.get();
                        extensionRegistryLite.elementBuilder.builder.setDetachListener((DetachListener) delegate);
                    }
                    ElementBuilderConsumer callback = new ElementBuilderConsumer(parsedMessageTunnel);
                    if (true == mVar.isPresent()) {
                        Object showOptionId = mVar.get();
                        callback.elementBuilder.builder.setRefreshListener((RefreshListener2) showOptionId);
                    }
                }
            }
            if (this.debugEnabled) {
                RuntimeExtension treeExtension = RuntimeMessage.checkIsLite(LoggingPropertiesExtensions.directives);
                if (treeExtension.a != sldTunnel2.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                ExtensionFieldStore extensionSet3 = sldTunnel2.p;
                RuntimeExtensionDescriptor extensionDescriptor2 = treeExtension.d;
                SortedExtensionMap fields2 = extensionSet3.b;
                if (!fields2.c && !fields2.e) {
                    fields2.a();
                }
                int index2 = fields2.b(extensionDescriptor2);
                if (index2 >= 0) {
                    obj3 = ((SortedExtensionEntry) fields2.a[index2]).a;
                }
                if (obj3 instanceof LazyMessageValue) {
                    LazyMessageValue namespace = (LazyMessageValue) obj3;
                    obj3 = namespace;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        obj3 = namespace.d;
                    } catch (InvalidProtocolBufferException e2) {
                        ExtensionRegistryLite i2 = ExtensionRegistryLite.getEmptyRegistry();
                        obj3 = namespace.a;
                    }
                }
                LoggingDirectives debugDirectives = (LoggingDirectives) (obj3 == null ? treeExtension.b
                        : treeExtension.b(obj3));
                LoggingMetadata optionalFlags = debugDirectives.metadata;
                long combinedFlagsDebug = (optionalFlags == null ? LoggingMetadata.DEFAULT_INSTANCE : optionalFlags).value;
                LoggingMetadata optionalFlagsDebug = debugDirectives.metadata;
                long groupSizeDebug = (optionalFlagsDebug == null ? LoggingMetadata.DEFAULT_INSTANCE
                        : optionalFlagsDebug).value;
                long groupValueDebug = (optionalFlagsDebug == null ? LoggingMetadata.DEFAULT_INSTANCE
                        : optionalFlagsDebug).value;
            }
            ConfigReader flagStore = this.featureFlags;
            // If the fixed config key is not set and the mask is positive, shown and hidden
            // logging follow the mask bits. If the key is set or the mask is 0, both listeners are
            // always added. For example, with the key unset and only the hidden bit in the mask,
            // only a DetachLoggingListener is attached.
            if (!flagStore.isSet(1073828948) && partitionValue > 0L) {
                if ((partitionValue & VisibilityEventType.INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_LOG_WHEN_SHOWN.value) > 0L) {
                    // The listener gets this converter so it can read the player config each time
                    // a pairing fires.
                    VisibilityLoggingListener listener = new VisibilityLoggingListener(this, parsedMessageTunnel, extensionFlags);
                    parsedMessageTunnel.builder.addOnPairListener(listener);
                }
                if ((partitionValue & VisibilityEventType.INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_LOG_WHEN_HIDDEN.value) > 0L) {
                    DetachLoggingListener listener2 = new DetachLoggingListener(parsedMessageTunnel, extensionFlags);
                    parsedMessageTunnel.builder.setDetachListener(listener2);
                }
            } else {
                VisibilityLoggingListener listener = new VisibilityLoggingListener(this, parsedMessageTunnel, extensionFlags);
                ElementsCallbacks elementSource = parsedMessageTunnel.builder;
                elementSource.addOnPairListener(listener);
                elementSource.setDetachListener(new DetachLoggingListener(parsedMessageTunnel, extensionFlags));
            }
        } else {
            // Without directives, only shown events are logged, using the properties'
            // trackingParams, and no detach listener is set.
            VisibilityLoggingListener listener = new VisibilityLoggingListener(this,
                    parsedMessageTunnel, extensionFlags);
            parsedMessageTunnel.builder.addOnPairListener(listener);
        }
    }

    @Override
    public final void convertWithKey(RenderContext renderContext,
            ConversionContext conversionContext, String key, Object value, EntitySource builder,
            ConverterOptions context) {
        throw null;
    }

    @Override
    public final void reset(EntitySource builder) {
        throw null;
    }
}
