/*
 * Renders video frames from a SurfaceTexture onto a caller-supplied output Surface, using EGL and
 * GLES on a dedicated render Handler. Producers write images into inputSurface. The public
 * VideoOutput calls mostly post tasks to renderHandler, and renderFrame then does the GL work: it
 * builds the EGL display, context and external texture on first use, latches the newest image and
 * finds its frame metadata through timestampMap and the player. It then draws the image through a
 * FrameRenderer and swaps buffers. The volatile fields and teardownGeneration carry state between
 * the caller's thread and the render thread, so a pending surface teardown can stop drawing
 * partway through a pass. Most behaviour is gated on each call by boolean or long values looked up
 * by numeric key in the experiment config reached through playerHolder.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import androidx.media3.common.util.TimedValueQueue;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

import java.time.Duration;
import java.time.temporal.ChronoUnit;
import java.util.Collections;
import java.util.Objects;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Each instance owns one SurfaceTexture wrapper and one input Surface for its whole life. The
 * non-volatile fields are read in renderFrame and by the tasks posted to renderHandler, so they
 * share that handler's thread. The volatile fields are also written from the caller's thread, in
 * setOutputSurface, setPlayer and release.
 */
final class TextureSurfaceRenderer implements VideoOutput {
    /**
     * Render size; renderFrame draws nothing while either dimension is 0 or negative, and it
     * leaves frameAvailable set so the waiting image is taken on a later pass.
     */
    public int frameHeight;
    public int frameWidth;
    /**
     * Set when a new image is waiting in the SurfaceTexture; renderFrame clears it just before
     * updateTexImage, so each latched image is drawn at most once.
     */
    public boolean frameAvailable;
    /**
     * Maps a SurfaceTexture timestamp to the Long that renderFrame passes to the player's sampleAt;
     * an image whose timestamp finds no entry is latched but neither drawn nor swapped.
     */
    public final TimedValueQueue<Long> timestampMap;
    /**
     * GL name of the external texture; 0 means none has been generated yet, and once set the same
     * name is reused across every surface change.
     */
    int textureId;
    /**
     * Meta of the last drawn frame, compared by reference; a different object triggers a stats log
     * and a viewport reset on the next drawn frame.
     */
    private FilterType lastFrameInfo;
    public final CacheContext playerHolder;
    public final FilterChain frameRendererFactory;
    public final EglManager eglHelper;
    final Surface inputSurface;
    public final Handler renderHandler;
    /**
     * Volatile because setOutputSurface writes these on the caller's thread while renderFrame
     * reads teardownPending on the render thread. While teardownPending is true under the 45841177
     * flag, renderFrame returns before drawing or swapping.
     */
    public volatile boolean surfacePending;
    public volatile boolean teardownPending;
    /**
     * Written directly on the caller's thread by setPlayer and release when the 45855812 flag is
     * on; read by isReady, reportError and renderFrame.
     */
    public volatile PlayerSession currentVideo;
    final TextureHolder textureHolder;
    // Bumped on every surface change so that stale teardown tasks can tell they are outdated.
    public final AtomicInteger teardownGeneration = new AtomicInteger();
    /**
     * Surface that EGL draws into; while it is null renderFrame does nothing, and tearDownSurface
     * sets it back to null.
     */
    public Surface outputSurface;
    /**
     * When true, the next drawn frame logs its stats even if its meta is unchanged; one log clears
     * it.
     */
    public boolean forceStatsLog;
    /**
     * When true, the next renderFrame detaches the texture, binds outputSurface to EGL, makes it
     * current and reattaches the texture before drawing.
     */
    public boolean needsTextureSetup;
    /**
     * Set when renderFrame creates a new EGL context, so applyPendingUpdates runs exactly once
     * after that context is current.
     */
    public boolean pendingInit;
    /**
     * Forces the next drawn frame to call setViewport with frameWidth and frameHeight, even when
     * its meta is unchanged.
     */
    public boolean sizeChanged;

    /**
     * The Surface built here feeds the same SurfaceTexture that renderFrame later attaches to its
     * texture, so images written to getSurface() arrive in textureHolder. No GL work happens here;
     * EGL setup waits for the first renderFrame that has an output surface.
     */
    public TextureSurfaceRenderer(Handler handler, FilterChain frameRendererFactory, EglManager eglHelper, SurfaceTexture surfaceTexture, CacheContext playerHolder) {
        this.renderHandler = handler;
        this.frameRendererFactory = frameRendererFactory;
        this.eglHelper = eglHelper;
        this.playerHolder = playerHolder;
        this.timestampMap = new TimedValueQueue<>();
        this.textureHolder = new TextureHolder(surfaceTexture);
        this.inputSurface = new Surface(surfaceTexture);
    }

    /**
     * Drops the current output surface after detaching the texture. The finally block resets the
     * fields even if releaseGl throws, so no later pass draws to the stale surface, and
     * needsTextureSetup makes the next surface get a full rebuild.
     */
    private final void tearDownSurface() {
        try {
            releaseGl();
        } finally {
            this.outputSurface = null;
            this.surfacePending = false;
            this.needsTextureSetup = true;
            // releaseGl only makes the context current when eglSurface is non-null, so clearing
            // the EGL surface has to come after it.
            this.eglHelper.createEglSurface(null);
        }
    }

    @Override // unnamed.VideoOutput
    public final Surface getSurface() {
        return this.inputSurface;
    }

    @Override // unnamed.VideoOutput
    public final FrameListener getVideoSink() {
        return new FrameRenderListener(this);
    }

