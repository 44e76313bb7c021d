/*
 * Owns one EGL display, config, context and window surface, and binds them to the calling thread
 * for rendering. Calls must come in order: set glVersion, then createEglDisplay, createContext
 * (which also picks the config), createEglSurface, makeCurrent, and swapBuffers after each frame.
 * Every failure surfaces as ShaderException, rethrown unchecked. Surface replacement and
 * makeCurrent consult an experiment flag read from the client configuration in settings. That flag
 * changes when the context is released around surface destruction and lets makeCurrent skip a
 * redundant bind.
 */
package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.view.Surface;

import java.util.Collections;
import java.util.Objects;

public final class EglHelper implements EglManager {
    /**
     * Chosen by createContext and required by createEglSurface; it stays null until a context has
     * been made.
     */
    private EGLConfig eglConfig;
    public EGLContext eglContext;
    public EGLDisplay eglDisplay;
    public EGLSurface eglSurface;
    /**
     * Client API major version to request. It must be positive before createContext; 2 selects the
     * ES 2 renderable bit, and any other value selects the ES 3 bit.
     */
    public int glVersion;
    /**
     * One-element scratch array passed to EGL calls as an output buffer. createEglDisplay passes
     * it for both version outputs, so both land in the same slot.
     */
    private final int[] numConfigBuffer = new int[1];
    /**
     * The Surface the current eglSurface was made from; createEglSurface compares against it by
     * reference to decide whether anything needs to change.
     */
    public Surface surface;
    private final RenderSettings settings;

    public EglHelper(RenderSettings settings) {
        this.settings = settings;
    }

    @Override
    public final void createContext() {
        int i = this.glVersion;
        // A non-positive version means glVersion was never set; this is the one precondition
        // reported as IllegalStateException rather than ShaderException.
        if (i <= 0) {
            throw new IllegalStateException();
        } else if (this.eglDisplay != null) {
            // Key/value attribute list ended by EGL_NONE: 8-bit red, green and blue, no alpha
            // bits, and the renderable type chosen from glVersion.
            int[] configAttribs = new int[11];
            configAttribs[0] = EGL14.EGL_RED_SIZE;
            configAttribs[1] = 8;
            configAttribs[2] = EGL14.EGL_GREEN_SIZE;
            configAttribs[3] = 8;
            configAttribs[4] = EGL14.EGL_BLUE_SIZE;
            configAttribs[5] = 8;
            configAttribs[6] = EGL14.EGL_ALPHA_SIZE;
            configAttribs[7] = 0;
            configAttribs[8] = EGL14.EGL_RENDERABLE_TYPE;
            // 64 is the ES 3 renderable bit.
            configAttribs[9] = i == 2 ? EGL14.EGL_OPENGL_ES2_BIT : 64;
            configAttribs[10] = EGL14.EGL_NONE;
            int[] numConfigs = this.numConfigBuffer;
            EGLConfig[] configs = new EGLConfig[1];
            // Only one config slot is offered, so the first match EGL returns is used.
            if (EGL14.eglChooseConfig(this.eglDisplay, configAttribs, 0, configs, 0, configs.length, numConfigs, 0)) {
                EGLConfig config = configs[0];
                int[] contextAttribs = new int[3];
                contextAttribs[0] = EGL14.EGL_CONTEXT_CLIENT_VERSION;
                contextAttribs[1] = this.glVersion;
                contextAttribs[2] = EGL14.EGL_NONE;
                // No shared context; the client version attribute repeats glVersion so the context
                // matches the renderable bit chosen above.
                EGLContext context = EGL14.eglCreateContext(this.eglDisplay, config, EGL14.EGL_NO_CONTEXT, contextAttribs, 0);
                if (context.equals(EGL14.EGL_NO_CONTEXT)) {
                    GlUtil.checkGlError("createEglContext");
                    throw sneakyThrow(new ShaderException("eglCreateContext failed"));
                }
                // Fields are assigned only after success, so a failed call leaves any previous
                // config and context in place.
                this.eglConfig = config;
                this.eglContext = context;
                return;
            }
            GlUtil.checkGlError("createEglConfig: eglChooseConfig#2");
            throw sneakyThrow(new ShaderException("eglChooseConfig#2 failed"));
        } else {
            throw sneakyThrow(new ShaderException("eglDisplay must be created first"));
        }
    }

    @Override
    public final void createEglDisplay() {
        // Uses the default display, which is stored only after eglInitialize succeeds, so a
        // non-null eglDisplay here is always an initialized one.
        EGLDisplay display = EGL14.eglGetDisplay(0);
        if (display.equals(EGL14.EGL_NO_DISPLAY)) {
            throw sneakyThrow(new ShaderException("eglGetDisplay failed"));
        }
        int[] buffer = this.numConfigBuffer;
        if (EGL14.eglInitialize(display, buffer, 0, buffer, 0)) {
            this.eglDisplay = display;
            return;
        }
        GlUtil.checkGlError("createEglDisplay: eglInitialize");
        throw sneakyThrow(new ShaderException("eglInitialize failed"));
    }

