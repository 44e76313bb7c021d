package com.google.android.libraries.youtube.media.utils.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.EwmaConfig;
import unnamed.PlaybackFlags2;
import unnamed.PlayerConfigProto;

@RunWith(RobolectricTestRunner.class)
public class EwmaEstimatedClockTest {

    @Test
    public void unsetWeightReadsAsFiveAndASetOneIsTakenFromTheCurrentConfig() {
        PlayerConfigProto settings = (PlayerConfigProto) PlayerConfigProto.getDefaultInstance().newBuilderForType().build();
        EwmaEstimatedClock$$ExternalSyntheticLambda0 config = new EwmaEstimatedClock$$ExternalSyntheticLambda0(() -> new PlayerConfigModel(settings));
        assertEquals(5.0, ((EwmaConfig) config.get()).weight, 0);

        settings.playbackFlags = new PlaybackFlags2();
        settings.playbackFlags.ewmaWeight = 0.25f;
        settings.playbackFlags.ewmaEnabled = true;
        EwmaConfig changed = (EwmaConfig) config.get();
        assertEquals(0.25, changed.weight, 0);
        assertTrue(changed.enabled);
    }
}