    @Override // unnamed.VideoOutput
    public final void release() {
        ExperimentState contextHolder = this.playerHolder.experimentState;
        if (contextHolder.revision + 511 >= 0) {
            boolean enabled = ExperimentFlags.flags.enabled;
        }
        ExperimentFlags flagSet2 = ExperimentFlags.flags;
        boolean z = flagSet2.enabled;
        // This lookup pattern repeats throughout. Take the cached ClientConfig, or else
        // subscribe synchronously to configSource and fall back to DEFAULT on a null result, then
        // read the ConfigValue under a numeric key. A key counts as on only when the value exists,
        // has valueCase 1 and holds Boolean true. A null clientContext turns every flag off.
        ExperimentValues clientContext = contextHolder.experimentValues;
        if (clientContext != null) {
            ClientConfig experimentConfig2 = clientContext.cachedConfig;
            if (experimentConfig2 == null) {
                ProtoSource protoSource = clientContext.configSource;
                Object experimentConfig22 = ClientConfig.DEFAULT;
                ResultHolderImpl resultHolderImpl = new ResultHolderImpl();
                // A NullPointerException passes through unchanged. Any other failure is reported
                // to both error sinks and rethrown as a NullPointerException whose cause is the
                // original, so callers only ever see that one unchecked type.
                try {
                    ErrorHandlerHolder errorHandlerHolder = ErrorUtil.errorSink;
                    protoSource.subscribe(resultHolderImpl);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable th) {
                    ErrorReporter.report(th);
                    ErrorUtil.report(th);
                    NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    nullPointerException.initCause(th);
                    throw nullPointerException;
                }
                Object e2 = resultHolderImpl.getResult();
                if (e2 != null) {
                    experimentConfig22 = e2;
                }
                experimentConfig2 = (ClientConfig) experimentConfig22;
            }
            ExperimentConfig experimentConfig = experimentConfig2.experiments;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT;
            }
            experimentConfig.getClass();
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45855812L);
            if (configValue != null && configValue.valueCase == 1 && ((Boolean) configValue.value).booleanValue()) {
                this.currentVideo = null;
            }
        }
    }

    @Override // unnamed.VideoOutput
    public final void setOutputSurface(Surface surface) {
        ExperimentState contextHolder = this.playerHolder.experimentState;
        if (contextHolder.revision + 490 >= 0) {
            boolean enabled = ExperimentFlags.flags.enabled;
        }
        ExperimentFlags flagSet2 = ExperimentFlags.flags;
        boolean z = flagSet2.enabled;
        ExperimentValues clientContext = contextHolder.experimentValues;
        if (clientContext != null) {
            ClientConfig experimentConfig2 = clientContext.cachedConfig;
            if (experimentConfig2 == null) {
                ProtoSource protoSource = clientContext.configSource;
                Object experimentConfig22 = ClientConfig.DEFAULT;
                ResultHolderImpl resultHolderImpl = new ResultHolderImpl();
                try {
                    ErrorHandlerHolder errorHandlerHolder = ErrorUtil.errorSink;
                    protoSource.subscribe(resultHolderImpl);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable th) {
                    ErrorReporter.report(th);
                    ErrorUtil.report(th);
                    NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    nullPointerException.initCause(th);
                    throw nullPointerException;
                }
                Object e2 = resultHolderImpl.getResult();
                if (e2 != null) {
                    experimentConfig22 = e2;
                }
                experimentConfig2 = (ClientConfig) experimentConfig22;
            }
            ExperimentConfig experimentConfig = experimentConfig2.experiments;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT;
            }
            experimentConfig.getClass();
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45841177L);
            // Teardown path: only a null surface with the flag on reaches it, and every branch
            // returns, so no SetSurfaceTask is posted for that surface.
            if (configValue != null && configValue.valueCase == 1 && ((Boolean) configValue.value).booleanValue() && surface == null) {
                // A teardown is needed only if a non-null surface was set while the flag was on;
                // otherwise the null surface is simply ignored.
                if (this.surfacePending) {
                    this.surfacePending = false;
                    this.teardownPending = true;
                    // The new generation goes to ReleaseTask and is compared below, so any
                    // setOutputSurface call that bumps the counter first makes this teardown
                    // stale.
                    int incrementAndGet = this.teardownGeneration.incrementAndGet();
                    Looper myLooper = Looper.myLooper();
                    // Already on the render thread: posting and then waiting on the latch would
                    // block the very thread that must run the task, so the teardown runs inline.
                    if (myLooper != null && myLooper == this.renderHandler.getLooper()) {
                        try {
                            // Equal unless another setOutputSurface call bumped the counter in
                            // between; in that case this teardown is skipped.
                            if (incrementAndGet == this.teardownGeneration.get()) {
                                this.teardownPending = false;
                                this.surfacePending = false;
                                // With no surface bound only the two flags are cleared and EGL is
                                // left as it is.
                                if (this.outputSurface != null) {
                                    releaseGl();
                                    this.outputSurface = null;
                                    this.needsTextureSetup = true;
                                    this.eglHelper.createEglSurface(null);
                                    return;
                                }
                            }
                            return;
                        } catch (Exception e3) {
                            reportError(e3);
                            return;
                        }
                    }
                    // One-count latch handed to ReleaseTask; the caller blocks on it below until
                    // the render thread counts down.
                    CountDownLatch countDownLatch = new CountDownLatch(1);
                    // Posting at the front runs the teardown ahead of messages already queued.
                    // postAtFrontOfQueue returns false when the looper is quitting; no task will
                    // then run, so teardownPending is cleared here and only a warning is logged.
                    if (!this.renderHandler.postAtFrontOfQueue(new ReleaseTask(this, incrementAndGet, countDownLatch))) {
                        this.teardownPending = false;
                        ErrorCategory errorCategory = ErrorCategory.RENDER;
                        Map map = ErrorLogger.tags;
                        ErrorLogger.warn(errorCategory, "%s", "Render thread looper quitting; skipped teardown wait.");
                        return;
                    }
                    // Wait for the render thread to tear down the old surface.
                    try {
                        ExperimentState contextHolder2 = this.playerHolder.experimentState;
                        if (contextHolder2.sequence + 59 >= 0) {
                            boolean enabled = ExperimentFlags.flags.enabled;
                        }
                        ExperimentFlags flagSet4 = ExperimentFlags.flags;
                        boolean z2 = flagSet4.enabled;
                        // Wait time in milliseconds comes from the 45841178 key when it holds a
                        // long (valueCase 2). Otherwise it stays 0, and await(0) checks the latch
                        // once without waiting, so a timeout is reported unless the render thread
                        // has already counted down.
                        long j = 0;
                        ExperimentValues clientContext2 = contextHolder2.experimentValues;
                        if (clientContext2 != null) {
                            ClientConfig experimentConfig23 = clientContext2.cachedConfig;
                            if (experimentConfig23 == null) {
                                ProtoSource protoSource2 = clientContext2.configSource;
                                Object experimentConfig24 = ClientConfig.DEFAULT;
                                ResultHolderImpl resultHolderImpl2 = new ResultHolderImpl();
                                try {
                                    ErrorHandlerHolder errorHandlerHolder2 = ErrorUtil.errorSink;
                                    protoSource2.subscribe(resultHolderImpl2);
                                } catch (NullPointerException e4) {
                                    throw e4;
                                } catch (Throwable th2) {
                                    ErrorReporter.report(th2);
                                    ErrorUtil.report(th2);
                                    NullPointerException nullPointerException2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    nullPointerException2.initCause(th2);
                                    throw nullPointerException2;
                                }
                                Object e5 = resultHolderImpl2.getResult();
                                if (e5 != null) {
                                    experimentConfig24 = e5;
                                }
                                experimentConfig23 = (ClientConfig) experimentConfig24;
                            }
                            ExperimentConfig experimentConfig3 = experimentConfig23.experiments;
                            if (experimentConfig3 == null) {
                                experimentConfig3 = ExperimentConfig.DEFAULT;
                            }
                            experimentConfig3.getClass();
                            ConfigValue configValue2 = (ConfigValue) Collections.unmodifiableMap(experimentConfig3.values).get(45841178L);
                            if (configValue2 != null && configValue2.valueCase == 2) {
                                j = ((Long) configValue2.value).longValue();
                            }
                        }
                        // On timeout the error is reported but the caller still returns normally,
                        // and the ReleaseTask stays queued on the handler.
                        if (!countDownLatch.await(j, TimeUnit.MILLISECONDS)) {
                            reportError(new TimeoutException("Timed out waiting for surface teardown."));
                            return;
                        }
                        return;
                    } catch (InterruptedException e6) {
                        // await cleared the thread's interrupt status when it threw, so it is
                        // restored here before reporting, and callers further up the stack still
                        // see it.
                        Thread.currentThread().interrupt();
                        reportError(e6);
                        return;
                    }
                }
                return;
            }
        }
        // Normal path: reached when the flag is off or the surface is non-null.
        ExperimentState contextHolder3 = this.playerHolder.experimentState;
        int checkBase = contextHolder3.revision;
        int loggingCheck = checkBase + 490;
        if (loggingCheck >= 0) {
            boolean enabled = ExperimentFlags.flags.enabled;
        }
        ExperimentFlags flagSet6 = ExperimentFlags.flags;
        boolean z3 = flagSet6.enabled;
        ExperimentValues clientContext3 = contextHolder3.experimentValues;
        int i;
        if (clientContext3 != null) {
            ClientConfig experimentConfig26 = clientContext3.cachedConfig;
            if (experimentConfig26 == null) {
                ProtoSource protoSource3 = clientContext3.configSource;
                Object experimentConfig27 = ClientConfig.DEFAULT;
                ResultHolderImpl resultHolderImpl3 = new ResultHolderImpl();
                try {
                    ErrorHandlerHolder errorHandlerHolder3 = ErrorUtil.errorSink;
                    protoSource3.subscribe(resultHolderImpl3);
                } catch (NullPointerException e7) {
                    throw e7;
                } catch (Throwable th3) {
                    ErrorReporter.report(th3);
                    ErrorUtil.report(th3);
                    NullPointerException nullPointerException3 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    nullPointerException3.initCause(th3);
                    throw nullPointerException3;
                }
                Object e8 = resultHolderImpl3.getResult();
                if (e8 != null) {
                    experimentConfig27 = e8;
                }
                experimentConfig26 = (ClientConfig) experimentConfig27;
            }
            ExperimentConfig experimentConfig4 = experimentConfig26.experiments;
            if (experimentConfig4 == null) {
                experimentConfig4 = ExperimentConfig.DEFAULT;
            }
            experimentConfig4.getClass();
            ConfigValue configValue3 = (ConfigValue) Collections.unmodifiableMap(experimentConfig4.values).get(45841177L);
            // Only the flag-on path bumps the counter, which also makes any teardown still in
            // flight stale. With the flag off, every SetSurfaceTask carries generation 0.
            if (configValue3 != null && configValue3.valueCase == 1 && ((Boolean) configValue3.value).booleanValue()) {
                i = this.teardownGeneration.incrementAndGet();
            } else {
                i = 0;
            }
        } else {
            i = 0;
        }
        if (loggingCheck >= 0) {
            boolean enabled = flagSet6.enabled;
        }
        boolean z4 = flagSet6.enabled;
        if (clientContext3 != null) {
            ClientConfig experimentConfig28 = clientContext3.cachedConfig;
            if (experimentConfig28 == null) {
                ProtoSource protoSource4 = clientContext3.configSource;
                Object experimentConfig29 = ClientConfig.DEFAULT;
                ResultHolderImpl resultHolderImpl4 = new ResultHolderImpl();
                try {
                    ErrorHandlerHolder errorHandlerHolder4 = ErrorUtil.errorSink;
                    protoSource4.subscribe(resultHolderImpl4);
                } catch (NullPointerException e9) {
                    throw e9;
                } catch (Throwable th4) {
                    ErrorReporter.report(th4);
                    ErrorUtil.report(th4);
                    NullPointerException nullPointerException4 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    nullPointerException4.initCause(th4);
                    throw nullPointerException4;
                }
                Object e10 = resultHolderImpl4.getResult();
                if (e10 != null) {
                    experimentConfig29 = e10;
                }
                experimentConfig28 = (ClientConfig) experimentConfig29;
            }
            ExperimentConfig experimentConfig5 = experimentConfig28.experiments;
            if (experimentConfig5 == null) {
                experimentConfig5 = ExperimentConfig.DEFAULT;
            }
            experimentConfig5.getClass();
            ConfigValue configValue4 = (ConfigValue) Collections.unmodifiableMap(experimentConfig5.values).get(45841177L);
            // Marks a surface as pending so that a later null surface takes the teardown path.
            // Clearing teardownPending here, on the caller's thread, lets renderFrame draw again
            // without waiting for the task to run.
            if (configValue4 != null && configValue4.valueCase == 1 && ((Boolean) configValue4.value).booleanValue() && surface != null) {
                this.surfacePending = true;
                this.teardownPending = false;
            }
        }
        // Built after the state above, so it carries the generation just taken.
        SurfaceSetTask setSurfaceTask = new SurfaceSetTask(this, i, surface);
        checkBase += 352;
        if (checkBase >= 0) {
            boolean enabled = flagSet6.enabled;
        }
        boolean z5 = flagSet6.enabled;
        if (clientContext3 != null) {
            ClientConfig experimentConfig210 = clientContext3.cachedConfig;
            if (experimentConfig210 == null) {
                ProtoSource protoSource5 = clientContext3.configSource;
                Object experimentConfig211 = ClientConfig.DEFAULT;
                ResultHolderImpl resultHolderImpl5 = new ResultHolderImpl();
                try {
                    ErrorHandlerHolder errorHandlerHolder5 = ErrorUtil.errorSink;
                    protoSource5.subscribe(resultHolderImpl5);
                } catch (NullPointerException e11) {
                    throw e11;
                } catch (Throwable th5) {
                    ErrorReporter.report(th5);
                    ErrorUtil.report(th5);
                    NullPointerException nullPointerException5 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    nullPointerException5.initCause(th5);
                    throw nullPointerException5;
                }
                Object e12 = resultHolderImpl5.getResult();
                if (e12 != null) {
                    experimentConfig211 = e12;
                }
                experimentConfig210 = (ClientConfig) experimentConfig211;
            }
            ExperimentConfig experimentConfig6 = experimentConfig210.experiments;
            if (experimentConfig6 == null) {
                experimentConfig6 = ExperimentConfig.DEFAULT;
            }
            experimentConfig6.getClass();
            ConfigValue configValue5 = (ConfigValue) Collections.unmodifiableMap(experimentConfig6.values).get(45758322L);
            // With the 45758322 flag on, the surface change jumps ahead of every message already
            // queued on renderHandler; otherwise it runs in posting order.
            if (configValue5 != null && configValue5.valueCase == 1 && ((Boolean) configValue5.value).booleanValue()) {
                this.renderHandler.postAtFrontOfQueue(setSurfaceTask);
                return;
            }
        }
        this.renderHandler.post(setSurfaceTask);
    }

    @Override // unnamed.VideoOutput
    public final void setPlayer(PlayerSession videoPlayer) {
        ExperimentState contextHolder = this.playerHolder.experimentState;
        if (contextHolder.revision + 511 >= 0) {
            boolean enabled = ExperimentFlags.flags.enabled;
        }
        ExperimentFlags flagSet2 = ExperimentFlags.flags;
        boolean z = flagSet2.enabled;
        ExperimentValues clientContext = contextHolder.experimentValues;
        if (clientContext != null) {
            ClientConfig experimentConfig22 = clientContext.cachedConfig;
            if (experimentConfig22 == null) {
                ProtoSource protoSource = clientContext.configSource;
                Object experimentConfig23 = ClientConfig.DEFAULT;
                ResultHolderImpl resultHolderImpl = new ResultHolderImpl();
                try {
                    ErrorHandlerHolder errorHandlerHolder = ErrorUtil.errorSink;
                    protoSource.subscribe(resultHolderImpl);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable th) {
                    ErrorReporter.report(th);
                    ErrorUtil.report(th);
                    NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    nullPointerException.initCause(th);
                    throw nullPointerException;
                }
                Object e2 = resultHolderImpl.getResult();
                if (e2 != null) {
                    experimentConfig23 = e2;
                }
                experimentConfig22 = (ClientConfig) experimentConfig23;
            }
            ExperimentConfig experimentConfig = experimentConfig22.experiments;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT;
            }
            experimentConfig.getClass();
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45855812L);
            if (configValue != null && configValue.valueCase == 1 && ((Boolean) configValue.value).booleanValue()) {
                if (Objects.equals(this.currentVideo, videoPlayer)) {
                    return;
                }
                this.currentVideo = videoPlayer;
            }
        }
        this.renderHandler.post(new SetMediaItemTask(this, videoPlayer));
    }

    @Override // unnamed.VideoOutput
    public final void setVideoSize(int i, int i2) {
        ResizeTask resizeTask = new ResizeTask(this, i, i2);
        Handler handler = this.renderHandler;
        handler.post(resizeTask);
    }

    @Override // unnamed.VideoOutput
    public final boolean isReady() {
        PlayerSession videoPlayer = this.currentVideo;
        return videoPlayer != null && this.frameRendererFactory.shouldRunFilters((PlayerConfigModel) videoPlayer.playerConfig);
    }

    /**
     * Detaches the SurfaceTexture from the GL context if it is attached. The holder's released
     * field is true while attached, because renderFrame sets it after attachToGLContext. The
     * method is called before every reattach and by tearDownSurface, and it does nothing when the
     * texture is already detached.
     */
    public final void releaseGl() {
        ExperimentState contextHolder = this.playerHolder.experimentState;
        if (contextHolder.revision + 511 >= 0) {
            boolean enabled = ExperimentFlags.flags.enabled;
        }
        ExperimentFlags flagSet2 = ExperimentFlags.flags;
        boolean z = flagSet2.enabled;
        ExperimentValues clientContext = contextHolder.experimentValues;
        if (clientContext != null) {
            ClientConfig experimentConfig2 = clientContext.cachedConfig;
            if (experimentConfig2 == null) {
                ProtoSource protoSource = clientContext.configSource;
                Object experimentConfig22 = ClientConfig.DEFAULT;
                ResultHolderImpl resultHolderImpl = new ResultHolderImpl();
                try {
                    ErrorHandlerHolder errorHandlerHolder = ErrorUtil.errorSink;
                    protoSource.subscribe(resultHolderImpl);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable th) {
                    ErrorReporter.report(th);
                    ErrorUtil.report(th);
                    NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    nullPointerException.initCause(th);
                    throw nullPointerException;
                }
                Object e2 = resultHolderImpl.getResult();
                if (e2 != null) {
                    experimentConfig22 = e2;
                }
                experimentConfig2 = (ClientConfig) experimentConfig22;
            }
            ExperimentConfig experimentConfig = experimentConfig2.experiments;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT;
            }
            experimentConfig.getClass();
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45855812L);
            // Under the 45855812 flag, the EGL context is made current first, because
            // detachFromGLContext acts on the context current on this thread. This step is skipped
            // when the display, context or surface is missing. eglHelper must be an EglHelper
            // here, or the cast throws.
            if (configValue != null && configValue.valueCase == 1 && ((Boolean) configValue.value).booleanValue() && this.textureHolder.released) {
                EglManager eglManager = this.eglHelper;
                EglHelper eglHelper = (EglHelper) eglManager;
                if (eglHelper.eglDisplay != null && eglHelper.eglContext != null && eglHelper.eglSurface != null) {
                    eglManager.makeCurrent();
                }
            }
        }
        TextureHolder surfaceTextureHolder2 = this.textureHolder;
        if (surfaceTextureHolder2.released) {
            surfaceTextureHolder2.texture.detachFromGLContext();
            surfaceTextureHolder2.released = false;
        }
    }

    /**
     * One render pass: check surface and teardown state, build EGL and the texture when needed,
     * latch at most one new image, draw it through the filter chosen by its frame meta, then swap.
     * Returns before the latch leave frameAvailable set, so the waiting image is tried again on
     * the next pass; returns after the latch drop that image.
     */
    public final void renderFrame() {
        ExperimentState contextHolder = this.playerHolder.experimentState;
        int checkBase = contextHolder.revision;
        int filtersCheck = checkBase + 511;
        if (filtersCheck >= 0) {
            boolean enabled = ExperimentFlags.flags.enabled;
        }
        ExperimentFlags flagSet2 = ExperimentFlags.flags;
        boolean z = flagSet2.enabled;
        ExperimentValues clientContext = contextHolder.experimentValues;
        if (clientContext != null) {
            ClientConfig experimentConfig26 = clientContext.cachedConfig;
            if (experimentConfig26 == null) {
                ProtoSource protoSource = clientContext.configSource;
                Object experimentConfig27 = ClientConfig.DEFAULT;
                ResultHolderImpl resultHolderImpl = new ResultHolderImpl();
                try {
                    ErrorHandlerHolder errorHandlerHolder = ErrorUtil.errorSink;
                    protoSource.subscribe(resultHolderImpl);
                } catch (NullPointerException e2) {
                    throw e2;
                } catch (Throwable th) {
                    ErrorReporter.report(th);
                    ErrorUtil.report(th);
                    NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    nullPointerException.initCause(th);
                    throw nullPointerException;
                }
                Object e = resultHolderImpl.getResult();
                if (e != null) {
                    experimentConfig27 = e;
                }
                experimentConfig26 = (ClientConfig) experimentConfig27;
            }
            ExperimentConfig experimentConfig3 = experimentConfig26.experiments;
            if (experimentConfig3 == null) {
                experimentConfig3 = ExperimentConfig.DEFAULT;
            }
            experimentConfig3.getClass();
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig3.values).get(45855812L);
            // An output surface that became invalid is torn down before any GL call touches it.
            if (configValue != null && configValue.valueCase == 1 && ((Boolean) configValue.value).booleanValue()) {
                Surface surface3 = this.outputSurface;
                if (surface3 != null && !surface3.isValid()) {
                    tearDownSurface();
                    return;
                }
            }
        }
        int loggingCheck = checkBase + 490;
        if (loggingCheck >= 0) {
            boolean enabled = flagSet2.enabled;
        }
        boolean z2 = flagSet2.enabled;
        if (clientContext != null) {
            ClientConfig experimentConfig28 = clientContext.cachedConfig;
            if (experimentConfig28 == null) {
                ProtoSource protoSource2 = clientContext.configSource;
                Object experimentConfig29 = ClientConfig.DEFAULT;
                ResultHolderImpl resultHolderImpl2 = new ResultHolderImpl();
                try {
                    ErrorHandlerHolder errorHandlerHolder = ErrorUtil.errorSink;
                    protoSource2.subscribe(resultHolderImpl2);
                } catch (NullPointerException e4) {
                    throw e4;
                } catch (Throwable th2) {
                    ErrorReporter.report(th2);
                    ErrorUtil.report(th2);
                    NullPointerException nullPointerException2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    nullPointerException2.initCause(th2);
                    throw nullPointerException2;
                }
                Object e3 = resultHolderImpl2.getResult();
                if (e3 != null) {
                    experimentConfig29 = e3;
                }
                experimentConfig28 = (ClientConfig) experimentConfig29;
            }
            ExperimentConfig experimentConfig4 = experimentConfig28.experiments;
            if (experimentConfig4 == null) {
                experimentConfig4 = ExperimentConfig.DEFAULT;
            }
            experimentConfig4.getClass();
            ConfigValue configValue2 = (ConfigValue) Collections.unmodifiableMap(experimentConfig4.values).get(45841177L);
            // While a teardown is pending the pass does nothing, so nothing is drawn to a surface
            // that is being removed.
            if (configValue2 != null && configValue2.valueCase == 1 && ((Boolean) configValue2.value).booleanValue() && this.teardownPending) {
                return;
            }
        }
        // Without an output surface the pass does nothing and frameAvailable stays set.
        if (this.outputSurface != null) {
            checkBase += 352;
            if (checkBase >= 0) {
                boolean enabled = flagSet2.enabled;
            }
            boolean z4 = flagSet2.enabled;
            if (clientContext != null) {
                ClientConfig experimentConfig210 = clientContext.cachedConfig;
                if (experimentConfig210 == null) {
                    ProtoSource protoSource3 = clientContext.configSource;
                    Object experimentConfig211 = ClientConfig.DEFAULT;
                    ResultHolderImpl resultHolderImpl3 = new ResultHolderImpl();
                    try {
                        ErrorHandlerHolder errorHandlerHolder = ErrorUtil.errorSink;
                        protoSource3.subscribe(resultHolderImpl3);
                    } catch (NullPointerException e6) {
                        throw e6;
                    } catch (Throwable th3) {
                        ErrorReporter.report(th3);
                        ErrorUtil.report(th3);
                        NullPointerException nullPointerException3 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        nullPointerException3.initCause(th3);
                        throw nullPointerException3;
                    }
                    Object e5 = resultHolderImpl3.getResult();
                    if (e5 != null) {
                        experimentConfig211 = e5;
                    }
                    experimentConfig210 = (ClientConfig) experimentConfig211;
                }
                ExperimentConfig experimentConfig5 = experimentConfig210.experiments;
                if (experimentConfig5 == null) {
                    experimentConfig5 = ExperimentConfig.DEFAULT;
                }
                experimentConfig5.getClass();
                ConfigValue configValue3 = (ConfigValue) Collections.unmodifiableMap(experimentConfig5.values).get(45758322L);
                // Under the 45758322 flag an invalid surface makes this pass skip, but unlike the
                // check above it is not torn down.
                if (configValue3 != null && configValue3.valueCase == 1 && ((Boolean) configValue3.value).booleanValue()) {
                    Surface surface2 = this.outputSurface;
                    if (surface2 != null && !surface2.isValid()) {
                        return;
                    }
                }
            }
            EglManager eglManager = this.eglHelper;
            EglHelper eglHelper = (EglHelper) eglManager;
            // EGL is built on first need: the display once, then a version 2 context. A new
            // context sets pendingInit so the filter chain applies its updates once that context
            // is current.
            if (eglHelper.eglDisplay == null) {
                eglManager.createEglDisplay();
            }
            if (eglHelper.eglContext == null) {
                eglHelper.glVersion = 2;
                eglManager.createContext();
                this.pendingInit = true;
            }
            // releaseGl clears the holder's attached flag first, so the attach below always runs
            // against the newly bound surface's current context.
            if (this.needsTextureSetup) {
                this.needsTextureSetup = false;
                releaseGl();
                eglManager.createEglSurface(this.outputSurface);
                eglManager.makeCurrent();
                int texture = this.textureId;
                // The texture is generated and configured only while textureId is 0; later setups
                // reuse the same GL name with the new surface.
                if (texture == 0) {
                    // Create an external OES texture that the SurfaceTexture attaches to.
                    int[] iArr = new int[1];
                    GLES20.glGenTextures(1, iArr, 0);
                    GLES20.glActiveTexture(33984);
                    GLES20.glBindTexture(36197, iArr[0]);
                    GLES20.glTexParameterf(36197, 10241, 9729.0f);
                    GLES20.glTexParameterf(36197, 10240, 9729.0f);
                    GLES20.glTexParameteri(36197, 10242, 33071);
                    GLES20.glTexParameteri(36197, 10243, 33071);
                    texture = iArr[0];
                    this.textureId = texture;
                }
                TextureHolder surfaceTextureHolder = this.textureHolder;
                if (!surfaceTextureHolder.released) {
                    // Binds the SurfaceTexture to textureId in the current context; released then
                    // records it as attached for releaseGl.
                    surfaceTextureHolder.texture.attachToGLContext(texture);
                    surfaceTextureHolder.released = true;
                }
            } else {
                // With the surface unchanged, the context is made current again on each pass only
                // under the 45855812 flag.
                if (filtersCheck >= 0) {
                    boolean enabled = flagSet2.enabled;
                }
                boolean z5 = flagSet2.enabled;
                if (clientContext != null) {
                    ClientConfig experimentConfig212 = clientContext.cachedConfig;
                    if (experimentConfig212 == null) {
                        ProtoSource protoSource4 = clientContext.configSource;
                        Object experimentConfig213 = ClientConfig.DEFAULT;
                        ResultHolderImpl resultHolderImpl4 = new ResultHolderImpl();
                        try {
                            ErrorHandlerHolder errorHandlerHolder2 = ErrorUtil.errorSink;
                            protoSource4.subscribe(resultHolderImpl4);
                        } catch (NullPointerException e8) {
                            throw e8;
                        } catch (Throwable th4) {
                            ErrorReporter.report(th4);
                            ErrorUtil.report(th4);
                            NullPointerException nullPointerException4 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            nullPointerException4.initCause(th4);
                            throw nullPointerException4;
                        }
                        Object e7 = resultHolderImpl4.getResult();
                        if (e7 != null) {
                            experimentConfig213 = e7;
                        }
                        experimentConfig212 = (ClientConfig) experimentConfig213;
                    }
                    ExperimentConfig experimentConfig6 = experimentConfig212.experiments;
                    if (experimentConfig6 == null) {
                        experimentConfig6 = ExperimentConfig.DEFAULT;
                    }
                    experimentConfig6.getClass();
                    ConfigValue configValue4 = (ConfigValue) Collections.unmodifiableMap(experimentConfig6.values).get(45855812L);
                    if (configValue4 != null && configValue4.valueCase == 1 && ((Boolean) configValue4.value).booleanValue()) {
                        eglManager.makeCurrent();
                    }
                }
            }
            // Runs after the context is current, and once per new context.
            if (this.pendingInit) {
                this.pendingInit = false;
                this.frameRendererFactory.applyPendingUpdates();
            }
            if (loggingCheck >= 0) {
                boolean enabled = flagSet2.enabled;
            }
            boolean z6 = flagSet2.enabled;
            if (clientContext != null) {
                ClientConfig experimentConfig214 = clientContext.cachedConfig;
                if (experimentConfig214 == null) {
                    ProtoSource protoSource5 = clientContext.configSource;
                    Object experimentConfig215 = ClientConfig.DEFAULT;
                    ResultHolderImpl resultHolderImpl5 = new ResultHolderImpl();
                    try {
                        ErrorHandlerHolder errorHandlerHolder3 = ErrorUtil.errorSink;
                        protoSource5.subscribe(resultHolderImpl5);
                    } catch (NullPointerException e10) {
                        throw e10;
                    } catch (Throwable th5) {
                        ErrorReporter.report(th5);
                        ErrorUtil.report(th5);
                        NullPointerException nullPointerException5 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        nullPointerException5.initCause(th5);
                        throw nullPointerException5;
                    }
                    Object e9 = resultHolderImpl5.getResult();
                    if (e9 != null) {
                        experimentConfig215 = e9;
                    }
                    experimentConfig214 = (ClientConfig) experimentConfig215;
                }
                ExperimentConfig experimentConfig7 = experimentConfig214.experiments;
                if (experimentConfig7 == null) {
                    experimentConfig7 = ExperimentConfig.DEFAULT;
                }
                experimentConfig7.getClass();
                ConfigValue configValue5 = (ConfigValue) Collections.unmodifiableMap(experimentConfig7.values).get(45841177L);
                // Teardown is checked again because setOutputSurface can mark one pending from
                // another thread while the setup above runs.
                if (configValue5 != null && configValue5.valueCase == 1 && ((Boolean) configValue5.value).booleanValue() && this.teardownPending) {
                    return;
                }
            }
            // A frame is drawn only when one is waiting, both sizes are positive and a player is
            // set; otherwise the image stays queued in the SurfaceTexture.
            // Frame lookup uses this local copy of the player; the stats log below reads
            // currentVideo again.
            PlayerSession videoPlayer = this.currentVideo;
            if (this.frameAvailable && this.frameWidth > 0 && this.frameHeight > 0 && videoPlayer != null) {
                // Cleared before updateTexImage, so a new arrival that sets it during the latch is
                // not wiped out afterwards.
                this.frameAvailable = false;
                SurfaceTexture surfaceTexture3 = this.textureHolder.texture;
                surfaceTexture3.updateTexImage();
                // poll finds the entry by the latched image's timestamp. A missing entry ends the
                // pass after the latch, with nothing drawn or swapped.
                Long l = (Long) this.timestampMap.poll(surfaceTexture3.getTimestamp());
                if (l != null) {
                    // sampleAt turns the Long into a ShaderInput, whose format picks the filter;
                    // formats are compared by reference below.
                    ShaderInput frameInfo = videoPlayer.bandwidthMeter.sampleAt(l);
                    FilterType meta = frameInfo.getFormat();
                    FrameRenderer frameFilter = this.frameRendererFactory.getFilter(meta);
                    // Logged on the first frame of each new meta, or when forced. Example: l =
                    // 2500000 microseconds becomes 2500 ms through Duration, and with frameIndex 3
                    // the value is "m." + formatLong(2500) + ";s.3". Locale.US keeps the number
                    // formatting the same on any device locale.
                    if (this.forceStatsLog || this.lastFrameInfo != meta) {
                        this.forceStatsLog = false;
                        long longValue = l;
                        PlayerSession videoPlayer2 = this.currentVideo;
                        if (videoPlayer2 != null) {
                            EventLogger eventLogger = videoPlayer2.eventLogger;
                            Locale locale = Locale.US;
                            Duration duration = Duration.ZERO;
                            eventLogger.log("gvs", String.format(locale, "m.%s;s.%d", QoeUrlUtil.formatLong(Duration.of(longValue, ChronoUnit.MICROS).toMillis()), Integer.valueOf(meta.id)));
                        }
                    }
                    // setViewport runs only after a size change or on a new meta, not on every
                    // frame.
                    if (this.sizeChanged || this.lastFrameInfo != meta) {
                        this.sizeChanged = false;
                        this.lastFrameInfo = meta;
                        frameFilter.setViewport(this.frameWidth, this.frameHeight);
                    }
                    // Copies the SurfaceTexture's transform for the latched image into the
                    // filter's matrix array before drawing, since the transform can differ from
                    // one image to the next.
                    surfaceTexture3.getTransformMatrix(frameFilter.getTransformMatrix());
                    frameFilter.drawFrame(frameInfo, this.textureId);
                    if (loggingCheck >= 0) {
                        boolean enabled = flagSet2.enabled;
                    }
                    boolean z8 = flagSet2.enabled;
                    if (clientContext != null) {
                        ClientConfig experimentConfig216 = clientContext.cachedConfig;
                        if (experimentConfig216 == null) {
                            ProtoSource protoSource6 = clientContext.configSource;
                            Object experimentConfig217 = ClientConfig.DEFAULT;
                            ResultHolderImpl resultHolderImpl6 = new ResultHolderImpl();
                            try {
                                ErrorHandlerHolder errorHandlerHolder4 = ErrorUtil.errorSink;
                                protoSource6.subscribe(resultHolderImpl6);
                            } catch (NullPointerException e12) {
                                throw e12;
                            } catch (Throwable th6) {
                                ErrorReporter.report(th6);
                                ErrorUtil.report(th6);
                                NullPointerException nullPointerException6 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                nullPointerException6.initCause(th6);
                                throw nullPointerException6;
                            }
                            Object e11 = resultHolderImpl6.getResult();
                            if (e11 != null) {
                                experimentConfig217 = e11;
                            }
                            experimentConfig216 = (ClientConfig) experimentConfig217;
                        }
                        ExperimentConfig experimentConfig8 = experimentConfig216.experiments;
                        if (experimentConfig8 == null) {
                            experimentConfig8 = ExperimentConfig.DEFAULT;
                        }
                        experimentConfig8.getClass();
                        ConfigValue configValue6 = (ConfigValue) Collections.unmodifiableMap(experimentConfig8.values).get(45841177L);
                        // After drawing, the swap is skipped if a teardown began or the output
                        // surface was cleared in the meantime.
                        if (configValue6 != null && configValue6.valueCase == 1 && ((Boolean) configValue6.value).booleanValue() && (this.teardownPending || this.outputSurface == null)) {
                            return;
                        }
                    }
                    if (filtersCheck >= 0) {
                        boolean enabled = flagSet2.enabled;
                    }
                    boolean z9 = flagSet2.enabled;
                    if (clientContext != null) {
                        ClientConfig experimentConfig218 = clientContext.cachedConfig;
                        if (experimentConfig218 == null) {
                            ProtoSource protoSource7 = clientContext.configSource;
                            Object experimentConfig219 = ClientConfig.DEFAULT;
                            ResultHolderImpl resultHolderImpl7 = new ResultHolderImpl();
                            try {
                                ErrorHandlerHolder errorHandlerHolder5 = ErrorUtil.errorSink;
                                protoSource7.subscribe(resultHolderImpl7);
                            } catch (NullPointerException e14) {
                                throw e14;
                            } catch (Throwable th7) {
                                ErrorReporter.report(th7);
                                ErrorUtil.report(th7);
                                NullPointerException nullPointerException7 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                nullPointerException7.initCause(th7);
                                throw nullPointerException7;
                            }
                            Object e13 = resultHolderImpl7.getResult();
                            if (e13 != null) {
                                experimentConfig219 = e13;
                            }
                            experimentConfig218 = (ClientConfig) experimentConfig219;
                        }
                        ExperimentConfig experimentConfig9 = experimentConfig218.experiments;
                        if (experimentConfig9 == null) {
                            experimentConfig9 = ExperimentConfig.DEFAULT;
                        }
                        experimentConfig9.getClass();
                        ConfigValue configValue7 = (ConfigValue) Collections.unmodifiableMap(experimentConfig9.values).get(45855812L);
                        // Invalid or missing surface under the 45855812 flag: tear it down if one
                        // is still set, and skip the swap either way.
                        if (configValue7 != null && configValue7.valueCase == 1 && ((Boolean) configValue7.value).booleanValue()) {
                            Surface surface = this.outputSurface;
                            if (surface == null || !surface.isValid()) {
                                if (this.outputSurface != null) {
                                    tearDownSurface();
                                }
                                return;
                            }
                        }
                    }
                    if (checkBase >= 0) {
                        boolean enabled = flagSet2.enabled;
                    }
                    boolean z10 = flagSet2.enabled;
                    if (clientContext != null) {
                        ClientConfig experimentConfig220 = clientContext.cachedConfig;
                        if (experimentConfig220 == null) {
                            ProtoSource protoSource8 = clientContext.configSource;
                            Object experimentConfig221 = ClientConfig.DEFAULT;
                            ResultHolderImpl resultHolderImpl8 = new ResultHolderImpl();
                            try {
                                ErrorHandlerHolder errorHandlerHolder6 = ErrorUtil.errorSink;
                                protoSource8.subscribe(resultHolderImpl8);
                            } catch (NullPointerException e16) {
                                throw e16;
                            } catch (Throwable th8) {
                                ErrorReporter.report(th8);
                                ErrorUtil.report(th8);
                                NullPointerException nullPointerException8 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                nullPointerException8.initCause(th8);
                                throw nullPointerException8;
                            }
                            Object e15 = resultHolderImpl8.getResult();
                            if (e15 != null) {
                                experimentConfig221 = e15;
                            }
                            experimentConfig220 = (ClientConfig) experimentConfig221;
                        }
                        ExperimentConfig experimentConfig10 = experimentConfig220.experiments;
                        if (experimentConfig10 == null) {
                            experimentConfig10 = ExperimentConfig.DEFAULT;
                        }
                        experimentConfig10.getClass();
                        ConfigValue configValue8 = (ConfigValue) Collections.unmodifiableMap(experimentConfig10.values).get(45758322L);
                        // Under the 45758322 flag an invalid or missing surface skips the swap
                        // without a teardown.
                        if (configValue8 != null && configValue8.valueCase == 1 && ((Boolean) configValue8.value).booleanValue()) {
                            Surface surface3 = this.outputSurface;
                            if (surface3 == null || !surface3.isValid()) {
                                return;
                            }
                        }
                    }
                    // Presents the drawn frame; reached only after every gate above has passed.
                    eglManager.swapBuffers();
                }
            }
        }
    }

    /**
     * Sends the failure to the current player's event log as a fatal "render" error when a player
     * is set. It always writes to ErrorLogger as well, so errors raised after the player is
     * cleared still reach the global log.
     */
    public final void reportError(Exception exc) {
        PlayerSession videoPlayer = this.currentVideo;
        if (videoPlayer != null) {
            EventLogger eventLogger = videoPlayer.eventLogger;
            ErrorBuilder errorBuilder = new ErrorBuilder("render");
            errorBuilder.fatal = true;
            errorBuilder.detail = exc.getMessage();
            errorBuilder.cause = exc;
            eventLogger.reportError(errorBuilder.build());
        }
        ErrorCategory errorCategory = ErrorCategory.RENDER;
        Map map = ErrorLogger.tags;
        ErrorLogger.error(errorCategory, "%s", exc);
    }
}
