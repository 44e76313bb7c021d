/*
 * Turns batches of visibility records from a native Elements tree into interaction-logging calls,
 * building and caching one VisualElementContainer per node id. onVisibilityChanged hands a
 * non-empty batch off through runOnLogger. logVisibility takes a batch of records with a cache and
 * a LoggingRequest, reads each record's node type from native memory and picks one of three paths:
 * creating nodes and attaching them under a cached parent or as roots, logging shown and hidden
 * updates, or logging container interactions gated by directive flags. The two create methods
 * build a node from a directives extension or a properties extension, store it in nodeCache or the
 * caller's SparseArray, and getCachedNode searches both under the same locks. The constructor
 * fixes every switch once, so behavior stays constant for the object's life.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;
import android.util.SparseArray;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;
import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Collections;
import java.util.Optional;

import java.nio.ByteBuffer;
import java.util.List;

import libcore.io.Memory;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Logs visibility changes of Elements nodes and caches the logging nodes built for them.
 */
public final class ElementsVisibilityLogger implements VisibilityCallback {
    /**
     * Queried with one fixed key in both create methods: the directives path rewrites the parsed
     * visibility settings when it answers true, and the properties path passes the answer to
     * ImpressionEvent.create.
     */
    private final Backend backend;
    /**
     * Null when the optional given to the constructor is empty.
     */
    public final ElementsLogger elementsLogger;
    /**
     * Runs each posted VisibilityTask and receives logScreenElement calls from the node-creation
     * path; the attach and visibility calls in logVisibility go to loggers carried by the
     * LoggingRequest instead.
     */
    public final InteractionLogger interactionLogger;
    private final VisualElementContainer pendingNode;

    // Adds the node's viewport position to visibility events.
    private final boolean enableFlagA;
    // Checks the visibility directive flags before logging container visibility events.
    private final boolean enableFlagB;

    /**
     * Display density read once at construction; bounds read from native memory are divided by it,
     * so with density 3.0 a left edge of 300 pixels is logged as 100.
     */
    private final float density;

    /**
     * Maps node id to VisualElementContainer; every read and write happens under the lock on this.
     */
    private final SparseArray nodeCache = new SparseArray();
    // Decodes extensions into a shared UpbArena.
    private final boolean useArena;
    // Reuses cached logging nodes and creates the arena only when needed.
    private final boolean skipArena;

    // Stores logging nodes in the caller's cache instead of the local one.
    private final boolean useArrayCache;

