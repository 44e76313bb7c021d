/*
 * Bound to a PlayerOverlayController. It converts each player state event's number into the
 * controller's playerState code, stores that code, and writes a fresh overlay record.
 */
package unnamed;

final class PlayerStateEventAdapter extends KotlinFunctionReference implements KotlinFunction1 {
    public PlayerStateEventAdapter(final Object o) {
        super(1, o, PlayerOverlayController.class, "handlePlayerStateEvent", "handlePlayerStateEvent(Lcom/google/android/libraries/youtube/player/event/YouTubePlayerStateEvent;)V", 0);
    }
    
    @Override
    public final Object a(final Object event) {
        // The mapping is 2→3, 3→4, 4 and 7→7, 5→5, 8→8 and 9→6. Any other value, including 0 and
        // 1, becomes 1, so this adapter never sets 0 and never triggers logOverlayState's zero
        // check.
        final int state = ((YouTubePlayerStateEvent)event).state;
        int playerState;
        switch (state) {
            default:
                playerState = 1;
                break;
            case 4:
            case 7:
                playerState = 7;
                break;
            case 9:
                playerState = 6;
                break;
            case 8:
                playerState = 8;
                break;
            case 3:
                playerState = 4;
                break;
            case 5:
                playerState = 5;
                break;
            case 2:
                playerState = 3;
                break;
        }
        final PlayerOverlayController playerOverlayController = (PlayerOverlayController)super.d;
        playerOverlayController.playerState = playerState;
        playerOverlayController.logOverlayState();
        return kotlin.Unit.INSTANCE;
    }
}
