/*
 * Hosts up to three stacked render targets in one view group: a primary SurfaceView that always
 * exists, a black placeholder View, and, on API 29 and later, either a transparent second
 * SurfaceView or a TextureView, chosen by a config entry. The same object is the SurfaceHolder
 * callback for both SurfaceViews. Its callbacks set ready flags, bump per-surface generation
 * counters and forward create and destroy events to the inherited listener, with extra
 * surface-specific calls when that listener is a DualSurfaceListener. setup and pause run their
 * teardown on the main thread, either directly or by posting a runnable. Many steps depend on
 * boolean entries read from a config message by numeric key, and onLayout centers every child at
 * the inherited content size.
 */
package unnamed;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.Objects;

import java.util.concurrent.atomic.AtomicLong;

/**
 * One instance is added as the callback to both SurfaceHolders, so each callback tells the two
 * surfaces apart by comparing the holder it receives against primaryHolder and secondaryHolder.
 */
public final class DualSurfaceHostView extends SurfaceHostView implements SurfaceHolder.Callback {
    /**
     * Becomes true in surfaceCreated for the primary holder and false in handleSurfaceGone.
     * isReady reports only this flag, and setListener uses it to replay onSurfaceCreated.
     */
    private boolean primaryReady;
    public SurfaceView primarySurfaceView;
    /**
     * Nulled by handleSurfaceGone when the primary surface goes away and filled again from
     * primarySurfaceView in surfaceCreated, so a null value means no live primary surface is
     * known.
     */
    public SurfaceHolder primaryHolder;
    public SurfaceView secondarySurfaceView;
    public SurfaceHolder secondaryHolder;
    /**
     * Generation counter for the primary surface, incremented on every create and every destroy
     * and never reset.
     */
    public final AtomicLong primaryCallbacks;
    /**
     * Generation counter for whichever secondary target is in use. Secondary creation and
     * destruction increment it, and so does releaseTexture. The current value goes out with
     * onSecondarySurfaceAvailable so a listener can match later events to the surface it was
     * given.
     */
    public final AtomicLong secondaryCallbacks;
    /**
     * Shared by the SurfaceView and TextureView paths. setListener checks the second holder first
     * and falls back to the texture only when that holder has no valid surface.
     */
    public boolean secondaryReady;
    public TextureView textureView;
    /**
     * A Surface built by this class over the TextureView's SurfaceTexture. It is released in
     * releaseTexture, or released and rebuilt in setListener when it is no longer valid.
     */
    public Surface textureSurface;
    /**
     * Cleared by setup. It decides the alpha of a new TextureView, whether getSurface may return a
     * secondary surface, and whether onHidden raises the texture view.
     */
    public boolean textureActive;
    /**
     * An opaque cover shown by onShown and set to GONE by onHidden. onLayout skips it while it is
     * GONE.
     */
    public final View placeholderView;
    public final CacheContext settings;
    /**
     * Recorded on every setSurfaceSize call, including zero values, before the sizes are pushed to
     * the children.
     */
    public int surfaceWidth;
    public int surfaceHeight;

    /**
     * settings is assigned before initPrimarySurface because createSecondarySurface, which that
     * method can call, reads settings.clientState. The surfaces are added at index 0 and
     * the placeholder is appended last, so the child order is: secondary surface or texture, then
     * primary, then placeholder on top.
     */
    public DualSurfaceHostView(Context context, CacheContext settings) {
        super(context, settings);

        this.primaryCallbacks = new AtomicLong(0L);
        this.secondaryCallbacks = new AtomicLong(0L);
        this.secondaryReady = false;
        this.textureActive = false;
        this.surfaceWidth = 0;
        this.surfaceHeight = 0;
        this.settings = settings;
        this.initPrimarySurface();
        View view = new View(context);
        // -16777216 is the ARGB int 0xFF000000, which is fully opaque black.
        view.setBackgroundColor(-16777216);
        this.placeholderView = view;
        this.addView(view);
    }

    /**
     * Tears down the TextureView path. The Surface is released first, then the view is detached
     * and removed. The flag reset, counter bump and onSecondarySurfaceDestroyed(null) happen only
     * if either object existed, so a second call is a no-op and does not send a duplicate destroy
     * event.
     */
    private final void releaseTexture() {
        Surface surface = this.textureSurface;
        // Captured before either field is cleared, because both fields are null by the time the
        // notification check runs.
        boolean hadAny = (surface != null || this.textureView != null);
        if (surface != null) {
            surface.release();
            this.textureSurface = null;
        }

        TextureView view = this.textureView;
        if (view != null) {
            // The field is cleared before removal, so code reached during removeView no longer
            // sees this view as the active texture.
            this.textureView = null;
            // The listener is detached before the view leaves the hierarchy, so any SurfaceTexture
            // callback the TextureView issues while being removed does not reach
            // TextureSurfaceListener.
            view.setSurfaceTextureListener(null);
            this.removeView(view);
        }

        if (hadAny) {
            this.secondaryReady = false;
            this.secondaryCallbacks.incrementAndGet();
            SurfaceListener listener = this.listener;
            if (listener instanceof DualSurfaceListener) {
                ((DualSurfaceListener) listener).onSecondarySurfaceDestroyed(null);
            }
        }
    }

    /**
     * Common destroy path for surfaceDestroyed and for explicit teardown. A null holder is
     * ignored. The holder is matched against primaryHolder first and then against a non-null
     * secondaryHolder. Each match nulls its holder field, so a repeat call with the same holder
     * matches nothing and sends no second notification.
     */
    private final void handleSurfaceGone(SurfaceHolder holder) {
        if (holder != null) {
            // The Surface is read before the holder field is nulled, so the listener receives the
            // surface that is going away.
            Surface surface = holder.getSurface();
            if (Objects.equals(holder, this.primaryHolder)) {
                this.primaryCallbacks.incrementAndGet();
                this.primaryReady = false;
                this.primaryHolder = null;
                SurfaceListener listener = this.listener;
                if (listener instanceof DualSurfaceListener) {
                    ((DualSurfaceListener) listener).onPrimarySurfaceDestroyed(surface);
                } else if (listener != null) {
                    listener.onSurfaceDestroyed();
                }

                // After the primary surface is gone, the inherited videoWidth and videoHeight are
                // applied again through applyVideoSize with 0 as the third argument.
                applyVideoSize(videoWidth, videoHeight, 0);
            } else {
                SurfaceHolder secondary = this.secondaryHolder;
                if (secondary != null && Objects.equals(holder, secondary)) {
                    this.secondaryCallbacks.incrementAndGet();
                    this.secondaryReady = false;
                    this.secondaryHolder = null;
                    SurfaceListener listener = this.listener;
                    // Secondary destruction is reported only to a DualSurfaceListener. A plain
                    // SurfaceListener hears nothing about the second surface.
                    if (listener instanceof DualSurfaceListener) {
                        ((DualSurfaceListener) listener).onSecondarySurfaceDestroyed(surface);
                    }
                }
            }
        }
    }

