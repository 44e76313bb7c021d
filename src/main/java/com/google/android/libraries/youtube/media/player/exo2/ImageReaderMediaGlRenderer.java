/*
 * Draws video frames that a producer writes into an ImageReader onto a separate output surface
 * through EGL and GLES. Frames enter through inputSurface; renderNextFrame acquires the next
 * Image, imports its HardwareBuffer as a native EGL image, finds the presentation timestamp in
 * timestampMap, gets a drawer for the frame's format from the FilterChain, and draws into
 * textureId. setUpGlTextures must run first to create the display, context, window surface and
 * texture. Surface, size and player changes are posted to handler as tasks, and flags such as
 * texturePending, needsRelease and sizeChanged carry them into setup and rendering, which clear
 * each flag once handled.
 */
package com.google.android.libraries.youtube.media.player.exo2;

import android.hardware.HardwareBuffer;
import unnamed.RxHooks;
import android.media.Image;
import android.media.ImageReader;
import android.opengl.EGLDisplay;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.os.Handler;
import android.util.Pair;
import android.view.Surface;

import androidx.media3.common.util.TimedValueQueue;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

import java.time.Duration;
import java.time.temporal.ChronoUnit;
import java.util.Collections;

import java.util.ArrayDeque;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;

import unnamed.CacheContext;
import unnamed.ClientConfig;
import unnamed.ConfigValue;
import unnamed.EglHelper;
import unnamed.EglManager;
import unnamed.ErrorBuilder;
import unnamed.ErrorHandlerHolder;
import unnamed.ErrorLogger;
import unnamed.ErrorUtil;
import unnamed.ExperimentConfig;
import unnamed.ExperimentFlags;
import unnamed.ExperimentState;
import unnamed.ExperimentValues;
import unnamed.FilterChain;
import unnamed.FrameCallback2;
import unnamed.FrameCallbackImpl;
import unnamed.FilterType;
import unnamed.FrameRenderer;
import unnamed.LogTag;
import unnamed.PlayerSession;
import unnamed.ProtoSource;
import unnamed.QoeUrlUtil;
import unnamed.ResultHolder;
import unnamed.ResultHolderImpl;
import unnamed.SetPlayerTask;
import unnamed.SetSizeTask;
import unnamed.SetSurfaceTask;
import unnamed.ShaderException;
import unnamed.ShaderInput;
import unnamed.SubscribeHook;
import unnamed.VideoOutput;

public class ImageReaderMediaGlRenderer implements VideoOutput {

    /**
     * Supplies a FrameDrawer per frame format, decides readiness through shouldRunFilters, and is
     * told to applyPendingUpdates after setUpGlTextures creates a new EGL context.
     */
    public final FilterChain renderer;
    public final ImageReader imageReader;
    /**
     * Taken once from imageReader in the constructor and returned by getSurface, so whatever
     * writes to it queues Images that renderNextFrame later acquires.
     */
    final Surface inputSurface;

    /** Maps image timestamps to presentation timestamps. */
    public final TimedValueQueue<Long> timestampMap;

    /** The width of the output surface. */
    public int width;

    /** The height of the output surface. */
    public int height;

    /** The output surface. */
    public Surface outputSurface;

    /** Whether the EGL output surface has changed. */
    public boolean texturePending;

    /** The EGL output texture. */
    int textureId;

    /** The current playback session. */
    public volatile PlayerSession player;

    /** Whether the filter chain must be updated after a new EGL context was created. */
    public boolean needsRelease;

    /** Images and their EGL image handles that are still in use. */
    final Queue<Pair<Long, Image>> pendingImages;

    /** Whether a new frame has been received and requires rendering. */
    public boolean frameRequested;

    /** Whether format metadata has changed and should be logged. */
    private FilterType lastFormat;

    /** Whether format metadata has changed and should be logged. */
    public boolean metadataChanged;

    /** Whether the output surface dimensions have changed. */
    public boolean sizeChanged;