    /**
     * Reads every stored switch from experiment maps once. Each switch is true only when its
     * holder has experiments, its key is present, the value's case is 1 and the boolean is true; a
     * missing holder, a missing key or another value case leaves it false. flagsA feeds the bounds
     * and directive-flag switches, and renderConfig feeds the arena and cache switches.
     */
    public ElementsVisibilityLogger(Context context, Optional optional, FlagReader flagsA, Backend backend, FlagReader flagsB, FlagReader renderConfig, InteractionLogger interactionLogger, VisualElementContainer pendingLoggingNode) {
        // Taken from the context's resources at construction; the field is final, so later display
        // changes don't reach it.
        this.density = context.getResources().getDisplayMetrics().density;
        this.elementsLogger = (ElementsLogger) optional.orElse(null);
        this.interactionLogger = interactionLogger;
        this.backend = backend;
        if (flagsB.booleanFlagOffset + 20 >= 0) {
            boolean enabled = Flags.DEFAULT.enabled;
        }
        FlagValues flags = Flags.DEFAULT;
        boolean enabled1 = flags.enabled;
        ExperimentHolder config1 = flagsB.experiments;
        if (config1 != null) {
            ExperimentConfig experiments = config1.getSettings().experimentConfig;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT;
            }
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experiments.values).get(45460727L);
            if (configValue != null && configValue.valueCase == 1) {
                ((Boolean) configValue.value).booleanValue();
            }
        }
        if (flagsA.booleanFlagOffset + 79 >= 0) {
            boolean enabled2 = flags.enabled;
        }
        boolean enabled2 = flags.enabled;
        ExperimentHolder config2 = flagsA.experiments;
        boolean arrayCacheEnabled = false;
        boolean positionEnabled;
        // A holder without experiments leaves the switch false; a holder whose settings carry no
        // experiment config falls back to ExperimentConfig.DEFAULT and still looks the key up
        // there.
        if (config2 != null) {
            ExperimentConfig experiments = config2.getSettings().experimentConfig;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT;
            }
            // The map is read through an unmodifiable view, so the lookup can't change it; an
            // absent key gives null and the switch stays false.
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experiments.values).get(45620519L);
            // Only value case 1 is read, and its value is cast to Boolean; any other case leaves
            // the switch false.
            if (configValue != null && configValue.valueCase == 1) {
                positionEnabled = (Boolean) configValue.value;
            } else {
                positionEnabled = false;
            }
        } else {
            positionEnabled = false;
        }
        // Read by buildVisibilityEvent to decide whether bounds are added.
        this.enableFlagA = positionEnabled;
        if (flagsA.booleanFlagOffset + 157 >= 0) {
            boolean enabled3 = flags.enabled;
        }
        boolean enabled3 = flags.enabled;
        ExperimentHolder config3 = flagsA.experiments;
        boolean directiveFlagsEnabled;
        if (config3 != null) {
            ExperimentConfig experiments = config3.getSettings().experimentConfig;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT;
            }
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experiments.values).get(45750803L);
            if (configValue != null && configValue.valueCase == 1) {
                directiveFlagsEnabled = (Boolean) configValue.value;
            } else {
                directiveFlagsEnabled = false;
            }
        } else {
            directiveFlagsEnabled = false;
        }
        // With this false, hasFlag always answers false, so the container-interaction path can log
        // only through the byte check on the properties.
        this.enableFlagB = directiveFlagsEnabled;
        if (renderConfig.booleanFlagOffset + 36 >= 0) {
            boolean enabled4 = flags.enabled;
        }
        boolean enabled4 = flags.enabled;
        ExperimentHolder config4 = renderConfig.experiments;
        boolean arenaEnabled;
        if (config4 != null) {
            ExperimentConfig experiments = config4.getSettings().experimentConfig;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT;
            }
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experiments.values).get(45843830L);
            if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                arenaEnabled = true;
            } else {
                arenaEnabled = false;
            }
        } else {
            arenaEnabled = false;
        }
        // With this on, logVisibility casts extensions into one arena shared by all records of a
        // batch; with it off, each extension is read into its source message's own arena.
        this.useArena = arenaEnabled;
        if (renderConfig.booleanFlagOffset + 66 >= 0) {
            boolean enabled5 = flags.enabled;
        }
        boolean enabled5 = flags.enabled;
        ExperimentHolder config5 = renderConfig.experiments;
        boolean skipArenaEnabled;
        if (config5 != null) {
            ExperimentConfig experiments = config5.getSettings().experimentConfig;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT;
            }
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experiments.values).get(45855989L);
            if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                skipArenaEnabled = true;
            } else {
                skipArenaEnabled = false;
            }
        } else {
            skipArenaEnabled = false;
        }
        // Only matters together with useArena: it delays creating the arena until a record needs
        // an extension, and lets visibility records whose node is already cached log without
        // reading any extension.
        this.skipArena = skipArenaEnabled;
        this.pendingNode = null;
        if (renderConfig.booleanFlagOffset + 35 >= 0) {
            boolean enabled6 = flags.enabled;
        }
        boolean enabled6 = flags.enabled;
        ExperimentHolder config6 = renderConfig.experiments;
        if (config6 != null) {
            ExperimentConfig experiments = config6.getSettings().experimentConfig;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT;
            }
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experiments.values).get(45843506L);
            if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                arrayCacheEnabled = true;
            }
        }
        // Decides both where created nodes are stored and where getCachedNode looks first.
        this.useArrayCache = arrayCacheEnabled;
        if (renderConfig.booleanFlagOffset + 84 >= 0) {
            boolean enabled7 = flags.enabled;
        }
        boolean enabled7 = flags.enabled;
        ExperimentHolder config7 = renderConfig.experiments;
        if (config7 != null) {
            ExperimentConfig experiments = config7.getSettings().experimentConfig;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT;
            }
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experiments.values).get(45863356L);
            if (configValue != null && configValue.valueCase == 1) {
                ((Boolean) configValue.value).booleanValue();
            }
        }
    }

    /**
     * Returns the cached node for nodeId or builds one under the lock on this. Two sources are
     * tried in order: the node extension, whose logging directives are encoded, reparsed as a
     * LoggingDirectives proto and wrapped in an ImpressionEvent; then, without that extension, raw
     * bytes when bit 1 of the flag byte at address + 8 is set and the buffer has bytes left.
     * Returns null and caches nothing when neither source applies or parsing fails, so a later
     * call for the same id tries again.
     */
    private final VisualElementContainer createFromDirectives(int nodeId, DirectivesHolder directivesHolder, SparseArray cache) {
        VisualElementContainer node;
        synchronized (this) {
            // getCachedNode locks this again; Java monitors are reentrant, so the thread already
            // holding it proceeds.
            node = getCachedNode(nodeId, cache);
            if (node == null) {
                // Presence of the node extension selects the parsed-directives source; its absence
                // leads to the raw-byte source below.
                ExtensionDescriptor extension = NodeExtensions.EXTENSION;
                UpbMessage holderMessage = directivesHolder.message;
                int fieldNumber = extension.number;
                boolean hasExtension;
                try {
                    // A NullPointerException from the native check is rethrown as
                    // IllegalStateException carrying its message, so callers see a state failure
                    // rather than a null pointer; every extension check in logVisibility does the
                    // same.
                    hasExtension = UpbMessage.jniHasExtension(holderMessage.a, fieldNumber);
                } catch (NullPointerException e) {
                    String s = "jniHasExtension returned null: ".concat(String.valueOf(e.getMessage()));
                    throw new IllegalStateException(s, e);
                }
                if (hasExtension) {
                    try {
                        UpbMessage sourceMessage = directivesHolder.message;
                        long fieldId = LoggingDirectivesIds.FIELD_ID;
                        UpbMiniTable miniTable = LoggingDirectivesTables.MINI_TABLE;
                        long messagePointer = sourceMessage.a;
                        UpbArena arena = sourceMessage.c;
                        // Reads the logging directives extension within the source message's
                        // arena; a zero pointer means the extension is absent and yields the EMPTY
                        // directives rather than null, so the encode below always has a message.
                        long extensionPointer = UpbMessage.jniGetExtension(messagePointer, fieldId, arena.a);
                        UpbMessage extensionMessage;
                        if (extensionPointer == 0L) {
                            extensionMessage = null;
                        } else {
                            extensionMessage = new UpbMessage(extensionPointer, miniTable, arena);
                        }
                        MessageHolder2 directives;
                        if (extensionMessage == null) {
                            directives = EmptyLoggingDirectives.EMPTY;
                        } else {
                            directives = new LoggingDirectivesView(extensionMessage);
                        }
                        UpbMessage directivesMessage = directives.message;
                        // Encodes the native message with its mini table and reparses the bytes
                        // into a Java protobuf with the empty extension registry, so no extensions
                        // are resolved during the parse.
                        byte[] bytes = directivesMessage.jniEncode(directivesMessage.a, directivesMessage.b.b);
                        ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
                        LoggingDirectives proto = (LoggingDirectives) LiteMessage.parseFrom(LoggingDirectives.DEFAULT_INSTANCE, bytes, generatedRegistry);
                        Backend backend = this.backend;
                        int flagMarker = BackendConstants.marker;
                        // When the backend check passes, the parsed directives get new visibility
                        // settings asking for both shown and hidden events, replacing any settings
                        // they carried. bitField 1 on the settings and 2 on the directives mark
                        // those fields as set.
                        if (backend.getBoolean(1073828948)) {
                            // Log both when the node is shown and when it is hidden.
                            LoggingDirectivesBuilder protoBuilder = (LoggingDirectivesBuilder) proto.toBuilder();
                            VisibilitySettingsBuilder settingsBuilder = (VisibilitySettingsBuilder) VisibilitySettings.DEFAULT_INSTANCE.newBuilderForType();
                            int types = VisibilityEventType.INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_LOG_WHEN_SHOWN.value
                                    | VisibilityEventType.INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_LOG_WHEN_HIDDEN.value;
                            settingsBuilder.ensureMutable();
                            VisibilitySettings settings = (VisibilitySettings) settingsBuilder.instance();
                            settings.bitField |= 1;
                            settings.types = types;
                            protoBuilder.ensureMutable();
                            LoggingDirectives protoInstance = (LoggingDirectives) protoBuilder.instance();
                            VisibilitySettings builtSettings = (VisibilitySettings) settingsBuilder.build();
                            protoInstance.visibilitySettings = builtSettings;
                            protoInstance.bitField |= 2;
                            // proto is replaced by the rebuilt message, so the node below wraps
                            // the rewritten directives; when the backend answers false the parsed
                            // directives are wrapped as they came.
                            proto = (LoggingDirectives) protoBuilder.build();
                        }
                        node = new ImpressionEvent(proto);
                    } catch (InvalidProtocolBufferException e) {
                        ((LogBuilder) ((LogBuilder) PrimesLoggerHolder.singletonLogger.atSevere())
                                .atSite("com/google/android/libraries/youtube/rendering/elements/logging/RenderNextYoutubeElementsInteractionLogger",
                                "getLegacyVeContainer", 587, "RenderNextYoutubeElementsInteractionLogger.java"))
                                .log("LoggingNode with node id: %s has invalid LoggingDirectives", nodeId);
                        // A parse failure is logged at severe with the node id and yields no node,
                        // so nothing is cached for this id.
                        node = null;
                    }
                } else if ((Memory.peekByte(directivesHolder.address + 8L) & 1) != 0 && directivesHolder.getByteBuffer().hasRemaining()) {
                    // Reached only when the node extension is absent, bit 1 of the flag byte at
                    // address + 8 is set and the buffer has bytes left.
                    ByteBuffer data = directivesHolder.getByteBuffer();
                    ProtoBytes empty = ProtoBytes.EMPTY;
                    int remaining = data.remaining();
                    ProtoBytes dataBytes;
                    if (remaining == 0) {
                        dataBytes = ProtoBytes.EMPTY;
                    } else {
                        // checkRange validates 0 to remaining against the buffer size, then the
                        // remaining bytes are copied out, advancing that buffer's position; for
                        // example 12 remaining bytes become a 12-byte array wrapped as ProtoBytes.
                        ProtoBytes.checkRange(0, remaining, data.remaining());
                        byte[] arrayData = new byte[remaining];
                        data.get(arrayData);
                        dataBytes = new ProtoBytes(arrayData);
                    }
                    // This node carries only the raw bytes, with no parsed directives; the second
                    // argument is null.
                    node = new ImpressionEvent(dataBytes, null);
                } else {
                    node = null;
                }
                // Only non-null nodes are stored, keyed by nodeId.
                if (node != null) {
                    // With useArrayCache on and a cache supplied, the node goes only to the
                    // caller's cache, locked on that cache while the lock on this is still held;
                    // otherwise it goes to nodeCache.
                    if (useArrayCache && cache != null) {
                        synchronized (cache) {
                            cache.put(nodeId, node);
                        }
                    } else {
                        this.nodeCache.put(nodeId, node);
                    }
                } else {
                    node = null;
                }
            }
        }
        return node;
    }

    /**
     * Returns the cached node for nodeId or builds one from the container's properties extension,
     * under the lock on this. A node is built only when the properties carry logging directives.
     * The id passed to ImpressionEvent.create is the parent's id when the directives name a parent
     * whose id bit is set, else nodeId, while the cache key is always nodeId. Returns null and
     * caches nothing when the properties lack logging directives or their encoded bytes fail to
     * parse.
     */
    private final VisualElementContainer createFromYouTubeProperties(int nodeId, ContainerWrapper container, SparseArray cache) {
        synchronized (this) {
            VisualElementContainer node = getCachedNode(nodeId, cache);
            if (node != null) {
                return node;
            }
            UpbMessage containerMessage = container.message;
            long containerPointer = containerMessage.a;
            UpbArena containerArena = containerMessage.c;
            long arenaPointer = containerArena.a;
            long propertiesFieldId = ExtensionIds.FIELD_ID;
            UpbMiniTable propertiesMiniTable = ExtensionTables.MINI_TABLE;
            // A zero pointer means no properties extension, and the EMPTY wrapper is used so the
            // checks below run without null tests.
            long propertiesPointer = UpbMessage.jniGetExtension(containerPointer, propertiesFieldId, arenaPointer);
            UpbMessage propertiesMessage;
            if (propertiesPointer == 0L) {
                propertiesMessage = null;
            } else {
                propertiesMessage = new UpbMessage(propertiesPointer, propertiesMiniTable, containerArena);
            }
            YoutubeExtensionWrapper properties;
            if (propertiesMessage == null) {
                properties = EmptyExtensionWrapper.EMPTY;
            } else {
                properties = new YoutubeExtensionWrapper(propertiesMessage);
            }
            UpbMessage directivesSource = container.message;
            long directivesSourcePointer = directivesSource.a;
            UpbArena directivesSourceArena = directivesSource.c;
            // Reads the same extension again, with the same field id, to get the logging
            // directives used for the parent check.
            long directivesPointer = UpbMessage.jniGetExtension(directivesSourcePointer, propertiesFieldId, directivesSourceArena.a);
            UpbMessage directivesMessage;
            if (directivesPointer == 0L) {
                directivesMessage = null;
            } else {
                directivesMessage = new UpbMessage(directivesPointer, propertiesMiniTable, directivesSourceArena);
            }
            LoggingDirectivesView directives = (directivesMessage == null ? EmptyExtensionWrapper.EMPTY : new YoutubeExtensionWrapper(directivesMessage)).getLoggingDirectives();
            int loggedNodeId;
            // A parent counts as present when the parent view is already cached or bit 8 of the
            // directives flag byte at address + 8 is set.
            if (directives != null && (directives.cachedParent != null || (Memory.peekByte(directives.address + 8L) & 8) != 0)) {
                UpbMessage parentSource = container.message;
                long parentSourcePointer = parentSource.a;
                UpbArena parentSourceArena = parentSource.c;
                long parentPointer = UpbMessage.jniGetExtension(parentSourcePointer, propertiesFieldId, parentSourceArena.a);
                UpbMessage parentMessage;
                if (parentPointer == 0L) {
                    parentMessage = null;
                } else {
                    parentMessage = new UpbMessage(parentPointer, propertiesMiniTable, parentSourceArena);
                }
                // Bit 2 on the parent's flag byte marks a parent id stored at parent address + 16;
                // for example node 7 whose parent carries id 3 is created with 3 but still cached
                // under 7.
                if ((Memory.peekByte((parentMessage == null ? EmptyExtensionWrapper.EMPTY : new YoutubeExtensionWrapper(parentMessage)).getLoggingDirectives().getParent().address + 8L) & 2) != 0) {
                    loggedNodeId = Memory.peekInt(properties.getLoggingDirectives().getParent().address + 16L, false);
                } else {
                    loggedNodeId = nodeId;
                }
            } else {
                loggedNodeId = nodeId;
            }
            // Builds a node only when the properties carry logging directives: either a cached
            // view or bit 2 of the flag byte at address + 8.
            if (properties.cachedLoggingDirectives != null || (Memory.peekByte(properties.address + 8L) & 2) != 0) {
                try {
                    UpbMessage encodedMessage = properties.getLoggingDirectives().message;
                    byte[] bytes = encodedMessage.jniEncode(encodedMessage.a, encodedMessage.b.b);
                    ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
                    LoggingDirectives proto = (LoggingDirectives) LiteMessage.parseFrom(LoggingDirectives.DEFAULT_INSTANCE, bytes, generatedRegistry);
                    Backend backend = this.backend;
                    int flagMarker = BackendConstants.marker;
                    // Passes the reparsed proto, the chosen id and the backend's answer for the
                    // same key the directives path checks.
                    node = ImpressionEvent.create(proto, loggedNodeId, backend.getBoolean(1073828948));
                } catch (InvalidProtocolBufferException e) {
                    ((LogBuilder) ((LogBuilder) PrimesLoggerHolder.singletonLogger.atSevere())
                            .atSite("com/google/android/libraries/youtube/rendering/elements/logging/RenderNextYoutubeElementsInteractionLogger",
                            "getVeContainerAndTrackNode", 713, "RenderNextYoutubeElementsInteractionLogger.java"))
                            .log("LoggingNode with node id: %s has invalid YouTubeLoggingProperties", nodeId);
                    // Returns before caching, so the next call for this nodeId parses again.
                    return null;
                }
                // Stored under nodeId, not loggedNodeId, so later lookups by the record's own id
                // find it.
                if (useArrayCache && cache != null) {
                    synchronized (cache) {
                        cache.put(nodeId, node);
                    }
                } else {
                    nodeCache.put(nodeId, node);
                }
                return node;
            }
        }
        return null;
    }

    /** Builds the visibility event for a node, with its viewport position when enabled. */
    private final VisibilityEvent buildVisibilityEvent(VisualElementNode veNode) {
        // Every event gets params with enabled set to true and bit 8 on the event; bounds are
        // added only with enableFlagA and a raw trigger of 1.
        VisibilityEventBuilder eventBuilder = (VisibilityEventBuilder) VisibilityEvent.DEFAULT_INSTANCE.newBuilderForType();
        VisibilityStateBuilder flagsBuilder = (VisibilityStateBuilder) VisibilityState.DEFAULT_INSTANCE.newBuilderForType();
        flagsBuilder.ensureMutable();
        VisibilityState flags = (VisibilityState) flagsBuilder.instance();
        flags.bitField |= 1;
        flags.enabled = true;
        eventBuilder.ensureMutable();
        VisibilityEvent event = (VisibilityEvent) eventBuilder.instance();
        VisibilityState builtFlags = (VisibilityState) flagsBuilder.build();
        event.params = builtFlags;
        event.bitField |= 8;
        if (enableFlagA) {
            // The raw trigger at address + 44 maps 0 to 1, 1 to 2, 2 to 3 and anything else to 0;
            // only mapped 2, from raw 1, adds bounds, the same raw value logVisibility logs as a
            // visibility update.
            int triggerValue = Memory.peekInt(veNode.address + 44L, false);
            int trigger;
            if (triggerValue != 0) {
                if (triggerValue != 1) {
                    if (triggerValue != 2) {
                        trigger = 0;
                    } else {
                        trigger = 3;
                    }
                } else {
                    trigger = 2;
                }
            } else {
                trigger = 1;
            }
            if (trigger != 0 && trigger == 2) {
                ElementBoundsBuilder positionBuilder = (ElementBoundsBuilder) ElementBounds.DEFAULT_INSTANCE.newBuilderForType();
                // Four native ints at + 24, + 28, + 32 and + 36 fill left, top, width and height,
                // each divided by density and truncated toward zero; with density 2.5, a raw 101
                // gives 40.
                float left = Memory.peekInt(veNode.address + 24L, false);
                float density = this.density;
                // ensureMutable comes before each field write so the builder's instance can be
                // written directly; bitField0_ bits 1, 2, 4 and 8 mark the four fields as set.
                positionBuilder.ensureMutable();
                ElementBounds leftPosition = (ElementBounds) positionBuilder.instance();
                leftPosition.bitField0_ |= 1;
                leftPosition.left = (int) (left / density);
                float top = Memory.peekInt(veNode.address + 28L, false);
                positionBuilder.ensureMutable();
                ElementBounds topPosition = (ElementBounds) positionBuilder.instance();
                topPosition.bitField0_ |= 2;
                topPosition.top = (int) (top / density);
                float right = Memory.peekInt(veNode.address + 32L, false);
                positionBuilder.ensureMutable();
                ElementBounds rightPosition = (ElementBounds) positionBuilder.instance();
                rightPosition.bitField0_ |= 4;
                rightPosition.width = (int) (right / density);
                float bottom = Memory.peekInt(veNode.address + 36L, false);
                positionBuilder.ensureMutable();
                ElementBounds bottomPosition = (ElementBounds) positionBuilder.instance();
                bottomPosition.bitField0_ |= 8;
                bottomPosition.height = (int) (bottom / density);
                eventBuilder.ensureMutable();
                VisibilityEvent positionedEvent = (VisibilityEvent) eventBuilder.instance();
                ElementBounds position = (ElementBounds) positionBuilder.build();
                positionedEvent.bounds = position;
                // bitField 0x80 marks the bounds as set, alongside 8 for the params.
                positionedEvent.bitField |= 0x80;
            }
        }
        return (VisibilityEvent) eventBuilder.build();
    }

    /**
     * True only when enableFlagB is on, directives is non-null and every bit of flag is set in the
     * 64-bit word at directives address + 16; for example flag 64 against a word of 0x441 passes,
     * against 0x401 fails.
     */
    private final boolean hasFlag(VisibilityDirectives directives, int flag) {
        boolean enabled = this.enableFlagB;
        boolean result = false;
        if (enabled && directives != null) {
            long address = directives.address + 16L;
            long mask = flag;
            // All bits of the mask must be present, so a two-bit flag 3 against a word of 1 fails.
            if ((Memory.peekLong(address, false) & mask) == mask) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final void onVisibilityChanged(List visibilityChanges, SparseArray cache) {
        // An empty batch posts no task. A non-empty batch and its cache are handed to a
        // VisibilityTask through interactionLogger.runOnLogger rather than logged in this call.
        if (!visibilityChanges.isEmpty()) {
            interactionLogger.runOnLogger(new VisibilityTask(this, visibilityChanges, cache));
        }
    }

    /**
     * Looks in the caller's cache only when useArrayCache is on and cache is non-null. A miss or a
     * non-VisualElementContainer entry there falls through to nodeCache, so nodes stored locally, as when a
     * call passed no cache, are still found. Locks this, then cache; both create methods take the
     * locks in the same order, and any new caller must keep that order.
     */
    public final VisualElementContainer getCachedNode(int key, SparseArray cache) {
        VisualElementContainer node;
        synchronized (this) {
            lookup: {
                if (useArrayCache && cache != null) {
                    synchronized (cache) {
                        Object cached = cache.get(key);
                        // A null entry or one of another type breaks out of the labeled block to
                        // the nodeCache lookup instead of returning null.
                        if (!(cached instanceof VisualElementContainer)) {
                            break lookup;
                        }
                        node = (VisualElementContainer) cached;
                    }
                    return node;
                }
            }
            // nodeCache may also return null, which every caller here treats as a node not yet
            // created.
            node = (VisualElementContainer) nodeCache.get(key);
        }
        return node;
    }

    /**
     * Processes one batch; each record is a Pair of a VisualElementNode as first and an
     * ElementPair message as second, routed by the node type int at address + 20. Created nodes
     * stay cached across batches, so a record naming a parent by id attaches under it only when an
     * earlier record or call already created that parent. Once created, one arena serves every
     * later record of the batch.
     */
    public final void logVisibility(List visibilityRecords, SparseArray cache, LoggingRequest request) {
        boolean useArena = this.useArena;
        UpbArena arena;
        // Created up front only when arenas are on and skipArena is off; with skipArena, the
        // branches below create it on first need, so a batch whose records all hit cached nodes
        // never creates one.
        if (useArena && !skipArena) {
            long arenaPointer = UpbArena.jniNewInstance();
            arena = new UpbArena(arenaPointer);
        } else {
            arena = null;
        }
        for (Pair pair : (List<Pair>) visibilityRecords) {
            // Traced mapping: raw 0 becomes 1, 1 becomes 2, 2 becomes 3, 3 becomes 4, anything
            // else 0 and then 5. The index below is that minus 1, so raw 1 takes the attach path,
            // raw 2 the visibility path, raw 3 the container-interaction path, and raw 0 or any
            // other value matches no branch and the record is skipped.
            int nodeTypeValue = Memory.peekInt(((VisualElementNode) pair.first).address + 20L, false);
            // Default 3 is the value kept when the trigger maps to 3 in the container-interaction
            // path.
            int eventType = 3;
            int nodeType;
            if (nodeTypeValue != 0) {
                if (nodeTypeValue != 1) {
                    if (nodeTypeValue != 2) {
                        if (nodeTypeValue != 3) {
                            nodeType = 0;
                        } else {
                            nodeType = 4;
                        }
                    } else {
                        nodeType = 3;
                    }
                } else {
                    nodeType = 2;
                }
            } else {
                nodeType = 1;
            }
            if (nodeType == 0) {
                nodeType = 5;
            }
            int nodeTypeIndex = nodeType - 1;
            if (nodeTypeIndex != 1) {
                if (nodeTypeIndex != 2) {
                    if (nodeTypeIndex == 3) {
                        // Container-interaction path: logs interaction codes chosen by the trigger
                        // and by the visibility directive flags of the node built from the
                        // container's properties.
                        MessageHolder2 first = (VisualElementNode) pair.first;
                        MessageHolder2 second = (ElementPair) pair.second;
                        // This mapping adds raw 3 to 4 and turns unknown values into 1 rather than
                        // 0; mapped 1, from raw 0 or an unknown value, skips the record.
                        int triggerValue = Memory.peekInt(first.address + 44L, false);
                        int trigger;
                        if (triggerValue != 0) {
                            if (triggerValue != 1) {
                                if (triggerValue != 2) {
                                    if (triggerValue != 3) {
                                        trigger = 0;
                                    } else {
                                        trigger = 4;
                                    }
                                } else {
                                    trigger = 3;
                                }
                            } else {
                                trigger = 2;
                            }
                        } else {
                            trigger = 1;
                        }
                        if (trigger == 0) {
                            trigger = 1;
                        }
                        // eventType ends as 2, 3 or 4 for raw 1, 2 or 3; 3 comes from the default
                        // rather than from an assignment.
                        if (trigger != 2 && trigger != 4) {
                            if (trigger != 3) {
                                continue;
                            }
                        } else {
                            eventType = trigger;
                        }
                        ExtensionDescriptor containerExtension = ContainerWrapper.EXTENSION;
                        UpbMessage secondMessage = second.message;
                        int fieldNumber = containerExtension.number;
                        boolean hasContainer;
                        try {
                            hasContainer = UpbMessage.jniHasExtension(secondMessage.a, fieldNumber);
                        } catch (NullPointerException e) {
                            String s = "jniHasExtension returned null: ".concat(String.valueOf(e.getMessage()));
                            throw new IllegalStateException(s, e);
                        }
                        if (hasContainer) {
                            // The lazily created arena is kept in the local variable, so later
                            // records of the same batch reuse it.
                            if (arena == null) {
                                if (useArena) {
                                    long arenaPointer = UpbArena.jniNewInstance();
                                    arena = new UpbArena(arenaPointer);
                                } else {
                                    arena = null;
                                }
                            }
                            ContainerWrapper container;
                            if (arena != null) {
                                // With an arena, the extension is cast into that arena; without
                                // one, it is read directly within the message's own arena, with
                                // the EMPTY wrapper when absent.
                                container = (ContainerWrapper) ExtensionWrappers.castExtension(second, containerExtension, arena);
                            } else {
                                UpbMessage sourceMessage = second.message;
                                long messagePointer = sourceMessage.a;
                                UpbArena messageArena = sourceMessage.c;
                                long arenaPointer = messageArena.a;
                                long fieldId = ContainerIds.FIELD_ID;
                                UpbMiniTable miniTable = ContainerTables.MINI_TABLE;
                                long extensionPointer = UpbMessage.jniGetExtension(messagePointer, fieldId, arenaPointer);
                                UpbMessage extensionMessage;
                                if (extensionPointer == 0L) {
                                    extensionMessage = null;
                                } else {
                                    extensionMessage = new UpbMessage(extensionPointer, miniTable, messageArena);
                                }
                                if (extensionMessage == null) {
                                    container = EmptyContainerWrapper.EMPTY;
                                } else {
                                    container = new ContainerWrapper(extensionMessage);
                                }
                            }
                            if (container != null) {
                                // The node id is the int at node address + 12; a cached node for
                                // it is reused, otherwise one is built from the properties.
                                VisualElementContainer node = createFromYouTubeProperties(Memory.peekInt(first.address + 12L, false), container, cache);
                                UpbMessage containerMessage = container.message;
                                long containerPointer = containerMessage.a;
                                UpbArena containerArena = containerMessage.c;
                                long arenaPointer = containerArena.a;
                                long propertiesFieldId = ExtensionIds.FIELD_ID;
                                UpbMiniTable propertiesMiniTable = ExtensionTables.MINI_TABLE;
                                long propertiesPointer = UpbMessage.jniGetExtension(containerPointer, propertiesFieldId, arenaPointer);
                                UpbMessage propertiesMessage;
                                if (propertiesPointer == 0L) {
                                    propertiesMessage = null;
                                } else {
                                    propertiesMessage = new UpbMessage(propertiesPointer, propertiesMiniTable, containerArena);
                                }
                                YoutubeExtensionWrapper properties;
                                if (propertiesMessage == null) {
                                    properties = EmptyExtensionWrapper.EMPTY;
                                } else {
                                    properties = new YoutubeExtensionWrapper(propertiesMessage);
                                }
                                VisibilityDirectives visibilityDirectives;
                                // Properties without logging directives leave visibilityDirectives
                                // null, and hasFlag then answers false.
                                if (properties.cachedLoggingDirectives == null && (Memory.peekByte(properties.address + 8L) & 2) == 0) {
                                    visibilityDirectives = null;
                                } else {
                                    LoggingDirectivesView directives = properties.getLoggingDirectives();
                                    // Bit 4 on the directives flag byte marks visibility
                                    // directives; the native pointer is read once, wrapped and
                                    // stored on the directives view, so later reads of the same
                                    // view reuse it.
                                    if (directives.cachedVisibilityDirectives == null && (Memory.peekByte(directives.address + 8L) & 4) != 0) {
                                        // The offset of the visibility directives pointer depends on the native layout.
                                        int offset = true != MessageHolder2.altLayout ? 20 : 48;
                                        UpbMiniTable visibilityMiniTable = VisibilityDirectivesTables.MINI_TABLE;
                                        long fieldAddress = directives.address + offset;
                                        // The pointer is read as 64 bits when UnsafeMemory.c is
                                        // set and as 32 bits otherwise.
                                        long visibilityPointer = UnsafeMemory.c ? Memory.peekLong(fieldAddress, false) : Memory.peekInt(fieldAddress, false);
                                        UpbArena directivesArena = directives.message.c;
                                        UpbMessage visibilityMessage = new UpbMessage(visibilityPointer, visibilityMiniTable, directivesArena);
                                        directives.cachedVisibilityDirectives = new VisibilityDirectives(visibilityMessage);
                                    }
                                    if (directives.cachedVisibilityDirectives == null) {
                                        visibilityDirectives = EmptyVisibilityDirectives.EMPTY;
                                    } else {
                                        visibilityDirectives = directives.cachedVisibilityDirectives;
                                    }
                                }
                                // Without a node nothing is logged for the record.
                                if (node != null) {
                                    // eventType is decremented before the tests: 2 becomes 1 and
                                    // logs code 3 on flag bit 2 or the properties byte, 3 becomes
                                    // 2 and logs 65 on flag 64, and 4 becomes 3 and logs 1025 on
                                    // flag 1024. Each code is its flag plus one.
                                    if (--eventType != 1) {
                                        if (eventType != 2) {
                                            if (hasFlag(visibilityDirectives, 1024)) {
                                                request.interactionLogger.logInteraction(1025, node, null);
                                            }
                                        } else if (hasFlag(visibilityDirectives, 64)) {
                                            request.interactionLogger.logInteraction(65, node, null);
                                        }
                                    } else if (hasFlag(visibilityDirectives, 2) || Memory.peekByte(properties.address + 9L) != 0) {
                                        // The byte at properties address + 9 is checked without
                                        // hasFlag, so this code can be logged even with
                                        // enableFlagB off.
                                        request.interactionLogger.logInteraction(3, node, null);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Visibility path: the directives step and then the container step each try to
                    // produce a node for the record, and each one that yields a node logs it by
                    // the trigger.
                    VisualElementNode first = (VisualElementNode) pair.first;
                    MessageHolder2 second = (ElementPair) pair.second;
                    // With skipArena, a node already cached for this id is logged at once and the
                    // record is done, without touching extensions or creating an arena. Raw
                    // trigger 1 logs it through logVisibilityUpdate, raw 2 through logHidden,
                    // and any other value logs nothing.
                    if (skipArena) {
                        VisualElementContainer cachedNode = getCachedNode(Memory.peekInt(first.address + 12L, false), cache);
                        if (cachedNode != null) {
                            VisibilityEvent cachedEvent = buildVisibilityEvent(first);
                            long triggerAddress = first.address + 44L;
                            int triggerValue = Memory.peekInt(triggerAddress, false);
                            int trigger;
                            if (triggerValue != 0) {
                                if (triggerValue != 1) {
                                    if (triggerValue != 2) {
                                        trigger = 0;
                                    } else {
                                        trigger = 3;
                                    }
                                } else {
                                    trigger = 2;
                                }
                            } else {
                                trigger = 1;
                            }
                            if (trigger != 0 && trigger == 2) {
                                LoggingScope scope = request.scope;
                                InteractionLoggingScreen screen = request.screen;
                                request.visibilityLogger.logVisibilityUpdate(cachedNode, cachedEvent);
                                continue;
                            }
                            int hiddenTriggerValue = Memory.peekInt(triggerAddress, false);
                            int hiddenTrigger;
                            if (hiddenTriggerValue != 0) {
                                if (hiddenTriggerValue != 1) {
                                    if (hiddenTriggerValue != 2) {
                                        hiddenTrigger = 0;
                                    } else {
                                        hiddenTrigger = 3;
                                    }
                                } else {
                                    hiddenTrigger = 2;
                                }
                            } else {
                                hiddenTrigger = 1;
                            }
                            if (hiddenTrigger != 0 && hiddenTrigger == 3) {
                                LoggingScope scope = request.scope;
                                InteractionLoggingScreen screen = request.screen;
                                request.visibilityLogger.logHidden(cachedNode, cachedEvent);
                            }
                            continue;
                        }
                    }
                    ExtensionDescriptor directivesExtension = DirectivesHolder.EXTENSION;
                    UpbMessage secondMessage = second.message;
                    int directivesFieldNumber = directivesExtension.number;
                    boolean hasDirectives;
                    try {
                        hasDirectives = UpbMessage.jniHasExtension(secondMessage.a, directivesFieldNumber);
                    } catch (NullPointerException e) {
                        String s = "jniHasExtension returned null: ".concat(String.valueOf(e.getMessage()));
                        throw new IllegalStateException(s, e);
                    }
                    // createArena tells the container step whether it may still create an arena:
                    // true when one was made here, useArena when one already existed or no
                    // directives were read, false when arenas are off.
                    boolean createArena;
                    VisibilityEvent event;
                    if (hasDirectives) {
                        if (arena == null) {
                            if (useArena) {
                                long arenaPointer = UpbArena.jniNewInstance();
                                arena = new UpbArena(arenaPointer);
                                createArena = true;
                            } else {
                                arena = null;
                                createArena = false;
                            }
                        } else {
                            createArena = useArena;
                        }
                        DirectivesHolder directivesHolder;
                        if (arena != null) {
                            directivesHolder = (DirectivesHolder) ExtensionWrappers.castExtension(second, directivesExtension, arena);
                        } else {
                            UpbMessage sourceMessage = second.message;
                            long messagePointer = sourceMessage.a;
                            UpbArena messageArena = sourceMessage.c;
                            long arenaPointer = messageArena.a;
                            long fieldId = DirectivesIds.FIELD_ID;
                            UpbMiniTable miniTable = DirectivesTables.MINI_TABLE;
                            long extensionPointer = UpbMessage.jniGetExtension(messagePointer, fieldId, arenaPointer);
                            UpbMessage extensionMessage;
                            if (extensionPointer == 0L) {
                                extensionMessage = null;
                            } else {
                                extensionMessage = new UpbMessage(extensionPointer, miniTable, messageArena);
                            }
                            if (extensionMessage == null) {
                                directivesHolder = EmptyDirectivesHolder.EMPTY;
                            } else {
                                directivesHolder = new DirectivesHolder(extensionMessage);
                            }
                        }
                        if (directivesHolder != null) {
                            // Builds or reuses the node from the directives; a null result leaves
                            // event null, so the container step builds its own event.
                            VisualElementContainer node = createFromDirectives(Memory.peekInt(first.address + 12L, false), directivesHolder, cache);
                            if (node != null) {
                                // The event built here is passed on to the container step, which
                                // reuses it rather than building another.
                                event = buildVisibilityEvent(first);
                                int triggerValue = Memory.peekInt(first.address + 44L, false);
                                int trigger;
                                if (triggerValue != 0) {
                                    if (triggerValue != 1) {
                                        if (triggerValue != 2) {
                                            trigger = 0;
                                        } else {
                                            trigger = 3;
                                        }
                                    } else {
                                        trigger = 2;
                                    }
                                } else {
                                    trigger = 1;
                                }
                                // Here raw trigger 1 logs through logVisibilityUpdate and raw 2
                                // through logHidden; other values log nothing, as in the
                                // container path below.
                                if (trigger != 0 && trigger == 2) {
                                    LoggingScope scope = request.scope;
                                    InteractionLoggingScreen screen = request.screen;
                                    request.visibilityLogger.logVisibilityUpdate(node, event);
                                } else if (trigger == 3) {
                                    LoggingScope scope = request.scope;
                                    InteractionLoggingScreen screen = request.screen;
                                    request.visibilityLogger.logHidden(node, event);
                                }
                            } else {
                                event = null;
                            }
                        } else {
                            event = null;
                        }
                    } else {
                        // No directives extension: createArena keeps useArena so the container
                        // step can still create the arena, and event is left for that step to
                        // build.
                        createArena = useArena;
                        event = null;
                    }
                    ExtensionDescriptor containerExtension = ContainerWrapper.EXTENSION;
                    UpbMessage containerSource = second.message;
                    int containerFieldNumber = containerExtension.number;
                    boolean hasContainer;
                    try {
                        hasContainer = UpbMessage.jniHasExtension(containerSource.a, containerFieldNumber);
                    } catch (NullPointerException e) {
                        String s = "jniHasExtension returned null: ".concat(String.valueOf(e.getMessage()));
                        throw new IllegalStateException(s, e);
                    }
                    if (hasContainer) {
                        // Creates an arena only when the directives step allowed it and none
                        // exists yet, for example with skipArena on and no directives extension in
                        // this record.
                        if (arena == null && createArena) {
                            long arenaPointer = UpbArena.jniNewInstance();
                            arena = new UpbArena(arenaPointer);
                        }
                        ContainerWrapper container;
                        if (arena != null) {
                            container = (ContainerWrapper) ExtensionWrappers.castExtension(second, containerExtension, arena);
                        } else {
                            UpbMessage sourceMessage = second.message;
                            long messagePointer = sourceMessage.a;
                            UpbArena messageArena = sourceMessage.c;
                            long arenaPointer = messageArena.a;
                            long fieldId = ContainerIds.FIELD_ID;
                            UpbMiniTable miniTable = ContainerTables.MINI_TABLE;
                            long extensionPointer = UpbMessage.jniGetExtension(messagePointer, fieldId, arenaPointer);
                            UpbMessage extensionMessage;
                            if (extensionPointer == 0L) {
                                extensionMessage = null;
                            } else {
                                extensionMessage = new UpbMessage(extensionPointer, miniTable, messageArena);
                            }
                            if (extensionMessage == null) {
                                container = EmptyContainerWrapper.EMPTY;
                            } else {
                                container = new ContainerWrapper(extensionMessage);
                            }
                        }
                        if (container != null) {
                            // Uses the same id key as the directives step, so a node already
                            // cached there is returned here instead of one built from the
                            // properties.
                            VisualElementContainer node = createFromYouTubeProperties(Memory.peekInt(first.address + 12L, false), container, cache);
                            if (node != null) {
                                // Builds the event only when the directives step produced none.
                                if (event == null) {
                                    event = buildVisibilityEvent(first);
                                }
                                int triggerValue = Memory.peekInt(first.address + 44L, false);
                                int trigger;
                                if (triggerValue != 0) {
                                    if (triggerValue != 1) {
                                        if (triggerValue != 2) {
                                            trigger = 0;
                                        } else {
                                            trigger = 3;
                                        }
                                    } else {
                                        trigger = 2;
                                    }
                                } else {
                                    trigger = 1;
                                }
                                // Only raw trigger 1 (logVisibilityUpdate) and raw 2
                                // (logHidden) are logged here; other values log
                                // nothing.
                                if (trigger != 0 && trigger == 2) {
                                    LoggingScope scope = request.scope;
                                    InteractionLoggingScreen screen = request.screen;
                                    request.visibilityLogger.logVisibilityUpdate(node, event);
                                }
                                int hiddenTriggerValue = Memory.peekInt(first.address + 44L, false);
                                int hiddenTrigger;
                                if (hiddenTriggerValue != 0) {
                                    if (hiddenTriggerValue != 1) {
                                        if (hiddenTriggerValue != 2) {
                                            hiddenTrigger = 0;
                                        } else {
                                            hiddenTrigger = 3;
                                        }
                                    } else {
                                        hiddenTrigger = 2;
                                    }
                                } else {
                                    hiddenTrigger = 1;
                                }
                                if (hiddenTrigger != 0 && hiddenTrigger == 3) {
                                    LoggingScope scope = request.scope;
                                    InteractionLoggingScreen screen = request.screen;
                                    request.visibilityLogger.logHidden(node, event);
                                }
                            }
                        }
                    }
                }
            } else {
                // Attach path: runs only for a node id with no cached node, so a record for an
                // already created node does nothing here. It builds the node from the directives
                // or, lacking them, from the container, then attaches it under a cached parent or
                // as a root.
                VisualElementNode first = (VisualElementNode) pair.first;
                MessageHolder2 second = (ElementPair) pair.second;
                int nodeId = Memory.peekInt(first.address + 12L, false);
                if (getCachedNode(nodeId, cache) == null) {
                    ExtensionDescriptor directivesExtension = DirectivesHolder.EXTENSION;
                    UpbMessage secondMessage = second.message;
                    int directivesFieldNumber = directivesExtension.number;
                    boolean hasDirectives;
                    try {
                        hasDirectives = UpbMessage.jniHasExtension(secondMessage.a, directivesFieldNumber);
                    } catch (NullPointerException e) {
                        String s = "jniHasExtension returned null: ".concat(String.valueOf(e.getMessage()));
                        throw new IllegalStateException(s, e);
                    }
                    VisualElementContainer node;
                    // Directives take priority: when the directives extension is present, the
                    // container extension is not examined for this record.
                    if (hasDirectives) {
                        if (arena == null) {
                            if (useArena) {
                                long arenaPointer = UpbArena.jniNewInstance();
                                arena = new UpbArena(arenaPointer);
                            } else {
                                arena = null;
                            }
                        }
                        DirectivesHolder directivesHolder;
                        if (arena != null) {
                            directivesHolder = (DirectivesHolder) ExtensionWrappers.castExtension(second, directivesExtension, arena);
                        } else {
                            UpbMessage sourceMessage = second.message;
                            long messagePointer = sourceMessage.a;
                            UpbArena messageArena = sourceMessage.c;
                            long arenaPointer = messageArena.a;
                            long fieldId = DirectivesIds.FIELD_ID;
                            UpbMiniTable miniTable = DirectivesTables.MINI_TABLE;
                            long extensionPointer = UpbMessage.jniGetExtension(messagePointer, fieldId, arenaPointer);
                            UpbMessage extensionMessage;
                            if (extensionPointer == 0L) {
                                extensionMessage = null;
                            } else {
                                extensionMessage = new UpbMessage(extensionPointer, miniTable, messageArena);
                            }
                            if (extensionMessage == null) {
                                directivesHolder = EmptyDirectivesHolder.EMPTY;
                            } else {
                                directivesHolder = new DirectivesHolder(extensionMessage);
                            }
                        }
                        if (directivesHolder == null) {
                            continue;
                        }
                        // The node is built and cached before the checks below, so a record
                        // skipped by them still leaves its node cached, and a later attach-path
                        // record for the same id then does nothing.
                        node = createFromDirectives(nodeId, directivesHolder, cache);
                        int nodeFieldNumber = NodeExtensions.EXTENSION.number;
                        UpbMessage holderMessage = directivesHolder.message;
                        boolean hasNodeExtension;
                        try {
                            hasNodeExtension = UpbMessage.jniHasExtension(holderMessage.a, nodeFieldNumber);
                        } catch (NullPointerException e) {
                            String s = "jniHasExtension returned null: ".concat(String.valueOf(e.getMessage()));
                            throw new IllegalStateException(s, e);
                        }
                        // Without the node extension the record is skipped before attaching, even
                        // when the raw-byte source produced a node.
                        if (!hasNodeExtension) {
                            continue;
                        }
                        UpbMessage directivesSource = directivesHolder.message;
                        long directivesSourcePointer = directivesSource.a;
                        UpbArena directivesSourceArena = directivesSource.c;
                        long directivesArenaPointer = directivesSourceArena.a;
                        long directivesFieldId = LoggingDirectivesIds.FIELD_ID;
                        UpbMiniTable directivesMiniTable = LoggingDirectivesTables.MINI_TABLE;
                        // Reads the logging directives again to learn whether they name a parent.
                        long directivesPointer = UpbMessage.jniGetExtension(directivesSourcePointer, directivesFieldId, directivesArenaPointer);
                        UpbMessage directivesMessage;
                        if (directivesPointer == 0L) {
                            directivesMessage = null;
                        } else {
                            directivesMessage = new UpbMessage(directivesPointer, directivesMiniTable, directivesSourceArena);
                        }
                        LoggingDirectivesView directives;
                        if (directivesMessage == null) {
                            directives = EmptyLoggingDirectives.EMPTY;
                        } else {
                            directives = new LoggingDirectivesView(directivesMessage);
                        }
                        // Only directives with a parent, cached or marked by bit 8, reach the
                        // attach step; a directives node without one stays cached but is neither
                        // attached nor logged here.
                        if (directives == null || directives.cachedParent == null && (Memory.peekByte(directives.address + 8L) & 8) == 0) {
                            continue;
                        }
                    } else {
                        ExtensionDescriptor containerExtension = ContainerWrapper.EXTENSION;
                        UpbMessage containerSource = second.message;
                        int containerFieldNumber = containerExtension.number;
                        boolean hasContainer;
                        try {
                            hasContainer = UpbMessage.jniHasExtension(containerSource.a, containerFieldNumber);
                        } catch (NullPointerException e) {
                            String s = "jniHasExtension returned null: ".concat(String.valueOf(e.getMessage()));
                            throw new IllegalStateException(s, e);
                        }
                        if (hasContainer) {
                            if (arena == null) {
                                if (useArena) {
                                    long arenaPointer = UpbArena.jniNewInstance();
                                    arena = new UpbArena(arenaPointer);
                                } else {
                                    arena = null;
                                }
                            }
                            ContainerWrapper container;
                            if (arena != null) {
                                container = (ContainerWrapper) ExtensionWrappers.castExtension(second, containerExtension, arena);
                            } else {
                                UpbMessage sourceMessage = second.message;
                                long messagePointer = sourceMessage.a;
                                UpbArena messageArena = sourceMessage.c;
                                long arenaPointer = messageArena.a;
                                long fieldId = ContainerIds.FIELD_ID;
                                UpbMiniTable miniTable = ContainerTables.MINI_TABLE;
                                long extensionPointer = UpbMessage.jniGetExtension(messagePointer, fieldId, arenaPointer);
                                UpbMessage extensionMessage;
                                if (extensionPointer == 0L) {
                                    extensionMessage = null;
                                } else {
                                    extensionMessage = new UpbMessage(extensionPointer, miniTable, messageArena);
                                }
                                if (extensionMessage == null) {
                                    container = EmptyContainerWrapper.EMPTY;
                                } else {
                                    container = new ContainerWrapper(extensionMessage);
                                }
                            }
                            if (container == null) {
                                continue;
                            }
                            // Builds or reuses the container node under the record's own id,
                            // before nodeId may be replaced below.
                            node = createFromYouTubeProperties(nodeId, container, cache);
                            UpbMessage containerMessage = container.message;
                            long containerPointer = containerMessage.a;
                            UpbArena containerArena = containerMessage.c;
                            long containerArenaPointer = containerArena.a;
                            long propertiesFieldId = ExtensionIds.FIELD_ID;
                            UpbMiniTable propertiesMiniTable = ExtensionTables.MINI_TABLE;
                            long propertiesPointer = UpbMessage.jniGetExtension(containerPointer, propertiesFieldId, containerArenaPointer);
                            UpbMessage propertiesMessage;
                            if (propertiesPointer == 0L) {
                                propertiesMessage = null;
                            } else {
                                propertiesMessage = new UpbMessage(propertiesPointer, propertiesMiniTable, containerArena);
                            }
                            LoggingDirectivesView directives = (propertiesMessage == null ? EmptyExtensionWrapper.EMPTY : new YoutubeExtensionWrapper(propertiesMessage)).getLoggingDirectives();
                            // Skips when the properties name no parent or no node was built.
                            if (directives == null || directives.cachedParent == null && (Memory.peekByte(directives.address + 8L) & 8) == 0
                                    || node == null) {
                                continue;
                            }
                            // Bit 1 on the container's flag byte marks its id; only then can a
                            // screen element be logged.
                            if ((Memory.peekByte(container.address + 8L) & 1) != 0) {
                                UpbMessage typeSource = container.message;
                                long typeSourcePointer = typeSource.a;
                                UpbArena typeSourceArena = typeSource.c;
                                long typePropertiesPointer = UpbMessage.jniGetExtension(typeSourcePointer, propertiesFieldId, typeSourceArena.a);
                                UpbMessage typePropertiesMessage;
                                if (typePropertiesPointer == 0L) {
                                    typePropertiesMessage = null;
                                } else {
                                    typePropertiesMessage = new UpbMessage(typePropertiesPointer, propertiesMiniTable, typeSourceArena);
                                }
                                LoggingDirectivesView parentDirectives = (typePropertiesMessage == null ? EmptyExtensionWrapper.EMPTY : new YoutubeExtensionWrapper(typePropertiesMessage)).getLoggingDirectives();
                                int parentVeType;
                                // parentVeType is the int at parent address + 12 when the parent's
                                // bit 1 is set, else -1; -1 logs no screen element.
                                if (parentDirectives != null && (parentDirectives.cachedParent != null || (Memory.peekByte(parentDirectives.address + 8L) & 8) != 0)
                                        && (Memory.peekByte(parentDirectives.getParent().address + 8L) & 1) != 0) {
                                    parentVeType = Memory.peekInt(parentDirectives.getParent().address + 12L, false);
                                } else {
                                    parentVeType = -1;
                                }
                                if (parentVeType != -1) {
                                    UpbMessage flagSource = container.message;
                                    long flagSourcePointer = flagSource.a;
                                    UpbArena flagSourceArena = flagSource.c;
                                    long flagPropertiesPointer = UpbMessage.jniGetExtension(flagSourcePointer, propertiesFieldId, flagSourceArena.a);
                                    UpbMessage flagPropertiesMessage;
                                    if (flagPropertiesPointer == 0L) {
                                        flagPropertiesMessage = null;
                                    } else {
                                        flagPropertiesMessage = new UpbMessage(flagPropertiesPointer, propertiesMiniTable, flagSourceArena);
                                    }
                                    // When the parent has an id (bit 2), nodeId is replaced by the
                                    // parent id at + 16. That change reaches only logScreenElement;
                                    // the attach below uses the node itself.
                                    if ((Memory.peekByte((flagPropertiesMessage == null ? EmptyExtensionWrapper.EMPTY : new YoutubeExtensionWrapper(flagPropertiesMessage)).getLoggingDirectives().getParent().address + 8L)
                                            & 2) != 0) {
                                        UpbMessage idSource = container.message;
                                        long idSourcePointer = idSource.a;
                                        UpbArena idSourceArena = idSource.c;
                                        long idPropertiesPointer = UpbMessage.jniGetExtension(idSourcePointer, propertiesFieldId, idSourceArena.a);
                                        UpbMessage idPropertiesMessage;
                                        if (idPropertiesPointer == 0L) {
                                            idPropertiesMessage = null;
                                        } else {
                                            idPropertiesMessage = new UpbMessage(idPropertiesPointer, propertiesMiniTable, idSourceArena);
                                        }
                                        nodeId = Memory.peekInt((idPropertiesMessage == null ? EmptyExtensionWrapper.EMPTY : new YoutubeExtensionWrapper(idPropertiesMessage)).getLoggingDirectives()
                                                .getParent().address + 16L, false);
                                    }
                                    InteractionLogger logger = this.interactionLogger;
                                    // The container id string is decoded once and stored on the
                                    // wrapper: the short-string decode is tried first and the long
                                    // decode only when it returns null. A clear id bit stores an
                                    // empty string.
                                    if (container.cachedId == null) {
                                        long containerAddress = container.address;
                                        if ((Memory.peekByte(containerAddress + 8L) & 1) != 0) {
                                            long idAddress = containerAddress + ContainerFields.ID_FIELD.offset;
                                            String id = UpbMessageValueUtils.jniConvertToShortString(idAddress);
                                            if (id == null) {
                                                id = UpbMessageValueUtils.jniConvertToLongString(idAddress);
                                            }
                                            container.cachedId = id;
                                        } else {
                                            container.cachedId = "";
                                        }
                                    }
                                    // Goes to this object's interactionLogger rather than the
                                    // request's.
                                    logger.logScreenElement(container.cachedId, new VisualElementType(parentVeType), nodeId);
                                }
                            }
                        } else {
                            node = null;
                        }
                    }
                    // A null node, from a parse failure or a record without a container extension,
                    // is skipped.
                    if (node != null) {
                        // Bit 2 of the node's flag byte marks a parent id at node address + 16;
                        // that parent must already be cached, from an earlier record or call, or
                        // the node is attached as a root instead.
                        if ((Memory.peekByte(first.address + 8L) & 2) != 0) {
                            VisualElementContainer parentNode = getCachedNode(Memory.peekInt(first.address + 16L, false), cache);
                            if (parentNode != null) {
                                LoggingScope scope = request.scope;
                                VisualElementContainer key = node;
                                InteractionLoggingScreen screen = request.screen;
                                // A child is attached without an initial visibility event;
                                // continue skips the root logging below.
                                request.interactionLogger.attachChild(key, parentNode);
                                continue;
                            }
                        }
                        LoggingScope scope = request.scope;
                        VisualElementContainer key = node;
                        InteractionLoggingScreen screen = request.screen;
                        // A root is attached and then gets an initial visibility update whose
                        // event has the same enabled params as buildVisibilityEvent but never
                        // bounds.
                        request.interactionLogger.attachRoot(key);
                        VisibilityEventBuilder eventBuilder = (VisibilityEventBuilder) VisibilityEvent.DEFAULT_INSTANCE.newBuilderForType();
                        VisibilityStateBuilder flagsBuilder = (VisibilityStateBuilder) VisibilityState.DEFAULT_INSTANCE.newBuilderForType();
                        flagsBuilder.ensureMutable();
                        VisibilityState flags = (VisibilityState) flagsBuilder.instance();
                        flags.bitField |= 1;
                        flags.enabled = true;
                        eventBuilder.ensureMutable();
                        VisibilityEvent eventInstance = (VisibilityEvent) eventBuilder.instance();
                        VisibilityState builtFlags = (VisibilityState) flagsBuilder.build();
                        eventInstance.params = builtFlags;
                        eventInstance.bitField |= 8;
                        VisibilityEvent event = (VisibilityEvent) eventBuilder.build();
                        request.interactionLogger.logVisibilityUpdate(node, event);
                    }
                }
            }
        }
    }
}