    /**
     * Builds a new primary SurfaceView on each call. The constructor calls it once, and
     * resetSurfaces calls it only after removing the old view, so only one primary is attached at
     * a time.
     */
    public final void initPrimarySurface() {
        SurfaceHolder holder = (this.primarySurfaceView = new SurfaceView(this.getContext())).getHolder();
        // The callback is registered before the view is attached, so the surfaceCreated that
        // follows attachment is not missed.
        holder.addCallback(this);
        this.primaryHolder = holder;
        // Index 0 puts the primary under the placeholder. A secondary added afterwards at index 0
        // ends up under the primary.
        this.addView(this.primarySurfaceView, 0);
        // Below API 29 no secondary target is created, so secondarySurfaceView and textureView
        // stay null and every secondary branch is skipped.
        if (Build.VERSION.SDK_INT >= 29) {
            this.createSecondarySurface();
        }
    }

    /**
     * Main-thread teardown of the secondary target, reached from pause. If entry 45831644 is on,
     * only the TextureView is released, and nothing at all when no texture view exists. Otherwise
     * the second SurfaceView is removed and its surface is released. Entry 45797229 decides
     * whether the view is removed before or after its holder is torn down.
     */
    public final void releaseSurfaces() {
        ClientState state = this.settings.clientState;
        int offset = state.offset;
        if (offset + 472 >= 0) {
            boolean enabled = ExperimentFlags.flags.enabled;
        }
        ExperimentFlags flags = ExperimentFlags.flags;
        boolean enabled = flags.enabled;
        ClientContext clientContext = state.clientContext;
        // With no client context every config entry counts as off, so control falls through to the
        // SurfaceView teardown below.
        if (clientContext != null) {
            AdInfoMessage message;
            // Config lookup used throughout this class. A cached message is used as-is. Otherwise
            // the writer fills a fresh buffer, and the buffer's result is used, or the default
            // instance if the result is null.
            if (clientContext.cachedMessage == null) {
                // Blocks on the config source when no message is cached yet.
                ByteStreamWriter writer = clientContext.writer;
                Object fallback = AdInfoMessage.defaultInstance;
                ByteOutputBuffer buffer = new ByteOutputBufferImpl();
                try {
                    SubscribeHook sink = ErrorHandlerRegistry.sink;
                    writer.write(buffer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    ErrorReporter.report(e);
                    ErrorHandlerRegistry.report(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                Object result = buffer.getResult();
                message = (AdInfoMessage) (result != null ? result : fallback);
            } else {
                message = clientContext.cachedMessage;
            }
            ConfigMap config = message.config;
            // A message without a config falls back to ConfigMap.DEFAULT, so the lookup below
            // never runs on null.
            if (config == null) {
                config = ConfigMap.DEFAULT;
            }
            // An entry counts as on only if it is present, has type 1 and holds Boolean true. A
            // missing entry, another type or false all count as off.
            ExperimentValue experiment = (ExperimentValue) Collections.unmodifiableMap(config.values).get(45831644L);
            if (experiment != null && experiment.valueCase == 1 && (Boolean) experiment.value) {
                // With entry 45831644 on, the secondary is a TextureView, so only that is released
                // here and the SurfaceView teardown below is skipped.
                if (this.textureView != null) {
                    offset += 446;
                    if (offset >= 0) {
                        boolean textureEnabled = flags.enabled;
                    }
                    boolean textureEnabled = flags.enabled;
                    AdInfoMessage textureMessage;
                    if (clientContext.cachedMessage == null) {
                        ByteStreamWriter writer = clientContext.writer;
                        Object fallback = AdInfoMessage.defaultInstance;
                        ByteOutputBuffer buffer = new ByteOutputBufferImpl();
                        try {
                            SubscribeHook sink = ErrorHandlerRegistry.sink;
                            writer.write(buffer);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            ErrorReporter.report(e);
                            ErrorHandlerRegistry.report(e);
                            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            wrapped.initCause(e);
                            throw wrapped;
                        }
                        Object result = buffer.getResult();
                        textureMessage = (AdInfoMessage) (result != null ? result : fallback);
                    } else {
                        textureMessage = clientContext.cachedMessage;
                    }
                    ConfigMap textureConfig = textureMessage.config;
                    if (textureConfig == null) {
                        textureConfig = ConfigMap.DEFAULT;
                    }
                    ExperimentValue textureExperiment = (ExperimentValue) Collections.unmodifiableMap(textureConfig.values).get(45808635L);
                    // Entry 45808635 only decides whether listeners hear onBeforeSecondaryRelease
                    // before the teardown. It does not change the teardown itself.
                    if (textureExperiment != null && textureExperiment.valueCase == 1 && (Boolean) textureExperiment.value) {
                        SurfaceListener listener = this.listener;
                        if (listener instanceof DualSurfaceListener) {
                            ((DualSurfaceListener) listener).onBeforeSecondaryRelease();
                        }
                    }
                    // releaseTexture already clears secondaryReady when a texture existed. The
                    // explicit reset also covers the case where it found nothing to release.
                    this.releaseTexture();
                    this.secondaryReady = false;
                    return;
                }
                // With entry 45831644 on but no texture view, the method returns without touching
                // any surface.
                return;
            }
        }

        // Reached only when entry 45831644 is off or there is no client context. Nothing happens
        // unless a second SurfaceView exists.
        SurfaceView secondaryView = this.secondarySurfaceView;
        if (secondaryView != null) {
            if (offset + 446 >= 0) {
                boolean releaseEnabled = flags.enabled;
            }
            boolean releaseEnabled = flags.enabled;
            if (clientContext != null) {
                AdInfoMessage message;
                if (clientContext.cachedMessage == null) {
                    ByteStreamWriter writer = clientContext.writer;
                    Object fallback = AdInfoMessage.defaultInstance;
                    ByteOutputBuffer buffer = new ByteOutputBufferImpl();
                    try {
                        SubscribeHook sink = ErrorHandlerRegistry.sink;
                        writer.write(buffer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        ErrorReporter.report(e);
                        ErrorHandlerRegistry.report(e);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(e);
                        throw wrapped;
                    }
                    Object result = buffer.getResult();
                    message = (AdInfoMessage) (result != null ? result : fallback);
                } else {
                    message = clientContext.cachedMessage;
                }
                ConfigMap config = message.config;
                if (config == null) {
                    config = ConfigMap.DEFAULT;
                }
                ExperimentValue experiment = (ExperimentValue) Collections.unmodifiableMap(config.values).get(45808635L);
                // Gives the listener a chance to react before the second surface is destroyed, so
                // it must run before handleSurfaceGone below.
                if (experiment != null && experiment.valueCase == 1 && (Boolean) experiment.value) {
                    SurfaceListener listener = this.listener;
                    if (listener instanceof DualSurfaceListener) {
                        ((DualSurfaceListener) listener).onBeforeSecondaryRelease();
                    }
                }
            }
            offset += 426;
            if (offset >= 0) {
                boolean removeEnabled = flags.enabled;
            }
            boolean removeEnabled = flags.enabled;
            if (clientContext != null) {
                AdInfoMessage message;
                if (clientContext.cachedMessage == null) {
                    ByteStreamWriter writer = clientContext.writer;
                    Object fallback = AdInfoMessage.defaultInstance;
                    ByteOutputBuffer buffer = new ByteOutputBufferImpl();
                    try {
                        SubscribeHook sink = ErrorHandlerRegistry.sink;
                        writer.write(buffer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        ErrorReporter.report(e);
                        ErrorHandlerRegistry.report(e);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(e);
                        throw wrapped;
                    }
                    Object result = buffer.getResult();
                    message = (AdInfoMessage) (result != null ? result : fallback);
                } else {
                    message = clientContext.cachedMessage;
                }
                ConfigMap config = message.config;
                if (config == null) {
                    config = ConfigMap.DEFAULT;
                }
                ExperimentValue experiment = (ExperimentValue) Collections.unmodifiableMap(config.values).get(45797229L);
                // Early removal when entry 45797229 is on. If detaching the view delivers
                // surfaceDestroyed first, handleSurfaceGone runs through the callback and nulls
                // secondaryHolder. The holder step below still runs on the copy it holds, but
                // finds no match and does not notify twice.
                if (experiment != null && experiment.valueCase == 1 && (Boolean) experiment.value) {
                    removeView(secondaryView);
                }
            }
            SurfaceHolder holder = secondaryView.getHolder();
            if (holder != null) {
                // The callback is removed first so that later surface events from this holder no
                // longer reach this object.
                holder.removeCallback(this);
                // Notifies the listener and nulls secondaryHolder while the surface is still
                // readable.
                handleSurfaceGone(holder);
                Surface surface = holder.getSurface();
                if (surface != null) {
                    // Releases this process's reference to the holder's Surface after listeners
                    // have seen it destroyed.
                    surface.release();
                }
            }
            if (offset >= 0) {
                boolean lateRemoveEnabled = flags.enabled;
            }
            boolean lateRemoveEnabled = flags.enabled;
            if (clientContext != null) {
                AdInfoMessage message;
                if (clientContext.cachedMessage == null) {
                    ByteStreamWriter writer = clientContext.writer;
                    Object fallback = AdInfoMessage.defaultInstance;
                    ByteOutputBuffer buffer = new ByteOutputBufferImpl();
                    try {
                        SubscribeHook sink = ErrorHandlerRegistry.sink;
                        writer.write(buffer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        ErrorReporter.report(e);
                        ErrorHandlerRegistry.report(e);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(e);
                        throw wrapped;
                    }
                    Object result = buffer.getResult();
                    message = (AdInfoMessage) (result != null ? result : fallback);
                } else {
                    message = clientContext.cachedMessage;
                }
                ConfigMap config = message.config;
                if (config == null) {
                    config = ConfigMap.DEFAULT;
                }
                ExperimentValue experiment = (ExperimentValue) Collections.unmodifiableMap(config.values).get(45797229L);
                // Late removal, used when entry 45797229 is off. The holder is already detached
                // from the callbacks, so removal does not re-enter handleSurfaceGone.
                if (experiment == null || experiment.valueCase != 1 || !(Boolean) experiment.value) {
                    removeView(secondaryView);
                }
            } else {
                // Without a client context the view is always removed after its surface is torn
                // down, the same as with the entry off.
                removeView(secondaryView);
            }
            // Clearing these fields makes onLayout, setSurfaceSize, updateHdrHeadroom and
            // surfaceCreated skip the removed view.
            this.secondarySurfaceView = null;
            this.secondaryHolder = null;
            this.secondaryReady = false;
        }
    }

    /**
     * Main-thread rebuild used by setup. first and second are the holders captured when setup was
     * called, not necessarily the current fields. It tears down the primary holder, the secondary
     * view, the texture and the second holder, then calls initPrimarySurface. Entry 45797229
     * decides whether each view is removed before or after its holder is torn down.
     */
    public final void resetSurfaces(SurfaceHolder first, SurfaceHolder second) {
        ClientState state = this.settings.clientState;
        int offset = state.offset;
        if (offset + 446 >= 0) {
            boolean enabled = ExperimentFlags.flags.enabled;
        }
        ExperimentFlags flags = ExperimentFlags.flags;
        boolean enabled = flags.enabled;
        ClientContext clientContext = state.clientContext;
        if (clientContext != null) {
            AdInfoMessage message;
            if (clientContext.cachedMessage == null) {
                ByteStreamWriter writer = clientContext.writer;
                Object fallback = AdInfoMessage.defaultInstance;
                ByteOutputBuffer buffer = new ByteOutputBufferImpl();
                try {
                    SubscribeHook sink = ErrorHandlerRegistry.sink;
                    writer.write(buffer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    ErrorReporter.report(e);
                    ErrorHandlerRegistry.report(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                Object result = buffer.getResult();
                message = (AdInfoMessage) (result != null ? result : fallback);
            } else {
                message = clientContext.cachedMessage;
            }
            ConfigMap config = message.config;
            if (config == null) {
                config = ConfigMap.DEFAULT;
            }
            ExperimentValue experiment = (ExperimentValue) Collections.unmodifiableMap(config.values).get(45808635L);
            // Same pre-release notice as in releaseSurfaces, sent before any surface is torn down.
            if (experiment != null && experiment.valueCase == 1 && (Boolean) experiment.value) {
                SurfaceListener listener = this.listener;
                if (listener instanceof DualSurfaceListener) {
                    ((DualSurfaceListener) listener).onBeforeSecondaryRelease();
                }
            }
        }

        offset += 426;
        if (offset >= 0) {
            boolean removeEnabled = flags.enabled;
        }
        boolean removeEnabled = flags.enabled;
        if (clientContext != null) {
            AdInfoMessage message;
            if (clientContext.cachedMessage == null) {
                ByteStreamWriter writer = clientContext.writer;
                Object fallback = AdInfoMessage.defaultInstance;
                ByteOutputBuffer buffer = new ByteOutputBufferImpl();
                try {
                    SubscribeHook sink = ErrorHandlerRegistry.sink;
                    writer.write(buffer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    ErrorReporter.report(e);
                    ErrorHandlerRegistry.report(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                Object result = buffer.getResult();
                message = (AdInfoMessage) (result != null ? result : fallback);
            } else {
                message = clientContext.cachedMessage;
            }
            ConfigMap config = message.config;
            if (config == null) {
                config = ConfigMap.DEFAULT;
            }
            ExperimentValue experiment = (ExperimentValue) Collections.unmodifiableMap(config.values).get(45797229L);
            // Early removal of the primary view when entry 45797229 is on. The removePrimary block
            // below then skips the late removal.
            if (experiment != null && experiment.valueCase == 1 && (Boolean) experiment.value) {
                SurfaceView primaryView = this.primarySurfaceView;
                if (primaryView != null) {
                    removeView(primaryView);
                }
            }
        }

        // Same teardown order as for the secondary holder: detach the callback, notify through
        // handleSurfaceGone, then release the Surface.
        if (first != null) {
            first.removeCallback(this);
            this.handleSurfaceGone(first);
            Surface surface = first.getSurface();
            if (surface != null) {
                surface.release();
            }
        }

        if (offset >= 0) {
            boolean primaryEnabled = flags.enabled;
        }
        boolean primaryEnabled = flags.enabled;
        // The labelled block lets the flag-on case skip the late removal with a break, because the
        // view was already removed above.
        removePrimary:
        {
            if (clientContext != null) {
                AdInfoMessage message;
                if (clientContext.cachedMessage == null) {
                    ByteStreamWriter writer = clientContext.writer;
                    Object fallback = AdInfoMessage.defaultInstance;
                    ByteOutputBuffer buffer = new ByteOutputBufferImpl();
                    try {
                        SubscribeHook sink = ErrorHandlerRegistry.sink;
                        writer.write(buffer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        ErrorReporter.report(e);
                        ErrorHandlerRegistry.report(e);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(e);
                        throw wrapped;
                    }
                    Object result = buffer.getResult();
                    message = (AdInfoMessage) (result != null ? result : fallback);
                } else {
                    message = clientContext.cachedMessage;
                }
                ConfigMap config = message.config;
                if (config == null) {
                    config = ConfigMap.DEFAULT;
                }
                ExperimentValue experiment = (ExperimentValue) Collections.unmodifiableMap(config.values).get(45797229L);
                if (experiment != null && experiment.valueCase == 1 && (Boolean) experiment.value) {
                    break removePrimary;
                }
            }
            // Late removal of the primary view, after its surface has been torn down. This is used
            // when entry 45797229 is off or there is no client context.
            SurfaceView primaryView = this.primarySurfaceView;
            if (primaryView != null) {
                removeView(primaryView);
            }
        }

        if (offset >= 0) {
            boolean secondaryEnabled = flags.enabled;
        }
        boolean secondaryEnabled = flags.enabled;
        if (clientContext != null) {
            AdInfoMessage message;
            if (clientContext.cachedMessage == null) {
                ByteStreamWriter writer = clientContext.writer;
                Object fallback = AdInfoMessage.defaultInstance;
                ByteOutputBuffer buffer = new ByteOutputBufferImpl();
                try {
                    SubscribeHook sink = ErrorHandlerRegistry.sink;
                    writer.write(buffer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    ErrorReporter.report(e);
                    ErrorHandlerRegistry.report(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                Object result = buffer.getResult();
                message = (AdInfoMessage) (result != null ? result : fallback);
            } else {
                message = clientContext.cachedMessage;
            }
            ConfigMap config = message.config;
            if (config == null) {
                config = ConfigMap.DEFAULT;
            }
            ExperimentValue experiment = (ExperimentValue) Collections.unmodifiableMap(config.values).get(45797229L);
            // Early removal of the second SurfaceView, before its holder is torn down, mirroring
            // the primary case.
            if (experiment != null && experiment.valueCase == 1 && (Boolean) experiment.value) {
                SurfaceView secondaryView = this.secondarySurfaceView;
                if (secondaryView != null) {
                    removeView(secondaryView);
                }
            }
        }

        // Any TextureView is released between the two holders. releaseTexture is a no-op when no
        // texture exists.
        this.releaseTexture();
        // second may be null when no second SurfaceView was created, or when setup ran after its
        // holder had already been cleared.
        if (second != null) {
            second.removeCallback(this);
            this.handleSurfaceGone(second);
            Surface surface = second.getSurface();
            if (surface != null) {
                surface.release();
            }
        }

        if (offset >= 0) {
            boolean rebuildEnabled = flags.enabled;
        }
        boolean rebuildEnabled = flags.enabled;
        if (clientContext != null) {
            AdInfoMessage message;
            if (clientContext.cachedMessage == null) {
                ByteStreamWriter writer = clientContext.writer;
                Object fallback = AdInfoMessage.defaultInstance;
                ByteOutputBuffer buffer = new ByteOutputBufferImpl();
                try {
                    SubscribeHook sink = ErrorHandlerRegistry.sink;
                    writer.write(buffer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    ErrorReporter.report(e);
                    ErrorHandlerRegistry.report(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                Object result = buffer.getResult();
                message = (AdInfoMessage) (result != null ? result : fallback);
            } else {
                message = clientContext.cachedMessage;
            }
            ConfigMap config = message.config;
            if (config == null) {
                config = ConfigMap.DEFAULT;
            }
            ExperimentValue experiment = (ExperimentValue) Collections.unmodifiableMap(config.values).get(45797229L);
            // With entry 45797229 on, the second view was removed earlier, so only the rebuild is
            // left to do.
            if (experiment != null && experiment.valueCase == 1 && (Boolean) experiment.value) {
                this.initPrimarySurface();
                return;
            }
        }

        // Late removal of the second view, when the entry is off or there is no client context.
        SurfaceView secondaryView = this.secondarySurfaceView;
        if (secondaryView != null) {
            removeView(secondaryView);
        }

        // Creates a new primary and, on API 29 and later, a new secondary target. The secondary is
        // a SurfaceView or a TextureView depending on entry 45831644 at the time of the call.
        this.initPrimarySurface();
    }

    /**
     * Main-thread release used by pause when entry 45797229 is on. It releases the texture and the
     * primary surface but leaves every view attached and the primary callback registered, so the
     * same primary SurfaceView can report surfaceCreated again.
     */
    public final void releaseAll() {
        ClientState state = this.settings.clientState;
        if (state.offset + 446 >= 0) {
            boolean enabled = ExperimentFlags.flags.enabled;
        }
        boolean enabled = ExperimentFlags.flags.enabled;
        ClientContext clientContext = state.clientContext;
        if (clientContext != null) {
            AdInfoMessage message;
            if (clientContext.cachedMessage == null) {
                ByteStreamWriter writer = clientContext.writer;
                Object fallback = AdInfoMessage.defaultInstance;
                ByteOutputBuffer buffer = new ByteOutputBufferImpl();
                try {
                    SubscribeHook sink = ErrorHandlerRegistry.sink;
                    writer.write(buffer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    ErrorReporter.report(e);
                    ErrorHandlerRegistry.report(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                Object result = buffer.getResult();
                message = (AdInfoMessage) (result != null ? result : fallback);
            } else {
                message = clientContext.cachedMessage;
            }
            ConfigMap config = message.config;
            if (config == null) {
                config = ConfigMap.DEFAULT;
            }
            ExperimentValue experiment = (ExperimentValue) Collections.unmodifiableMap(config.values).get(45808635L);
            if (experiment != null && experiment.valueCase == 1 && (Boolean) experiment.value) {
                SurfaceListener listener = this.listener;
                if (listener instanceof DualSurfaceListener) {
                    ((DualSurfaceListener) listener).onBeforeSecondaryRelease();
                }
            }
        }

        this.releaseTexture();
        // There is no removeCallback here, unlike resetSurfaces, so the primary holder stays
        // hooked up after its surface is released.
        SurfaceHolder holder = this.primaryHolder;
        if (holder != null) {
            this.handleSurfaceGone(holder);
            Surface surface = holder.getSurface();
            if (surface != null) {
                surface.release();
            }
        }
    }

    /**
     * The three flags are cleared at once on the calling thread, and the holders are read at call
     * time. A posted runnable therefore acts on the holders that existed when setup was called,
     * even if the fields change before it runs.
     */
    @Override
    public final void setup() {
        this.primaryReady = false;
        this.secondaryReady = false;
        this.textureActive = false;
        SurfaceHolder first = this.primaryHolder;
        SurfaceHolder second = this.secondaryHolder;
        SetupRunnable setupRunnable = new SetupRunnable(this, first, second);
        // On the main thread this calls resetSurfaces directly with the same values the runnable
        // carries. On any other thread the runnable is posted to this view's queue.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setupRunnable.host.resetSurfaces(setupRunnable.first, setupRunnable.second);
        } else {
            this.post(setupRunnable);
        }
    }

    /**
     * Returns the surface the caller should render to. If entry 45846660 is on and textureActive
     * is set, a valid second-holder surface is preferred, then a valid texture Surface, then the
     * primary. In every other case the primary holder's surface is returned. For example, with
     * textureActive set, secondaryHolder null and a valid textureSurface, the texture Surface is
     * returned.
     */
    @Override
    public final Surface getSurface() {
        ClientState state = this.settings.clientState;
        if (state.offset + 500 >= 0) {
            boolean enabled = ExperimentFlags.flags.enabled;
        }
        boolean enabled = ExperimentFlags.flags.enabled;
        ClientContext clientContext = state.clientContext;
        Surface surface;
        if (clientContext != null) {
            AdInfoMessage message;
            if (clientContext.cachedMessage == null) {
                ByteStreamWriter writer = clientContext.writer;
                Object fallback = AdInfoMessage.defaultInstance;
                ByteOutputBuffer buffer = new ByteOutputBufferImpl();
                try {
                    SubscribeHook sink = ErrorHandlerRegistry.sink;
                    writer.write(buffer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    ErrorReporter.report(e);
                    ErrorHandlerRegistry.report(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                Object result = buffer.getResult();
                message = (AdInfoMessage) (result != null ? result : fallback);
            } else {
                message = clientContext.cachedMessage;
            }
            ConfigMap config = message.config;
            if (config == null) {
                config = ConfigMap.DEFAULT;
            }
            ExperimentValue experiment = (ExperimentValue) Collections.unmodifiableMap(config.values).get(45846660L);
            if (experiment != null && experiment.valueCase == 1 && (Boolean) experiment.value) {
                if (this.textureActive) {
                    SurfaceHolder holder = this.secondaryHolder;
                    if (holder != null) {
                        surface = holder.getSurface();
                        // isValid is checked so a surface whose holder has been destroyed is never
                        // handed out. Control then falls back to the next candidate.
                        if (surface != null && surface.isValid()) {
                            return surface;
                        }
                    }

                    surface = this.textureSurface;
                    if (surface != null && surface.isValid()) {
                        return surface;
                    }
                }

                // primarySurfaceView is not null-checked. It is set in the constructor through
                // initPrimarySurface and never cleared in this class.
                return this.primarySurfaceView.getHolder().getSurface();
            }
        }

        surface = this.primarySurfaceView.getHolder().getSurface();
        return surface;
    }

    /**
     * Always starts with releaseSurfaces. Then, with entry 45797229 on, releaseAll runs through
     * ResumeRunnable, directly on the main thread or posted otherwise. Posts run in order, so a
     * posted releaseSurfaces finishes before the posted releaseAll.
     */
    @Override
    public final void pause() {
        PauseRunnable pauseRunnable = new PauseRunnable(this);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            pauseRunnable.host.releaseSurfaces();
        } else {
            this.post(pauseRunnable);
        }

        ClientState state = this.settings.clientState;
        int offset = state.offset;
        if (offset + 426 >= 0) {
            boolean enabled = ExperimentFlags.flags.enabled;
        }
        ExperimentFlags flags = ExperimentFlags.flags;
        boolean enabled = flags.enabled;
        ClientContext clientContext = state.clientContext;
        if (clientContext != null) {
            AdInfoMessage message;
            if (clientContext.cachedMessage == null) {
                ByteStreamWriter writer = clientContext.writer;
                Object fallback = AdInfoMessage.defaultInstance;
                ByteOutputBuffer buffer = new ByteOutputBufferImpl();
                try {
                    SubscribeHook sink = ErrorHandlerRegistry.sink;
                    writer.write(buffer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    ErrorReporter.report(e);
                    ErrorHandlerRegistry.report(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                Object result = buffer.getResult();
                message = (AdInfoMessage) (result != null ? result : fallback);
            } else {
                message = clientContext.cachedMessage;
            }
            ConfigMap config = message.config;
            if (config == null) {
                config = ConfigMap.DEFAULT;
            }
            ExperimentValue experiment = (ExperimentValue) Collections.unmodifiableMap(config.values).get(45797229L);
            if (experiment != null && experiment.valueCase == 1 && (Boolean) experiment.value) {
                ResumeRunnable releaseRunnable = new ResumeRunnable(this);
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    releaseRunnable.host.releaseAll();
                    return;
                }
                this.post(releaseRunnable);
                return;
            }
        }

        // With the entry off, the steps of releaseAll run inline on the main thread. On any other
        // thread releaseAll is posted, after the posted releaseSurfaces.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            this.post(new ResumeRunnable(this));
            return;
        }
        offset += 446;
        if (offset >= 0) {
            boolean releaseEnabled = flags.enabled;
        }
        boolean releaseEnabled = flags.enabled;
        if (clientContext != null) {
            AdInfoMessage message;
            if (clientContext.cachedMessage == null) {
                ByteStreamWriter writer = clientContext.writer;
                Object fallback = AdInfoMessage.defaultInstance;
                ByteOutputBuffer buffer = new ByteOutputBufferImpl();
                try {
                    SubscribeHook sink = ErrorHandlerRegistry.sink;
                    writer.write(buffer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    ErrorReporter.report(e);
                    ErrorHandlerRegistry.report(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                Object result = buffer.getResult();
                message = (AdInfoMessage) (result != null ? result : fallback);
            } else {
                message = clientContext.cachedMessage;
            }
            ConfigMap config = message.config;
            if (config == null) {
                config = ConfigMap.DEFAULT;
            }
            ExperimentValue experiment = (ExperimentValue) Collections.unmodifiableMap(config.values).get(45808635L);
            if (experiment != null && experiment.valueCase == 1 && (Boolean) experiment.value) {
                SurfaceListener listener = this.listener;
                if (listener instanceof DualSurfaceListener) {
                    ((DualSurfaceListener) listener).onBeforeSecondaryRelease();
                }
            }
        }

        // Same order as releaseAll: texture first, then the primary holder's notification and
        // Surface release.
        this.releaseTexture();
        SurfaceHolder holder = this.primaryHolder;
        if (holder != null) {
            this.handleSurfaceGone(holder);
            Surface surface = holder.getSurface();
            if (surface != null) {
                surface.release();
            }
        }
    }

    /**
     * The sizes are always stored and pushed to both SurfaceHolders, zeros included. The
     * TextureView's buffer size is set only when both sizes are positive and a SurfaceTexture
     * exists. For example, 1920 by 1080 reaches all three targets, while 0 by 0 leaves the texture
     * buffer as it was.
     */
    @Override
    public final void setSurfaceSize(int width, int height) {
        this.surfaceWidth = width;
        this.surfaceHeight = height;
        TextureView view = this.textureView;
        if (view != null && width > 0 && height > 0) {
            SurfaceTexture surfaceTexture = view.getSurfaceTexture();
            if (surfaceTexture != null) {
                surfaceTexture.setDefaultBufferSize(width, height);
            }
        }

        this.primarySurfaceView.getHolder().setFixedSize(width, height);
        SurfaceView secondaryView = this.secondarySurfaceView;
        if (secondaryView != null) {
            secondaryView.getHolder().setFixedSize(width, height);
        }

        // The superclass is called last, after every child has the new size.
        super.setSurfaceSize(width, height);
    }

    @Override
    public final boolean isReady() {
        return this.primaryReady;
    }

    @Override
    public final void updateHdrHeadroom() {
        // setDesiredHdrHeadroom exists only from API 35, so older releases skip the call. Each
        // view that exists gets 0.0.
        if (Build.VERSION.SDK_INT >= 35) {
            SurfaceView primaryView = this.primarySurfaceView;
            if (primaryView != null) {
                primaryView.setDesiredHdrHeadroom(0.0F);
            }

            SurfaceView secondaryView = this.secondarySurfaceView;
            if (secondaryView != null) {
                secondaryView.setDesiredHdrHeadroom(0.0F);
            }
        }
    }

    @Override
    public final SurfaceHolder getHolder() {
        return this.primarySurfaceView.getHolder();
    }

    /**
     * Shows the placeholder. When entry 45831644 is on, the placeholder is also moved to the end
     * of the child list, so it covers a texture view that onHidden may have raised above it.
     */
    @Override
    protected final void onShown() {
        View placeholderView = this.placeholderView;
        placeholderView.setVisibility(View.VISIBLE);
        ClientState state = this.settings.clientState;
        if (state.offset + 472 >= 0) {
            boolean enabled = ExperimentFlags.flags.enabled;
        }
        boolean enabled = ExperimentFlags.flags.enabled;
        ClientContext clientContext = state.clientContext;
        if (clientContext != null) {
            AdInfoMessage message;
            if (clientContext.cachedMessage == null) {
                ByteStreamWriter writer = clientContext.writer;
                Object fallback = AdInfoMessage.defaultInstance;
                ByteOutputBuffer buffer = new ByteOutputBufferImpl();
                try {
                    SubscribeHook sink = ErrorHandlerRegistry.sink;
                    writer.write(buffer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    ErrorReporter.report(e);
                    ErrorHandlerRegistry.report(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                Object result = buffer.getResult();
                message = (AdInfoMessage) (result != null ? result : fallback);
            } else {
                message = clientContext.cachedMessage;
            }
            ConfigMap config = message.config;
            if (config == null) {
                config = ConfigMap.DEFAULT;
            }
            ExperimentValue experiment = (ExperimentValue) Collections.unmodifiableMap(config.values).get(45831644L);
            if (experiment != null && experiment.valueCase == 1 && (Boolean) experiment.value) {
                this.bringChildToFront(placeholderView);
            }
        }
    }

    /**
     * Example: in a 1080 by 1920 view with content 1080 by 608, x = 0 and y = (1920 - 608) / 2 =
     * 656, so the child spans (0, 656) to (1080, 1264). An odd leftover is floored by the integer
     * division, and content larger than the view gives negative offsets, so the child overflows
     * equally on both sides.
     */
    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Every child is centered at the content size.
        View primaryView = this.primarySurfaceView;
        int width = right - left;
        int contentWidth = this.contentWidth;
        int height = bottom - top;
        int contentHeight = this.contentHeight;
        int x = (width - contentWidth) / 2;
        int y = (height - contentHeight) / 2;
        primaryView.layout(x, y, contentWidth + x, contentHeight + y);

        View placeholderView = this.placeholderView;
        // A GONE placeholder keeps whatever bounds it had before and is not laid out again until
        // it becomes visible.
        if (placeholderView.getVisibility() != View.GONE) {
            int childWidth = this.contentWidth;
            int childHeight = this.contentHeight;
            int childX = (width - childWidth) / 2;
            int childY = (height - childHeight) / 2;
            placeholderView.layout(childX, childY, childWidth + childX, childHeight + childY);
        }

        View secondaryView = this.secondarySurfaceView;
        if (secondaryView != null) {
            int childWidth = this.contentWidth;
            int childHeight = this.contentHeight;
            int childX = (width - childWidth) / 2;
            int childY = (height - childHeight) / 2;
            secondaryView.layout(childX, childY, childWidth + childX, childHeight + childY);
        }

        View texture = this.textureView;
        if (texture != null) {
            int childWidth = this.contentWidth;
            int childHeight = this.contentHeight;
            int childX = (width - childWidth) / 2;
            int childY = (height - childHeight) / 2;
            texture.layout(childX, childY, childWidth + childX, childHeight + childY);
        }
    }

    /**
     * Hides the placeholder. With entry 45831644 on and textureActive set, the texture view is
     * made opaque and moved to the end of the child list so it draws above the primary
     * SurfaceView.
     */
    @Override
    protected final void onHidden() {
        this.placeholderView.setVisibility(View.GONE);
        ClientState state = this.settings.clientState;
        if (state.offset + 472 >= 0) {
            boolean enabled = ExperimentFlags.flags.enabled;
        }
        boolean enabled = ExperimentFlags.flags.enabled;
        ClientContext clientContext = state.clientContext;
        if (clientContext != null) {
            AdInfoMessage message;
            if (clientContext.cachedMessage == null) {
                ByteStreamWriter writer = clientContext.writer;
                Object fallback = AdInfoMessage.defaultInstance;
                ByteOutputBuffer buffer = new ByteOutputBufferImpl();
                try {
                    SubscribeHook sink = ErrorHandlerRegistry.sink;
                    writer.write(buffer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    ErrorReporter.report(e);
                    ErrorHandlerRegistry.report(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                Object result = buffer.getResult();
                message = (AdInfoMessage) (result != null ? result : fallback);
            } else {
                message = clientContext.cachedMessage;
            }
            ConfigMap config = message.config;
            if (config == null) {
                config = ConfigMap.DEFAULT;
            }
            ExperimentValue experiment = (ExperimentValue) Collections.unmodifiableMap(config.values).get(45831644L);
            if (experiment != null && experiment.valueCase == 1 && (Boolean) experiment.value && this.textureActive) {
                TextureView view = this.textureView;
                if (view != null) {
                    view.setAlpha(1.0F);
                    this.bringChildToFront(this.textureView);
                }
            }
        }
    }

    /**
     * Stores the listener and replays the current state to it. It sends onSurfaceCreated if the
     * primary is ready and valid, and onSecondarySurfaceAvailable for a ready secondary. Passing
     * null just clears the listener, and the generation value sent is the current one, not a newly
     * incremented one.
     */
    @Override
    public final void setListener(SurfaceListener listener) {
        this.listener = listener;
        if (listener != null) {
            if (this.primaryReady) {
                SurfaceHolder holder = this.primaryHolder;
                // The readiness flag alone is not trusted. The holder's surface must also still be
                // valid before the event is replayed.
                if (holder != null && holder.getSurface().isValid()) {
                    listener.onSurfaceCreated();
                }
            }

            SurfaceHolder secondary = this.secondaryHolder;
            // A valid second-holder surface wins. The texture branch is reached only when
            // secondaryReady is set without a valid holder surface.
            if (this.secondaryReady && secondary != null && secondary.getSurface().isValid() && listener instanceof DualSurfaceListener) {
                ((DualSurfaceListener) listener).onSecondarySurfaceAvailable(secondary.getSurface(), this.secondaryCallbacks.get());
            } else if (this.secondaryReady && listener instanceof DualSurfaceListener) {
                DualSurfaceListener dualListener = (DualSurfaceListener) listener;
                TextureView view = this.textureView;
                if (view != null) {
                    SurfaceTexture surfaceTexture = view.getSurfaceTexture();
                    if (surfaceTexture != null) {
                        Surface surface = this.textureSurface;
                        // A missing or invalid texture Surface is released if present and rebuilt
                        // over the current SurfaceTexture, so the listener always receives a
                        // usable Surface.
                        if (surface == null || !surface.isValid()) {
                            Surface stale = this.textureSurface;
                            if (stale != null) {
                                stale.release();
                            }

                            // The new Surface is owned by this class and is released later by
                            // releaseTexture or by this branch.
                            this.textureSurface = new Surface(surfaceTexture);
                        }

                        dualListener.onSecondarySurfaceAvailable(this.textureSurface, this.secondaryCallbacks.get());
                    }
                }
            }
        }
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        SurfaceListener listener = this.listener;
        if (listener != null) {
            listener.onSurfaceChanged(holder.getSurface(), width, height);
        }
    }

    /**
     * handleSurfaceGone nulls the holder fields, but the same SurfaceView can create a surface
     * again, so the fields are filled back in before the identity checks. Holders are compared
     * with == here, not equals.
     */
    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        if (this.primaryHolder == null) {
            this.primaryHolder = this.primarySurfaceView.getHolder();
        }

        SurfaceView secondaryView = this.secondarySurfaceView;
        if (secondaryView != null && this.secondaryHolder == null) {
            this.secondaryHolder = secondaryView.getHolder();
        }

        // Primary creation reaches any listener type through onSurfaceCreated.
        if (holder == this.primaryHolder) {
            this.primaryCallbacks.incrementAndGet();
            this.primaryReady = true;
            SurfaceListener listener = this.listener;
            if (listener != null) {
                listener.onSurfaceCreated();
            }
        } else {
            SurfaceHolder secondary = this.secondaryHolder;
            if (secondary != null && holder == secondary) {
                AtomicLong callbacks = this.secondaryCallbacks;
                // For example, a first creation takes the counter from 0 to 1 and reports 1. A
                // later destroy makes it 2, and the next creation reports 3.
                callbacks.incrementAndGet();
                this.secondaryReady = true;
                Surface surface = holder.getSurface();
                SurfaceListener listener = this.listener;
                // Secondary creation is reported only to a DualSurfaceListener, and only when the
                // holder returns a non-null Surface.
                if (listener instanceof DualSurfaceListener && surface != null) {
                    ((DualSurfaceListener) listener).onSecondarySurfaceAvailable(surface, callbacks.get());
                }
            }
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        // A holder that matches neither field is ignored in handleSurfaceGone, so destroy events
        // from a holder that was already torn down are harmless.
        this.handleSurfaceGone(holder);
    }

    @Override
    public final SurfaceMode getMode() {
        return SurfaceMode.DUAL_SURFACE;
    }

    /**
     * With entry 45831644 on, the secondary is a TextureView, created only if none exists yet, and
     * no second SurfaceView is made. Otherwise a new SurfaceView is built and placed under the
     * primary.
     */
    public final void createSecondarySurface() {
        ClientState state = this.settings.clientState;
        if (state.offset + 472 >= 0) {
            boolean enabled = ExperimentFlags.flags.enabled;
        }
        boolean enabled = ExperimentFlags.flags.enabled;
        ClientContext clientContext = state.clientContext;
        if (clientContext != null) {
            AdInfoMessage message;
            if (clientContext.cachedMessage == null) {
                ByteStreamWriter writer = clientContext.writer;
                Object fallback = AdInfoMessage.defaultInstance;
                ByteOutputBuffer buffer = new ByteOutputBufferImpl();
                try {
                    SubscribeHook sink = ErrorHandlerRegistry.sink;
                    writer.write(buffer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    ErrorReporter.report(e);
                    ErrorHandlerRegistry.report(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                Object result = buffer.getResult();
                message = (AdInfoMessage) (result != null ? result : fallback);
            } else {
                message = clientContext.cachedMessage;
            }
            ConfigMap config = message.config;
            if (config == null) {
                config = ConfigMap.DEFAULT;
            }
            ExperimentValue experiment = (ExperimentValue) Collections.unmodifiableMap(config.values).get(45831644L);
            if (experiment != null && experiment.valueCase == 1 && (Boolean) experiment.value) {
                if (this.textureView == null) {
                    this.createTextureView();
                }
                return;
            }
        }

        SurfaceView view = new SurfaceView(this.getContext());
        // Alpha 0 keeps the second SurfaceView from being seen while it still receives a surface
        // and its callbacks.
        view.setAlpha(0.0F);
        SurfaceHolder holder = view.getHolder();
        holder.addCallback(this);
        // YV12
        holder.setFormat(842094169);
        // The holder field is set before the view is attached, so the surfaceCreated triggered by
        // attachment matches it in the identity check.
        this.secondaryHolder = holder;
        SurfaceView primaryView = this.primarySurfaceView;
        if (primaryView != null) {
            // The primary's layout params are copied when present, so both surfaces are measured
            // with the same params.
            ViewGroup.LayoutParams layoutParams = primaryView.getLayoutParams();
            if (layoutParams != null) {
                view.setLayoutParams(layoutParams);
            }
        }

        // Index 0 places this view below the primary SurfaceView.
        this.addView(view, 0);
        this.secondarySurfaceView = view;
    }

    /**
     * Builds the texture target. It is opaque only if textureActive is already set, it copies the
     * primary's layout params, and it is inserted at index 0 below the primary. Surface events go
     * to TextureSurfaceListener, which is created with this host.
     */
    public final void createTextureView() {
        TextureView view = new TextureView(this.getContext());
        view.setAlpha(this.textureActive ? 1.0F : 0.0F);
        view.setSurfaceTextureListener(new TextureSurfaceListener(this));
        SurfaceView primaryView = this.primarySurfaceView;
        if (primaryView != null) {
            ViewGroup.LayoutParams layoutParams = primaryView.getLayoutParams();
            if (layoutParams != null) {
                view.setLayoutParams(layoutParams);
            }
        }

        this.addView(view, 0);
        // The field is set only after the view is attached, so onLayout and setSurfaceSize start
        // handling it from this point.
        this.textureView = view;
    }
}
