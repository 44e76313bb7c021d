/*
 * Replaces the renderer's output surface with the given one and re-renders. Under dynamic flags it
 * ignores requests from an older teardown generation, and it can drop a surface that reports
 * itself invalid. A null or dropped surface releases the GL state and detaches the EGL output
 * before the render. Each flag lookup takes the config snapshot from its cache or blocks on the
 * stream's first value; exceptions in either phase go to reportError.
 */
package unnamed;

import android.view.Surface;

import java.util.Collections;

public final class SurfaceSetTask implements Runnable {
    public final TextureSurfaceRenderer player;
    public final int generation;
    public final Surface surface;
    
    public SurfaceSetTask(final TextureSurfaceRenderer player, final int generation, final Surface surface) {
        this.player = player;
        this.generation = generation;
        this.surface = surface;
    }
    
    @Override
    public final void run() {
        // These locals are filled inside the first try and reused after it, so the flag seed, flag
        // state and config are each read only once.
        final TextureSurfaceRenderer player = this.player;
        int seed;
        int surfaceSeed;
        FlagDefault flagState;
        ConfigSource dynamicConfig;
        Surface currentSurface;
        try {
            final ConfigNode playbackFlags = player.playerHolder.playbackFlags;
            seed = playbackFlags.booleanFlagBase;
            surfaceSeed = seed + 490;
            if (surfaceSeed >= 0) {
                final boolean flagCheck = FlagDefaults.current.enabled;
            }
            flagState = FlagDefaults.current;
            final boolean flagRead = flagState.enabled;
            dynamicConfig = playbackFlags.source;
            if (dynamicConfig != null) {
                ClientConfig snapshot;
                // The snapshot is resolved again at each lookup, so a cache filled in the meantime
                // is picked up by later lookups.
                if (dynamicConfig.cachedConfig == null) {
                    final ConfigStream stream = dynamicConfig.configStream;
                    final Object fallback = ClientConfig.DEFAULT_INSTANCE;
                    final BlockingSubscriber subscriber = new FirstValueSubscriber();
                    // Unlike in OutputUpdateTask, subscribe is called directly here; anything it
                    // throws lands in the surrounding catch and is reported.
                    stream.subscribe(subscriber);
                    final Object result = subscriber.blockingGet();
                    snapshot = (ClientConfig)(result != null ? result : fallback);
                }
                else {
                    snapshot = dynamicConfig.cachedConfig;
                }
                FlagMap flags = snapshot.experimentFlags;
                if (flags == null) {
                    flags = FlagMap.DEFAULT_INSTANCE;
                }
                final ConfigValue configValue = (ConfigValue)Collections.unmodifiableMap(flags.values).get(45841177L);
                // Stale requests from an older generation are ignored.
                if (configValue != null && configValue.valueCase == 1 && (Boolean)configValue.value && this.generation != player.teardownGeneration.get()) {
                    return;
                }
            }
            // Read inside the try so that a failure anywhere in this phase is reported and ends
            // the task before the surface is touched.
            currentSurface = player.outputSurface;
        }
        catch (Exception exception) {
            player.reportError(exception);
            return;
        }
        Surface surface = this.surface;
        // Compared by reference: passing the surface that is already installed returns without
        // re-rendering or marking texture setup.
        if (currentSurface == surface) {
            return;
        }
        try {
            // Any real change forces texture setup, including a change to null.
            player.needsTextureSetup = true;
            if (surface != null) {
                if (seed + 352 >= 0) {
                    final boolean flagCheck = flagState.enabled;
                }
                final boolean flagRead = flagState.enabled;
                // Validation is on if the first flag is set; the second flag is consulted only
                // when the first is off, so either flag enables it.
                boolean validate = false;
                if (dynamicConfig != null) {
                    ClientConfig snapshot;
                    if (dynamicConfig.cachedConfig == null) {
                        final ConfigStream stream = dynamicConfig.configStream;
                        final Object fallback = ClientConfig.DEFAULT_INSTANCE;
                        final BlockingSubscriber subscriber = new FirstValueSubscriber();
                        stream.subscribe(subscriber);
                        final Object result = subscriber.blockingGet();
                        snapshot = (ClientConfig)(result != null ? result : fallback);
                    }
                    else {
                        snapshot = dynamicConfig.cachedConfig;
                    }
                    FlagMap flags = snapshot.experimentFlags;
                    if (flags == null) {
                        flags = FlagMap.DEFAULT_INSTANCE;
                    }
                    final ConfigValue configValue = (ConfigValue)Collections.unmodifiableMap(flags.values).get(45758322L);
                    validate = configValue != null && configValue.valueCase == 1 && (Boolean)configValue.value;
                }
                // Reuses the flag state and config read in the first phase rather than reading the
                // renderer's flags again.
                if (!validate) {
                    if (seed + 511 >= 0) {
                        final boolean secondFlagCheck = flagState.enabled;
                    }
                    final boolean secondFlagRead = flagState.enabled;
                    if (dynamicConfig != null) {
                        ClientConfig snapshot;
                        if (dynamicConfig.cachedConfig == null) {
                            final ConfigStream stream = dynamicConfig.configStream;
                            final Object fallback = ClientConfig.DEFAULT_INSTANCE;
                            final BlockingSubscriber subscriber = new FirstValueSubscriber();
                            stream.subscribe(subscriber);
                            final Object result = subscriber.blockingGet();
                            snapshot = (ClientConfig)(result != null ? result : fallback);
                        }
                        else {
                            snapshot = dynamicConfig.cachedConfig;
                        }
                        FlagMap flags = snapshot.experimentFlags;
                        if (flags == null) {
                            flags = FlagMap.DEFAULT_INSTANCE;
                        }
                        final ConfigValue configValue = (ConfigValue)Collections.unmodifiableMap(flags.values).get(45855812L);
                        validate = configValue != null && configValue.valueCase == 1 && (Boolean)configValue.value;
                    }
                }
                // Invalid surfaces are dropped when either validation flag is on.
                if (validate && !surface.isValid()) {
                    // An invalid surface is treated like null and takes the release path below;
                    // for example, current surface A and a new invalid surface B with validation
                    // on leave the output null, release GL and still render.
                    surface = null;
                }
            }
            // outputSurface may now differ from this.surface, which is why the later checks read
            // the field.
            player.outputSurface = surface;
            if (surfaceSeed >= 0) {
                final boolean finalFlagCheck = flagState.enabled;
            }
            final boolean finalFlagRead = flagState.enabled;
            if (dynamicConfig != null) {
                ClientConfig snapshot;
                if (dynamicConfig.cachedConfig == null) {
                    final ConfigStream stream = dynamicConfig.configStream;
                    final Object fallback = ClientConfig.DEFAULT_INSTANCE;
                    final BlockingSubscriber subscriber = new FirstValueSubscriber();
                    stream.subscribe(subscriber);
                    final Object result = subscriber.blockingGet();
                    snapshot = (ClientConfig)(result != null ? result : fallback);
                }
                else {
                    snapshot = dynamicConfig.cachedConfig;
                }
                FlagMap flags = snapshot.experimentFlags;
                if (flags == null) {
                    flags = FlagMap.DEFAULT_INSTANCE;
                }
                final ConfigValue configValue = (ConfigValue)Collections.unmodifiableMap(flags.values).get(45841177L);
                // With the flag on, surfacePending becomes true for a non-null installed surface
                // and false otherwise.
                if (configValue != null && configValue.valueCase == 1 && (Boolean)configValue.value) {
                    player.surfacePending = (player.outputSurface != null);
                }
            }
            // With no output, GL resources are released and the EGL helper's output is detached
            // before rendering.
            if (player.outputSurface == null) {
                player.releaseGl();
                player.eglHelper.createEglSurface(null);
            }
            // Rendering runs both for a new surface and for a cleared one.
            player.renderFrame();
        }
        catch (Exception exception) {
            // Errors from validation, GL release or rendering are reported instead of thrown.
            player.reportError(exception);
        }
    }
}
