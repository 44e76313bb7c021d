package com.google.android.libraries.youtube.net.converter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.google.android.libraries.youtube.net.async.Timestamped;
import com.google.android.libraries.youtube.net.model.ModelBuilder;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.Clock;
import unnamed.ConversionException;
import unnamed.HttpResponse;
import unnamed.NetworkResponse;
import unnamed.ParserRules;

@RunWith(RobolectricTestRunner.class)
public class ResponseConvertersTest {

    private static final long NOW = 1_700_000_000_000L;
    private final Clock clock = new Clock() {
        @Override
        public Instant getInstant() {
            return Instant.ofEpochMilli(NOW);
        }
    };

    private Timestamped timestamped(String cacheControl) throws Exception {
        NetworkResponse response = new NetworkResponse(200, new byte[]{1, 2},
                cacheControl == null ? null : Collections.singletonMap("Cache-Control", cacheControl), false, 0);
        return new NetworkToTimestampedBytesResponseConverter(clock, r -> r.data).convertResponse(response);
    }

    @Test
    public void bytesAreTimestampedUntilTheCacheControlMaxAge() throws Exception {
        Timestamped cached = timestamped("public, Max-Age=60");
        assertArrayEquals(new byte[]{1, 2}, (byte[]) cached.value);
        assertEquals(NOW + 60_000L, cached.expiresAtMillis);

        // no header, no-cache/no-store and an unreadable max-age expire at once
        assertEquals(NOW, timestamped(null).expiresAtMillis);
        assertEquals(NOW, timestamped("max-age=60, no-store").expiresAtMillis);
        assertEquals(NOW, timestamped("max-age=soon").expiresAtMillis);
    }

    private static final ParserRules RULES = new ParserRules() {};

    private static XmlResponseConverter converter(unnamed.XmlParser parser) {
        return new XmlResponseConverter(parser) {
            @Override
            protected ParserRules getRules() {
                return RULES;
            }
        };
    }

    private static HttpResponse response(String body) {
        return new HttpResponse(200, Collections.emptyMap(), body.getBytes(StandardCharsets.UTF_8), NOW, 0);
    }

    private static String read(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    public void xmlBodyIsParsedWithTheRulesAndBuilt() throws Exception {
        Object model = converter((content, rules) -> {
            assertSame(RULES, rules);
            String xml = read(content);
            return (ModelBuilder) () -> "built from " + xml;
        }).convertResponse(response("<feed/>"));
        assertEquals("built from <feed/>", model);

        // a failing build becomes a ConversionException; a failing parse goes through as it is
        IllegalStateException buildFault = new IllegalStateException();
        try {
            converter((content, rules) -> (ModelBuilder) () -> { throw buildFault; }).convertResponse(response("<x/>"));
            fail();
        } catch (ConversionException expected) {
            assertSame(buildFault, expected.getCause());
        }
        IOException parseFault = new IOException("bad xml");
        try {
            converter((content, rules) -> { throw parseFault; }).convertResponse(response("<x"));
            fail();
        } catch (IOException expected) {
            assertSame(parseFault, expected);
        }
    }
}
