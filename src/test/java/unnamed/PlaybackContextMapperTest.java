package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import java.util.Arrays;
import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlaybackContextMapperTest {
    private static PlaybackContextSelection select(PlayerResponseModel model, PlaybackContextType type) {
        Optional result = (Optional) new PlaybackContextMapper().a(new PlayerResponseEvent(model), type);
        return (PlaybackContextSelection) result.orElse(null);
    }

    @Test
    public void theFirstEntryOfTheRequestedTypeIsSelectedAndNoMatchGivesTheDefaultEntry() {
        PlayerResponseModel model = new PlayerResponseModel();
        PlaybackContextEntry inline = new PlaybackContextEntry(2);
        PlaybackContextEntry watch = new PlaybackContextEntry(1);
        PlaybackContextEntry unknownNumber = new PlaybackContextEntry(7);
        model.playbackContexts = Arrays.asList(inline, watch, unknownNumber);

        assertSame(watch, select(model, PlaybackContextType.PLAYBACK_CONTEXT_TYPE_WATCH).entry);
        assertSame(unknownNumber, select(model, PlaybackContextType.PLAYBACK_CONTEXT_TYPE_UNKNOWN).entry);

        model.playbackContexts = Arrays.asList(inline);
        PlaybackContextSelection fallback = select(model, PlaybackContextType.PLAYBACK_CONTEXT_TYPE_WATCH);
        assertSame(PlaybackContextEntry.DEFAULT, fallback.entry);
        assertSame(model, fallback.playerResponse);
    }

    @Test
    public void aResponseWithoutContextsSelectsNothing() {
        assertEquals(null, select(new PlayerResponseModel(), PlaybackContextType.PLAYBACK_CONTEXT_TYPE_WATCH));
    }
}