    /** The GL state manager, for setting up the GL thread and rendering. */
    public final EglManager glState;

    /**
     * setOutputSurface, setVideoSize and setPlayer change no state themselves; they post tasks
     * here, so their effects arrive later and in posting order.
     */
    final Handler handler;

    /**
     * Trim limit for pendingImages, applied before each new image is added: with 3,
     * renderNextFrame cuts the queue to 3 entries and then grows it to 4 when a drawn frame is
     * queued.
     */
    private static final long DEFAULT_MAX_PENDING_FRAMES = 3;

    /**
     * @param glState the EGL state manager.
     * @param imageReader an instantiated image reader to implement the video output.
     */
    public ImageReaderMediaGlRenderer(
            Handler handler, FilterChain renderer, EglManager glState, ImageReader imageReader, CacheContext cacheContext) {
        super();
        this.handler = handler;
        this.renderer = renderer;
        this.glState = glState;
        this.imageReader = imageReader;
        this.timestampMap = new TimedValueQueue<>();
        ExperimentState experimentState = cacheContext.experimentState;
        if (experimentState.revision + 33 >= 0) {
            boolean flagsEnabled = ExperimentFlags.flags.enabled;
        }
        boolean flagsEnabled = ExperimentFlags.flags.enabled;
        ExperimentValues experimentValues = experimentState.experimentValues;
        long maxPendingFlag = 0L;
        if (experimentValues != null) {
            ClientConfig config;
            // With no cached config, the config source is subscribed synchronously and its result
            // collected in resultHolder; a null result falls back to the default ExperimentConfig.
            if (experimentValues.cachedConfig == null) {
                ProtoSource configSource = experimentValues.configSource;
                Object defaultConfig = ClientConfig.defaultInstance;
                ResultHolder resultHolder = new ResultHolderImpl();
                try {
                    SubscribeHook subscribeHook = RxHooks.onSubscribeHook;
                    configSource.subscribeActual(resultHolder);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    // Any other failure goes through throwIfFatal and the global error hook and,
                    // if those return, is rethrown as the cause of a NullPointerException.
                    ErrorUtil.throwIfFatal(e);
                    ErrorHandlerHolder.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object result = resultHolder.getResult();
                config = (ClientConfig) (result != null ? result : defaultConfig);
            } else {
                config = experimentValues.cachedConfig;
            }
            ExperimentConfig flagValues = config.experimentConfig;
            if (flagValues == null) {
                flagValues = ExperimentConfig.defaultInstance;
            }
            // Used only when the entry exists with value case 2; otherwise maxPendingFlag stays 0.
            // A value of 8 gives max(5, 8) = 8 and a value of 2 gives 5, but this is only the
            // deque's starting capacity, since the trimming in renderNextFrame sets the real
            // limit.
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(flagValues.values).get(45731069L);
            if (configValue != null && configValue.valueCase == 2) {
                maxPendingFlag = (Long) configValue.value;
            }
        }
        // The queue holds at least five images; the experiment flag may raise that.
        this.pendingImages = new ArrayDeque<>(Math.max(5, (int) maxPendingFlag));
        this.inputSurface = imageReader.getSurface();
    }

    @Override
    public final FrameCallback2 getVideoSink() {
        return new FrameCallbackImpl(this);
    }

    @Override
    public final Surface getSurface() {
        return this.inputSurface;
    }

    @Override
    public final void setOutputSurface(Surface outputSurface) {
        handler.post(new SetSurfaceTask(this, outputSurface));
    }

    @Override
    public final void setVideoSize(int width, int height) {
        handler.post(new SetSizeTask(this, width, height));
    }

    /**
     * Ready only once a player has been set through the posted task and the filter chain agrees to
     * run filters for that player's playerConfig.
     */
    @Override
    public final boolean isReady() {
        return this.player != null && this.renderer.shouldRunFilters((PlayerConfigModel) this.player.playerConfig);
    }

    @Override
    public final void setPlayer(PlayerSession player) {
        handler.post(new SetPlayerTask(this, player));
    }

    @Override
    public final void release() {
    }

    /** Acquires the next image from the reader and draws it to the output surface. */
    public final void renderNextFrame() throws ShaderException {
        // The display is read before trimming; while it is still null, trimmed entries have their
        // Images closed but no EGL image destroyed.
        EGLDisplay eglDisplay = ((EglHelper) glState).eglDisplay;
        // Drop older frames instead of keeping them in our pending queue.
        while (pendingImages.size() > DEFAULT_MAX_PENDING_FRAMES) {
            Pair<Long, Image> pair = pendingImages.remove();
            if (eglDisplay != null) {
                destroyImage(pair.first, eglDisplay.getNativeHandle());
            }
            pair.second.close();
        }
        // acquireNextImage yields null when nothing is queued; then nothing is drawn and
        // frameRequested stays set.
        Image image = imageReader.acquireNextImage();
        if (image == null) {
            return;
        }
        HardwareBuffer hardwareBuffer = image.getHardwareBuffer();
        if (hardwareBuffer == null) {
            image.close();
            return;
        }
        // Note that this is cleared below if we actually start rendering the next frame.
        boolean hasMoreFrames = frameRequested;
        // Drawing needs a pending request, a positive output size and a player, otherwise the else
        // branch drops the frame. The request is cleared before the timestamp lookup, so a frame
        // dropped there still consumes it.
        if (hasMoreFrames && width > 0 && height > 0 && this.player != null) {
            PlayerSession player = this.player;
            frameRequested = false;
            // Look up the presentation timestamp that belongs to the image timestamp.
            Long lastPresentationTimestamp = this.timestampMap.poll(image.getTimestamp());
            // Without a matching entry the frame cannot be tied to a sample, so the buffer and
            // Image are closed and nothing is drawn.
            if (lastPresentationTimestamp == null) {
                hardwareBuffer.close();
                image.close();
                return;
            }
            ShaderInput frameSample = player.bandwidthMeter.sampleAt(lastPresentationTimestamp);
            FilterType frameInfo = frameSample.getFormat();
            FrameRenderer drawer = this.renderer.getFilter(frameInfo);
            // Format changes are detected by reference, so any new FrameInfo object counts as a
            // change. lastFormat is updated only in the next block, so a format switch both logs
            // the event and resets the viewport.
            if (metadataChanged || lastFormat != frameInfo) {
                metadataChanged = false;
                // Example: 1500000 microseconds becomes 1500 milliseconds before
                // QoeUrlUtil.formatLong formats it for the m field; s carries frameInfo.id.
                long presentationTimeUs = lastPresentationTimestamp;
                if (this.player != null) {
                    Duration defaultDuration = Duration.ZERO;
                    // Log the presentation time and the format of the new frame.
                    this.player
                            .eventLogger
                            .log(
                                    "gvs",
                                    String.format(
                                            Locale.US,
                                            "m.%s;s.%d",
                                            QoeUrlUtil.formatLong(
                                                    Duration.of(presentationTimeUs, ChronoUnit.MICROS).toMillis()),
                                            Integer.valueOf(frameInfo.id)));
                }
            }
            if (sizeChanged || lastFormat != frameInfo) {
                sizeChanged = false;
                lastFormat = frameInfo;
                drawer.setViewport(width, height);
            }
            EglHelper eglHelper = (EglHelper) glState;
            // The display is read again from the helper; if it is null here, the frame ends in a
            // ShaderException instead of a silent drop.
            eglDisplay = eglHelper.eglDisplay;
            if (eglDisplay != null) {
                // The native handle is queued with its Image, so a later trim destroys the handle
                // and closes the Image together; the Image stays open after drawing.
                long image2 = createImage(hardwareBuffer, eglDisplay.getNativeHandle());
                pendingImages.add(Pair.create(image2, image));
                // The drawer's matrix array is rewritten in place. Example: a 1920x1080 image in a
                // 1920x1088 buffer gives x scale 1.0 and y scale -1080/1088, about -0.9926;
                // translateM acts before the scale, so texture y 0 maps to about 0.9926 and y 1 to
                // 0.
                float[] transformMatrix = drawer.getTransformMatrix();
                float imageWidth = image.getWidth();
                float hardwareBufferWidth = hardwareBuffer.getWidth();
                // The negative height flips the image vertically; the translation below moves it back into view.
                float imageHeight = -image.getHeight();
                float hardwareBufferHeight = hardwareBuffer.getHeight();
                Matrix.setIdentityM(transformMatrix, 0);
                Matrix.scaleM(
                        transformMatrix,
                        0,
                        imageWidth / hardwareBufferWidth,
                        imageHeight / hardwareBufferHeight,
                        1.0f);
                Matrix.translateM(transformMatrix, 0, 0.0f, -1.0f, 0.0f);
                hardwareBuffer.close();
                // The EGL image is attached first, then the drawer samples textureId and
                // swapBuffers presents the result on the output surface.
                attachImageToExternalTexture(image2);
                drawer.drawFrame(frameSample, this.textureId);
                eglHelper.swapBuffers();
            } else {
                throw new ShaderException("egl display should not be null");
            }
        } else {
            hardwareBuffer.close();
            image.close();
        }
    }

    /**
     * Sends a fatal render error to the player's event log when a player is set, and always logs
     * the exception under the RENDER tag.
     */
    public final void reportError(Exception exception) {
        if (this.player != null) {
            ErrorBuilder errorBuilder = new ErrorBuilder("render");
            errorBuilder.fatal = true;
            errorBuilder.detail = exception.getMessage();
            errorBuilder.cause = exception;
            this.player
                    .eventLogger
                    .reportError(errorBuilder.build());
        }
        LogTag logTag = LogTag.RENDER;
        Map tagMap = ErrorLogger.tags;
        ErrorLogger.error(logTag, "%s", exception);
    }

    /**
     * Each step runs only when its state is missing or flagged, so repeated calls redo nothing. A
     * new context sets needsRelease so the filter chain applies pending updates against it;
     * texturePending creates a window surface for outputSurface and makes it current.
     */
    public final void setUpGlTextures() {
        EglHelper eglHelper = (EglHelper) glState;
        EGLDisplay display = eglHelper.eglDisplay;
        if (display == null) {
            eglHelper.createEglDisplay();
        }
        if (eglHelper.eglContext == null) {
            eglHelper.glVersion = 2;
            eglHelper.createContext();
            this.needsRelease = true;
        }
        if (this.texturePending) {
            this.texturePending = false;
            eglHelper.createEglSurface(this.outputSurface);
            eglHelper.makeCurrent();
            // A textureId of 0 means no texture yet, since GL never generates name 0; the texture
            // and its parameters are created once and kept across later output surface changes.
            if (this.textureId == 0) {
                int[] ids = new int[1];
                GLES20.glGenTextures(1, ids, 0);
                GLES20.glActiveTexture(33984);
                GLES20.glBindTexture(36197, ids[0]);
                GLES20.glTexParameterf(36197, 10241, 9729.0f);
                GLES20.glTexParameterf(36197, 10240, 9729.0f);
                GLES20.glTexParameteri(36197, 10242, 33071);
                GLES20.glTexParameteri(36197, 10243, 33071);
                this.textureId = ids[0];
            }
        }
        if (this.needsRelease) {
            this.needsRelease = false;
            this.renderer.applyPendingUpdates();
        }
    }

    /**
     * Returns a native handle for the buffer on the given display; each handle waits in
     * pendingImages until destroyImage frees it during a trim.
     */
    private static native long createImage(HardwareBuffer hardwareBuffer, long displayHandle);

    private static native void destroyImage(long imageHandle, long displayHandle);

    private static native void attachImageToExternalTexture(long imageHandle);
}
