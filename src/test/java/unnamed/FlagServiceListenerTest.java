package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FlagServiceListenerTest {

    @Test
    public void aReportedVideoPostsASnackbarAndAFailedReportShowsAToast() {
        EventDispatcher bus = new EventDispatcher(null);
        List<Object> events = new ArrayList<>();
        bus.listeners.add(events::add);
        FlagServiceListener listener = new FlagServiceListener(new FlagServiceHost(RuntimeEnvironment.getApplication(), bus));

        listener.onResponse(new Object());
        assertEquals(List.of(new SnackbarEvent("Video reported", -1, 0)), events);

        listener.onErrorResponse(new ServiceError());
        assertEquals("Error reporting video", ShadowToast.getTextOfLatestToast());
        assertEquals(1, events.size());
    }
}
