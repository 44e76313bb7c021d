package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageRecyclerTest {

    @Test
    public void sendsMessageTenToThePlayersHandlerAndPoolsTheClearedHolder() {
        List<Integer> received = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper(), message -> received.add(message.what));
        MessagePool.pool.clear();
        RendererHost host = new RendererHost();
        new MessageRecycler(host).run();

        host.errorSource = new PlayerWrapper(new MessagePool(handler));
        new MessageRecycler(host).run();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(10), received);
        assertEquals(1, MessagePool.pool.size());
        PooledMessage holder = (PooledMessage) MessagePool.pool.get(0);
        assertNull(holder.message);
        assertSame(holder, MessagePool.obtain());
        assertTrue(MessagePool.pool.isEmpty());
    }
}
