package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClearNextMediaSourceErrorRunnableTest {
    @Test
    public void reportsAFailedClearToThePlayersErrorListenerAtItsErrorPosition() {
        List<ErrorConverter> errors = new ArrayList<>();
        MediaSourcePlayer player = new MediaSourcePlayer();
        player.state.errorListener = errors::add;
        player.state.errorContext = 4200L;

        new ClearNextMediaSourceErrorRunnable(player).run();

        assertEquals(1, errors.size());
        assertEquals("player.exception", errors.get(0).type);
        assertEquals(Optional.of(4200L), errors.get(0).timestamp);
        assertEquals("c.clearNextMediaSource", errors.get(0).info);
    }

    @Test
    public void reportsAFatalErrorAtTheFatalPosition() {
        List<ErrorConverter> errors = new ArrayList<>();
        MediaSourcePlayer player = new MediaSourcePlayer();
        player.state.errorListener = errors::add;
        player.state.errorContext = 1L;
        player.state.fatalErrorContext = 9000L;

        new FatalErrorRunnable(player, new IllegalStateException()).run();

        assertEquals("player.fatalexception", errors.get(0).type);
        assertEquals(Optional.of(9000L), errors.get(0).timestamp);
    }
}
