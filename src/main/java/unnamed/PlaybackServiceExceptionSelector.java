/*
 * Picks a player's playback service exceptions out of its event streams (PlayerEvents), for the
 * playback state tracker's subscription in AppGraphFactory.
 */
package unnamed;

public final class PlaybackServiceExceptionSelector implements RxMapper {
    @Override
    public Object apply(Object value) {
        return ((PlayerEvents) value).serviceExceptions;
    }
}
