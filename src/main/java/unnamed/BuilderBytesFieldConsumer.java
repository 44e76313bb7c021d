/*
 * Encodes a ByteString payload as URL-safe Base64 and stores it on a StatsRecordBuilder's record.
 * It does the same work as ClientBytesFieldConsumer, but the builder is given directly instead of
 * through a client.
 */
package unnamed;

import android.util.Base64;

import java.util.function.Consumer;

import java.util.function.Consumer;

public final class BuilderBytesFieldConsumer implements Consumer {
    public final StatsRecordBuilder builder;
    public BuilderBytesFieldConsumer(StatsRecordBuilder builder) { this.builder = builder; }

    @Override 
    public final void accept(Object obj) {
        ByteString data = (ByteString) obj;
        int size = data.size();
        byte[] bytes;
        // Zero-length data reuses the shared ByteArrays.EMPTY; otherwise all size bytes are copied
        // from offset 0 into a new array.
        if (size == 0) {
            bytes = ByteArrays.EMPTY;
        } else {
            bytes = new byte[size];
            data.copyTo(bytes, 0, 0, size);
        }
        StatsRecordBuilder builder = this.builder;
        // Flag 8 selects the URL-safe alphabet.
        String encoded = Base64.encodeToString(bytes, 8);
        // copyOnWrite comes before the write to builder.instance. Encoding happens first, so an
        // encoding failure leaves the builder untouched.
        builder.ensureMutable();
        StatsRecord record = (StatsRecord) builder.instance();
        StatsRecord defaultRecord = StatsRecord.DEFAULT_INSTANCE;
        encoded.getClass();
        // Sets a bit in bitField and the encodedPayload field together, replacing any earlier
        // payload.
        record.bitField |= 67108864;
        record.encodedPayload = encoded;
    }

    @Override public final Consumer andThen(Consumer consumer) { return Consumer.super.andThen(consumer); }
}
