/*
 * Keeps the flag resolver's cpn current: each PLAYBACK_LOADED stage event copies its cpn into the
 * resolver, and other stages are ignored.
 */
package unnamed;

public final class PlaybackLoadedConsumer implements Scheduler2 {
    public final FlagServiceEndpointCommandResolver resolver;

    public PlaybackLoadedConsumer(FlagServiceEndpointCommandResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public final void accept(Object event) {
        VideoStageEvent stageEvent = (VideoStageEvent) event;
        if (stageEvent.stage == VideoStage.PLAYBACK_LOADED) {
            this.resolver.cpn = stageEvent.cpn;
        }
    }
}
