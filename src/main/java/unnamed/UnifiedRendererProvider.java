/*
 * Builds the switching video renderer that a dav1d video renderer hands its work to while the
 * delegate flag is on: each get() builds a new one from the player's context, the surface callback,
 * the host, the clock and the decoder selector it was given.
 */
package unnamed;

import javax.inject.Provider;

public final class UnifiedRendererProvider implements Provider<UnifiedSwitchingVideoRenderer> {
    public final PlayerComponents components;
    public final SurfaceCallback surfaceCallback;
    public final PlaybackHost playbackHost;
    public final Clock2 clockTicker;
    public final RendererSettings settings;

    public UnifiedRendererProvider(PlayerComponents components, SurfaceCallback surfaceCallback, PlaybackHost playbackHost, Clock2 clockTicker, RendererSettings settings) {
        this.components = components;
        this.surfaceCallback = surfaceCallback;
        this.playbackHost = playbackHost;
        this.clockTicker = clockTicker;
        this.settings = settings;
    }

    @Override
    public UnifiedSwitchingVideoRenderer get() {
        return new UnifiedSwitchingVideoRenderer(components.codecRegistry, surfaceCallback, playbackHost, clockTicker, settings.decoderFactory);
    }
}
