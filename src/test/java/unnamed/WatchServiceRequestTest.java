package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.android.libraries.youtube.net.identity.Identities;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The get_watch request is filled by its query and header consumers, in their order. */
@RunWith(RobolectricTestRunner.class)
public class WatchServiceRequestTest {

    @Test
    public void consumersFillTheBodyAndTheContext() {
        List<Object> seen = new ArrayList<>();
        Consumer record = seen::add;
        PlayerFlags flags = new PlayerFlags(null);
        flags.watchFlags = new FlagReader();
        WatchServiceRequest request = new WatchServiceRequest(new RequestHeaders(), Identities.PSEUDONYMOUS,
                new ConfigProvider(), new RequestConsumerList(List.of(record, record)),
                new ContextConsumerList(List.of(record)), flags);

        MessageBuilder body = request.buildBody();
        request.populateContext();

        assertEquals(List.of(body, body, request.getContextBuilder()), seen);
        assertEquals("get_watch", request.getUrl());
        assertFalse(request.streaming);
    }
}
