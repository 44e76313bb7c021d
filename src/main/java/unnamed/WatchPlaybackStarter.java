/*
 * The playback starter of the player's session controller (PlaybackLauncher hands it each start once
 * the controller is set up, and the requester has started the start's player request): it shows
 * the watch page through the navigator of the activity that shows the app, with the player's video
 * on the page's surface host, and once the player response arrives (the tracker's response future)
 * plays it on the player: a request of the response's streaming data and player config, under the
 * start's video and nonce. A response whose playability status is not OK, or a failed request, is
 * not played: the tracker keeps the playback error, the watch page shows its message and the player
 * stops what it played, as for a playback the player fails on (the app's playback error). The page
 * shows with its panel expanded; each response (or failure) is a video stage of videoStages. It gets its panel controller (WatchPanelDragController over the page's WatchPanelHost) and the
 * player's playback monitor, and the activity's mini player follows it. Each playback's stages go on the event bus, if it has one, as PlaybackSession2 events: NEW when a
 * start begins, PLAYBACK_LOADED with the response once it plays (the caption controller's
 * PlaybackInfoConsumer takes them).
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.util.concurrent.Executor;

public final class WatchPlaybackStarter implements PlaybackStarter {
    public final PlaybackStateTracker tracker;
    public final StreamPlayerHost player;
    public final Executor mainExecutor;
    /** The navigator of the activity that shows the app (its component sets it), or null while none does. */
    public Navigator navigator;
    /** The watch page last shown, or null. */
    public WatchFragment watchPage;
    /** The mini player of the activity that shows the app (its component sets it), or null. */
    public MiniPlayerBinder miniPlayer;
    /** The video stage each start reaches: its response loaded (with the response, or none when it failed). */
    public final RxBehaviorSubject videoStages = new RxBehaviorSubject();
    /** The bus the playback's stages are posted on (the component sets it), or null. */
    public AdEventDispatcher eventBus;

    public WatchPlaybackStarter(PlaybackStateTracker tracker, StreamPlayerHost player, Executor mainExecutor) {
        this.tracker = tracker;
        this.player = player;
        this.mainExecutor = mainExecutor;
        // A playback the player can't go on with (a licence refused, media it can't read) shows the
        // app's playback error on the watch page.
        player.player.player.addListener(new androidx.media3.common.Player.Listener() {
            @Override
            public void onPlayerError(androidx.media3.common.PlaybackException error) {
                if (watchPage != null) {
                    fail(watchPage, new PlaybackError(13, false, 3, player.cacheContext.context.getString(
                            com.google.android.apps.youtube.unplugged.R.string.playback_error_message), error, null, null));
                }
            }
        });
    }

    @Override
    public void start(PlaybackStartDescriptor descriptor, PlaybackTrackingInitPlugin plugin) {
        if (descriptor != this.tracker.startDescriptor) {
            // A start the tracker has not requested (play next on the running setup) is requested first.
            this.tracker.startDescriptor = descriptor;
            this.tracker.start();
        }
        post(PlayerStatus.NEW, null);
        WatchFragment page = new WatchFragment();
        page.player = this.player.player;
        page.cacheContext = this.player.cacheContext;
        page.panelController = new WatchPanelDragController(new WatchPanelHost(page), page);
        page.playbackMonitor = this.player.player.playbackMonitor;
        WatchFragment previous = this.watchPage;
        this.watchPage = page;
        if (this.navigator != null) {
            // The page shown before (the item played before, e.g. before play next) makes way.
            if (previous != null && previous.isAdded()) {
                previous.getParentFragmentManager().beginTransaction().remove(previous).commitNow();
            }
            this.navigator.showFragment(page, true);
            page.panelDragHelper.panel.expand();
            if (this.miniPlayer != null) {
                this.miniPlayer.bind(page);
            }
        }
        Futures.addCallback(this.tracker.responseState, new FutureCallback() {
            @Override
            public void onSuccess(Object response) {
                PlayerResponseModel model = (PlayerResponseModel) response;
                VideoStageEvent stage = new VideoStageEvent(VideoStage.VIDEO_PLAYBACK_LOADED, descriptor.nonce);
                stage.videoResponse = model;
                videoStages.b(stage);
                PlayabilityStatus status = model.v();
                if (status != null && status.status != PlayabilityStatusCode.OK.number) {
                    fail(page, new PlaybackError(status.status, false, 2, status.reason, null, model, null));
                    return;
                }
                PlayerRequest request = new PlayerRequest(model.getStreamingData(), model.getPlayerConfig(), EventSink.NONE,
                        descriptor.nonce);
                request.videoId = descriptor.a.videoId;
                player.startPlayback(request);
                post(PlayerStatus.PLAYBACK_LOADED, model);
            }

            @Override
            public void onFailure(Throwable error) {
                videoStages.b(new VideoStageEvent(VideoStage.VIDEO_PLAYBACK_LOADED, descriptor.nonce));
                fail(page, new PlaybackError(0, true, 2, "The video could not be loaded.", error, null, null));
            }
        }, this.mainExecutor);
    }

    private void post(PlayerStatus state, PlayerResponseModel response) {
        if (this.eventBus != null) {
            PlaybackSession2 stage = new PlaybackSession2();
            stage.state = state;
            stage.response = response;
            this.eventBus.dispatchState(stage);
        }
    }

    private void fail(WatchFragment page, PlaybackError error) {
        this.tracker.playbackError = error;
        page.showError(error.message);
        if (this.player.player.player.getPlayerError() == null) {
            // A load that fails ends the playback that was playing (one the player failed on has ended).
            this.player.stopPlayback(false, 0);
        }
    }
}
