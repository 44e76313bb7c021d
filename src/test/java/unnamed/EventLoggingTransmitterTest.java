package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventLoggingTransmitterTest {

    private static HealthConfig config(int bits, HealthTransmitterConfig sub) {
        HealthConfig config = new HealthConfig();
        config.bitField = bits;
        config.subConfig = sub;
        return config;
    }

    @Test
    public void healthEventsAreSentOnlyOnceTheConfigTurnsTheTransmitterOn() {
        ErrorLogger logger = new ErrorLogger();
        List<Object> logged = new ArrayList<>();
        logger.dispatcher.listeners.add(logged::add);
        EventLoggingTransmitter transmitter = new EventLoggingTransmitter(new LoggerComponent(logger));
        ThermalEvent event = ThermalEvent.DEFAULT_INSTANCE;

        try {
            transmitter.send(event);
            fail();
        } catch (IllegalStateException expected) {
        }
        // without bit 0x10 the block is not read; with it and no block the default (off) applies
        HealthTransmitterConfig on = new HealthTransmitterConfig();
        on.enabled = true;
        transmitter.applyConfig(config(0, on));
        assertFalse(transmitter.isEnabled());
        transmitter.applyConfig(config(0x10, on));
        assertTrue(transmitter.isEnabled());

        // the logger not enabled: the envelope goes out as a client log event of payload case 3
        transmitter.send(event);
        ImageLogEvent logEvent = (ImageLogEvent) logged.get(0);
        assertEquals(3, logEvent.payloadCase);
        assertSame(event, ((EventEnvelope) logEvent.payload).event);

        // the logger enabled: a stamped load event carrying the envelope builder is dispatched
        logger.enabled = true;
        transmitter.sendCritical(event);
        LoadEvent load = (LoadEvent) logged.get(1);
        assertSame(LogEventType.SYSTEM_HEALTH_CAPTURED, load.eventType);
        assertTrue(load.dispatchStamp > 0);

        transmitter.applyConfig(config(0x10, null));
        assertFalse(transmitter.isEnabled());
        try {
            transmitter.sendCritical(event);
            fail();
        } catch (IllegalStateException expected) {
        }
    }
}
