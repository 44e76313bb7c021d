/*
 * Picks a player's video stage events out of its event streams (PlayerEvents), for the playback
 * state tracker's subscription in AppGraphFactory.
 */
package unnamed;

public final class VideoStageEventSelector implements RxMapper {
    @Override
    public Object apply(Object value) {
        return ((PlayerEvents) value).videoStageEvents;
    }
}
