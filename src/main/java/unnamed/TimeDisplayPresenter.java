/*
 * Keeps a time display in step with playback: applyState compares an incoming PlaybackState
 * against the presenter's stored state field and acts only on what changed. It updates the
 * TimeDisplayView on kind or mute changes, rewrites its seconds text, and decides whether
 * impression events reach the InteractionLogger through log or send. Two helpers pull optional
 * proto extensions out of each state's config so the old and new values can be compared. Flags
 * such as pauseOnTap, showEndTime, hideControls and keepVisible come from Settings, which the
 * optional ExperimentConfigProvider resolves again at each decision point rather than once per
 * call.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.widget.TextView;

import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Objects;

public final class TimeDisplayPresenter extends BasePresenter {
    /**
     * Receives impression events: log records them and send(event, null) dispatches them, each
     * under conditions that applyState works out.
     */
    private final InteractionLogger mediaController;
    private final TimeDisplayConfig config;
    /**
     * May be null, in which case every settings lookup in applyState falls back to
     * Settings.defaultInstance.
     */
    private final ExperimentConfigProvider resolver;

    /**
     * Read when kind or mute changes; when true, the view's update receives true whatever the new
     * mute flag is.
     */
    public boolean alwaysShow;

    /**
     * The freshly built default PlaybackState becomes the baseline that the first applyState call
     * compares against.
     */
    public TimeDisplayPresenter(InteractionLogger mediaController, TimeDisplayConfig config, ExperimentConfigProvider resolver) {
        super(PlaybackState.builder().build());
        this.mediaController = mediaController;
        this.config = config;
        this.resolver = resolver;
    }

    /**
     * Returns the ImpressionMessage extension stored on the config's impressionMessage, or null
     * when the extension is absent; returning null rather than the extension's default lets
     * applyState tell an absent extension from a present one.
     */
    private static final ImpressionMessage extractPrimaryExtension(PlaybackState playbackState) {
        playbackState.getConfig();
        // A missing sub-message is replaced by PlaybackConfig.defaultInstance, so the extension
        // checks below always have a message to query.
        PlaybackConfig message = playbackState.getConfig().impressionMessage;
        if (message == null) {
            message = PlaybackConfig.defaultInstance;
        }
        LiteExtension extension = ImpressionExtensions.message;
        LiteExtension checkedExtension = ExtensionUtil.checkIsLite(extension);
        // Compares by identity the extension's containing-type default instance with the
        // message's; a mismatch means the extension belongs to another message type, and the
        // lookup throws IllegalArgumentException.
        if (checkedExtension.defaultInstance != message.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        // Presence is tested first; the value is then read in a second pass that repeats the null
        // substitution and type check on a fresh read of the config.
        boolean present = message.extensions.has(checkedExtension.descriptor);
        ImpressionMessage result = null;
        Object value = null;
        if (present) {
            PlaybackConfig message2 = playbackState.getConfig().impressionMessage;
            if (message2 == null) {
                message2 = PlaybackConfig.defaultInstance;
            }
            LiteExtension checkedExtension2 = ExtensionUtil.checkIsLite(extension);
            if (checkedExtension2.defaultInstance != message2.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            ExtensionFieldSet extensions = message2.extensions;
            ExtensionFieldDescriptor descriptor = checkedExtension2.descriptor;
            SortedFieldMap fields = extensions.fields;
            if (!fields.immutable && !fields.lazy) {
                fields.makeImmutable();
            }
            // A negative index means there is no stored entry, so value stays null and the
            // extension's defaultValue is used below.
            int index = fields.indexOf(descriptor);
            if (index >= 0) {
                value = ((FieldEntry) fields.entries[index]).value;
            }
            // Lazily parsed values are unwrapped to their parsed form before conversion; the catch
            // falls back to the lazy value's default.
            if (value instanceof LazyExtensionValue) {
                LazyExtensionValue lazyValue = (LazyExtensionValue) value;
                value = lazyValue;
                try {
                    if (false) {
                        throw (ProtoParseException) null;
                    }
                    value = lazyValue.value;
                } catch (ProtoParseException ex) {
                    // Falls back to the default value if the lazy value cannot be parsed
                    byte type = lazyValue.entry.type;
                    int registryFlag = ExtensionRegistryLite.d;
                    value = lazyValue.defaultValue;
                }
            }
            // fromValue converts the raw stored value into the extension's declared type before
            // the cast; only a null value takes defaultValue.
            result = (ImpressionMessage) (value == null ? checkedExtension2.defaultValue : checkedExtension2.fromValue(value));
            value = result;
        }
        return result;
    }

    /**
     * Same lookup as the primary helper, applied to the config's impressionInfo field and the
     * ImpressionInfoExtensions.info extension; it returns null when the extension is absent.
     */
    private static final ImpressionInfo extractSecondaryExtension(PlaybackState playbackState) {
        playbackState.getConfig();
        PlaybackConfig message = playbackState.getConfig().impressionInfo;
        if (message == null) {
            message = PlaybackConfig.defaultInstance;
        }
        LiteExtension extension = ImpressionInfoExtensions.info;
        LiteExtension checkedExtension = ExtensionUtil.checkIsLite(extension);
        if (checkedExtension.defaultInstance != message.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        boolean present = message.extensions.has(checkedExtension.descriptor);
        ImpressionInfo result = null;
        Object value = null;
        if (present) {
            PlaybackConfig message2 = playbackState.getConfig().impressionInfo;
            if (message2 == null) {
                message2 = PlaybackConfig.defaultInstance;
            }
            LiteExtension checkedExtension2 = ExtensionUtil.checkIsLite(extension);
            if (checkedExtension2.defaultInstance != message2.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            ExtensionFieldSet extensions = message2.extensions;
            ExtensionFieldDescriptor descriptor = checkedExtension2.descriptor;
            SortedFieldMap fields = extensions.fields;
            if (!fields.immutable && !fields.lazy) {
                fields.makeImmutable();
            }
            int index = fields.indexOf(descriptor);
            if (index >= 0) {
                value = ((FieldEntry) fields.entries[index]).value;
            }
            if (value instanceof LazyExtensionValue) {
                LazyExtensionValue lazyValue = (LazyExtensionValue) value;
                value = lazyValue;
                try {
                    if (false) {
                        throw (ProtoParseException) null;
                    }
                    value = lazyValue.value;
                } catch (ProtoParseException ex) {
                    // Falls back to the default value if the lazy value cannot be parsed
                    byte type = lazyValue.entry.type;
                    int registryFlag = ExtensionRegistryLite.d;
                    value = lazyValue.defaultValue;
                }
            }
            // applyState compares this result with Objects.equals, so equality of the returned
            // messages decides which impression branch runs.
            result = (ImpressionInfo) (value == null ? checkedExtension2.defaultValue : checkedExtension2.fromValue(value));
            value = result;
        }
        return result;
    }

    @Override
    public final void onCreate() {}

    /**
     * The stored state must still hold the previous value when this is called, since every step
     * compares the new state against it. The alwaysShowTimeRemaining parameter also serves as a
     * local: the impression branches reassign it and the visibility check near the end reads it.
     * The method can return before the final view step when neither hideControls nor keepVisible
     * is set.
     */
    public final void applyState(PlaybackState newPlaybackState, boolean alwaysShowTimeRemaining) {
        if (newPlaybackState.getMode() != ((PlaybackState) state).getMode()) {
            TimeDisplayView timeView = (TimeDisplayView) view;
        }

        if (!newPlaybackState.getId().equals(((PlaybackState) state).getId())) {
            TimeDisplayView timeView = (TimeDisplayView) view;
        }

        if (!newPlaybackState.getId().equals(((PlaybackState) state).getId())) {
            TimeDisplayView timeView = (TimeDisplayView) view;
        }

        // Uses the alwaysShow field, not the alwaysShowTimeRemaining argument: with alwaysShow
        // false and the new state muted, the view's update still gets true.
        if (((PlaybackState) state).getKind() != newPlaybackState.getKind() || ((PlaybackState) state).isMuted() != newPlaybackState.isMuted()) {
            ((TimeDisplayView) view).update(newPlaybackState.getKind(), this.alwaysShow || newPlaybackState.isMuted());
        }

        if (newPlaybackState.getLevel() != ((PlaybackState) state).getLevel()) {
            TimeDisplayView timeView = (TimeDisplayView) view;
        }

        int newSeconds = newPlaybackState.getSeconds();
        // Only kind 0 states rewrite the seconds text, and the value -1 is skipped, so such a
        // state leaves the previous text in place.
        if (newSeconds != ((PlaybackState) state).getSeconds() && newSeconds != -1 && newPlaybackState.getKind() == 0) {
            TimeDisplayView timeView = (TimeDisplayView) view;
            // Milliseconds rounded up to whole seconds
            int rounded = newPlaybackState.getSeconds() + 999;
            Context context = timeView.context;
            Resources resources = context.getResources();
            // Integer division after adding 999 gives the ceiling: 1500 becomes 2499 / 1000 = 2,
            // 1000 becomes 1999 / 1000 = 1, and 0 stays 0.
            int seconds = rounded / 1000;
            Integer boxedSeconds = seconds;
            // The visible text and the accessibility description are both formatted from the same
            // rounded seconds, so they cannot disagree.
            String text = resources.getString(2132018618, boxedSeconds);
            TextView textView = timeView.textView;
            textView.setText(text);
            // getQuantityString picks the plural form from seconds and also passes the boxed value
            // as the format argument.
            textView.setContentDescription(context.getResources().getQuantityString(2131886084, seconds, boxedSeconds));
        }

        int newMinutes = newPlaybackState.getMinutes();
        // As for seconds, -1 is excluded, but no kind restriction applies to minutes.
        if (newMinutes != ((PlaybackState) state).getMinutes() && newMinutes != -1) {
            TimeDisplayView timeView = (TimeDisplayView) view;
        }

        ((PlaybackState) state).refresh();

        // Both states are read through the same helper and compared with Objects.equals, which
        // treats two nulls as equal, so an extension that stays absent takes the unchanged branch.
        ImpressionInfo newImpressionInfo = extractSecondaryExtension(newPlaybackState);
        if (!Objects.equals(extractSecondaryExtension((PlaybackState) state), newImpressionInfo)) {
            TimeDisplayView timeView = (TimeDisplayView) view;
            if (newImpressionInfo != null) {
                ImpressionEvent impressionEvent;
                // Event source priority: if bit value 8 is set in flags, the event carries the
                // extension's own payload; otherwise it is built from the state's details, but
                // only when bit value 1 of their elementType is set; with neither bit set there is
                // no event.
                if ((newImpressionInfo.flags & 8) != 0) {
                    impressionEvent = new ImpressionEvent(newImpressionInfo.payload, null);
                } else if ((newPlaybackState.getDetails().elementType & 1) != 0) {
                    impressionEvent = new ImpressionEvent(newPlaybackState.getDetails());
                } else {
                    impressionEvent = null;
                }

                // A null event skips both the log and the send decisions, so nothing reaches the
                // logger for this change.
                if (impressionEvent != null) {
                    // log runs only for events built from details (bit 8 clear); payload-based
                    // events go straight to the send check further down.
                    if ((newImpressionInfo.flags & 8) == 0) {
                        InteractionLogger logger = this.mediaController;
                        logger.log(impressionEvent);
                        // Settings resolution, repeated at each decision point in this method: a
                        // null resolver gives Settings.defaultInstance, a cached config is used
                        // directly, and otherwise the config is read synchronously from
                        // configSource.
                        ExperimentConfigProvider provider = this.resolver;
                        Settings settings;
                        if (provider != null) {
                            ExperimentConfig experimentConfig;
                            if (provider.cachedConfig == null) {
                                RxSource source = provider.configSource;
                                Object fallback = ExperimentConfig.defaultInstance;
                                // subscribeActual is called directly with a FirstValueObserver,
                                // and blockingGet then holds the calling thread until the observer
                                // has a result; a null result falls back to
                                // ExperimentConfig.defaultInstance.
                                BlockingValueObserver observer = new FirstValueObserver();
                                try {
                                    SubscribeHook hook = RxHooks.onSubscribeHook;
                                    source.subscribeActual(observer);
                                } catch (NullPointerException e) {
                                    // A NullPointerException raised while subscribing propagates
                                    // unchanged.
                                    throw e;
                                } catch (Throwable e) {
                                    // Any other throwable goes through RxErrors.throwIfFatal and
                                    // then RxHooks.onError, and is then rethrown as the cause of a
                                    // new NullPointerException.
                                    RxErrors.throwIfFatal(e);
                                    RxHooks.onError(e);
                                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    npe.initCause(e);
                                    throw npe;
                                }
                                Object value = observer.blockingGet();
                                experimentConfig = (ExperimentConfig) (value != null ? value : fallback);
                            } else {
                                experimentConfig = provider.cachedConfig;
                            }
                            if (experimentConfig != null) {
                                ExperimentConfig loadedConfig;
                                // With no cached config, this second lookup subscribes and blocks
                                // again, so a single resolution can wait on configSource twice.
                                if (provider.cachedConfig == null) {
                                    RxSource source = provider.configSource;
                                    Object fallback = ExperimentConfig.defaultInstance;
                                    BlockingValueObserver observer = new FirstValueObserver();
                                    try {
                                        SubscribeHook hook = RxHooks.onSubscribeHook;
                                        source.subscribeActual(observer);
                                    } catch (NullPointerException e) {
                                        throw e;
                                    } catch (Throwable e) {
                                        RxErrors.throwIfFatal(e);
                                        RxHooks.onError(e);
                                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                        npe.initCause(e);
                                        throw npe;
                                    }
                                    Object value = observer.blockingGet();
                                    loadedConfig = (ExperimentConfig) (value != null ? value : fallback);
                                } else {
                                    loadedConfig = provider.cachedConfig;
                                }
                                // A config without settings falls back to
                                // Settings.defaultInstance, so the flags below are read from the
                                // defaults.
                                settings = loadedConfig.settings;
                                if (settings == null) {
                                    settings = Settings.defaultInstance;
                                }
                            } else {
                                settings = Settings.defaultInstance;
                            }
                        } else {
                            settings = Settings.defaultInstance;
                        }

                        // With pauseOnTap on and the display showing, a details-based event is
                        // sent right after being logged; with pauseOnTap on and the display not
                        // showing, nothing is sent here.
                        if (settings.pauseOnTap) {
                            if (alwaysShowTimeRemaining) {
                                logger.send(impressionEvent, null);
                                alwaysShowTimeRemaining = true;
                            } else {
                                alwaysShowTimeRemaining = false;
                            }
                        }
                    }

                    // Settings are resolved again for the second send decision, which covers both
                    // details-based and payload-based events.
                    ExperimentConfigProvider provider = this.resolver;
                    Settings settings;
                    if (provider != null) {
                        ExperimentConfig experimentConfig;
                        if (provider.cachedConfig == null) {
                            RxSource source = provider.configSource;
                            Object fallback = ExperimentConfig.defaultInstance;
                            BlockingValueObserver observer = new FirstValueObserver();
                            try {
                                SubscribeHook hook = RxHooks.onSubscribeHook;
                                source.subscribeActual(observer);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                RxErrors.throwIfFatal(e);
                                RxHooks.onError(e);
                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                npe.initCause(e);
                                throw npe;
                            }
                            Object value = observer.blockingGet();
                            experimentConfig = (ExperimentConfig) (value != null ? value : fallback);
                        } else {
                            experimentConfig = provider.cachedConfig;
                        }
                        if (experimentConfig != null) {
                            ExperimentConfig loadedConfig;
                            if (provider.cachedConfig == null) {
                                RxSource source = provider.configSource;
                                Object fallback = ExperimentConfig.defaultInstance;
                                BlockingValueObserver observer = new FirstValueObserver();
                                try {
                                    SubscribeHook hook = RxHooks.onSubscribeHook;
                                    source.subscribeActual(observer);
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable e) {
                                    RxErrors.throwIfFatal(e);
                                    RxHooks.onError(e);
                                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    npe.initCause(e);
                                    throw npe;
                                }
                                Object value = observer.blockingGet();
                                loadedConfig = (ExperimentConfig) (value != null ? value : fallback);
                            } else {
                                loadedConfig = provider.cachedConfig;
                            }
                            settings = loadedConfig.settings;
                            if (settings == null) {
                                settings = Settings.defaultInstance;
                            }
                        } else {
                            settings = Settings.defaultInstance;
                        }
                    } else {
                        settings = Settings.defaultInstance;
                    }

                    // Sends only when pauseOnTap is off: with it on, a details-based event is sent
                    // at most once above and a payload-based event is not sent at all.
                    if (!settings.pauseOnTap && alwaysShowTimeRemaining) {
                        this.mediaController.send(impressionEvent, null);
                    }
                }
            }
        } else {
            // Extension unchanged: the event is chosen with the same priority as above, and is
            // null when the new state has no extension.
            ImpressionEvent impressionEvent;
            if (newImpressionInfo != null) {
                if ((newImpressionInfo.flags & 8) != 0) {
                    impressionEvent = new ImpressionEvent(newImpressionInfo.payload, null);
                } else if ((newPlaybackState.getDetails().elementType & 1) != 0) {
                    impressionEvent = new ImpressionEvent(newPlaybackState.getDetails());
                } else {
                    impressionEvent = null;
                }
            } else {
                impressionEvent = null;
            }

            ExperimentConfigProvider provider = this.resolver;
            // Each branch below assigns alwaysShowTimeRemaining the value it already holds; the
            // branches differ only in when they send.
            boolean notVisible = !alwaysShowTimeRemaining;
            Settings settings;
            if (provider != null) {
                ExperimentConfig experimentConfig;
                if (provider.cachedConfig == null) {
                    RxSource source = provider.configSource;
                    Object fallback = ExperimentConfig.defaultInstance;
                    BlockingValueObserver observer = new FirstValueObserver();
                    try {
                        SubscribeHook hook = RxHooks.onSubscribeHook;
                        source.subscribeActual(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        RxErrors.throwIfFatal(e);
                        RxHooks.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object value = observer.blockingGet();
                    experimentConfig = (ExperimentConfig) (value != null ? value : fallback);
                } else {
                    experimentConfig = provider.cachedConfig;
                }
                if (experimentConfig != null) {
                    ExperimentConfig loadedConfig;
                    if (provider.cachedConfig == null) {
                        RxSource source = provider.configSource;
                        Object fallback = ExperimentConfig.defaultInstance;
                        BlockingValueObserver observer = new FirstValueObserver();
                        try {
                            SubscribeHook hook = RxHooks.onSubscribeHook;
                            source.subscribeActual(observer);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            RxErrors.throwIfFatal(e);
                            RxHooks.onError(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        Object value = observer.blockingGet();
                        loadedConfig = (ExperimentConfig) (value != null ? value : fallback);
                    } else {
                        loadedConfig = provider.cachedConfig;
                    }
                    settings = loadedConfig.settings;
                    if (settings == null) {
                        settings = Settings.defaultInstance;
                    }
                } else {
                    settings = Settings.defaultInstance;
                }
            } else {
                settings = Settings.defaultInstance;
            }

            // With pauseOnTap on, an unchanged extension sends only when kind moves into 1: old
            // kind 0 and new kind 1 sends once, while 1 to 1 sends nothing.
            if (settings.pauseOnTap) {
                if (notVisible) {
                    alwaysShowTimeRemaining = false;
                } else {
                    if (newPlaybackState.getKind() == 1 && ((PlaybackState) state).getKind() != 1 && impressionEvent != null) {
                        this.mediaController.send(impressionEvent, null);
                    }
                    alwaysShowTimeRemaining = true;
                }
            } else if (notVisible) {
                alwaysShowTimeRemaining = false;
            } else {
                // With pauseOnTap off, the event is sent while the presenter's stored visible flag
                // is false and the display is meant to show.
                if (!this.visible && impressionEvent != null) {
                    this.mediaController.send(impressionEvent, null);
                }
                alwaysShowTimeRemaining = true;
            }
        }

        // Changes to the primary extension are only logged, never sent, and only when the new
        // state carries it; a removal logs nothing.
        ImpressionMessage newImpressionMessage = extractPrimaryExtension(newPlaybackState);
        if (!Objects.equals(extractPrimaryExtension((PlaybackState) state), newImpressionMessage)) {
            TimeDisplayView timeView = (TimeDisplayView) view;
            if (newImpressionMessage != null) {
                // The event wraps the message payload with a null second argument, the same
                // constructor form used for payload-based impression events.
                this.mediaController.log(new ImpressionEvent(newImpressionMessage.payload, null));
            }
        }

        // A label change counts only if the new label differs from the stored one and also from
        // PlaybackDefaults.EMPTY.
        if (!newPlaybackState.getLabel().equals(((PlaybackState) state).getLabel()) && !newPlaybackState.getLabel().equals(PlaybackDefaults.EMPTY)) {
            TimeDisplayView timeView = (TimeDisplayView) view;
            int delay = config.delay;
        }

        // True only when the stored visible flag is false and the recomputed flag is true, a
        // change from hidden to shown.
        if (this.visible != alwaysShowTimeRemaining && alwaysShowTimeRemaining) {
            TimeDisplayView timeView = (TimeDisplayView) view;
        }

        // The repeat-count check runs only when looping did not change, and it also needs
        // showEndTime from settings.
        if (newPlaybackState.isLooping() != ((PlaybackState) state).isLooping()) {
            TimeDisplayView timeView = (TimeDisplayView) view;
        } else {
            ExperimentConfigProvider provider = this.resolver;
            Settings settings;
            if (provider != null) {
                ExperimentConfig experimentConfig;
                if (provider.cachedConfig == null) {
                    RxSource source = provider.configSource;
                    Object fallback = ExperimentConfig.defaultInstance;
                    BlockingValueObserver observer = new FirstValueObserver();
                    try {
                        SubscribeHook hook = RxHooks.onSubscribeHook;
                        source.subscribeActual(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        RxErrors.throwIfFatal(e);
                        RxHooks.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object value = observer.blockingGet();
                    experimentConfig = (ExperimentConfig) (value != null ? value : fallback);
                } else {
                    experimentConfig = provider.cachedConfig;
                }
                if (experimentConfig != null) {
                    ExperimentConfig loadedConfig;
                    if (provider.cachedConfig == null) {
                        RxSource source = provider.configSource;
                        Object fallback = ExperimentConfig.defaultInstance;
                        BlockingValueObserver observer = new FirstValueObserver();
                        try {
                            SubscribeHook hook = RxHooks.onSubscribeHook;
                            source.subscribeActual(observer);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            RxErrors.throwIfFatal(e);
                            RxHooks.onError(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        Object value = observer.blockingGet();
                        loadedConfig = (ExperimentConfig) (value != null ? value : fallback);
                    } else {
                        loadedConfig = provider.cachedConfig;
                    }
                    settings = loadedConfig.settings;
                    if (settings == null) {
                        settings = Settings.defaultInstance;
                    }
                } else {
                    settings = Settings.defaultInstance;
                }
            } else {
                settings = Settings.defaultInstance;
            }

            if (settings.showEndTime && newPlaybackState.getRepeatCount() != ((PlaybackState) state).getRepeatCount()) {
                TimeDisplayView timeView = (TimeDisplayView) view;
            }
        }

        // Final gate: when hideControls is off, a further lookup checks keepVisible before the
        // last view step.
        ExperimentConfigProvider provider = this.resolver;
        Settings settings;
        if (provider != null) {
            ExperimentConfig experimentConfig;
            if (provider.cachedConfig == null) {
                RxSource source = provider.configSource;
                Object fallback = ExperimentConfig.defaultInstance;
                BlockingValueObserver observer = new FirstValueObserver();
                try {
                    SubscribeHook hook = RxHooks.onSubscribeHook;
                    source.subscribeActual(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    RxErrors.throwIfFatal(e);
                    RxHooks.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object value = observer.blockingGet();
                experimentConfig = (ExperimentConfig) (value != null ? value : fallback);
            } else {
                experimentConfig = provider.cachedConfig;
            }
            if (experimentConfig != null) {
                ExperimentConfig loadedConfig;
                if (provider.cachedConfig == null) {
                    RxSource source = provider.configSource;
                    Object fallback = ExperimentConfig.defaultInstance;
                    BlockingValueObserver observer = new FirstValueObserver();
                    try {
                        SubscribeHook hook = RxHooks.onSubscribeHook;
                        source.subscribeActual(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        RxErrors.throwIfFatal(e);
                        RxHooks.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object value = observer.blockingGet();
                    loadedConfig = (ExperimentConfig) (value != null ? value : fallback);
                } else {
                    loadedConfig = provider.cachedConfig;
                }
                settings = loadedConfig.settings;
                if (settings == null) {
                    settings = Settings.defaultInstance;
                }
            } else {
                settings = Settings.defaultInstance;
            }
        } else {
            settings = Settings.defaultInstance;
        }

        if (!settings.hideControls) {
            Settings innerSettings;
            if (provider != null) {
                ExperimentConfig experimentConfig;
                if (provider.cachedConfig == null) {
                    RxSource source = provider.configSource;
                    Object fallback = ExperimentConfig.defaultInstance;
                    BlockingValueObserver observer = new FirstValueObserver();
                    try {
                        SubscribeHook hook = RxHooks.onSubscribeHook;
                        source.subscribeActual(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        RxErrors.throwIfFatal(e);
                        RxHooks.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object value = observer.blockingGet();
                    experimentConfig = (ExperimentConfig) (value != null ? value : fallback);
                } else {
                    experimentConfig = provider.cachedConfig;
                }
                if (experimentConfig != null) {
                    ExperimentConfig loadedConfig;
                    if (provider.cachedConfig == null) {
                        RxSource source = provider.configSource;
                        Object fallback = ExperimentConfig.defaultInstance;
                        BlockingValueObserver observer = new FirstValueObserver();
                        try {
                            SubscribeHook hook = RxHooks.onSubscribeHook;
                            source.subscribeActual(observer);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            RxErrors.throwIfFatal(e);
                            RxHooks.onError(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        Object value = observer.blockingGet();
                        loadedConfig = (ExperimentConfig) (value != null ? value : fallback);
                    } else {
                        loadedConfig = provider.cachedConfig;
                    }
                    innerSettings = loadedConfig.settings;
                    if (innerSettings == null) {
                        innerSettings = Settings.defaultInstance;
                    }
                } else {
                    innerSettings = Settings.defaultInstance;
                }
            } else {
                innerSettings = Settings.defaultInstance;
            }

            // Returning here skips the last step; this happens only when hideControls and
            // keepVisible are both off.
            if (!innerSettings.keepVisible) {
                return;
            }
        }
        // Reached when hideControls is set, or when it is off but keepVisible is set.
        TimeDisplayView timeView = (TimeDisplayView) view;
    }

    @Override
    public final void bind(Object state, boolean visible) {
        throw null;
    }
}
