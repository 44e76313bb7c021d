/*
 * Reports a player exception to the owner's logger as a "player.exception" event that carries the
 * current playback position in milliseconds. A boolean experiment read from the owner's error flag
 * group chooses how the event is made. When it is true, the event is assembled with
 * ErrorBuilder, which sets the position, the cause and the exception flag. Otherwise, or
 * when there is no config store, the event is built directly from the name, the position and the
 * error. Both forms compute the position the same way: window start plus player position, or -1
 * when there is no window.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.ExoPlayer;
import com.google.android.libraries.youtube.media.player.exo2.ExoPlayerV2Wrapper$$ExternalSyntheticLambda3;

import java.util.Collections;
import java.util.Optional;

public final class ErrorDispatchTask implements Runnable {
    public final ConfigHolder owner;
    public final Throwable error;

    public ErrorDispatchTask(ConfigHolder owner, Throwable error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public final void run() {
        ConfigHolder owner =
         this.owner;

        FlagGroup result =
         owner.playerState.errorFlags;

        int key = result.baseIndex + 337;

        if (key >= 0) {
            boolean ready = FlagRegistry.snapshot.ready;
        }

        Throwable error =
         this.error;

        boolean enabled =
         FlagRegistry.snapshot.ready;

        ConfigStore context =
         result.store;

        if (context != null) {
            ClientConfig own;
            // With no cached config, the thread waits for the update stream's first value and
            // falls back to ClientConfig.DEFAULT when that value is null.
            if (context.cachedConfig == null) {
                ConfigStream cacheRef =
                 context.configStream;

                Object defaultInstance2 =
                 ClientConfig.DEFAULT;

                BlockingSubscriber extension =
                 new FirstValueSubscriber();

                try {
                    SubscribeHook subscribeHook =
                     StreamPlugins.onSubscribe;

                    cacheRef.subscribe(extension);
                } catch (NullPointerException e) {
                    // An NPE propagates unchanged; any other non-fatal throwable goes to
                    // StreamPlugins.onError and is rethrown as an NPE with the original as its
                    // cause.
                    throw e;
                } catch (Throwable t) {
                    FatalErrors.throwIfFatal(t);

                    StreamPlugins.onError(t);

                    NullPointerException npe =
                     new NullPointerException("Actually not, but can't throw other exceptions due to RS");

                    npe.initCause(t);

                    throw npe;
                }

                Object result2 =
                 extension.blockingGet();
                own = (ClientConfig) (result2 != null ? result2 : defaultInstance2);
            } else {
                own = context.cachedConfig;
            }

            ExperimentConfig featureConfig =
             own.experiments;

            if (featureConfig == null) {
                featureConfig = ExperimentConfig.DEFAULT;
            }

            featureConfig.getClass();

            java.util.Map wrapper =
             Collections.unmodifiableMap(featureConfig.values);

            Object val =
             wrapper.get(45774635L);

            ExperimentValue o = (ExperimentValue) val;

            // When enabled, the event is built with the cause attached through the builder.
            if (o != null && o.valueCase == 1 && (Boolean) o.value) {
                ErrorBuilder builder =
                 new ErrorBuilder("player.exception");

                PlayerCore exoPlayer =
                 ((ExoPlayerV2Wrapper$$ExternalSyntheticLambda3) owner.playerSupplier).f$0;

                PlaybackPosition positionInfo =
                 exoPlayer.getPlaybackPosition();

                // -1 stands for no current window and is sent as is.
                long playbackPositionMs =
                 -1;

                if (positionInfo != null) {
                    long windowStart =
                     positionInfo.positionUs;

                    int sdkInt =
                     Util.SDK_INT;

                    // The two sentinel values are left unscaled; other values go from microseconds
                    // to milliseconds, e.g. 4,000,000 becomes 4000.
                    if (windowStart != -9223372036854775807L && windowStart != Long.MIN_VALUE) {
                        windowStart /= 1000;
                    }

                    ExoPlayer impl =
                     exoPlayer.player;

                    long currentPos =
                     Util.msToUs(impl.getCurrentPosition());

                    if (currentPos != -9223372036854775807L && currentPos != Long.MIN_VALUE) {
                        currentPos /= 1000;
                    }

                    // Example: a window start of 10000 ms and a position of 2500 ms give 12500 ms.
                    playbackPositionMs = windowStart + currentPos;
                }

                java.lang.Long posCheck =
                 Long.valueOf(playbackPositionMs);

                posCheck.getClass();

                // The position is always present in the built event, even when it is -1.
                builder.timeMs = Optional.of(posCheck);

                builder.cause = error;

                builder.isException = true;

                ErrorConverter event =
                 builder.build();

                owner.eventLogger.reportError(event);

                // Returning here keeps the direct-construction path below from reporting a second
                // event.
                return;
            }
        }

        // Reached when the store is missing or the value is absent, non-boolean or false.
        EventLogger logger =
         owner.eventLogger;

        PlayerCore exoPlayer =
         ((ExoPlayerV2Wrapper$$ExternalSyntheticLambda3) owner.playerSupplier).f$0;

        PlaybackPosition positionInfo =
         exoPlayer.getPlaybackPosition();

        long basePositionMs =
         -1;

        if (positionInfo != null) {
            long windowStart =
             positionInfo.positionUs;

            int sdkInt =
             Util.SDK_INT;

            if (windowStart != -9223372036854775807L && windowStart != Long.MIN_VALUE) {
                windowStart /= 1000;
            }

            ExoPlayer impl =
             exoPlayer.player;

            long currentPos =
             Util.msToUs(impl.getCurrentPosition());

            if (currentPos != -9223372036854775807L && currentPos != Long.MIN_VALUE) {
                currentPos /= 1000;
            }

            basePositionMs = windowStart + currentPos;
        }

        java.lang.Long posCheck =
         Long.valueOf(basePositionMs);

        posCheck.getClass();

        // Uses the same name and position as the builder path, with the error passed as the third
        // argument.
        ErrorConverter event =
         new ErrorConverter("player.exception", basePositionMs, error);

        logger.reportError(event);
    }
}
