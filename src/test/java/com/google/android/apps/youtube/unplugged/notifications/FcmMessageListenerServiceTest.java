package com.google.android.apps.youtube.unplugged.notifications;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import com.google.common.base.Suppliers;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.firebase.messaging.RemoteMessage;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.ClientConfig;
import unnamed.Clock;
import unnamed.BlockingObserver;
import unnamed.ConfigSource;
import unnamed.ConfigStream;
import unnamed.ConfigValue;
import unnamed.ExperimentConfig;
import unnamed.NotificationsClientConfig;
import unnamed.PushHandlerProvider;
import unnamed.PushMessage;
import unnamed.PushMessageListener;

@RunWith(RobolectricTestRunner.class)
public class FcmMessageListenerServiceTest {
    private final List<PushMessage> received = new ArrayList<>();
    private final List<Long> receivedMicros = new ArrayList<>();
    private final List<String> topics = new ArrayList<>();
    private boolean accept = true;
    private FcmMessageListenerService service;

    @Before
    public void setUp() {
        service = Robolectric.buildService(FcmMessageListenerService.class).get();
        service.experimentConfig = new NotificationsClientConfig();
        service.topicHandler = topics::add;
        Clock clock = new Clock() {
            @Override
            public Instant getInstant() {
                return Instant.ofEpochMilli(5);
            }
        };
        PushMessageListener listener = (message, context, micros) -> {
            received.add(message);
            receivedMicros.add(micros);
        };
        service.pushHandlerProvider = new PushHandlerProvider(() -> (unnamed.PushMessageFilter) m -> accept,
                () -> clock, () -> Suppliers.ofInstance(MoreExecutors.directExecutor()), () -> null, () -> null,
                () -> Collections.singleton(listener));
    }

    /** A config source with nothing cached, reading its config from a stream that gives config (or ends empty). */
    private static ConfigSource streaming(ClientConfig config) {
        ConfigSource source = new ConfigSource();
        source.configStream = new ConfigStream() {
            @Override
            public void subscribeActual(Object observer) {
                BlockingObserver blocking = (BlockingObserver) observer;
                blocking.onSubscribe(null);
                if (config != null) {
                    blocking.onNext(config);
                }
                blocking.onComplete();
            }
        };
        return source;
    }

    @Test
    public void acceptedMessageReachesPushListenersWithPriorityTtlAndId() {
        service.experimentConfig.config = streaming(null); // no config yet: the default one, flag off
        Bundle first = new Bundle();
        first.putString("casp", "c1");
        first.putString("chm", "h1");
        first.putString("ki", "k1");
        first.putString("cid", "7");
        first.putByteArray("rawData", new byte[] {1, 2});
        first.putString("google.priority", "high");
        first.putString("google.priority_reduced", "1");
        first.putString("google.ttl", "60");
        first.putString("google.message_id", "m-1");
        service.onMessageReceived(new RemoteMessage(first));

        Bundle second = new Bundle();
        second.putString("google.original_priority", "normal");
        second.putString("google.priority", "high");
        second.putString("google.ttl", "soon");
        second.putString("message_id", "");
        second.putString("message_type", "deleted_messages");
        service.onMessageReceived(new RemoteMessage(second));

        assertEquals(2, received.size());
        PushMessage a = received.get(0);
        assertEquals("m-1", a.id);
        assertEquals(1, a.type);
        assertEquals(3, a.originalPriority);
        assertEquals(2, a.deliveredPriority); // reduced from high
        assertEquals(Integer.valueOf(60), a.ttl);
        assertEquals("c1", a.casp);
        assertEquals("h1", a.chm);
        assertEquals("k1", a.ki);
        assertEquals("7", a.cid);
        assertArrayEquals(new byte[] {1, 2}, a.rawData);
        assertEquals(Long.valueOf(5000L), receivedMicros.get(0));

        PushMessage b = received.get(1);
        assertNull(b.id); // empty id reads as none
        assertEquals(2, b.type);
        assertEquals(2, b.originalPriority);
        assertEquals(3, b.deliveredPriority); // falls back to google.priority
        assertEquals(Integer.valueOf(0), b.ttl); // unparseable TTL
        assertNull(b.rawData);
        assertTrue(topics.isEmpty());
    }

    @Test
    public void rejectedOrFlaggedMessagesGoToTheTopicHandlerOnlyFromTopicSenders() {
        accept = false;
        Bundle topic = new Bundle();
        topic.putString("from", "/topics/news");
        service.onMessageReceived(new RemoteMessage(topic));
        Bundle plain = new Bundle();
        plain.putString("from", "12345");
        service.onMessageReceived(new RemoteMessage(plain)); // no renderer: dropped
        assertEquals(Collections.singletonList("/topics/news"), topics);

        // experiment 45674323 on: the push handler is skipped altogether
        accept = true;
        service.pushHandlerProvider = null;
        ConfigValue on = new ConfigValue();
        on.valueCase = 1;
        on.value = Boolean.TRUE;
        Map<Long, ConfigValue> values = new HashMap<>();
        values.put(45674323L, on);
        ExperimentConfig experiments = new ExperimentConfig();
        experiments.values = values;
        ClientConfig config = new ClientConfig();
        config.experiments = experiments;
        ConfigSource source = new ConfigSource();
        source.cachedConfig = config;
        service.experimentConfig.config = source;
        Bundle flagged = new Bundle();
        flagged.putString("from", "/topics/sports");
        service.onMessageReceived(new RemoteMessage(flagged));
        assertEquals(2, topics.size());
        assertEquals("/topics/sports", topics.get(1));

        service.experimentConfig.config = streaming(config); // the first config of the stream counts too
        service.onMessageReceived(new RemoteMessage(flagged));
        assertEquals(3, topics.size());
        assertTrue(received.isEmpty());
    }
}