    @Override
    public final void createEglSurface(Surface surface) {
        // Every exception below, checked ShaderException included, is caught at the end and
        // rethrown unchecked.
        try {
            if (this.eglDisplay == null || this.eglConfig == null) {
                throw new ShaderException("eglDisplay and eglConfig must be created first");
            } else if (this.surface != surface) {
                // An existing EGL surface is torn down first. If destroying it fails, the
                // exception leaves eglSurface and surface unchanged, though the context may
                // already have been released.
                if (this.eglSurface != null) {
                    ClientContext clientContext = this.settings.clientContext;
                    int i = clientContext.version + 511;
                    if (i >= 0) {
                        boolean enabled = GlobalFlags.store.enabled;
                    }
                    FlagState flagStore = GlobalFlags.store;
                    boolean z = flagStore.enabled;
                    ConfigProvider configProvider = clientContext.configProvider;
                    // With the experiment flag set, the context is released before the surface is destroyed.
                    if (configProvider != null) {
                        ClientConfig clientConfig;
                        // The cached config wins. Otherwise a fresh observer reads one from
                        // configSource, falling back to DEFAULT_INSTANCE when it yields null.
                        // Checked exceptions from that read reach the caller wrapped as
                        // NullPointerException, with the original as cause.
                        if (configProvider.cachedConfig == null) {
                            RxObservable configSource = configProvider.configStream;
                            Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                            RxBlockingBaseObserver observer = new RxBlockingFirstObserver();
                            try {
                                RxBiFunction hook = RxStreamHooks.t;
                                configSource.e(observer);
                            } catch (NullPointerException ex) {
                                throw ex;
                            } catch (Throwable ex) {
                                RxFatalErrors.a(ex);
                                RxStreamHooks.a(ex);
                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                npe.initCause(ex);
                                throw npe;
                            }
                            Object result = observer.e();
                            clientConfig = (ClientConfig) (result != null ? result : defaultConfig);
                        } else {
                            clientConfig = configProvider.cachedConfig;
                        }
                        ExperimentConfig experimentConfig = clientConfig.experimentConfig;
                        if (experimentConfig == null) {
                            experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        // Looks up the experiment flag by its numeric key; it counts as set only
                        // when present, its value case is 1 and its value is true.
                        FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(experimentConfig.values).get(45855812L);
                        // When the flag is set, the context is released only if it is current on
                        // this thread; if another context is current, nothing is released here or
                        // after the destroy.
                        if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value
                                && Objects.equals(EGL14.eglGetCurrentContext(), this.eglContext)) {
                            makeNothingCurrent();
                        }
                    }
                    EGLDisplay currentDisplay = this.eglDisplay;
                    EGLSurface oldSurface;
                    // With eglSurface already known to be non-null, the null checks cannot fail
                    // here; a false return from eglDestroySurface is what raises the exception.
                    if (currentDisplay == null || (oldSurface = this.eglSurface) == null || !EGL14.eglDestroySurface(currentDisplay, oldSurface)) {
                        GlUtil.checkGlError("createEglSurface: eglDestroySurface");
                        throw new ShaderException("eglDestroySurface failed");
                    }
                    if (i >= 0) {
                        boolean enabled = flagStore.enabled;
                    }
                    boolean z2 = flagStore.enabled;
                    // Without the experiment flag, the context is released after the surface is destroyed.
                    if (configProvider != null) {
                        ClientConfig clientConfig;
                        if (configProvider.cachedConfig == null) {
                            RxObservable configSource = configProvider.configStream;
                            Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                            RxBlockingBaseObserver observer = new RxBlockingFirstObserver();
                            try {
                                RxBiFunction hook = RxStreamHooks.t;
                                configSource.e(observer);
                            } catch (NullPointerException ex) {
                                throw ex;
                            } catch (Throwable ex) {
                                RxFatalErrors.a(ex);
                                RxStreamHooks.a(ex);
                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                npe.initCause(ex);
                                throw npe;
                            }
                            Object result = observer.e();
                            clientConfig = (ClientConfig) (result != null ? result : defaultConfig);
                        } else {
                            clientConfig = configProvider.cachedConfig;
                        }
                        ExperimentConfig experimentConfig = clientConfig.experimentConfig;
                        if (experimentConfig == null) {
                            experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(experimentConfig.values).get(45855812L);
                        // If the flag is unset or absent, the release happens after the destroy
                        // instead, so the two release points never both run.
                        if (flagValue == null || flagValue.valueCase != 1 || !(Boolean) flagValue.value) {
                            makeNothingCurrent();
                        }
                    } else {
                        // Without a client configuration the flag cannot be read, so it is treated
                        // as unset.
                        makeNothingCurrent();
                    }
                    // Cleared together so that, if creating the new surface fails or surface is
                    // null, no stale handle remains.
                    this.eglSurface = null;
                    this.surface = null;
                }
                EGLDisplay display = this.eglDisplay;
                if (display != null) {
                    EGLConfig config = this.eglConfig;
                    if (config != null) {
                        if (surface != null) {
                            // Empty attribute list of only EGL_NONE; the window surface uses the
                            // config from createContext.
                            EGLSurface windowSurface = EGL14.eglCreateWindowSurface(display, config, surface, new int[]{EGL14.EGL_NONE}, 0);
                            if (windowSurface.equals(EGL14.EGL_NO_SURFACE)) {
                                GlUtil.checkGlError("createEglSurface: eglCreateWindowSurface");
                                throw new ShaderException("eglCreateWindowSurface failed");
                            }
                            this.eglSurface = windowSurface;
                            this.surface = surface;
                            return;
                        }
                        // A null surface after teardown leaves no EGL surface, so makeCurrent and
                        // swapBuffers throw until another call supplies one.
                        return;
                    }
                }
                throw new ShaderException("eglDisplay and eglConfig must be created first");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void makeCurrent() {
        try {
            ClientContext clientContext = this.settings.clientContext;
            if (clientContext.version + 511 >= 0) {
                boolean enabled = GlobalFlags.store.enabled;
            }
            boolean z = GlobalFlags.store.enabled;
            ConfigProvider configProvider = clientContext.configProvider;
            // With the experiment flag set, nothing is done when our context and surface are already current.
            if (configProvider != null) {
                ClientConfig clientConfig;
                if (configProvider.cachedConfig == null) {
                    RxObservable configSource = configProvider.configStream;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    RxBlockingBaseObserver observer = new RxBlockingFirstObserver();
                    try {
                        RxBiFunction hook = RxStreamHooks.t;
                        configSource.e(observer);
                    } catch (NullPointerException ex) {
                        throw ex;
                    } catch (Throwable ex) {
                        RxFatalErrors.a(ex);
                        RxStreamHooks.a(ex);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(ex);
                        throw npe;
                    }
                    Object result = observer.e();
                    clientConfig = (ClientConfig) (result != null ? result : defaultConfig);
                } else {
                    clientConfig = configProvider.cachedConfig;
                }
                ExperimentConfig experimentConfig = clientConfig.experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(experimentConfig.values).get(45855812L);
                // The shortcut needs our context and draw surface both non-null and both current
                // on this thread; any mismatch falls through to a full eglMakeCurrent.
                if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value && this.eglContext != null && this.eglSurface != null
                        && Objects.equals(EGL14.eglGetCurrentContext(), this.eglContext)
                        && Objects.equals(EGL14.eglGetCurrentSurface(EGL14.EGL_DRAW), this.eglSurface)) {
                    return;
                }
            }
            EGLDisplay eglDisplay = this.eglDisplay;
            if (eglDisplay != null) {
                EGLContext eglContext = this.eglContext;
                if (eglContext != null) {
                    EGLSurface eglSurface = this.eglSurface;
                    if (eglSurface != null) {
                        // The same surface serves as both the draw and the read target.
                        if (EGL14.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext)) {
                            return;
                        }
                        GlUtil.checkGlError("makeCurrent");
                        throw new ShaderException("eglMakeCurrent failed");
                    }
                }
            }
            // Reached when any of the three is null, including after swapBuffers has cleared a
            // lost context.
            throw new ShaderException("eglDisplay, eglContext, and eglSurface must be created first");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void swapBuffers() {
        EGLDisplay display = this.eglDisplay;
        // Requires only the display and the surface; the context is not checked here.
        if (display == null || this.eglSurface == null) {
            throw sneakyThrow(new ShaderException("eglDisplay and eglSurface must be created first"));
        }
        // The boolean result is not used; success is judged from eglGetError right after, which
        // reports this call's error.
        EGL14.eglSwapBuffers(display, this.eglSurface);
        int error = EGL14.eglGetError();
        if (error != EGL14.EGL_SUCCESS) {
            if (error != EGL14.EGL_CONTEXT_LOST) {
                GlUtil.checkGlError("swapBuffers");
                throw sneakyThrow(new ShaderException("eglSwapBuffers failed"));
            } else {
                // A lost context is dropped rather than reported, so the next makeCurrent throws
                // until createContext builds a new one.
                this.eglContext = null;
            }
        }
    }

    /**
     * Unbinds every surface and context from the calling thread; it is used around surface
     * teardown and requires only the display.
     */
    public final void makeNothingCurrent() throws ShaderException {
        if (this.eglDisplay != null) {
            if (!EGL14.eglMakeCurrent(this.eglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)) {
                GlUtil.checkGlError("makeNothingCurrentCurrent");
                throw new ShaderException("eglMakeCurrent failed");
            }
            return;
        }
        throw new ShaderException("eglDisplay must be created first");
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
