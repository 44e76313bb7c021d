package unnamed;

import static org.junit.Assert.assertEquals;

import android.util.Base64;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlaybackStatsRecordTest {

    @Test
    public void labelAndPayloadWrittenByTheConsumersSurviveTheWire() throws Exception {
        StatsRecordBuilder builder = (StatsRecordBuilder) StatsRecord.DEFAULT_INSTANCE.newBuilderForType();
        byte[] payload = {(byte) 0xfb, (byte) 0xff, 0x01};

        new BuilderStringFieldConsumer(builder).accept("vss");
        new BuilderBytesFieldConsumer(builder).accept(new ImmutableByteString(payload));
        // A later label replaces the first; the payload stays.
        new BuilderStringFieldConsumer(builder).accept("qoe");

        StatsRecord record = (StatsRecord) builder.build();
        StatsRecord parsed = (StatsRecord) GeneratedMessageLite.parseFrom(
                StatsRecord.DEFAULT_INSTANCE, record.toByteArray(), com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry());

        assertEquals("qoe", parsed.label);
        // The URL-safe alphabet: '-' and '_' where the default one has '+' and '/'.
        assertEquals(Base64.encodeToString(payload, Base64.URL_SAFE), parsed.encodedPayload);
        assertEquals(262144 | 67108864, parsed.bitField);
    }
}
