package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.Observer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlaybackResponseHandlerTest {

    private static BackgroundTransitioner transitioner(PlayerStateModel model, ForwardingFactory errors) {
        Context context = RuntimeEnvironment.getApplication();
        FlagsHolder flags = new FlagsHolder();
        flags.flags = new ExperimentFlags();
        return new BackgroundTransitioner(context, () -> context, model, null, errors,
                () -> false, new ForegroundServiceTracker(), new VideoStateHolder(), null, null, null, flags,
                new ViewModelHolder(), null, Runnable::run, null);
    }

    @Test
    public void aPendingBackgroundLoadWithoutBackgroundSupportShowsAPlaybackError() {
        PlaybackStateTracker tracker = new PlaybackStateTracker();
        int[] told = {0};
        Observer observer = (o, arg) -> told[0]++;
        tracker.observable.addObserver(observer);
        PlaybackErrorController errors = new PlaybackErrorController(new LoadingState(1), tracker);
        ForwardingFactory errorProvider = new ForwardingFactory();
        errorProvider.a = () -> errors;
        BackgroundTransitioner owner = transitioner(
                new PlayerStateModel(new PlayerEventHub(null), new PlayerStateSettings()), errorProvider);
        owner.backgroundState = 3;

        int result = new PlaybackResponseHandler(owner).onResponse(new PlayerResponseModel());

        assertEquals(2, result);
        assertEquals(1, owner.backgroundState);
        assertEquals(VideoState.VIDEO_PLAYBACK_ERROR, tracker.state);
        assertSame(errors.pendingError, tracker.playbackError);
        assertEquals(13, tracker.playbackError.type);
        assertEquals(RuntimeEnvironment.getApplication().getString(2132018682), tracker.playbackError.message);
        assertEquals(2, told[0]);
    }

    @Test
    public void noErrorOutsideThePendingStateOrWhileErrorsAreSuppressed() {
        PlayerStateModel model = new PlayerStateModel(new PlayerEventHub(null), new PlayerStateSettings());
        ForwardingFactory unset = new ForwardingFactory();
        BackgroundTransitioner idle = transitioner(model, unset);
        assertEquals(1, new PlaybackResponseHandler(idle).onResponse(new PlayerResponseModel()));

        model.errorSuppressed = true;
        BackgroundTransitioner pending = transitioner(model, unset);
        pending.backgroundState = 3;
        assertEquals(1, new PlaybackResponseHandler(pending).onResponse(new PlayerResponseModel()));
    }

    @Test
    public void aPlayerInState2IsLeftWithoutTheError() {
        PlaybackStateTracker tracker = new PlaybackStateTracker();
        PlaybackErrorController errors = new PlaybackErrorController(new LoadingState(2), tracker);
        ForwardingFactory errorProvider = new ForwardingFactory();
        errorProvider.a = () -> errors;
        BackgroundTransitioner owner = transitioner(
                new PlayerStateModel(new PlayerEventHub(null), new PlayerStateSettings()), errorProvider);
        owner.backgroundState = 3;

        assertEquals(2, new PlaybackResponseHandler(owner).onResponse(new PlayerResponseModel()));
        assertNull(errors.pendingError);
        assertNull(tracker.state);
    }
}
