/*
 * Picks, per format and per message, between a libdav1d software decoder path and the MediaCodec
 * path inherited from BaseVideoRenderer, and hands support checks, messages, disabling and
 * enabling to a UnifiedSwitchingVideoRenderer whenever hasDelegate is set and that renderer is
 * non-null. Several behaviours are gated by boolean flags, read from ConfigOverrides when present
 * and otherwise looked up by numeric key in a FlagMap from a static or dynamic config source, with
 * false as the fallback. Messages 10100 and 10101 attach and detach surfaces and may call
 * switchDecoder or resetState, and message 10102 completes a pending swap and resets state.
 * Disabling in y clears decoder state and sets pendingInit, and z then either defers enabling to
 * the delegate, only marks codecReady while pendingInit holds, or calls completeEnable.
 */
package unnamed;

import android.util.Log;
import android.view.Surface;

import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.decoder.av1.Dav1dLibrary;

import java.util.Collections;

/**
 * Video renderer that decodes either with libdav1d or with MediaCodec, and hands everything over
 * to a {@link UnifiedSwitchingVideoRenderer} when one is present.
 */
public final class Dav1dVideoRenderer extends BaseVideoRenderer {
    boolean needsFlush;
    private long frameStartTime;
    /**
     * Stored by message 10104 without switching the decoder type, unlike message 10103.
     */
    private DecoderImplementation codecAdapter;
    /**
     * Cleared to null in y only when the prime-swap flag is on.
     */
    private cxh codecInfo;
    boolean codecReady;
    /**
     * Cleared in both y and z when the prime-swap flag is on.
     */
    boolean pendingOnEnabled;
    /**
     * Read by the swap-on-attach check in v: once a frame has been rendered, the renderer no
     * longer counts as ready to swap.
     */
    boolean frameRendered;
    /**
     * Set by z when enabling is handed to the delegate, and cleared by y when disabling through
     * it; deferredResetDone and deferredSkip keep z's two arguments alongside it.
     */
    private boolean deferredSwitchPending;
    private boolean deferredResetDone;
    private boolean deferredSkip;
    private DecoderInputBuffer inputBuffer;
    /**
     * Set by message 7 on the dav1d path of v.
     */
    private dgg frameMetadataListener;
    private buc outputInfo;
    private int lastOutputIndex;
    /**
     * Reset in y together with codecInfo when the prime-swap flag is on.
     */
    private long lastEventTimeUs;
    private long clockTimeUs;
    int buffersInCodec;
    private int pendingOutputStreamOffsetCount;
    /**
     * Moved from 0 to 1 by u; no other transition appears here.
     */
    private int decoderStatus;
    /**
     * Set by message 10001 on the dav1d path; a null message stores OutputConfig.DEFAULT, so this
     * never becomes null through v.
     */
    private OutputConfig outputConfig;
    /**
     * Delegation needs both this flag and a non-null unifiedRenderer; with either missing, every
     * method uses the local decoder logic.
     */
    private final boolean hasDelegate;
    public final UnifiedSwitchingVideoRenderer unifiedRenderer;

    @Override
    public final int c(bsb format) throws cdj {
        // When delegating, the delegate's answer is returned as is and none of the local checks
        // run.
        if (hasDelegate) {
            UnifiedSwitchingVideoRenderer delegate = this.unifiedRenderer;
            if (delegate != null) {
                return delegate.c(format);
            }
        }
        int support;
        // On the dav1d path the value is 130 or 148 only when the format passes isDav1dCompatible
        // and the native library is available, otherwise 128; for example a compatible format with
        // S equal to 0 on a device with the library gives 148.
        if (dav1dPreferred) {
            support = isDav1dCompatible(format) && Dav1dLibrary.isAvailable() ? format.S != 0 ? 130 : 148 : 128;
        } else {
            // On the MediaCodec path the base class decides from contextInfo and codecSelector; a
            // cvn failure from that query ends the call with an exception rather than a support
            // value.
            try {
                cvi selector = this.codecSelector;
                support = BaseVideoRenderer.evaluateFormatSupport(contextInfo, selector, format);
            } catch (cvn e) {
                // 4002: decoder query failed
                throw o(e, format, false, 4002);
            }
        }
        return support;
    }

