package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class AutoplayControllerTest {
    private final PublishStream playerSource = new PublishStream();
    private final PublishStream loadEvents = new PublishStream();
    private final PublishStream playbackEvents = new PublishStream();
    private final PublishStream stateEvents = new PublishStream();
    private final PublishStream playerModes = new PublishStream();
    private final PublishStream errorEvents = new PublishStream();
    private final AutoplayCommands commands = new AutoplayCommands();
    private final List<PlaybackRequest> started = new ArrayList<>();
    private final List<Runnable> posted = new ArrayList<>();
    private int commandStatus = 2;

    private AutoplayController controller() {
        PlayerEvents playerEvents = new PlayerEvents();
        playerEvents.source = playerSource;
        AutoplayStateMachine stateMachine = new AutoplayStateMachine() {
            @Override
            public int getCommandStatus(PlaybackRequest command) {
                return command == AutoplayCommand.STATUS ? commandStatus : 0;
            }

            @Override
            public boolean isEligible() {
                return false;
            }

            @Override
            public void startAutoplay(PlaybackRequest command) {
                started.add(command);
            }
        };
        AutoplayParamsProvider params = new AutoplayParamsProvider(() -> new AutoplayConfig(), () -> null);
        return (AutoplayController) new AutoplayController_Factory(
                () -> commands, () -> playerEvents, () -> stateMachine, () -> (java.util.concurrent.Executor) posted::add,
                params, () -> playbackEvents, () -> loadEvents, () -> stateEvents,
                () -> new AutoplaySettings(playerModes), () -> errorEvents).get();
    }

    private static PlaybackStateEvent ended() {
        return new PlaybackStateEvent(PlayerState2.ENDED, 0, true, false, false, false);
    }

    @Test
    public void endedPlaybackStartsAutoplayOnTheExecutorWithItsParams() {
        AutoplayController controller = controller();
        playerSource.emit(new PlaybackStateEvent(PlayerState2.PLAYING, 0, true, false, false, false));
        playerSource.emit(ended());
        assertTrue(started.isEmpty());
        assertEquals(1, posted.size());

        posted.get(0).run();
        AutoplayCommand command = (AutoplayCommand) started.get(0);
        assertSame(AutoplayType.AUTOPLAY, command.type);
        AutoplayParams autoplayParams = ((PlaybackStartSettings) command.startSettings).autoplayParams;
        assertTrue(autoplayParams.config instanceof AutoplayConfig);
        assertFalse(controller.isBusy);
    }

    @Test
    public void loadingRemoteAndOtherStatusesHoldAutoplayBack() {
        List<Object> events = new ArrayList<>();
        commands.events.subscribe(new DisposableRef((EventConsumer) events::add, null, null));
        AutoplayController controller = controller();

        stateEvents.emit(new LoadStartEvent());
        playerSource.emit(ended());
        loadEvents.emit(new LoadRequest(null));
        assertFalse(controller.isBusy);
        LoadRequest loading = new LoadRequest(null);
        loading.loading = new LoadingState(3);
        playbackEvents.emit(loading);
        playerSource.emit(ended());
        loadEvents.emit(new LoadRequest(null));
        playerModes.emit(new PlayerModeEvent(PlayerMode.REMOTE));
        playerSource.emit(ended());
        assertTrue(posted.isEmpty());
        assertTrue(events.isEmpty());

        playerModes.emit(new PlayerModeEvent(PlayerMode.PICTURE_IN_PICTURE));
        commandStatus = 1;
        playerSource.emit(ended());
        assertTrue(posted.isEmpty());
        assertTrue(((AutoplayEvent) events.get(0)).due);
    }
}
