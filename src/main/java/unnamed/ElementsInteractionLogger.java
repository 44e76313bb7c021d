/*
 * Turns rendered element nodes that carry logging properties into logging elements and reports
 * their mounting, parent links, interactions and visibility to an InteractionLogger. The
 * constructor resolves every feature switch once from experiment configuration, and the callbacks
 * only read those final booleans afterwards. A mounted node passes the validity check and gets an
 * element through getOrCreateElement, which caches it in nodesById by node id. The element is then
 * attached to its direct parent, to a recorded closest ancestor, to the fallback node or to the
 * root. Nodes rejected by the validity check can be recorded in closestParentIds so that their
 * children still find an ancestor that owns an element, and element lookups and creation use the
 * read/write lock when threadSafe is set and synchronize on this instance otherwise.
 */
package unnamed;

import android.graphics.Rect;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.common.base.Supplier;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Collections;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Implements the NodeListener callbacks. Every switch is a final field set in the constructor, so
 * a change in experiment configuration only takes effect in a new instance.
 */
public final class ElementsInteractionLogger implements NodeListener {
    /**
     * Cache of created elements keyed by the node's own id, even when the element was built with
     * an override id. Only loadNode adds entries and this class never removes any. A node whose
     * element could not be built is not cached, so the next lookup parses its properties again.
     */
    private final SparseArray nodesById = new SparseArray();
    /**
     * Maps the id of a node that has no element of its own to the id of the nearest ancestor that
     * owned one when the node was checked. Lookups use -1 as the missing value, so an ancestor id
     * of -1 reads as absent.
     */
    final SparseIntArray closestParentIds = new SparseIntArray();
    /**
     * Only taken when threadSafe is set. A reentrant read/write lock lets a thread that holds the
     * write lock also take the read lock, which loadNode relies on when it calls getNodeById.
     */
    private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    private final Lock readLock = lock.readLock();
    private final Lock writeLock = lock.writeLock();
    /**
     * Receives every element, attach, screen element, interaction, visibility and hidden event
     * produced by the callbacks.
     */
    public final InteractionLogger logger;
    /**
     * Queried on every element creation for one flag instead of once here, so its answer can
     * differ between elements.
     */
    private final Backend flags;
    /**
     * Parent for mounted elements when neither the direct parent nor a recorded closest ancestor
     * has an element; null makes those elements roots.
     */
    public final VisualElementContainer fallbackNode;
    public final boolean clickLoggingEnabled;
    /**
     * Gate for hasInteractionFlag; when false that method answers false for every node and type.
     */
    private final boolean interactionLoggingEnabled;
    /**
     * When set, nodes whose logging properties are present but default or lack bit 2 are recorded
     * in closestParentIds and reported during mount-time checks. Nodes with no properties at all
     * are recorded either way.
     */
    private final boolean viewportLoggingEnabled;
    /**
     * Chooses the cycle-detecting walk in updateClosestParentMap; when false the chain is followed
     * without the slow pointer.
     */
    private final boolean trackingEnabled;
    /**
     * Chooses locking: the read/write lock when true, the instance monitor in getOrCreateElement
     * and getNodeById when false. It also changes attachment when a recorded closest ancestor has
     * no element.
     */
    private final boolean threadSafe;
    /**
     * Passed as allowUninitialized by onNodeInteraction and onVisibilityChanged. When true, those
     * callbacks reject invalid nodes without recording them in closestParentIds.
     */
    public final boolean boundsLoggingEnabled;
    public final boolean visibilityLoggingEnabled;

    /**
     * Reads the visibility, interaction, element and startup settings once. When no cached startup
     * config exists, the fallback reads for bounds and threadSafe subscribe to a config source and
     * wait for its result.
     */
    public ElementsInteractionLogger(FlagReader interactionSettings, FlagReader elementsSettings,
                                     FlagReader visibilitySettings, FlagReader startupSettings,
                                     Backend backend, InteractionLogger interactionLogger,
                                     ExtensionPayloadData payloadData, VisualElementContainer fallback) {
        // The logger and backend are kept as given; the switches below are derived values and
        // never change after construction.
        logger = interactionLogger;
        flags = backend;
        if (visibilitySettings.booleanFlagOffset + 20 >= 0) {
            boolean visibilityFlagValue = Flags.DEFAULT.enabled;
        }
        FlagValues flagValues = Flags.DEFAULT;
        boolean visibilityFlagValue = flagValues.enabled;
        // Every switch follows the same steps. No ExperimentHolder gives false, and a missing feature
        // config is replaced by the default instance. The switch is true only when the flag id is
        // present, its value case is 1 and the boxed Boolean is true. For example, an entry with
        // value case 1 and value false gives false, as does any other value case.
        ExperimentHolder visibilityExperiments = visibilitySettings.experiments;
        boolean clickEnabled = true;
        boolean visibilityEnabled;
        if (visibilityExperiments != null) {
            ExperimentConfig config = visibilityExperiments.getSettings().experimentConfig;
            if (config == null) {
                config = ExperimentConfig.DEFAULT_INSTANCE;
            }
            config.getClass();
            // The lookup goes through an unmodifiable view of flagsById, so reading a switch
            // cannot change the config.
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(config.values).get(45460727L);
            if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                visibilityEnabled = true;
            } else {
                visibilityEnabled = false;
            }
        } else {
            visibilityEnabled = false;
        }
        this.visibilityLoggingEnabled = visibilityEnabled;

