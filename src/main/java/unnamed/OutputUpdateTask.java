/*
 * Copies the EGL helper's surface into the renderer as its output surface and marks texture setup
 * as needed, unless a dynamic flag is on and a teardown generation is recorded. The flag is read
 * from a dynamic config snapshot, taken from the cache or obtained by blocking on the snapshot
 * stream's first value. It does not render itself.
 */
package unnamed;

import java.util.Collections;

public final class OutputUpdateTask implements Runnable {
    public final PlayerFlags player;
    public final TextureSurfaceRenderer output;
    public final EglManager update;
    
    public OutputUpdateTask(final PlayerFlags player, final TextureSurfaceRenderer output, final EglManager update) {
        this.player = player;
        this.output = output;
        this.update = update;
    }
    
    @Override
    public final void run() {
        final FlagGroup playbackFlags = this.player.primaryFlags;
        final int seed = playbackFlags.booleanReadBase + 490;
        if (seed >= 0) {
            final boolean flagCheck = FlagDefaults.current.enabled;
        }
        final TextureSurfaceRenderer output = this.output;
        final FlagState flagState = FlagDefaults.DEFAULT;
        final boolean flagRead = flagState.enabled;
        final ConfigStore dynamicConfig = playbackFlags.configStore;
        if (dynamicConfig != null) {
            ClientConfig snapshot;
            // Without a cached snapshot, the task subscribes and blocks until the stream yields
            // its first value, falling back to the default snapshot when that value is null.
            if (dynamicConfig.cachedConfig == null) {
                final ConfigStream stream = dynamicConfig.configStream;
                final Object fallback = ClientConfig.DEFAULT_INSTANCE;
                final BlockingSubscriber subscriber = new FirstValueSubscriber();
                try {
                    final SubscribeHook hook = StreamHooks.subscribeHook;
                    stream.subscribeInternal(subscriber);
                }
                catch (NullPointerException exception) {
                    // A NullPointerException passes through unchanged; any other non-fatal
                    // throwable is reported to the stream hooks and rethrown wrapped in a
                    // NullPointerException whose cause is the original, so callers only ever see
                    // that type.
                    throw exception;
                }
                catch (Throwable throwable) {
                    FatalErrors.throwIfFatal(throwable);
                    StreamHooks.onError(throwable);
                    final NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(throwable);
                    throw wrapped;
                }
                final Object result = subscriber.blockingGet();
                snapshot = (ClientConfig)(result != null ? result : fallback);
            }
            else {
                snapshot = dynamicConfig.cachedConfig;
            }
            // A snapshot without experiment flags uses the default map, and the flag counts as on
            // only when its value case is 1 and its value is true.
            FlagMap flags = snapshot.experimentFlags;
            if (flags == null) {
                flags = FlagMap.DEFAULT_INSTANCE;
            }
            final ConfigValue configValue = (ConfigValue)Collections.unmodifiableMap(flags.values).get(45841177L);
            // A pending teardown keeps the current output untouched.
            if (configValue != null && configValue.valueCase == 1 && (Boolean)configValue.value && output.teardownGeneration.get() != 0) {
                return;
            }
        }
        // Reached when there is no dynamic config, the flag is off, or the teardown generation
        // reads 0; the surface comes from the EglHelper given at construction.
        output.outputSurface = ((EglHelper)this.update).surface;
        if (seed >= 0) {
            final boolean secondFlagCheck = flagState.enabled;
        }
        final boolean secondFlagRead = flagState.enabled;
        if (dynamicConfig != null) {
            ClientConfig snapshot;
            if (dynamicConfig.cachedConfig == null) {
                final ConfigStream stream = dynamicConfig.configStream;
                final Object fallback = ClientConfig.DEFAULT_INSTANCE;
                final BlockingSubscriber subscriber = new FirstValueSubscriber();
                try {
                    final SubscribeHook hook = StreamHooks.subscribeHook;
                    stream.subscribeInternal(subscriber);
                }
                catch (NullPointerException exception) {
                    throw exception;
                }
                catch (Throwable throwable) {
                    FatalErrors.throwIfFatal(throwable);
                    StreamHooks.onError(throwable);
                    final NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(throwable);
                    throw wrapped;
                }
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
            // With the flag on, surfacePending mirrors whether an output surface is now set: true
            // for a non-null surface, false for null.
            if (configValue != null && configValue.valueCase == 1 && (Boolean)configValue.value) {
                output.surfacePending = (output.outputSurface != null);
            }
        }
        // Set on every path that passes the teardown check, so texture setup is redone even if the
        // surface did not change.
        output.needsTextureSetup = true;
    }
}