    @Override
    public final String f() {
        // Uses the same two-part condition as the delegation checks in c and v, so the name shows
        // which logic is actually handling the calls.
        return hasDelegate && unifiedRenderer != null ? "UnifiedSwitchingVideoRenderer" : "CODEC_SPLICE_DAV1D";
    }

    @Override
    protected final cco h(cuz mediaCodecInfo, bsb oldFormat, bsb newFormat) {
        // Whether the superclass may judge codec reuse comes from ConfigOverrides when set,
        // otherwise from flag 45373994 in the secondary flags' static source; with no static
        // source, no entry, or an entry whose valueCase is not 1, reuse stays off.
        PlayerConfig config = (PlayerConfig) playerContext;
        ConfigOverrides overrides = config.overrides;
        boolean reuseEnabled;
        if (overrides != null) {
            reuseEnabled = overrides.codecReuseEnabled;
        } else {
            FlagSource flagSource = config.environment.flags.secondaryFlags;
            if (flagSource.counter + 46 >= 0) {
                boolean loaded = FlagRegistry.INSTANCE.loaded;
            }
            boolean loaded = FlagRegistry.INSTANCE.loaded;
            StaticConfigSource staticSource = flagSource.staticSource;
            if (staticSource != null) {
                FlagMap flagMap = staticSource.getConfig().experimentFlags;
                if (flagMap == null) {
                    flagMap = FlagMap.DEFAULT_INSTANCE;
                }
                // The map is wrapped read-only before the lookup; the long literal boxes to a Long
                // key.
                FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.entries).get(45373994L);
                if (flagValue != null && flagValue.valueCase == 1) {
                    reuseEnabled = (Boolean) flagValue.value;
                } else {
                    reuseEnabled = false;
                }
            } else {
                reuseEnabled = false;
            }
        }
        cco evaluation;
        // Only the enabled case asks the superclass to compare old and new formats.
        if (reuseEnabled) {
            evaluation = super.h(mediaCodecInfo, oldFormat, newFormat);
        } else {
            // Reuse is not allowed: report the codec as not reusable.
            String name = mediaCodecInfo.b;
            // The result is built from the codec name and both formats with the fixed values 0 and
            // 4.
            evaluation = new cco(name, oldFormat, newFormat, 0, 4);
        }
        return evaluation;
    }

    @Override
    public final void u() {
        // Only a status of 0 changes, so calling this again or after another status has been set
        // does nothing.
        if (decoderStatus == 0) {
            decoderStatus = 1;
        }
    }

    @Override
    public final void v(int messageType, Object message) throws cdj {
        // Every message type, including 10103 and 10104, goes to the delegate when one is active.
        if (hasDelegate) {
            cck delegate = this.unifiedRenderer;
            if (delegate != null) {
                delegate.v(messageType, message);
                return;
            }
        }
        if (messageType == 10103) {
            // 10103 switches the decoder type immediately through setTrackRendererType.
            setTrackRendererType((DecoderImplementation) message);
            return;
        }
        if (messageType == 10104) {
            codecAdapter = (DecoderImplementation) message;
            return;
        }
        Surface surface = null;
        // Stays 1 unless message 10101 finds the released surface is not the codec's surface; the
        // swap-on-attach check also uses it as its ready value.
        int codecSurfaceMatched = 1;
        // Shared by two branches: it decides whether switchDecoder runs after a surface attach,
        // and whether message 10102 logs the swap.
        boolean active = false;
        if (messageType == 10100) {
            // Attach an output surface, given directly or wrapped.
            if (message != null) {
                // Any other object type is ignored entirely, before the rotation or the output
                // changes.
                if (!(message instanceof Surface) && !(message instanceof OutputSurfaceWrapper)) {
                    return;
                }
            } else {
                message = null;
            }
            Surface outputSurface;
            if (message instanceof Surface) {
                outputSurface = (Surface) message;
            } else if (message instanceof OutputSurfaceWrapper) {
                outputSurface = ((OutputSurfaceWrapper) message).surface;
            } else {
                outputSurface = null;
            }
            // A plain Surface or a null message sets the rotation to 0; only a wrapper carries its
            // own rotation.
            curRotation = message instanceof OutputSurfaceWrapper ? ((OutputSurfaceWrapper) message).rotation : 0L;
            // The output changes only when the new surface differs from displaySurface; a non-null
            // but invalid surface is skipped, while null clears the output.
            if (displaySurface != outputSurface) {
                if (outputSurface != null) {
                    if (outputSurface.isValid()) {
                        surface = outputSurface;
                        setOutput(surface);
                    }
                } else {
                    setOutput(surface);
                }
            }
            // Swap on attach comes from ConfigOverrides or flag 45791376 in the primary flags'
            // dynamic source. With no cached config, an RxBlockingFirstObserver is subscribed to
            // configUpdates and the value it yields is used, or ClientConfig.DEFAULT_INSTANCE if
            // that is null.
            PlayerConfig config = (PlayerConfig) playerContext;
            ConfigOverrides overrides = config.overrides;
            boolean swapOnAttach;
            if (overrides != null) {
                swapOnAttach = overrides.surfaceSwapOnAttach;
            } else {
                FlagSource flagSource = config.environment.flags.primaryFlags;
                if (flagSource.counter + 407 >= 0) {
                    boolean loaded = FlagRegistry.INSTANCE.loaded;
                }
                boolean loaded = FlagRegistry.INSTANCE.loaded;
                DynamicConfigSource dynamicSource = flagSource.dynamicSource;
                if (dynamicSource != null) {
                    ClientConfig clientConfig;
                    if (dynamicSource.cachedConfig == null) {
                        RxObservable updates = dynamicSource.configUpdates;
                        Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                        RxBlockingBaseObserver observer = new RxBlockingFirstObserver();
                        updates.i(observer);
                        Object first = observer.e();
                        clientConfig = (ClientConfig) (first != null ? first : defaultConfig);
                    } else {
                        clientConfig = dynamicSource.cachedConfig;
                    }
                    FlagMap flagMap = clientConfig.experimentFlags;
                    if (flagMap == null) {
                        flagMap = FlagMap.DEFAULT_INSTANCE;
                    }
                    FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.entries).get(45791376L);
                    if (flagValue != null && flagValue.valueCase == 1) {
                        swapOnAttach = (Boolean) flagValue.value;
                    } else {
                        swapOnAttach = false;
                    }
                } else {
                    swapOnAttach = false;
                }
            }
            if (swapOnAttach) {
                boolean enabled = this.isEnabled;
                // Nothing happens unless the renderer is enabled and a surface is being attached;
                // in that case every path below returns, so the rest of the method is skipped.
                if (enabled && outputSurface != null) {
                    // Ready is 1 only when nothing has rendered yet and surfaceWidth is 0.
                    int readyToSwap = !enabled || frameRendered || surfaceWidth != 0L ? 0 : codecSurfaceMatched;
                    boolean synced = this.componentSynced;
                    boolean dav1d = this.dav1dPreferred;
                    // The branches reduce to this: when ready, switchDecoder runs if
                    // componentSynced equals dav1dPreferred; when not ready, it runs if they
                    // differ. For example, ready with both true sets active to true and switches,
                    // while ready with synced true and dav1d false returns without switching.
                    if (readyToSwap != 0) {
                        if (!synced) {
                            if (!dav1d) {
                                switchDecoder();
                                return;
                            }
                        } else {
                            active = dav1d;
                        }
                    } else if (synced) {
                        if (!dav1d) {
                            switchDecoder();
                            return;
                        }
                    } else {
                        active = dav1d;
                    }
                    if (!active) {
                        return;
                    }
                    switchDecoder();
                    return;
                }
            }
        } else if (messageType == 10101) {
            // Detach a surface from the codec and from the display.
            if (message != null) {
                if (!(message instanceof Surface)) {
                    return;
                }
            } else {
                message = null;
            }
            // Only a Surface is accepted for detach; a null message leaves everything unchanged.
            Surface released = (Surface) message;
            if (released != null) {
                // A failure while clearing the codec's surface is logged and not rethrown, so the
                // display surface is still checked and state can still be reset.
                if (codecSurface == released) {
                    try {
                        setCodecOutputSurface(null);
                    } catch (cdj e) {
                        Object lock;
                        lock = bwp.a;
                        synchronized (lock) {
                            Log.e("CODEC_SPLICE_MEDIACODEC", bwp.a("Error clearing MediaCodec output", e));
                        }
                    }
                } else {
                    codecSurfaceMatched = 0;
                }
                // If the released surface was neither the codec's nor the display's, the method
                // returns without resetting.
                if (displaySurface == released) {
                    setOutput(null);
                } else if (codecSurfaceMatched == 0) {
                    return;
                }
                // Resetting runs only while enabled, after the codec or display surface has been
                // cleared.
                if (this.isEnabled) {
                    resetState();
                    return;
                }
            }
        } else if (messageType == 10102) {
            // Message 10102 is ignored while the renderer is disabled.
            if (this.isEnabled) {
                // The prime-swap flag is read from ConfigOverrides or from key 45849092 in the
                // primary flags, in the same way as the swap-on-attach flag.
                PlayerConfig config = (PlayerConfig) playerContext;
                ConfigOverrides overrides = config.overrides;
                boolean primeSwap;
                if (overrides != null) {
                    primeSwap = overrides.primeSwapEnabled;
                } else {
                    FlagSource flagSource = config.environment.flags.primaryFlags;
                    if (flagSource.counter + 503 >= 0) {
                        boolean loaded = FlagRegistry.INSTANCE.loaded;
                    }
                    boolean loaded = FlagRegistry.INSTANCE.loaded;
                    DynamicConfigSource dynamicSource = flagSource.dynamicSource;
                    if (dynamicSource != null) {
                        ClientConfig clientConfig;
                        if (dynamicSource.cachedConfig == null) {
                            RxObservable updates = dynamicSource.configUpdates;
                            Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                            RxBlockingBaseObserver observer = new RxBlockingFirstObserver();
                            updates.i(observer);
                            Object first = observer.e();
                            clientConfig = (ClientConfig) (first != null ? first : defaultConfig);
                        } else {
                            clientConfig = dynamicSource.cachedConfig;
                        }
                        FlagMap flagMap = clientConfig.experimentFlags;
                        if (flagMap == null) {
                            flagMap = FlagMap.DEFAULT_INSTANCE;
                        }
                        FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.entries).get(45849092L);
                        if (flagValue != null && flagValue.valueCase == 1) {
                            primeSwap = (Boolean) flagValue.value;
                        } else {
                            primeSwap = false;
                        }
                    } else {
                        primeSwap = false;
                    }
                }
                // A pending swap is marked started and synced, and its pending mark is cleared,
                // before updateCodecState so that the update sees the final state.
                if (primeSwap && swapPending) {
                    swapStarted = true;
                    this.componentSynced = true;
                    swapPending = false;
                    updateCodecState();
                }
                // Swap logging uses key 45800574 in the secondary flags; unlike the lookups above,
                // a missing dynamic source or entry simply leaves active at false.
                PlayerConfig config2 = (PlayerConfig) playerContext;
                ConfigOverrides overrides2 = config2.overrides;
                if (overrides2 != null) {
                    active = overrides2.swapLoggingEnabled;
                } else {
                    FlagSource flagSource = config2.environment.flags.secondaryFlags;
                    if (flagSource.counter + 352 >= 0) {
                        boolean loaded = FlagRegistry.INSTANCE.loaded;
                    }
                    boolean loaded = FlagRegistry.INSTANCE.loaded;
                    DynamicConfigSource dynamicSource = flagSource.dynamicSource;
                    if (dynamicSource != null) {
                        ClientConfig clientConfig;
                        if (dynamicSource.cachedConfig == null) {
                            RxObservable updates = dynamicSource.configUpdates;
                            Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                            RxBlockingBaseObserver observer = new RxBlockingFirstObserver();
                            updates.i(observer);
                            Object first = observer.e();
                            clientConfig = (ClientConfig) (first != null ? first : defaultConfig);
                        } else {
                            clientConfig = dynamicSource.cachedConfig;
                        }
                        FlagMap flagMap = clientConfig.experimentFlags;
                        if (flagMap == null) {
                            flagMap = FlagMap.DEFAULT_INSTANCE;
                        }
                        FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.entries).get(45800574L);
                        if (flagValue != null && flagValue.valueCase == 1) {
                            active = (Boolean) flagValue.value;
                        }
                    }
                }
                if (active) {
                    // The logged event names which decoder path is now in use; nothing is logged
                    // when there is no playback session.
                    String sequence = this.dav1dPreferred ? "sf_swap.dav1d;sf_swap.done:sec" : "sf_swap.mc;sf_swap.done:pri";
                    PlaybackSession session = ((PlayerConfig) playerContext).environment.playbackSession;
                    if (session != null) {
                        session.mediaClock.logEvent("ecdi", sequence);
                    }
                }
                // Reset runs whether or not the swap or logging took place; resetRequested is set
                // only while frames are queued.
                resetState();
                if (queuedFrames > 0L) {
                    resetRequested = true;
                }
            }
        } else if (messageType == 1) {
            if (message == null) {
                // The superclass sees a null output first, and then this renderer clears its own
                // output too.
                super.v(1, null);
                setOutput(null);
            } else {
                super.v(1, message);
                // A decoder type is chosen only while initialisation is pending or no decoder is
                // pending, and only once the input format is known: a dav1d-compatible format
                // picks LIBDAV1D, any other format the hardware-only MediaCodec type.
                if (pendingInit || pendingDecoder == null) {
                    bsb format = this.inputFormat;
                    if (format != null) {
                        if (isDav1dCompatible(format)) {
                            setTrackRendererType(DecoderImplementation.LIBDAV1D);
                        } else {
                            setTrackRendererType(DecoderImplementation.MEDIA_CODEC_HARDWARE_ONLY);
                        }
                    }
                }
            }
        } else if (this.dav1dPreferred) {
            if (messageType != 1) {
                // Message types 7, 10001 and 10003 are handled here; every other type goes to the
                // superclass.
                if (messageType != 7) {
                    if (messageType != 10001) {
                        if (messageType != 10003) {
                            super.v(messageType, message);
                        } else {
                            // 10003 reapplies the stored wakeupListener field; the message object
                            // itself is not read.
                            super.applyWakeupListener(wakeupListener);
                        }
                    } else {
                        OutputConfig config = (OutputConfig) message;
                        outputConfig = config == null ? OutputConfig.DEFAULT : config;
                    }
                } else {
                    frameMetadataListener = (dgg) message;
                }
            } else {
                if (message != null) {
                    if (displaySurface == message) {
                        return;
                    }
                } else {
                    message = null;
                }
                setOutput(message);
            }
        } else {
            // On the MediaCodec path, every message type not handled above goes straight to the
            // superclass.
            super.v(messageType, message);
        }
    }

    @Override
    protected final void y() {
        // Cleared first, so output is marked stopped even when disabling goes through the
        // delegate.
        outputStarted = false;
        PlayerConfig config = (PlayerConfig) playerContext;
        ConfigOverrides overrides = config.overrides;
        boolean primeSwap;
        if (overrides != null) {
            primeSwap = overrides.primeSwapEnabled;
        } else {
            FlagSource flagSource = config.environment.flags.primaryFlags;
            if (flagSource.counter + 503 >= 0) {
                boolean loaded = FlagRegistry.INSTANCE.loaded;
            }
            boolean loaded = FlagRegistry.INSTANCE.loaded;
            DynamicConfigSource dynamicSource = flagSource.dynamicSource;
            if (dynamicSource != null) {
                ClientConfig clientConfig;
                if (dynamicSource.cachedConfig == null) {
                    RxObservable updates = dynamicSource.configUpdates;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    RxBlockingBaseObserver observer = new RxBlockingFirstObserver();
                    // Unlike the lookups in v, the subscription is wrapped: a NullPointerException
                    // passes through, and any other throwable goes to RxFatalErrors.a and
                    // RxStreamHooks.a and is then rethrown as a NullPointerException that carries
                    // it as cause.
                    try {
                        RxBiFunction hook = RxStreamHooks.t;
                        updates.e(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        RxFatalErrors.a(e);
                        RxStreamHooks.a(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object first = observer.e();
                    clientConfig = (ClientConfig) (first != null ? first : defaultConfig);
                } else {
                    clientConfig = dynamicSource.cachedConfig;
                }
                FlagMap flagMap = clientConfig.experimentFlags;
                if (flagMap == null) {
                    flagMap = FlagMap.DEFAULT_INSTANCE;
                }
                FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.entries).get(45849092L);
                if (flagValue != null && flagValue.valueCase == 1) {
                    primeSwap = (Boolean) flagValue.value;
                } else {
                    primeSwap = false;
                }
            } else {
                primeSwap = false;
            }
        }
        // With the prime-swap flag on, per-enable state is dropped so that the next enable starts
        // fresh.
        if (primeSwap) {
            pendingOnEnabled = false;
            codecInfo = null;
            lastEventTimeUs = -9223372036854775807L;
        }
        if (hasDelegate) {
            UnifiedSwitchingVideoRenderer delegate = this.unifiedRenderer;
            if (delegate != null) {
                // The delegate path returns without releasing any local decoder or touching
                // pendingInit.
                deferredSwitchPending = false;
                // State 1 means the delegate is enabled and can be disabled normally.
                if (delegate.g == 1) {
                    delegate.t();
                    return;
                }
                delegate.y();
                return;
            }
        }
        // resetState needs the renderer to still be enabled, so it runs before the format and
        // decoder are cleared.
        if (isEnabled) {
            resetState();
        }
        inputFormat = null;
        pendingDecoder = null;
        // Setting pendingInit makes the next message 1 pick a decoder type again, and makes z mark
        // codecReady instead of calling completeEnable.
        pendingInit = true;
        // The decoder matching the current preference is released, then the other path's codec is
        // disabled through the superclass, and finishDisabling runs last.
        releaseDecoder(dav1dPreferred);
        super.disableCodec(!dav1dPreferred);
        finishDisabling();
    }

    @Override
    protected final void z(boolean joining, boolean mayRenderStartOfStream) {
        // The prime-swap flag is read the same way as in y, including the wrapped subscription.
        PlayerConfig config = (PlayerConfig) playerContext;
        ConfigOverrides overrides = config.overrides;
        boolean primeSwap;
        if (overrides != null) {
            primeSwap = overrides.primeSwapEnabled;
        } else {
            FlagSource flagSource = config.environment.flags.primaryFlags;
            if (flagSource.counter + 503 >= 0) {
                boolean loaded = FlagRegistry.INSTANCE.loaded;
            }
            boolean loaded = FlagRegistry.INSTANCE.loaded;
            DynamicConfigSource dynamicSource = flagSource.dynamicSource;
            if (dynamicSource != null) {
                ClientConfig clientConfig;
                if (dynamicSource.cachedConfig == null) {
                    RxObservable updates = dynamicSource.configUpdates;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    RxBlockingBaseObserver observer = new RxBlockingFirstObserver();
                    try {
                        RxBiFunction hook = RxStreamHooks.t;
                        updates.e(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        RxFatalErrors.a(e);
                        RxStreamHooks.a(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object first = observer.e();
                    clientConfig = (ClientConfig) (first != null ? first : defaultConfig);
                } else {
                    clientConfig = dynamicSource.cachedConfig;
                }
                FlagMap flagMap = clientConfig.experimentFlags;
                if (flagMap == null) {
                    flagMap = FlagMap.DEFAULT_INSTANCE;
                }
                FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.entries).get(45849092L);
                if (flagValue != null && flagValue.valueCase == 1) {
                    primeSwap = (Boolean) flagValue.value;
                } else {
                    primeSwap = false;
                }
            } else {
                primeSwap = false;
            }
        }
        if (primeSwap) {
            pendingOnEnabled = false;
        }
        // Only the arguments are kept here; y clears deferredSwitchPending if disabling happens
        // before the delegate completes enabling.
        if (hasDelegate && unifiedRenderer != null) {
            // Keep the arguments; enabling completes later through the delegate.
            deferredSwitchPending = true;
            this.deferredResetDone = joining;
            this.deferredSkip = mayRenderStartOfStream;
        } else if (pendingInit) {
            codecReady = true;
        } else {
            completeEnable();
        }
    }
}
