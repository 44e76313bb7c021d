package com.google.android.libraries.youtube.media.player.exo2;

import static org.junit.Assert.assertEquals;

import androidx.media3.exoplayer.ExoPlayer;
import java.lang.reflect.Proxy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.ErrorConverter;
import unnamed.EventSink;
import com.google.common.util.concurrent.ListenableFuture;
import unnamed.PlaybackPosition;
import unnamed.PlaybackSession;
import unnamed.PlayerCore;

@RunWith(RobolectricTestRunner.class)
public class ExoPlayerV2WrapperTest {

    private PlaybackPosition position;

    @Test
    public void positionIsTheMediaPositionPlusThePlayersInMillisecondsOrMinusOne() {
        PlayerCore core = new PlayerCore() {
            @Override
            public PlaybackPosition getPlaybackPosition() {
                return position;
            }

            // The fetch controller's side of the player is not used here.
            @Override public void setActivePlayback(PlaybackSession playback) {}
            @Override public long getSessionTime(PlaybackSession playback) { return 0; }
            @Override public void reportError(PlaybackSession playback, EventSink sink, ErrorConverter error) {}
            @Override public ListenableFuture prepareNextPlayback(PlaybackSession playback) { return null; }
            @Override public void prefetch(boolean enable) {}
        };
        core.player = (ExoPlayer) Proxy.newProxyInstance(ExoPlayer.class.getClassLoader(), new Class<?>[] {ExoPlayer.class},
                (p, m, a) -> m.getName().equals("getCurrentPosition") ? 750L : null);
        ExoPlayerV2Wrapper$$ExternalSyntheticLambda3 viaMicroseconds = new ExoPlayerV2Wrapper$$ExternalSyntheticLambda3(core);
        ExoPlayerV2Wrapper$$ExternalSyntheticLambda10 viaMilliseconds = new ExoPlayerV2Wrapper$$ExternalSyntheticLambda10(core);

        assertEquals(-1L, viaMicroseconds.get());
        assertEquals(-1L, viaMilliseconds.get());
        position = new PlaybackPosition(2_500_000);
        assertEquals(3250L, viaMicroseconds.get());
        assertEquals(3250L, viaMilliseconds.get());
    }
}
