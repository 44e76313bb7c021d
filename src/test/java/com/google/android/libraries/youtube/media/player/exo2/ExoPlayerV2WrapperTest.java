package com.google.android.libraries.youtube.media.player.exo2;

import static org.junit.Assert.assertEquals;

import androidx.media3.exoplayer.ExoPlayer;
import java.lang.reflect.Proxy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.PlaybackPosition;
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
