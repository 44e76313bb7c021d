package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Optional;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The MDX cloud channel's connect: the bind through AsyncConnectTask against a local server. */
@RunWith(RobolectricTestRunner.class)
public class CloudChannelTest {
    private HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final ScheduledThreadPoolExecutor reconnectExecutor = new ScheduledThreadPoolExecutor(1);
    private final CountDownLatch polled = new CountDownLatch(1);
    private final CountDownLatch releasePoll = new CountDownLatch(1);
    private final BlockingQueue<Object> events = new LinkedBlockingQueue<>();
    private final RequestState requestState = new RequestState(null, null, null, null, null, null, null);

    private CloudChannel channel(int bindStatus, String bindBody) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/bind", exchange -> {
            boolean bind = exchange.getRequestMethod().equals("POST");
            if (!bind) {
                polled.countDown();
                try {
                    releasePoll.await(5, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            byte[] body = (bind ? bindBody : "").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(bind ? bindStatus : 200, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        String url = "http://localhost:" + server.getAddress().getPort() + "/bind";
        SessionInfo session = new SessionInfo();
        session.config = ExperimentSnapshot.DEFAULT;
        MdxSessionListener listener = new MdxSessionListener() {
            @Override
            public void onCommand(MdxMethod method, MdxParams params) {}

            @Override
            public void onConnectionStateChanged(DisconnectReason reason, boolean userInitiated, boolean reconnect, Optional optional) {
                events.add(reason == null ? "connected" : reason);
            }
        };
        return new CloudChannel(RuntimeEnvironment.getApplication(),
                s -> new HttpBrowserChannelClient(url, new HashMap(), true, () -> requestState),
                reconnectExecutor, null, () -> executor, session, Timing.a, Optional.of(listener));
    }

    @After
    public void tearDown() {
        releasePoll.countDown();
        if (server != null) {
            server.stop(0);
        }
        executor.shutdownNow();
        reconnectExecutor.shutdownNow();
    }

    @Test
    public void bindConnectsPollsAndTellsTheListener() throws Exception {
        CloudChannel channel = channel(200, "[[0,[\"c\",\"sid\"]]]");
        channel.retryCount = 3;
        new AsyncConnectTask(channel, 1).run();

        assertEquals(2, channel.state);
        assertEquals(0, channel.retryCount);
        HttpBrowserChannelClient client = (HttpBrowserChannelClient) channel.browserChannel;
        assertEquals("[[0,[\"c\",\"sid\"]]]", client.charSink.buffer.toString());
        assertTrue(client.charSink.binding.channelHolder.channel == channel);
        assertEquals("connected", events.poll(5, TimeUnit.SECONDS));
        assertTrue(polled.await(5, TimeUnit.SECONDS));

        channel.disconnectWithClientReason(false, "MDX_CLIENT_BROWSER_CHANNEL_DISCONNECT_REASON_CANCELLED", Optional.empty());
        assertEquals(0, channel.state);
        assertNull(channel.browserChannel);
        assertNull(channel.connectionFuture);
    }

    @Test
    public void refusedLoungeTokenDisconnectsAndRefusedCredentialsReconnect() throws Exception {
        CloudChannel channel = channel(401, "LOUNGE_TOKEN_EXPIRED");
        new AsyncConnectTask(channel, 1).run();
        assertEquals(DisconnectReason.MDX_SESSION_DISCONNECT_REASON_LOUNGE_TOKEN_UNAUTHORIZED, events.poll(5, TimeUnit.SECONDS));
        assertEquals(0, channel.state);
        assertNotNull(channel.lastDisconnect);

        server.stop(0);
        channel = channel(401, "REAUTH_REQUIRED");
        new AsyncConnectTask(channel, 1).run();
        assertTrue(requestState.reauthRequired);
        assertEquals(1, channel.state);
        assertEquals(1, channel.retryCount);
        assertTrue(channel.connecting);
    }

    @Test
    public void otherStatusesReconnectWithBackoffAndForbiddenDisconnects() throws Exception {
        CloudChannel channel = channel(500, "");
        new AsyncConnectTask(channel, 1).run();
        assertEquals(1, channel.state);
        assertEquals(1, channel.retryCount);
        long first = ((Delayed) reconnectExecutor.getQueue().peek()).getDelay(TimeUnit.MILLISECONDS);
        assertTrue(first > 0 && first <= 1000);
        channel.scheduleReconnect();
        assertEquals(1, reconnectExecutor.getQueue().size());
        channel.connecting = false;
        channel.scheduleReconnect();
        assertEquals(2, channel.retryCount);
        long longest = 0;
        for (Object task : reconnectExecutor.getQueue()) {
            longest = Math.max(longest, ((Delayed) task).getDelay(TimeUnit.MILLISECONDS));
        }
        assertTrue(longest > 1000 && longest <= 2000);
        reconnectExecutor.getQueue().clear();

        server.stop(0);
        channel = channel(403, "");
        new AsyncConnectTask(channel, 1).run();
        assertEquals(DisconnectReason.MDX_SESSION_DISCONNECT_REASON_BROWSER_CHANNEL_ERROR, events.poll(5, TimeUnit.SECONDS));
        assertEquals(0, channel.state);
    }

    @Test
    public void disconnectWhileAReconnectWaitsCancelsIt() throws Exception {
        CloudChannel channel = channel(500, "");
        new AsyncConnectTask(channel, 1).run();
        channel.disconnectWithClientReason(true, "MDX_CLIENT_BROWSER_CHANNEL_DISCONNECT_REASON_USER", Optional.empty());
        assertTrue(((Future) reconnectExecutor.getQueue().peek()).isCancelled());
        assertEquals(0, channel.state);
    }
}