        if (interactionSettings.booleanFlagOffset + 157 >= 0) {
            boolean interactionFlagValue = flagValues.enabled;
        }
        boolean interactionFlagValue = flagValues.enabled;
        ExperimentHolder interactionExperiments = interactionSettings.experiments;
        boolean interactionEnabled;
        if (interactionExperiments != null) {
            ExperimentConfig config = interactionExperiments.getSettings().experimentConfig;
            if (config == null) {
                config = ExperimentConfig.DEFAULT_INSTANCE;
            }
            config.getClass();
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(config.values).get(45750803L);
            // Copying the Boolean gives the same result as the three-part test used for the other
            // switches: only a present case-1 true enables interaction logging.
            if (configValue != null && configValue.valueCase == 1) {
                interactionEnabled = (Boolean) configValue.value;
            } else {
                interactionEnabled = false;
            }
        } else {
            interactionEnabled = false;
        }
        interactionLoggingEnabled = interactionEnabled;

        if (elementsSettings.booleanFlagOffset + 1 >= 0) {
            boolean viewportFlagValue = flagValues.enabled;
        }
        boolean viewportFlagValue = flagValues.enabled;
        // The viewport, bounds, tracking and threadSafe switches all read the experiments of the
        // element settings, each under its own flag id.
        ExperimentHolder viewportExperiments = elementsSettings.experiments;
        boolean viewportEnabled;
        if (viewportExperiments != null) {
            ExperimentConfig config = viewportExperiments.getSettings().experimentConfig;
            if (config == null) {
                config = ExperimentConfig.DEFAULT_INSTANCE;
            }
            config.getClass();
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(config.values).get(45783677L);
            if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                viewportEnabled = true;
            } else {
                viewportEnabled = false;
            }
        } else {
            viewportEnabled = false;
        }
        viewportLoggingEnabled = viewportEnabled;

        if (elementsSettings.booleanFlagOffset + 3 >= 0) {
            boolean boundsFlagValue = flagValues.enabled;
        }
        boolean boundsFlagValue = flagValues.enabled;
        ExperimentHolder boundsExperiments = elementsSettings.experiments;
        boolean boundsEnabled;
        // Bounds logging is on if the element experiment says so. Otherwise, including when that
        // flag is absent or false, the startup configuration decides.
        boundsBlock: {
            if (boundsExperiments != null) {
                ExperimentConfig config = boundsExperiments.getSettings().experimentConfig;
                if (config == null) {
                    config = ExperimentConfig.DEFAULT_INSTANCE;
                }
                config.getClass();
                ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(config.values).get(45818357L);
                if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                    boundsEnabled = true;
                    // Leaving the labelled block skips the startup fallback entirely, so the
                    // startup config is not read when the element flag already enables bounds
                    // logging.
                    break boundsBlock;
                }
            }
            // Falls back to the startup configuration
            if (startupSettings.booleanFlagOffset + 383 >= 0) {
                boolean startupFlagValue = flagValues.enabled;
            }
            boolean startupFlagValue = flagValues.enabled;
            ExperimentValues startupValues = startupSettings.values;
            // No startup values means the fallback gives false.
            if (startupValues != null) {
                ClientConfig startupConfig;
                // A cached startup config is used directly; only without one is the config source
                // subscribed to.
                if (startupValues.cachedConfig == null) {
                    ProtoSource configSource = startupValues.configSource;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    ResultHolder resultHolder = new ResultHolderImpl();
                    try {
                        SubscribeHook subscribeHook = ErrorSupport.subscribeHook;
                        // The source delivers its result into resultHolder, which is read after
                        // the try block.
                        configSource.subscribe(resultHolder);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        ErrorReporter.rethrowIfFatal(e);
                        ErrorSupport.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    // A null result falls back to ClientConfig.DEFAULT_INSTANCE, so the flag
                    // lookup below always has a config to read.
                    Object result = resultHolder.blockingGet();
                    startupConfig = (ClientConfig) (result != null ? result : defaultConfig);
                } else {
                    startupConfig = startupValues.cachedConfig;
                }
                ExperimentConfig config = startupConfig.experimentConfig;
                if (config == null) {
                    config = ExperimentConfig.DEFAULT_INSTANCE;
                }
                config.getClass();
                // This is the startup flag id for the bounds fallback; the threadSafe fallback
                // below reads the same id.
                ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(config.values).get(45832978L);
                if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                    boundsEnabled = true;
                } else {
                    boundsEnabled = false;
                }
            } else {
                boundsEnabled = false;
            }
        }
        this.boundsLoggingEnabled = boundsEnabled;

        if (elementsSettings.booleanFlagOffset + 5 >= 0) {
            boolean trackingFlagValue = flagValues.enabled;
        }
        boolean trackingFlagValue = flagValues.enabled;
        ExperimentHolder trackingExperiments = elementsSettings.experiments;
        boolean trackingOn;
        if (trackingExperiments != null) {
            ExperimentConfig config = trackingExperiments.getSettings().experimentConfig;
            if (config == null) {
                config = ExperimentConfig.DEFAULT_INSTANCE;
            }
            config.getClass();
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(config.values).get(45824091L);
            if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                trackingOn = true;
            } else {
                trackingOn = false;
            }
        } else {
            trackingOn = false;
        }
        trackingEnabled = trackingOn;

        if (elementsSettings.booleanFlagOffset + 6 >= 0) {
            boolean threadSafeFlagValue = flagValues.enabled;
        }
        boolean threadSafeFlagValue = flagValues.enabled;
        ExperimentHolder threadSafeExperiments = elementsSettings.experiments;
        boolean threadSafeOn;
        // threadSafe follows the same two-stage rule as bounds logging. Both fallbacks read the
        // same startup flag, so the two switches agree whenever neither element flag is set to
        // true.
        threadSafeBlock: {
            if (threadSafeExperiments != null) {
                ExperimentConfig config = threadSafeExperiments.getSettings().experimentConfig;
                if (config == null) {
                    config = ExperimentConfig.DEFAULT_INSTANCE;
                }
                config.getClass();
                ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(config.values).get(45824741L);
                if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                    threadSafeOn = true;
                    // Skips the startup fallback, as for bounds logging.
                    break threadSafeBlock;
                }
            }
            // Falls back to the startup configuration
            if (startupSettings.booleanFlagOffset + 383 >= 0) {
                boolean startupFlagValue = flagValues.enabled;
            }
            boolean startupFlagValue = flagValues.enabled;
            ExperimentValues startupValues = startupSettings.values;
            if (startupValues != null) {
                ClientConfig startupConfig;
                if (startupValues.cachedConfig == null) {
                    ProtoSource configSource = startupValues.configSource;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    ResultHolder resultHolder = new ResultHolderImpl();
                    try {
                        SubscribeHook subscribeHook = ErrorSupport.subscribeHook;
                        configSource.subscribe(resultHolder);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        ErrorReporter.rethrowIfFatal(e);
                        ErrorSupport.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object result = resultHolder.blockingGet();
                    startupConfig = (ClientConfig) (result != null ? result : defaultConfig);
                } else {
                    startupConfig = startupValues.cachedConfig;
                }
                ExperimentConfig config = startupConfig.experimentConfig;
                if (config == null) {
                    config = ExperimentConfig.DEFAULT_INSTANCE;
                }
                config.getClass();
                ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(config.values).get(45832978L);
                if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                    threadSafeOn = true;
                } else {
                    threadSafeOn = false;
                }
            } else {
                threadSafeOn = false;
            }
        }
        this.threadSafe = threadSafeOn;

        if (interactionSettings.booleanFlagOffset + 165 >= 0) {
            boolean clickFlagValue = flagValues.enabled;
        }
        boolean clickFlagValue = flagValues.enabled;
        // Click logging starts as true and is cleared unless the interaction experiments hold its
        // flag as a true boolean; no ExperimentHolder clears it as well.
        ExperimentHolder clickExperiments = interactionSettings.experiments;
        if (clickExperiments != null) {
            ExperimentConfig config = clickExperiments.getSettings().experimentConfig;
            if (config == null) {
                config = ExperimentConfig.DEFAULT_INSTANCE;
            }
            config.getClass();
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(config.values).get(45825748L);
            if (configValue == null || configValue.valueCase != 1 || !(Boolean) configValue.value) {
                clickEnabled = false;
            }
        } else {
            clickEnabled = false;
        }
        clickLoggingEnabled = clickEnabled;
        // An explicit fallback always wins. Without one, tracking params from the payload are
        // wrapped in a new ImpressionEvent when payload bit 8 is set and the params hold at least
        // one byte; otherwise no fallback exists. For example, bit 8 set with zero bytes gives
        // null.
        if (fallback != null) {
            this.fallbackNode = fallback;
        } else if (payloadData != null && (payloadData.bitField0 & 8) != 0 && payloadData.tag.size() > 0) {
            this.fallbackNode = new ImpressionEvent(payloadData.tag, null);
        } else {
            this.fallbackNode = null;
        }
    }

    /**
     * Reads the node's logging properties and parses their serialized bytes into directives. It
     * returns the parent id from the bounds info when directive bit 8 and bounds bit 1 are both
     * set. Every other case, including missing properties and bytes that fail to parse, returns
     * -1.
     */
    public static int getLoggingParentId(ElementNode node) {
        ElementNodeProperties props = node.properties;
        if (props == null) {
            props = ElementNodeProperties.DEFAULT_INSTANCE;
        }
        // checkIsLite and the containing-default comparison make sure the extension belongs to
        // ElementNodeProperties; a mismatch throws IllegalArgumentException before any field is read.
        GeneratedMessageLite.GeneratedExtension extension = ProtoLists.checkIsLite(NodeLoggingData.EXTENSION);
        if (extension.getContainingTypeDefaultInstance() != props.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        // Absent values take the extension default; present ones go through convertValue.
        NodeLoggingData loggingProperties = (NodeLoggingData) props.getExtension(extension);
        LoggingDirectives directives = null;
        if (loggingProperties != null) {
            // Directives come from the raw bytes of the properties, not from their
            // loggingDirectives field; null bytes leave directives null.
            ProtoBytes bytes = ExtensionBytes.extract(loggingProperties);
            if (bytes != null) {
                try {
                    if (false) {
                        throw (ProtoParseException) null;
                    }
                    ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
                    directives = (LoggingDirectives) ProtoLists.parseFrom(LoggingDirectives.DEFAULT_INSTANCE, bytes, generatedRegistry);
                } catch (ProtoParseException e) {
                    // Unparsable directives are treated as absent
                }
            }
        }
        // Both presence bits are checked before parentId is read, so an unset parentId field is
        // never returned. Example: directive bits 0b1000 and bounds bits 0b1 with parentId 12
        // return 12, while bounds bits 0b10 alone return -1.
        if (directives != null && (directives.bitField & 8) != 0) {
            BoundsInfo boundsInfo = directives.boundsInfo;
            if (((boundsInfo == null ? BoundsInfo.DEFAULT_INSTANCE : boundsInfo).bitField & 1) != 0) {
                BoundsInfo parentInfo = directives.boundsInfo;
                return (parentInfo == null ? BoundsInfo.DEFAULT_INSTANCE : parentInfo).parentId;
            }
        }
        // -1 is the same missing value used for closestParentIds, and onNodesMounted skips the
        // screen element log on it.
        return -1;
    }

    /**
     * Returns the cached element for the node id or builds one from the node's logging properties.
     * Callers hold the write lock or the instance monitor, so the check and the insert happen
     * together and one node id gets at most one cached element.
     */
    private final VisualElementContainer loadNode(ElementNode node) {
        // getNodeById may take the read lock while this thread holds the write lock, which
        // ReentrantReadWriteLock allows. The non-threadSafe path nests the reentrant instance
        // monitor the same way.
        VisualElementContainer element = getNodeById(node.id);
        if (element == null) {
            ElementNodeProperties props = node.properties;
            if (props == null) {
                props = ElementNodeProperties.DEFAULT_INSTANCE;
            }
            // First read of the extension: it supplies the bitField and loggingDirectives that
            // decide whether an element is built and which override id it uses.
            GeneratedMessageLite.GeneratedExtension extension = ProtoLists.checkIsLite(NodeLoggingData.EXTENSION);
            if (extension.getContainingTypeDefaultInstance() != props.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            NodeLoggingData loggingProperties = (NodeLoggingData) props.getExtension(extension);

            // The properties are read a second time to get the serialized bytes for the directive
            // parse.
            ElementNodeProperties parseProps = node.properties;
            if (parseProps == null) {
                parseProps = ElementNodeProperties.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension parseExtension = ProtoLists.checkIsLite(NodeLoggingData.EXTENSION);
            if (parseExtension.getContainingTypeDefaultInstance() != parseProps.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            NodeLoggingData parseProperties = (NodeLoggingData) parseProps.getExtension(parseExtension);
            LoggingDirectives directives;
            if (parseProperties != null) {
                ProtoBytes bytes = ExtensionBytes.extract(parseProperties);
                if (bytes != null) {
                    try {
                        if (false) {
                            throw (ProtoParseException) null;
                        }
                        ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
                        directives = (LoggingDirectives) ProtoLists.parseFrom(LoggingDirectives.DEFAULT_INSTANCE, bytes, generatedRegistry);
                    } catch (ProtoParseException e) {
                        // An unparsable payload gives null directives, which keeps the node's own
                        // id below.
                        directives = null;
                    }
                } else {
                    directives = null;
                }
            } else {
                directives = null;
            }
            int nodeId;
            // Only nodes whose parsed directives carry bit 8 can have their id overridden.
            if (directives != null && (directives.bitField & 8) != 0) {
                ElementNodeProperties boundsProps = node.properties;
                if (boundsProps == null) {
                    boundsProps = ElementNodeProperties.DEFAULT_INSTANCE;
                }
                GeneratedMessageLite.GeneratedExtension boundsExtension = ProtoLists.checkIsLite(NodeLoggingData.EXTENSION);
                if (boundsExtension.getContainingTypeDefaultInstance() != boundsProps.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                // The override decision looks at the loggingDirectives field of the properties,
                // with default instances standing in for missing messages.
                LoggingDirectives boundsDirectives = ((NodeLoggingData) boundsProps.getExtension(boundsExtension)).loggingDirectives;
                BoundsInfo boundsInfo = (boundsDirectives == null ? LoggingDirectives.DEFAULT_INSTANCE : boundsDirectives).boundsInfo;
                // Bounds bit 2 selects nodeIdOverride as the id of the new element. Example: a
                // node with id 42 and override 7 gets an element built with 7 that is still cached
                // under 42.
                if (((boundsInfo == null ? BoundsInfo.DEFAULT_INSTANCE : boundsInfo).bitField & 2) != 0) {
                    LoggingDirectives loggingDirectives = loggingProperties.loggingDirectives;
                    BoundsInfo overrideInfo = (loggingDirectives == null ? LoggingDirectives.DEFAULT_INSTANCE : loggingDirectives).boundsInfo;
                    nodeId = (overrideInfo == null ? BoundsInfo.DEFAULT_INSTANCE : overrideInfo).nodeIdOverride;
                } else {
                    nodeId = node.id;
                }
            } else {
                nodeId = node.id;
            }
            // The backend flag is read on every creation and handed to ImpressionEvent.create.
            Backend backend = this.flags;
            int flagBase = FlagIds.base;
            boolean flagEnabled = backend.getBoolean(1073828948);
            // Properties bit 2 is required to build an element; without it null is returned and
            // nothing is cached.
            if ((loggingProperties.presenceBits & 2) != 0) {
                LoggingDirectives loggingDirectives = loggingProperties.loggingDirectives;
                element = ImpressionEvent.create(loggingDirectives == null ? LoggingDirectives.DEFAULT_INSTANCE : loggingDirectives, nodeId, flagEnabled);
            } else {
                element = null;
            }
            // Only a built element is cached, keyed by node.id.
            if (element != null) {
                this.nodesById.put(node.id, element);
            } else {
                element = null;
            }
        }
        return element;
    }

    /**
     * Returns a guard whose close() releases what was taken. When threadSafe is set, the read lock
     * is held from here until close(), so callers must close the guard on every path, which the
     * try blocks in this class do.
     */
    private final LockGuard acquireReadLock() {
        LockGuard result;
        if (threadSafe) {
            Lock superLock = this.readLock;
            superLock.lock();
            result = superLock::unlock;
        } else {
            result = new ReadLockGuard();
        }
        return result;
    }

    /**
     * Same as acquireReadLock but exclusive: while the write lock is held, no other thread can
     * read nodesById or closestParentIds through these guards.
     */
    private final LockGuard acquireWriteLock() {
        LockGuard result;
        if (threadSafe) {
            Lock superLock = this.writeLock;
            superLock.lock();
            result = superLock::unlock;
        } else {
            result = new WriteLockGuard();
        }
        return result;
    }

    /**
     * Records, for a node rejected by the validity check, the nearest ancestor that owns an
     * element, so later children of that node can be attached to it. It follows existing entries
     * of closestParentIds from the node's parent upward, all under the write lock.
     */
    private final void updateClosestParentMap(ElementNode node) {
        LockGuard lock = acquireWriteLock();
        updateBlock: {
            try {
                // Without tracking, the chain of recorded entries is followed to its end with no
                // cycle check.
                if (!trackingEnabled) {
                    int parentId = node.parentId;
                    while (true) {
                        SparseIntArray map = this.closestParentIds;
                        int closest = map.get(parentId, -1);
                        if (closest != -1) {
                            parentId = closest;
                            continue;
                        }
                        // The chain end is stored only if it owns an element; otherwise the node
                        // stays unmapped and its children go to the fallback node or the root.
                        // Example: with 5 mapped to 3 and an element at 3, node 8 whose parent is
                        // 5 is mapped to 3.
                        if (nodesById.get(parentId) != null) {
                            map.put(node.id, parentId);
                        }
                        break updateBlock;
                    }
                }
                int parentId = node.parentId;
                // A node listed as its own parent is not mapped.
                if (parentId != node.id) {
                    // The slow pointer advances every second step to detect cycles
                    int slowStep = 0;
                    int slowId = parentId;
                    while (true) {
                        SparseIntArray map = this.closestParentIds;
                        int closest = map.get(parentId, -1);
                        if (closest != -1) {
                            // A chain that returns to the node itself or meets the slow pointer is
                            // a cycle; it is logged and nothing is written. Example: with 5 mapped
                            // to 6 and 6 mapped to 5, node 7 with parent 5 steps to 6, then finds
                            // 5, which equals the slow pointer, and stops.
                            if (closest != node.id && closest != slowId) {
                                // The slow pointer moves one entry on every second step, so the
                                // faster walk catches up with it inside any loop.
                                if (slowStep != 0) {
                                    slowId = map.get(slowId, -1);
                                }
                                slowStep ^= 1;
                                parentId = closest;
                                continue;
                            }
                            ((LogCall) ((LogCall) PrimesLoggerHolder.singletonLogger.severe())
                                    .withLogSite("com/google/android/libraries/youtube/rendering/elements/logging/YoutubeElementsInteractionLogger",
                                    "updateClosestParentMapWithCycleDetection", 697,
                                    "YoutubeElementsInteractionLogger.java"))
                                    .logWithInt("Detected cycle in closest parent map for node id: %s", node.id);
                            break;
                        }
                        // Example: with 5 mapped to 3 and 3 mapped to 1, node 7 with parent 5
                        // steps through 5, 3 and 1 while the slow pointer moves from 5 to 3. The
                        // walk ends at 1, and 7 is mapped to 1 if 1 owns an element and is not 7
                        // itself.
                        if (parentId != node.id && nodesById.get(parentId) != null) {
                            map.put(node.id, parentId);
                        }
                        break;
                    }
                }
            } catch (Throwable ta) {
                try {
                    lock.close();
                } catch (Throwable ta2) {
                    ta.addSuppressed(ta2);
                }
                throw ta;
            }
        }
        lock.close();
    }

    /**
     * Handles each mounted node that is valid and has no element yet. It creates the element, logs
     * a screen element when the directives give a logging parent, and attaches the element to the
     * first ancestor found. allowUninitialized is false here, so rejected nodes can be recorded in
     * closestParentIds.
     */
    @Override
    public final void onNodesMounted(FloatArrays nodes) {
        int size = nodes.size();
        for (int i = 0; i < size; i++) {
            ElementNode node = (ElementNode) nodes.get(i);
            // Nodes that already have an element are skipped, so mounting the same node twice
            // attaches it once.
            if (isValidYoutubeLoggingNode(node, false) && getNodeById(node.id) == null) {
                // May still return null if the properties lack bit 2; such nodes are neither
                // logged nor attached below.
                VisualElementContainer element = getOrCreateElement(node);
                ElementNodeProperties props = node.properties;
                if (props == null) {
                    props = ElementNodeProperties.DEFAULT_INSTANCE;
                }
                // The properties are read again here to get the serialized bytes for the directive
                // parse, the same way loadNode does.
                GeneratedMessageLite.GeneratedExtension extension = ProtoLists.checkIsLite(NodeLoggingData.EXTENSION);
                if (extension.getContainingTypeDefaultInstance() != props.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                NodeLoggingData loggingProperties = (NodeLoggingData) props.getExtension(extension);
                LoggingDirectives directives;
                if (loggingProperties != null) {
                    ProtoBytes bytes = ExtensionBytes.extract(loggingProperties);
                    if (bytes != null) {
                        try {
                            if (false) {
                                throw (ProtoParseException) null;
                            }
                            ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
                            directives = (LoggingDirectives) ProtoLists.parseFrom(LoggingDirectives.DEFAULT_INSTANCE, bytes, generatedRegistry);
                        } catch (ProtoParseException e) {
                            directives = null;
                        }
                    } else {
                        directives = null;
                    }
                } else {
                    directives = null;
                }
                // Screen logging and attachment both need parsed directives with bit 8 and a
                // created element.
                if (directives != null && (directives.bitField & 8) != 0 && element != null) {
                    ElementNodeProperties idProps = node.properties;
                    if (idProps == null) {
                        idProps = ElementNodeProperties.DEFAULT_INSTANCE;
                    }
                    // Props bit 1 gates the screen element log, and a logging parent of -1 skips
                    // it; attachment below still happens in both cases.
                    if ((idProps.bitField & 1) != 0) {
                        int parentId = getLoggingParentId(node);
                        if (parentId != -1) {
                            ElementNodeProperties boundsProps = node.properties;
                            if (boundsProps == null) {
                                boundsProps = ElementNodeProperties.DEFAULT_INSTANCE;
                            }
                            GeneratedMessageLite.GeneratedExtension boundsExtension = ProtoLists.checkIsLite(NodeLoggingData.EXTENSION);
                            if (boundsExtension.getContainingTypeDefaultInstance() != boundsProps.getDefaultInstanceForType()) {
                                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                            }
                            LoggingDirectives boundsDirectives = ((NodeLoggingData) boundsProps.getExtension(boundsExtension)).loggingDirectives;
                            if (boundsDirectives == null) {
                                boundsDirectives = LoggingDirectives.DEFAULT_INSTANCE;
                            }
                            BoundsInfo boundsInfo = boundsDirectives.boundsInfo;
                            if (boundsInfo == null) {
                                boundsInfo = BoundsInfo.DEFAULT_INSTANCE;
                            }
                            int nodeId;
                            // The same override rule as in loadNode picks the id reported with the
                            // screen element.
                            if ((boundsInfo.bitField & 2) != 0) {
                                ElementNodeProperties overrideProps = node.properties;
                                if (overrideProps == null) {
                                    overrideProps = ElementNodeProperties.DEFAULT_INSTANCE;
                                }
                                GeneratedMessageLite.GeneratedExtension overrideExtension = ProtoLists.checkIsLite(NodeLoggingData.EXTENSION);
                                if (overrideExtension.getContainingTypeDefaultInstance() != overrideProps.getDefaultInstanceForType()) {
                                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                }
                                LoggingDirectives overrideDirectives = ((NodeLoggingData) overrideProps.getExtension(overrideExtension)).loggingDirectives;
                                if (overrideDirectives == null) {
                                    overrideDirectives = LoggingDirectives.DEFAULT_INSTANCE;
                                }
                                BoundsInfo overrideInfo = overrideDirectives.boundsInfo;
                                if (overrideInfo == null) {
                                    overrideInfo = BoundsInfo.DEFAULT_INSTANCE;
                                }
                                nodeId = overrideInfo.nodeIdOverride;
                            } else {
                                nodeId = node.id;
                            }
                            InteractionLogger interactionLogger = this.logger;
                            ElementNodeProperties loggingProps = node.properties;
                            if (loggingProps == null) {
                                loggingProps = ElementNodeProperties.DEFAULT_INSTANCE;
                            }
                            // The loggingId comes from the props, the logging parent id is wrapped
                            // by VisualElements.forId, and the possibly overridden node id is passed
                            // last.
                            interactionLogger.logScreenElement(loggingProps.loggingId, VisualElements.forId(parentId), nodeId);
                        }
                    }
                    // A direct parent with an element wins over any recorded closest ancestor.
                    VisualElementContainer parent = getNodeById(node.parentId);
                    if (parent != null) {
                        this.logger.attachChild(element, parent);
                    } else {
                        // The closest-ancestor lookup runs under the read lock, which is released
                        // before the logger is called, so no logger call in this method runs while
                        // that lock is held.
                        LockGuard lock = acquireReadLock();
                        int closestParentId;
                        VisualElementContainer closestParent;
                        try {
                            closestParentId = this.closestParentIds.get(node.parentId, -1);
                            if (closestParentId != -1) {
                                closestParent = (VisualElementContainer) this.nodesById.get(closestParentId);
                            } else {
                                closestParent = null;
                            }
                        } catch (Throwable ta) {
                            try {
                                lock.close();
                            } catch (Throwable ta2) {
                                ta.addSuppressed(ta2);
                            }
                            throw ta;
                        }
                        lock.close();
                        // A recorded ancestor that owns an element takes the child. A recorded
                        // ancestor without one attaches the child to a null parent when threadSafe
                        // is off; when it is on, control falls through to the fallback path.
                        if (closestParentId != -1) {
                            if (closestParent != null) {
                                this.logger.attachChild(element, closestParent);
                                // continue moves on to the next mounted node and skips the attach
                                // event that the fallback path logs.
                                continue;
                            }
                            if (!threadSafe) {
                                this.logger.attachChild(element, null);
                                continue;
                            }
                        }
                        // When no ancestor is found, the element goes under the fallback node, or
                        // becomes a root when no fallback was set up.
                        VisualElementContainer fallback = this.fallbackNode;
                        InteractionLogger interactionLogger = this.logger;
                        if (fallback != null) {
                            interactionLogger.attachChild(element, fallback);
                        } else {
                            interactionLogger.attachRoot(element);
                        }
                        // Only this fallback path logs an attach event, built with params bit 1
                        // and enabled set to true and stored under event bit 8.
                        VisibilityEventBuilder eventBuilder = (VisibilityEventBuilder) VisibilityEvent.DEFAULT_INSTANCE.newBuilderForType();
                        VisibilityStateBuilder paramsBuilder = (VisibilityStateBuilder) VisibilityState.DEFAULT_INSTANCE.newBuilderForType();
                        paramsBuilder.ensureMutable();
                        VisibilityState params = (VisibilityState) paramsBuilder.instance();
                        params.bitField |= 1;
                        params.enabled = true;
                        eventBuilder.ensureMutable();
                        VisibilityEvent event = (VisibilityEvent) eventBuilder.instance();
                        VisibilityState builtParams = (VisibilityState) paramsBuilder.build();
                        builtParams.getClass();
                        event.params = builtParams;
                        event.bitField |= 8;
                        VisibilityEvent builtEvent = (VisibilityEvent) eventBuilder.build();
                        this.logger.logAttachEvent(element, builtEvent);
                    }
                }
            }
        }
    }

    /**
     * Logs an interaction for a valid node when its directives allow the interaction kind. Type 4
     * is kept and every other type becomes 3.
     */
    @Override
    public final void onNodeInteraction(ElementNode node, int type) {
        if (type != 4) {
            type = 3;
        }
        // allowUninitialized comes from boundsLoggingEnabled, so when that is set a rejected node
        // is not recorded in closestParentIds here.
        if (isValidYoutubeLoggingNode(node, this.boundsLoggingEnabled)) {
            // An interaction can create the element if mounting has not done so yet.
            VisualElementContainer container = getOrCreateElement(node);
            ElementNodeProperties props = node.properties;
            if (props == null) {
                props = ElementNodeProperties.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension extension = ProtoLists.checkIsLite(NodeLoggingData.EXTENSION);
            if (extension.getContainingTypeDefaultInstance() != props.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            NodeLoggingData loggingProperties = (NodeLoggingData) props.getExtension(extension);
            ElementNodeProperties flagProps = node.properties;
            if (flagProps == null) {
                flagProps = ElementNodeProperties.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension flagExtension = ProtoLists.checkIsLite(NodeLoggingData.EXTENSION);
            if (flagExtension.getContainingTypeDefaultInstance() != flagProps.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            // The interaction types come from the loggingDirectives field, with default instances
            // for missing messages, so a node without them logs nothing.
            LoggingDirectives directives = ((NodeLoggingData) flagProps.getExtension(flagExtension)).loggingDirectives;
            InteractionTypes visibility = (directives == null ? LoggingDirectives.DEFAULT_INSTANCE : directives).interactionTypes;
            if (visibility == null) {
                visibility = InteractionTypes.DEFAULT_INSTANCE;
            }
            // No element means no log, even when the flags match.
            if (container != null) {
                // After the decrement, original type 4 becomes 3, checks mask 0x400 and logs 1025;
                // every other type becomes 2, checks mask 0x40 and logs 65. Example: type 1
                // becomes 3 above, then 2, so it logs 65 only if bit 0x40 is set.
                if (--type != 2) {
                    if ((visibility.flags & 0x400L) == 1024L) {
                        this.logger.logInteraction(1025, container, null);
                    }
                } else if ((visibility.flags & 0x40L) == 64L) {
                    this.logger.logInteraction(65, container, null);
                }
            }
        }
    }

    /**
     * Reports each valid node either with its bounds or as hidden. visibleOut 2 leads to a
     * visibility update that carries bounds; any other value leads to logHidden.
     */
    @Override
    public final void onVisibilityChanged(FloatArrays nodes, int visibleOut, Supplier offsetSupplier) {
        // The loop bound is read from the ArrayWrapper length on each pass, so nodes must be an
        // ArrayWrapper or the cast throws ClassCastException.
        for (int i = 0; i < ((ArrayWrapper) nodes).length; i++) {
            ElementNode node = (ElementNode) nodes.get(i);
            // boundsLoggingEnabled acts as allowUninitialized, as in onNodeInteraction.
            if (isValidYoutubeLoggingNode(node, boundsLoggingEnabled)) {
                // The base event is built for every valid node, with params bit 1, enabled set to
                // true and event bit 8.
                VisibilityEventBuilder eventBuilder = (VisibilityEventBuilder) VisibilityEvent.DEFAULT_INSTANCE.newBuilderForType();
                VisibilityStateBuilder paramsBuilder = (VisibilityStateBuilder) VisibilityState.DEFAULT_INSTANCE.newBuilderForType();
                paramsBuilder.ensureMutable();
                VisibilityState params = (VisibilityState) paramsBuilder.instance();
                params.bitField |= 1;
                params.enabled = true;
                eventBuilder.ensureMutable();
                VisibilityEvent event = (VisibilityEvent) eventBuilder.instance();
                VisibilityState builtParams = (VisibilityState) paramsBuilder.build();
                builtParams.getClass();
                event.params = builtParams;
                event.bitField |= 8;
                // The element may be created here if mounting has not done so; a null element
                // skips the node.
                VisualElementContainer container = getOrCreateElement(node);
                if (container != null) {
                    if (visibleOut == 2) {
                        // The supplier is called anew for each visible node in the batch and must
                        // return a non-null Rect.
                        Rect rect = (Rect) offsetSupplier.get();
                        ElementBoundsBuilder boundsBuilder = (ElementBoundsBuilder) ElementBounds.DEFAULT_INSTANCE.newBuilderForType();
                        // Width and height come from the rectangle, and left and top are its own
                        // coordinates. Example: Rect(10, 20, 110, 70) gives width 100, height 50,
                        // left 10 and top 20, with bounds bits 4, 8, 1 and 2 set.
                        int width = rect.width();
                        boundsBuilder.ensureMutable();
                        ElementBounds widthMessage = (ElementBounds) boundsBuilder.instance();
                        widthMessage.bitField0_ |= 4;
                        widthMessage.width = width;
                        int height = rect.height();
                        boundsBuilder.ensureMutable();
                        ElementBounds heightMessage = (ElementBounds) boundsBuilder.instance();
                        heightMessage.bitField0_ |= 8;
                        heightMessage.height = height;
                        int left = rect.left;
                        boundsBuilder.ensureMutable();
                        ElementBounds leftMessage = (ElementBounds) boundsBuilder.instance();
                        leftMessage.bitField0_ |= 1;
                        leftMessage.left = left;
                        int top = rect.top;
                        boundsBuilder.ensureMutable();
                        ElementBounds topMessage = (ElementBounds) boundsBuilder.instance();
                        topMessage.bitField0_ |= 2;
                        topMessage.top = top;
                        eventBuilder.ensureMutable();
                        VisibilityEvent boundsEvent = (VisibilityEvent) eventBuilder.instance();
                        ElementBounds bounds = (ElementBounds) boundsBuilder.build();
                        bounds.getClass();
                        boundsEvent.bounds = bounds;
                        // Bit 0x80 marks the bounds as present in the event.
                        boundsEvent.bitField |= 0x80;
                        logger.logVisibilityUpdate(container, (VisibilityEvent) eventBuilder.build());
                    } else {
                        // Nodes on the hidden path are reported with no event.
                        logger.logHidden(container, null);
                    }
                }
            }
        }
    }

    /**
     * Answers whether the node's directives allow an interaction type. The check runs only when
     * interaction logging is enabled; otherwise the answer is false.
     */
    @Override
    public final boolean hasInteractionFlag(ElementNode node, int type) {
        boolean interactionEnabled = this.interactionLoggingEnabled;
        boolean logged = false;
        if (interactionEnabled) {
            ElementNodeProperties props = node.properties;
            if (props == null) {
                props = ElementNodeProperties.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension extension = ProtoLists.checkIsLite(NodeLoggingData.EXTENSION);
            if (extension.getContainingTypeDefaultInstance() != props.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            LoggingDirectives directives = ((NodeLoggingData) props.getExtension(extension)).loggingDirectives;
            InteractionTypes interactionTypes = (directives == null ? LoggingDirectives.DEFAULT_INSTANCE : directives).interactionTypes;
            InteractionTypes flagsOrDefault = interactionTypes == null ? InteractionTypes.DEFAULT_INSTANCE : interactionTypes;
            // Type 2 checks mask 2, type 3 checks mask 64, and every other type checks mask 1024.
            // Example: type 3 gives index 2, so a node with flags 0x440 answers true and one with
            // 0x400 answers false.
            int typeIndex = type - 1;
            int mask = typeIndex != 1 ? typeIndex != 2 ? 1024 : 64 : 2;
            long flagBits = flagsOrDefault.flags;
            long longMask = mask;
            // With these single-bit masks, the equality test is the same as testing that one bit.
            if ((flagBits & longMask) == longMask) {
                logged = true;
            }
        }
        return logged;
    }

    /**
     * Returns the node's element, creating and caching it if needed, with the check and the insert
     * under the write lock or the instance monitor.
     */
    public final VisualElementContainer getOrCreateElement(ElementNode node) {
        VisualElementContainer result;
        if (threadSafe) {
            LockGuard lock = acquireWriteLock();
            try {
                result = loadNode(node);
            } catch (Throwable ta) {
                try {
                    lock.close();
                } catch (Throwable ta2) {
                    ta.addSuppressed(ta2);
                }
                throw ta;
            }
            lock.close();
        } else {
            // Without threadSafe, the instance monitor serializes creation instead.
            synchronized (this) {
                result = loadNode(node);
            }
        }
        return result;
    }

    /**
     * Looks up a cached element by node id and returns null when none was built.
     */
    final VisualElementContainer getNodeById(int id) {
        VisualElementContainer result;
        if (threadSafe) {
            LockGuard lock = acquireReadLock();
            try {
                result = (VisualElementContainer) nodesById.get(id);
            } catch (Throwable ta) {
                try {
                    lock.close();
                } catch (Throwable ta2) {
                    ta.addSuppressed(ta2);
                }
                throw ta;
            }
            lock.close();
        } else {
            synchronized (this) {
                result = (VisualElementContainer) nodesById.get(id);
            }
        }
        return result;
    }

    /**
     * Accepts a node only when its logging properties extension is set, differs from the default
     * instance and has bit 2 set. On rejection with allowUninitialized false, the node is recorded
     * in closestParentIds: always when the extension is missing, and only with viewport logging on
     * when it is present.
     */
    public final boolean isValidYoutubeLoggingNode(ElementNode node, boolean allowUninitialized) {
        ElementNodeProperties props = node.properties;
        if (props == null) {
            props = ElementNodeProperties.DEFAULT_INSTANCE;
        }
        GeneratedMessageLite.GeneratedExtension loggingExtension = NodeLoggingData.EXTENSION;
        GeneratedMessageLite.GeneratedExtension extension = ProtoLists.checkIsLite(loggingExtension);
        if (extension.getContainingTypeDefaultInstance() != props.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        // hasExtension tests presence without parsing the value.
        boolean hasProperties = props.hasExtension(extension);
        boolean valid = false;
        // A missing extension is logged as an error before anything else.
        if (!hasProperties) {
            ((LogCall) ((LogCall) PrimesLoggerHolder.singletonLogger.severe())
                    .withLogSite("com/google/android/libraries/youtube/rendering/elements/logging/YoutubeElementsInteractionLogger",
                    "isValidYoutubeLoggingNode", 627, "YoutubeElementsInteractionLogger.java"))
                    .logWithArgs("%sLoggingNode with node id: %s has node id set without YouTubeNodeLoggingData",
                    "LITHO_INTERACTIONLOGGINGBUG->", node.id);
            // With allowUninitialized true the method still returns false below; only the parent
            // map update is skipped.
            if (!allowUninitialized) {
                updateClosestParentMap(node);
                return false;
            }
        } else {
            ElementNodeProperties valueProps = node.properties;
            if (valueProps == null) {
                valueProps = ElementNodeProperties.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension valueExtension = ProtoLists.checkIsLite(loggingExtension);
            if (valueExtension.getContainingTypeDefaultInstance() != valueProps.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            NodeLoggingData loggingProperties = (NodeLoggingData) valueProps.getExtension(valueExtension);
            // Both conditions are needed: a default message, or a non-default one with bit 2
            // clear, is rejected.
            if (!loggingProperties.equals(NodeLoggingData.DEFAULT_INSTANCE) && (loggingProperties.presenceBits & 2) != 0) {
                valid = true;
            } else if (!allowUninitialized && this.viewportLoggingEnabled) {
                updateClosestParentMap(node);
                ((LogCall) ((LogCall) PrimesLoggerHolder.singletonLogger.severe())
                        .withLogSite("com/google/android/libraries/youtube/rendering/elements/logging/YoutubeElementsInteractionLogger",
                        "isValidYoutubeLoggingNode", 642, "YoutubeElementsInteractionLogger.java"))
                        .logWithArgs("%sLoggingNode with node id: %s has node id set and has empty YouTubeNodeLoggingData set without loggingDirectives",
                        "LITHO_INTERACTIONLOGGINGBUG->", node.id);
            }
        }
        // true only on the accepted path above; every rejection returns false.
        return valid;
    }
}
