/*
 * On each video stage event, reads the player response and sets the controller's adPlaying flag
 * from bit 0x2 of its ad config. It writes the overlay record only when the flag actually changes.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

final class VideoStageEventAdapter extends KotlinFunctionReference implements KotlinFunction1 {
    public VideoStageEventAdapter(final Object o) {
        super(1, o, PlayerOverlayController.class, "handleVideoStageEvent", "handleVideoStageEvent(Lcom/google/android/libraries/youtube/player/event/RxVideoStageEvent;)V", 0);
    }
    
    @Override
    public final Object a(final Object event) {
        final StateSupplier responseSupplier = ((RxVideoStageEvent)event).playbackData.responseSupplier;
        final PlayerOverlayController playerOverlayController = (PlayerOverlayController)super.d;
        // A null response leaves adPlaying unchanged and writes nothing.
        final PlayerResponseModel playerResponseModel = (PlayerResponseModel)responseSupplier.get();
        if (playerResponseModel != null) {
            final PlayerConfigProto playerSettings = (PlayerConfigProto) playerResponseModel.getPlayerResponse().playerSettings;
            PlayerConfigProto settings;
            // A missing settings or ad config falls back to its default instance, and that
            // instance's bit decides the flag, so absent data is not an error.
            if (playerSettings == null) {
                settings = PlayerConfigProto.DEFAULT_INSTANCE;
            }
            else {
                settings = playerSettings;
            }
            final boolean adPlaying = (((settings.adConfig == null) ? PlaybackAdConfig.defaultInstance : settings.adConfig).bitField0 & 0x2) != 0x0;
            if (adPlaying != playerOverlayController.adPlaying) {
                playerOverlayController.adPlaying = adPlaying;
                playerOverlayController.logOverlayState();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
